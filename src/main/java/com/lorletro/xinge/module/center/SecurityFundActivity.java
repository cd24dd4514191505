/*
 * Shows the user's security deposit as an available and a frozen amount, fetched from the wallet
 * service each time the screen resumes. Five bound views send their clicks to one handler. After a
 * fast-click check, that handler closes the screen, opens the agreement dialog, opens the recharge
 * record screen, or shows the recharge or hint popup. Both popups are created on first use and
 * kept in fields, so later clicks reuse the same instance.
 */
package com.lorletro.xinge.module.center;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.bean.WalletBean;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.net.netsubscribe.CenterSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.view.CommonDialog;
import com.lorletro.xinge.common.view.CommonHintPop;
import com.lorletro.xinge.common.view.PaySecurityFundPop;

/**
 * 保证金
 */
public class SecurityFundActivity extends BaseActivity {

    /**
     * Shows margin minus cost margin from the first wallet record.
     */
    @BindView(R.id.tv_security_fund_avail_amount)
    TextView mTvAvailAmount;
    /**
     * Shows the cost margin of the first wallet record as the frozen part.
     */
    @BindView(R.id.tv_security_fund_freeze_amount)
    TextView mTvFreezeAmount;

    private PaySecurityFundPop mPaySecurityFundPop;// 充值保证金弹窗

    /**
     * Built on the first hint click and reused after that, so its title and text are set only
     * once.
     */
    private CommonHintPop mCommonHintPop;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_security_fund;
    }

    /**
     * Left empty because loading happens in onResume, which refreshes the amounts on every return
     * to the screen.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @OnClick({R.id.v_security_fund_back, R.id.tv_security_fund_attention, R.id.v_security_recharge_record, R.id.btn_security_recharge, R.id.tv_security_attention})
    void onClick(View view) {
        int id = view.getId();

        // The fast-click check runs before any branch, so a quick repeat tap on any bound view is
        // dropped, the back view included.
        if (ClickUtils.isFastClick())
            return;
        if (id == R.id.v_security_fund_back) {
            finish();
        } else if (id == R.id.tv_security_fund_attention) {
            showAgreementDialog("保证金认证及注意事项", getResources().getString(R.string.auction_agreement));
        } else if (id == R.id.v_security_recharge_record) {
            startActivity(RechargeRecordActivity.newIntent(this));
        } else if (id == R.id.btn_security_recharge) {
            showPayPop();
        } else if (id == R.id.tv_security_attention) {
            showHintPop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume lets a recharge made in the popup or another screen show up
        // when the user comes back.
        doRequest();
    }

    private void doRequest() {
        // With no logged-in user, both amounts are set to zero and no request is sent.
        if (UserBeanHelper.getInstance().getUserInfo() == null) {
            mTvAvailAmount.setText("￥0.0");
            mTvFreezeAmount.setText("￥0.0");
            return;
        }

        // Concatenating with an empty string turns the UID into the string that the request takes.
        String userId = UserBeanHelper.getInstance().getUserInfo().getUID() + "";
        CenterSubscribe.getUserWalletDetails(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                WalletBean walletBean = FastJsonTools.getBean(result, WalletBean.class);
                // A null bean or a missing or empty result list leaves the text views showing
                // their previous values.
                if (walletBean == null || walletBean.getResult_info() == null || walletBean.getResult_info().isEmpty())
                    return;
                // Only the first record is read. For example, a margin of 1000 with a cost margin
                // of 200 shows 800 available here and 200 frozen on the next line.
                mTvAvailAmount.setText("￥" + (walletBean.getResult_info().get(0).getMargin() - walletBean.getResult_info().get(0).getCostMargin()));
                mTvFreezeAmount.setText("￥" + walletBean.getResult_info().get(0).getCostMargin());
            }

            // Failures are ignored, so the amounts keep whatever they last showed.
            @Override
            public void onFault(String errorMsg, int code) {

            }
        }, this, true), userId);
    }

    /**
     * 显示拍卖协议弹窗
     */
    private void showAgreementDialog(String title, String message) {
        Spanned spanned;
        // The flag-taking Html.fromHtml overload exists from API 24 (N); older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(message);
        }
        CommonDialog dialog = new CommonDialog(this);
        // Only the plain text of the parsed HTML is passed, so tags are dropped and no styling
        // reaches the dialog.
        dialog.setMessage(spanned.toString())
                .setTitle(title)
                .setSingle(true).setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick(View v) {
                // Both buttons just dismiss the dialog and trigger no other action.
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        }).show();
    }

    private void showPayPop() {
        if (mPaySecurityFundPop == null) {
            mPaySecurityFundPop = new PaySecurityFundPop(this);
        }
        // Gravity is set and the popup's own request is run on every show, so a reused instance
        // still reloads its content.
        mPaySecurityFundPop.setPopupGravity(Gravity.BOTTOM);
        mPaySecurityFundPop.showPopupWindow();
        mPaySecurityFundPop.doRequest();
    }

    /**
     * 显示提示弹窗
     */
    private void showHintPop() {
        if (mCommonHintPop == null) {
            String hintList = "  1.买家需缴纳保证金才能参与竞拍\n\n  2.买家需缴纳保证金不少于1000元，支持自定义充值保证金金额\n\n  3.保证金与实际金额比例为1:5（如当前拍卖鸽为5000元，所需保证金金额为1000元）\n\n  4.买家申请保证金退款需审核，审核通过后一个工作日原路退回（若微信支付则原路退回微信，无需手续费）\n\n  5.如微信支付限额请联系客服，电话：12345678901\n\n  6.保证金明细最终解释权归示例网官方所有";
            mCommonHintPop = new CommonHintPop(this, "金额说明", hintList);
        }

        // Gravity is applied on every show, although the popup is created only once.
        mCommonHintPop.setPopupGravity(Gravity.CENTER);
        mCommonHintPop.showPopupWindow();
    }

}
