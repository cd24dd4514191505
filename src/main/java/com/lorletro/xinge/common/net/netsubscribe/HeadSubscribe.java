/*
 * Sends requests for ranking and bonus lists, fan counts, ranking adverts, user events, club and
 * season bindings, the gettentaccording lookups and settlement pigeons, one static method each.
 * Each method builds a new HashMap of string parameters and passes it through getRequestEncodeMap
 * from BaseSubscribe. It then calls the matching HTTP API method on the RetrofitFactory singleton
 * and gives the Observable and the caller's observer to toSubscribe. Two methods add some keys
 * only when a value is non-empty; the rest put every argument. No state is kept between calls.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class HeadSubscribe extends BaseSubscribe {
    //获取侨宝以及竞猜
    public static  void  getbonuslist(DisposableObserver<ResponseBody> observer,String username,String createtime,String maintype,String menutype){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // TextUtils.isEmpty is true for both null and "", and createtime alone decides whether the
        // three keys go in together. With createtime "" and maintype "1", only username is sent.
        // With a non-empty createtime and a null maintype, the maintype key is still put with a
        // null value.
        if (!TextUtils.isEmpty(createtime)) {
            params.put("createtime", createtime);
            params.put("maintype", maintype);
            params.put("menutype", menutype);
        }
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getbonuslist(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    //获取其他榜单列表
    public static void getothemenulist(DisposableObserver<ResponseBody> observer, String username, String maintype){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // If maintype is null or "", the request carries username only.
        if (!TextUtils.isEmpty(maintype)) {
            params.put("maintype", maintype);
        }
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getothemenulist(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    //获取我的粉丝数量
    public static void getfansnum(DisposableObserver<ResponseBody> observer, String username){
        HashMap<String, String> params = new HashMap<>();
        // Single-key request; getrankingadvertising, getuserevent, getBindClubAndMatch and
        // gettentaccordingclub are built the same way.
        params.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getfansnum(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    //获取榜单广告
    public static void getrankingadvertising(DisposableObserver<ResponseBody> observer, String username){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getrankingadvertising(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    //获取用户参与了哪些赛事活动
    public static void getuserevent(DisposableObserver<ResponseBody> observer, String username){
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getuserevent(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 获取鸽友绑定的俱乐部和赛事
     */
    public static  void  getBindClubAndMatch(DisposableObserver<ResponseBody> observer,String username){
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getBindClubAndMatch(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 获取已经绑定该俱乐部的所有会员
     */
    public static void getMasterForClub(DisposableObserver<ResponseBody> observer,String username,String ciid,String sid){
        // Scoped by ciid and sid in addition to username.
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("ciid",ciid);
        params.put("sid",sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterForClub(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 获取绑定该会员的所有赛季
     */
    public static void getSeasonForUname(DisposableObserver<ResponseBody> observer,String username,String ciid,String pigeonmaster){
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("ciid",ciid);
        // The member is sent under the key pigeonmaster, not masterid as in the other methods.
        params.put("pigeonmaster",pigeonmaster);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSeasonForUname(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static  void gettentaccordingclub(DisposableObserver<ResponseBody> observer,String username){
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().gettentaccordingclub(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static  void gettentaccordingseason(DisposableObserver<ResponseBody> observer,String username,String ciid){
        // gettentaccordingseason is the username-only request of gettentaccordingclub with ciid
        // added.
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("ciid",ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().gettentaccordingseason(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    public static  void getnumbertentaccording(DisposableObserver<ResponseBody> observer,String masterid,String ciid,String sid){
        // This is the only method here that sends no username; it is keyed solely by masterid,
        // ciid and sid.
        HashMap<String,String> params=new HashMap<>();
        params.put("masterid",masterid);
        params.put("ciid",ciid);
        params.put("sid",sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getnumbertentaccording(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }
//获取结算中鸽子
    public static void getCollectPigeon(DisposableObserver<ResponseBody> observer,String username,String ciid,String sid){
        // getCollectPigeon and getPayPigeon send identical keys (username, ciid, sid) and differ
        // only in the API method they call.
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("ciid",ciid);
        params.put("sid",sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getCollectPigeon(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }
    //获取结算结果鸽子
    public static void getPayPigeon(DisposableObserver<ResponseBody> observer,String username,String ciid,String sid){
        // Same parameters as getCollectPigeon; only the getPayPigeon endpoint differs.
        HashMap<String,String> params=new HashMap<>();
        params.put("username",username);
        params.put("ciid",ciid);
        params.put("sid",sid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getPayPigeon(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }
}
