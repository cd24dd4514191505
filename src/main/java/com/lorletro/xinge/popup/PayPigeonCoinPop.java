/*
 * Lets the user pick a coin-recharge package from a three-column grid and pay for it through
 * WeChat Pay. The selected index clickPos drives both the checked state of each grid cell and the
 * total shown on the submit button. Submitting dismisses the popup and posts an order, and the
 * server's reply supplies transid and the WeChat payment fields. A reported WeChat success starts
 * checkPay, which shows a countdown dialog and polls the order status every five seconds until the
 * order is paid or the dialog closes. mHandler then waits for the dialog to go away before it
 * shows the success toast.
 */
package com.lorletro.xinge.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnCountdownProgressListener;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.PayItemBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.PaySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.listener.IPayCallback;
import com.lorletro.xinge.wxapi.WXPay;
import com.lorletro.xinge.wxapi.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 赛鸽币充值
 */
public class PayPigeonCoinPop extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener {

    /**
     * Message code for mHandler. It is sent once the server confirms payment, then re-sent every
     * 200 ms while the countdown dialog is still showing.
     */
    private static final int COUNTDOWNTIME_FLAG = 0X02;//倒计时查询未收到支付状态handler标记
    /**
     * Index into mList of the chosen package; -1 means none, and then the submit button shows a
     * toast instead of paying.
     */
    private int                   clickPos      = -1;//选中的item
    private List<CheckBox>        mCheckBoxList;
    private Button                mBtnSubmit;
    private RecyclerView          rvPigeon;
    private List<PayItemBean>     mList;
    // 支付订单号
    private String                transid;
    /**
     * Countdown dialog created by checkPay(true). The polling reply and mHandler read whether it
     * is showing to decide whether to keep querying, and it is assigned before the first query is
     * sent.
     */
    private DialogPlus            dialogPlus;

    public PayPigeonCoinPop(Context context, List<PayItemBean> list) {
        super(context);
        mList = list;
        initAdapter();
    }

