/*
 * Robolectric tests for the screens that tie a signed-in user to entry names in seasons: searching
 * for and binding a name, listing and unbinding bound seasons, a name's results and the
 * flight-speed chart. The @Before method signs in for every test. Each test stubs server replies
 * in the Backend rule, starts a screen through its static start method from a bare caller and
 * opens the intent that next() captures. Checks read visible text, toasts and the parameters of
 * the last request to each path.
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
import static com.lorletro.xinge.home.HomeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.github.mikephil.charting.charts.LineChart;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.ui.activity.home.FlyInfoActivity;
import com.lorletro.xinge.ui.activity.home.MyBonusListActivity;
import com.lorletro.xinge.ui.activity.home.MyPigeonActivity;
import com.lorletro.xinge.ui.activity.home.OneKeyUnbindMasterActivity;
import com.lorletro.xinge.ui.activity.home.SearchPeopleActivity;
import com.lorletro.xinge.ui.activity.home.SearchPeopleFrSidActivity;
import com.lorletro.xinge.ui.activity.home.SearchSidPeopleActivity;
import com.lorletro.xinge.ui.activity.home.SeasonInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Binding my entry name to seasons, my races, unbinding, my results and the flight-speed chart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyRacesTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void signIn() {
        Backend.signIn("13800000000");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Season fixture with club id 11 and season id S9; the tests assert that S9 is what the
     * screens send as sid.
     */
    private static ClubBean season() {
        ClubBean season = new ClubBean();
        season.setCiid(11);
        season.setSid("S9");
        season.setCiclubname("东湖信鸽俱乐部");
        season.setSeasonname("2024秋季赛");
        return season;
    }

    @Test
    public void bindingANameToOneSeasonMarksItMatched() {
        // Two search hits, the first unbound and the second already bound, so only the first
        // should lead to a bind request.
        backend.put("homePage/searchPigeonMasterFrSid", "[{\"pigeonmaster\":\"张三\"},{\"pigeonmaster\":\"张三丰\",\"isbinding\":\"Y\"}]")
                .put("homePage/addBindMySeason", "\"\"")
                .put("head/getMasterForClub", "[]");
        SeasonInfoActivity page = open(SeasonInfoActivity.class, seasonIntent());
        // While no name is bound, the season page shows a match button, and that button opens the
        // name search.
        Backend.until(() -> hasText(root(page), "立即匹配"));
        tap(page.findViewById(R.id.btn_my_pigeon));
        SearchPeopleFrSidActivity search = open(SearchPeopleFrSidActivity.class, next());
        // An empty search is refused with a prompt toast.
        tap(search.findViewById(R.id.tv_matching_search));
        assertTrue(toasted("请输入要搜索的参赛名"));
        ((EditText) search.findViewById(R.id.tv_matching_input)).setText("张三");
        tap(search.findViewById(R.id.tv_matching_search));
        Backend.until(() -> hasText(root(search), "张三丰"));
        assertEquals("S9", backend.last("homePage/searchPigeonMasterFrSid").params.get("sid"));
        // Tapping the already-bound hit only answers with a toast.
        tapRow(root(search), "张三丰");
        assertTrue(toasted("已匹配"));
        // The master list is stubbed again before binding, so that the reloaded season page finds
        // a bound name and switches to its results button.
        backend.put("head/getMasterForClub", "[{\"ciid\":11,\"sid\":\"S9\",\"pigeonmaster\":\"张三\"}]");
        tapRow(root(search), "张三");
        Backend.until(() -> toasted("已匹配张三") && hasText(root(page), "我的成绩"));
        java.util.Map<String, String> bind = backend.last("homePage/addBindMySeason").params;
        assertEquals("张三", bind.get("pigeonmaster"));
        // The season list is sent as a JSON array string holding only the season's sid.
        assertEquals("[{\"sid\":\"S9\"}]", bind.get("seasonlist"));
        assertEquals("13800000000", bind.get("username"));
    }

    @Test
    public void bindingANameToSeasonsOfAnyYearSendsTheTickedOnes() {
        backend.put("homePage/searchPigeonmasterFrYear", "[{\"pigeonmaster\":\"张三\"}]")
                .put("homePage/getPigeonMasterSeasonInfo", "[{\"sid\":\"S9\",\"ciclubname\":\"东湖信鸽俱乐部\"},"
                        + "{\"sid\":\"S5\",\"ciclubname\":\"西湖公棚\",\"isbinding\":\"Y\"}]")
                .put("homePage/addBindMySeason", "\"\"");
        SearchPeopleActivity.start(caller(), "张三");
        // The search screen is opened with the intent that start fired, and it searches for the
        // passed name without further input.
        SearchPeopleActivity search = open(SearchPeopleActivity.class, next());
        Backend.until(() -> hasText(search.findViewById(R.id.rv_matching), "张三"));
        tapRow(root(search), "张三");
        // Tapping a hit loads that name's seasons into a popup, in which S5 is already bound.
        Backend.until(() -> popup() != null && hasText(popup(), "西湖公棚"));
        assertEquals("张三", backend.last("homePage/getPigeonMasterSeasonInfo").params.get("pigeonmaster"));
        tap(popup().findViewById(R.id.btn_commit));
        // Committing with nothing ticked is refused with a toast.
        assertTrue(toasted("请选择要绑定的主办方"));
        tapRow(popup(), "东湖信鸽俱乐部");
        tap(popup().findViewById(R.id.btn_commit));
        Backend.until(() -> toasted("已匹配张三"));
        // Only the ticked S9 is sent; S5 is not in the list.
        assertEquals("[{\"sid\":\"S9\"}]", backend.last("homePage/addBindMySeason").params.get("seasonlist"));
    }

    @Test
    public void seasonMasterSearchSendsTheNameTypedInItsDialogFromTheKeyboard() {
        // The reply for this path is an object holding a count and a list, unlike the plain arrays
        // used elsewhere.
        backend.put("homePage/serachMasterFrSeason", "{\"PigeonMasternum\":1,\"pigeonmasterlist\":[{\"pigeonmaster\":\"张三\"}]}");
        SearchSidPeopleActivity.start(caller(), season());
        SearchSidPeopleActivity search = open(SearchSidPeopleActivity.class, next());
        EditText name = search.findViewById(R.id.et_search);
        name.setText("张三");
        // The keyboard's search action alone sends the request, carrying the typed name and the
        // season's sid.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.until(() -> backend.last("homePage/serachMasterFrSeason") != null);
        assertEquals("张三", backend.last("homePage/serachMasterFrSeason").params.get("pigeonmaster"));
        assertEquals("S9", backend.last("homePage/serachMasterFrSeason").params.get("sid"));
    }

    @Test
    public void myRacesListBoundSeasonsAndSearchANewNameFromTwoCharacters() {
        backend.put("head/getBindClubAndMatch", "[{\"ciid\":11,\"sid\":\"S9\",\"ciclubname\":\"东湖信鸽俱乐部\",\"seasonname\":\"2024秋季赛\"}]");
        MyBonusListActivity.start(caller());
        MyBonusListActivity mine = open(MyBonusListActivity.class, next());
        Backend.until(() -> hasText(root(mine), "2024秋季赛"));
        // Tapping a bound season opens its season page, with the ClubBean as a Parcelable data
        // extra.
        tapRow(root(mine), "东湖信鸽俱乐部");
        Intent season = next();
        assertEquals(SeasonInfoActivity.class.getName(), season.getComponent().getClassName());
        assertEquals("S9", ((ClubBean) season.getParcelableExtra("data")).getSid());
        tap(mine.findViewById(R.id.iv_right));
        // The right-hand icon leads to the one-key unbind screen.
        assertEquals(OneKeyUnbindMasterActivity.class.getName(), next().getComponent().getClassName());

        tap(mine.findViewById(R.id.btn_add_season));
        EditText name = mine.findViewById(R.id.edt_global_search);
        // One character is refused with a dialog; two characters are enough to open the search
        // screen with the name as a string extra.
        name.setText("张");
        tap(mine.findViewById(R.id.tv_matching_search));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "抱歉,至少输入两位名称搜索"));
        name.setText("张三");
        tap(mine.findViewById(R.id.tv_matching_search));
        assertEquals("张三", next().getStringExtra("data"));
    }

    @Test
    public void unbindingSendsTheTickedSeasonsAfterConfirming() {
        // The row label joins the name with the year and a season-type word, so the wait also
        // checks that formatting.
        backend.put("homePage/getViewBoundSeasons", "[{\"pigeonmaster\":\"张三\",\"seasonyear\":\"2024\",\"seasontype\":\"A\",\"sid\":\"S9\","
                + "\"ciclubname\":\"东湖信鸽俱乐部\"}]")
                .put("homePage/delMyEventUnbundling", "\"\"");
        OneKeyUnbindMasterActivity.start(caller());
        OneKeyUnbindMasterActivity unbind = open(OneKeyUnbindMasterActivity.class, next());
        Backend.until(() -> hasText(root(unbind), "张三(2024年秋赛)"));
        // While no season is ticked, the unbind button is refused; after ticking, it only asks for
        // confirmation, and the request goes out from the confirm button.
        tap(unbind.findViewById(R.id.btn_add_season));
        assertTrue(toasted("请选择要解绑的赛季"));
        tapRow(root(unbind), "东湖信鸽俱乐部");
        tap(unbind.findViewById(R.id.btn_add_season));
        tap(unbind.findViewById(R.id.tv_determine));
        Backend.until(() -> toasted("解除匹配成功"));
        // Each unbound season is sent as its name and sid.
        assertEquals("[{\"pigeonmaster\":\"张三\",\"sid\":\"S9\"}]", backend.last("homePage/delMyEventUnbundling").params.get("seasonlist"));
    }

    @Test
    public void myResultsShowTheBoundNamesPigeonsAndOpenTheirFlightChart() {
        backend.put("head/getMasterForClub", "[{\"ciid\":11,\"sid\":\"S9\",\"pigeonmaster\":\"张三\"}]")
                .put("homePage/getPigeonFrSeason", "[{\"rciloopno\":\"2024-01-000001\",\"riid\":30001,\"ranking\":3,\"Ullage\":\"500\"}]");
        // The season page must fetch the bound names before it shows the results button.
        SeasonInfoActivity page = open(SeasonInfoActivity.class, seasonIntent());
        Backend.until(() -> hasText(root(page), "我的成绩"));
        tap(page.findViewById(R.id.btn_my_pigeon));
        MyPigeonActivity results = open(MyPigeonActivity.class, next());
        Backend.until(() -> hasText(root(results), "3名"));
        assertNotNull(find(root(results), "张三"));
        // The best-ranking summary is a single text with a line break between label and value.
        assertNotNull(find(root(results), "本场最高名次\n3"));
        // Results are requested for the bound name taken from the master list.
        assertEquals("张三", backend.last("homePage/getPigeonFrSeason").params.get("pigeonmaster"));
        // Tapping the ring number opens the flight chart.
        tap(find(root(results), "2024-01-000001"));
        Intent fly = next();
        assertEquals(FlyInfoActivity.class.getName(), fly.getComponent().getClassName());
    }

    /**
     * Starts the season page from a bare caller and returns the intent it fired.
     */
    private Intent seasonIntent() {
        SeasonInfoActivity.start(caller(), season());
        return next();
    }

    @Test
    public void flightChartComparesMySpeedsWithTheChampions() {
        // Two flights of 200 and 300 km with their speeds, and one champion speed for each race.
        backend.put("homePage/getPigeonSeasonDetail", "[{\"riid\":30001,\"Ullage\":\"200\",\"MinuteSpeed\":\"1200\"},"
                + "{\"riid\":30002,\"Ullage\":\"300\",\"MinuteSpeed\":\"1400\"}]")
                .put("homePage/getChampionSpeed", "[{\"MinuteSpeed\":\"1300\"},{\"MinuteSpeed\":\"1500\"}]");
        FlyInfoActivity chart = openChart();
        LineChart line = chart.findViewById(R.id.linechart_view);
        // Two data sets are drawn: the pigeon's speeds and the champions' speeds.
        Backend.until(() -> line.getLineData() != null && line.getLineData().getDataSetCount() == 2);
        // 500.0km is the two distances added together, 200 + 300, and 1,300 is the first champion
        // speed with a grouping separator.
        assertNotNull(find(root(chart), "500.0km"));
        assertNotNull(find(root(chart), "1,300"));
        // The champion request is built from the detail reply by joining its riids with commas, so
        // it can only go out after that reply.
        assertEquals("30001,30002", backend.last("homePage/getChampionSpeed").params.get("spliceinsql"));
        assertEquals("2024-01-000001", backend.last("homePage/getPigeonSeasonDetail").params.get("rciloopno"));
        // The select button narrows the chart to the pigeon's own line, dropping the champion set
        // and changing the button's label.
        tap(chart.findViewById(R.id.btn_select));
        assertNotNull(find(root(chart), "只看我的分速"));
        assertEquals(1, line.getLineData().getDataSetCount());
    }

    @Test
    public void flightChartWithoutDataSaysSo() {
        // An empty detail list leaves nothing to draw; the select button then answers with a
        // no-data toast.
        backend.put("homePage/getPigeonSeasonDetail", "[]");
        FlyInfoActivity chart = openChart();
        Backend.until(() -> backend.last("homePage/getPigeonSeasonDetail") != null);
        tap(chart.findViewById(R.id.btn_select));
        assertTrue(toasted("暂无赛鸽飞行数据"));
    }

    private FlyInfoActivity openChart() {
        // The chart screen is started with a pigeon bean whose ring number becomes the rciloopno
        // of the detail request.
        com.lorletro.xinge.common.model.MatchAmountBean pigeon = new com.lorletro.xinge.common.model.MatchAmountBean();
        pigeon.setCiid(11);
        pigeon.setSid("S9");
        pigeon.setPigeonmaster("张三");
        pigeon.setRciloopno("2024-01-000001");
        FlyInfoActivity.start(caller(), pigeon);
        return open(FlyInfoActivity.class, next());
    }
}
