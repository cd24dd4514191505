/*
 * Shows the current user's VIP status and a grid of VIP plans loaded from the server, and buys the
 * selected plan through WeChat Pay. init fills the header from UserInfoHelper, requests the
 * benefits text and calls getPayRecharge, which preselects the first plan. The pay button runs
 * goPay and then payRequest, which creates a server order and keeps its transid; wxpay then hands
 * that order's fields to WXPay. After a reported success, checkPay shows a countdown dialog and
 * polls the trade status, and mHandler finishes the flow once that dialog closes. clickPos and
 * isvip are shared by the adapter, the button text and the order request.
 */
package com.lorletro.xinge.module.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.StatisticsTools;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.EBPayVip;
import com.lorletro.xinge.bean.home.DesProvideBean;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.listener.OnCountdownProgressListener;
import com.lorletro.xinge.common.model.PayItemBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.PaySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.listener.IPayCallback;
import com.lorletro.xinge.listener.OnDesResultListener;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.wxapi.WXPay;
import com.lorletro.xinge.wxapi.WXPayInfoImpli;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipActivity extends BaseActivity {
    public static final int REQUESTCODE_VIPACTIVITY = -1;

    public static void startForResult(Activity mActivity) {
        Intent intent = new Intent(mActivity, VipActivity.class);
        mActivity.startActivityForResult(intent, REQUESTCODE_VIPACTIVITY);
    }

    /**
     * The fragment starts the activity itself, so Android delivers any result to the fragment
     * rather than to its host activity.
     */
    public static void startForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), VipActivity.class);
        fragment.startActivityForResult(intent, REQUESTCODE_VIPACTIVITY);
    }

    @BindView(R.id.iv_head) ImageView ivHead;//头像，VIP和普通用户都显示
    @BindView(R.id.iv_vip) ImageView ivVip;//只显示VIP
    @BindView(R.id.rv_vip) RecyclerView rvVip;//VIP充值列表
    @BindView(R.id.tv_nick_name) TextView tvNickName;//昵称
    @BindView(R.id.tv_time) TextView tvTime;//时间
    @BindView(R.id.tv_tip) TextView tvTip;//VIP权益
    @BindView(R.id.btn_coin_recharge) Button btnCoinRecharge;//提交支付

    private BaseQuickAdapter<PayItemBean, BaseViewHolder> quickAdapter;
    /**
     * Adapter position of the selected plan, with -1 meaning nothing is chosen; convert compares
     * every row with it to set the check state.
     */
    private int clickPos=-1;//默认不选
    /**
     * Copied from the stored user info in init and set to true after a confirmed payment; it picks
     * the button wording and the consumetype sent with each order.
     */
    private boolean isvip;

    @OnClick({R.id.v_coin_back, R.id.btn_coin_recharge,R.id.tv_right})
    void onClick(View view) {
        // Taps that ClickUtils judges too close to the previous one are dropped, for all three
        // views.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.v_coin_back:
                finish();
                break;
            case R.id.tv_right:
                RedemCodeActivity.start(this);
                break;
            case R.id.btn_coin_recharge:
                goPay();
                break;
        }
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_vip2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        StatisticsTools.onEventMapDef(this, "check_vip");
        // The benefits text arrives asynchronously; an empty explanation leaves tvTip as the
        // layout has it, and failures are ignored.
        DesProvideHelper.getInstance().getVipPay(this, getUserName(), new OnDesResultListener() {
            @Override
            public void onSuccess(DesProvideBean desProvideBean) {
                String tip = desProvideBean.getFunctionexplain();
                if (TextUtils.isEmpty(tip))return;
                tvTip.setText("VIP权益：" + tip);
            }

            @Override
            public void onFault(String errorMsg,int errorCode) {}
        });
        quickAdapter=new BaseQuickAdapter<PayItemBean, BaseViewHolder>(R.layout.item_text) {
            @Override
            protected void convert(BaseViewHolder helper, PayItemBean item) {
                // Concatenating with an empty string shows a null plan name as the text "null"
                // instead of passing null to setText.
                helper.setText(R.id.cb_pay, ""+item.getVipname());
                // Only the row at clickPos is checked, so changing clickPos and then refreshing
                // moves the check mark.
                helper.setChecked(R.id.cb_pay, helper.getAdapterPosition() == clickPos);
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayItemBean payItem = (PayItemBean) adapter.getData().get(position);
                // Invite rows open the promotion code page and leave the current selection and
                // button text unchanged.
                if (payItem.isInvite()){
                    PromotionCodeActivity.start(VipActivity.this);
                } else {
                    clickPos=position;
                    btnCoinRecharge.setText(getTipText(payItem.getAmt()));
                    // A full refresh is used because both the previously checked row and the new
                    // row change state.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rvVip.setLayoutManager(new GridLayoutManager(this, 3));
        rvVip.setAdapter(quickAdapter);

        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without stored user info the header stays empty and isvip stays false, so orders go out
        // with consumetype 102.
        if (userInfo!=null){
            isvip = userInfo.isvip();
            if (isvip) {
                ivVip.setVisibility(View.VISIBLE);
                tvTime.setText(getTimeText(userInfo.getEndtime()));
            }
            tvNickName.setText(userInfo.getNickname());
            GlideEngine.createGlideEngine().loadHeadImage(this, userInfo.getImg(), ivHead);
        }
        getPayRecharge();
    }

    private String getTimeText(String endTime) {
        if (!TextUtils.isEmpty(endTime)){
            // Keeps only the first ten characters of the server's end time after the fixed prefix.
            return "有效期至" + endTime.substring(0,10);
        }
        return "";
    }

    private String getTipText(double amt){
        // For amt 30.0 and a non-VIP user this yields 立即支付(总计30.0元); the double is printed as is,
        // so whole amounts keep their ".0".
        return "立即" + (isvip ? "续费" : "支付") + "(总计" + amt + "元)";
    }

    private void getPayRecharge() {
        // A non-empty list resets the selection to index 0 and sets the button text before the
        // data is bound. A null or empty list hides the pay button. This method also runs after a
        // confirmed payment, which moves the selection back to the first plan.
        PaySubscribe.vipConfiguration(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String s, int code) {
                List<PayItemBean> beanList = FastJsonTools.getBeanList(s, PayItemBean.class);
                if (beanList!=null && beanList.size()>0){
                    clickPos=0;
                    btnCoinRecharge.setText(getTipText(beanList.get(clickPos).getAmt()));
                    quickAdapter.setNewData(beanList);
                    btnCoinRecharge.setVisibility(View.VISIBLE);
                } else {
                    btnCoinRecharge.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }
        }, this, true), getUserName());
    }

    private void goPay() {
        // With no plans loaded, for example after a failed first load, the plans are requested
        // again instead of paying.
        if (quickAdapter==null || quickAdapter.getData().size()==0){
            toast("网络错误，请重试");
            getPayRecharge();
            return;
        }
        if (clickPos != -1) {//充值
            // The order identifies the plan by its viptype, not by its grid position.
            payRequest(quickAdapter.getData().get(clickPos).getViptype());
        } else {
            ToastUtils.showShort("您还未选择");
        }
    }

    private void payRequest(String payNo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", getUserName());
        params.put("devicetype", "A");
        params.put("viptype", payNo);
        params.put("payway", "W");
        // The same isvip flag that switches the button between renewal and payment wording chooses
        // 103 or 102 here.
        params.put("consumetype", isvip ? "103" : "102");
        PaySubscribe.submitPay(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String s, int code) {
                WxPayMemberBean memberBean = FastJsonTools.getBean(s, WxPayMemberBean.class);
                // transid is stored before WeChat Pay starts because checkPay queries the trade by
                // this id.
                transid = memberBean.getTransid();
                wxpay(memberBean);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                // Only error code 805 shows the server's own message; every other failure shows
                // the generic peak-time notice.
                if (805 != errorCode) {
                    toast("当前为充值高峰期,请避开高峰期后再次尝试!");
                } else {
                    toast(errorMsg);
                }
            }
        }, this, true), params);
    }

    private void wxpay(WxPayMemberBean memberBean) {
        // Each prepay field returned by the order request is copied into the structure WXPay.pay
        // takes; the sign also comes from the server, so the values are passed through unchanged.
        WXPay wxPay = WXPay.getInstance(this, memberBean.getAppid());
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setTimestamp(memberBean.getTimestamp());
        wxPayInfoImpli.setSign(memberBean.getSign());
        wxPayInfoImpli.setPrepayId(memberBean.getPrepayid());
        wxPayInfoImpli.setPartnerid(memberBean.getPartnerid());
        wxPayInfoImpli.setAppid(memberBean.getAppid());
        wxPayInfoImpli.setNonceStr(memberBean.getNoncestr());
        wxPayInfoImpli.setPackageValue(memberBean.getWXpackage());
        wxPay.pay(this, wxPayInfoImpli, new IPayCallback() {
            @Override
            public void success() {
                // The client callback is not treated as final; checkPay asks the server for the
                // trade status.
                checkPay(true);
                LogUtils.d("微信支付成功");
            }

            @Override
            public void failed() {
                LogUtils.d("微信支付失败");
                GlobalDialogUtil.showAlert(VipActivity.this, "微信支付失败");
            }

            @Override
            public void cancel() {
                LogUtils.d("微信支付已取消");
                toast("微信支付已取消");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // User data is reloaded whenever the page is destroyed, whether or not a payment happened.
        UserInfoHelper.getInstance().refreshData();
    }

    private DialogPlus dialogPlus;

    /**
     * isShow is true only for the first call from the payment callback; retries pass false and
     * reuse the existing dialogPlus. The dialog closes itself once progress reaches 31, and that
     * bounds the polling. While it is showing, an unpaid result is queried again after 5 seconds;
     * once it has closed, an unpaid result shows the payment-failed alert.
     */
    private void checkPay(boolean isShow) {
        if (isShow) {
            dialogPlus = GlobalDialogUtil.showCountdownProgress(this, 31, null, new OnCountdownProgressListener() {
                @Override
                public void progress(DialogPlus dialog, int progressValue) {
                    if (progressValue >= 31) {
                        dialog.dismiss();
                    }
                }
            });
            dialogPlus.show();
        }
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        // With no user info or no stored transid, no query is made, and a dialog just shown stays
        // open until its countdown ends.
        if (userInfoBean == null || TextUtils.isEmpty(transid)) {
            toast("用户信息有误");
        } else {
            PaySubscribe.tradingQuery(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String s, int code) {
                    WxPayMemberBean memberBean = FastJsonTools.getBean(s, WxPayMemberBean.class);
                    try {
                        if (memberBean.isPaySuccess()) {
                            UserInfoHelper.getInstance().refreshData();
                            dialogPlus.dismiss();
                            // The dialog is dismissed before COUNTDOWNTIME_FLAG is posted, so
                            // mHandler can finish the success path once it sees the dialog closed.
                            mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                        } else {
                            if (!dialogPlus.isShowing()) {
                                GlobalDialogUtil.showAlert(VipActivity.this, "支付失败，请重新支付");
                            } else {
                                // The 5-second wait before the next query runs on a new thread so
                                // the main thread is not blocked.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Thread.sleep(5000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        checkPay(false);
                                    }
                                }).start();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while reading the result, such as a null bean, is reported
                        // with the same peak-time message as a network failure.
                        onFault("", -1);
                    }
                }

                @Override
                public void onFault(String errorMsg, int errorCode) {
                    toast("当前为充值高峰期,请避开高峰期后再次尝试!");
                }
            }, this, false), userInfoBean.getUsername(), transid);
        }
    }

    private static final int COUNTDOWNTIME_FLAG = 0x002;
    /**
     * Trade id of the latest order; payRequest sets it and every checkPay query reads it.
     */
    private String transid;
    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * thread's looper and its messages run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWNTIME_FLAG:
                    // Checks again every 200 ms until the dialog is gone. It then reloads the
                    // plans, marks the user as VIP so later orders send consumetype 103, posts an
                    // EBPayVip event and shows the success toast.
                    if (dialogPlus.isShowing()) {
                        mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                    } else {
                        getPayRecharge();
                        isvip=true;
                        EBPayVip ebPayVip = new EBPayVip();
                        EventBus.getDefault().post(ebPayVip);
                        toast("支付成功");
                    }
                    break;
            }
        }
    };

}
