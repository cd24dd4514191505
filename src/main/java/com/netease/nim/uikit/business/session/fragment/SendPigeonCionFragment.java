/*
 * Lets the user give the chat peer a typed number of pigeon coins. init reads the peer username
 * and source account from the arguments set by newInstance, then wires the confirm button and
 * starts a data request. Confirm rejects blank input with a prompt; otherwise it sends the trimmed
 * text as the amount through sendPigeonmoney. A successful send finishes the hosting activity,
 * which closes both tabs.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.SendCustRedPacketBean;
import com.lorletro.xinge.base.BaseFragment;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.FastJsonTools;

public class SendPigeonCionFragment extends BaseFragment {

    private EditText etInput;
    private Button btnConfirm;
    private String otherUsername;
    private String fromAccount;
    /**
     * Values go through the arguments Bundle rather than fields so they survive fragment
     * re-creation; the keys must match those read back in init.
     */
    public static SendPigeonCionFragment newInstance(String otherUsername,String fromAccount) {
        Bundle b = new Bundle();
        b.putString("otherUsername",otherUsername);
        b.putString("fromAccount",fromAccount);
        SendPigeonCionFragment fragment = new SendPigeonCionFragment();
        fragment.setArguments(b);
        return fragment;

    }

    @Override
    protected int setLayout(LayoutInflater inflater) {
        return R.layout.fragment_send_pigeoncoin;
    }

    @Override
    protected void init(Bundle bundle) {
        otherUsername = getArguments().getString("otherUsername");
        fromAccount = getArguments().getString("fromAccount");
        btnConfirm = (Button) mRootView.findViewById(R.id.btn_confirm);
        etInput = (EditText) mRootView.findViewById(R.id.et_input);
        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The text is trimmed first, so input of only spaces counts as empty and shows the
                // prompt. Any other text, numeric or not, is passed on as-is, because no parsing
                // happens here.
                String pigeonMoney = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(pigeonMoney)) {
                    toast("请输入鸽币数量");
                    return;
                }
                sendPigeonmoney(pigeonMoney);

            }
        });
        checkCache(0);
    }

    private void checkCache(int from) {
        doRequest();

    }

    private void doRequest() {
        // Uses the same call and arguments as SendVIPFragment.doRequest, and hands the response
        // body to updateUI.
        MySubscribe.getVIPCardInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int flag) {

                updateUI(result);
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, true), getUserName(), "101");
    }

    private void updateUI(String result) {
        SendCustRedPacketBean bean = FastJsonTools.getBean(result, SendCustRedPacketBean.class);

    }

    /**
     * Server arguments in order: current user name, the chat account from NimUIKit, peer username,
     * source account and the amount string. On success the hosting activity is finished; a fault
     * leaves the screen open with the entered amount intact.
     */
    private void sendPigeonmoney(String num) {
        MySubscribe.sendingPigeonmoney(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int flag) {

                getActivity().finish();
            }

            @Override
            public void onFault(String errorMsg, int errorCode) {

            }
        }, mContext, true), getUserName(),
                NimUIKit.getAccount(),
                otherUsername,
                fromAccount,
                num);
    }
}
