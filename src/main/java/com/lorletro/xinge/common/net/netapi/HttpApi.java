/*
 * Declares the app's HTTP endpoints for a Retrofit client; Retrofit.create turns each annotated
 * method into a request resolved against the client's base URL, and the returned RxJava 2
 * Observable performs that request when subscribed. Parameters come in three shapes: GET methods
 * spread a string map into the query string, most POST methods hand a string map to the registered
 * converter to become the body, and some POST methods take an OkHttp RequestBody that is sent as
 * built. Every method yields the raw ResponseBody, so decoding the reply is left to the caller.
 * Nothing here holds state; each subscription issues its own request.
 */
package com.lorletro.xinge.common.net.netapi;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The spelling suppression only quiets the IDE inspection on the many run-together route and
 * method names and has no runtime effect. Retrofit needs an RxJava 2 call adapter factory for the
 * Observable return types, and a converter factory able to write Map bodies; if either is absent,
 * invoking a method fails with IllegalArgumentException before any network traffic. Each
 * Observable emits one ResponseBody and completes, and disposing it cancels the underlying OkHttp
 * call.
 */
@SuppressWarnings("SpellCheckingInspection")
public interface HttpApi {
    //获取验证码
    @GET("login/telVerify")
    Observable<ResponseBody> getCaptcha(@QueryMap Map<String, String> map);

    //语音验证码
    @GET("login/telVoiceVerify")
    Observable<ResponseBody> getVoiceCaptcha(@QueryMap Map<String, String> map);

    //验证码登录
    @GET("login/telLogin")
    Observable<ResponseBody> captchaLogin(@QueryMap Map<String, String> map);

    /**
     * Unlike the three login calls above, which put their map into the query string, this call and
     * most below post the map as the request body, so the same keys move from the URL into the
     * converted body. Retrofit throws IllegalArgumentException if the map itself is null.
     */
    @POST("my/PersonalDetails")
    Observable<ResponseBody> getUserInfo(@Body Map<String, String> map);

    /**
     * The route is relative: with a base URL ending in .../app/ the request goes to
     * .../app/pay/getYearVipFrType. Retrofit refuses to build a client whose base URL lacks the
     * trailing slash, so every relative route here depends on it.
     */
    @POST("pay/getYearVipFrType")
    Observable<ResponseBody> getYearVipFrType(@Body Map<String, String> map);

    //VIP配置信息
    @POST("pay/vipConfiguration")
    Observable<ResponseBody> vipConfiguration(@Body Map<String, String> map);

    //VIP 赠送
    @POST("my/givingVIPNotice")
    Observable<ResponseBody> givingVIPNotice(@Body Map<String, String> map);

    //兑换会员
    @POST("my/vipExchange")
    Observable<ResponseBody> vipExchange(@Body Map<String, String> map);

    //获取用户的赛季
    @POST("head/getSeasonForUname")
    Observable<ResponseBody> getSeasonForUname(@Body Map<String, String> map);

    //获取信鸽
    @POST("head/getPayPigeon")
    Observable<ResponseBody> getPayPigeon(@Body Map<String, String> map);

    /**
     * The Observable is cold, so subscribing twice sends two POSTs; if several screens need one
     * result, share or cache the stream rather than subscribing again.
     */
    @POST("head/getMasterForClub")
    Observable<ResponseBody> getMasterForClub(@Body Map<String, String> map);

    //获取收藏信鸽
    @POST("head/getCollectPigeon")
    Observable<ResponseBody> getCollectPigeon(@Body Map<String, String> map);

    //对接人脸识别信息
    @POST("qcloudrecognition/getRecognitionInfo")
    Observable<ResponseBody> getRecognitionInfo(@Body Map<String, String> map);

    //获取奖金列表
    @POST("head/Getbonuslist")
    Observable<ResponseBody> getbonuslist(@Body Map<String, String> map);

    //获取赛季排名前十信息
    @POST("head/Gettentaccordingseason")
    Observable<ResponseBody> gettentaccordingseason(@Body Map<String, String> map);

    //获取俱乐部排名前十信息
    @POST("head/Gettentaccordingclub")
    Observable<ResponseBody> gettentaccordingclub(@Body Map<String, String> map);

    //数字排名前十信息
    @POST("head/Getnumbertentaccording")
    Observable<ResponseBody> getnumbertentaccording(@Body Map<String, String> map);

    //粉丝总数
    @POST("head/Getfansnum")
    Observable<ResponseBody> getfansnum(@Body Map<String, String> map);

    //最新赛事
    @POST("news/getLatestRacingInfo")
    Observable<ResponseBody> getLatestRacingInfo(@Body Map<String, String> map);

    //鸽友通讯录
    @POST("news/getPigeonFanciersAddressBook")
    Observable<ResponseBody> getPigeonFanciersAddressBook(@Body Map<String, String> map);

    //代理列表
    @POST("news/getAgentList")
    Observable<ResponseBody> getAgentList(@Body Map<String, String> map);

    //俱乐部数据
    @POST("homePage/getClubData")
    Observable<ResponseBody> getClubData(@Body Map<String, String> map);

    //获取直播赛事信息
    @POST("homePage/getLiveEventsInfo")
    Observable<ResponseBody> getLiveEventsInfo(@Body Map<String, String> map);

    //附近俱乐部
    @POST("news/getNearbyClub")
    Observable<ResponseBody> getNearbyClub(@Body Map<String, String> map);

    //附近鸽友
    @POST("news/getNearPigeonFanciers")
    Observable<ResponseBody> getNearPigeonFanciers(@Body Map<String, String> map);

    /**
     * The path segment is sent exactly as written, capital letters included, so changing the route
     * string changes the server endpoint, while renaming the Java method changes nothing on the
     * wire.
     */
    @POST("my/BindLoginMode")
    Observable<ResponseBody> BindLoginMode(@Body Map<String, String> map);

    /**
     * The reply arrives as a raw ResponseBody that holds the connection until read or closed;
     * reading it with string() consumes and closes it, otherwise the caller must close it.
     */
    @POST("news/DeleteFriends")
    Observable<ResponseBody> DeleteFriends(@Body Map<String, String> map);

    /**
     * A non-2xx status never reaches onNext here: the RxJava 2 adapter reports it through onError
     * as an HttpException, and the error body has to be read from that exception's response.
     */
    @POST("my/ForceBindTel")
    Observable<ResponseBody> ForceBindTel(@Body Map<String, String> map);

    /**
     * The Java name and the route differ (ModifyUserInfo against ModifyUserInformation); search by
     * the route string when matching client calls to server logs.
     */
    @POST("my/ModifyUserInformation")
    Observable<ResponseBody> ModifyUserInfo(@Body Map<String, String> map);

    /**
     * Same string-map body as BindLoginMode and WXBindLoginMode, but each posts to its own route,
     * so the caller picks the route by login kind.
     */
    @POST("my/QQBindLoginMode")
    Observable<ResponseBody> QQBindLoginMode(@Body Map<String, String> map);

    /**
     * Query parameters follow the map's iteration order: with a LinkedHashMap holding a=1 then b=2
     * the URL ends in ?a=1&b=2, while a HashMap gives no order guarantee. A null key or value
     * makes Retrofit throw IllegalArgumentException.
     */
    @GET("homePage/SearchLoftSeason")
    Observable<ResponseBody> SearchLoftSeason(@QueryMap Map<String, String> map);

    @POST("my/WXBindLoginMode")
    Observable<ResponseBody> WXBindLoginMode(@Body Map<String, String> map);

