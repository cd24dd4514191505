/*
 * Robolectric tests of the games list, the lottery wheel and the blessing screens. Each screen is
 * reached as a user would reach it: the GameFragment list hosted in a bare FragmentActivity, or
 * the home tab's activity banner through fromHomeBanner, where the gameplanid chooses the screen
 * the tap starts. Tests stub answers on the Backend rule, wait on screen text or logged requests,
 * and check toasts, started intents, popups and request parameters. The wheel test pauses the
 * Choreographer and moves the main looper's clock by hand, so the spin can only end after the draw
 * has answered. forgetUser clears the saved user after each test.
 */
package com.lorletro.xinge.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.GameItemBean;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.news.PostsTest;
import com.lorletro.xinge.ui.activity.lottery.BlessingActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryActivity;
import com.lorletro.xinge.ui.activity.lottery.LotteryWebActivity;
import com.lorletro.xinge.ui.activity.lottery.MasterBlessingActivity;
import com.lorletro.xinge.ui.fragment.news.GameFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Club games, the lottery wheel, blessings. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The first game has no activityurl, so tapping it only toasts that the game has not started
     * or has ended. The second opens LotteryWebActivity: username, CIid, gameid and gameplanid are
     * appended to its page URL, and the share URL gets the same values with referrer in place of
     * username.
     */
    @Test
    public void clubGamesOpenTheirPageWithTheUsersDetails() {
        Backend.signIn("13800000000");
        backend.put("game/getgamelist", "[{\"ciid\":11,\"gameid\":\"g1\",\"gameplanid\":\"p1\",\"gamename\":\"砸金蛋\"},"
                + "{\"ciid\":11,\"gameid\":\"g2\",\"gameplanid\":\"p2\",\"activityurl\":\"http://example.org/game\","
                + "\"shareurl\":\"http://example.org/share\"}]");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment right away, so its RecyclerView can be looked up on the
        // next line.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        RecyclerView list = page.findViewById(R.id.rv_home_page);
        // Both stubbed games must be bound as rows before the list is tapped by position.
        Backend.until(() -> list.getChildCount() == 2);
        PostsTest.click(list.getChildAt(0));
        PostsTest.assertToast("活动未开始或已过期");
        PostsTest.click(list.getChildAt(1));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(LotteryWebActivity.class.getName(), web.getComponent().getClassName());
        WebViewInfoBean info = (WebViewInfoBean) web.getSerializableExtra("data");
        assertEquals("http://example.org/game?username=13800000000&CIid=11&gameid=g2&gameplanid=p2", info.getUrl());
        assertEquals("http://example.org/share?referrer=13800000000&CIid=11&gameid=g2&gameplanid=p2", info.getShareUrl());
    }

    /**
     * The first tap comes before any prize list is stubbed and must give the network-error toast.
     * The second tap loads ten prizes into the cells and leaves the button enabled. The third tap
     * draws prize 4, and the wheel stops on that prize's cell.
     */
    @Test
    public void lotteryWheelStopsOnThePrizeDrawn() {
        LotteryActivity wheel = fromHomeBanner(LotteryActivity.class, "101");
        View start = wheel.findViewById(R.id.btn_start);
        PostsTest.click(start);
        PostsTest.assertToast("网络错误，请重试");

        // For i = 1 no comma is written, and each later i adds one first, so the result is a JSON
        // array of ten prizes with ids 1 to 10 and names 奖品1 to 奖品10.
        StringBuilder prizes = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            prizes.append(i > 1 ? "," : "").append("{\"prizeid\":\"").append(i).append("\",\"prizename\":\"奖品").append(i).append("\"}");
        }
        backend.put("game/getPrizeList", prizes + "]").put("game/lottery", "{\"prizeid\":\"4\"}");
        PostsTest.click(start);
        // 奖品10 in the tenth cell shows the whole prize list has been laid out.
        Backend.until(() -> "奖品10".equals(((TextView) wheel.findViewById(R.id.tv_10)).getText().toString()));
        assertTrue(start.isEnabled());
        // The wheel spins 50 s unless the draw's answer stops it sooner. Robolectric would run the frames of that whole
        // spin in the next wait, maybe before the answer is in; paused, they run only as the clock is moved on below.
        ShadowChoreographer.setPaused(true);
        PostsTest.click(start);
        Backend.until(() -> backend.last("game/lottery") != null);
        // Each check moves the paused clock on by 100 ms, so the spin's frames run a few at a
        // time, and the button is enabled again once the wheel has stopped.
        Backend.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return start.isEnabled();
        });
        // rl_4 is the cell of prize id 4, the one drawn, and it must carry the yellow highlight
        // drawable.
        assertEquals(R.drawable.rec5_s2_yellow, shadowOf(wheel.findViewById(R.id.rl_4).getBackground()).getCreatedFromResId());
        // Plan 101 from the banner game reaches the draw request as gameplanid.
        assertEquals("101", backend.last("game/lottery").params.get("gameplanid"));
    }

    /**
     * Saves a user directly instead of signing in. The test checks the prize total, the wish value
     * from the activity details, the incense price in the pay popup, the purchase request, and the
     * marquee's link to the list of blessings.
     */
    @Test
    public void blessingShowsPrizesAndBuysTheChosenIncense() {
        UserInfoHelper.getInstance().saveUserInfo(com.alibaba.fastjson.JSON.parseObject("{\"username\":\"13800000000\"}", UserInfoBean.class));
        backend.put("game/getPrizeList", "[{\"prizeid\":\"1\",\"prizename\":\"金鸽奖杯\",\"prizetotalnum\":5}]")
                .put("game/getincensetype", "[{\"propsid\":\"x1\",\"propsname\":\"平安香\",\"propsamt\":10}]")
                .put("game/getIncenseActivitiesDetails", "{\"contributionvalue\":12}")
                .put("game/getbuyincense", "\"\"")
                .put("game/getUserBlessing", "[{\"nickname\":\"老王\",\"propsname\":\"平安香\",\"addtime\":\"2024-11-02\"}]");
        BlessingActivity bless = fromHomeBanner(BlessingActivity.class, "102");
        View root = bless.getWindow().getDecorView();
        TextView wish = bless.findViewById(R.id.tv_wish_value);
        Backend.until(() -> PostsTest.find(root, "金鸽奖杯") != null && wish.getText().length() > 0);
        // prizetotalnum 5 is shown as plain text in the menu description.
        assertEquals("5", ((TextView) bless.findViewById(R.id.iv_menu_des)).getText().toString());
        // contributionvalue 12 is shown after the 心愿值： prefix.
        assertEquals("心愿值：12", wish.getText().toString());
        // The incense on offer comes with a request of its own that nothing on screen shows (the button is there from
        // the start): as the app asks, tap again until it has come.
        Backend.until(() -> {
            PostsTest.click(bless.findViewById(R.id.btn_bless));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The pay button shows propsamt 10 from the incense type, inside 祈福(消耗…鸽币).
        assertEquals("祈福(消耗10鸽币)", ((TextView) pop.findViewById(R.id.btn_pay_submit)).getText().toString());
        PostsTest.click(pop.findViewById(R.id.btn_pay_submit));
        PostsTest.assertToast("祈福成功");
        assertEquals("x1", backend.last("game/getbuyincense").params.get("propsid"));

        // The marquee starts MasterBlessingActivity; building it from that intent gives it the
        // extras the blessing screen put in.
        PostsTest.click(bless.findViewById(R.id.tv_marquee));
        MasterBlessingActivity list = Robolectric.buildActivity(MasterBlessingActivity.class,
                shadowOf(bless).getNextStartedActivity()).setup().get();
        // Each blessing record reads as its incense name inside 使用【…】祈福一次.
        Backend.until(() -> PostsTest.find(list.getWindow().getDecorView(), "使用【平安香】祈福一次") != null);
    }

    /**
     * Recreating the activity, as a screen turn does, must not finish it, and its list must still
     * load afterwards from the data extra.
     */
    @Test
    public void blessingListStaysOpenWhenTheScreenTurns() {
        Backend.signIn("13800000000");
        backend.put("game/getUserBlessing", "[{\"nickname\":\"老王\",\"propsname\":\"平安香\",\"addtime\":\"2024-11-02\"}]");
        // Only gameid and gameplanid are set; plan 102 is the same plan that opens the blessing
        // screen from the banner.
        GameItemBean game = com.alibaba.fastjson.JSON.parseObject("{\"gameid\":\"g1\",\"gameplanid\":\"102\"}", GameItemBean.class);
        ActivityController<MasterBlessingActivity> list = Robolectric.buildActivity(MasterBlessingActivity.class,
                new Intent().putExtra("data", game)).setup();
        list.recreate();
        assertFalse(list.get().isFinishing());
        Backend.until(() -> PostsTest.find(list.get().getWindow().getDecorView(), "使用【平安香】祈福一次") != null);
    }

    /** Starts the home tab with one game of this plan in its activity banner, taps it and opens the screen it starts. */
    private <T extends Activity> T fromHomeBanner(Class<T> screen, String gameplanid) {
        // Signs in and serves a single game with an image, so the banner has exactly one page to
        // show.
        Backend.signIn("13800000000");
        backend.put("game/getgamelist", "[{\"ciid\":11,\"gameid\":\"g1\",\"gameplanid\":\"" + gameplanid + "\",\"gameimg\":\"http://example.org/g.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The banner's first child holds its pages; the wait below makes sure a page has been
        // bound from the stubbed list before it is tapped.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_activity_banner)).getChildAt(0);
        Backend.until(() -> pages.getChildCount() > 0);
        PostsTest.click(pages.getChildAt(0));
        // The banner tap starts the screen for the plan; building that screen from the intent runs
        // it with the same extras.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @After
    public void forgetUser() {
        // Removes what saveUserInfo stored, so a user saved in one test is not still there when
        // the next test starts.
        UserInfoHelper.getInstance().clearUserInfo();
    }
}
