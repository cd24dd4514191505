package com.lorletro.xinge.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.EntryCardActivity;
import com.lorletro.xinge.ui.activity.home.MasterBonusTopActivity;
import com.lorletro.xinge.ui.activity.home.MatchingPigeonActivity;
import com.lorletro.xinge.ui.activity.home.PigeonSearchActivity;
import com.lorletro.xinge.ui.activity.home.RulesActivity;
import com.lorletro.xinge.ui.activity.home.SearchPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SeeAllPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodyMatchActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodySeasonActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;
import com.lorletro.xinge.ui.activity.home.TrainingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D: pigeon and master look-ups (J22–J25) and the leaderboard tab (J41). */
@RunWith(RobolectricTestRunner.class)
public class PigeonLookupTest {
    @Rule
    public Backend backend = new Backend();

    private static final String PHONE_USER = "{\"isvip\":\"N\",\"nameList\":[{\"thirdtype\":\"104\",\"thirdid\":\"13900000000\"}]}";
    private static final String PIGEON = "{\"sid\":\"7\",\"riid\":31,\"ciclubname\":\"东湖公棚\",\"seasonname\":\"2024秋赛\","
            + "\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-12345\",\"riracingname\":\"决赛\"}";

    @Test
    public void ringSearchListsPigeonsAndOpensTheRecord() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("homePage/getPigeonByName", "[" + PIGEON + "]").put("homePage/addUserPigeonRela", "\"\"");
        SearchPigeonActivity search = Robolectric.buildActivity(SearchPigeonActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edt_global_search)).setText("12345");
        tap(search.findViewById(R.id.tv_matching_search));
        Activity results = open(search, PigeonSearchActivity.class);
        Backend.until(() -> find(root(results), "王五") != null);
        assertEquals("12345", backend.last("homePage/getPigeonByName").params.get("rciloopno"));
        tap(row(find(root(results), "王五")));
        Backend.until(() -> backend.last("homePage/addUserPigeonRela") != null);
        assertEquals("2024-01-12345", backend.last("homePage/addUserPigeonRela").params.get("rciloopno"));
        Backend.until(() -> shadowOf(results).peekNextStartedActivity() != null);
        assertEquals(SeePigeonActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void seasonRecordAddsWholeBonusesAndOpensOneRace() {
        Backend.signIn("13800000000");
        user("Y");
        backend.put("homePage/getPigeonEventBySeason", "[{\"riid\":31,\"riracingname\":\"决赛\",\"passesbonus\":12.8,"
                + "\"rulebonus\":3.5,\"ranking\":3},{\"riid\":30,\"riracingname\":\"预赛\",\"ranking\":999999}]");
        Activity record = start(SeePigeonActivity.class, PIGEON);
        Backend.until(() -> find(root(record), "决赛") != null);
        assertEquals("总奖金：15", text(record, R.id.tv_all));
        assertEquals("最佳排名：3", text(record, R.id.tv_ranking));
        assertEquals("2024-01-12345", backend.last("homePage/getPigeonEventBySeason").params.get("rciloopno"));
        row(find(root(record), "决赛")).performClick();
        open(record, SeeMoneyActivity.class);
    }

    @Test
    public void withoutVipAmountsAreMaskedAndARowOffersVip() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("homePage/getPigeonEventBySeason", "[{\"riid\":31,\"riracingname\":\"决赛\",\"passesbonus\":12.8,\"ranking\":3}]");
        Activity record = start(SeePigeonActivity.class, PIGEON);
        Backend.until(() -> find(root(record), "决赛") != null);
        assertEquals("总奖金：*****", text(record, R.id.tv_all));
        row(find(root(record), "决赛")).performClick();
        assertNotNull(record.findViewById(R.id.btn_vip));
        assertNull(shadowOf(record).getNextStartedActivity());
    }

    @Test
    public void raceBonusTotalsCashAndNamesGoods() {
        Backend.signIn("13800000000");
        user("Y");
        backend.put("homePage/LookMoneyConcourse", "{\"ranking\":3,\"minuteSpeed\":\"1350.2\",\"rciloopno\":\"2024-01-12345\","
                + "\"ciclubname\":\"东湖公棚\",\"riracingname\":\"决赛\"}")
                .put("homePage/LookMoney", "[{\"name\":\"关赛\",\"bonus\":\"120.7\"},{\"name\":\"指定\",\"bonus\":\"50.5\"},"
                + "{\"name\":\"奖品\",\"bonus\":\"电视机\"}]");
        Activity money = start(SeeMoneyActivity.class, PIGEON);
        Backend.until(() -> find(root(money), "关赛") != null && find(root(money), "No.3") != null);
        assertEquals("总计：170+电视机", text(money, R.id.tv_all));
        assertEquals("分速：1350.2", text(money, R.id.tv_match_air_speed));
        assertEquals("31", backend.last("homePage/LookMoney").params.get("riid"));
        tap(money.findViewById(R.id.tv_look));
        open(money, SeeBodyMatchActivity.class);
    }

    @Test
    public void mastersRaceShowsTotalsRulesAndPigeons() {
        Backend.signIn("13800000000");
        user("Y");
        backend.put("homePage/getUserEventSum", "{\"riracingname\":\"决赛\",\"passesbonus\":300,\"rulebonus\":200,\"totalbonus\":500}")
                .put("homePage/getUserEventOfRule", "[{\"typesname\":\"单关指定\",\"ruleCount\":2,\"prizecount\":1,\"rulebonus\":200}]")
                .put("homePage/getUserEventOfPigeon", "[{\"rciloopno\":\"2024-01-12345\",\"ranking\":2,\"passesbonus\":300,\"rulebonus\":200}]");
        Activity master = start(SeeBodyMatchActivity.class, PIGEON);
        Backend.until(() -> find(root(master), "单关指定") != null && find(root(master), "2024-01-12345") != null);
        assertEquals("关赛奖金\n300", text(master, R.id.tv_match_num));
        assertNotNull(find(root(master), "总奖金：500"));
        assertEquals("王五", backend.last("homePage/getUserEventOfPigeon").params.get("pigeonmaster"));
    }

    @Test
    public void leaderboardTabListsTheBonusBoardOfItsMenu() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("head/Getothemenulist", "[{\"mainname\":\"奖金榜\",\"maintype\":\"1\"}]")
                .put("head/Getothemenulist", "maintype", "1", "[{\"menuname\":\"周榜\",\"createtime\":\"2024-11\",\"maintype\":\"1\",\"menutype\":\"2\"}]")
                .put("head/Getbonuslist", "[{\"pigeonmaster\":\"李四\",\"ciclubname\":\"东湖公棚\",\"totalbonus\":8800.6,\"riid\":5}]");
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 2)).setup().get();
        Backend.until(() -> find(root(main), "李四") != null);
        assertNotNull(find(root(main), "8800"));
        assertEquals("2", backend.last("head/Getbonuslist").params.get("menutype"));
        tap(row(find(root(main), "李四")));
        open(main, SeeBodyMatchActivity.class);
    }

    // Screens no class of the app opens any more (J26, J28, J29, J31, J33, J40, J42), opened by their start methods.

    @Test
    public void bonusTopListOpensAMastersRace() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("head/Getbonuslist", "[{\"pigeonmaster\":\"李四\",\"ciclubname\":\"东湖公棚\",\"totalbonus\":8800,\"riid\":5}]");
        Activity top = Robolectric.buildActivity(MasterBonusTopActivity.class).setup().get();
        Backend.until(() -> find(root(top), "李四") != null);
        tap(row(find(root(top), "李四")));
        open(top, SeeBodyMatchActivity.class);
    }

    @Test
    public void mastersSeasonAddsItsRacesAndCanBeUnmatched() {
        Backend.signIn("13800000000");
        user("Y");
        backend.put("homePage/getUseSeasonList", "[{\"riracingname\":\"预赛\",\"passesbonus\":100,\"rulebonus\":50,\"minranking\":9,\"prizecount\":1},"
                + "{\"riracingname\":\"决赛\",\"passesbonus\":200,\"rulebonus\":0,\"minranking\":3,\"prizecount\":2}]")
                .put("homePage/getRemovePigeonFanciers", "\"\"");
        Activity season = start(SeeBodySeasonActivity.class, PIGEON.replace("}", ",\"showUntie\":true}"));
        Backend.until(() -> find(root(season), "决赛") != null);
        assertEquals("关赛奖金\n300", text(season, R.id.tv_match_num));
        assertEquals("3\n最佳排名", text(season, R.id.tv_best_num));
        assertEquals("王五", backend.last("homePage/getUseSeasonList").params.get("pigeonmaster"));
        tap(season.findViewById(R.id.tv_right));
        Backend.until(() -> toasted("解除匹配成功"));
        assertEquals("7", backend.last("homePage/getRemovePigeonFanciers").params.get("sid"));
    }

    @Test
    public void entryCardNeedsTheDeliveryPhone() {
        Backend.signIn("13800000000");
        user("N");
        Activity none = start(EntryCardActivity.class, PIGEON);
        assertTrue(none.isFinishing());
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson(PHONE_USER, UserInfoBean.class));
        backend.put("homePage/getRacingEntryCardInfo", "{\"ciclubname\":\"东湖公棚\",\"racingvo\":[{\"rciloopno\":\"2024-01-12345\"}]}");
        Activity card = start(EntryCardActivity.class, PIGEON);
        Backend.until(() -> find(root(card), "2024-01-12345") != null);
        assertEquals("东湖公棚电子参赛卡", text(card, R.id.tv_sponsor));
        assertEquals("13900000000", backend.last("homePage/getRacingEntryCardInfo").params.get("phone"));
    }

    @Test
    public void seasonPigeonsCheckVipAndTheDeliveryPhone() {
        Backend.signIn("13800000000");
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson(PHONE_USER, UserInfoBean.class));
        backend.put("homePage/getPigeonMasterSeasonPigeon", "[{\"rciloopno\":\"2024-01-12345\",\"ranking\":3}]");
        Activity pigeons = start(SeeAllPigeonActivity.class, PIGEON.replace("}", ",\"phone\":\"13700000000\"}"));
        Backend.until(() -> find(root(pigeons), "2024-01-12345") != null);
        View row = row(find(root(pigeons), "2024-01-12345"));
        tap(row.findViewById(R.id.iv_icon));
        assertTrue(toasted("未上传探视视频，详情请联系公棚"));
        tap(row.findViewById(R.id.btn_specify));
        assertTrue(toasted("请使用交鸽时手机号登录查看"));
        tap(row);
        assertNotNull(pigeons.findViewById(R.id.btn_vip));
    }

    @Test
    public void trainingFlightShowsReleaseAndRanking() {
        Backend.signIn("13800000000");
        backend.put("homePage/getTrainingDetails", "{\"Site\":\"武汉\",\"ReturnAmount\":120,\"Ullage\":\"300\"}")
                .put("homePage/getTrainingRanking", "[{\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-12345\",\"ranking\":1,\"MinuteSpeed\":\"1400\"}]");
        Activity training = start(TrainingActivity.class, PIGEON);
        Backend.until(() -> find(root(training), "分速：1400") != null && find(root(training), "空距：300km") != null);
        assertEquals("司放地：武汉", text(training, R.id.tv_loopnum));
        assertEquals("31", backend.last("homePage/getTrainingRanking").params.get("riid"));
    }

    @Test
    public void entryNameMatchingBindsTheChosenMaster() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("homePage/AnotherBonus", "{\"Returnsnum\":\"2\",\"ciclubVOs\":[{\"sid\":\"7\",\"seasonname\":\"2024秋赛\",\"ciclubname\":\"东湖公棚\"}]}")
                .put("homePage/MatchingName", "[{\"sid\":\"7\",\"pigeonmaster\":\"王五\"}]")
                .put("homePage/getMatchingPigeonFanciers", "\"\"");
        Activity matching = Robolectric.buildActivity(MatchingPigeonActivity.class, new Intent().putExtra("data", "王五")).setup().get();
        Backend.until(() -> find(root(matching), "东湖公棚") != null);
        assertNotNull(find(root(matching), "共搜索到2场比赛"));
        tap(row(find(root(matching), "东湖公棚")));
        Backend.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Backend.until(() -> find(pop, "王五") != null);
        tap(row(find(pop, "王五")));
        Backend.until(() -> toasted("已匹配王五"));
        assertEquals("7", backend.last("homePage/getMatchingPigeonFanciers").params.get("sid"));
        open(matching, SeeBodySeasonActivity.class);
    }

    @Test
    public void onlineSpecificationEstimatesAndSubmitsOnlyTheUsersRules() {
        Backend.signIn("13800000000");
        user("N");
        assertTrue(start(RulesActivity.class, PIGEON).isFinishing());
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson(PHONE_USER, UserInfoBean.class));
        backend.put("homePage/getClubRacingBetInfo", "{\"riracingname\":\"决赛\",\"ClubRIid\":9,\"ciid\":7,\"isend\":\"N\",\"betlistvo\":["
                + "{\"ruleid\":\"r1\",\"rulename\":\"单关\",\"ruleamt\":50,\"pigeonnum\":1,\"isself\":\"N\",\"isbet\":\"N\"},"
                + "{\"ruleid\":\"r2\",\"rulename\":\"十羽赛\",\"ruleamt\":100,\"pigeonnum\":1,\"isself\":\"N\",\"isbet\":\"Y\"}]}")
                .put("homePage/addClubRacingBet", "\"\"");
        Activity rules = start(RulesActivity.class, PIGEON);
        Backend.until(() -> find(root(rules), "十羽赛") != null);
        assertFalse(row(find(root(rules), "十羽赛")).findViewById(R.id.cb_switch).isEnabled());
        row(find(root(rules), "单关")).findViewById(R.id.cb_switch).performClick();
        assertEquals("提交(预计50元)", text(rules, R.id.btn_submit));
        tap(rules.findViewById(R.id.btn_submit));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "提交1条指定，是否继续？"));
        confirm.findViewById(R.id.positiveButton).performClick();
        Backend.until(() -> toasted("提交成功"));
        String bets = backend.last("homePage/addClubRacingBet").params.get("betlistvo");
        assertTrue(bets.contains("\"r1\"") && !bets.contains("\"r2\""));
        assertEquals("13900000000", backend.last("homePage/addClubRacingBet").params.get("phone"));
    }

    static Activity start(Class<? extends Activity> cls, String bean) {
        Intent intent = new Intent().putExtra("data", com.lorletro.xinge.common.utils.FastJsonTools.getBean(bean, MatchAmountBean.class));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a toast with this text was shown; ToastUtils puts the text into its own view. */
    public static boolean toasted(String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.widget.Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            if (message != null && text.contentEquals(message.getText())) {
                return true;
            }
        }
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** Clicks after the app's one-second double-click guards have passed. */
    public static void tap(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    static void user(String vip) {
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"isvip\":\"" + vip + "\"}", UserInfoBean.class));
    }

    public static Activity open(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
