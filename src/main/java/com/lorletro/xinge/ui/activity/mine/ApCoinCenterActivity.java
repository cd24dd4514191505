/*
 * Shows the user's coin balance, an explanation text and a recharge button, and opens the
 * recharge-record and expense-record screens. init fetches the recharge options into beanList,
 * which decides whether the recharge button is visible, and loads the explanation text. onResume
 * refetches the balance each time the screen comes back to the front. showPayPop relies on
 * beanList having been filled by that earlier fetch, and asks for it again if it has not.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.center.ApCoinBean;
import com.lorletro.xinge.bean.home.DesProvideBean;
import com.lorletro.xinge.common.model.PayItemBean;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netsubscribe.PaySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.listener.OnDesResultListener;
import com.lorletro.xinge.module.center.DesProvideHelper;
import com.lorletro.xinge.module.center.ExpenseRecordActivity;
import com.lorletro.xinge.module.center.RechargeRecordActivity;
import com.lorletro.xinge.popup.PayPigeonCoinPop;

import java.util.List;

public class ApCoinCenterActivity extends BaseActivity {

    @BindView(R.id.tv_coin_usable_balance)
    TextView mTvBalance;

    @BindView(R.id.btn_coin_recharge)
    Button btnCoinRecharge;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @OnClick({R.id.btn_coin_recharge, R.id.v_coin_back, R.id.v_coin_recharge_record
            , R.id.v_coin_expense_record})
    void onClick(View view) {
        int id = view.getId();
        // The id is read first, but a click within the ClickUtils window is still dropped before
        // any branch runs.
        if (ClickUtils.isFastClick()) return;
        if (id == R.id.v_coin_back) {
            finish();
        } else if (id == R.id.v_coin_recharge_record) {
            startActivity(RechargeRecordActivity.newIntent(this));
        } else if (id == R.id.v_coin_expense_record) {
            startActivity(new Intent(this, ExpenseRecordActivity.class));
        } else if (id == R.id.btn_coin_recharge) {
            showPayPop();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The recharge options and the explanation text are requested independently; either may
        // answer first.
        getPayRecharge();

        DesProvideHelper.getInstance().getPigeonPay(this, getUserName(), new OnDesResultListener() {
            @Override
            public void onSuccess(DesProvideBean bean) {
                String content = bean.getFunctionexplain();
                // A null or empty explanation leaves the tip view as it is in the layout.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // tvTip becomes null once the bindings are cleared, and this callback can arrive
                // after that.
                if (tvTip != null) {
                    // The tag keeps the raw explanation without the "说明：" prefix that the visible
                    // text carries.
                    tvTip.setTag(content);
                    tvTip.setText("说明：" + content);
                }
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        });
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_ap_coin_center;
    }

    private void getPayRecharge() {
        PaySubscribe.payRecharge(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                // beanList is shared with showPayPop. A null or empty result hides the recharge
                // button, so the popup can only be reached once options exist.
                beanList = FastJsonTools.getBeanList(result, PayItemBean.class);
                //根据列表中显不显示充值按钮
                if (beanList != null && beanList.size() > 0) {
                    btnCoinRecharge.setVisibility(View.VISIBLE);
                } else {
                    btnCoinRecharge.setVisibility(View.GONE);
                }
            }

            // On failure beanList and the button's visibility are left as they were.
            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, this, false));
    }


    private void getPigeonCurrency() {
        MySubscribe.getPigeonCurrency(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                ApCoinBean apCoinBean = FastJsonTools.getBean(result, ApCoinBean.class);
                // The balance text is the string form of whatever getPigeonmoney returns, for
                // example 120 becomes "120".
                mTvBalance.setText(String.valueOf(apCoinBean.getPigeonmoney()));
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {
            }
        }, this, false), getUserName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after init and on return from the
        // record screens, so the shown balance is refreshed each time.
        getPigeonCurrency();
    }

    //----------------------------- 充值 --------------------------------->
    private PayPigeonCoinPop mPayPop;
    //网络获取的支付列表
    private List<PayItemBean> beanList;

    //显示支付dialog
    private void showPayPop() {
        // With no options the user sees a toast, a new fetch is started, and the popup opens only
        // on a later tap after that fetch succeeds.
        if (beanList == null || beanList.size() == 0) {
            toast("网络错误，请重试");
            getPayRecharge();
            return;
        }
        // The popup is created on the first successful tap with the beanList held at that moment;
        // later taps reuse it and only set gravity and show it.
        if (mPayPop == null) {
            mPayPop = new PayPigeonCoinPop(this, beanList);
        }
        mPayPop.setPopupGravity(Gravity.BOTTOM);
        mPayPop.showPopupWindow();
    }
}
