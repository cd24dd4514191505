/*
 * Input-panel action that opens a finance-details screen for the current session. It resolves the
 * username the same way as the red-packet action: the amount bean's username for the sponsor, the
 * session account otherwise. It then also requires the logged-in user to have a bound phone
 * number. The screen class is found by name at runtime and receives the container's amount bean as
 * its "data" extra. Each failed check ends in its own toast.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.ClickUtils;

public class MyFinanceAction extends BaseAction {
    private static final String TAG = "MyFinanceAction";

    public MyFinanceAction() {
        super(R.drawable.nim_message_plus_cust_finance_selector, R.string.input_panel_my_finance);
    }

    @Override
    public void onClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String account = getAccount();
        String username;
        if (getContainer().isSponsor) {
            MatchAmountBean amountBean = getContainer().amountBean;
            //发起方
            if (amountBean != null) {
                username = amountBean.getUsername();
            } else {
                username = "";
            }
        } else {
            //非发起方
            username = getAccount();
        }
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(username)) {
            //需绑定手机号才能查看
            UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
            // Null user info is treated the same as an unbound phone and shows the bind-phone
            // prompt.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getThirdPhone())) {
                try {
                    Class detailsClass = Class.forName("com.lorletro.xinge.ui.activity.mine.MyFinanceDetailsActivity");
                    Intent intent=new Intent(getContainer().activity,detailsClass);
                    // The whole amount bean is passed, not the resolved username or account.
                    intent.putExtra("data",getContainer().amountBean);
                    getContainer().activity.startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    ToastHelper.showToast("用户信息有误");
                }
            } else {
                ToastHelper.showToast("请绑定手机号后查看");
            }

        } else {
            ToastHelper.showToast("用户信息有误");
        }
    }
}