    /**
     * Twin of the next method: both post a string map and differ only in route, so the choice
     * between them is made entirely by the caller.
     */
    @POST("collect/addAgeCollHasPigeonMaster")
    Observable<ResponseBody> addAgeCollHasPigeonMaster(@Body Map<String, String> map);

    @POST("collect/addAgeCollNotPigeonMaster")
    Observable<ResponseBody> addAgeCollNotPigeonMaster(@Body Map<String, String> map);

    /**
     * Takes a prebuilt OkHttp RequestBody instead of a map; Retrofit skips the converter and sends
     * it with its own content type, so a multipart or form body, boundary included, must be
     * assembled by the caller.
     */
    @POST("collect/addAgentCollectPigeon")
    Observable<ResponseBody> addAgentCollectPigeon(@Body RequestBody formData);

    @POST("news/addApplyCelebrityCertification")
    Observable<ResponseBody> addApplyCelebrityCertification(@Body Map<String, String> map);

    /**
     * Same prebuilt-body rule as addAgentCollectPigeon; a Map will not compile here, so moving a
     * call between the two styles also means changing how its payload is built.
     */
    @POST("homePage/addBindMySeason")
    Observable<ResponseBody> addBindMySeason(@Body RequestBody formData);

    /**
     * Prebuilt RequestBody again; whatever fields and encoding it carries go out exactly as the
     * caller created them.
     */
    @POST("homePage/addClubRacingBet")
    Observable<ResponseBody> addClubRacingBet(@Body RequestBody formData);

    @POST("collect/addCollectMasterInfo")
    Observable<ResponseBody> addCollectMasterInfo(@Body Map<String, String> map);

