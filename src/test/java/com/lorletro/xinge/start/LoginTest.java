/*
 * Drives NewLoginActivity under Robolectric against replies registered on the Backend rule. Each
 * test opens the screen through open, fills the phone and code fields, and clicks with a pause. It
 * then waits with Backend.until for a toast, a request or a started activity, and checks the
 * parameters sent and whether the screen stayed. Only the SMS path must end in an IM account and a
 * MainActivity start. The others cover the voice-code fallback, a missing agreement tick, a
 * missing WeChat client, an IM failure and a server refusal.
 */
package com.lorletro.xinge.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.netease.nimlib.sdk.NIMClient;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Sign-in on NewLoginActivity: one-key login fails here (no carrier), the SMS code login follows. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public Backend backend = new Backend();

    private NewLoginActivity open() {
        // Stored before the activity is built, so the screen starts with this agreement flag
        // already set.
        KVUtils.defaultKV().encode("agree210902", true);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class,
                new Intent().setClassName("com.lorletro.xinge", NewLoginActivity.class.getName())).setup().get();
        // The condition is already met, so this only lets Backend.until run once before the screen
        // is used. The first test then expects the one-key login dialog to have closed.
        Backend.until(() -> true);
        return login;
    }

    private void type(NewLoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private void click(NewLoginActivity login, int id) {
        try {
            Thread.sleep(850); // ClickUtils.isFastClick drops taps within 800 ms of the last
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        login.findViewById(id).performClick();
    }

    /** Whether a toast with this text was shown; ToastUtils puts the text in a view of its own. */
    private static boolean toasted(String text) {
        // Matches only custom-view toasts whose android.R.id.message text equals the argument.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    @Test
    public void smsCodeLoginSavesUserAndOpensHomeAfterImLogin() {
        // telVerify answers the code request. telLogin returns a user with an IM account, which
        // the IM login then uses.
        backend.put("login/telVerify", "\"\"")
                .put("login/telLogin", "{\"username\":\"u1001\",\"UID\":\"1001\",\"nickname\":\"老张\",\"netaccount\":\"im1001\",\"nettoken\":\"t1\"}");
        NewLoginActivity login = open();
        assertFalse("one-key login gave up, its loading dialog is gone", ShadowDialog.getLatestDialog().isShowing());
        type(login, R.id.edt_login_account, "13800138000");
        click(login, R.id.btn_get_code);
        Backend.until(() -> toasted("验证码发送成功"));
        assertEquals("13800138000", backend.last("login/telVerify").params.get("telnumber"));
        type(login, R.id.edt_login_password, "123456");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login_submit);
        Backend.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The SMS path sends loginType 104 along with the typed code as smsverify.
        assertEquals("104", backend.last("login/telLogin").params.get("loginType"));
        assertEquals("123456", backend.last("login/telLogin").params.get("smsverify"));
        // The username is saved under the username20210513 key, and im1001 is the account the IM
        // client is logged in with.
        assertEquals("u1001", KVUtils.defaultKV().decodeString("username20210513"));
        assertEquals("im1001", NIMClient.getCurrentAccount());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void codeButtonAsksForVoiceCodeOnceTheCountdownRunsOut() {
        backend.put("login/telVerify", "\"\"").put("login/telVoiceVerify", "\"\"");
        NewLoginActivity login = open();
        type(login, R.id.edt_login_account, "13800138000");
        click(login, R.id.btn_get_code);
        Backend.until(() -> toasted("验证码发送成功"));
        // Advances the main looper 61 s, past the countdown. The button then offers a voice code,
        // and a second click calls telVoiceVerify with the same number.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(login.getString(R.string.get_voice_code), ((TextView) login.findViewById(R.id.btn_get_code)).getText().toString());
        click(login, R.id.btn_get_code);
        Backend.until(() -> backend.last("login/telVoiceVerify") != null);
        assertEquals("13800138000", backend.last("login/telVoiceVerify").params.get("telnumber"));
    }

    @Test
    public void wechatLoginWithoutTheClientSaysWhyAndStays() {
        NewLoginActivity login = open();
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.iv_login_wx);
        // Without the WeChat client, the screen toasts, no loading dialog stays up and no login
        // request goes out.
        Backend.until(() -> toasted("Wechat客户端未安装或未授权"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.last("login/telLogin"));
    }

    @Test
    public void failedImLoginKeepsTheLoginScreen() {
        // An empty netaccount makes the IM login fail, shown as 登录失败 302. The screen then neither
        // starts another activity nor finishes.
        backend.put("login/telLogin", "{\"username\":\"u1001\",\"UID\":\"1001\",\"netaccount\":\"\"}");
        NewLoginActivity login = open();
        type(login, R.id.edt_login_account, "13800138000");
        type(login, R.id.edt_login_password, "1234");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login_submit);
        Backend.until(() -> toasted("登录失败 302"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void submitWithoutAgreementTickSendsNothing() {
        NewLoginActivity login = open();
        type(login, R.id.edt_login_account, "13800138000");
        type(login, R.id.edt_login_password, "1234");
        click(login, R.id.btn_login_submit);
        // Without the tick, a toast asks for agreement and telLogin is never called.
        Backend.until(() -> toasted("请阅读并同意\"用户服务协议\"和\"隐私政策\""));
        assertNull(backend.last("login/telLogin"));
    }

    @Test
    public void serverRefusalShowsItsMessageAndStays() {
        NewLoginActivity login = open();
        type(login, R.id.edt_login_account, "13800138000");
        type(login, R.id.edt_login_password, "1234");
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login, R.id.btn_login_submit);
        // With no telLogin reply registered, the test expects the 暂无数据 message naming the path as
        // a toast, and no activity started.
        Backend.until(() -> toasted("暂无数据：login/telLogin"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
