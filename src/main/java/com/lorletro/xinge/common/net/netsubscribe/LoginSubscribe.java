/*
 * Sends the requests for login, captcha, session, location and account cancellation. Each method
 * fills a map and converts it with one of three inherited helpers. getNimToken uses
 * getRequestMap2, the two captcha calls and captchaLogin use parseGETReqEncodeMap, and the rest
 * use getRequestEncodeMap. The resulting Observable and the caller's observer then go to the
 * RetrofitFactory singleton's toSubscribe. Switching a method to a different helper changes the
 * conversion its map goes through.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LoginSubscribe extends BaseSubscribe {

    public static void getNimToken(DisposableObserver<ResponseBody> observer, String uid){
        Map<String, String> params = new HashMap<>();
        // The key is upper-case "UID", unlike the lower-case "uid" used by the live and match
        // requests.
        params.put("UID", uid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getUserTokenByUID(getRequestMap2(params,true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getCaptcha(DisposableObserver<ResponseBody> observer,String phoneNumber,String terminalIdentity){
        final Map<String,String> params=new HashMap<>();
        params.put("telnumber",phoneNumber);
        // The terminalIdentity argument is sent under the key "fronttime". getVoiceCaptcha and
        // getTelVerify send the same two keys.
        params.put("fronttime",terminalIdentity);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getCaptcha(parseGETReqEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getVoiceCaptcha(DisposableObserver<ResponseBody> observer, String phoneNumber, String terminalIdentity){
        final Map<String,String> params=new HashMap<>();
        params.put("telnumber",phoneNumber);
        params.put("fronttime",terminalIdentity);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().getVoiceCaptcha(parseGETReqEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


    public static void captchaLogin(DisposableObserver<ResponseBody> observer,Map map){
        // This writes a timestamp into the caller's own map, so the entry stays there after the
        // call and a repeat call overwrites it. A null map is passed on as null, with no
        // timestamp. The raw Map type lets put compile unchecked, and an unmodifiable map would
        // throw UnsupportedOperationException here.
        if(map!=null) map.put("currenttimemillis",String.valueOf(System.currentTimeMillis()));
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().captchaLogin(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getGameModuleControl(DisposableObserver<ResponseBody> observer){
        Map<String,String> params=new HashMap<>();
        // The device type is fixed to "A", and the method takes no other input.
        params.put("devicetype","A");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getGameModuleControl(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void addUserLocation(DisposableObserver<ResponseBody> observer,String userName, double lng, double lat, String province, String city, String district, String address){
        Map map = new HashMap();
        map.put("username",userName);
        // Concatenating with "" uses Double.toString. So 116.397 becomes "116.397", but a
        // magnitude below 0.001 switches to scientific form: 0.0005 becomes "5.0E-4".
        map.put("lng",lng+"");
        map.put("lat",lat+"");
        map.put("province",province);
        map.put("city",city);
        map.put("district",district);
        map.put("address",address);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().addUserLocation(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getmysessionid(DisposableObserver<ResponseBody> observer,String userName){
        Map<String,String> map = new HashMap<>();
        map.put("username",userName);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getmysessionid(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void getTelVerify(DisposableObserver<ResponseBody> observer,String userTelNub,String mTerminalIdentity){
        Map<String,String> map = new HashMap<>();
        // These are the same keys as getCaptcha, but the map is converted with getRequestEncodeMap
        // instead of parseGETReqEncodeMap.
        map.put("telnumber",userTelNub);
        map.put("fronttime",mTerminalIdentity);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getTelVerify(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static void cancelAccount(DisposableObserver<ResponseBody> observer,String username,String userTel,String verCode){
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        map.put("telnumber",userTel);
        // The verification code goes under "smsverify" beside the username and phone number;
        // nothing here checks that any of them is present.
        map.put("smsverify",verCode);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().cancelAccount(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

}
