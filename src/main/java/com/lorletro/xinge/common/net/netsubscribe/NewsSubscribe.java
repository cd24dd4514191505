/*
 * Static request helpers turn caller arguments into a network call, and results come back only
 * through the DisposableObserver each method receives. Most methods put their arguments into a
 * HashMap of string parameters, pass it through the inherited getRequestEncodeMap, and call the
 * matching method on RetrofitFactory.getInstance().getHttpApi(). Two methods, publishnewsposts and
 * getfocusinfo, take a ready-made string and use getRequestEncodeJson instead. Every method then
 * hands the resulting Observable and the observer to toSubscribe and returns nothing. The class
 * keeps no fields or shared state, so calls are independent and need no order. A few methods
 * branch on their arguments: they leave out empty optional keys, derive friendtype codes from
 * boolean flags, route search text to one of three keys, or pick between two endpoints.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.common.net.netutils.RetrofitFactory;
import com.lorletro.xinge.common.utils.RegExpUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

/**
 * @description: 新闻动态相关订阅
 */
public class NewsSubscribe extends BaseSubscribe {

    /**
     * 获取新闻资讯
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id club.ciid
     * @param pagenum    页码
     */
    public static void getNewsFlashList(DisposableObserver<ResponseBody> subscriber,
                                        String username, String ciid, String pagenum) {
        // The request is described entirely by this map: each key is a parameter name the server
        // expects, and each value is sent as the caller gave it.
        Map<String, String> data = new HashMap<>();
        data.put("username", username);
        // TextUtils.isEmpty is true for both null and "", so in either case the ciid key is left
        // out of the request rather than sent blank. A ciid of "12" is sent; null or "" gives a
        // request with only username and pagenum.
        if (!TextUtils.isEmpty(ciid)) {
            data.put("ciid", ciid);
        }
        // pagenum is passed through as a string with no parsing or range check, so a value such as
        // "0" or "-1" reaches the server unchanged.
        data.put("pagenum", pagenum);
        // All parameters must be put into the map before this point, because this is where the map
        // is passed into getRequestEncodeMap to build the API call.
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNewsFlashList(getRequestEncodeMap(data));
        // The method returns as soon as the call is handed over; data or errors arrive only
        // through the subscriber's callbacks, and disposing that observer stops further delivery
        // to it.
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取联盟分类表（功能列表）
     *
     * @param subscriber 结果监听器
     * @param username   需要获取数据的用户ID
     * @param functionid club表ID
     */
    public static void getSysFunctionInfo(DisposableObserver<ResponseBody> subscriber,
                                          String username, String functionid) {
        // Unlike the optional ciid in getNewsFlashList, functionid is always put. HashMap accepts
        // null values, so a null functionid is still added under its key rather than skipped.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("functionid", functionid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSysFunctionInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取俱乐部列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getClubList(DisposableObserver<ResponseBody> subscriber,
                                   String username) {
        // Only the caller's username is sent, so the server receives no paging or filter for this
        // list.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getClubList(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }


    /**
     * 用户俱乐部关注
     *
     * @param subscriber 结果监听器
     * @param username   传入用户ID
     * @param ciid       联盟id
     */
    public static void userFocusClub(DisposableObserver<ResponseBody> subscriber,
                                     String username, String ciid) {
        // Follow and unfollow build the same two-key map (username, ciid) and differ only in the
        // API method called, so callers pick the action by choosing the method.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        // ciid is always put here with no emptiness check, unlike getNewsFlashList.
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().userFocusClub(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 用户取消俱乐部关注
     *
     * @param subscriber 结果监听器
     * @param username   传入用户ID
     * @param ciid       联盟id
     */
    public static void userUnfollowClub(DisposableObserver<ResponseBody> subscriber,
                                        String username, String ciid) {
        // This is the same username and ciid map as userFocusClub, sent to userUnfollowClub
        // instead.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().userUnfollowClub(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取俱乐部数据分析信息
     *
     * @param subscriber 结果监听器
     * @param username   查看用户
     * @param ciid       联盟id club.ciid
     * @param riid       赛鸽表id
     */
    public static void getNClubdataAnaly(DisposableObserver<ResponseBody> subscriber,
                                         String username, String ciid, String riid) {
        // This request carries three identifiers; riid goes alongside the club's ciid, so callers
        // must supply both for one request.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("riid", riid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNClubdataAnaly(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取用户已关注联盟列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getUserFocusClubList(DisposableObserver<ResponseBody> subscriber,
                                            String username) {
        // There is no ciid here: the list is keyed only by the user.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getUserFocusClubList(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 更新消息状态为已读接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id
     */
    public static void updMessageState(DisposableObserver<ResponseBody> subscriber,
                                       String username, String ciid) {
        // The read state is sent per user and ciid; no message id is included, so the request
        // names a whole club's messages rather than one message.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().updMessageState(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取俱乐部聊天记录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id
     * @param pagenum    页码
     */
    public static void getClubChatRecord(DisposableObserver<ResponseBody> subscriber,
                                         String username, String ciid, String pagenum) {
        // Chat records are paged: callers ask for the next page by passing a different pagenum
        // string with the same username and ciid.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getClubChatRecord(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取俱乐部赛事列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id club.ciid
     * @param pagenum    页码
     */
    public static void getClubRacingList(DisposableObserver<ResponseBody> subscriber,
                                         String username, String ciid, String pagenum) {
        // This has the same three-key shape as getClubChatRecord (username, ciid, pagenum), sent
        // to a different endpoint.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getClubRacingList(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取俱乐部最新赛事信息
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id
     */
    public static void getLatestRacingInfo(DisposableObserver<ResponseBody> subscriber,
                                           String username, String ciid) {
        // There is no pagenum, unlike getClubRacingList, so this request always names a single
        // result set per club.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getLatestRacingInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取事件列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id club.ciid
     */
    public static void getEventListInfo(DisposableObserver<ResponseBody> subscriber,
                                        String username, String ciid) {
        // Events are requested per club with no paging key.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getEventListInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取赞助商列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param clubtype   俱乐部分类
     */
    public static void getOrganizersList(DisposableObserver<ResponseBody> subscriber,
                                         String username, String clubtype) {
        // clubtype is always put, even when null or empty, unlike viewSponsorAddressBook, which
        // drops an empty clubtype.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("clubtype", clubtype);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getOrganizersList(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取鸽舍详情
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id club.ciid
     */
    @Deprecated
    public static void getLoftDetailsInfo(DisposableObserver<ResponseBody> subscriber,
                                          String username, String ciid) {
        // @Deprecated only causes compiler warnings for callers; the method still builds and sends
        // the request exactly like the others.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getLoftDetailsInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取入驻联盟公告列表
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟id
     * @param pagenum    页码
     */
    public static void getClubNoticeInfo(DisposableObserver<ResponseBody> subscriber,
                                         String username, String ciid, String pagenum) {
        // This is a paged notice list keyed by club; the keys are the same as getClubChatRecord,
        // sent to getClubNoticeInfo.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getClubNoticeInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 用户关注赞助商
     *
     * @param subscriber 结果监听器
     * @param username   传入用户ID
     * @param otheruser  被查看用户ID
     * @param isUser     用户标示
     * @param isManager  管理员标示
     */
    public static void userFollowSponsor(DisposableObserver<ResponseBody> subscriber,
                                         String username, String otheruser, boolean isUser, boolean isManager) {
        // othername carries the target user. The parameters are named otheruser and othername in
        // the signature, but the request key is always "othername".
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otheruser);
        // isUser is tested first, so it wins when both flags are true: (true, true) and (true,
        // false) give "CC", (false, true) gives "AC", and (false, false) gives "CU".
        if (isUser) {
            data.put("friendtype", "CC");
        } else if (isManager) {
            data.put("friendtype", "AC");
        } else {
            data.put("friendtype", "CU");
        }
        // frienddetail is the same literal in all three branches, so only friendtype varies
        // between requests from this method.
        data.put("frienddetail", "102");
        // addFriends is shared with userFollowUser and sponsorFollowUser. The endpoint is told
        // apart only by the friendtype and frienddetail values these methods put.
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().addFriends(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 用户个人关注
     *
     * @param subscriber 结果监听器
     * @param username   传入用户ID
     * @param otheruser  被查看用户ID
     * @param isUser     用户标示
     * @param isManager  管理员标示
     */
    public static void userFollowUser(DisposableObserver<ResponseBody> subscriber,
                                      String username, String otheruser, boolean isUser, boolean isManager) {
        // Both flags together choose friendtype and whether frienddetail is sent at all, so the
        // four flag combinations produce three different parameter sets.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otheruser);
        // With isUser true, isManager only changes friendtype: (true, true) gives "AA", (true,
        // false) gives "AU", and both send frienddetail "103".
        if (isUser) {
            if (isManager) {
                data.put("friendtype", "AA");
            } else {
                data.put("friendtype", "AU");
            }
            // This frienddetail is put after the inner if/else, so both isUser branches share it.
            data.put("frienddetail", "103");
        } else if (isManager) {
            // This friendtype matches the (true, false) case. Only frienddetail "104" versus "103"
            // separates a request with isManager alone from one with isUser alone.
            data.put("friendtype", "AU");
            data.put("frienddetail", "104");
        } else {
            // When both flags are false the map has no frienddetail key at all. This is the one
            // follow path in this class that sends only three keys.
            data.put("friendtype", "UU");
        }
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().addFriends(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 赞助商关注个人
     *
     * @param subscriber 结果监听器
     * @param username   传入用户ID
     * @param otheruser  被查看用户ID
     * @param isManager  管理员标示
     */
    public static void sponsorFollowUser(DisposableObserver<ResponseBody> subscriber,
                                         String username, String otheruser, boolean isManager) {
        // The branches here give the same map as userFollowSponsor with isUser false: isManager
        // true gives "AC", false gives "CU", and both send frienddetail "102" to addFriends.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otheruser);
        if (isManager) {
            data.put("friendtype", "AC");
        } else {
            data.put("friendtype", "CU");
        }
        data.put("frienddetail", "102");
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().addFriends(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 用户查看好友通讯录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param friendtype 关注类型
     */
    public static void viewFriendAddressBook(DisposableObserver<ResponseBody> subscriber,
                                             String username, String friendtype) {
        // friendtype is forwarded as given; this method does not derive it the way the follow
        // methods do.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("friendtype", friendtype);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().viewFriendAddressBook(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 赞助商查看好友通讯录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param friendtype 关注类型
     * @param clubtype   俱乐部分类
     */
    public static void viewSponsorAddressBook(DisposableObserver<ResponseBody> subscriber,
                                              String username, String friendtype, String clubtype) {
        // This matches viewFriendAddressBook plus an optional clubtype, and goes to the sponsor
        // address book endpoint.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("friendtype", friendtype);
        // A null or empty clubtype is left out instead of being sent, so the request then carries
        // only username and friendtype.
        if (!TextUtils.isEmpty(clubtype)) {
            data.put("clubtype", clubtype);
        }
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().viewSponsorAddressBook(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 搜索赞助商
     *
     * @param subscriber 结果监听器
     * @param nickname   搜索内容
     * @param clubtype   俱乐部分类
     * @param pagenum    页码
     */
    public static void searchSponsor(DisposableObserver<ResponseBody> subscriber,
                                     String nickname, String clubtype, String pagenum) {
        // usertype is fixed from the UserType.SPONSOR constant instead of coming from the caller.
        // That is what separates this search from searchUserForID, which uses the same
        // getSearchUser endpoint.
        HashMap<String, String> data = new HashMap<>();
        data.put("usertype", UserType.enum2Value(UserType.SPONSOR));
        data.put("nickname", nickname);
        // The search text always goes under nickname here, with no phone or username routing, and
        // no username key is sent.
        data.put("clubtype", clubtype);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSearchUser(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 搜索好友
     *
     * @param subscriber 结果监听器
     * @param nickname   搜索内容
     * @param usertype   用户类型
     * @param pagenum    页码
     */
    public static void searchUserForID(DisposableObserver<ResponseBody> subscriber,
                                       String nickname, String usertype, String pagenum) {
        // One search string is routed to exactly one of phone, username or nickname. The other two
        // keys are put as "", so all three keys are present in every request.
        HashMap<String, String> data = new HashMap<>();
        // The phone check comes first, so any text RegExpUtils.matchPhone accepts is sent as phone
        // before the username pattern is tried.
        if (RegExpUtils.matchPhone(nickname)) {
            data.put("phone", nickname);
            data.put("username", "");
            data.put("nickname", "");
        } else if (Pattern.matches("^sg\\d{5,}$", nickname)
                || TextUtils.equals("88888888", nickname)) {
            // Pattern.matches must match the whole string and is case-sensitive: "sg12345" and
            // "sg0000001" qualify, while "SG12345", "sg1234" and "sg12345x" do not. The exact text
            // "88888888" is also sent as username.
            data.put("username", nickname);
            data.put("phone", "");
            data.put("nickname", "");
        } else {
            // Anything not routed above, such as "sg1234" or a display name, is searched by
            // nickname.
            data.put("username", "");
            data.put("phone", "");
            data.put("nickname", nickname);
        }
        // usertype and pagenum are added after the routing, so they are sent the same way
        // whichever branch ran.
        data.put("usertype", usertype);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSearchUser(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取用户基本数据
     *
     * @param subscriber 结果监听器
     * @param username   被查看用户的用户ID
     * @param otherName  查看的用户ID
     */
    public static void getUserData(DisposableObserver<ResponseBody> subscriber,
                                   String username, String otherName) {
        // The parameter naming here is reversed from the follow methods: per the Javadoc, username
        // is the user being viewed and otherName is the viewer. The values are still sent under
        // "username" and "othername".
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otherName);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getUserData(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 代理人查看通讯录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param friendtype 关注类型
     */
    public static void getAgentAddressBook(DisposableObserver<ResponseBody> subscriber,
                                           String username, String friendtype) {
        // This has the same two keys as viewFriendAddressBook, sent to the agent address book
        // endpoint.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("friendtype", friendtype);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getAgentAddressBook(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 名人查看通讯录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getCelebrityAddressBook(DisposableObserver<ResponseBody> subscriber,
                                               String username) {
        // Only username is sent, with no friendtype, unlike the other address book requests.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getCelebrityAddressBook(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看资料库
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getLibraryInfo(DisposableObserver<ResponseBody> subscriber,
                                      String username) {
        // This request is keyed by username only.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getLibraryInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取申请状态接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getApplicationStatus(DisposableObserver<ResponseBody> subscriber,
                                            String username) {
        // This request is keyed by username only; the status comes back in the response body.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getApplicationStatus(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 添加申请名人认证接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param labelid    标签ID
     */
    public static void addApplyCelebrityCertification(DisposableObserver<ResponseBody> subscriber,
                                                      String username, String labelid) {
        // labelid is forwarded as given, with no check that it is non-empty.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("labelid", labelid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().addApplyCelebrityCertification(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取附近的鸽友
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param usertype   用户类型
     * @param lng        当前经度
     * @param lat        当前纬度
     * @param pagenum    页码
     */
    public static void getNearPigeonFanciers(DisposableObserver<ResponseBody> subscriber,
                                             String username, String usertype, String lng, String lat, String pagenum) {
        // Longitude and latitude travel as strings exactly as passed, so formatting and precision
        // are the caller's job; nothing here converts or range-checks them.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("usertype", usertype);
        data.put("lng", lng);
        data.put("lat", lat);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNearPigeonFanciers(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取附近俱乐部接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getNearbySponsor(DisposableObserver<ResponseBody> subscriber,
                                        String username) {
        // Despite the method name, this calls the getNearbyClub API method and sends only
        // username.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNearbyClub(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看动态列表接口
     *
     * @param subscriber 结果监听器
     * @param username   查看用户ID
     * @param othername  被查看用户ID
     * @param pagenum    页码
     */
    public static void getPersonalDynamic(DisposableObserver<ResponseBody> subscriber,
                                          String username, String othername, String pagenum) {
        // Viewer and viewed user go as username and othername, with pagenum selecting the page.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", othername);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getPersonalDynamic(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 删除好友接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param othername  好友的用户ID
     */
    public static void deleteFriends(DisposableObserver<ResponseBody> subscriber,
                                     String username, String othername) {
        // The API method is named DeleteFriends with a capital D; the request body is the same
        // username and othername pair that getAgentClubInfo sends.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", othername);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().DeleteFriends(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取普通用户查看代理人俱乐部信息
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param othername  代理人用户ID
     */
    public static void getAgentClubInfo(DisposableObserver<ResponseBody> subscriber,
                                        String username, String othername) {
        // username is the viewing user and othername the agent whose club is requested.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", othername);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getAgentClubInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }


    /**
     * 获取俱乐部详情
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       俱乐部俱乐部id
     */
    public static void getClubDetailsInfo(DisposableObserver<ResponseBody> subscriber,
                                          String username, String ciid) {
        // This has the same username and ciid pair as several club requests, sent to
        // getClubDetailsInfo.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getClubDetailsInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取用户类型接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param netaccount 布谷id
     */
    public static void getUserType(DisposableObserver<ResponseBody> subscriber,
                                   String username, String netaccount) {
        // netaccount is sent next to username, so both must be supplied by the caller.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("netaccount", netaccount);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getUserType(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取用户类型接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getutypeforuname(DisposableObserver<ResponseBody> subscriber,
                                        String username) {
        // This is a username-only variant of getUserType, with no netaccount key.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getutypeforuname(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 领取红包
     *
     * @param subscriber   结果监听器
     * @param username     用户ID create.updateno
     * @param redenvelopeid 红包id passinfo.passinfoid
     */
    public static void receiveRedEnvelope(DisposableObserver<ResponseBody> subscriber,
                                                String username, String redenvelopeid) {
        // Receiving and viewing details send the same username and redenvelopeid pair and differ
        // only in endpoint.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("redenvelopeid", redenvelopeid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().receiveRedEnvelope(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 领取红包详情
     *
     * @param subscriber   结果监听器
     * @param username     用户ID create.updateno
     * @param redenvelopeid 红包id passinfo.passinfoid
     */
    public static void getRedEnvelopeDetails(DisposableObserver<ResponseBody> subscriber,
                                             String username, String redenvelopeid) {
        // This uses the same two keys as receiveRedEnvelope.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("redenvelopeid", redenvelopeid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getRedEnvelopeDetails(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 系统通知
     *
     * @param subscriber 结果监听器
     * @param username   被查看用户的用户ID
     */
    public static void getSysDataUpdateTion(DisposableObserver<ResponseBody> subscriber,
                                            String username) {
        // datatype is a fixed literal. getAgentUpdateTion sends "102" to the same
        // getSysDataUpdateTion endpoint, so this value alone separates the two requests.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("datatype", "101");
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSysDataUpdateTion(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 代理人消息通知
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     */
    public static void getAgentUpdateTion(DisposableObserver<ResponseBody> subscriber,
                                          String username) {
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        // This has the same endpoint and keys as getSysDataUpdateTion; only the datatype literal
        // differs.
        data.put("datatype", "102");
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSysDataUpdateTion(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 鸽友查看通讯录
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param friendtype 关注类型
     */
    public static void getPigeonFanciersAddressBook(DisposableObserver<ResponseBody> subscriber,
                                                    String username, String friendtype) {
        // This follows the two-key pattern of the other address book requests: username plus
        // friendtype.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("friendtype", friendtype);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getPigeonFanciersAddressBook(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取代理人列表接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param usertype   查询列表的用户类型
     */
    public static void getAgentList(DisposableObserver<ResponseBody> subscriber,
                                    String username, String usertype) {
        // usertype comes from the caller and selects which kind of user the list holds.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("usertype", usertype);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getAgentList(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 发布动态
     *
     * @param subscriber 结果监听器
     */
    public static void publishnewsposts(DisposableObserver<ResponseBody> subscriber, String data) {
        // No map is built; the caller's string goes straight to getRequestEncodeJson. Its content
        // and keys are entirely the caller's responsibility, and nothing is added or checked here.
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().publishnewsposts(getRequestEncodeJson(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看个人动态
     *
     * @param subscriber 结果监听器
     * @param username   查询人的ID
     * @param othername  被查询人的ID
     * @param pagenum    页码
     */
    public static void getusernewsposts(DisposableObserver<ResponseBody> subscriber,
                                        String username, String othername, String pagenum) {
        // The same map is used for both endpoints below; only the endpoint changes with who is
        // viewing whom.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", othername);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api;
        // TextUtils.equals compares contents and handles null. Username "u1" with othername "u1"
        // goes to getmyselfnewsposts, othername "u2" goes to getusernewsposts, and two nulls also
        // count as equal.
        if (TextUtils.equals(username, othername)) {
            api = RetrofitFactory.getInstance().getHttpApi().getmyselfnewsposts(getRequestEncodeMap(data));
        } else {
            api = RetrofitFactory.getInstance().getHttpApi().getusernewsposts(getRequestEncodeMap(data));
        }
        // Exactly one of the two observables is assigned, so the observer is subscribed once
        // whichever branch ran.
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看赞助商动态
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       俱乐部ciid
     * @param pagenum    页码
     */
    public static void getsponsornewsposts(DisposableObserver<ResponseBody> subscriber,
                                           String username, String ciid, String pagenum) {
        // Sponsor posts are paged per club through ciid, with the same keys as getsponsornews.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getsponsornewsposts(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看成就动态
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param pagenum    页码
     */
    public static void getnewsposts(DisposableObserver<ResponseBody> subscriber,
                                    String username, String pagenum) {
        // Only username and pagenum are sent, so no other user or club narrows this request.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getnewsposts(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取动态详细信息
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param newspostsid 成就jt表ID
     */
    public static void getNewspostsDetail(DisposableObserver<ResponseBody> subscriber,
                                          String username, String newspostsid) {
        // newspostsid names the single post requested; no paging applies.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("newspostsid", newspostsid);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNewspostsDetail(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取关注数量信息，  （未读消息，关注人，关注赞助商，关注赞助商数量）
     *
     * @param subscriber 结果监听器
     */
    public static void getfocusinfo(DisposableObserver<ResponseBody> subscriber, String data) {
        // Like publishnewsposts, this sends a caller-built string through getRequestEncodeJson
        // instead of a map.
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getfocusinfo(getRequestEncodeJson(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取附近动态
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param province   地址
     * @param cityinfo   地址
     * @param pagenum    页码
     */
    public static void getnearbynewsposts(DisposableObserver<ResponseBody> subscriber,
                                          String username, String province, String cityinfo, String pagenum) {
        // province and cityinfo are sent as separate keys and forwarded unchanged.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("province", province);
        data.put("cityinfo", cityinfo);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getnearbynewsposts(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取关注动态
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param pagenum    页码
     */
    public static void getfocusnewsposts(DisposableObserver<ResponseBody> subscriber,
                                         String username, String pagenum) {
        // This has the same username and pagenum pair as getnewsposts, sent to getfocusnewsposts.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getfocusnewsposts(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 评论动态
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param otherName     被评人ID
     * @param newspostsId 动态ID
     * @param replyText     评论内容
     */
    public static void commDynamic(DisposableObserver<ResponseBody> subscriber,
                                   String username, String otherName, String newspostsId, String replyText) {
        // A new comment carries the post id and the text, with othername naming the user being
        // commented on.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otherName);
        data.put("newspostsid", newspostsId);
        data.put("replytext", replyText);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().commDynamic(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 回复评论
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param otherName     被评人ID
     * @param newspostsId 动态ID
     * @param commentId     评论ID
     * @param replyText     回复内容
     */
    public static void replyDynamic(DisposableObserver<ResponseBody> subscriber, String username,
                                    String otherName, String newspostsId, String commentId, String replyText) {
        // This is the commDynamic map plus commentid, which ties the reply to an existing comment
        // on the same post.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("othername", otherName);
        data.put("newspostsid", newspostsId);
        data.put("commentid", commentId);
        data.put("replytext", replyText);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().replyDynamic(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取评论列表
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param newspostsId 动态ID
     * @param pagenum       页码
     */
    public static void getDynamicComm(DisposableObserver<ResponseBody> subscriber, String username,
                                      String newspostsId, String pagenum) {
        // Comments are paged per post through pagenum.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("newspostsid", newspostsId);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getDynamicComm(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取回复列表
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param newspostsId 动态ID
     * @param commentId     评论ID
     * @param pagenum       页码
     */
    public static void getDynamicReply(DisposableObserver<ResponseBody> subscriber, String username,
                                       String newspostsId, String commentId, String pagenum) {
        // Replies are paged per comment, so both the post id and the comment id are required.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("newspostsid", newspostsId);
        data.put("commentid", commentId);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getDynamicReply(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取点赞列表
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param newspostsId 动态ID
     * @param pagenum       页码
     */
    public static void getNewspostsLikes(DisposableObserver<ResponseBody> subscriber, String username, String newspostsId, String pagenum) {
        // Likes are paged per post with the same three keys as getDynamicComm.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("newspostsid", newspostsId);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getNewspostsLikes(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 查看赞助商首页新闻接口
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       俱乐部ciid
     * @param pagenum    页码
     */
    public static void getsponsornews(DisposableObserver<ResponseBody> subscriber, String username, String ciid, String pagenum) {
        // This is a paged, club-scoped request with the same keys as getsponsornewsposts, sent to
        // getsponsornews.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getsponsornews(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取赞助商章程信息列表
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       俱乐部ciid
     * @param pagenum    页码
     */
    public static void getSponsorBylaws(DisposableObserver<ResponseBody> subscriber, String username, String ciid, String pagenum) {
        // The keys match getBylaws exactly; the two differ only in which API method they call.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getSponsorBylaws(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 获取关注用户列表
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param pagenum    页码
     */
    public static void getFocusUser(DisposableObserver<ResponseBody> subscriber, String username, String pagenum) {
        // Only username and pagenum are sent; the followed users come back page by page.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getFocusUser(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 添加赞助商动态成就浏览信息接口
     *
     * @param subscriber    结果监听器
     * @param username      用户ID
     * @param newspostsId 动态ID
     */
    public static void insertBrowseInfo(DisposableObserver<ResponseBody> subscriber, String username, String newspostsId) {
        // This records a view of one post by sending the username and newspostsid pair.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("newspostsid", newspostsId);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().insertBrowseInfo(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }

    /**
     * 章程
     *
     * @param subscriber 结果监听器
     * @param username   用户ID
     * @param ciid       联盟ciid
     * @param pagenum    页码
     */
    public static void getBylaws(DisposableObserver<ResponseBody> subscriber, String username, String ciid, String pagenum) {
        // This builds the same username, ciid and pagenum map as getSponsorBylaws, sent to
        // getBylaws instead.
        HashMap<String, String> data = new HashMap<>();
        data.put("username", username);
        data.put("ciid", ciid);
        data.put("pagenum", pagenum);
        Observable<ResponseBody> api =
                RetrofitFactory.getInstance().getHttpApi().getBylaws(getRequestEncodeMap(data));
        RetrofitFactory.getInstance().toSubscribe(api, subscriber);
    }


}
