/*
 * Builds the requests for racing: race lists, bets, prize lists, competitor lookups and synthesize
 * rankings. Most methods copy their arguments into a fresh HashMap; the Map-taking methods use the
 * caller's map as given. Either way, the map goes through the inherited getRequestMap2 helper with
 * the flag true, and the matching RetrofitFactory API method returns an Observable of
 * ResponseBody. toSubscribe then connects that Observable to the caller's observer. This class
 * declares no fields, so calls are independent and may run in any order, and the @Deprecated
 * methods still build and send their requests the same way.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MatchSubscribe extends BaseSubscribe {


    public static void getRacingInfoListByDisplayID(DisposableObserver<ResponseBody> observer,String type,String ctid,int pageIndex) {
        Map<String,String> params = new HashMap<>();
        params.put("type", type);
        params.put("ctid",ctid);
        // The int is turned into text by concatenation, so 3 becomes "3". The capitalised key
        // "PageIndex" differs from most keys in this class, which are lowercase.
        params.put("PageIndex", pageIndex + "");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getRacingInfoListByDisplayID(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getRacingInfoByRIRacingName(DisposableObserver<ResponseBody> observer,String riRacingName) {
        Map<String,String> params = new HashMap<>();
        // The name is sent under the all-lowercase key "riracingname".
        params.put("riracingname", riRacingName);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getRacingInfoByRIRacingName(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getRacingInfo(DisposableObserver<ResponseBody> observer,String racingId,String uid) {
        Map<String,String> params = new HashMap<>();
        // The key "racingId" keeps a capital letter, unlike the other race-id keys such as "riid"
        // and "rid".
        params.put("racingId", racingId);
        params.put("uid", uid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getRacingInfo(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getAllBet(DisposableObserver<ResponseBody> observer,String riid,String rciid,String ranking,String rciLoopNo){
        Map<String,String> params = new HashMap<>();
        params.put("riid", riid);
        params.put("rciid", rciid);
        params.put("ranking", ranking);
        // The rciLoopNo argument is sent as "rciloopno", whereas
        // getRacingCompetitorInfoByRCILoopNo sends its loop number under "loopno".
        params.put("rciloopno", rciLoopNo);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getAllBet(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getGetNList(DisposableObserver<ResponseBody> observer,String riid){
        Map<String,String> params = new HashMap<>();
        // Appending "" to a String leaves a non-null value unchanged but turns null into the
        // four-character text "null". So a missing riid is sent as that text rather than as a null
        // value. getNGetOneList and getLuckyPrizeList do the same.
        params.put("riid", riid + "");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getGetNList(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getNGetOneList(DisposableObserver<ResponseBody> observer,String riid){
        Map<String,String> params = new HashMap<>();
        params.put("riid", riid + "");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getNGetOneList(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getLuckyPrizeList(DisposableObserver<ResponseBody> observer,String riid){
        Map<String,String> params = new HashMap<>();
        params.put("riid", riid + "");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getLuckyPrizeList(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * This method is deprecated but still sends riid, lpid, bonus and ranking as given; bonus is
     * neither parsed nor range-checked here.
     */
    @Deprecated
    public static void getLuckyPrizeByRIid(DisposableObserver<ResponseBody> observer,String riid,String lpid,String bonus,String ranking){
        Map<String,String> params = new HashMap<>();
        params.put("riid", riid);
        params.put("lpid", lpid);
        params.put("bonus", bonus);
        params.put("ranking", ranking);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getLuckyPrizeByRIid(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getRacingCompetitorInfoByRCILoopNo(DisposableObserver<ResponseBody> observer,String rcilooNo,String riid){
        Map<String,String> params = new HashMap<>();
        // The rcilooNo argument goes under the key "loopno", with the race id beside it under
        // "riid".
        params.put("loopno", rcilooNo);
        params.put("riid", riid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getRacingCompetitorInfoByRCILoopNo(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getRacingCompetitorInfoOrderByTotalBonus(DisposableObserver<ResponseBody> observer,String rid){
        Map<String,String> params = new HashMap<>();
        // This uses the key "rid" rather than "riid" for the race identifier.
        params.put("rid", rid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getRacingCompetitorInfoOrderByTotalBonus(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void buyRacing(DisposableObserver<ResponseBody> observer,String uid,String rid){
        Map<String,String> params = new HashMap<>();
        params.put("uid",uid);
        params.put("rid",rid);
        // Only uid and rid are sent; this request carries no amount or price key.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().buyRacing(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * This method is deprecated. The caller's map is forwarded with no keys added, so the caller
     * must put every parameter, and a null map reaches getRequestMap2 as null.
     */
    @Deprecated
    public static void getNGetOnePigeonList(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getNGetOnePigeonList(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    @Deprecated
    public static void getGetNPigeonList(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getGetNPigeonList(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getGatherPigeonData(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        // Like every Map-taking method in this class, this adds no keys of its own, so the
        // parameter names and values come entirely from the caller.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getGatherPigeonData(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getRacingCompetitorInfoListByRCIName(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getRacingCompetitorInfoListByRCIName(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getSingleSynthesizeByCID(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getSingleSynthesizeByCID(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getRacingCompetitorInfoList(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getRacingCompetitorInfoList(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getMultiFeatherSynthesize(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        // The map is forwarded unchanged; getMultiFeatherSynthesizeRanking below follows the same
        // pattern against its own endpoint.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getMultiFeatherSynthesize(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getSingleSynthesizeBasicDataBySSID(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getSingleSynthesizeBasicDataBySSID(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * This method is deprecated and forwards the caller's map unchanged, like the other Map-taking
     * methods.
     */
    @Deprecated
    public static void getGetNMoney(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getGetNMoney(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getMultiFeatherSynthesizeRanking(DisposableObserver<ResponseBody> observer,Map<String,String> params){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getMultiFeatherSynthesizeRanking(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * This method is deprecated. Unlike getGetNList, it puts riid directly, so a null riid stays a
     * null value in the map instead of becoming the text "null".
     */
    @Deprecated
    public static void getSinglePassBet(DisposableObserver<ResponseBody> observer,String riid){
        Map<String,String> params = new HashMap<>();
        params.put("riid", riid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getSinglePassBet(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


}
