/*
 * Static request helpers for shed types, provinces, club details, club lists and a member's follow
 * status on a club. Each one fills a parameter map, passes it through getRequestMap2 from
 * BaseSubscribe with the flag true, and asks the HTTP API held by the RetrofitFactory singleton
 * for an Observable. That Observable and the caller's observer then go to toSubscribe. Nothing is
 * returned: the caller gets the raw ResponseBody through its DisposableObserver, usually an
 * OnSuccessAndFaultSub.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class SponsorSubscribe extends BaseSubscribe {

      /**
      *  @description 获取所有的厂棚类型数据
      */
    public static void getShedType(DisposableObserver<ResponseBody> disposableObserver) {
        // Passes null instead of a map, so whatever fields this request carries come from
        // getRequestMap2 alone.
        Map<String, String> map = getRequestMap2(null,true);
        // The Observable is untyped here; the ResponseBody type is only fixed by the observer
        // handed to toSubscribe.
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getShedType(map);
        // Subscription goes through the factory rather than a direct subscribe call, so every
        // helper here shares the same subscription path.
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     *  @description 获取省份数据
     */
    public static void getProvinces(DisposableObserver<ResponseBody> disposableObserver) {
        Map<String, String> map = getRequestMap2(null,true);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getProvinces(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description  删除会员对指定赛鸽会的关注信息
     */
    public static void delUserAttentionClubRelationInfo(DisposableObserver<ResponseBody> disposableObserver
                                                        ,String uid,String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("cid",cid);
        // The map returned by getRequestMap2 replaces the local one, and that returned map is what
        // the API call sends, not the raw uid/cid map.
        map = getRequestMap2(map,true);
        Observable observable = RetrofitFactory.getInstance().
              getHttpApi().delUserAttentionClubRelationInfo(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * Sends the same uid/cid pair as the add and delete helpers, but to the check endpoint; the
     * answer arrives only through the observer.
     */
    public static void checkUserIsAttentionClub(DisposableObserver<ResponseBody> disposableObserver
                                                ,String uid,String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("cid",cid);
        map = getRequestMap2(map,true);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().checkUserIsAttentionClub(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

      /**
       *  @description 根据id获取俱乐部信息
       */
    public static void getClubInfoByCIid(DisposableObserver<ResponseBody> disposableObserver,String id) {
        Map<String, String> map = new HashMap<>();
        // The parameter is sent under the key "id", whatever the method name suggests.
        map.put("id",id);
        map = getRequestMap2(map,true);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getClubInfoByCIid(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description  插入会员对指定赛鸽会的关注信息
     */
    public static void addUserAttentionClubRelationInfo(DisposableObserver<ResponseBody> disposableObserver
            ,String uid,String cid) {
        Map<String, String> map = new HashMap<>();
        map.put("uid",uid);
        map.put("cid",cid);
        map = getRequestMap2(map,true);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().addUserAttentionClubRelationInfo(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     *      根据类型获取俱乐部列表数据
     */
    public static void getClubListByType(DisposableObserver<ResponseBody> disposableObserver, Map<String,String> map){
        // The caller builds the filter map itself; only the reference returned by getRequestMap2
        // is used for the call.
        map = getRequestMap2(map,true);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getClubListByType(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
}
