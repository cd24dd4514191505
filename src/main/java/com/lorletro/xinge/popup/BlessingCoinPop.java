/*
 * Bottom sheet popup for choosing an incense prop priced in pigeon coins and handing the choice to
 * a SelPropsidListner. onViewCreated finds the grid and the submit button; the constructor then
 * fills a three-column grid, preselects the first item and shows its cost on the button. clickPos
 * is the one selection shared by the row binder, the item taps and the submit handler. A WeChat
 * pay flow is also held here: after payment succeeds, checkPay shows a countdown dialog, polls the
 * trade status every five seconds and reports through mHandler once the dialog closes.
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
import com.lorletro.xinge.bean.PropsBean;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnCountdownProgressListener;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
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
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 购买鸽币(祈福)分类选择
 *
 */
public class BlessingCoinPop extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener {

    /**
     * Message code used by mHandler. Each delayed message rechecks whether the countdown dialog
     * has closed before success is announced.
     */
    private static final int COUNTDOWNTIME_FLAG = 2;// 等待倒计时弹窗关闭后提示结果
    private String transid;// 交易流水号

    private List<CheckBox> mCheckBoxList;

    private RecyclerView rvPigeon;// 鸽币
    private DialogPlus dialogPlus;
    private Button mBtnSubmit;

    private SelPropsidListner mListner;

    public void setSelPropsidListner(SelPropsidListner listner) {
        mListner = listner;
    }

    private List<PropsBean> mList;
    /**
     * Index into mList of the chosen prop, where -1 means nothing is chosen. It stays -1 only when
     * the list is null or empty, because initAdapter otherwise sets it to 0.
     */
    private int clickPos = -1;

    /**
     * mList holds the caller's list itself, so later changes the caller makes to that list change
     * what submit picks.
     */
    public BlessingCoinPop(Context context, List<PropsBean> list) {
        super(context);
        mList = list;
        initAdapter();
    }

