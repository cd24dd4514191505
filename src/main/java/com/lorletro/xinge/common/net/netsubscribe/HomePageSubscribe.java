/*
 * Sends requests for pigeon-racing data (events, clubs, seasons, pigeons, bonuses, ads, follow
 * relations) through one static method per endpoint. Each method does the same three steps. It
 * puts its string arguments into a new map under fixed keys, passes that map to an encoder
 * inherited from BaseSubscribe (getRequestEncodeMap or parseGETReqEncodeMap), or passes a prepared
 * JSON string to getRequestEncodeJson. It then gives the encoded value to the matching HttpApi
 * method from RetrofitFactory.getInstance(), and hands the resulting Observable and the caller's
 * DisposableObserver to toSubscribe. The class has no fields and every map is built fresh per
 * call, so calls do not depend on one another or on their order. The response reaches the caller
 * only as a ResponseBody in that observer, and parsing it is left to the caller.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 首页接口
 */
public class HomePageSubscribe extends BaseSubscribe {
    //获取轮播图
    public static void getSlideShow(DisposableObserver<ResponseBody> disposableObserver, String username, String imagetype) {
        // Both arguments are stored unchanged under lower-case keys. This endpoint is encoded with
        // getRequestEncodeMap, while most of the list calls just below use parseGETReqEncodeMap.
        // Keep whichever helper an endpoint already uses when editing it, because that helper's
        // output is what the HttpApi method receives.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("imagetype", imagetype);
        // The Observable is held in a raw type, so the compiler does not check here that the
        // HttpApi method emits ResponseBody to match the DisposableObserver<ResponseBody> passed
        // to toSubscribe.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSlideShow(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //赛事列表
    public static void getHomeEventList(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // pagenum is passed through as the caller's string with no parsing or range check. A page
        // value of "0", a negative number or non-numeric text reaches the encoder exactly as
        // given.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        // The HttpApi method is named listOfEvents, not after this wrapper, so search HttpApi by
        // that name when the request has to change.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().listOfEvents(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取搜索的鸽子列表
    public static void getPigeonByName(DisposableObserver<ResponseBody> disposableObserver, Map<String, String> map) {
        // The caller builds the whole parameter map, so this method adds no keys of its own.
        // Whatever keys and values the caller put in, including none, go straight to
        // parseGETReqEncodeMap.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonByName(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //添加鸽子
    public static void addUserPigeonRela(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciloopno) {
        // removeRacingFanciers below builds the same username, sid and rciloopno map and uses the
        // same encoder. Only the HttpApi method differs, so a key change here usually has to be
        // mirrored there.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addUserPigeonRela(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //移除鸽子
    public static void removeRacingFanciers(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciloopno) {
        // Same three keys as addUserPigeonRela. The two calls are told apart only by the HttpApi
        // method, addUserPigeonRela versus removeRacingFanciers.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().removeRacingFanciers(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取用户鸽子列表
    public static void getUserPigeonList(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // This has the same username plus pagenum shape as getHomeEventList, getNewsInformation
        // and getMyBonus. All four go through parseGETReqEncodeMap and differ only in the HttpApi
        // method they call.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserPigeonList(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //赛事详情
    public static void getEventDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String riid) {
        // riid is the only key besides username. HashMap accepts null values, so a null riid is
        // stored rather than rejected, and what happens to it next depends on the encoder.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().eventDetails(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽会详情
    public static void getLoftDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid) {
        // Although it sits among parseGETReqEncodeMap calls, this detail request is encoded with
        // getRequestEncodeMap. Switching helpers would change the value handed to loftDetails.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().loftDetails(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //新闻资讯
    public static void getNewsInformation(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Same two keys as getHomeEventList. Only the HttpApi method, newsInformation,
        // distinguishes the request.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().newsInformation(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //官方排名
    public static void getOfficerRanking(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pagenum) {
        // getPrizeMoney below builds the identical username, riid and pagenum map with the same
        // encoder. The two differ only in calling officerRanking versus prizeMoney.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().officerRanking(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //奖金
    public static void getPrizeMoney(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pagenum) {
        // The map matches getOfficerRanking key for key, so paging and event selection behave the
        // same way for both requests.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().prizeMoney(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的鸽季列表
    public static void getLoftSeasonList(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String pagenum) {
        // Both ciid and sid are put into the map even when null or empty. Unlike
        // getMatchListFrSign, no branch here drops an unset filter, so the key is always present
        // in the map for this call.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().loftSeasonList(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //搜索鸽会的鸽季
    public static void SearchLoftSeason(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String seasonname, String pagenum) {
        // The search text goes under seasonname verbatim, with no trimming or emptiness check. An
        // empty search string is put in the map as an empty value rather than left out.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("seasonname", seasonname);
        map.put("pagenum", pagenum);
        // Both this wrapper and its HttpApi method start with a capital S, unlike the other
        // methods in the class; callers must use that exact spelling.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().SearchLoftSeason(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取我的奖金列表
    public static void getMyBonus(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Same username and pagenum map as getHomeEventList, routed to myBonus.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().myBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取他的奖金列表
    public static void getAnotherBonus(DisposableObserver<ResponseBody> disposableObserver, String username, String phone, String pagenum) {
        // Adds a pigeonmaster key on top of the username and pagenum that getMyBonus sends, and
        // calls anotherBonus instead of myBonus. The value under pigeonmaster is the phone
        // argument.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", phone);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().anotherBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季分析
    public static void getSeasonAnalyze(DisposableObserver<ResponseBody> disposableObserver, String username, String sid) {
        // A single season lookup with username and sid, encoded with getRequestEncodeMap like the
        // other non-list detail calls above.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonAnalyze(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //奖金详情
    public static void getLevelDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pagenum) {
        // Adds pagenum to the username and sid keys used by getSeasonAnalyze, and routes the
        // request through parseGETReqEncodeMap instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().levelDetails(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 我的赛事列表
    public static void getRacingEventsList(DisposableObserver<ResponseBody> disposableObserver, Map map) {
        // Takes a raw Map, so the compiler checks neither key nor value types here. Whatever the
        // caller stores, even non-String values, is handed to parseGETReqEncodeMap unchanged.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().racingEventsList(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季搜索赛事
    public static void getMatchingName(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster, String pagenum) {
        // Four keys; pigeonmaster narrows the season search, and both it and pagenum are stored as
        // given without any emptiness check.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().matchingName(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取我的奖金
    public static void getCheckMyBonus(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster) {
        // getCheckMyBonusList below sends these same three keys plus pagenum. This call has no
        // paging parameter at all.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().checkMyBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取我的奖金列表
    public static void getCheckMyBonusList(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster, String pagenum) {
        // This is the paged counterpart of getCheckMyBonus. The only extra key is pagenum, and the
        // HttpApi target is checkMyBonusList.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().checkMyBonusList(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽子的信息
    public static void getPigeonSeasonSum(DisposableObserver<ResponseBody> disposableObserver, String sid, String rciloopno) {
        // No username is added here; the request carries only sid and rciloopno. That differs from
        // nearly every other map in the class.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonSeasonSum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽季的鸽会详情
    public static void getSeasonLoftDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String sid) {
        // Same username and sid keys as getSeasonAnalyze, but encoded with parseGETReqEncodeMap
        // and sent to seasonLoftDetails.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonLoftDetails(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的状态
    public static void getClubFeatherColorNum(DisposableObserver<ResponseBody> disposableObserver, String ciid, String type) {
        // The type argument goes under a capitalised Type key, unlike the lower-case keys used
        // elsewhere. HashMap keys are case-sensitive, so renaming it to type would produce a
        // different parameter name in the map. Like the rest of this club, season and event
        // statistics group, no username is sent.
        Map<String, String> map = new HashMap<>();
        map.put("ciid", ciid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().clubFeatherColorNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的状态 饼图
    public static void getClubFeatherColorBonus(DisposableObserver<ResponseBody> disposableObserver, String ciid, String type) {
        // Same ciid and Type map as getClubFeatherColorNum. Only the HttpApi method changes, to
        // clubFeatherColorBonus.
        Map<String, String> map = new HashMap<>();
        map.put("ciid", ciid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().clubFeatherColorBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的赛区
    public static void getClubRegionNum(DisposableObserver<ResponseBody> disposableObserver, String ciid, String type) {
        // The club region request keeps the same ciid and Type pair, so a caller can reuse one
        // type value across the four club statistics calls.
        Map<String, String> map = new HashMap<>();
        map.put("ciid", ciid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().clubRegionNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的赛区 饼图
    public static void getClubRegionBonus(DisposableObserver<ResponseBody> disposableObserver, String ciid, String type) {
        // Identical map to getClubRegionNum, routed to clubRegionBonus.
        Map<String, String> map = new HashMap<>();
        map.put("ciid", ciid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().clubRegionBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季状态
    public static void getSeasonFeatherColorNum(DisposableObserver<ResponseBody> disposableObserver, String sid, String type) {
        // The season statistics calls mirror the club ones but key on sid instead of ciid, again
        // with the capitalised Type key and no username.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonFeatherColorNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季状态 饼图
    public static void getSeasonFeatherColorBonus(DisposableObserver<ResponseBody> disposableObserver, String sid, String type) {
        // Same sid and Type map as getSeasonFeatherColorNum; only seasonFeatherColorBonus differs.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonFeatherColorBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季赛区
    public static void getSeasonRegionNum(DisposableObserver<ResponseBody> disposableObserver, String sid, String type) {
        // Season region count, built exactly like the season feather-colour map.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonRegionNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //鸽季赛区 饼图
    public static void getSeasonRegionBonus(DisposableObserver<ResponseBody> disposableObserver, String sid, String type) {
        // Same map as getSeasonRegionNum, sent to seasonRegionBonus.
        Map<String, String> map = new HashMap<>();
        map.put("sid", sid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().seasonRegionBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //赛事的状态
    public static void getRacingFeatherColorNum(DisposableObserver<ResponseBody> disposableObserver, String riid, String type) {
        // The event-level statistics key on riid. These two feather-colour calls send no username,
        // unlike the two event region calls below.
        Map<String, String> map = new HashMap<>();
        map.put("riid", riid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().racingFeatherColorNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //赛事的状态 饼图
    public static void getRacingFeatherColorBonus(DisposableObserver<ResponseBody> disposableObserver, String riid, String type) {
        // Identical riid and Type map to getRacingFeatherColorNum, routed to
        // racingFeatherColorBonus.
        Map<String, String> map = new HashMap<>();
        map.put("riid", riid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().racingFeatherColorBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取赛事的赛区状态
    public static void getRacingRegionNum(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String type) {
        // Unlike the event feather-colour calls above, the event region calls also send username
        // alongside riid and Type.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().racingRegionNum(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取赛事的赛区状态 饼图
    public static void getRacingRegionBonus(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String type) {
        // Same three keys as getRacingRegionNum; only racingRegionBonus differs.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("Type", type);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().racingRegionBonus(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽子的排名
    public static void getLookMoneyConcourse(DisposableObserver<ResponseBody> disposableObserver, String username, String rciloopno, String riid) {
        // A per-pigeon, per-event request keyed by username, the pigeon's rciloopno and the
        // event's riid.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        // getLookMoney below builds the same three keys the same way.
        map.put("rciloopno", rciloopno);
        map.put("riid", riid);
        // From this method to the end of the class, every map-based call is encoded with
        // getRequestEncodeMap; parseGETReqEncodeMap appears only in methods above this point.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().lookMoneyConcourse(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取赛事的鸽子奖金
    public static void getLookMoney(DisposableObserver<ResponseBody> disposableObserver, String username, String rciloopno, String riid) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        // The map is identical to getLookMoneyConcourse; only the HttpApi endpoint differs.
        map.put("rciloopno", rciloopno);
        map.put("riid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().lookMoney(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC首页 - 获取官方奖金
    public static void searchOfficialRanking(DisposableObserver<ResponseBody> disposableObserver, Map map) {
        // A raw Map supplied entirely by the caller, so this method neither adds keys nor checks
        // types. searchBonusRanking below takes the same kind of map and differs only in its
        // HttpApi method.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().searchOfficialRanking(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC首页 - 获取另类奖金
    public static void searchBonusRanking(DisposableObserver<ResponseBody> disposableObserver, Map map) {
        // Like searchOfficialRanking, the caller's raw Map passes through untouched, here to
        // searchBonusRanking.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().searchBonusRanking(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC首页 - 获取鸽会列表
    public static void getLoftList(DisposableObserver<ResponseBody> disposableObserver, String pagenum) {
        // Only pagenum is sent; this club list carries no username, unlike most calls in the
        // class.
        Map<String, String> map = new HashMap<>();
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getLoftList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC首页 - 获取鸽会列表 -搜索
    public static void getSearchLoft(DisposableObserver<ResponseBody> disposableObserver, String ciclubname, String pagenum) {
        // The club-name filter goes under ciclubname, the same key getClubDataSearch uses. It is
        // stored even when empty, unlike the conditional ciclubname in getMatchListFrSign.
        Map<String, String> map = new HashMap<>();
        map.put("ciclubname", ciclubname);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSearchLoft(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //名鸽会匹配
    public static void matchingPigeonFanciers(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciid) {
        // removePigeonFanciers and unBindMasterForSeason build this same username, sid and
        // pigeonmaster map. The three differ only in which HttpApi method receives it.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().matchingPigeonFanciers(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //赛季解绑名鸽会
    public static void removePigeonFanciers(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciid) {
        // Same map as matchingPigeonFanciers, routed to removePigeonFanciers.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().removePigeonFanciers(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }


    //解绑鸽季绑定的鸽会PC
    public static void unBindMasterForSeason(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String masterid) {
        // Same three keys again, sent to unBindMasterForSeason; the masterid argument fills
        // pigeonmaster.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", masterid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().unBindMasterForSeason(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }


    //获取指定查询
    public static void getSpecifiedList(DisposableObserver<ResponseBody> disposableObserver, String riid) {
        // Only riid is sent, without username.
        Map<String, String> map = new HashMap<>();
        map.put("riid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSpecifiedList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定投注列表
    public static void getSpecifiedBetList(DisposableObserver<ResponseBody> disposableObserver, Map<String, String> map) {
        // The caller decides every key in the map; this wrapper only encodes it and forwards it to
        // getSpecifiedBetList.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSpecifiedBetList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定查询用户列表
    public static void getSpecifiedBetDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String ruleid, String pagenum) {
        Map<String, String> map = new HashMap<>();
        map.put("riid", username);
        map.put("rciloopno", riid);
        map.put("ruleid", ruleid);
        map.put("Types", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSpecifiedBetDetails(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取指定查询奖金详情
    public static void getSpecifyLuckyDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String riid) {
        Map<String, String> map = new HashMap<>();
        map.put("riid", username);
        map.put("ruleid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSpecifyLuckyDetails(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定查询奖金(分/存奖)列表
    public static void getLuckySplitDetailsList(DisposableObserver<ResponseBody> disposableObserver, Map<String, String> map) {
        // The caller's map is forwarded unchanged to getLuckySplitDetailsList after
        // getRequestEncodeMap.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getLuckySplitDetailsList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取一个赛事用户使用的鸽季列表
    public static void getUseSeasonList(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String rciid) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", riid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUseSeasonList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定用户赛事
    public static void getUserEventSum(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String rciid) {
        // getUserEventSum, getUserEventOfRule and getUserEventOfPigeon all build this username,
        // riid and pigeonmaster map. They differ only in the HttpApi method.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserEventSum(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定查询中指定用户
    public static void getUserEventOfRule(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String rciid) {
        // Same map as getUserEventSum, routed to getUserEventOfRule.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserEventOfRule(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取用户赛事
    public static void getUserEventOfPigeon(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String rciid) {
        // Same map again, routed to getUserEventOfPigeon.
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pigeonmaster", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserEventOfPigeon(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //查看他的赛事
    public static void getPigeonEventBySeason(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String rciid) {
        Map<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", riid);
        map.put("rciloopno", rciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonEventBySeason(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取赛事大赢家信息
    public static void getEventBigWinner(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pageNum) {
        // getEventGoldFinger, getRuleShooting and getTrainingRanking below build this same
        // username, riid and pagenum map. Only the HttpApi method separates the four.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getEventBigWinner(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取赛事金手指信息
    public static void getEventGoldFinger(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pageNum) {
        // Identical to getEventBigWinner apart from the getEventGoldFinger target.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getEventGoldFinger(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取规则用户
    public static void getRuleShooting(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pageNum) {
        // Same three keys as the two event rankings above, sent to getRuleShooting.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRuleShooting(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取静态预报
    public static void getBonusSandDiscStatic(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String gameState) {
        // The gameState argument is stored under a lower-case gamestate key.
        // getBonusSandDiscDynamic below sends the same map to a different method.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("gamestate", gameState);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getBonusSandDiscStatic(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取动态预报
    public static void getBonusSandDiscDynamic(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String gameState) {
        // Same username, riid and gamestate map as getBonusSandDiscStatic; only the HttpApi method
        // differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("gamestate", gameState);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getBonusSandDiscDynamic(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取训放列表
    public static void getTrainingRanking(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String pageNum) {
        // Paged with the same username, riid and pagenum keys as getEventBigWinner.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getTrainingRanking(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取训放赛事详情
    public static void getTrainingDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String riid) {
        // This is the unpaged detail call for one training event: just username and riid.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getTrainingDetails(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取指定查询 - 查询用户所有鸽子的训放情况
    public static void getTrainingSearch(DisposableObserver<ResponseBody> disposableObserver, Map<String, String> map) {
        // The caller's map is forwarded to getTrainingSearch with no keys added here.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getTrainingSearch(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取鸽会数据
    public static void getClubData(DisposableObserver<ResponseBody> disposableObserver, String pageNum) {
        // Only pagenum is sent, with no username, like getLoftList.
        Map<String, String> map = new HashMap<>();
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubData(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 鸽会数据 - 鸽会搜索
    public static void getClubDataSearch(DisposableObserver<ResponseBody> disposableObserver, String name, String pageNum) {
        // Adds the ciclubname filter to getClubData's pagenum. The filter is stored even when
        // empty.
        Map<String, String> map = new HashMap<>();
        map.put("ciclubname", name);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubDataSearch(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取名鸽会鸽季鸽子数据
    public static void getPigeonMasterSeasonPigeon(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster) {
        // Three identifiers, each put in unchanged; no paging key is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonMasterSeasonPigeon(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 静态预报
    public static void staticTrainingForecast(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciloopno) {
        // dynamicTrainingForecast below builds the same username, sid and rciloopno map, so the
        // static and dynamic forecasts differ only in the HttpApi method.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().staticTrainingForecast(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 动态预报
    public static void dynamicTrainingForecast(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String rciloopno) {
        // Same map as staticTrainingForecast, sent to dynamicTrainingForecast.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().dynamicTrainingForecast(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取报名信息
    public static void getEntryCardInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String ciid, String phone) {
        // The HttpApi method is named getRacingEntryCardInfo, not after this wrapper. The map adds
        // a phone key to the username, sid and ciid identifiers.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("ciid", ciid);
        map.put("phone", phone);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRacingEntryCardInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }


    // 获取赛事投注信息(参与赛事) - 鸽会 - 鸽季 - 名鸽会
    public static void getClubRacingBetInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster, String masterid, String phone) {
        // Five keys are built here, including phone. The answer from this lookup is separate from
        // addClubRacingBet below, which submits a JSON body instead of a map.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        map.put("rciloopno", masterid);
        map.put("phone", phone);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubRacingBetInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 发送参与赛事post请求
    public static void addClubRacingBet(DisposableObserver<ResponseBody> disposableObserver, String json) {
        // Takes a ready-made JSON string and passes it to getRequestEncodeJson rather than
        // building a map. Nothing here parses or checks the JSON, so the caller is responsible for
        // its fields and format.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addClubRacingBet(getRequestEncodeJson(json));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取我的赛事 - 分组鸽子
    public static void groupPigeonList(DisposableObserver<ResponseBody> disposableObserver, String username, String clubriid, String masterid, String ruleid, String ciid) {
        // ClubRIid uses mixed case, and map keys are case-sensitive, so the spelling must be kept
        // exactly when editing. The masterid argument is stored under pigeonmaster.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ClubRIid", clubriid);
        map.put("pigeonmaster", masterid);
        map.put("ruleid", ruleid);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().groupPigeonList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取最新的赛事
    public static void getLatestRacing(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid) {
        // Same username and ciid map as getClubEntryName, getClubSeasonNameInfo and
        // getIsBindMasterInfo; only the HttpApi method varies.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getLatestRacing(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }


    //获取名鸽会列表
    public static void getPigeonMasterList(DisposableObserver<ResponseBody> disposableObserver, String username, String pigeonmaster, String year, String seasonype, String pageNum) {
        // The year argument goes under seasonyear and seasonype under seasontype. All five values
        // are stored as given, with no defaulting for empty filters.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", pigeonmaster);
        map.put("seasonyear", year);
        map.put("seasontype", seasonype);
        map.put("pagenum", pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonMasterList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取名鸽会赛季信息
    public static void getPigeonMasterSeasonInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String rciid, String seasonType) {
        // The rciid argument fills pigeonmaster, and seasonType is stored under lower-case
        // seasontype, matching getPigeonMasterList.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", rciid);
        map.put("seasontype", seasonType);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonMasterSeasonInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //发送鸽季绑定请求
    public static void addBindMySeason(DisposableObserver<ResponseBody> disposableObserver, String json) {
        // Like addClubRacingBet, this sends a caller-prepared JSON string through
        // getRequestEncodeJson with no checks of its own.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addBindMySeason(getRequestEncodeJson(json));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取可查看绑定鸽季的用户列表
    public static void getViewBoundSeasons(DisposableObserver<ResponseBody> disposableObserver, String username) {
        // Only username is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getViewBoundSeasons(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取最近投放赛事 - 即将开始
    public static void getRecentGame(DisposableObserver<ResponseBody> disposableObserver, String username, String piecesTime) {
        // The time argument is stored under the mixed-case key RIRacingStartTime exactly as
        // passed. No date parsing or formatting happens here.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("RIRacingStartTime", piecesTime);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRecentGame(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取热点资讯
    public static void getHotspotInformation(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Username and pagenum only, routed to getHotspotInformation.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getHotspotInformation(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的投放赛事月份
    public static void getClubEntryName(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid) {
        // Shares the username and ciid map with getLatestRacing; the HttpApi method is
        // getClubEntryName.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubEntryName(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取名鸽会用户放赛信息
    public static void getDeliveryPigeonList(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster) {
        // A three-key map of username, sid and pigeonmaster, with no paging.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getDeliveryPigeonList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //解绑名鸽会赛季绑定的用户
    public static void delMyEventUnbundling(DisposableObserver<ResponseBody> disposableObserver, String json) {
        // The unbinding request is a caller-prepared JSON string passed through
        // getRequestEncodeJson, so any identifiers it needs must already be in that JSON.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().delMyEventUnbundling(getRequestEncodeJson(json));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会列表
    public static void getClubInfoList(DisposableObserver<ResponseBody> disposableObserver, String username) {
        // Only username is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubInfoList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会新闻
    public static void getClubNewsInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String clubtype, String pagenum) {
        // getLiveEventsInfo below builds the same username, clubtype and pagenum map for a
        // different HttpApi method.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("clubtype", clubtype);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubNewsInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取关注赛友动态
    public static void getUserDYamicList(DisposableObserver<ResponseBody> disposableObserver, String username, String isfame, String pagenum) {
        // isfame is passed as a plain string, so the caller chooses its value and this method does
        // not validate it.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("isfame", isfame);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserDYamicList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取热门赛圈
    public static void getUserCircleInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Username and pagenum only, sent to getUserCircleInfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserCircleInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取指定查询排行榜参数
    public static void getSpecifyRanking(DisposableObserver<ResponseBody> disposableObserver, String username, String riid) {
        // Username and riid, with no paging.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSpecifyRanking(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取PC鸽季名鸽会排行榜
    public static void getSearchPigeonmasterInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String ruleid, String pagenum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pigeonmaster", ruleid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSearchPigeonmasterInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽会的鸽季列表
    public static void getClubSeasonNameInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid) {
        // Same username and ciid map as getLatestRacing, sent to getClubSeasonNameInfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubSeasonNameInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //绑定鸽季与鸽会
    public static void addUserBindMaster(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String seasonId, String masterId) {
        // The seasonId argument is stored under sid and masterId under a lower-case masterid key,
        // not under the pigeonmaster key most other calls use.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", seasonId);
        map.put("masterid", masterId);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addUserBindMaster(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //判断是否绑定鸽季失效
    public static void getIsBindMasterInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid) {
        // Identical username and ciid map to getClubSeasonNameInfo; only the HttpApi method
        // differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getIsBindMasterInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取鸽季的赛事检查点
    public static void getEventCheckpoint(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid) {
        // getMatchForClub, getSeasonDetail and getOtherSeasonList also build this username, ciid
        // and sid map. Only the HttpApi target distinguishes them.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getEventCheckpoint(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC获取绑定的鸽子列表
    public static void getPigeonListInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String riid, String masterId) {
        // Like addUserBindMaster, this uses the masterid key rather than pigeonmaster.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("riid", riid);
        map.put("masterid", masterId);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonListInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC解绑名鸽会
    public static void delUserBindMasterInfo(DisposableObserver<ResponseBody> disposableObserver, String json) {
        // The caller's JSON is forwarded through getRequestEncodeJson unchanged.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().delUserBindMasterInfo(getRequestEncodeJson(json));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //PC获取鸽会绑定的赛事
    public static void getLiveEventsInfo(DisposableObserver<ResponseBody> disposableObserver, String username, String clubtype, String pagenum) {
        // Same username, clubtype and pagenum keys as getClubNewsInfo, routed to
        // getLiveEventsInfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("clubtype", clubtype);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getLiveEventsInfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取广告信息
     */
    @Deprecated
    public static void getclubadvertisinginfo(DisposableObserver<ResponseBody> disposableObserver, String username, String advertisingtype) {
        // Marked @Deprecated, so call sites compile with a deprecation warning. The body still
        // builds and sends the request the same way as the other methods.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("advertisingtype", advertisingtype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getclubadvertisinginfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 获取各广告位的赞助位
     */
    public static void getSponsorAD(DisposableObserver<ResponseBody> disposableObserver, String username, String clubtype) {
        // Username plus clubtype, with no paging.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("clubtype", clubtype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSponsorAD(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 关注用户
     */
    public static void addfriendfocusinfo(DisposableObserver<ResponseBody> disposableObserver, String username, String othername) {
        // delfriendfocusinfo below builds the identical username and othername map, so following
        // and unfollowing differ only in the HttpApi method.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("othername", othername);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addfriendfocusinfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 取关
     */
    public static void delfriendfocusinfo(DisposableObserver<ResponseBody> disposableObserver, String username, String othername) {
        // Same map as addfriendfocusinfo, sent to delfriendfocusinfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("othername", othername);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().delfriendfocusinfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 自己的关注列表
     */
    public static void getusernamefriendfocusinfo(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Username and pagenum only, sent to getusernamefriendfocusinfo.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getusernamefriendfocusinfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 他的关注/粉丝列表
     */
    public static void getothernamefriendfocusinfo(DisposableObserver<ResponseBody> disposableObserver, String username, String usertype, String pagenum) {
        // usertype selects which list the server returns; it is stored as given alongside username
        // and pagenum.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("usertype", usertype);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getothernamefriendfocusinfo(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * 两个人相互关注状态
     */
    public static void getfansnumber(DisposableObserver<ResponseBody> disposableObserver, String username, String usertype) {
        // Username and usertype only, with no paging key.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("usertype", usertype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getfansnumber(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取推荐赛事
    public static void getRecommend(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // The HttpApi method is getlistOfEventsrecommendtype, not after this wrapper. The map is
        // just username and pagenum.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getlistOfEventsrecommendtype(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取推荐鸽会新闻
    public static void getNewsRecommend(DisposableObserver<ResponseBody> disposableObserver, String username, String pagenum) {
        // Routed to getClubNewsInfosrecommendtype with the same username and pagenum map as
        // getRecommend.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubNewsInfosrecommendtype(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //获取广告信息列表
    public static void getAdList(DisposableObserver<ResponseBody> disposableObserver, String username, String advertingtype, String pagenum) {
        // The advertingtype argument is stored under the key menuid, so the key is what to search
        // for when tracing this value.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("menuid", advertingtype);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getAdList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取当前鸽季鸽会的有投放赛事的月份
    public static void getMatchForClub(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid) {
        // Same username, ciid and sid map as getEventCheckpoint, routed to getMatchForClub.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMatchForClub(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取鸽季绑定的名鸽会与已投放名鸽会
    public static void getSeasonMatchFrMaster(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String pigeonmaster) {
        // getPigeonFrSeason below sends this identical four-key map; only the HttpApi method
        // differs.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSeasonMatchFrMaster(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取已投放名鸽会
    public static void getPigeonFrSeason(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String pigeonmaster) {
        // Same username, ciid, sid and pigeonmaster map as getSeasonMatchFrMaster.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonFrSeason(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //  获取 冠军飞翔速度
    public static void getChampionSpeed(DisposableObserver<ResponseBody> disposableObserver, String username, String spliceinsql) {
        // spliceinsql is a caller-built string placed in the map unchanged; this method does not
        // inspect or escape it.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("spliceinsql", spliceinsql);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getChampionSpeed(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取指定鸽子详情
    public static void getPigeonSeasonDetail(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String pigeonmaster, String rciloopno) {
        // Five identifiers narrow the request to one pigeon, and each is stored as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        map.put("rciloopno", rciloopno);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonSeasonDetail(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取合格名鸽会鸽季鸽子数量
    public static void getMasterSeasonSum(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String qgpigeonmaster) {
        // Uses a distinct qgpigeonmaster key rather than pigeonmaster. Map keys are case-sensitive
        // and exact, so the two are different parameters.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("qgpigeonmaster", qgpigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterSeasonSum(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // PC获取赛事收索内容
    public static void getMatchListFrSign(DisposableObserver<ResponseBody> disposableObserver, String username, String racingsign, String ciprovice, String ciclubname,
                                          String pagenum) {
        // username and racingsign are always put in the map; the two filters below are added only
        // when set.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("racingsign", racingsign);
        // ciclubname is added only when TextUtils.isEmpty reports it as neither null nor empty, so
        // a blank club filter leaves the key out instead of storing an empty value. For example,
        // ciclubname "" with ciprovice set yields only username, racingsign, ciprovice and
        // pagenum.
        if (!TextUtils.isEmpty(ciclubname))
            map.put("ciclubname", ciclubname);
        // The province filter follows the same rule: null or "" omits ciprovice from the map.
        // Checking it after ciclubname has no effect on the result, because HashMap does not
        // depend on insertion order.
        if (!TextUtils.isEmpty(ciprovice))
            map.put("ciprovice", ciprovice);

        // pagenum is added whatever the filters hold, so a search with both filters empty still
        // sends username, racingsign and pagenum.
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMatchListFrSign(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 赛季搜索名鸽会
    public static void serachMasterFrSeason(DisposableObserver<ResponseBody> disposableObserver, String username, String mastername, String sid, String pagenum) {
        // The searched name is stored under pigeonmaster, together with the sid that limits the
        // search and a pagenum.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", mastername);
        map.put("sid", sid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().serachMasterFrSeason(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取赛事鸽王Level级别数据
    public static void getPigeonKingLevel(DisposableObserver<ResponseBody> disposableObserver, String username, String ruleid) {
        // Username and ruleid only. getPigeonKingLevelList below adds riid and pagenum for the
        // paged list.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ruleid", ruleid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonKingLevel(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取赛事鸽王Level级别列表
    public static void getPigeonKingLevelList(DisposableObserver<ResponseBody> disposableObserver, String username, String ruleid, String riid, String pagenum) {
        // This extends getPigeonKingLevel's map with riid and pagenum and is routed to
        // getPigeonKingLevelList.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ruleid", ruleid);
        map.put("riid", riid);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonKingLevelList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 停留时间图片广告获取
    public static void getImgFrType(DisposableObserver<ResponseBody> disposableObserver, String username, String usetype, String pagenum) {
        // usetype is stored as given and chooses which image set is requested, with paging by
        // pagenum.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("usetype", usetype);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getImgFrType(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取携带赞助位参数的广告位
    public static void getSponsorArea(DisposableObserver<ResponseBody> disposableObserver, String username) {
        // Only username is sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSponsorArea(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // PC 获取鸽季绑定的名鸽机字段
    public static void searchPigeonMasterFrSid(DisposableObserver<ResponseBody> disposableObserver, String username, String sid, String pigeonmaster) {
        // pigeonmaster is put before sid here, while most calls put sid first. The order does not
        // matter for a HashMap.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", pigeonmaster);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().searchPigeonMasterFrSid(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 名鸽会报名信息收索
    public static void searchPigeonmasterFrYear(DisposableObserver<ResponseBody> disposableObserver, String username, String pigeonmaster, String pagenum) {
        // Username, pigeonmaster and pagenum, with no season key.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("pigeonmaster", pigeonmaster);
        map.put("pagenum", pagenum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().searchPigeonmasterFrYear(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取赛季详情
    public static void getSeasonDetail(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid) {
        // Same username, ciid and sid map as getEventCheckpoint, sent to getSeasonDetail.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSeasonDetail(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取他的其他绑定鸽季
    public static void getOtherSeasonList(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid) {
        // Identical three-key map to getSeasonDetail, routed to getOtherSeasonList.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getOtherSeasonList(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    // 获取我的赛季绑定名鸽会鸽子统计
    @Deprecated
    public static void getMySeasonPigeonSum(DisposableObserver<ResponseBody> disposableObserver, String username, String ciid, String sid, String pigeonmaster) {
        // Deprecated, so callers get a compile-time warning. It still sends the same username,
        // ciid, sid and pigeonmaster map as getSeasonMatchFrMaster, only to getMySeasonPigeonSum.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("ciid", ciid);
        map.put("sid", sid);
        map.put("pigeonmaster", pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMySeasonPigeonSum(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }
}
