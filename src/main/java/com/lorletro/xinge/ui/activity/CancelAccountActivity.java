/*
 * Screen where the signed-in user deletes their account after confirming a code sent to their
 * bound phone. The phone comes from the cached user info and is shown masked. The verify button
 * requests a code and starts a countdown on itself, and the confirm button checks the phone and
 * typed code before showing a warning dialog. Choosing to continue sends the deletion request. On
 * success the app logs out of the IM service and its own session, closes every activity and opens
 * the login screen. The phone field is set once in initView and read by every later handler.
 */
package com.lorletro.xinge.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.netease.nim.chatroom.weili.im.business.LogoutHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.LoginSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.common.utils.TimeCountUtils;
import com.lorletro.xinge.databinding.ActivityCancelAccountBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CancelAccountActivity extends BaseViewBindActivity {

    /**
     * Assigned in getRootView and used by initView and cancelAccount, so it must be inflated
     * first.
     */
    private ActivityCancelAccountBinding binding;
    /**
     * Bound phone from the user info, shared by the code request, the confirm check and the
     * deletion request.
     */
    private String phone;
    private TimeCountUtils mTimeCountUtils;

    public static void start(Context context) {
        Intent intent = new Intent(context, CancelAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getRootView() {
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) $(R.id.tv_title)).setText("注销账号");
        TextView tvLoginTel = (TextView) $(R.id.tv_login_phone);
        Button btnVerifyCode = binding.btnVerifyCode;
        EditText mEtCode = binding.etVerifyCode;
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without cached user info nothing can be verified, so the screen closes early and
        // mTimeCountUtils stays null.
        if (userInfo == null) {
            toast("用户信息有误");
            finish();
            return;
        }
        phone = userInfo.getThirdPhone();
        // Shorter values are rejected because the masking below reads characters up to index 11.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            tvLoginTel.setText("绑定账号有误");
        } else {
            // Keeps the first three and the eighth to eleventh characters, so 13812345678 becomes
            // 138****5678; any characters past the eleventh are dropped from the display.
            String encodeTel = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            tvLoginTel.setText(encodeTel);
        }
        // The countdown runs on the verify button, passing 61000 as the total and 1000 as the step
        // in milliseconds.
        mTimeCountUtils = new TimeCountUtils(btnVerifyCode, 61000, 1000);
        btnVerifyCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    toast("绑定账号有误");
                    return;
                }
                // The request carries the phone plus the current time as a 17-digit string, from
                // year down to milliseconds.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
                Date now = new Date(System.currentTimeMillis());
                LoginSubscribe.getTelVerify(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result, int code) {
                        toast("验证码发送成功");
                        // The countdown starts only after the server accepts the request, not on
                        // the click itself.
                        mTimeCountUtils.start();
                    }

                    @Override
                    public void onFault(String errorMsg, int code) {
                        toast(errorMsg);
                        // On failure onFinish is called directly, without starting the countdown
                        // first.
                        mTimeCountUtils.onFinish();
                    }
                }, CancelAccountActivity.this, true), phone, sdf.format(now));
            }
        });
        binding.btnSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.showToast(CancelAccountActivity.this, "绑定账号有误");
                    return;
                }
                // The phone format is checked only here, not when requesting a code.
                if (!RegExpUtils.matchPhone(phone)) {
                    ToastHelper.showToast(CancelAccountActivity.this, "绑定账号有误");
                    return;
                }
                if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                    ToastHelper.showToast(CancelAccountActivity.this, "请输入验证码");
                    return;
                }
                // The keyboard is hidden before the dialog opens so it does not cover the dialog.
                KeyboardUtils.hideSoftInput(mEtCode);

                DialogBean dialogBean = new DialogBean("注销账号", "我们善意地提醒您，注销账号会影响您的正常使用体验，且注销账号后，您的个人信息和权益将会被清除，请您知晓并理解。\n" +
                        "\n" +
                        "1. 示例应用账号一旦被注销将不可恢复。\n" +
                        "\n" +
                        "2. 注销示例应用账号，您将无法再使用该账号，也无法找回您的账号及与账号中相关的任何内容或信息。");
                dialogBean.setNo("点错了");
                dialogBean.setNoTextColor(0xff888888);
                dialogBean.setYes("我已知晓并继续");
                dialogBean.setYesTextColor(0xffff0000);
                GlobalDialogUtil.showNormalCenter(CancelAccountActivity.this, dialogBean, true, new OnMyDialogClick() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // Only the confirm view sends the deletion, and any other click just
                        // closes the dialog.
                        if (v.getId() == R.id.tv_determine) {
                            cancelAccount();
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void cancelAccount() {
        // Sends the base class's user name, the bound phone and the trimmed code. The code is read
        // when the request is sent, so it reflects the field at that moment.
        LoginSubscribe.cancelAccount(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("账号注销成功");
                // Logout runs only on success, and a failure just shows the server's message and
                // keeps the screen open.
                logout();
            }

            @Override
            public void onFault(String errorMsg, int code) {
                toast(errorMsg);
            }
        }, this, true), getUserName(), phone, binding.etVerifyCode.getText().toString().trim());
    }

    // 注销
    private void logout() {
        // The IM session is closed first, then the app's own logout runs, then the back stack is
        // cleared before the login screen starts.
        NIMClient.getService(AuthService.class).logout();
        LogoutHelper.logout();
        ActivityUtils.finishAllActivities();
        NewLoginActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null when initView returned early, so the check stops cancel from throwing during
        // teardown.
        if (mTimeCountUtils != null) {
            mTimeCountUtils.cancel();
        }
        super.onDestroy();
    }
}
