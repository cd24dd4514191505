/*
 * Lets the user bind a new phone number to the account. It validates the typed number, requests an
 * SMS or voice verification code guarded by a 60-second countdown, then submits the number and
 * code. The screen is started through startForResult. It finishes with RESULT_OK and the new
 * number under INTENT_PHONENUM, either after a direct bind or, when the server reports the number
 * is taken and the user agrees, after an account merge. The countdown helper is created in init,
 * started by successful code requests and cancelled in onDestroy.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.bean.DialogBean;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.listener.CountdownListener;
import com.lorletro.xinge.common.listener.OnMyDialogClick;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.net.netsubscribe.LoginSubscribe;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.GlobalDialogUtil;
import com.lorletro.xinge.common.utils.RegExpUtils;
import com.lorletro.xinge.common.utils.TimeCountUtils;
import com.lorletro.xinge.common.view.DialogMaker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SetPhoneNumActivity extends BaseActivity {

    /**
     * Request code used by startForResult, so the caller can match the returned result and read
     * INTENT_PHONENUM from it.
     */
    public static final int REQUESTCODE_SETPHONENUM = 0x54;
    public static final String INTENT_PHONENUM = "phonenum";

    @BindView(R.id.tv_setting_old_num_content)
    TextView tvSettingOldNumContent;
    @BindView(R.id.et_setting_new_num_content)
    EditText etSettingNewNumContent;
    @BindView(R.id.tv_code_id_content)
    EditText tvCodeIdContent;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.btn_setting_confirm)
    Button btnSettingConfirm;

    /**
     * Created in init; the code-request success callbacks start it, so they rely on init having
     * run.
     */
    private TimeCountUtils mTimeCountUtils;

    public static void startForResult(Activity context) {
        Intent starter = new Intent(context, SetPhoneNumActivity.class);
        context.startActivityForResult(starter, REQUESTCODE_SETPHONENUM);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_set_phonenum;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        UserInfoBean userInfo = UserInfoHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            // The old number is shown only when present; otherwise the field keeps its layout
            // text, which veriPhonenumber compares against.
            String thirdPhone = userInfo.getThirdPhone();
            if (!TextUtils.isEmpty(thirdPhone)) {
                tvSettingOldNumContent.setText(thirdPhone);
            }
        }
        // Counts 60000 ms in 1000 ms steps, that is 60 ticks, with the button and the new-number
        // field handed to the helper.
        mTimeCountUtils = new TimeCountUtils(btnGetCode, etSettingNewNumContent, 60000, 1000);
        mTimeCountUtils.setCountdownListener(new CountdownListener() {
            @Override
            public void onFinish() {
                if (btnGetCode != null) {
                    // When a countdown ends, the button label becomes the voice-code text, which
                    // onClick checks to decide what kind of code to request next.
                    btnGetCode.setText(R.string.get_voice_code);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mTimeCountUtils != null) {
            // Cancelling before super stops further countdown ticks from reaching the button of a
            // destroyed screen.
            mTimeCountUtils.cancel();
        }
        super.onDestroy();
    }

    private void doModifyAvatarRequest(String avatar) {
        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("img", avatar);

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }

            @Override
            public void onSuccess(String result, int resultCode) {

            }
        }, this, true);
        MySubscribe.ModifyUserInfo(onSuccessAndFaultSub, map);
    }

    private void doModifyNickNameRequest(String nickName) {

        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("nickname", nickName);

        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onFault(String errorMsg, int errorCode) {
                toast(errorMsg);
            }

            @Override
            public void onSuccess(String result, int resultCode) {

            }
        }, this, true);
        MySubscribe.ModifyUserInfo(onSuccessAndFaultSub, map);
    }

    @OnClick({R.id.v_setting_back, R.id.btn_get_code, R.id.btn_setting_confirm})
    void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_get_code:
                final String phoneNumber = veriPhonenumber();
                if (TextUtils.isEmpty(phoneNumber)) {
                    return;
                }
                // Worked case: if the layout's first label differs from get_voice_code, the first
                // tap sends an SMS. After the 60-second countdown finishes the label is switched
                // to get_voice_code, so a second tap asks for a voice code instead.
                if (getString(R.string.get_voice_code).equals(btnGetCode.getText())) {
                    requestVoiceCode(phoneNumber);
                } else {
                    requestMsgCode(phoneNumber);
                }
                break;
            case R.id.btn_setting_confirm:
                final String phoneNumberCon = veriPhonenumber();
                if (TextUtils.isEmpty(phoneNumberCon)) {
                    return;
                }
                String trim = tvCodeIdContent.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    toast("请输入验证码");
                    return;
                }
                // Only a lower bound is enforced: a trimmed "123" is rejected, while "1234" or
                // anything longer goes to the server.
                if (trim.length() < 4) {
                    toast("请输入正确验证码");
                    return;
                }
                // The progress dialog shown here is dismissed in both of bindPhoneNum's callbacks.
                DialogMaker.showProgressDialog(this, "请稍后..");
                bindPhoneNum(phoneNumberCon, trim);
                break;
            case R.id.v_setting_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the trimmed new number, or null after a toast when it is empty, fails
     * RegExpUtils.matchPhone or equals the displayed old number. Both callers stop on null or
     * empty.
     */
    private String veriPhonenumber() {
        String phoneNumber = etSettingNewNumContent.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            toast("请输入手机号码");
            return null;
        }
        boolean b = RegExpUtils.matchPhone(phoneNumber);
        if (!b) {
            toast("请输入正确的手机号码");
            return null;
        }
        String phoneNumOld = tvSettingOldNumContent.getText().toString().trim();
        if (TextUtils.equals(phoneNumber, phoneNumOld)) {
            toast("请输入其他新手机号");
            return null;
        }
        return phoneNumber;
    }

    private void requestMsgCode(String phone) {
        // Each request carries the current local time to the millisecond, formatted as yyyy-MM-dd
        // HH:mm:ss.SSS.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String time = df.format(new Date());
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("验证码发送成功");
                // The countdown starts only after the server accepts the request; a fault just
                // shows the message.
                mTimeCountUtils.start();
            }

            @Override
            public void onFault(String msg, int errorCode) {
                toast(msg);
            }
        }, this, false);
        LoginSubscribe.getCaptcha(onSuccessAndFaultSub, phone, time);
    }

    private void requestVoiceCode(String phone) {
        // Same timestamp format as requestMsgCode; only the endpoint differs.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String time = df.format(new Date());
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("验证码发送成功");
                mTimeCountUtils.start();
            }

            @Override
            public void onFault(String msg, int errorCode) {
                toast(msg);
            }
        }, this, false);
        LoginSubscribe.getVoiceCaptcha(onSuccessAndFaultSub, phone, time);
    }

    private void bindPhoneNum(String telNumber, String yzm) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                DialogMaker.dismissProgressDialog();
                toast("绑定成功");
                setIntentResult(telNumber);
            }

            @Override
            public void onFault(String msg, int errorCode) {
                DialogMaker.dismissProgressDialog();
                // Only the occupied-number error offers a merge. Any other fault shows the server
                // message, and the screen stays open for another try.
                if (ComConstants.ERRCODE_PHONE_NUMBER_ALREADY_OCCUPIED == errorCode) {
                    GlobalDialogUtil.showNormalCenter(SetPhoneNumActivity.this, false, new DialogBean("合并账号"
                                    , "手机号已被占用，是否进行账号合并？\n合并后原账号数据会同步导入当前账号")
                            , true, new OnMyDialogClick() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_determine:
                                    // Confirming merges using the number just submitted; the
                                    // verification code is not sent again for this step.
                                    mergePhone(telNumber);
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
                } else {
                    toast(msg);
                }
            }
        }, this, false);
        MySubscribe.BindLoginMode(onSuccessAndFaultSub, getUserName(), telNumber, yzm);
    }

    /**
     * Hands the bound number back to the caller and closes the screen. Both the direct bind and
     * the merge path end here.
     */
    private void setIntentResult(String phoneNum) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PHONENUM, phoneNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void mergePhone(final String phone) {
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int code) {
                toast("合并成功");
                setIntentResult(phone);
            }

            @Override
            public void onFault(String msg, int errorCode) {
                toast(msg);
            }
        }, this, true);
        // Force-binds the number to the current user name. On success the result is returned
        // exactly as for a plain bind.
        MySubscribe.ForceBindTel(onSuccessAndFaultSub, getUserName(), phone);
    }
}