    /**
     * Posts to collect/, like addCollectMasterInfo above; both take plain string maps, so numeric
     * values must be turned into strings before the call.
     */
    @POST("collect/addCollectPigeonInfo")
    Observable<ResponseBody> addCollectPigeonInfo(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody, the usual choice when a file part travels with text fields, since a
     * String map cannot hold binary content.
     */
    @POST("financial/addCredentialInfo")
    Observable<ResponseBody> addCredentialInfo(@Body RequestBody formData);

    @POST("financial/addFinanceFnction")
    Observable<ResponseBody> addFinanceFnction(@Body Map<String, String> map);

    /**
     * Each subscription posts once more, so a retry operator or a re-subscribe after a
     * configuration change sends the request a second time.
     */
    @POST("news/addFriends")
    Observable<ResponseBody> addFriends(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody; a null body makes Retrofit throw IllegalArgumentException before the
     * request is made.
     */
    @POST("my/addOrderExchange")
    Observable<ResponseBody> addOrderExchange(@Body RequestBody formData);

    @POST("financial/addPayMarginInfo")
    Observable<ResponseBody> addPayMarginInfo(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody, as is addPigeonRuleInfo just below; the two share the financial/
     * prefix but take no map.
     */
    @POST("financial/addPigeonEntryFee")
    Observable<ResponseBody> addPigeonEntryFee(@Body RequestBody formData);

    @POST("financial/addPigeonRuleInfo")
    Observable<ResponseBody> addPigeonRuleInfo(@Body RequestBody formData);

    @POST("my/addProsperityInfo")
    Observable<ResponseBody> addProsperityInfo(@Body Map<String, String> map);

    /**
     * Map body; passing an empty map still sends a request, as an empty object if the converter
     * writes JSON, and any rejection comes back from the server.
     */
    @POST("my/addSendingRedEnvelope")
    Observable<ResponseBody> addSendingRedEnvelope(@Body Map<String, String> map);

    @POST("my/addShippingAddress")
    Observable<ResponseBody> addShippingAddress(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody, the last financial/ call of that kind in this alphabetical block.
     */
    @POST("financial/addSpecifyDataInfo")
    Observable<ResponseBody> addSpecifyDataInfo(@Body RequestBody formData);

    /**
     * Routes under api/ use upper-camel segment names while most others are lower-camel; URL paths
     * are case-sensitive, so copy the route exactly when adding a sibling call.
     */
    @POST("api/AddUserAttentionClubRelationInfo")
    Observable<ResponseBody> addUserAttentionClubRelationInfo(@Body Map<String, String> map);

    @POST("homePage/addUserBindMaster")
    Observable<ResponseBody> addUserBindMaster(@Body Map<String, String> map);

    /**
     * Unless the adapter factory was built async, the request runs on the subscribing thread, so
     * on Android it has to be subscribed on a background scheduler.
     */
    @POST("login/addUserLocation")
    Observable<ResponseBody> addUserLocation(@Body Map<String, String> map);

    @POST("homePage/addUserPigeonRela")
    Observable<ResponseBody> addUserPigeonRela(@Body Map<String, String> map);

    /**
     * Re-subscribing repeats the POST, so callers should make sure a single application is sent,
     * for instance by keeping one subscription per user action.
     */
    @POST("financial/addWithdrawalApplication")
    Observable<ResponseBody> addWithdrawalApplication(@Body Map<String, String> map);

    @POST("homePage/addfriendfocusinfo")
    Observable<ResponseBody> addfriendfocusinfo(@Body Map<String, String> map);

    /**
     * Route capitalised (AgentPromote) while the method is lower-camel; the same pattern holds for
     * many homePage/ and my/ calls below.
     */
    @POST("my/AgentPromote")
    Observable<ResponseBody> agentPromote(@Body Map<String, String> map);

    /**
     * GET with a query map, so its parameters show up in the request URL rather than in a body.
     */
    @GET("homePage/AnotherBonus")
    Observable<ResponseBody> anotherBonus(@QueryMap Map<String, String> map);

    @POST("api/BuyRacing")
    Observable<ResponseBody> buyRacing(@Body Map<String, String> map);

    /**
     * Map body sent to login/, grouped with the other login routes on the server side though
     * declared here in alphabetical order.
     */
    @POST("login/cancelAccount")
    Observable<ResponseBody> cancelAccount(@Body Map<String, String> map);

    /**
     * Issued as a GET with query parameters; getLike further down has the same shape and differs
     * only in the route.
     */
    @GET("commdyamic/cancelLike")
    Observable<ResponseBody> cancelLike(@QueryMap Map<String, String> map);

    /**
     * Map body posted to version/; the reply is returned raw, so any version comparison happens in
     * the caller.
     */
    @POST("version/checkAndroidVersion")
    Observable<ResponseBody> checkAndroidVersion(@Body Map<String, String> map);

    /**
     * GET pair with checkMyBonusList below; both take query maps and differ only in route.
     */
    @GET("homePage/CheckMyBonus")
    Observable<ResponseBody> checkMyBonus(@QueryMap Map<String, String> map);

    @GET("homePage/CheckMyBonusList")
    Observable<ResponseBody> checkMyBonusList(@QueryMap Map<String, String> map);

    @POST("api/CheckUserIsAttentionClub")
    Observable<ResponseBody> checkUserIsAttentionClub(@Body Map<String, String> map);

    /**
     * First of four club statistics GETs (feather colour and region, each as bonus and count); the
     * Racing and Season groups further down repeat this shape with only the route prefix changed.
     */
    @GET("homePage/ClubFeatherColorBonus")
    Observable<ResponseBody> clubFeatherColorBonus(@QueryMap Map<String, String> map);

    @GET("homePage/ClubFeatherColorNum")
    Observable<ResponseBody> clubFeatherColorNum(@QueryMap Map<String, String> map);

    @GET("homePage/ClubRegionBonus")
    Observable<ResponseBody> clubRegionBonus(@QueryMap Map<String, String> map);

    @GET("homePage/ClubRegionNum")
    Observable<ResponseBody> clubRegionNum(@QueryMap Map<String, String> map);

    /**
     * commdyamic/commDyText takes query parameters while news/commDynamic just below posts a body;
     * the names are close but the two are not interchangeable.
     */
    @GET("commdyamic/commDyText")
    Observable<ResponseBody> commDyText(@QueryMap Map<String, String> map);

    @POST("news/commDynamic")
    Observable<ResponseBody> commDynamic(@Body Map<String, String> map);

    @Deprecated
    @POST("api/CommitMarginByUser")
    Observable<ResponseBody> commitMarginByUser(@Body Map<String, String> map);

    /**
     * First of several delete calls under collect/; all post string maps, and the outcome is read
     * from the raw reply, since no status beyond HTTP is checked here.
     */
    @POST("collect/delAgentCollHasPigeon")
    Observable<ResponseBody> delAgentCollHasPigeon(@Body Map<String, String> map);

    @POST("collect/delMasterEntryName")
    Observable<ResponseBody> delMasterEntryName(@Body Map<String, String> map);

    @POST("collect/delMasterPigeon")
    Observable<ResponseBody> delMasterPigeon(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody for a homePage/ delete, unlike the map-based deletes around it.
     */
    @POST("homePage/delMyEventUnbundling")
    Observable<ResponseBody> delMyEventUnbundling(@Body RequestBody formData);

    @POST("api/DelUserAttentionClubRelationInfo")
    Observable<ResponseBody> delUserAttentionClubRelationInfo(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody as well; delUserBindMasterInfo and delMyEventUnbundling are the only
     * deletes here that take one.
     */
    @POST("homePage/delUserBindMasterInfo")
    Observable<ResponseBody> delUserBindMasterInfo(@Body RequestBody formData);

    /**
     * Posts a map to commdyamic/, whereas most commdyamic/ calls in this file are GETs.
     */
    @POST("commdyamic/deleteCommdy")
    Observable<ResponseBody> deleteCommdy(@Body Map<String, String> map);

    @POST("my/deleteShippingAddress")
    Observable<ResponseBody> deleteShippingAddress(@Body Map<String, String> map);

    @POST("homePage/delfriendfocusinfo")
    Observable<ResponseBody> delfriendfocusinfo(@Body Map<String, String> map);

    @POST("homePage/dynamicTrainingForecast")
    Observable<ResponseBody> dynamicTrainingForecast(@Body Map<String, String> map);

    /**
     * GET with query map; the route segment is capitalised while the method name is not.
     */
    @GET("homePage/EventDetails")
    Observable<ResponseBody> eventDetails(@QueryMap Map<String, String> map);

    @POST("my/ExpenseCalendar")
    Observable<ResponseBody> expenseCalendar(@Body Map<String, String> map);

    /**
     * Map body; an empty map is allowed by Retrofit and simply sends an empty body object through
     * the converter.
     */
    @POST("homePage/getAdList")
    Observable<ResponseBody> getAdList(@Body Map<String, String> map);

    @POST("news/getAgentAddressBook")
    Observable<ResponseBody> getAgentAddressBook(@Body Map<String, String> map);

    /**
     * Posts to news/getAgentClubInfo; getCollectAgentClubInfo further down posts to
     * collect/getAgentClubInfo, a different route sharing the last segment.
     */
    @POST("news/getAgentClubInfo")
    Observable<ResponseBody> getAgentClubInfo(@Body Map<String, String> map);

    @POST("collect/getAgentFindCollectMaster")
    Observable<ResponseBody> getAgentFindCollectMaster(@Body Map<String, String> map);

    @POST("api/GetAllBet")
    Observable<ResponseBody> getAllBet(@Body Map<String, String> map);

    @POST("api/GetAllLiveStream")
    Observable<ResponseBody> getAllLiveStream(@Body Map<String, String> map);

    @POST("news/getApplicationStatus")
    Observable<ResponseBody> getApplicationStatus(@Body Map<String, String> map);

    /**
     * The method adds a get prefix that the route (api/Auction) lacks; getBuyGift and
     * getEndAuction follow the same pattern, so search by route when tracing calls.
     */
    @POST("api/Auction")
    Observable<ResponseBody> getAuction(@Body Map<String, String> map);

    /**
     * The Java name and the route differ (getAuctionInfoApi against GetAuctionPigeoninfoByUID).
     */
    @POST("api/GetAuctionPigeoninfoByUID")
    Observable<ResponseBody> getAuctionInfoApi(@Body Map<String, String> map);

    @POST("api/GetAuctionPigeonBidLogByAPID")
    Observable<ResponseBody> getAuctionPigeonBidLogByAPID(@Body Map<String, String> map);

    @POST("head/getBindClubAndMatch")
    Observable<ResponseBody> getBindClubAndMatch(@Body Map<String, String> map);

    /**
     * Paired with getBonusSandDiscStatic below; the two share a body shape and differ only in the
     * route suffix.
     */
    @POST("homePage/getBonusSandDiscDynamic")
    Observable<ResponseBody> getBonusSandDiscDynamic(@Body Map<String, String> map);

    @POST("homePage/getBonusSandDiscStatic")
    Observable<ResponseBody> getBonusSandDiscStatic(@Body Map<String, String> map);

    @POST("api/BuyGift")
    Observable<ResponseBody> getBuyGift(@Body Map<String, String> map);

    @POST("news/getBylaws")
    Observable<ResponseBody> getBylaws(@Body Map<String, String> map);

    @POST("news/getCelebrityAddressBook")
    Observable<ResponseBody> getCelebrityAddressBook(@Body Map<String, String> map);

    @POST("homePage/getChampionSpeed")
    Observable<ResponseBody> getChampionSpeed(@Body Map<String, String> map);

    @POST("news/getClubChatRecord")
    Observable<ResponseBody> getClubChatRecord(@Body Map<String, String> map);

    @POST("homePage/getClubDataSearch")
    Observable<ResponseBody> getClubDataSearch(@Body Map<String, String> map);

    @POST("news/getClubDetailsInfo")
    Observable<ResponseBody> getClubDetailsInfo(@Body Map<String, String> map);

    @POST("homePage/getClubEntryName")
    Observable<ResponseBody> getClubEntryName(@Body Map<String, String> map);

    /**
     * The api/ routes use upper-camel segments; the method name lowers only the first letter and
     * keeps the rest.
     */
    @POST("api/GetClubInfoByCIid")
    Observable<ResponseBody> getClubInfoByCIid(@Body Map<String, String> map);

    @POST("homePage/getClubInfoList")
    Observable<ResponseBody> getClubInfoList(@Body Map<String, String> map);

    @POST("news/getClubList")
    Observable<ResponseBody> getClubList(@Body Map<String, String> map);

    @POST("api/GetClubListByType")
    Observable<ResponseBody> getClubListByType(@Body Map<String, String> map);

    /**
     * Deprecated like commitMarginByUser; still fully callable at runtime.
     */
    @Deprecated
    @POST("financial/getClubMasteridInfo")
    Observable<ResponseBody> getClubMasteridInfo(@Body Map<String, String> map);

    @POST("homePage/getClubNewsInfo")
    Observable<ResponseBody> getClubNewsInfo(@Body Map<String, String> map);

    @POST("homePage/getClubNewsInfosrecommendtype")
    Observable<ResponseBody> getClubNewsInfosrecommendtype(@Body Map<String, String> map);

    @POST("news/getClubNoticeInfo")
    Observable<ResponseBody> getClubNoticeInfo(@Body Map<String, String> map);

    @POST("homePage/getClubRacingBetInfo")
    Observable<ResponseBody> getClubRacingBetInfo(@Body Map<String, String> map);

    @POST("news/getClubRacingList")
    Observable<ResponseBody> getClubRacingList(@Body Map<String, String> map);

    @POST("financial/getClubRuleInfo")
    Observable<ResponseBody> getClubRuleInfo(@Body Map<String, String> map);

    @POST("homePage/getClubSeasonNameInfo")
    Observable<ResponseBody> getClubSeasonNameInfo(@Body Map<String, String> map);

    /**
     * The collect/ counterpart of news/getAgentClubInfo; the method name gains Collect to keep the
     * two distinct in Java.
     */
    @POST("collect/getAgentClubInfo")
    Observable<ResponseBody> getCollectAgentClubInfo(@Body Map<String, String> map);

    @POST("collect/getCollectAgentMasterInfo")
    Observable<ResponseBody> getCollectAgentMasterInfo(@Body Map<String, String> map);

    @POST("collect/getCollectAgentPigeonInfo")
    Observable<ResponseBody> getCollectAgentPigeonInfo(@Body Map<String, String> map);

    /**
     * Each call returns one reply; keeping live data current means subscribing again, for example
     * on an interval.
     */
    @POST("api/GetCurrentAuctionPigeonByUID")
    Observable<ResponseBody> getCurrentAuctionPigeonByUID(@Body Map<String, String> map);

    @POST("api/GetCurrentLiveStream")
    Observable<ResponseBody> getCurrentLiveStream(@Body Map<String, String> map);

    @POST("my/getDefaultAddress")
    Observable<ResponseBody> getDefaultAddress(@Body Map<String, String> map);

    @POST("homePage/getDeliveryPigeonList")
    Observable<ResponseBody> getDeliveryPigeonList(@Body Map<String, String> map);

    /**
     * One of four commdyamic/ detail GETs (dynamic, comm, rep detail plus the list); the Java
     * names lower-case part of the route's YAmic spelling, while the route keeps it.
     */
    @GET("commdyamic/getDYamicDetail")
    Observable<ResponseBody> getDyamicDetail(@QueryMap Map<String, String> map);

    @GET("commdyamic/getDYamicList")
    Observable<ResponseBody> getDyamicList(@QueryMap Map<String, String> map);

    @GET("commdyamic/getDYcommDetail")
    Observable<ResponseBody> getDycommDetail(@QueryMap Map<String, String> map);

    /**
     * Posts to news/ rather than commdyamic/, so it is a separate endpoint from the
     * getDycommDetail GET above.
     */
    @POST("news/getDynamicComm")
    Observable<ResponseBody> getDynamicComm(@Body Map<String, String> map);

    @POST("news/getDynamicReply")
    Observable<ResponseBody> getDynamicReply(@Body Map<String, String> map);

    @GET("commdyamic/getDYrepDetail")
    Observable<ResponseBody> getDyrepDetail(@QueryMap Map<String, String> map);

    /**
     * Route is api/EndAuction; the method name adds a get prefix.
     */
    @POST("api/EndAuction")
    Observable<ResponseBody> getEndAuction(@Body Map<String, String> map);

    @POST("homePage/getEventBigWinner")
    Observable<ResponseBody> getEventBigWinner(@Body Map<String, String> map);

    @POST("homePage/getEventCheckpoint")
    Observable<ResponseBody> getEventCheckpoint(@Body Map<String, String> map);

    @POST("homePage/getEventGoldFinger")
    Observable<ResponseBody> getEventGoldFinger(@Body Map<String, String> map);

    @POST("news/getEventListInfo")
    Observable<ResponseBody> getEventListInfo(@Body Map<String, String> map);

    @POST("financial/getFinancialBillinfo")
    Observable<ResponseBody> getFinancialBillinfo(@Body Map<String, String> map);

    @POST("financial/getFinancialFunction")
    Observable<ResponseBody> getFinancialFunction(@Body Map<String, String> map);

    @POST("news/getFocusUser")
    Observable<ResponseBody> getFocusUser(@Body Map<String, String> map);

    @POST("my/getGameLink")
    Observable<ResponseBody> getGameLink(@Body Map<String, String> map);

    @POST("login/getGameModuleControl")
    Observable<ResponseBody> getGameModuleControl(@Body Map<String, String> map);

    @POST("api/GetGatherPigeonData")
    Observable<ResponseBody> getGatherPigeonData(@Body Map<String, String> map);

    @POST("api/GetGetNList")
    Observable<ResponseBody> getGetNList(@Body Map<String, String> map);

    @POST("api/GetGetNMoney")
    Observable<ResponseBody> getGetNMoney(@Body Map<String, String> map);

    @POST("api/GetGetNPigeonList")
    Observable<ResponseBody> getGetNPigeonList(@Body Map<String, String> map);

    @POST("api/GetGiftBaseInfo")
    Observable<ResponseBody> getGiftBaseInfo(@Body Map<String, String> map);

    @POST("homePage/getHotspotInformation")
    Observable<ResponseBody> getHotspotInformation(@Body Map<String, String> map);

    @POST("homePage/getImgFrType")
    Observable<ResponseBody> getImgFrType(@Body Map<String, String> map);

    /**
     * The Java name is shorter than the route (getIncenseDetails against
     * getIncenseActivitiesDetails).
     */
    @POST("game/getIncenseActivitiesDetails")
    Observable<ResponseBody> getIncenseDetails(@Body Map<String, String> map);

    @POST("video/getInshedPhotoPermiss")
    Observable<ResponseBody> getInshedPhotoPermiss(@Body Map<String, String> map);

    @POST("video/getInshedPigeonList")
    Observable<ResponseBody> getInshedPigeonList(@Body Map<String, String> map);

    @POST("homePage/getIsBindMasterInfo")
    Observable<ResponseBody> getIsBindMasterInfo(@Body Map<String, String> map);

    @POST("homePage/getLatestRacing")
    Observable<ResponseBody> getLatestRacing(@Body Map<String, String> map);

    @POST("news/getLibraryInfo")
    Observable<ResponseBody> getLibraryInfo(@Body Map<String, String> map);

    /**
     * GET with query map, the counterpart of cancelLike above.
     */
    @GET("commdyamic/getLike")
    Observable<ResponseBody> getLike(@QueryMap Map<String, String> map);

    @POST("api/GetLiverStreamInfoByUID")
    Observable<ResponseBody> getLiverStreamInfoByUID(@Body Map<String, String> map);

    @POST("news/getLoftDetailsInfo")
    Observable<ResponseBody> getLoftDetailsInfo(@Body Map<String, String> map);

    @POST("homePage/getLoftList")
    Observable<ResponseBody> getLoftList(@Body Map<String, String> map);

    @POST("api/GetLuckyPrizeByRIid")
    Observable<ResponseBody> getLuckyPrizeByRIid(@Body Map<String, String> map);

    @POST("api/GetLuckyPrizeList")
    Observable<ResponseBody> getLuckyPrizeList(@Body Map<String, String> map);

    @POST("homePage/getLuckySplitDetailsList")
    Observable<ResponseBody> getLuckySplitDetailsList(@Body Map<String, String> map);

    @POST("financial/getMasterCredentialInfo")
    Observable<ResponseBody> getMasterCredentialInfo(@Body Map<String, String> map);

    @POST("financial/getMasterInfo")
    Observable<ResponseBody> getMasterInfo(@Body Map<String, String> map);

    @POST("collect/getMasterIsCollectPigeon")
    Observable<ResponseBody> getMasterIsCollectPigeon(@Body Map<String, String> map);

    @POST("financial/getMasterPigeonNum")
    Observable<ResponseBody> getMasterPigeonNum(@Body Map<String, String> map);

    @POST("financial/getMasterPigeonRuleInfo")
    Observable<ResponseBody> getMasterPigeonRuleInfo(@Body Map<String, String> map);

    @POST("homePage/getMasterSeasonSum")
    Observable<ResponseBody> getMasterSeasonSum(@Body Map<String, String> map);

    @POST("my/getMasterVisitClubInfo")
    Observable<ResponseBody> getMasterVisitClubInfo(@Body Map<String, String> map);

    @POST("my/getMasterVisitPigeonInfo")
    Observable<ResponseBody> getMasterVisitPigeonInfo(@Body Map<String, String> map);

    @POST("my/getMasterVisitSeasonInfo")
    Observable<ResponseBody> getMasterVisitSeasonInfo(@Body Map<String, String> map);

    @POST("homePage/getMatchForClub")
    Observable<ResponseBody> getMatchForClub(@Body Map<String, String> map);

    @POST("homePage/getMatchListFrSign")
    Observable<ResponseBody> getMatchListFrSign(@Body Map<String, String> map);

    @POST("api/GetMultiFeatherSynthesize")
    Observable<ResponseBody> getMultiFeatherSynthesize(@Body Map<String, String> map);

    @POST("api/GetMultiFeatherSynthesizeInfo")
    Observable<ResponseBody> getMultiFeatherSynthesizeInfo(@Body Map<String, String> map);

    @POST("api/GetMultiFeatherSynthesizeRanking")
    Observable<ResponseBody> getMultiFeatherSynthesizeRanking(@Body Map<String, String> map);

    @POST("my/getMyBackpack")
    Observable<ResponseBody> getMyBackpack(@Body Map<String, String> map);

    /**
     * Deprecated; the warning affects compile time only.
     */
    @Deprecated
    @POST("homePage/getMySeasonPigeonSum")
    Observable<ResponseBody> getMySeasonPigeonSum(@Body Map<String, String> map);

    @POST("news/getNClubdataAnaly")
    Observable<ResponseBody> getNClubdataAnaly(@Body Map<String, String> map);

    @POST("api/GetNGetOneList")
    Observable<ResponseBody> getNGetOneList(@Body Map<String, String> map);

    @POST("api/GetNGetOneMoney")
    Observable<ResponseBody> getNGetOneMoney(@Body Map<String, String> map);

    @POST("api/GetNGetOnePigeonList")
    Observable<ResponseBody> getNGetOnePigeonList(@Body Map<String, String> map);

    @POST("news/getNewsFlashList")
    Observable<ResponseBody> getNewsFlashList(@Body Map<String, String> map);

    @POST("news/getNewspostsDetail")
    Observable<ResponseBody> getNewspostsDetail(@Body Map<String, String> map);

    @POST("news/getNewspostsLikes")
    Observable<ResponseBody> getNewspostsLikes(@Body Map<String, String> map);

    @POST("my/getOrderDetails")
    Observable<ResponseBody> getOrderDetails(@Body Map<String, String> map);

    @POST("my/getOrderList")
    Observable<ResponseBody> getOrderList(@Body Map<String, String> map);

    @POST("news/getOrganizersList")
    Observable<ResponseBody> getOrganizersList(@Body Map<String, String> map);

    @POST("homePage/getOtherSeasonList")
    Observable<ResponseBody> getOtherSeasonList(@Body Map<String, String> map);

    @POST("news/getPersonalDynamic")
    Observable<ResponseBody> getPersonalDynamic(@Body Map<String, String> map);

    /**
     * GET with a query map; values are URL-encoded by Retrofit, so callers pass raw text, not
     * pre-encoded strings.
     */
    @GET("homePage/getPigeonByName")
    Observable<ResponseBody> getPigeonByName(@QueryMap Map<String, String> map);

    @POST("homePage/getPigeonEventBySeason")
    Observable<ResponseBody> getPigeonEventBySeason(@Body Map<String, String> map);

    @POST("homePage/getPigeonFrSeason")
    Observable<ResponseBody> getPigeonFrSeason(@Body Map<String, String> map);

    @POST("financial/getPigeonGroupInfo")
    Observable<ResponseBody> getPigeonGroupInfo(@Body Map<String, String> map);

    @POST("financial/getPigeonInfo")
    Observable<ResponseBody> getPigeonInfo(@Body Map<String, String> map);

    @POST("homePage/getPigeonKingLevel")
    Observable<ResponseBody> getPigeonKingLevel(@Body Map<String, String> map);

    @POST("homePage/getPigeonKingLevelList")
    Observable<ResponseBody> getPigeonKingLevelList(@Body Map<String, String> map);

    @POST("homePage/getPigeonListInfo")
    Observable<ResponseBody> getPigeonListInfo(@Body Map<String, String> map);

    @POST("homePage/getPigeonMasterList")
    Observable<ResponseBody> getPigeonMasterList(@Body Map<String, String> map);

    @POST("homePage/getPigeonMasterSeasonInfo")
    Observable<ResponseBody> getPigeonMasterSeasonInfo(@Body Map<String, String> map);

    @POST("homePage/getPigeonMasterSeasonPigeon")
    Observable<ResponseBody> getPigeonMasterSeasonPigeon(@Body Map<String, String> map);

    @POST("video/getPigeonRacingList")
    Observable<ResponseBody> getPigeonRacingList(@Body Map<String, String> map);

    @POST("homePage/getPigeonSeasonDetail")
    Observable<ResponseBody> getPigeonSeasonDetail(@Body Map<String, String> map);

    /**
     * GET for getPigeonSeasonSum, whereas the similarly named getMasterSeasonSum and
     * getUserEventSum are POSTs.
     */
    @GET("homePage/getPigeonSeasonSum")
    Observable<ResponseBody> getPigeonSeasonSum(@QueryMap Map<String, String> map);

    @POST("game/getPrizeList")
    Observable<ResponseBody> getPrizeList(@Body Map<String, String> map);

    @POST("my/getProsperityResourcesInfo")
    Observable<ResponseBody> getProsperityResourcesInfo(@Body Map<String, String> map);

    @POST("api/GetProvinces")
    Observable<ResponseBody> getProvinces(@Body Map<String, String> map);

    @POST("api/GetRacingCompetitorInfoByRCILoopNo")
    Observable<ResponseBody> getRacingCompetitorInfoByRCILoopNo(@Body Map<String, String> map);

    @POST("api/GetRacingCompetitorInfoList")
    Observable<ResponseBody> getRacingCompetitorInfoList(@Body Map<String, String> map);

    @POST("api/GetRacingCompetitorInfoListByRCIName")
    Observable<ResponseBody> getRacingCompetitorInfoListByRCIName(@Body Map<String, String> map);

    @POST("api/GetRacingCompetitorInfoOrderByTotalBonus")
    Observable<ResponseBody> getRacingCompetitorInfoOrderByTotalBonus(@Body Map<String, String> map);

    @POST("homePage/getRacingEntryCardInfo")
    Observable<ResponseBody> getRacingEntryCardInfo(@Body Map<String, String> map);

    @POST("api/GetRacingInfo")
    Observable<ResponseBody> getRacingInfo(@Body Map<String, String> map);

    @POST("api/GetRacingInfoByRIRacingName")
    Observable<ResponseBody> getRacingInfoByRIRacingName(@Body Map<String, String> map);

    @POST("api/GetRacingInfoListByDisplayID")
    Observable<ResponseBody> getRacingInfoListByDisplayID(@Body Map<String, String> map);

    @POST("homePage/getRecentGame")
    Observable<ResponseBody> getRecentGame(@Body Map<String, String> map);

    @POST("qcloudrecognition/getRecognitionMasterInfo")
    Observable<ResponseBody> getRecognitionMasterInfo(@Body Map<String, String> map);

    @POST("news/getRedEnvelopeDetails")
    Observable<ResponseBody> getRedEnvelopeDetails(@Body Map<String, String> map);

    @POST("financial/getRulePigeonInfo")
    Observable<ResponseBody> getRulePigeonInfo(@Body Map<String, String> map);

    @POST("homePage/getRuleShooting")
    Observable<ResponseBody> getRuleShooting(@Body Map<String, String> map);

    /**
     * Map body under collect/; any scanned value has to be put into the map as a string.
     */
    @POST("collect/getScanUserPigeonInfo")
    Observable<ResponseBody> getScanUserPigeonInfo(@Body Map<String, String> map);

    @POST("homePage/getSearchLoft")
    Observable<ResponseBody> getSearchLoft(@Body Map<String, String> map);

    @POST("video/getSearchPigeonRacing")
    Observable<ResponseBody> getSearchPigeonRacing(@Body Map<String, String> map);

    @POST("homePage/getSearchPigeonmasterInfo")
    Observable<ResponseBody> getSearchPigeonmasterInfo(@Body Map<String, String> map);

    @POST("news/getSearchUser")
    Observable<ResponseBody> getSearchUser(@Body Map<String, String> map);

    @POST("homePage/getSeasonDetail")
    Observable<ResponseBody> getSeasonDetail(@Body Map<String, String> map);

    @POST("homePage/getSeasonMatchFrMaster")
    Observable<ResponseBody> getSeasonMatchFrMaster(@Body Map<String, String> map);

    //获取服务器地址（完整地址，不使用baseUrl）
    @POST("https://www.server.example/domain/api/getServerUrl")
    Observable<ResponseBody> getServerUrl();

    /**
     * Back to a base-relative route; the absolute URL on getServerUrl just above bypasses the base
     * URL, and since that POST has no parameter Retrofit sends it with an empty body.
     */
    @POST("api/GetShedType")
    Observable<ResponseBody> getShedType(@Body Map<String, String> map);

    @POST("api/GetSinglePassBet")
    Observable<ResponseBody> getSinglePassBet(@Body Map<String, String> map);

    @POST("api/GetSingleSynthesizeBasicDataBySSBDID")
    Observable<ResponseBody> getSingleSynthesizeBasicDataBySSBDID(@Body Map<String, String> map);

    @POST("api/GetSingleSynthesizeBasicDataBySSID")
    Observable<ResponseBody> getSingleSynthesizeBasicDataBySSID(@Body Map<String, String> map);

    @POST("api/GetSingleSynthesizeByCID")
    Observable<ResponseBody> getSingleSynthesizeByCID(@Body Map<String, String> map);

    @POST("homePage/getSlideShow")
    Observable<ResponseBody> getSlideShow(@Body Map<String, String> map);

    @POST("homePage/getSpecifiedBetDetails")
    Observable<ResponseBody> getSpecifiedBetDetails(@Body Map<String, String> map);

    @POST("homePage/getSpecifiedBetList")
    Observable<ResponseBody> getSpecifiedBetList(@Body Map<String, String> map);

    @POST("homePage/getSpecifiedList")
    Observable<ResponseBody> getSpecifiedList(@Body Map<String, String> map);

    @POST("homePage/getSpecifyLuckyDetails")
    Observable<ResponseBody> getSpecifyLuckyDetails(@Body Map<String, String> map);

    @POST("homePage/getSpecifyRanking")
    Observable<ResponseBody> getSpecifyRanking(@Body Map<String, String> map);

    @POST("my/getSplashImg")
    Observable<ResponseBody> getSplashImg(@Body Map<String, String> map);

    /**
     * The Java name (getSponsorAD) differs from the route (homePage/getadvertising).
     */
    @POST("homePage/getadvertising")
    Observable<ResponseBody> getSponsorAD(@Body Map<String, String> map);

    @POST("homePage/getSponsorArea")
    Observable<ResponseBody> getSponsorArea(@Body Map<String, String> map);

    @POST("news/getSponsorBylaws")
    Observable<ResponseBody> getSponsorBylaws(@Body Map<String, String> map);

    @POST("news/getSysDataUpdateTion")
    Observable<ResponseBody> getSysDataUpdateTion(@Body Map<String, String> map);

    @POST("news/getSysFunctionInfo")
    Observable<ResponseBody> getSysFunctionInfo(@Body Map<String, String> map);

    @POST("login/getTelVerify")
    Observable<ResponseBody> getTelVerify(@Body Map<String, String> map);

    @POST("homePage/getTrainingDetails")
    Observable<ResponseBody> getTrainingDetails(@Body Map<String, String> map);

    @POST("homePage/getTrainingRanking")
    Observable<ResponseBody> getTrainingRanking(@Body Map<String, String> map);

    @POST("homePage/getTrainingSearch")
    Observable<ResponseBody> getTrainingSearch(@Body Map<String, String> map);

    /**
     * Takes no map, so the request carries only the route plus whatever headers the underlying
     * OkHttp client adds.
     */
    @GET("qcloud/getUploadSignature")
    Observable<ResponseBody> getUploadSignature();

    @POST("homePage/getUseSeasonList")
    Observable<ResponseBody> getUseSeasonList(@Body Map<String, String> map);

    @POST("game/getUserBlessing")
    Observable<ResponseBody> getUserBlessing(@Body Map<String, String> map);

    @POST("homePage/getUserCircleInfo")
    Observable<ResponseBody> getUserCircleInfo(@Body Map<String, String> map);

    @POST("collect/getUserCollectMasterInfo")
    Observable<ResponseBody> getUserCollectMasterInfo(@Body Map<String, String> map);

    @POST("collect/getUserCollectPigeonInfo")
    Observable<ResponseBody> getUserCollectPigeonInfo(@Body Map<String, String> map);

    @POST("homePage/getUserDYamicList")
    Observable<ResponseBody> getUserDYamicList(@Body Map<String, String> map);

    @POST("news/getUserData")
    Observable<ResponseBody> getUserData(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody posted to commdyamic/, unlike the GET calls on that prefix.
     */
    @POST("commdyamic/getUserDYnamics")
    Observable<ResponseBody> getUserDynamics(@Body RequestBody formData);

    @POST("homePage/getUserEventOfPigeon")
    Observable<ResponseBody> getUserEventOfPigeon(@Body Map<String, String> map);

    @POST("homePage/getUserEventOfRule")
    Observable<ResponseBody> getUserEventOfRule(@Body Map<String, String> map);

    @POST("homePage/getUserEventSum")
    Observable<ResponseBody> getUserEventSum(@Body Map<String, String> map);

    @POST("financial/getUserFinancialClubInfo")
    Observable<ResponseBody> getUserFinancialClubInfo(@Body Map<String, String> map);

    @POST("news/getUserFocusClubList")
    Observable<ResponseBody> getUserFocusClubList(@Body Map<String, String> map);

    /**
     * GET with query map; getUserPigeonList is the GET form, while most getUser... calls around it
     * are POSTs.
     */
    @GET("homePage/getUserPigeonList")
    Observable<ResponseBody> getUserPigeonList(@QueryMap Map<String, String> map);

    /**
     * Map body to api/; the reply is raw, so reading any token from it is up to the caller.
     */
    @POST("api/GetUserTokenByUID")
    Observable<ResponseBody> getUserTokenByUID(@Body Map<String, String> map);

    @POST("news/getUserType")
    Observable<ResponseBody> getUserType(@Body Map<String, String> map);

    @POST("api/GetUserWalletDetails")
    Observable<ResponseBody> getUserWalletDetails(@Body Map<String, String> map);

    @POST("my/getVIPCardInfo")
    Observable<ResponseBody> getVIPCardInfo(@Body Map<String, String> map);

    @POST("homePage/getViewBoundSeasons")
    Observable<ResponseBody> getViewBoundSeasons(@Body Map<String, String> map);

    @POST("video/getVisitVideoFrPhone")
    Observable<ResponseBody> getVisitVideoFrPhone(@Body Map<String, String> map);

    @POST("video/getVisitVideoPower")
    Observable<ResponseBody> getVisitVideoPower(@Body Map<String, String> map);

    @POST("game/Getactiverecordinfo")
    Observable<ResponseBody> getactiverecordinfo(@Body Map<String, String> map);

    @POST("game/getbuyincense")
    Observable<ResponseBody> getbuyincense(@Body Map<String, String> map);

    /**
     * Deprecated; callers still compile with a warning and the request still goes out.
     */
    @Deprecated
    @POST("homePage/Getclubadvertisinginfo")
    Observable<ResponseBody> getclubadvertisinginfo(@Body Map<String, String> map);

    /**
     * homePage/Getfansnumber is a different route from head/Getfansnum declared near the top,
     * though the names are close.
     */
    @POST("homePage/Getfansnumber")
    Observable<ResponseBody> getfansnumber(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody for a news/ query, while the other news/ reads take maps.
     */
    @POST("news/getfocusinfo")
    Observable<ResponseBody> getfocusinfo(@Body RequestBody formData);

    @POST("news/getfocusnewsposts")
    Observable<ResponseBody> getfocusnewsposts(@Body Map<String, String> map);

    @POST("game/getgamelist")
    Observable<ResponseBody> getgamelist(@Body Map<String, String> map);

    @POST("game/Gethatchingeggs")
    Observable<ResponseBody> gethatchingeggs(@Body Map<String, String> map);

    @POST("game/getincensetype")
    Observable<ResponseBody> getincensetype(@Body Map<String, String> map);

    @POST("homePage/getlistOfEventsrecommendtype")
    Observable<ResponseBody> getlistOfEventsrecommendtype(@Body Map<String, String> map);

    @POST("my/getmypublicshelves")
    Observable<ResponseBody> getmypublicshelves(@Body Map<String, String> map);

    @POST("news/getmyselfnewsposts")
    Observable<ResponseBody> getmyselfnewsposts(@Body Map<String, String> map);

    /**
     * Map body to login/; the response is returned untouched, so nothing here stores a session
     * value.
     */
    @POST("login/getmysessionid")
    Observable<ResponseBody> getmysessionid(@Body Map<String, String> map);

    @POST("news/getnearbynewsposts")
    Observable<ResponseBody> getnearbynewsposts(@Body Map<String, String> map);

    @POST("news/getnewsposts")
    Observable<ResponseBody> getnewsposts(@Body Map<String, String> map);

    @POST("head/Getothemenulist")
    Observable<ResponseBody> getothemenulist(@Body Map<String, String> map);

    @POST("homePage/Getothernamefriendfocusinfo")
    Observable<ResponseBody> getothernamefriendfocusinfo(@Body Map<String, String> map);

    @POST("head/Getrankingadvertising")
    Observable<ResponseBody> getrankingadvertising(@Body Map<String, String> map);

    @POST("news/getsponsornews")
    Observable<ResponseBody> getsponsornews(@Body Map<String, String> map);

    @POST("news/getsponsornewsposts")
    Observable<ResponseBody> getsponsornewsposts(@Body Map<String, String> map);

    @POST("my/getstaffforphone")
    Observable<ResponseBody> getstaffforphone(@Body Map<String, String> map);

    @POST("head/GetUserevent")
    Observable<ResponseBody> getuserevent(@Body Map<String, String> map);

    @POST("homePage/Getusernamefriendfocusinfo")
    Observable<ResponseBody> getusernamefriendfocusinfo(@Body Map<String, String> map);

    @POST("news/getusernewsposts")
    Observable<ResponseBody> getusernewsposts(@Body Map<String, String> map);

    @POST("news/getutypeforuname")
    Observable<ResponseBody> getutypeforuname(@Body Map<String, String> map);

    @POST("api/GiftListInfoByUid")
    Observable<ResponseBody> giftListInfoByUid(@Body Map<String, String> map);

    @POST("my/GivingGoods")
    Observable<ResponseBody> givingGoods(@Body Map<String, String> map);

    @POST("homePage/groupPigeonList")
    Observable<ResponseBody> groupPigeonList(@Body Map<String, String> map);

    @POST("news/insertBrowseInfo")
    Observable<ResponseBody> insertBrowseInfo(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody; insertInshedPhoto and uploadInshedPhoto are separate routes under
     * video/ and both need the caller to build the body.
     */
    @POST("video/insertInshedPhoto")
    Observable<ResponseBody> insertInshedPhoto(@Body RequestBody formData);

    @GET("homePage/LevelDetails")
    Observable<ResponseBody> levelDetails(@QueryMap Map<String, String> map);

    @GET("homePage/listOfEvents")
    Observable<ResponseBody> listOfEvents(@QueryMap Map<String, String> map);

    @POST("homePage/LoftDetails")
    Observable<ResponseBody> loftDetails(@Body Map<String, String> map);

    @GET("homePage/LoftSeasonList")
    Observable<ResponseBody> loftSeasonList(@QueryMap Map<String, String> map);

    @POST("homePage/LookMoney")
    Observable<ResponseBody> lookMoney(@Body Map<String, String> map);

    @POST("homePage/LookMoneyConcourse")
    Observable<ResponseBody> lookMoneyConcourse(@Body Map<String, String> map);

    @POST("game/lottery")
    Observable<ResponseBody> lottery(@Body Map<String, String> map);

    @GET("homePage/MatchingName")
    Observable<ResponseBody> matchingName(@QueryMap Map<String, String> map);

    /**
     * The method drops the get prefix that the route (getMatchingPigeonFanciers) carries;
     * removePigeonFanciers and removeRacingFanciers do the same.
     */
    @POST("homePage/getMatchingPigeonFanciers")
    Observable<ResponseBody> matchingPigeonFanciers(@Body Map<String, String> map);

    @POST("api/MyAuctionOrderList")
    Observable<ResponseBody> myAuctionOrderList(@Body Map<String, String> map);

    @GET("homePage/MyBonus")
    Observable<ResponseBody> myBonus(@QueryMap Map<String, String> map);

    @GET("homePage/NewsInformation")
    Observable<ResponseBody> newsInformation(@QueryMap Map<String, String> map);

    @GET("homePage/OfficerRanking")
    Observable<ResponseBody> officerRanking(@QueryMap Map<String, String> map);

    /**
     * Payment calls (payRecharge, submitpay, tradingQuery) all post string maps; each subscription
     * sends a fresh request, so repeat subscriptions repeat the payment step.
     */
    @POST("pay/payRecharge")
    Observable<ResponseBody> payRecharge(@Body Map<String, String> map);

    @GET("my/PigeonCurrency")
    Observable<ResponseBody> pigeonCurrency(@QueryMap Map<String, String> map);

    @GET("homePage/PrizeMoney")
    Observable<ResponseBody> prizeMoney(@QueryMap Map<String, String> map);

    @POST("my/PromoteRebateCollection")
    Observable<ResponseBody> promoteRebateCollection(@Body Map<String, String> map);

    @POST("my/PromoteRebateList")
    Observable<ResponseBody> promoteRebateList(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody, so a post with attached files is sent as a single body built by the
     * caller.
     */
    @POST("news/publishnewsposts")
    Observable<ResponseBody> publishnewsposts(@Body RequestBody formData);

    /**
     * Start of the Racing statistics GETs, the same four-way feather-colour and region split as
     * the Club and Season groups.
     */
    @GET("homePage/RacingEventsList")
    Observable<ResponseBody> racingEventsList(@QueryMap Map<String, String> map);

    @GET("homePage/RacingFeatherColorBonus")
    Observable<ResponseBody> racingFeatherColorBonus(@QueryMap Map<String, String> map);

    @GET("homePage/RacingFeatherColorNum")
    Observable<ResponseBody> racingFeatherColorNum(@QueryMap Map<String, String> map);

    @GET("homePage/RacingRegionBonus")
    Observable<ResponseBody> racingRegionBonus(@QueryMap Map<String, String> map);

    @GET("homePage/RacingRegionNum")
    Observable<ResponseBody> racingRegionNum(@QueryMap Map<String, String> map);

    /**
     * Map body; re-subscribing repeats the request, as with every method here.
     */
    @POST("news/receiveRedEnvelope")
    Observable<ResponseBody> receiveRedEnvelope(@Body Map<String, String> map);

    @POST("my/RechargeRecord")
    Observable<ResponseBody> rechargeRecord(@Body Map<String, String> map);

    /**
     * Route carries a get prefix (getRemovePigeonFanciers) the method drops.
     */
    @POST("homePage/getRemovePigeonFanciers")
    Observable<ResponseBody> removePigeonFanciers(@Body Map<String, String> map);

    @POST("homePage/getRemoveRacingFanciers")
    Observable<ResponseBody> removeRacingFanciers(@Body Map<String, String> map);

    /**
     * GET under commdyamic/, while replyDynamic just below posts to news/; the two are distinct
     * endpoints.
     */
    @GET("commdyamic/replyDyText")
    Observable<ResponseBody> replyDyText(@QueryMap Map<String, String> map);

    @POST("news/replyDynamic")
    Observable<ResponseBody> replyDynamic(@Body Map<String, String> map);

    /**
     * The word order is swapped between method and route (searchBonusRanking against
     * BonusRankingSearch); searchOfficialRanking does the same.
     */
    @POST("homePage/BonusRankingSearch")
    Observable<ResponseBody> searchBonusRanking(@Body Map<String, String> map);

    @POST("video/searchInshedPigeonList")
    Observable<ResponseBody> searchInshedPigeonList(@Body Map<String, String> map);

    @POST("homePage/OfficialRankingSearch")
    Observable<ResponseBody> searchOfficialRanking(@Body Map<String, String> map);

    @POST("homePage/searchPigeonMasterFrSid")
    Observable<ResponseBody> searchPigeonMasterFrSid(@Body Map<String, String> map);

    @POST("homePage/searchPigeonmasterFrYear")
    Observable<ResponseBody> searchPigeonmasterFrYear(@Body Map<String, String> map);

    @POST("homePage/SeasonAnalyze")
    Observable<ResponseBody> seasonAnalyze(@Body Map<String, String> map);

    /**
     * Start of the Season statistics GETs, mirroring the Club and Racing groups.
     */
    @GET("homePage/SeasonFeatherColorBonus")
    Observable<ResponseBody> seasonFeatherColorBonus(@QueryMap Map<String, String> map);

    @GET("homePage/SeasonFeatherColorNum")
    Observable<ResponseBody> seasonFeatherColorNum(@QueryMap Map<String, String> map);

    @GET("homePage/SeasonLoftDetails")
    Observable<ResponseBody> seasonLoftDetails(@QueryMap Map<String, String> map);

    @GET("homePage/SeasonRegionBonus")
    Observable<ResponseBody> seasonRegionBonus(@QueryMap Map<String, String> map);

    @GET("homePage/SeasonRegionNum")
    Observable<ResponseBody> seasonRegionNum(@QueryMap Map<String, String> map);

    /**
     * The route and method name share their spelling (serach), so keep both as written to match
     * the server.
     */
    @POST("homePage/serachMasterFrSeason")
    Observable<ResponseBody> serachMasterFrSeason(@Body Map<String, String> map);

    @POST("api/SetCurrentPigeonByAtidApid")
    Observable<ResponseBody> setCurrentPigeonByAtidApid(@Body Map<String, String> map);

    @POST("homePage/staticTrainingForecast")
    Observable<ResponseBody> staticTrainingForecast(@Body Map<String, String> map);

    /**
     * Posts the map to pay/submitpay; the raw reply is returned, so reading any payment data from
     * it is the caller's task.
     */
    @POST("pay/submitpay")
    Observable<ResponseBody> submitpay(@Body Map<String, String> map);

    /**
     * Follow-up query under pay/; it is a separate request, so nothing links it to a prior
     * submitpay call beyond the values the caller puts in the map.
     */
    @POST("pay/tradingQuery")
    Observable<ResponseBody> tradingQuery(@Body Map<String, String> map);

    @POST("homePage/unBindMasterForSeason")
    Observable<ResponseBody> unBindMasterForSeason(@Body Map<String, String> map);

    /**
     * Map body to news/; the update status comes back only in the raw reply.
     */
    @POST("news/updMessageState")
    Observable<ResponseBody> updMessageState(@Body Map<String, String> map);

    @POST("my/updPigeonVideoNotice")
    Observable<ResponseBody> updPigeonVideoNotice(@Body Map<String, String> map);

    @POST("video/updVisitVideo")
    Observable<ResponseBody> updVisitVideo(@Body Map<String, String> map);

    @POST("my/updateDefaultAddress")
    Observable<ResponseBody> updateDefaultAddress(@Body Map<String, String> map);

    @POST("my/updateShippingAddress")
    Observable<ResponseBody> updateShippingAddress(@Body Map<String, String> map);

    /**
     * Prebuilt RequestBody, like insertInshedPhoto; a null body throws before any request is sent.
     */
    @POST("video/uploadInshedPhoto")
    Observable<ResponseBody> uploadInshedPhoto(@Body RequestBody formData);

    @POST("my/UseGoods")
    Observable<ResponseBody> useGoods(@Body Map<String, String> map);

    /**
     * userFocusClub and userUnfollowClub are separate routes; the follow state is not tracked
     * here, so the caller chooses which to call.
     */
    @POST("news/userFocusClub")
    Observable<ResponseBody> userFocusClub(@Body Map<String, String> map);

    @POST("news/userUnfollowClub")
    Observable<ResponseBody> userUnfollowClub(@Body Map<String, String> map);

    @POST("news/viewFriendAddressBook")
    Observable<ResponseBody> viewFriendAddressBook(@Body Map<String, String> map);

    @POST("my/viewShippingAddress")
    Observable<ResponseBody> viewShippingAddress(@Body Map<String, String> map);

    /**
     * Last declared endpoint; like the rest it posts a string map and returns the raw ResponseBody
     * through a cold Observable.
     */
    @POST("news/viewSponsorAddressBook")
    Observable<ResponseBody> viewSponsorAddressBook(@Body Map<String, String> map);
}
