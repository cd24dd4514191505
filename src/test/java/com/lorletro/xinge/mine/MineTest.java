/*
 * Robolectric tests of the 我的 tab of MainActivity and of the screens its rows open, on a tall
 * w360dp-h2000dp screen where rows are found by their text without scrolling. openMine signs in,
 * runs the app's consent start-up, saves the profile and serves it, taps the tab and waits for
 * both the profile request and the 个人设置 row. From there, tests move with tapRow and tap, open each
 * started screen with next, or a chooser with pick. They check toasts, dialogs, popups, stored
 * values and the parameters the Backend rule logged. tap waits out the double-tap guards before
 * each click, and bindable lets the upload services be bound during a test.
 */
package com.lorletro.xinge.mine;

import static com.lorletro.xinge.Backend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.center.SecurityFundActivity;
import com.lorletro.xinge.module.center.Vip2Activity;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.module.service.UpdatePackageService;
import com.lorletro.xinge.module.service.UploadInshedPhotoService;
import com.lorletro.xinge.module.service.UploadVideoService;
import com.lorletro.xinge.ui.activity.CancelAccountActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.lorletro.xinge.ui.activity.common.ComWebViewActivity;
import com.lorletro.xinge.ui.activity.home.ViewDynamicActivity;
import com.lorletro.xinge.ui.activity.live.VideoRecordActivity;
import com.lorletro.xinge.ui.activity.mine.EditTextSizeActivity;
import com.lorletro.xinge.ui.activity.mine.GoodNewsMusicActivity;
import com.lorletro.xinge.ui.activity.mine.GoodNewsPicActivity;
import com.lorletro.xinge.ui.activity.mine.InShedPhotoDetailActivity;
import com.lorletro.xinge.ui.activity.mine.InShedPhotoUploadActivity;
import com.lorletro.xinge.ui.activity.mine.MakeGoodNewsActivity;
import com.lorletro.xinge.ui.activity.mine.MakeGoodNewsWebActivity;
import com.lorletro.xinge.ui.activity.mine.MyEarningsActivity;
import com.lorletro.xinge.ui.activity.mine.MyPackageActivity;
import com.lorletro.xinge.ui.activity.mine.PigeonAboutActivity;
import com.lorletro.xinge.ui.activity.mine.PigeonUploadActivity;
import com.lorletro.xinge.ui.activity.mine.PromotionCodeActivity;
import com.lorletro.xinge.ui.fragment.mine.MineFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The "我的" tab (MineFragment) and the screens its menu opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MineTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The profile each test serves: fansnum 12 feeds the fans text and isvip Y the renewal label.
     * The nameList entry of thirdtype 104 is the bound phone that the shelf, cancel-account and
     * related tests expect.
     */
    private static final String PROFILE = "{\"username\":\"u1001\",\"nickname\":\"老张\",\"idiograph\":\"鸽子飞得快\","
            + "\"fansnum\":12,\"worksnum\":3,\"isvip\":\"Y\",\"nameList\":[{\"thirdtype\":\"104\",\"thirdid\":\"13800138000\"}]}";

    /** Signed in as the login screen leaves it (user name and profile kept), home opened, 我的 tapped. */
    private MainActivity openMine() {
        return openMine(PROFILE);
    }

    /** The same, for a user whose profile, kept and served, is this one. */
    private MainActivity openMine(String profile) {
        // The same profile is saved locally and served by the backend, matching the state a login
        // leaves, so the tab has data both from storage and from its request.
        Backend.signIn("u1001");
        XinggeApplication.getInstance().checkAgreeInit(); // the start-up a device that agreed before runs
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean(profile, UserInfoBean.class));
        backend.put("my/PersonalDetails", profile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 6 of the tab bar is the 我的 tab; the wait after it confirms this through the 个人设置
        // row.
        main.mNavigateTabBar.getChildAt(6).performClick();
        // Returns only once the profile request has been made and the menu is laid out, so every
        // test starts from a filled tab.
        Backend.until(() -> backend.last("my/PersonalDetails") != null && find(main.getWindow().getDecorView(), "个人设置") != null);
        return main;
    }

    /** Taps the row of a list that shows this text. */
    private static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /**
     * Climbs from the matched text to the RecyclerView's direct child, the item view the adapter
     * bound, and taps that instead of the text inside it.
     */
    private static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    private static void tap(View view) {
        try {
            Thread.sleep(1050); // ClickUtils / OnMultiClickListener drop taps within 800 / 1000 ms of the last
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // A condition that is true at once makes until serve only for the settling it does around
        // its check, here both before and after the click.
        Backend.until(() -> true);
        view.performClick();
        Backend.until(() -> true);
    }

    /**
     * Looks the text up in the view with id android.R.id.message, so toasts built from a custom
     * view are matched as well as plain ones.
     */
    private static boolean toasted(String text) {
        return ShadowToast.showedCustomToast(text, android.R.id.message);
    }

    /** The screen the activity started last, opened as Android would open it. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity takes the intent off the queue, so a later call sees the screen
        // started after it. The class check fails early if another screen was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup takes the screen through create, start, resume and visible with the real intent,
        // so its extras reach it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void headerShowsTheProfileTheServerHas() {
        // The signature waited for next comes from the served profile; the request's username
        // shows it was asked for the signed-in user.
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "鸽子飞得快") != null);
        assertEquals("u1001", backend.last("my/PersonalDetails").params.get("username"));
        assertEquals("老张", ((TextView) main.findViewById(R.id.tv_mine_header_nickname)).getText().toString());
        // isvip Y in the profile turns the VIP button's label into 会员续费.
        assertEquals("会员续费", ((TextView) main.findViewById(R.id.btn_open_vip)).getText().toString());
        // fansnum 12 is shown followed by a space and 粉丝.
        assertEquals("12 粉丝", ((TextView) main.findViewById(R.id.tv_fans_num)).getText().toString());
    }

    @Test
    public void unreadVipGiftIsAnnounced() {
        // An unread notice (isview N) names the giver and shows goodsreward 30 as the number of
        // VIP days; tv_determine closes it, and the wait checks that the text is gone.
        backend.put("my/givingVIPNotice", "{\"nickname\":\"小李\",\"goodsreward\":30,\"isview\":\"N\"}");
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "【小李】赠送给你30天VIP") != null);
        main.findViewById(R.id.tv_determine).performClick();
        Backend.until(() -> find(main.getWindow().getDecorView(), "【小李】赠送给你30天VIP") == null);
    }

    @Test
    public void coverPictureFromTheAlbumIsUploadedThenSaved() throws Exception {
        // Both the upload signature and the save call are stubbed before the tab opens, since the
        // signature is asked for as the tab loads.
        backend.put("qcloud/getUploadSignature", "\"sig1\"").put("my/ModifyUserInformation", "\"\"");
        MainActivity main = openMine();
        Object mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        Backend.until(() -> !"".equals(ReflectionHelpers.getField(mine, "mSignature"))); // its answer shows nothing
        // The tap on the cover opens a chooser dialog; item 1 is the album choice, which starts an
        // ACTION_PICK for a result.
        tap(main.findViewById(R.id.iv_center_bg));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从相册选择
        // Three bytes are enough for a file the picker can hand back; only the file's name is
        // checked later.
        File picture = File.createTempFile("cover", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Hands the file's Uri back as the picker's RESULT_OK data, the way the system would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.until(() -> toasted("封面修改成功"));
        // Only the end of backgroundpath is compared, since it must end with the temp file's name.
        assertTrue(backend.last("my/ModifyUserInformation").params.get("backgroundpath").endsWith(picture.getName()));
    }

    @Test
    public void vipRenewalOrderGoesToWeChatPayWhichIsNotInstalledHere() {
        // The yearly price answer gives amount 198 and viptype Y1. The pay answer carries WeChat
        // order fields that the app hands on, and there is no WeChat app here to take them.
        backend.put("pay/getYearVipFrType", "{\"amt\":198,\"viptype\":\"Y1\"}")
                .put("pay/submitpay", "{\"transid\":\"T1\",\"appid\":\"wx1\",\"prepayid\":\"p1\",\"partnerid\":\"m1\","
                        + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"sign\":\"s1\",\"WXpackage\":\"Sign=WXPay\"}");
        MainActivity main = openMine();
        tap(main.findViewById(R.id.btn_open_vip));
        // The VIP screen is started for a result, so it is taken from the for-result queue.
        Vip2Activity vip = Robolectric.buildActivity(Vip2Activity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Backend.until(() -> find(vip.getWindow().getDecorView(), "续费VIP") != null);
        // amt 198 is shown as ￥198.0/年, with one decimal place.
        assertTrue(find(vip.getWindow().getDecorView(), "￥198.0/年") != null);
        tap(vip.findViewById(R.id.btn_open_vip));
        Backend.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // consumetype 103 and the viptype from the price request are what the order request
        // carries; the alert then shows 微信支付失败 because the payment could not start.
        assertEquals("103", backend.last("pay/submitpay").params.get("consumetype"));
        assertEquals("Y1", backend.last("pay/submitpay").params.get("viptype"));
        assertEquals("微信支付失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void publicShelfOpensTheChosenClubPageWithASession() {
        // Two shelves with the same linkurl differ only in ciid, so the ciid 12 in the started URL
        // proves the second club was the one chosen.
        backend.put("my/getmypublicshelves", "[{\"ciid\":11,\"ciclubname\":\"东湖公棚\",\"linkurl\":\"https://h5.example/club/\"},"
                + "{\"ciid\":12,\"ciclubname\":\"西山公棚\",\"linkurl\":\"https://h5.example/club/\"}]")
                .put("login/getmysessionid", "{\"sessionid\":\"s9\"}");
        MainActivity main = openMine();
        Object mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        Backend.until(() -> ReflectionHelpers.getField(mine, "mpublicshelves") != null); // its answer shows nothing
        tapRow(main, "公棚业务");
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "西山公棚");
        // The session request answers after the tap. peek waits for the start without removing the
        // intent, so getNextStartedActivity below still gets it.
        Backend.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        // The page URL is linkurl plus the ciid, followed by sessionid from getmysessionid, the
        // user name and the bound phone.
        assertEquals("https://h5.example/club/12?sessionid=s9&username=u1001&phone=13800138000", web.getStringExtra("url"));
        // The shelves request also carries the bound phone as telephonenum.
        assertEquals("13800138000", backend.last("my/getmypublicshelves").params.get("telephonenum"));
    }

    @Test
    public void publicShelfNeedsABoundPhone() {
        // This profile has no nameList, so there is no bound phone; the row only toasts and
        // nothing is started.
        MainActivity main = openMine("{\"username\":\"u1001\",\"nickname\":\"老张\"}");
        tapRow(main, "公棚业务");
        assertTrue(toasted("请绑定手机号查看"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void worksOpensMyPosts() {
        MainActivity main = openMine();
        tapRow(main, "我的作品");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewDynamicActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void itemsShowTheBackpackAndAVipCardIsUsed() {
        // Only the isexchange N list is stubbed: it holds a VIP card with goodsnum 2 and
        // exchangetype 101, the type that offers 使用.
        backend.put("my/UseGoods", "\"\"").put("my/getMyBackpack", "isexchange", "N", "[{\"goodsid\":\"g1\",\"goodsname\":\"七天VIP卡\",\"goodsnum\":2,\"exchangetype\":\"101\"}]");
        MainActivity main = openMine();
        tapRow(main, "我的物品");
        MyPackageActivity pack = next(main, MyPackageActivity.class);
        Backend.until(() -> find(pack.getWindow().getDecorView(), "七天VIP卡") != null);
        // 使用 opens the count form on the backpack screen; count 1 is typed and submitted directly.
        tap(find(pack.getWindow().getDecorView(), "使用"));
        ((EditText) pack.findViewById(R.id.edt_goodsnum)).setText("1");
        pack.findViewById(R.id.btn_submit).performClick();
        Backend.until(() -> toasted("已使用"));
        // The request carries the goodsid of the card that was used.
        assertEquals("g1", backend.last("my/UseGoods").params.get("goodsid"));
    }

    @Test
    public void promotionShowsTheRewardAndMyCodeAndSharesIt() {
        // The function info supplies the reward text shown after 推广奖励：, and AgentPromote supplies
        // the user's promotion link.
        backend.put("news/getSysFunctionInfo", "{\"functionexplain\":\"每邀请一人得7天VIP\"}")
                .put("my/AgentPromote", "\"https://app.example/reg?code=u1001\"");
        MainActivity main = openMine();
        tapRow(main, "我要推广");
        PromotionCodeActivity promotion = next(main, PromotionCodeActivity.class);
        Backend.until(() -> find(promotion.getWindow().getDecorView(), "推广奖励：每邀请一人得7天VIP") != null);
        Backend.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the code's loading dialog goes with its answer
        // functionid function1 selects the promotion explanation; the code request carries the
        // signed-in user name.
        assertEquals("function1", backend.last("news/getSysFunctionInfo").params.get("functionid"));
        assertEquals("u1001", backend.last("my/AgentPromote").params.get("username"));
        tap(promotion.findViewById(R.id.btn_share));
        // With neither WeChat nor QQ installed, the share button ends in this failure toast.
        assertTrue(ShadowToast.showedToast("分享失败：未安装微信或QQ客户端"));
    }

    @Test
    public void earningsShowTheTotalAndEachRebate() {
        // The total is registersum plus openvipsum, 1.5 + 2.0 = 3.5. A rebate of type R with
        // rebatemoney 5 reads 注册+5.
        backend.put("my/PromoteRebateCollection", "{\"registersum\":1.5,\"openvipsum\":2.0}")
                .put("my/PromoteRebateList", "[{\"nickname\":\"小李\",\"rebatetype\":\"R\",\"rebatemoney\":5,\"creationtime\":\"x\"}]");
        MainActivity main = openMine();
        tapRow(main, "我要推广");
        PromotionCodeActivity promotion = next(main, PromotionCodeActivity.class);
        // tv_right on the promotion screen starts the earnings screen.
        tap(promotion.findViewById(R.id.tv_right));
        MyEarningsActivity earnings = next(promotion, MyEarningsActivity.class);
        Backend.until(() -> find(earnings.getWindow().getDecorView(), "注册+5") != null
                && find(earnings.getWindow().getDecorView(), "总计\n3.5") != null); // two requests fill these
        // The rebate list is asked for from page 1.
        assertEquals("1", backend.last("my/PromoteRebateList").params.get("pagenum"));
    }

    @Test
    public void goodNewsIsMadeFromAChosenPictureAndMusicAndKeptWhenShared() {
        // Pictures come from resourcestype 102 and music from 101; each chooser gets one row.
        backend.put("my/getProsperityResourcesInfo", "resourcestype", "102", "[{\"resourcesid\":\"p1\",\"resourcesurl\":\"https://img.example/bg1.png\"}]")
                .put("my/getProsperityResourcesInfo", "resourcestype", "101",
                        "[{\"resourcesid\":\"m1\",\"resourcesname\":\"凯旋\",\"resourcesurl\":\"https://img.example/m1.mp3\"}]");
        MainActivity main = openMine();
        tapRow(main, "喜报");
        MakeGoodNewsActivity make = next(main, MakeGoodNewsActivity.class);
        // The make button stays disabled until both a picture and a music track are chosen.
        assertFalse(make.findViewById(R.id.btn_making).isEnabled());
        tap(make.findViewById(R.id.tv_selpic));
        pick(make, next(make, GoodNewsPicActivity.class), R.id.img_head);
        tap(make.findViewById(R.id.tv_selmusic));
        pick(make, next(make, GoodNewsMusicActivity.class), R.id.tv_nickname);
        // The chosen track's resourcesname is shown on the make screen.
        assertEquals("凯旋", ((TextView) make.findViewById(R.id.tv_selcedmusic)).getText().toString());
        tap(make.findViewById(R.id.btn_making));
        // Stubbed only now, after the make tap: the save request is the one the share tap on the
        // web screen sends.
        backend.put("my/addProsperityInfo", "\"\"");
        MakeGoodNewsWebActivity web = next(make, MakeGoodNewsWebActivity.class);
        tap(web.findViewById(R.id.toolbar_share));
        Backend.until(() -> ShadowToast.showedToast("分享失败：未安装微信或QQ客户端"));
        // The saved page URL carries the picture's resourcesurl as bg and the music's as music.
        assertEquals("https://assets.example/prosperity/donghua/quse.html?bg=https://img.example/bg1.png&music=https://img.example/m1.mp3",
                backend.last("my/addProsperityInfo").params.get("prosperityurl"));
    }

    /** Taps the first row of a chooser, confirms, and hands its result back to the caller. */
    private void pick(Activity caller, Activity chooser, int rowView) {
        RecyclerView list = chooser.findViewById(R.id.recycler_view);
        // Waits for the first row's own view, whose id differs per chooser: img_head for pictures
        // and tv_nickname for music.
        Backend.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(rowView) != null);
        tap(list.getChildAt(0));
        tap(chooser.findViewById(R.id.btn_confirm));
        // The caller started the chooser for a result; passing that request with the chooser's
        // result code and intent runs the caller's onActivityResult for it.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void fontSizeIsKeptAndAppliedToTheOtherScreens() {
        MainActivity main = openMine();
        tapRow(main, "字号");
        EditTextSizeActivity size = next(main, EditTextSizeActivity.class);
        SeekBar bar = size.findViewById(R.id.sb_font_size);
        // Progress 3 gives a font scale of 1.3, which is both stored under key_fontscale and
        // applied to the main screen's configuration.
        bar.setProgress(3);
        // setProgress from code does not call onStopTrackingTouch, so the listener is called by
        // hand, as the end of a drag would call it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1.3f, KVUtils.defaultKV().decodeFloat("key_fontscale", 1.0f), 0.001f);
        assertEquals(1.3f, main.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void securityDepositTurnsDownAnAmountTooLongToRead() {
        Backend.signIn("u1001");
        // Opened on its own, without the tab, with only a signed-in name.
        Activity fund = Robolectric.buildActivity(SecurityFundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecurityFundActivity.class)).setup().get();
        tap(fund.findViewById(R.id.btn_security_recharge));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.edt_pay_other)).setText("99999999999");
        tap(pop.findViewById(R.id.btn_pay_submit));
        assertTrue(toasted("请选择或填入缴纳金额"));
    }

    @Test
    public void clearingTheCacheAsksFirst() {
        MainActivity main = openMine();
        tapRow(main, "清理缓存");
        // Clearing asks in a dialog first; its positive button clears, and the size row then reads
        // 0.0M.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(toasted("已清理干净"));
        Backend.until(() -> find(main.getWindow().getDecorView(), "0.0M") != null);
    }

    @Test
    public void feedbackOpensTheFeedbackPage() {
        MainActivity main = openMine();
        tapRow(main, "反馈意见");
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ComWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The feedback row opens the shared web page screen, with 反馈意见 as its title extra.
        assertEquals("反馈意见", web.getStringExtra("title"));
    }

    @Test
    public void aboutShowsTheVersion() {
        MainActivity main = openMine();
        tapRow(main, "关于");
        PigeonAboutActivity about = next(main, PigeonAboutActivity.class);
        // The version label reads 当前版本 followed by V and the app's version name.
        assertTrue(find(about.getWindow().getDecorView(), "当前版本 V3.8.5") != null);
    }

    @Test
    public void cancelAccountSendsTheCodeToTheBoundPhoneThenClosesTheAccount() {
        // Both calls answer an empty JSON string; the success toasts are what is checked.
        backend.put("login/getTelVerify", "\"\"").put("login/cancelAccount", "\"\"");
        MainActivity main = openMine();
        tapRow(main, "注销账号");
        CancelAccountActivity cancel = next(main, CancelAccountActivity.class);
        // The bound phone is masked: its first three and last four digits are kept, with four
        // stars in between.
        assertEquals("138****8000", ((TextView) cancel.findViewById(R.id.tv_login_phone)).getText().toString());
        tap(cancel.findViewById(R.id.btn_verify_code));
        Backend.until(() -> toasted("验证码发送成功"));
        // The code is sent to the unmasked bound number as telnumber.
        assertEquals("13800138000", backend.last("login/getTelVerify").params.get("telnumber"));
        ((EditText) cancel.findViewById(R.id.et_verify_code)).setText("2468");
        tap(cancel.findViewById(R.id.btn_sure));
        // tv_determine is the confirm button of the dialog btn_sure opens; it is clicked straight
        // away.
        cancel.findViewById(R.id.tv_determine).performClick();
        Backend.until(() -> toasted("账号注销成功"));
        assertEquals("2468", backend.last("login/cancelAccount").params.get("smsverify"));
        // After the account is closed, the stored user name is emptied and the login screen is
        // started.
        assertEquals("", KVUtils.defaultKV().decodeString("username20210513", ""));
        assertEquals(NewLoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAccountOpensForABoundNumberShorterThanElevenDigits() {
        // The bound number has 8 digits, too short to be masked like an 11-digit one; the screen
        // must still open, with 绑定账号有误 in place of the number.
        MainActivity main = openMine(PROFILE.replace("13800138000", "91234567"));
        tapRow(main, "注销账号");
        CancelAccountActivity cancel = next(main, CancelAccountActivity.class);
        assertEquals("绑定账号有误", ((TextView) cancel.findViewById(R.id.tv_login_phone)).getText().toString());
    }

    /** Lets bindService reach the service as Android would. */
    private static Service bindable(Class<? extends Service> cls) {
        // Creates the real service and registers its binder for that component, so a screen's
        // bindService connects to this instance.
        Service service = Robolectric.buildService(cls).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, cls), service.onBind(new Intent(service, cls)));
        return service;
    }

    @Test
    public void offlineRecordingIsKeptOnTheRowForALaterUpload() {
        // The visit power answer makes the 探视工具 row appear, and the racing list gives the pigeon
        // row that offers 录制.
        backend.put("video/getVisitVideoPower", "[{\"ciid\":11,\"sid\":\"5\",\"ciclubname\":\"东湖公棚\"}]")
                .put("video/getPigeonRacingList", "[{\"rciloopno\":\"2024-01-123456\",\"pigeonmaster\":\"王五\",\"ciid\":11}]");
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "探视工具") != null);
        bindable(UploadVideoService.class);
        // Storage, camera and audio are granted up front, so no permission request stands in the
        // way of opening the row or the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRow(main, "探视工具");
        PigeonUploadActivity upload = next(main, PigeonUploadActivity.class);
        Backend.until(() -> find(upload.getWindow().getDecorView(), "录制") != null);
        // The pigeon list is asked for with the ciid of the club the power answer gave.
        assertEquals("11", backend.last("video/getPigeonRacingList").params.get("ciid"));
        tap(upload.findViewById(R.id.btn_more));
        // The offline checkbox is in the popup btn_more opens; checking it toasts 开启离线模式.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cb_offline).performClick();
        assertTrue(toasted("开启离线模式"));
        tap(find(upload.getWindow().getDecorView(), "录制"));
        Intent record = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(VideoRecordActivity.class.getName(), record.getComponent().getClassName());
        // The recorder's output path holds the pigeon's ring number followed by @.
        assertTrue(record.getStringExtra("videoOutputPath").contains("2024-01-123456@"));
        shadowOf(upload).receiveResult(record, Activity.RESULT_OK,
                new Intent().putExtra(PigeonUploadActivity.EXTRA_DATA_FILE_NAME, "/sdcard/v/2024-01-123456.mp4"));
        Backend.until(() -> find(upload.getWindow().getDecorView(), "上传") != null);
        assertTrue(toasted("已保存至/sdcard/v/2024-01-123456.mp4"));
    }

    @Test
    public void visitToolRowGoesOnRefreshOnceThePermissionIsWithdrawn() {
        backend.put("video/getVisitVideoPower", "[{\"ciid\":11,\"sid\":\"5\"}]");
        MainActivity main = openMine();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> find(root, "探视工具") != null);
        // From here on the power list is empty, so the next load must remove the row.
        backend.put("video/getVisitVideoPower", "[]");
        View refresh = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView()
                .findViewById(R.id.view_refresh);
        // Down at y 100, moves to 300 and 900, and up within 150 ms: a pull of 800 px that makes
        // the refresh view reload the tab.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 900, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 900, 0));
        Backend.until(() -> find(root, "探视工具") == null);
        // 注销账号 is still there, showing the rest of the menu is kept while only the visit row goes.
        assertTrue(find(root, "注销账号") != null);
    }

    @Test
    public void inShedPhotoAppearsWhenGrantedAndOpensTheChosenClubsPigeons() {
        // Two clubs with photo permission make the row open a popup to choose between them.
        backend.put("video/getInshedPhotoPermiss", "[{\"ciid\":\"11\",\"sid\":\"5\",\"ciclubname\":\"东湖公棚\"},"
                + "{\"ciid\":\"12\",\"sid\":\"6\",\"ciclubname\":\"西山公棚\"}]")
                .put("video/getInshedPigeonList", "[{\"rciloopno\":\"2024-01-654321\",\"pigeonmaster\":\"赵六\"}]");
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "入棚照") != null);
        bindable(UploadInshedPhotoService.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRow(main, "入棚照");
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "西山公棚");
        InShedPhotoUploadActivity upload = next(main, InShedPhotoUploadActivity.class);
        Backend.until(() -> find(upload.getWindow().getDecorView(), "环号：2024-01-654321") != null);
        // Choosing the second club asks for its pigeons with ciid 12, and each pigeon shows its
        // ring number after 环号：.
        assertEquals("12", backend.last("video/getInshedPigeonList").params.get("ciid"));
    }

    @Test
    public void inShedPhotoIsAddedWithItsDetailsThenUploaded() throws Exception {
        // An empty pigeon list leaves only the add button; the signature and insert calls serve
        // the upload.
        backend.put("video/getInshedPhotoPermiss", "[{\"ciid\":\"11\",\"sid\":\"5\",\"ciclubname\":\"东湖公棚\"}]")
                .put("video/getInshedPigeonList", "[]").put("qcloud/getUploadSignature", "\"sig1\"")
                .put("video/insertInshedPhoto", "\"\"");
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "入棚照") != null);
        // The service is kept, so the wait below can read the signature it gets.
        Service uploads = bindable(UploadInshedPhotoService.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRow(main, "入棚照");
        InShedPhotoUploadActivity list = next(main, InShedPhotoUploadActivity.class);
        tap(list.findViewById(R.id.btn_add));
        InShedPhotoDetailActivity add = next(list, InShedPhotoDetailActivity.class);
        tap(add.findViewById(R.id.btn_submit));
        // A submit with nothing filled in toasts the name field's own hint.
        assertTrue(toasted(((EditText) add.findViewById(R.id.et_name)).getHint().toString()));
        ((EditText) add.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.et_address)).setText("东湖村");
        ((EditText) add.findViewById(R.id.et_rciloopno)).setText("2024-01-654321");
        ((EditText) add.findViewById(R.id.et_feathercolor)).setText("雨点");
        // iv_add starts the camera for a result; the result names the photo file by path under
        // EXTRA_DATA_FILE_NAME.
        tap(add.findViewById(R.id.iv_add));
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("inshed", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(InShedPhotoDetailActivity.EXTRA_DATA_FILE_NAME, photo.getPath()));
        Backend.until(() -> !"".equals(ReflectionHelpers.getField(uploads, "mSignature"))); // asked for on binding
        // Submitted only after the service has its signature, which the upload needs.
        tap(add.findViewById(R.id.btn_submit));
        Backend.until(() -> toasted("上传成功"));
        String record = backend.last("video/insertInshedPhoto").params.toString();
        // The parameter map is searched as text, so the check does not depend on which keys hold
        // each value; the map's text is the failure message.
        assertTrue(record, record.contains("2024-01-654321") && record.contains("赵六") && record.contains(".jpg"));
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        // Version 3.9.0 with forceflag N offers the update without forcing it.
        backend.put("version/checkAndroidVersion", "{\"vername\":\"3.9.0\",\"vercode\":\"79\",\"verinfo\":\"修复问题\","
                + "\"forceflag\":\"N\",\"androidlink\":\"https://dl.example/app.apk\"}");
        MainActivity main = openMine();
        Backend.until(() -> find(main.getWindow().getDecorView(), "发现新版本 V3.9.0") != null);
        // The version check sends devicetype A.
        assertEquals("A", backend.last("version/checkAndroidVersion").params.get("devicetype"));
        main.findViewById(R.id.btn_updata).performClick();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(UpdatePackageService.class.getName(), service.getComponent().getClassName());
        // The update button starts UpdatePackageService, with androidlink passed as
        // key_downloadUrl.
        assertEquals("https://dl.example/app.apk", service.getStringExtra("key_downloadUrl"));
    }
}
