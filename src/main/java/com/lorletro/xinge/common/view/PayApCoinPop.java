/*
 * Offers a grid of PayItemBean options, shows the chosen option's total on the submit button, and
 * on submit closes the popup and requests a payment for that option's payid. clickPos is the
 * selection state shared by row binding, row clicks and submit; -1 means nothing chosen. The
 * submit response stores a transid, and checkPay later queries trade status with it: it shows a
 * 31-step countdown dialog and re-queries every five seconds from a worker thread while that
 * dialog is up. On a paid result it closes the dialog and hands off to mHandler, which waits until
 * the dialog is really gone before reporting success.
 */
package com.lorletro.xinge.common.view;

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
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.common.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * AP币面板(已过期)
 */
@Deprecated
public class PayApCoinPop extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener {

    /**
     * Treated as one single-choice group by onCheckedChanged, setCbListener and getPayAmount;
     * onViewCreated creates it empty.
     */
    private List<CheckBox> mCheckBoxList;

    private static final int COUNTDOWNTIME_FLAG = 2;
    /**
     * Created only by checkPay(true); the handler and every later poll read isShowing on it, so
     * checkPay(true) must run before any checkPay(false) or COUNTDOWNTIME_FLAG message.
     */
    private DialogPlus dialogPlus;
    /**
     * Filled from the submitPay response; checkPay stops with a toast while it is null or empty.
     */
    private String transid;
    private List<PayItemBean> mList;
    /**
     * Adapter position of the selected row; stays -1 until a row is tapped, and submit refuses to
     * pay while it is -1.
     */
    private int clickPos = -1;
    private RecyclerView rvPigeon;
    private Button mBtnSubmit;

