/*
 * Input-panel action that opens SendCustRedPacketActivity with a recipient username and the
 * session account. The username comes from the container's amount bean when the current user is
 * the sponsor, and from the session account otherwise. If either value is empty, an error toast
 * appears instead.
 */
package com.netease.nim.uikit.business.session.actions;

import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.SendCustRedPacketActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.utils.ClickUtils;

public class CustRedPacketAction extends BaseAction {
    private static final String TAG = "CustRedPacketAction";

    public CustRedPacketAction() {
        super(R.drawable.nim_message_plus_cust_redpacket_selector, R.string.input_panel_cust_redpacket);
    }

    @Override
    public void onClick() {
        // Returns early when ClickUtils reports a fast repeat click.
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
                // An empty username here makes the check below fail and show the error toast.
                username = "";
            }
        } else {
            //非发起方
            username = getAccount();
        }
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(username)) {
            SendCustRedPacketActivity.start(getActivity(),username,account);
        } else {
            ToastHelper.showToast("用户信息有误");
        }
    }
}