    /**
     * Reads mBtnSubmit and rvPigeon, which are assigned only in onViewCreated, so the content view
     * must already exist when the constructor calls this after super(context). A non-empty list
     * preselects the first package: a first item with amt 30 gives the button text 立即支付(总计30元). A
     * null or empty list leaves clickPos at -1.
     */
    private void initAdapter() {
        if (mList != null && mList.size() > 0) {
            clickPos = 0;
            mBtnSubmit.setText("立即支付(总计" + String.valueOf(mList.get(clickPos).getAmt()) + "元)");
        }
        BaseQuickAdapter<PayItemBean, BaseViewHolder> adapter = new BaseQuickAdapter<PayItemBean, BaseViewHolder>(R.layout.item_text, mList) {
            @Override
            protected void convert(BaseViewHolder helper, PayItemBean item) {
                helper.setText(R.id.cb_pay, item.getPigeonmoney() + "鸽币");
                // Checks only the cell whose position equals clickPos, so the grid works as a
                // single choice.
                helper.setChecked(R.id.cb_pay, helper.getLayoutPosition() == clickPos);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                PayItemBean bean = (PayItemBean) adapter.getData().get(position);
                mBtnSubmit.setText("立即支付(总计" + String.valueOf(bean.getAmt()) + "元)");
                // Rebinds every cell so the old selection unchecks and the new one checks.
                adapter.notifyDataSetChanged();
            }
        });
        rvPigeon.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPigeon.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_ap_coin);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mCheckBoxList = new ArrayList<>();
        rvPigeon = contentView.findViewById(R.id.rv_pigeon);
        mBtnSubmit = contentView.findViewById(R.id.btn_pay_submit);
        mBtnSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup is dismissed before the order request, so the result reaches the user
                // only through toasts and dialogs.
                if (clickPos != -1) {
                    dismiss();
                    PayItemBean bean = mList.get(clickPos);
                    payRequest(bean.getPayid());
                } else {
                    ToastUtils.showShort("您未选择鸽币数量");
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toShow();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KeyboardUtils.hideSoftInput(buttonView);
        if (!isChecked) {
            return;
        }
        int id = buttonView.getId();
        for (CheckBox check : mCheckBoxList) {
            if (id != check.getId()) {
                check.setChecked(false);
            }
        }
    }

    private void setCbListener() {
        for (CheckBox checkBox : mCheckBoxList) {
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    /*
    * 获取支付金额
    * */
    private int getPayAmount() {
        String amount = null;
        for (CheckBox checkBox : mCheckBoxList) {
            if (checkBox.isChecked()) {
                amount = checkBox.getTag().toString();
            }
        }
        return amount != null ? Integer.parseInt(amount) : 0;
    }

    /**
     * Does nothing when no user is logged in. Otherwise it posts the order, keeps the returned
     * transid for checkPay and hands the reply to wxpay; any request failure shows the busy-period
     * toast.
     */
    private void payRequest(String payid) {
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("username", userInfoBean.getUsername());
        params.put("devicetype", "A");//设备类型：安卓
        params.put("payid", payid);//支付ID
        params.put("payway", "W");//支付方式：微信
        params.put("consumetype", "101");//交易方式：鸽币充值

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int id) {
                WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                transid = wxPayMemberBean.getTransid();
                wxpay(wxPayMemberBean);
            }

            @Override
            public void onFault(String errorMsg, int id) {
                ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
            }
        }, getContext(), true);
        PaySubscribe.submitPay(onSuccessAndFaultSub, params);
    }

    //拉起微信支付
    private void wxpay(WxPayMemberBean wxPayMemberBean) {
        // Every field of the WeChat request, including the app id used to get the WXPay instance,
        // is copied unchanged from the server's order reply.
        WXPay pay = WXPay.getInstance(getContext(), wxPayMemberBean.getAppid());

        WXPayInfoImpli info = new WXPayInfoImpli();

        info.setTimestamp(wxPayMemberBean.getTimestamp());
        info.setSign(wxPayMemberBean.getSign());
        info.setPrepayId(wxPayMemberBean.getPrepayid());
        info.setPartnerid(wxPayMemberBean.getPartnerid());
        info.setAppid(wxPayMemberBean.getAppid());
        info.setNonceStr(wxPayMemberBean.getNoncestr());
        info.setPackageValue(wxPayMemberBean.getWXpackage());

        pay.pay(getContext(), info, new IPayCallback() {

            // Only success starts the status query; failure and cancel end the flow with an alert
            // or a toast and never query the order.
            @Override
            public void success() {
                checkPay(true);
                LogUtils.d("微信支付成功");
            }

            @Override
            public void failed() {
                LogUtils.d("微信支付失败");
                GlobalDialogUtil.showAlert(getContext(), "微信支付失败");
            }

            @Override
            public void cancel() {
                LogUtils.d("微信支付已取消");
                toast("微信支付已取消");
            }
        });
    }

    //调接口查询订单号支付状态
    private void checkPay(boolean show)
    {
        // show is true only for the first call, from the WeChat success callback, so only one
        // countdown dialog is created; the five-second retries pass false and reuse it. The dialog
        // counts to 31 and closes itself when the count reaches 31, and that closing is what stops
        // the polling.
        if (show) {
            dialogPlus = GlobalDialogUtil.showCountdownProgress(getContext(), 31, null, new OnCountdownProgressListener() {
                @Override
                public void progress(DialogPlus dialog, int count) {
                    if (count >= 31) {
                        dialog.dismiss();
                    }
                }
            });
            dialogPlus.show();
        }
        UserInfoBean userInfoBean = UserInfoHelper.getInstance().getUserInfo();

        // Without a logged-in user or a transid from payRequest, no query is made and the open
        // countdown dialog is left to run out.
        if (userInfoBean != null && !TextUtils.isEmpty(transid)) {
            OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                @Override
                public void onSuccess(String result, int id) {
                    WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);

                    try {
                        // There are three outcomes. If paid, the dialog closes and mHandler
                        // announces success. If unpaid and the countdown is over, a failure alert
                        // is shown. If unpaid and the countdown is still running, the code sleeps
                        // 5000 ms on a new thread and queries again. For example, an order
                        // confirmed on the third reply is queried three times, about ten seconds
                        // apart in total plus request time.
                        if (wxPayMemberBean.isPaySuccess()) {
                            dialogPlus.dismiss();
                            mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                        } else if (!dialogPlus.isShowing()) {
                            GlobalDialogUtil.showAlert(getContext(), "支付失败，请重新支付");
                        } else {
                            // 倒计时未结束，5秒后再次查询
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
                    } catch (Exception e) {
                        // Any exception while reading the reply or using the dialog is reported
                        // with the same busy-period toast as a request failure.
                        onFault("", -1);
                    }
                }

                @Override
                public void onFault(String errorMsg, int id) {
                    ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
                }
            }, getContext(), false);
            PaySubscribe.tradingQuery(onSuccessAndFaultSub, userInfoBean.getUsername(), transid);
        } else {
            ToastUtils.showShort("用户信息有误");
        }
    }

    /**
     * Handles only COUNTDOWNTIME_FLAG and checks every 200 ms until the countdown dialog is no
     * longer showing, so the success toast never appears on top of it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWNTIME_FLAG:
                    if (dialogPlus.isShowing()) {
                        //对话框仍在显示，稍后再次检查
                        mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                        return;
                    }

                    toPaySucuess();

                    toast("支付成功");
                    break;
            }
        }
    };

    private void toPaySucuess() {
    }

    private void toast(String msg) {
        ToastUtils.showShort(msg);
    }
}