    /**
     * Built without an explicit Looper, so it delivers on the thread that created the popup,
     * normally the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == COUNTDOWNTIME_FLAG) {
                // wait until the countdown dialog is gone before reporting success
                if (dialogPlus.isShowing()) {
                    // Re-checks every 200 ms, so success is reported only after the dismissing
                    // dialog has actually closed.
                    mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                } else {
                    toPaySucuess();
                    toast("支付成功");
                }

            }
        }
    };

    private void initAdapter() {
        // The adapter wraps the constructor's list, and submit indexes the same list with
        // clickPos, so row positions and list indexes must match.
        BaseQuickAdapter<PayItemBean, BaseViewHolder> apAdapter = new BaseQuickAdapter<PayItemBean, BaseViewHolder>(R.layout.item_text, mList) {
            @Override
            protected void convert(BaseViewHolder helper, PayItemBean item) {
                helper.setText(R.id.cb_pay, item.getPigeonmoney() + "鸽币");
                // A row shows checked only when its position equals clickPos, so after a full
                // rebind at most one row is checked.
                helper.setChecked(R.id.cb_pay, helper.getLayoutPosition() == clickPos);

            }

        };
        apAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                PayItemBean payItemBean = (PayItemBean) adapter.getData().get(position);
                // For example, an item with amt 30 makes the button read the pay-now text with a
                // total of 30.
                mBtnSubmit.setText("立即支付(总计" + String.valueOf(payItemBean.getAmt()) + "元)");
                // Rebinds every row so the previously checked row is cleared, not just the newly
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        });
        rvPigeon.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPigeon.setAdapter(apAdapter);
    }

    public PayApCoinPop(Context context, List<PayItemBean> mList) {
        super(context);
        this.mList = mList;
        // Uses rvPigeon, so onViewCreated must already have assigned it when the constructor
        // reaches this call.
        initAdapter();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_ap_coin);
    }

    @Override
    public void onViewCreated(View mContentView) {
        super.onViewCreated(mContentView);
        mCheckBoxList = new ArrayList<>();
        rvPigeon = (RecyclerView) mContentView.findViewById(R.id.rv_pigeon);
        mBtnSubmit = mContentView.findViewById(R.id.btn_pay_submit);
        mBtnSubmit.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                if (clickPos != -1) {
                    // The popup is closed before the request starts; the request's own progress
                    // handling takes over from here.
                    dismiss();
                    PayItemBean payItemBean = mList.get(clickPos);
                    payRequest(payItemBean.getPayid());
                } else {
                    ToastUtils.showShort("您未选择鸽币数量");
                }
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KeyboardUtils.hideSoftInput(buttonView);

        // Unchecking does nothing more; checking unchecks the others, and each of those calls
        // re-enters here with isChecked false and returns.
        if (!isChecked) return;
        int id = buttonView.getId();
        for (CheckBox cb : mCheckBoxList) {
            if (id != cb.getId()) cb.setChecked(false);
        }

    }

    private void setCbListener() {
        for (CheckBox cb : mCheckBoxList) {
            cb.setOnCheckedChangeListener(this);
        }
    }

    private int getPayAmount() {
        String payAmoutStr = null;
        for (CheckBox cb : mCheckBoxList) {
            if (cb.isChecked()) {
                payAmoutStr = cb.getTag().toString();
            }
        }

        // The last checked box's tag wins; with nothing checked the result is 0, and the tag must
        // hold an integer string.
        return payAmoutStr != null ? Integer.parseInt(payAmoutStr) : 0;
    }

    private void payRequest(String payid) {
        UserInfoBean user = UserInfoHelper.getInstance().getUserInfo();
        // Without a logged-in user, no request is made and no message is shown.
        if (user == null) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("username", user.getUsername());
        params.put("devicetype", "A");
        params.put("payid", payid);
        params.put("payway", "W");
        params.put("consumetype", "101");
        PaySubscribe.submitPay(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // A response that does not parse to the bean is treated like a fault and only
                // shows the peak-period toast.
                WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                if (wxPayMemberBean == null) {
                    ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
                    return;
                }
                transid = wxPayMemberBean.getTransid();

            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
            }

        }, getContext(), true), params);
    }

    private void checkPay(boolean showDialog) {
        if (showDialog) {
            // The listener closes the dialog when progress reaches 31, which is how polling ends
            // without a paid result.
            dialogPlus = GlobalDialogUtil.showCountdownProgress(getContext(), 31, null, new OnCountdownProgressListener() {
                @Override
                public void progress(DialogPlus dialog, int progressNum) {
                    if (progressNum >= 31) dialog.dismiss();
                }
            });
            dialogPlus.show();
        }

        UserInfoBean user = UserInfoHelper.getInstance().getUserInfo();
        // The countdown dialog shown above stays open here; only its own countdown closes it.
        if (user == null || TextUtils.isEmpty(transid)) {
            ToastUtils.showShort("用户信息有误");
            return;
        }
        PaySubscribe.tradingQuery(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                try {
                    // A null bean throws here and falls into the catch, giving the same toast as a
                    // failed request.
                    if (wxPayMemberBean.isPaySuccess()) {
                        dialogPlus.dismiss();

                        // Success is reported through the handler, which waits for the dialog to
                        // finish closing.
                        mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                    } else {
                        // A closed dialog means the countdown ran out, so an unpaid result ends
                        // polling with a failure alert.
                        if (!dialogPlus.isShowing()) {
                            GlobalDialogUtil.showAlert(getContext(), "支付失败，请重新支付");
                            return;
                        }
                        // poll again while the countdown dialog is still up
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Sleeps on the worker thread, not the main thread, so polls
                                    // come roughly every five seconds plus request time.
                                    Thread.sleep(5000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // Passing false reuses the existing dialog instead of opening a
                                // new countdown.
                                checkPay(false);
                            }

                        }).start();
                    }
                } catch (Exception e) {
                    // Any exception in handling, including a null bean, ends in the same
                    // peak-period toast as a failed request.
                    onFault("", -1);
                }


            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
                ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
            }
        }, getContext(), false), user.getUsername(), transid);
    }

    private void toPaySucuess() {
    }

    private void toast(String msg) {
        ToastUtils.showShort(msg);
    }

}
