/*
 * Static request helpers for pigeon video access, race records, in-shed photo permission and
 * upload, and lists of pigeons waiting to enter the shed. The map-based helpers put their string
 * fields into a HashMap, encode it with getRequestEncodeMap from BaseSubscribe and call the
 * matching method on the RetrofitFactory API. The two photo helpers instead take a ready JSON
 * string and wrap it with getRequestEncodeJson into a RequestBody. Every result goes to the
 * caller's DisposableObserver through toSubscribe.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class VideoSubscribe extends BaseSubscribe{

    /**
     * @description: 获取是否有权限查看视频
     * @param disposableObserver
     * @param username 用户名
     */
    public static void getVisitVideoPower(DisposableObserver<ResponseBody> disposableObserver
            ,String username) {
        // HashMap allows null values, so a null username is stored as a null entry rather than
        // skipped.
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getVisitVideoPower(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }


    /**
     * @description: 获取飞行记录
     * @param disposableObserver
     * @param username 用户名
     * @param uploadflag 为空时不传
     */
    public static void getPigeonRacingList(DisposableObserver<ResponseBody> disposableObserver
            ,String username,String uploadflag,String ciid,String sid,String pagenum) {
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        // TextUtils.isEmpty is true for both null and "", so in either case the uploadflag key is
        // left out of the request entirely.
        if(!TextUtils.isEmpty(uploadflag))
             map.put("uploadflag",uploadflag);
        // Unlike uploadflag, ciid, sid and pagenum are always put in, even when they are null or
        // empty.
        map.put("ciid",ciid);
        map.put("sid",sid);
        // The page number is passed as a string; the caller does any numeric formatting.
        map.put("pagenum",pagenum);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getPigeonRacingList(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description: 查找飞行记录
     * @param disposableObserver
     * @param username 用户名
     * @param rciloopno 鸽环
     */
    public static void getSearchPigeonRacing(DisposableObserver<ResponseBody> disposableObserver
            ,String username,String rciloopno,String ciid,String sid) {
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        // The ring number goes under the key "rciloopno", the same key searchInshedPigeonList
        // uses.
        map.put("rciloopno",rciloopno);
        map.put("ciid",ciid);
        map.put("sid",sid);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getSearchPigeonRacing(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description: 修改视频观看记录
     * @param disposableObserver
     * @param username 用户名
     */
    public static void updVisitVideo(DisposableObserver<ResponseBody> disposableObserver
            ,String username,String phone,String rciloopno,String ciid,String sid,String videoid,String videourl
            ,String videocover) {
        // Eight fields, all put in unconditionally, make up one record of a watched video.
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        map.put("phone",phone);
        map.put("rciloopno",rciloopno);
        map.put("ciid",ciid);
        map.put("sid",sid);
        map.put("videoid",videoid);
        map.put("videourl",videourl);
        map.put("videocover",videocover);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().updVisitVideo(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     *  @description 获取入棚拍照权限
     */
    public static void getInShedPower(DisposableObserver<ResponseBody> disposableObserver
            ,String username) {
        Map<String,String> map = new HashMap<>();
        map.put("username",username);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getInshedPhotoPermiss(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     *  @description 插入入棚照片信息
     */
    public static void insertInshedPhoto(DisposableObserver<ResponseBody> disposableObserver
            ,String parMap) {
        // The caller passes an already serialised JSON string, and getRequestEncodeJson turns it
        // into the request body instead of a form map.
        RequestBody map = getRequestEncodeJson(parMap);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().insertInshedPhoto(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     *  @description 上传鸽入棚信息
     */
    public static void uploadInshedPhoto(DisposableObserver<ResponseBody> disposableObserver
            ,String parMap) {
        // Same body preparation as insertInshedPhoto; only the API method called differs.
        RequestBody map = getRequestEncodeJson(parMap);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().uploadInshedPhoto(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description: 获取俱乐部待入棚列表
     * @param disposableObserver
     */
    public static void getInshedPigeonList(DisposableObserver<ResponseBody> disposableObserver
            ,String ciid,String sid,String pagenum) {
        Map<String,String> map = new HashMap<>();
        map.put("ciid",ciid);
        map.put("sid",sid);
        // Paging is driven by pagenum, and ciid and sid choose the club and the set of records.
        map.put("pagenum",pagenum);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getInshedPigeonList(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * @description: 搜索俱乐部待入棚列表
     * @param disposableObserver
     */
    public static void searchInshedPigeonList(DisposableObserver<ResponseBody> disposableObserver
            ,String ciid,String sid,String rciLoopNo) {
        Map<String,String> map = new HashMap<>();
        map.put("ciid",ciid);
        map.put("sid",sid);
        // The camel-case parameter rciLoopNo is written under the lowercase key "rciloopno".
        map.put("rciloopno",rciLoopNo);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().searchInshedPigeonList(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * @description: 获取会员的棚内视频
     * @param disposableObserver
     */
    public static void getVisitVideoFrPhone(DisposableObserver<ResponseBody> disposableObserver
            ,String ciid,String sid,String pigeonmaster,String membersphone) {
        Map<String,String> map = new HashMap<>();
        map.put("ciid",ciid);
        map.put("sid",sid);
        map.put("pigeonmaster",pigeonmaster);
        // Both the pigeon master and the member's phone are sent; either may be null and is still
        // put in the map.
        map.put("membersphone",membersphone);
        map = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().getVisitVideoFrPhone(map);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
}
