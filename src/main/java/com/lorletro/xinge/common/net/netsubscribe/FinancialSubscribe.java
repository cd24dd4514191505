/*
 * Builds and sends the finance requests for clubs, pigeons, credentials, entry fees, margins,
 * withdrawals and bills, with one static method per call. Fifteen methods copy their string
 * arguments into a new HashMap under fixed keys, pass it through getRequestEncodeMap inherited
 * from BaseSubscribe, and call the matching HTTP API method on the RetrofitFactory singleton. The
 * four methods that take a jsonStr skip the map and pass the string through getRequestEncodeJson
 * instead. Each method then gives the resulting Observable and the caller's observer to
 * toSubscribe. Nothing is returned or kept here, so results reach the caller only through that
 * observer.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * The class has no fields and every method is static, so no state is shared between calls and they
 * can be made in any order.
 */
public class FinancialSubscribe extends BaseSubscribe{
    @Deprecated
    public static void getClubMasteridInfo(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid, String sid, String finaid) {
        // A fresh map per call keeps one request's keys out of the next. HashMap accepts null
        // values, so a null argument is still put under its key and is handed to
        // getRequestEncodeMap as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("finaid",finaid);
        
        // Declared with the raw Observable type, so the compiler does not check that its element
        // type matches the observer's ResponseBody.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubMasteridInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * Sends the same five keys as getClubMasteridInfo, with riid in place of finaid.
     */
    public static void getPigeonInfo(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid, String sid, String riid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("riid",riid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * The caller must build the whole request body as JSON text; no keys are added or checked here
     * before getRequestEncodeJson receives it.
     */
    public static void addCredentialInfo(DisposableObserver<ResponseBody> observer
            , String jsonStr) {

        Observable observable = RetrofitFactory.getInstance().getHttpApi().addCredentialInfo(getRequestEncodeJson(jsonStr));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * Only two keys, username and ciid, identify the request.
     */
    public static void getFinancialFunction(DisposableObserver<ResponseBody> observer
            , String username, String ciid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid",ciid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getFinancialFunction(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    /**
     * pagenum is sent as a string, so the caller formats the page number; for example, page 2 is
     * passed as "2".
     */
    public static void getFinancialBillinfo(DisposableObserver<ResponseBody> observer
            , String username, String ciid, String pagenum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid",ciid);
        params.put("pagenum",pagenum);
        
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getFinancialBillinfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * Builds seven or eight keys depending on finaid, because riid is conditional while every
     * other argument is always put.
     */
    public static void addFinanceFnction(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid, String sid, String riid, String phone, String finaid, String funcid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        // TextUtils.equals is case-sensitive and accepts null. With finaid "t05", riid is put and
        // the map holds 8 entries. With "T05", "t01" or null, riid is dropped even when passed,
        // leaving 7 entries.
        if(TextUtils.equals("t05",finaid)){//只有t05功能才带riid
            params.put("riid",riid);
        }
        params.put("phone", phone);
        params.put("finaid",finaid);
        params.put("funcid", funcid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().addFinanceFnction(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Keys are username, ciid, sid, riid and funcid; masterid is not sent.
     */
    public static void getClubRuleInfo(DisposableObserver<ResponseBody> observer
            , String username, String ciid,String sid,String riid,String funcid){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("riid", riid);
        params.put("funcid",funcid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getClubRuleInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    /**
     * Same keys as getClubRuleInfo except that masterid replaces funcid.
     */
    public static void getMasterPigeonRuleInfo(DisposableObserver<ResponseBody> observer
            , String username, String ciid,String sid,String riid,String masterid){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("riid", riid);
        params.put("masterid",masterid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterPigeonRuleInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * JSON body built entirely by the caller and passed through getRequestEncodeJson unchanged by
     * this method.
     */
    public static void addPigeonEntryFee(DisposableObserver<ResponseBody> observer, String jsonStr){
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addPigeonEntryFee(getRequestEncodeJson(jsonStr));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Identifies the record by tradingid and funcid, with no club or season ids.
     */
    public static void getMasterCredentialInfo(DisposableObserver<ResponseBody> observer, String username, String tradingid, String funcid){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("tradingid",tradingid);
        params.put("funcid",funcid);
        
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterCredentialInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Same five keys as getPigeonInfo, sent to the getPigeonGroupInfo endpoint instead.
     */
    public static void getPigeonGroupInfo(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid,String sid,String riid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("riid",riid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPigeonGroupInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * JSON body built entirely by the caller, the same path as addPigeonEntryFee.
     */
    public static void addPigeonRuleInfo(DisposableObserver<ResponseBody> observer, String jsonStr){
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addPigeonRuleInfo(getRequestEncodeJson(jsonStr));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Only username and ciid are sent.
     */
    public static void getMasterInfo(DisposableObserver<ResponseBody> observer
            , String username, String ciid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("ciid",ciid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Puts eleven keys. withdrawmoney, cardnumber and the frontcard and backcard values are passed
     * as the caller's strings, with no format or amount check here.
     */
    public static void addWithdrawalApplication(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid, String sid, String finaid,String applicant,
            String cardnumber,String openingbank,String frontcard,String backcard,String withdrawmoney) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("finaid",finaid);
        params.put("applicant", applicant);

        params.put("cardnumber",cardnumber);
        params.put("openingbank",openingbank);
        params.put("frontcard",frontcard);
        params.put("backcard",backcard);
        params.put("withdrawmoney",withdrawmoney);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().addWithdrawalApplication(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Looks up by username and phone, with no club id.
     */
    public static void getUserFinancialClubInfo(DisposableObserver<ResponseBody> observer, String username, String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("phone",phone);
        
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserFinancialClubInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Keyed by tradingid together with masterid, ciid and sid.
     */
    public static void getMasterPigeonNum(DisposableObserver<ResponseBody> observer
            , String username, String masterid,String ciid,String sid,String tradingid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("tradingid",tradingid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterPigeonNum(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Puts eight keys. payfeathernum and paymoney go out as the caller's strings, unvalidated
     * here.
     */
    public static void addPayMarginInfo(DisposableObserver<ResponseBody> observer, String username, String masterid, String ciid,
                                        String sid, String payfeathernum, String paymoney, String tradingid, String funcid){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("payfeathernum", payfeathernum);
        params.put("paymoney",paymoney);
        params.put("tradingid",tradingid);
        params.put("funcid",funcid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().addPayMarginInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Only username, masterid and funcid are sent.
     */
    public static void getRulePigeonInfo(DisposableObserver<ResponseBody> observer, String username, String masterid,String funcid){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("masterid",masterid);
        params.put("funcid",funcid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRulePigeonInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    /**
     * JSON body built by the caller, the same path as the other jsonStr methods.
     */
    public static void addSpecifyDataInfo(DisposableObserver<ResponseBody> observer, String jsonStr){
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addSpecifyDataInfo(getRequestEncodeJson(jsonStr));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
}
