/*
 * Robolectric tests that drive SettingActivity, and the phone and address screens it starts,
 * against the Backend rule's stubbed endpoints. Each test stubs the endpoints it needs, calls
 * open() for a signed-in screen, then acts through tap() and answer(). It then asserts on the
 * request parameters that backend.last returns, on toasts, and on the views. Screens the activity
 * starts are not launched by themselves: each test takes the started Intent from the shadow,
 * builds that activity, and hands any result back through receiveResult.
 */
package com.lorletro.xinge.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.center.AddAddressActivity;
import com.lorletro.xinge.module.center.AddressMangerActivity;
import com.lorletro.xinge.module.center.SettingActivity;
import com.lorletro.xinge.ui.activity.mine.SetPhoneNumActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 个人设置 (SettingActivity, opened from 我的): profile edits and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Serves the bodies registered with put and keeps the requests made, which last(path) returns
     * for the latest call to that path, or null when there was none.
     */
    @Rule
    public Backend backend = new Backend();

    /** Signed in as the login screen leaves it, then the screen opened as MineFragment opens it. */
    private SettingActivity open(String usertype) {
        Backend.signIn("u1001");
        XinggeApplication.getInstance().checkAgreeInit();
        // The profile uses the same username as signIn and an IM account that matches the login
        // below. usertype is "U" in most tests and "C" in sponsorCannotEditTheNicknameHere, where
        // the nickname row answers with a toast instead of a dialog.
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean("{\"username\":\"u1001\",\"nickname\":\"老张\","
                + "\"usertype\":\"" + usertype + "\",\"netaccount\":\"im1001\"}", UserInfoBean.class));
        // The IM account set here is the one the avatar test reads back and the one the logout
        // test expects to be cleared to null.
        NIMClient.getService(AuthService.class).login(new LoginInfo("im1001", "t1")).setCallback((RequestCallback<LoginInfo>) null);
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up and clicked at once.
        return Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
    }

    /**
     * Every click on a guarded row goes through here. A plain performClick that comes soon after
     * the previous one would be dropped, and the test would then wait forever for its toast or
     * request.
     */
    private static void tap(View view) {
        try {
            Thread.sleep(850); // ClickUtils.isFastClick drops taps within 800 ms of the last
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // The condition is already true, so this returns after its first check, having done once
        // whatever Backend.until does before checking.
        Backend.until(() -> true);
    }

    private static boolean toasted(String text) {
        // Matches toasts whose view holds a text view with android.R.id.message showing exactly
        // this text, so custom toast layouts count if they reuse that id.
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /** Types into the input dialog the row opened and confirms. */
    private static void answer(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(R.id.content);
        ((EditText) content.getChildAt(content.getChildCount() - 1)).setText(text);
        dialog.findViewById(R.id.positiveButton).performClick();
    }

    @Test
    public void nicknameIsChangedOnTheServer() {
        // Each stub answers with an empty JSON string, which is enough for the screens to treat
        // the call as successful.
        backend.put("my/ModifyUserInformation", "\"\"");
        SettingActivity setting = open("U");
        tap(setting.findViewById(R.id.v_setting_nickname));
        // The spaces around the name check that it is trimmed: both the request and the row show
        // "飞鸽老张" without them.
        answer("  飞鸽老张 ");
        // Waits for the dialog to close as well as for the request, so that the row text is read
        // only after the success path has updated it.
        Backend.until(() -> backend.last("my/ModifyUserInformation") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("飞鸽老张", backend.last("my/ModifyUserInformation").params.get("nickname"));
        assertEquals("u1001", backend.last("my/ModifyUserInformation").params.get("username"));
        assertEquals("飞鸽老张", ((TextView) setting.findViewById(R.id.tv_setting_nickname_content)).getText().toString());
    }

    @Test
    public void avatarFromTheCameraIsUploadedSavedAndSentToTheImProfile() throws Exception {
        backend.put("qcloud/getUploadSignature", "\"sig1\"").put("my/ModifyUserInformation", "\"\"");
        SettingActivity setting = open("U");
        // Reads the private field by its name, so renaming mSignature breaks this wait. The avatar
        // row is tapped only once the signature request has answered.
        Backend.until(() -> !"".equals(ReflectionHelpers.getField(setting, "mSignature"))); // its answer shows nothing
        tap(setting.findViewById(R.id.v_setting_avatar));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 拍照
        // The camera intent carries the provider uri the photo must be written to; its last path
        // segment names the file in the app's Pictures directory.
        Intent camera = shadowOf(setting).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // what the camera app writes, into the file behind the provider's uri
        Files.write(new File(setting.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()).toPath(),
                new byte[]{1, 2, 3});
        // The result data is null, as from a camera that wrote to EXTRA_OUTPUT, so the activity
        // has to read the photo from that uri.
        shadowOf(setting).receiveResult(camera, Activity.RESULT_OK, null);
        Backend.until(() -> toasted("头像修改成功"));
        String img = backend.last("my/ModifyUserInformation").params.get("img");
        // The saved avatar is a file: url ending in .jpg, and the same string must reach the IM
        // profile below.
        assertTrue(img.startsWith("file:") && img.endsWith(".jpg"));
        assertEquals(img, NIMClient.getService(UserService.class).getUserInfo("im1001").getAvatar());
    }

    @Test
    public void blankNicknameIsRefused() {
        // ModifyUserInformation is left unstubbed here; the assertion checks that it is never
        // called.
        SettingActivity setting = open("U");
        tap(setting.findViewById(R.id.v_setting_nickname));
        // Only spaces: once trimmed, the name is empty, so the screen shows a toast and sends
        // nothing.
        answer("   ");
        Backend.until(() -> toasted("昵称不能为空"));
        assertNull(backend.last("my/ModifyUserInformation"));
    }

    @Test
    public void sponsorCannotEditTheNicknameHere() {
        SettingActivity setting = open("C");
        tap(setting.findViewById(R.id.v_setting_nickname));
        Backend.until(() -> toasted("请在公棚管家端编辑"));
    }

    @Test
    public void phoneIsBoundWithAnSmsCode() {
        backend.put("login/telVerify", "\"\"").put("my/BindLoginMode", "\"\"");
        SettingActivity setting = open("U");
        tap(setting.findViewById(R.id.v_phone_id));
        // The phone row starts SetPhoneNumActivity for a result; the test builds that screen from
        // the same intent and later returns its result.
        Intent request = shadowOf(setting).getNextStartedActivityForResult().intent;
        SetPhoneNumActivity bind = Robolectric.buildActivity(SetPhoneNumActivity.class, request).setup().get();
        ((EditText) bind.findViewById(R.id.et_setting_new_num_content)).setText("13900139000");
        tap(bind.findViewById(R.id.btn_get_code));
        Backend.until(() -> toasted("验证码发送成功"));
        ((EditText) bind.findViewById(R.id.tv_code_id_content)).setText("5678");
        tap(bind.findViewById(R.id.btn_setting_confirm));
        Backend.until(() -> toasted("绑定成功"));
        assertEquals("13900139000", backend.last("my/BindLoginMode").params.get("telnumber"));
        assertEquals("5678", backend.last("my/BindLoginMode").params.get("smsverify"));
        // Passes the bind screen's result code and intent back to the settings screen, which then
        // shows the new number in its phone row.
        shadowOf(setting).receiveResult(request, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("13900139000", ((TextView) setting.findViewById(R.id.tv_phone_id_content)).getText().toString());
    }

    @Test
    public void addressIsAddedWithThePickedRegion() {
        backend.put("my/addShippingAddress", "\"\"");
        SettingActivity setting = open("U");
        tap(setting.findViewById(R.id.v_address));
        AddressMangerActivity manager = Robolectric.buildActivity(AddressMangerActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // Waits until the manager has asked for its list before the add button is used.
        Backend.until(() -> backend.last("my/viewShippingAddress") != null);
        tap(manager.findViewById(R.id.btn_add_address));
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_receiver)).setText("张三");
        ((EditText) add.findViewById(R.id.et_telnum)).setText("13800138000");
        ((EditText) add.findViewById(R.id.et_address_content)).setText("幸福路1号");
        add.findViewById(R.id.tv_location_content).performClick();
        Backend.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Accepts the region picker's default choice by clicking the view labelled 确定. The
        // assertions show that this default is 北京市/北京市/东城区.
        Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The list is stubbed before saving, so the reload after 添加成功 returns the new address.
        backend.put("my/viewShippingAddress", "[{\"addressid\":\"a1\",\"receiver\":\"张三\",\"telephonenum\":\"13800138000\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"东城区\",\"addressdetail\":\"幸福路1号\",\"addresstype\":\"1\"}]");
        tap(add.findViewById(R.id.btn_save));
        Backend.until(() -> toasted("添加成功"));
        assertEquals("东城区", backend.last("my/addShippingAddress").params.get("district"));
        assertEquals("1", backend.last("my/addShippingAddress").params.get("addresstype"));
        // The row joins province, city, district and detail: 北京市 + 北京市 + 东城区 + 幸福路1号.
        Backend.until(() -> Backend.find(manager.getWindow().getDecorView(), "北京市北京市东城区幸福路1号") != null);
    }

    @Test
    public void logoutClearsTheAccountAndOpensLogin() {
        SettingActivity setting = open("U");
        // Saves an empty model so that the assertion on UserBeanHelper shows logout clearing it,
        // not merely finding it empty.
        UserBeanHelper.getInstance().saveUserInfo(new UserInfoModel());
        tap(setting.findViewById(R.id.btn_setting_login_out));
        // The confirm button is looked up in the activity's own views, not in a dialog window, and
        // is clicked without the tap delay.
        setting.findViewById(R.id.tv_determine).performClick();
        // Logout empties the stored username but keeps the agreement flag true, so the agreement
        // is not asked for again.
        assertEquals("", KVUtils.defaultKV().decodeString("username20210513", ""));
        assertTrue(KVUtils.defaultKV().decodeBool("agree210902"));
        assertNull(UserInfoHelper.getInstance().getUserInfo());
        assertNull(UserBeanHelper.getInstance().getUserInfo());
        assertNull(NIMClient.getCurrentAccount());
        assertEquals(NewLoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
