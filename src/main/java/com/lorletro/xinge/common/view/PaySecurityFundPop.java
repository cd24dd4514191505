/*
 * Lets the user pick one of six preset amounts or type another, requires at least 1000, then
 * submits it in hundredths as a margin payment. The preset boxes and the text field exclude each
 * other: checking a box empties the text, and typing unchecks the boxes with their listener
 * detached so the text is not emptied back. getPayAmount gives a checked box precedence over the
 * text when submit is tapped. doRequest may be called separately to fill the hint with the
 * available margin from the user's wallet.
 */
package com.lorletro.xinge.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorletro.xinge.common.R;
import com.lorletro.xinge.common.bean.WalletBean;
import com.lorletro.xinge.common.bean.pay.WxPayMemberBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PaySecurityFundPop extends BasePopupWindow implements CompoundButton.OnCheckedChangeListener {

    /**
     * Six preset boxes in layout order; each box's tag holds its amount as a decimal string, read
     * by getPayAmount.
     */
    private List<CheckBox> mCheckBoxList;
    private TextView mTvHint;
    private EditText mEdtInput;

    public PaySecurityFundPop(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_security_fund);
    }

    @Override
    public void onViewCreated(View mContentView) {
        super.onViewCreated(mContentView);
        mCheckBoxList = new ArrayList<>();
        CheckBox cb01 = mContentView.findViewById(R.id.cb_pay_1);
        CheckBox cb02 = mContentView.findViewById(R.id.cb_pay_2);
        CheckBox cb03 = mContentView.findViewById(R.id.cb_pay_3);
        CheckBox cb04 = mContentView.findViewById(R.id.cb_pay_4);
        CheckBox cb05 = mContentView.findViewById(R.id.cb_pay_5);
        CheckBox cb06 = mContentView.findViewById(R.id.cb_pay_6);
        mCheckBoxList.add(cb01);
        mCheckBoxList.add(cb02);
        mCheckBoxList.add(cb03);
        mCheckBoxList.add(cb04);
        mCheckBoxList.add(cb05);
        mCheckBoxList.add(cb06);

        // Attached only after all six boxes are in the list, since onCheckedChanged walks the
        // whole list.
        setCbListener();

        mTvHint = mContentView.findViewById(R.id.tv_pay_hint);
        mEdtInput = mContentView.findViewById(R.id.edt_pay_other);
        mEdtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, including the setText("") from onCheckedChanged, leaves the boxes
                // alone, so clearing the field never undoes a new check.
                if (s.length() > 0) {
                    // uncheck the preset amounts without triggering onCheckedChanged
                    clearCbListener();
                    for (CheckBox cb : mCheckBoxList) {
                        cb.setChecked(false);
                    }
                    // Reattached right away so later taps keep the single-choice behaviour.
                    setCbListener();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Button btnSubmit = mContentView.findViewById(R.id.btn_pay_submit);
        btnSubmit.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                int payAmount = getPayAmount();
                // For example, 1500 closes the popup and pays; 500 shows the minimum-amount toast;
                // 0 (nothing chosen or text that does not parse) asks for an amount.
                if (payAmount >= 1000) {
                    dismiss();
                    payRequest(payAmount);
                } else if (payAmount > 0) {
                    ToastUtils.showShort("缴纳金额至少为1000");
                } else {
                    ToastUtils.showShort("请选择或填入缴纳金额");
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
        // Runs for unchecks too; emptying the text reaches onTextChanged with length 0, which
        // changes nothing, so the two listeners do not loop.
        mEdtInput.setText("");
        mEdtInput.clearFocus();
        KeyboardUtils.hideSoftInput(buttonView);

        if (!isChecked) return;
        int id = buttonView.getId();
        for (CheckBox cb : mCheckBoxList) {
            // Each of these unchecks re-enters this method with isChecked false, which only
            // empties the text again and returns.
            if (id != cb.getId()) cb.setChecked(false);
        }

    }

    private void setCbListener() {
        for (CheckBox cb : mCheckBoxList) {
            cb.setOnCheckedChangeListener(this);
        }
    }

    private void clearCbListener() {
        for (CheckBox cb : mCheckBoxList) {
            // Detaching lets code change check state without running onCheckedChanged and emptying
            // the text field.
            cb.setOnCheckedChangeListener(null);
        }
    }

    /**
     * A checked box takes precedence over the typed text. Non-digit text or a value beyond int
     * range counts as 0, as if nothing was entered.
     */
    private int getPayAmount() {
        String payAmoutStr = null;
        for (CheckBox cb : mCheckBoxList) {
            if (cb.isChecked()) {
                // The loop does not break, so if several boxes were checked the last one in list
                // order would win.
                payAmoutStr = cb.getTag().toString();
            }
        }
        if (payAmoutStr == null) {
            payAmoutStr = mEdtInput.getText().toString();
        }
        try {
            // An empty field gives 0 without trying to parse.
            return payAmoutStr.length() > 0 ? Integer.parseInt(payAmoutStr) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void payRequest(int payAmount) {
        UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
        // Without a logged-in user, the request is skipped silently.
        if (userInfo == null) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUID() + "");
        // The amount goes out multiplied by 100, for example 1000 becomes "100000".
        params.put("paymoney", payAmount * 100 + "");
        params.put("ppid", "1");
        params.put("type", "1");
        params.put("vipday", "0");
        CenterSubscribe.commitMarginByUser(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // Only a response that fails to parse gives feedback, the peak-period toast; a
                // parsed response triggers nothing further here.
                WxPayMemberBean wxPayMemberBean = FastJsonTools.getBean(result, WxPayMemberBean.class);
                if (wxPayMemberBean == null) {
                    ToastUtils.showShort("当前为充值高峰期,请避开高峰期后再次尝试!");
                    return;
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }

        }, getContext(), true), params);
    }

    /**
     * Shows available margin as margin minus costMargin of the first result_info entry. A wallet
     * that does not parse or has no entry leaves the hint as it is.
     */
    public void doRequest() {
        UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
        if (userInfo == null) return;

        // The user id is sent as the decimal string of getUID().
        String userId = userInfo.getUID() + "";
        CenterSubscribe.getUserWalletDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                WalletBean wallet = FastJsonTools.getBean(result, WalletBean.class);
                if (wallet == null || wallet.getResult_info() == null || wallet.getResult_info().isEmpty())
                    return;
                // Uses only the first entry, for example margin 5000 and costMargin 1200 show
                // ￥3800 after the prefix text.
                mTvHint.setText("选择金额,当前可用 ￥" + (wallet.getResult_info().get(0).getMargin()
                    - wallet.getResult_info().get(0).getCostMargin()));
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }, getContext(), true), userId);
    }
}
