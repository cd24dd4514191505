/*
 * Builds the requests for live rooms, gifts and pigeon auctions. Each static method copies its
 * string arguments into a new HashMap under fixed keys and runs that map through the inherited
 * getRequestMap2 helper with the flag true. It then gets an Observable of the raw ResponseBody
 * from the RetrofitFactory singleton's API interface and passes that Observable, with the caller's
 * DisposableObserver, to toSubscribe. This class declares no fields, so the methods may be called
 * in any order. They return nothing; results reach the caller only through the observer.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LiveSubscribe extends BaseSubscribe {

    /**
     * The key here is "PageIndex" with capitals, while giftListInfoByUid uses "pageindex". Keys
     * are sent exactly as written, so copying one into another method changes the request. The
     * page index stays a string and is never parsed or checked.
     */
    public static  void getAllLiveStream(DisposableObserver<ResponseBody> observer, String pageIndex){
        Map<String, String> params = new HashMap<>();
        params.put("PageIndex", pageIndex);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getAllLiveStream(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getLiverStreamInfoByUID(DisposableObserver<ResponseBody> observer, String uid){
        Map<String, String> params = new HashMap<>();
        // A null uid is stored as a null value, since HashMap accepts null values; what is sent
        // then depends on getRequestMap2.
        params.put("uid", uid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getLiverStreamInfoByUID(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getCurrentLiveStream(DisposableObserver<ResponseBody> observer, String roomid){
        Map<String, String> params = new HashMap<>();
        params.put("roomid", roomid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getCurrentLiveStream(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void giftListInfoByUid(DisposableObserver<ResponseBody> observer, String liveId, String pageIndex, String pageSize){
        Map<String, String> map = new HashMap<>();
        // The liveId argument is sent under the key "uid", not under a key of its own, and both
        // paging keys are lowercase.
        map.put("uid", liveId);
        map.put("pageindex", pageIndex);
        map.put("pagesize", pageSize);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().giftListInfoByUid(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void setCurrentPigeonByAtidApid(DisposableObserver<ResponseBody> observer, String roomId, String uid, String atid, String apid){
        Map<String, String> map = new HashMap<>();
        // Key case is mixed: "roomId" here, but "roomid" in the other room-based methods.
        map.put("roomId", roomId);
        map.put("uid", uid);
        map.put("atid", atid);
        map.put("apid", apid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().setCurrentPigeonByAtidApid(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getAuctionPigeoninfoByUID(DisposableObserver<ResponseBody> observer, String userUID, String atid, String pageSize, String pageIndex){
        // Despite the method name, this calls the getAuctionInfoApi endpoint. Putting pageSize
        // before pageIndex has no effect, because HashMap keeps no insertion order.
        Map<String, String> map = new HashMap<>();
        map.put("uid", userUID);
        map.put("atid", atid);
        map.put("pagesize", pageSize);
        map.put("pageindex", pageIndex);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getAuctionInfoApi(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getCurrentAuctionPigeonByUID(DisposableObserver<ResponseBody> observer, String uid, String roomid , String ishost, String atid){
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("roomid", roomid);
        // ishost is passed through as given; nothing here checks that it holds any particular
        // value.
        map.put("ishost", ishost);
        map.put("atid", atid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getCurrentAuctionPigeonByUID(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void auction(DisposableObserver<ResponseBody> observer, String apid, String hostId, String bidamount, String roomid, String uid, String msgType){
        Map<String, String> map = new HashMap<>();
        map.put("apid", apid);
        map.put("hostid", hostId);
        map.put("bidamount", bidamount);
        map.put("roomid", roomid);
        map.put("uid", uid);
        // The caller chooses msgType here, whereas endAuction always sends "0". bidamount stays a
        // string and is not validated or converted.
        map.put("msgType", msgType);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getAuction(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
// 获取拍卖记录
    public static void auctionRecord(DisposableObserver<ResponseBody> observer, String apid){
        Map<String, String> map = new HashMap<>();
        map.put("apid", apid);
        // Only the single apid key is sent to look up the bid log.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getAuctionPigeonBidLogByAPID(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
//    结束拍卖
    public static void endAuction(DisposableObserver<ResponseBody> observer, String apid,
                                      String apname, String username, String bidamount,
                                      String roomid, String uid){
        Map<String, String> map = new HashMap<>();
        map.put("apid", apid);
        map.put("apname", apname);
        map.put("username", username);
        map.put("bidamount", bidamount);
        map.put("roomid", roomid);
        map.put("uid", uid);
        // msgType is always "0" for this request, so unlike auction the caller cannot choose it.
        map.put("msgType", "0");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getEndAuction(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void getGiftList(DisposableObserver<ResponseBody> observer){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getGiftBaseInfo(getRequestMap2(null, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public static void sendGift(DisposableObserver<ResponseBody> observer, Map<String, String> map){
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getBuyGift(getRequestMap2(map, true));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

}
