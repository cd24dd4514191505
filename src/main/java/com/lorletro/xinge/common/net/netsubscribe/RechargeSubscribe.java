/*
 * Submits a margin top-up and lists a user's auction orders. Both encode with
 * getRequestMap2(params, true) instead of getRequestEncodeMap and subscribe through
 * RetrofitFactory. Their keys are uid, pagesize and pageindex, not the username and pagenum used
 * by the other request classes.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.blankj.utilcode.util.ToastUtils;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RechargeSubscribe extends BaseSubscribe {
    //充值
    public static void commitMarginByUser(DisposableObserver<ResponseBody> disposableObserver, String paymoney, String type) {
        // With no logged-in user, the method shows a short toast and returns before building any
        // request. The observer then gets no onNext, onError or onComplete at all.
        if (UserBeanHelper.getInstance().getUserInfo() == null) {
            ToastUtils.showShort("请先登录");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Prefixing with "" turns the UID into its string form whatever its type. getUserInfo is
        // called again here and is taken to still be non-null after the check above.
        params.put("uid", "" + UserBeanHelper.getInstance().getUserInfo().getUID());
        params.put("paymoney", paymoney);
        params.put("ppid", "1");//充值平台模块id
        params.put("type", type);//充值所用通道
        params.put("vipday", "0");//会员充值天数（0 普通充值）
        Observable observable = RetrofitFactory.getInstance().getHttpApi().commitMarginByUser(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    //我的竞投单列表
    public static void getMyAuctionOrderList(DisposableObserver<ResponseBody> disposableObserver, String uid, String pageSize, String pageIndex) {
        Map<String, String> params = new HashMap<>();
        // The uid comes from the caller, and unlike commitMarginByUser there is no login check
        // before the request is sent.
        params.put("uid", uid);
        params.put("pagesize", pageSize);//每页记录数
        params.put("pageindex", pageIndex);
        Observable observable = RetrofitFactory.getInstance().getHttpApi().myAuctionOrderList(getRequestMap2(params, true));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }
}