    private void initAdapter() {
        // Index 0 is preselected so that submit works without a tap. mBtnSubmit comes from
        // onViewCreated, which therefore has to run before this point.
        if (mList != null && mList.size() > 0) {
            clickPos = 0;
            mBtnSubmit.setText("祈福(消耗" + mList.get(clickPos).getPropsamt() + "鸽币)");
        }
        BaseQuickAdapter<PropsBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<PropsBean, BaseViewHolder>(R.layout.item_text, mList) {
                    @Override
                    protected void convert(BaseViewHolder helper, PropsBean item) {
                        // Appending "" turns a null name into the text "null" instead of passing
                        // null.
                        helper.setText(R.id.cb_pay, item.getPropsname() + "");
                        // The check state is derived from clickPos on every bind. That is why the
                        // tap handler calls notifyDataSetChanged: all rows rebind, so the old
                        // choice unchecks and the new one checks.
                        helper.setChecked(R.id.cb_pay, helper.getLayoutPosition() == clickPos);
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with three props and clickPos 0, tapping position 2 sets clickPos to 2,
                // and the button then shows that prop's propsamt.
                clickPos = position;
                PropsBean propsBean = (PropsBean) adapter.getData().get(position);
                mBtnSubmit.setText("祈福(消耗" + propsBean.getPropsamt() + "鸽币)");
                adapter.notifyDataSetChanged();
            }
        });
        // The grid has three columns, so six props fill two rows.
        rvPigeon.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPigeon.setAdapter(adapter);
    }

    // 鸽币
    public interface SelPropsidListner {
        void selPropsid(PropsBean propsBean);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_blessing);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mCheckBoxList = new ArrayList<>();
        rvPigeon = (RecyclerView) contentView.findViewById(R.id.rv_pigeon);
        mBtnSubmit = (Button) contentView.findViewById(R.id.btn_pay_submit);
        mBtnSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The popup is dismissed before the callback runs. mListner must already have been
                // set through setSelPropsidListner, or this call throws.
                if (clickPos != -1) {
                    dismiss();
                    PropsBean propsBean = mList.get(clickPos);
                    mListner.selPropsid(propsBean);
                } else {
                    ToastUtils.showShort("您未选择香种类");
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
                .toDismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The keyboard is hidden on any toggle, but only a box becoming checked goes further. That
        // early return also stops the setChecked(false) calls below from re-entering this loop.
        KeyboardUtils.hideSoftInput(buttonView);
        if (!isChecked) {
            return;
        }

        int id = buttonView.getId();
        // Unchecking every other box keeps at most one box checked, so the boxes act as a radio
        // group matched by view id.
        for (CheckBox checkBox : mCheckBoxList) {
            if (id != checkBox.getId()) {
                checkBox.setChecked(false);
            }
        }
    }

    private void setCbListener() {
        for (CheckBox checkBox : mCheckBoxList) {
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    private int getPayAmount() {
        String monetary = null;
        // The last checked box's tag wins, so a tag of "30" gives 30. With no box checked the
        // method returns 0, and a non-numeric tag throws NumberFormatException.
        for (CheckBox checkBox : mCheckBoxList) {
            if (checkBox.isChecked()) {
                monetary = checkBox.getTag().toString();
            }
        }

        return monetary != null ? Integer.parseInt(monetary) : 0;
    }

    private void wxpay(WxPayMemberBean wxPayMemberBean) {
        // The server's prepay fields are copied one by one into the request object. A successful
        // payment hands over to checkPay(true), a failed one shows an alert and a cancelled one
        // shows a toast.
        WXPay pay = WXPay.getInstance(getContext(), wxPayMemberBean.getAppid());
        WXPayInfoImpli wxInfo = new WXPayInfoImpli();
        wxInfo.setTimestamp(wxPayMemberBean.getTimestamp());
        wxInfo.setSign(wxPayMemberBean.getSign());
        wxInfo.setPrepayId(wxPayMemberBean.getPrepayid());
        wxInfo.setPartnerid(wxPayMemberBean.getPartnerid());
        wxInfo.setAppid(wxPayMemberBean.getAppid());
        wxInfo.setNonceStr(wxPayMemberBean.getNoncestr());
        wxInfo.setPackageValue(wxPayMemberBean.getWXpackage());
        pay.pay(getContext(), wxInfo, new IPayCallback() {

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

    private void checkPay(boolean isCountdown) {
        // Only a call with true opens the countdown dialog. The five-second retries pass false and
        // reuse dialogPlus, so checkPay(false) needs an earlier checkPay(true).
        if (isCountdown) {
            dialogPlus = GlobalDialogUtil.showCountdownProgress(getContext(), 31, null,
                    new OnCountdownProgressListener() {

                        @Override
                        public void progress(DialogPlus dialog, int progress) {
                            // The dialog closes once progress reaches 31, the value it was created
                            // with. A closed dialog is what ends the polling.
                            if (progress >= 31) {
                                dialog.dismiss();
                            }
                        }
                    });

            dialogPlus.show();
        }

        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // The query needs both the username and the transaction id. A missing user or an empty
        // transid skips the query and shows a toast saying the user info is wrong.
        if (userInfo != null && !TextUtils.isEmpty(transid)) {

            PaySubscribe.tradingQuery(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                @Override
                public void onSuccess(String result, int code) {
                    final WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                    try {

                        // When the payment is confirmed, the dialog closes at once and the handler
                        // is asked to confirm the result after 200 ms.
                        if (wxPayMemberBean.isPaySuccess()) {
                            dialogPlus.dismiss();
                            mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                        } else {
                            // Not paid yet: if the countdown has ended, report failure and stop.
                            // Otherwise wait 5 s on a new thread and query again. Polling
                            // therefore ends at the first paid result or when the dialog closes.
                            if (!dialogPlus.isShowing()) {
                                GlobalDialogUtil.showAlert(getContext(), "祈福失败，请重新祈福");
                                return;
                            }
                            // 倒计时未结束时 5 秒后再次查询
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

                        // Any exception while reading the result is reported the same way as a
                        // network fault, with the busy-period toast.
                        onFault("", -1);
                    }

                }

                @Override
                public void onFault(String errorMsg, int code) {
                    ToastUtils.showShort("当前为祈福高峰期,请避开高峰期后再次尝试!");
                }
            }, getContext(), false), userInfo.getUsername(), transid);
        } else {
            ToastUtils.showShort("用户信息有误");
        }
    }

    private void toast(String text) {
        ToastUtils.showShort(text);
    }

    private void toPaySucuess() {
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWNTIME_FLAG:
                    // The message re-posts itself every 200 ms while the countdown dialog is still
                    // showing. The success step and toast run only after the dialog has closed, so
                    // the result never appears over it.
                    if (dialogPlus.isShowing()) {
                        mHandler.sendEmptyMessageDelayed(COUNTDOWNTIME_FLAG, 200);
                    } else {
                        toPaySucuess();
                        toast("祈福成功");
                    }
                    break;
            }
        }
    };

}
