/*
 * Sends one request per user-account operation. Each static method puts its arguments into a
 * string-keyed map under the server's field names, or takes a ready map or JSON string from the
 * caller. It passes that to an encoder inherited from BaseSubscribe, gets an Observable from the
 * shared RetrofitFactory API, and subscribes the caller's DisposableObserver through the same
 * factory. Nothing is kept between calls, and each method returns void, so the raw ResponseBody
 * and any error reach only the observer. Most methods use getRequestEncodeMap; pigeonCurrency uses
 * parseGETReqEncodeMap and addOrderExchange uses getRequestEncodeJson, so changing an encoder
 * changes how that one request is built.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Declares no fields or instance methods; it extends BaseSubscribe so the inherited encoding
 * helpers can be called without qualification.
 */
public class MySubscribe extends BaseSubscribe {

    //获取用户个人信息
    public static void getUserInfo(DisposableObserver<ResponseBody> disposableObserver, String userName){
        // Each call gets a new map, so concurrent calls never share or overwrite each other's
        // parameters. HashMap also accepts a null userName, so nothing here rejects a missing
        // user.
        Map<String,String> params = new HashMap<>();
        params.put("username",userName);
        // The request is only built here. The next line hands it to toSubscribe, which attaches
        // the observer, so results reach the observer asynchronously and never return to the
        // caller.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getUserInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //修改用户信息
    public static void ModifyUserInfo(DisposableObserver<ResponseBody> disposableObserver,Map params){
        // The caller supplies every field, including any username. The map is passed through
        // unchanged, with no keys added or checked here.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().ModifyUserInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * 代理
     * @param disposableObserver
     * @param userName
     * @param agentid 推荐网号
     */
    public static void getAgentPromote(DisposableObserver<ResponseBody> disposableObserver, String userName,String agentid) {
        // The declared type is HashMap here, while some methods use Map; the encoder receives the
        // same kind of object either way.
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        // agentid is optional. TextUtils.isEmpty is true for both null and "", and in either case
        // the key is left out rather than sent empty. For example, userName "u1" with agentid ""
        // gives {username=u1}, while agentid "7" gives {username=u1, agentid=7}.
        if(!TextUtils.isEmpty(agentid)){
            params.put("agentid",agentid);
        }
        Observable observable = RetrofitFactory.getInstance().getHttpApi().agentPromote(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getPromoteRebate(DisposableObserver<ResponseBody> disposableObserver, String userName ) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().promoteRebateCollection(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getPromoteRebateList (DisposableObserver<ResponseBody> disposableObserver, String userName,String agentid, String pageNum ) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        // Unlike getAgentPromote, agentid is always put here, even when it is null or empty.
        params.put("agentid",agentid);
        // The page number travels as a string under the key "pagenum", the same key the other
        // paged calls in this class use.
        params.put("pagenum",pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().promoteRebateList(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getPigeonCurrency (DisposableObserver<ResponseBody> disposableObserver, String userName ) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",userName);
        // This is the only method here that uses parseGETReqEncodeMap rather than
        // getRequestEncodeMap. The choice of encoder is tied to this pigeonCurrency endpoint.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().pigeonCurrency(parseGETReqEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getRechargeRecord (DisposableObserver<ResponseBody> disposableObserver, String userName ,String pageNum) {
        Map<String,String> params = new HashMap<>();
        params.put("username",userName);
        // The page index is passed through untouched; any range or start value is left to the
        // server.
        params.put("pagenum",pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().rechargeRecord(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getExpenseCalendar (DisposableObserver<ResponseBody> disposableObserver, String userName,String pageNum ) {
        Map<String,String> params = new HashMap<>();
        params.put("username",userName);
        params.put("pagenum",pageNum);
        // This call has the same shape as getRechargeRecord, username plus pagenum, but targets
        // the expenseCalendar endpoint.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().expenseCalendar(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getShippingAddress(DisposableObserver<ResponseBody> disposableObserver, String username) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The username is the only field sent to view the stored shipping addresses.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().viewShippingAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    public static void addShippingAddress(DisposableObserver<ResponseBody> disposableObserver,Map<String,String> params) {
        // The caller builds the full address map; this method adds no username or other key before
        // encoding.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addShippingAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void updateShippingAddress(DisposableObserver<ResponseBody> disposableObserver,Map<String,String> params) {
        // This works like addShippingAddress. Any address id needed to pick the record to update
        // must already be in the caller's map.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().updateShippingAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void updateDefaultAddress(DisposableObserver<ResponseBody> disposableObserver,String username,String addressid,String addresstype) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("addressid",addressid);
        // All three keys are always put, so null arguments are sent as null map values rather than
        // being dropped.
        params.put("addresstype",addresstype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().updateDefaultAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void deleteShippingAddress(DisposableObserver<ResponseBody> disposableObserver,String username,String addressid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("addressid",addressid);
        // The record is chosen by username plus addressid.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().deleteShippingAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    public static void getMyBackpack(DisposableObserver<ResponseBody> disposableObserver, String username, boolean isexchange,String pageNum) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The boolean becomes a one-letter flag: true sends "Y" and false sends "N".
        params.put("isexchange",isexchange?"Y":"N");//是否为可兑换商品筛选（默认为N，不是）
        params.put("pagenum",pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMyBackpack(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getDefaultAddress(DisposableObserver<ResponseBody> disposableObserver, String username) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // Only the username is sent; choosing the default address is left to the endpoint.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getDefaultAddress(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //提交兑换订单
    public static void addOrderExchange(DisposableObserver<ResponseBody> disposableObserver, String jsonStr) {
        // The order goes out as a JSON string built by the caller, through getRequestEncodeJson
        // instead of a map. Field names and nesting therefore come entirely from the caller.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addOrderExchange(getRequestEncodeJson(jsonStr));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getOrderList(DisposableObserver<ResponseBody> disposableObserver, String username, String shipstatus, String pageNum) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The ship status filter is optional, and a null or empty value leaves the key out. For
        // example, username "u1", shipstatus null and pageNum "1" give {username=u1, pagenum=1}.
        if(!TextUtils.isEmpty(shipstatus))
            params.put("shipstatus",shipstatus);
        params.put("pagenum",pageNum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getOrderList(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getOrderDetails(DisposableObserver<ResponseBody> disposableObserver, String username, String orderid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The order is picked by orderid together with the username.
        params.put("orderid",orderid);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getOrderDetails(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getGameLink(DisposableObserver<ResponseBody> disposableObserver, String username) {
        Map<String,String> params = new HashMap<>();
        params.put("username",username);
        // Only the username is sent to fetch the game link.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getGameLink(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getVisitInfo(DisposableObserver<ResponseBody> disposableObserver, String username) {
        Map<String,String> params = new HashMap<>();
        params.put("username",username);
        // The username is sent to the API's updPigeonVideoNotice endpoint.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().updPigeonVideoNotice(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //绑定或切换手机号
    public static void BindLoginMode(DisposableObserver<ResponseBody> disposableObserver, String username,String telnumber,String smsverify) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The SMS code goes in the same request as the phone number, so both must be ready before
        // this call.
        params.put("telnumber",telnumber);
        params.put("smsverify",smsverify);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().BindLoginMode(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //绑定微信
    public static void WXBindLoginMode(DisposableObserver<ResponseBody> disposableObserver, String username,String Unionid,String thirdname) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // Map keys are case-sensitive strings. "Unionid" is sent with exactly this capitalisation,
        // as "QQopenid" is in QQBindLoginMode.
        params.put("Unionid",Unionid);
        // thirdname travels alongside the third-party id in both the WeChat and QQ bind calls.
        params.put("thirdname",thirdname);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().WXBindLoginMode(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //绑定QQ
    public static void QQBindLoginMode(DisposableObserver<ResponseBody> disposableObserver, String username,String QQopenid,String thirdname) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // This mirrors WXBindLoginMode, but the id goes under "QQopenid" to the QQBindLoginMode
        // endpoint.
        params.put("QQopenid",QQopenid);
        params.put("thirdname",thirdname);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().QQBindLoginMode(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //强制绑定手机号
    public static void ForceBindTel(DisposableObserver<ResponseBody> disposableObserver, String username, String phone) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // This uses the key "phone", while BindLoginMode sends "telnumber" and no SMS code.
        params.put("phone",phone);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().ForceBindTel(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //赠送道具
    public static void GivingGoods(DisposableObserver<ResponseBody> disposableObserver, String username, String phone,String notename, String goodsid,String goodsnum) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The recipient is named by phone plus a note name. The goods id and quantity are strings,
        // so no numeric check happens before sending.
        params.put("phone",phone);
        params.put("notename",notename);
        params.put("goodsid",goodsid);
        params.put("goodsnum",goodsnum);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().givingGoods(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //使用道具
    public static void useGoods(DisposableObserver<ResponseBody> disposableObserver, String username, String goodsid,String goodsnum) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("goodsid",goodsid);
        // goodsnum stays a string, for example "2", and is not parsed or bounds-checked here.
        params.put("goodsnum",goodsnum);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().useGoods(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //使用VIP兑换码
    public static void vipExchange(DisposableObserver<ResponseBody> disposableObserver, String username, String redeemcode) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The redeem code is sent as given, with no trimming or empty check.
        params.put("redeemcode",redeemcode);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().vipExchange(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    //vip赠送用户通知
    public static void givingVIPNotice(DisposableObserver<ResponseBody> disposableObserver, String username) {
        HashMap<String,String> params = new HashMap<>();
        // Only the username is sent.
        params.put("username",username);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().givingVIPNotice(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 获取繁荣证书、VIP信息
     *
     * @param disposableObserver 观察者
     * @param username           用户名
     * @param resourcestype       100=繁荣资源信息；101=vip信息
     */
    public static void getProsperityResourcesInfo(DisposableObserver<ResponseBody> disposableObserver, String username,String resourcestype) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // resourcestype goes through unchecked; the two values listed in the Javadoc are not
        // enforced here.
        params.put("resourcestype",resourcestype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getProsperityResourcesInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 繁荣资源写入
     *
     * @param disposableObserver 观察者
     * @param uid                用户网号
     * @param prosperityurl      证书图片url地址
     */
    public static void addProsperityInfo(DisposableObserver<ResponseBody> disposableObserver, String uid, String prosperityurl) {
        HashMap<String,String> params = new HashMap<>();
        // The uid argument is sent under the key "username". Every method in this class that takes
        // a uid does the same.
        params.put("username",uid);
        params.put("prosperityurl",prosperityurl);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addProsperityInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 获取会员赠送商品，信息
     *
     * @param disposableObserver 观察者
     * @param uid                用户网号
     * @param goodstype          100=赠送繁荣上榜登陆卡信息；200=赠送会员信息
     */
    public static void getVIPCardInfo(DisposableObserver<ResponseBody> disposableObserver, String uid, String goodstype) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",uid);
        // goodstype is not validated against the values in the Javadoc.
        params.put("goodstype",goodstype);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getVIPCardInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * 发布红包
     *
     * @param disposableObserver 观察者
     * @param username           用户名
     * @param sendingNetName     发出红包网号
     * @param receivingName      收到红包网号昵称
     * @param receivingNetName   收到红包网号
     * @param moneydenomination  红包金额
     */
    public static void sendingPigeonmoney(DisposableObserver<ResponseBody> disposableObserver, String username,
                                          String sendingNetName, String receivingName, String receivingNetName, String moneydenomination) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        // The caller's names are mapped onto server keys: the sender's account becomes
        // "netaccount", the recipient's nickname "othername" and the recipient's account
        // "othernetaccount".
        params.put("netaccount",sendingNetName);
        params.put("othername",receivingName);
        params.put("othernetaccount",receivingNetName);
        // The fixed redtype "101" and the pigeonmoney amount set this request apart from
        // sendingVIP, which posts to the same addSendingRedEnvelope endpoint with "102" and a
        // goodsid.
        params.put("redtype","101");
        // The amount is a string passed through unchanged, so any format or range rules apply on
        // the server side.
        params.put("pigeonmoney",moneydenomination);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addSendingRedEnvelope(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 赠送VIP
     *
     * @param disposableObserver 观察者
     * @param username           用户名
     * @param sendingNetName     发出赠送网号
     * @param receivingName      收到赠送网号昵称
     * @param receivingNetName   收到赠送网号
     * @param goodsid            赠送商品id
     */
    public static void sendingVIP(DisposableObserver<ResponseBody> disposableObserver, String username,
                                  String sendingNetName, String receivingName,
                                  String receivingNetName, String goodsid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",username);
        params.put("netaccount",sendingNetName);
        params.put("othername",receivingName);
        params.put("othernetaccount",receivingNetName);
        // The fixed "102" here, against "101" in sendingPigeonmoney, is the only field these two
        // calls on the shared endpoint differ by besides goodsid and pigeonmoney.
        params.put("redtype","102");
        params.put("goodsid",goodsid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().addSendingRedEnvelope(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 获取持名者详情
     *
     * @param disposableObserver 观察者
     * @param uid                用户网号
     */
    public static void getMasterVisitClubInfo(DisposableObserver<ResponseBody> disposableObserver, String uid) {
        HashMap<String,String> params = new HashMap<>();
        // Only the uid, as "username", is sent for the club details.
        params.put("username",uid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterVisitClubInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    /**
     * 获取持名者详情赛季信息
     *
     * @param disposableObserver 观察者
     * @param uid                用户网号
     */
    public static void getMasterVisitSeasonInfo(DisposableObserver<ResponseBody> disposableObserver, String uid, String ciid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",uid);
        // ciid narrows the season lookup for the same uid.
        params.put("ciid",ciid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterVisitSeasonInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    /**
     * 获取视频信息
     * @param disposableObserver 观察者
     * @param uid                用户网号
     * @param ciid
     * @param sid
     * @param videomemberid      视频会员ID（输入参数“0”为公共上传视频，不为“0”为指定视频会员发布视频）
     */
    public static void getMasterVisitPigeonInfo(DisposableObserver<ResponseBody> disposableObserver, String uid, String ciid, String sid, String videomemberid) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",uid);
        params.put("ciid",ciid);
        // ciid and sid are sent together with the video member id, and all four keys are always
        // present.
        params.put("sid",sid);
        // videomemberid is passed as given. Per the Javadoc "0" selects public uploads, but that
        // meaning is not checked here.
        params.put("videomemberid",videomemberid);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getMasterVisitPigeonInfo(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getstaffforphone(DisposableObserver<ResponseBody> disposableObserver, String uid, String telephone) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",uid);
        // The phone number goes under "telephonenum", a different key from the "phone" used by
        // ForceBindTel and GivingGoods.
        params.put("telephonenum",telephone);

        Observable observable = RetrofitFactory.getInstance().getHttpApi().getstaffforphone(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
    public static void getmypublicshelves(DisposableObserver<ResponseBody> disposableObserver, String uid, String telephone) {
        HashMap<String,String> params = new HashMap<>();
        params.put("username",uid);
        params.put("telephonenum",telephone);

        // The parameters are identical to getstaffforphone; only the endpoint differs.
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getmypublicshelves(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }

    public static void getSplashImg(DisposableObserver<ResponseBody> disposableObserver, String uid) {
        Map<String,String> params = new HashMap<>();
        params.put("username",uid);
        // The splash image request carries only the uid under "username".
        Observable observable = RetrofitFactory.getInstance().getHttpApi().getSplashImg(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
}
