/*
 * Sends the game requests for settings, incense types and purchases, per-user incense and
 * blessings, the prize list, the draw, activity records and hatching totals, one static method
 * each. Every method puts its string arguments into a new HashMap and passes it through
 * getRequestEncodeMap from BaseSubscribe. It then calls the matching HTTP API method on the
 * RetrofitFactory singleton and gives that Observable, with the caller's observer, to toSubscribe.
 * Most calls take gameid and gameplanid; the class keeps no state, so callers must carry those ids
 * between requests themselves.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * @ClassName: GameSubscribe
 * @Description: 游戏
 */

public class GameSubscribe extends BaseSubscribe {


    //获取游戏中设定的内容
    public static void getgamelist(DisposableObserver<ResponseBody> observer, String gameid) {
        // Only gameid is sent, with no username, so nothing in this request ties it to a user.
        HashMap<String, String> params = new HashMap<>();
        params.put("gameid", gameid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getgamelist(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //获取香型
    public static void getincensetype(DisposableObserver<ResponseBody> observer, String gameid, String gameplanid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getincensetype(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //买香
    public static void buyincense(DisposableObserver<ResponseBody> observer, String username, String gameid, String gameplanid, String propsid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);
        params.put("propsid", propsid);

        // The wrapper is named buyincense, but the API method it calls is getbuyincense; search
        // for that name when tracing the endpoint.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getbuyincense(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    //获取用户每一柱香集合
    public static void getIncenseDetails(DisposableObserver<ResponseBody> observer, String username, String gameid, String gameplanid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getIncenseDetails(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //获取每炷香祝愿语
    public static void getUserBlessing(DisposableObserver<ResponseBody> observer, String username, String gameid, String gameplanid, String pagenum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);
        // pagenum is passed as a string chosen by the caller; for example, the second page is "2".
        params.put("pagenum", pagenum);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserBlessing(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    //获取获奖名单
    public static void getPrizeList(DisposableObserver<ResponseBody> observer, String username, String gameid, String gameplanid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPrizeList(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //抽奖
    public static void getLottery(DisposableObserver<ResponseBody> observer, String username, String gameid, String gameplanid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);

        // The wrapper is named getLottery, but the API method it calls is lottery.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().lottery(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //查询活动记录表
    public static void getactiverecordinfo(DisposableObserver<ResponseBody> observer, String username, String recordtype, String gameid, String gameplanid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // recordtype is sent as given, with no check of its value here.
        params.put("recordtype", recordtype);
        params.put("gameid", gameid);
        params.put("gameplanid", gameplanid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getactiverecordinfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    //用户查询积累孵化鸽总数
    public static void gethatchingeggs(DisposableObserver<ResponseBody> observer, String username, String ciid) {
        // Keyed by username and ciid instead of gameid and gameplanid, unlike every other method
        // in this class.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid", ciid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().gethatchingeggs(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
}
