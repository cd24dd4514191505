/*
 * Sends recognition requests for a source URL. Both methods put the URL under the key "voicestr"
 * next to the username, encode the map with getRequestEncodeMap, and subscribe the caller's
 * observer through RetrofitFactory.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;

import okhttp3.ResponseBody;

public class QCloudRecognitionSubscribe extends BaseSubscribe {
    public static void getRecognitionInfo(DisposableObserver<ResponseBody> disposableObserver, String userName,String sourceUrl){
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        // The URL string itself is sent; no content is fetched or uploaded here.
        params.put("voicestr",sourceUrl);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRecognitionInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getRecognitionMasterInfo(DisposableObserver<ResponseBody> disposableObserver, String userName,
                                                String sourceUrl,String ciid, String sid, String pageNum ){
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        params.put("voicestr",sourceUrl);
        // On top of the basic request, ciid, sid and the page number are added, so the master
        // lookup can be narrowed and paged.
        params.put("ciid",ciid);
        params.put("sid",sid);
        params.put("pagenum",pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getRecognitionMasterInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
}
