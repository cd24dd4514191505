/*
 * Starts the dynamic-feed requests: list, detail, replies, comments, likes, the personal list and
 * deletion. Most methods copy their arguments into a map through parseGETReqEncodeMap, which
 * returns an unencrypted copy just as getRequestEncodeMap does. They then call the matching
 * Retrofit API method and subscribe the caller's observer through RetrofitFactory.toSubscribe.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 动态网络的数据访问
 */
public class CommdyamicSubscribe extends BaseSubscribe {

    /**
     * 动态朋友圈的列表管理
     */
    public static void getDyamicList(DisposableObserver<ResponseBody> observer,String username,String pagenum){

        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("pagenum",pagenum);
        // The Observable is raw-typed, so its element type is not checked at compile time;
        // toSubscribe receives it unchanged.
        Observable observable=RetrofitFactory.getInstance().getHttpApi().getDyamicList(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 根据动态id，获取详细信息
     */
    public static void getDyamicDetail(DisposableObserver<ResponseBody> observer, String username, String dyId){

        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("dyid",dyId);
        Observable observable=RetrofitFactory.getInstance().getHttpApi().getDyamicDetail(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 根据动态id，获取回复列表
     */
    public static void getDyrepDetail(DisposableObserver<ResponseBody> observer, String username, String dyId, String pageNum){

        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("dyid",dyId);
        // pageNum is sent as text, so the caller decides the page numbering.
        map.put("pagenum",pageNum);
        Observable observable=RetrofitFactory.getInstance().getHttpApi().getDyrepDetail(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 根据动态id，获取回复的详情
     */
    public static void getDycommDetail(DisposableObserver<ResponseBody> observer, String username, String dyId, String commentId){

        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("dyid",dyId);
        // Adds "commentid" to the keys used by getDyamicDetail, so a single comment is named.
        map.put("commentid",commentId);
        Observable observable=RetrofitFactory.getInstance().getHttpApi().getDycommDetail(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 对动态评论
     */
    public static void commdytext(DisposableObserver<ResponseBody> observer, String username, String othername, String dyId, String replyText) {
        // Sends "othername" alongside "username"; this request differs from replyDyText only in
        // having no "commentid" key.
        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("othername",othername);
        map.put("dyid",dyId);
        map.put("replytext",replyText);
        Observable observable=RetrofitFactory.getInstance().getHttpApi().commDyText(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 对评论进行回复操作
     */
    public static void replyDyText(DisposableObserver<ResponseBody> observer, String username, String othername, String dyId,
                              String commentId,String replyText) {
        HashMap<String,String> map=new HashMap<>();
        map.put("username",username);
        map.put("othername",othername);
        map.put("dyid",dyId);
        map.put("commentid",commentId);
        map.put("replytext",replyText);
        Observable observable=RetrofitFactory.getInstance().getHttpApi().replyDyText(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 动态点赞的请求
     */
    public static void getLike(DisposableObserver<ResponseBody> observer, Map map){

        // The caller supplies the whole parameter map, so the key names are decided outside this
        // class; the raw Map is copied as it is.
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().getLike(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 动态取消点赞
     */
    public static void cancelLike(DisposableObserver<ResponseBody> observer, Map map){

        // Handled the same way as getLike, with the caller's map copied and sent to the cancelLike
        // API method.
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().cancelLike(parseGETReqEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 个人中心的动态列表
     */
    public static void getUserDynamics(DisposableObserver<ResponseBody> observer, String  arrType){

        // arrType must hold JSON object text; getRequestEncodeJson sets "userid" from the
        // signed-in user and returns null for empty or malformed text.
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().getUserDynamics(getRequestEncodeJson(arrType));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * 删除个人动态
     */
    public static void deleteCommdy(DisposableObserver<ResponseBody> observer, Map map){

        // Uses getRequestEncodeMap rather than parseGETReqEncodeMap; both return a copy of the
        // caller's map, so the request content is the same either way.
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().deleteCommdy(getRequestEncodeMap(map));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }
}
