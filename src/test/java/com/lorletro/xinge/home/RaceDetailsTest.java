/*
 * Robolectric tests for a race's details screen and the screens reached from it: homing rate,
 * flight speed, the organizer link, live and bonus rankings, prize lists, winners, pigeon-king
 * standings, leaderboards and the prize sand table. The @Before method signs in and makes the user
 * non-VIP, both on the server and in the cached user info. It also stubs a finished race of club
 * 11 with entry and return amounts, which tests override as needed. Races are opened with
 * openRace, which builds the bean the home list would pass, and tabs are reached with tapTab. For
 * a non-VIP user several taps show a VIP dialog, while a VIP user sees the real details.
 */
package com.lorletro.xinge.home;

import static com.lorletro.xinge.home.HomeTest.caller;
import static com.lorletro.xinge.Backend.find;
import static com.lorletro.xinge.home.HomeTest.hasText;
import static com.lorletro.xinge.home.HomeTest.next;
import static com.lorletro.xinge.home.HomeTest.open;
import static com.lorletro.xinge.home.HomeTest.popup;
import static com.lorletro.xinge.home.HomeTest.tap;
import static com.lorletro.xinge.home.HomeTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.bean.match.SingleLevelBetBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.live.LiveRoomTest;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.GroupAwardDetailsActivity;
import com.lorletro.xinge.ui.activity.home.ListDetailsActivity;
import com.lorletro.xinge.ui.activity.home.PigeonKingDetailActivity;
import com.lorletro.xinge.ui.activity.home.SandTableActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodyMatchActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.home.BonusRankingFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** One race's details hub (EventDetailsActivity), its tabs and the screens they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RaceDetailsTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void signIn() {
        Backend.signIn("13800000000");
        vip("N");
        // Default race reply: finished (state F), club type 1, 60 entries and 45 returns.
        backend.put("homePage/EventDetails", "{\"riid\":30001,\"ciid\":11,\"ciclubname\":\"东湖信鸽俱乐部\",\"clubtype\":\"1\","
                + "\"gamestate\":\"F\",\"EntryAmount\":60,\"ReturnAmount\":45}");
    }

    /** The VIP state as the server answers it and as the app keeps it already (the helper's cache outlives a test). */
    private void vip(String isvip) {
        // The same JSON feeds the server stub and the cache, so the screen sees one VIP state
        // whichever source it reads.
        String user = "{\"username\":\"13800000000\",\"isvip\":\"" + isvip + "\"}";
        backend.put("my/PersonalDetails", user);
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean(user, UserInfoBean.class));
    }

    /** The race screen as the home list opens it. */
    private EventDetailsActivity openRace() {
        return openRace(30001);
    }

    private EventDetailsActivity openRace(int riid) {
        // Only the fields the detail screen needs at the start are set; race 30001 matches the
        // riid of the default reply.
        MatchAmountBean race = new MatchAmountBean();
        race.setRiid(riid);
        race.setCiid(11);
        race.setRiracingname("秋季决赛 500公里");
        race.setShowBigData(true);
        EventDetailsActivity.start(caller(), race);
        return open(EventDetailsActivity.class, next());
    }

    private static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void tapTab(android.app.Activity activity, int index) {
        TabLayout tabs = activity.findViewById(R.id.tb_title);
        // Tabs are added after the reply arrives, so the index must exist before it is tapped.
        Backend.until(() -> tabs.getTabCount() > index);
        tap(tabs.getTabAt(index).view);
    }

    @Test
    public void raceHubShowsHomingRateTabsAndOpensTheOrganizer() {
        backend.put("news/getUserType", "{\"usertype\":\"C\",\"username\":\"donghu\"}");
        EventDetailsActivity race = openRace();
        // 75.00% is returns over entries, 45 / 60 = 0.75, shown with two decimals.
        Backend.until(() -> hasText(root(race), "75.00%"));
        assertEquals("30001", backend.last("homePage/EventDetails").params.get("riid"));
        // In a finished race the speed field shows the finished text instead of a number.
        assertEquals("比赛结束", ((android.widget.TextView) race.findViewById(R.id.tv_match_air_speed)).getText().toString());
        TabLayout tabs = race.findViewById(R.id.tb_title);
        assertEquals(4, tabs.getTabCount());
        // There are four tabs, and the last one, at index 3, is the prize list that the prize
        // tests use.
        assertEquals("奖项列表", tabs.getTabAt(3).getText().toString());

        // Tapping the organizer name first looks up the account type, sending the race's ciid as
        // netaccount, and then opens the organizer screen.
        tap(race.findViewById(R.id.tv_sponsor_name));
        Intent organizer = next();
        assertEquals(OrganizerDetailsActivity.class.getName(), organizer.getComponent().getClassName());
        assertEquals("11", backend.last("news/getUserType").params.get("netaccount"));
    }

    @Test
    public void oneDayRaceInFlightShowsItsReferenceSpeed() {
        // A start five hours ago and a first-day end five hours ahead keep the race inside its
        // first day.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        long now = System.currentTimeMillis();
        backend.put("homePage/EventDetails", "{\"riid\":30001,\"ciid\":11,\"clubtype\":\"1\",\"gamestate\":\"P\",\"Ullage\":\"400\","
                + "\"RIRacingStartTime\":\"" + format.format(new java.util.Date(now - 5 * 3600000L)) + "\","
                + "\"FirstDayEndTime\":\"" + format.format(new java.util.Date(now + 5 * 3600000L)) + "\"}");
        EventDetailsActivity race = openRace();
        android.widget.TextView speed = race.findViewById(R.id.tv_match_air_speed);
        // The pattern accepts 1300.00 to 1399.99: 400 km taken as 400,000 m over 300 minutes gives
        // about 1333.33, and the seconds that pass during the test only lower it slightly.
        Backend.until(() -> speed.getText().toString().matches("13\\d\\d\\.\\d\\d")); // 400 km in 300 minutes
    }

    @Test
    public void clubRaceTellsOnceThatItShowsRankingsOnly() {
        // Club type 2 marks a club race, which shows the rankings-only tip.
        backend.put("homePage/EventDetails", "{\"riid\":30001,\"ciid\":11,\"clubtype\":\"2\",\"gamestate\":\"F\"}");
        EventDetailsActivity race = openRace();
        String tip = "俱乐部、协会赛事仅提供排名，\n如需查看奖金请联系主办方";
        Backend.until(() -> hasText(root(race), tip));
        // Confirming the tip must stop it from showing when the race is opened again.
        tap(race.findViewById(R.id.tv_confirm));
        EventDetailsActivity again = openRace();
        // The absence check waits for the second details reply and the tabs it builds, so it
        // cannot pass before the screen has loaded.
        Backend.until(() -> backend.requests().stream().filter(r -> r.path.equals("homePage/EventDetails")).count() == 2);
        Backend.until(() -> ((TabLayout) again.findViewById(R.id.tb_title)).getTabCount() == 4);
        assertEquals(null, find(root(again), tip));
    }

    @Test
    public void liveBonusSearchesByRingAndGatesDetailsBehindVip() {
        backend.put("homePage/OfficerRanking", "[{\"pigeonmaster\":\"张三\",\"rciloopno\":\"2024-01-123456\",\"ranking\":5,\"BetType\":2}]")
                .put("homePage/OfficialRankingSearch", "[{\"pigeonmaster\":\"李四\",\"rciloopno\":\"2024-01-654321\",\"ranking\":9}]");
        EventDetailsActivity race = openRace();
        Backend.until(() -> hasText(root(race), "足环：2024-01-123456"));
        // The live ranking starts on page 1.
        assertEquals("1", backend.last("homePage/OfficerRanking").params.get("pagenum"));

        tapRow(root(race), "张三");
        // For a non-VIP user, tapping a row shows the VIP dialog instead of the details.
        assertNotNull("VIP dialog", race.findViewById(R.id.btn_vip));

        tap(race.findViewById(R.id.tv_search_content));
        View pop = popup();
        ((EditText) pop.findViewById(R.id.edt_search_input)).setText("2024-01-654321");
        // The ring-number option is clicked directly, so the search is sent with Type 2.
        pop.findViewById(R.id.rb_match_ap_id).performClick();
        tap(pop.findViewById(R.id.btn_match_search));
        Backend.until(() -> hasText(root(race), "足环：2024-01-654321"));
        java.util.Map<String, String> search = backend.last("homePage/OfficialRankingSearch").params;
        assertEquals("2024-01-654321", search.get("rciloopno"));
        // Type 2 marks a ring-number search, and the race's riid is sent with it.
        assertEquals("2", search.get("Type"));
        assertEquals("30001", search.get("riid"));
    }

    @Test
    public void bonusRankingShowsAmountsToVipAndOpensTheBonusDetail() {
        // VIP users see the bonus amount and can open the bonus detail.
        vip("Y");
        backend.put("homePage/PrizeMoney", "[{\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-000777\",\"ranking\":1,\"totalbonus\":1200}]");
        EventDetailsActivity race = openRace();
        tapTab(race, 2);
        Backend.until(() -> hasText(root(race), "足环:2024-01-000777"));
        // The amount and its label are one text split by a line break.
        assertNotNull("amount shown to VIP", find(root(race), "1200\n奖金"));
        tapRow(root(race), "王五");
        assertEquals(SeeMoneyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bonusRankingPullKeepsTheSearch() {
        backend.put("homePage/PrizeMoney", "[{\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-000777\",\"ranking\":1}]")
                .put("homePage/BonusRankingSearch", "[{\"pigeonmaster\":\"李四\",\"rciloopno\":\"2024-01-654321\",\"ranking\":9}]");
        EventDetailsActivity race = openRace();
        tapTab(race, 2);
        Backend.until(() -> hasText(root(race), "足环:2024-01-000777"));
        // The bonus page is found through the fragment manager, so the later checks stay inside
        // that fragment's views.
        View page = race.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BonusRankingFragment).findFirst().get().getView();
        tap(page.findViewById(R.id.tv_search_content));
        View pop = popup();
        ((EditText) pop.findViewById(R.id.edt_search_input)).setText("2024-01-654321");
        pop.findViewById(R.id.rb_match_ap_id).performClick();
        tap(pop.findViewById(R.id.btn_match_search));
        Backend.until(() -> hasText(page, "足环:2024-01-654321"));
        // The prize request count before the pull, kept to show that the pull does not fetch the
        // plain list.
        long prizeRequests = backend.requests().stream().filter(r -> r.path.equals("homePage/PrizeMoney")).count();
        View refresh = page.findViewById(R.id.view_match_refresh);
        // Pulling the refresh view down reloads the page.
        LiveRoomTest.drag(refresh, 100, 900);
        // The reload repeats the search with the same ring number instead of fetching the
        // unfiltered list.
        Backend.until(() -> backend.requests().stream().filter(r -> r.path.equals("homePage/BonusRankingSearch")).count() == 2);
        assertEquals("2024-01-654321", backend.last("homePage/BonusRankingSearch").params.get("rciloopno"));
        assertEquals(prizeRequests, backend.requests().stream().filter(r -> r.path.equals("homePage/PrizeMoney")).count());
    }

    @Test
    public void prizeListOpensWinnersOrTheLuckyPrize() {
        vip("Y");
        // Three rules: one with no type, one of type 2 and one of type 9; rows are labelled by
        // entry fee plus the group suffix, so the taps use 100, 50 and 80.
        backend.put("homePage/getSpecifyRanking", "[{\"offRulename\":\"指定名次\",\"ruleid\":\"R1\",\"EntryFee\":100,\"riid\":30001},"
                + "{\"offRulename\":\"幸运奖\",\"ruleid\":\"R2\",\"EntryFee\":50,\"Type\":\"2\",\"riid\":30001},"
                + "{\"offRulename\":\"鸽王\",\"ruleid\":\"K1\",\"EntryFee\":80,\"Type\":\"9\",\"riid\":30001}]")
                .put("homePage/getSpecifyLuckyDetails", "{\"pigeonmaster\":\"赵六\"}");
        EventDetailsActivity race = openRace();
        tapTab(race, 3);
        Backend.until(() -> hasText(root(race), "指定名次"));
        tapRow(root(race), "100组");
        // A rule without a type opens the group winners screen, with the race id as a string
        // extra.
        Intent winners = next();
        assertEquals(GroupAwardDetailsActivity.class.getName(), winners.getComponent().getClassName());
        assertEquals("30001", winners.getStringExtra("riid"));
        tapRow(root(race), "80组");
        // Type 9 opens the pigeon-king standings.
        assertEquals(PigeonKingDetailActivity.class.getName(), next().getComponent().getClassName());

        tapRow(root(race), "50组");
        // Type 2 opens no screen; it fetches the lucky prize detail for rule R2 and shows it in a
        // popup.
        Backend.until(() -> backend.last("homePage/getSpecifyLuckyDetails") != null);
        assertEquals("R2", backend.last("homePage/getSpecifyLuckyDetails").params.get("ruleid"));
        Backend.until(() -> popup() != null && hasText(popup(), "赵六"));
    }

    @Test
    public void winnersOfARuleListAndShowAPigeonsDetails() {
        backend.put("homePage/getSpecifiedBetList", "[{\"pigeonmaster\":\"张三\",\"rciloopno\":\"2024-01-123456\",\"ranking\":3,"
                + "\"bonus\":\"800\",\"prizegoods\":\"奖杯\",\"lpranking\":2}]");
        SingleLevelBetBean rule = new SingleLevelBetBean();
        rule.setRuleid("R1");
        rule.setRuleName("指定名次");
        GroupAwardDetailsActivity.start(caller(), rule, "", "30001");
        // The winners screen is opened directly with a rule bean and a race id.
        GroupAwardDetailsActivity winners = open(GroupAwardDetailsActivity.class, next());
        // The title is the rule name followed by the ranking-details suffix.
        assertNotNull(find(root(winners), "指定名次排名详情"));
        Backend.until(() -> hasText(root(winners), "张三"));
        assertEquals("R1", backend.last("homePage/getSpecifiedBetList").params.get("ruleid"));
        assertEquals("30001", backend.last("homePage/getSpecifiedBetList").params.get("riid"));
        tapRow(root(winners), "张三");
        // The popup joins bonus and goods with a plus sign, and shows lpranking 2 as the specified
        // ranking.
        assertNotNull(find(popup(), "奖励: 800+奖杯"));
        assertNotNull(find(popup(), "指定名次: 2"));
    }

    @Test
    public void luckySplitRuleReadsItsOwnList() {
        backend.put("homePage/getLuckySplitDetailsList", "[{\"pigeonmaster\":\"周九\",\"ranking\":8}]");
        SingleLevelBetBean rule = new SingleLevelBetBean();
        rule.setRuleid("R4");
        // Type 41 is a lucky-split rule, which is read from its own list endpoint.
        rule.setType("41");
        GroupAwardDetailsActivity.start(caller(), rule, "", "30001");
        GroupAwardDetailsActivity winners = open(GroupAwardDetailsActivity.class, next());
        Backend.until(() -> hasText(root(winners), "周九"));
        // The specified-bet list is never requested for this rule.
        assertEquals(null, backend.last("homePage/getSpecifiedBetList"));
    }

    @Test
    public void pigeonKingOpensOnTheRaceLevelAndShowsItsStandings() {
        // Level stubs are keyed on riid: 30002 answers with one pigeon and 30001 with another.
        backend.put("homePage/getPigeonKingLevel", "[{\"riid\":30001,\"rirulename\":\"第一关\",\"ruleid\":\"K1\",\"morepigorder\":\"avgranking\"},"
                + "{\"riid\":30002,\"rirulename\":\"第二关\",\"ruleid\":\"K1\",\"morepigorder\":\"avgranking\"}]")
                .put("homePage/getPigeonKingLevelList", "riid", "30002", "[{\"pigeonmaster\":\"陈七\",\"kingranking\":1,\"avgranking\":4}]")
                .put("homePage/getPigeonKingLevelList", "riid", "30001", "[{\"pigeonmaster\":\"吴十\",\"kingranking\":1}]");
        SingleLevelBetBean rule = new SingleLevelBetBean();
        rule.setRuleid("K1");
        // The rule points at race 30002, the second level, so the screen must open on tab index 1
        // and load that level's standings.
        rule.setRiid(30002);
        rule.setType("9");
        PigeonKingDetailActivity.start(caller(), rule);
        PigeonKingDetailActivity king = open(PigeonKingDetailActivity.class, next());
        TabLayout tabs = king.findViewById(R.id.tablayout);
        Backend.until(() -> tabs.getTabCount() == 2 && hasText(root(king), "陈七"));
        assertEquals(1, tabs.getSelectedTabPosition());
        tapRow(root(king), "陈七");
        // Ordering by avgranking puts the pigeon's average ranking, 4, in its popup.
        assertNotNull(find(popup(), "平均名次:       4"));
    }

    @Test
    public void leaderboardsMaskHitRatesForNonVip() {
        backend.put("homePage/getRuleShooting", "[{\"pigeonmaster\":\"孙八\",\"rulewinper\":40}]")
                .put("homePage/getEventGoldFinger", "[{\"pigeonmaster\":\"郑一\"}]");
        EventDetailsActivity race = openRace();
        // The sand-table link on the details screen opens the leaderboards screen.
        tap(race.findViewById(R.id.tv_sand_table));
        ListDetailsActivity boards = open(ListDetailsActivity.class, next());
        assertEquals("回报率榜单", ((TabLayout) boards.findViewById(R.id.tb_title)).getTabAt(2).getText().toString());
        Backend.until(() -> hasText(root(boards), "孙八") && hasText(root(boards), "郑一"));
        // For a non-VIP user the hit rate is masked with asterisks instead of showing 40.
        assertNotNull(find(root(boards), "命中率：*****"));
        assertEquals("30001", backend.last("homePage/getRuleShooting").params.get("riid"));
        tapRow(root(boards), "孙八");
        // A leaderboard row opens SeeBodyMatchActivity.
        assertEquals(SeeBodyMatchActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void oldRacePrizeListKeepsDetailsForVip() {
        // For race 20000 the prize tab is filled from the static sand-table endpoint, and its row
        // shows the apply count 12 followed by its label.
        backend.put("homePage/getBonusSandDiscStatic", "[{\"rulename\":\"单关\",\"ruleid\":\"R7\",\"applycount\":12}]");
        EventDetailsActivity race = openRace(20000);
        tapTab(race, 3);
        Backend.until(() -> hasText(root(race), "12 报名"));
        assertEquals("20000", backend.last("homePage/getBonusSandDiscStatic").params.get("riid"));
        // For non-VIP users the rule detail stays behind the VIP dialog.
        tap(race.findViewById(R.id.tv_single_detail));
        assertNotNull("VIP dialog", race.findViewById(R.id.btn_vip));
    }

    /** The prize sand table of a race in flight, as the match screen opens it. */
    private Intent sandTable() {
        MatchAmountBean race = new MatchAmountBean();
        race.setRiid(30001);
        // State P marks a race in flight.
        race.setGamestate("P");
        SandTableActivity.start(caller(), race);
        return next();
    }

    @Test
    public void sandTableKeepsEachOrdersGoodsWhenLiveRowsComeReordered() {
        vip("Y");
        // The static rows list o1 then o2, while the live rows below come as o2 then o1, each with
        // its own goods.
        backend.put("homePage/getBonusSandDiscStatic", "[{\"orderid\":\"o1\",\"ruleid\":\"R1\",\"rulename\":\"单关\",\"prizeamt\":\"100\","
                + "\"prizegoods\":\"奖杯\",\"prizecount\":1,\"surpluscount\":1},{\"orderid\":\"o2\",\"ruleid\":\"R2\",\"rulename\":\"双关\","
                + "\"prizeamt\":\"200\",\"prizegoods\":\"电视机\",\"prizecount\":1,\"surpluscount\":1}]")
                .put("homePage/getBonusSandDiscDynamic", "[{\"orderid\":\"o2\",\"prizeamt\":\"200\",\"prizegoods\":\"电视机\",\"surpluscount\":1},"
                        + "{\"orderid\":\"o1\",\"prizeamt\":\"100\",\"prizegoods\":\"奖杯\",\"surpluscount\":1}]");
        SandTableActivity table = open(SandTableActivity.class, sandTable());
        // The total is 100 + 200 = 300.
        Backend.until(() -> hasText(root(table), "总奖金\n300"));
        RecyclerView rows = table.findViewById(R.id.rv_single_bet);
        // The row at adapter position 1 is expected to carry o1's goods, so goods must follow
        // their orderid when the live reply reorders the rows, not stay tied to a list position.
        tap(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("奖杯", ((SingleLevelBetBean) next().getSerializableExtra("databean")).getPrizegoods());
    }

    @Test
    public void sandTableStopsPollingOnceClosed() throws Exception {
        backend.put("homePage/getBonusSandDiscStatic", "[{\"orderid\":\"o1\",\"ruleid\":\"R1\",\"prizeamt\":\"100\",\"prizecount\":1}]")
                .put("homePage/getBonusSandDiscDynamic", "[{\"orderid\":\"o1\",\"prizeamt\":\"100\",\"surpluscount\":1}]");
        // The activity is built through the controller so the test can take it through pause, stop
        // and destroy itself.
        ActivityController<SandTableActivity> table = Robolectric.buildActivity(SandTableActivity.class, sandTable()).setup();
        Backend.until(() -> backend.last("homePage/getBonusSandDiscStatic") != null);
        table.pause().stop().destroy();
        // Replies still on their way arrive, and a few poll intervals pass.
        for (int i = 0; i < 4; i++) {
            // The real sleep lets replies from background threads arrive; idleFor then moves the
            // main looper clock forward by 61 seconds and runs anything scheduled in that span.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        }
        // At most one live request may exist, one sent before the screen closed; any more would
        // mean polling went on after destroy.
        assertTrue(backend.requests().stream().filter(r -> r.path.equals("homePage/getBonusSandDiscDynamic")).count() <= 1);
    }
}
