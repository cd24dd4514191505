/*
 * Drives the home screen's season screens in a Robolectric activity with canned server replies,
 * and checks both what each screen shows and the parameters it sends. Each test queues replies
 * with backend.put, starts a screen from an intent and opens whatever intent that screen starts
 * next. It then waits with Backend.until for the asynchronous load to render, and reads the last
 * request to a path to check its parameters. Screens are reached the way a user reaches them: race
 * details lead to season data, season data to the organizer's seasons, and a season page to its
 * races, past seasons and pigeon list.
 */
package com.lorletro.xinge.home;

import static com.lorletro.xinge.home.HomeTest.caller;
import static com.lorletro.xinge.Backend.find;
import static com.lorletro.xinge.home.HomeTest.hasText;
import static com.lorletro.xinge.home.HomeTest.next;
import static com.lorletro.xinge.home.HomeTest.open;
import static com.lorletro.xinge.home.HomeTest.tap;
import static com.lorletro.xinge.home.HomeTest.tapRow;
import static com.lorletro.xinge.home.HomeTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.activity.home.CollectPaySearchActivity;
import com.lorletro.xinge.ui.activity.home.CollectPigeonActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.OfficialShelfDataActivity;
import com.lorletro.xinge.ui.activity.home.OtherSeasonActivity;
import com.lorletro.xinge.ui.activity.home.SeasonDataActivity;
import com.lorletro.xinge.ui.activity.home.SeasonInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Seasons: a race's season data, an organizer's seasons, a season's page, past seasons and its pigeon list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SeasonTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own Backend rule, and
     * replies queued in one test do not carry into another.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Signing in before every test gives the screens a logged-in user before any of them is
     * started.
     */
    @Before
    public void signIn() {
        Backend.signIn("13800000000");
    }

    /**
     * Texts are searched from the decor view so that a match anywhere in the window counts,
     * headers and list rows alike.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** A season's page as the organizer's season list opens it. */
    private SeasonInfoActivity openSeason() {
        // These fields are what the organizer's season list hands over; ciid 11 and sid S9 are the
        // values the tests later expect in the season page's requests.
        ClubBean season = new ClubBean();
        season.setCiid(11);
        season.setSid("S9");
        season.setCiclubname("东湖信鸽俱乐部");
        season.setSeasonname("2024秋季赛");
        SeasonInfoActivity.start(caller(), season);
        return open(SeasonInfoActivity.class, next());
    }

    @Test
    public void seasonDataListsTheSeasonsRacesAndLeadsToOtherSeasons() {
        // One reply is queued per endpoint the flow touches: the race itself, the season header
        // with its phone, the season's races, and the organizer's other seasons.
        backend.put("homePage/EventDetails", "{\"riid\":30001,\"ciid\":11,\"clubtype\":\"1\",\"gamestate\":\"F\"}")
                .put("homePage/SeasonLoftDetails", "{\"seasonname\":\"2024秋季赛\",\"phone\":\"0571-1234\"}")
                .put("homePage/LevelDetails", "[{\"riid\":30002,\"riracingname\":\"预赛 200公里\",\"RIRacingStartTime\":\"2024-10-01 07:00:00\",\"gamestate\":\"F\"}]")
                .put("homePage/LoftSeasonList", "[{\"ciid\":11,\"sid\":\"S8\",\"seasonname\":\"2023秋季赛\",\"EntryFee\":300}]");
        // The race carries sid S9, and that sid must reach the LevelDetails request made by the
        // season-data screen reached through the organizer name.
        MatchAmountBean race = new MatchAmountBean();
        race.setRiid(30001);
        race.setSid("S9");
        race.setShowBigData(true);
        EventDetailsActivity.start(caller(), race);
        EventDetailsActivity details = open(EventDetailsActivity.class, next());
        tap(details.findViewById(R.id.tv_organizer_name));
        SeasonDataActivity data = open(SeasonDataActivity.class, next());
        // The phone from SeasonLoftDetails is shown behind a label, so the match needs the full
        // "联系方式：0571-1234" and not the bare number.
        Backend.until(() -> hasText(root(data), "预赛 200公里") && hasText(root(data), "联系方式：0571-1234"));
        assertEquals("S9", backend.last("homePage/LevelDetails").params.get("sid"));
        tapRow(root(data), "预赛 200公里");
        // A race row passes its MatchAmountBean as a Serializable "data" extra; riid 30002 is the
        // LevelDetails row, not the race the flow started from.
        MatchAmountBean opened = (MatchAmountBean) next().getSerializableExtra("data");
        assertEquals(30002, opened.getRiid());

        tap(data.findViewById(R.id.tv_right));
        OfficialShelfDataActivity shelf = open(OfficialShelfDataActivity.class, next());
        Backend.until(() -> hasText(root(shelf), "2023秋季赛"));
        // The organizer's season list is asked with the current season's sid S9, and each row
        // shows its EntryFee 300 as "参赛费：300".
        assertEquals("S9", backend.last("homePage/LoftSeasonList").params.get("sid"));
        assertNotNull(find(root(shelf), "参赛费：300"));
        tapRow(root(shelf), "2023秋季赛");
        Intent season = next();
        assertEquals(SeasonInfoActivity.class.getName(), season.getComponent().getClassName());
        // A season row passes a Parcelable ClubBean under "data", not a Serializable, so it is
        // read with getParcelableExtra.
        assertEquals("S8", ((ClubBean) season.getParcelableExtra("data")).getSid());
    }

    @Test
    public void organizerSeasonSearchNeedsTextAndSendsIt() {
        // An empty season list keeps the screen blank, so only search results can put "2022春季赛" on
        // it.
        backend.put("homePage/LoftSeasonList", "[]")
                .put("homePage/SearchLoftSeason", "[{\"ciid\":11,\"sid\":\"S7\",\"seasonname\":\"2022春季赛\"}]");
        MatchAmountBean club = new MatchAmountBean();
        club.setCiid(11);
        OfficialShelfDataActivity.start(caller(), club);
        OfficialShelfDataActivity shelf = open(OfficialShelfDataActivity.class, next());
        tap(shelf.findViewById(R.id.tv_search_start));
        // Searching with an empty box only shows the toast; the search request is checked only
        // after text is entered.
        assertTrue(toasted("请输入搜索内容"));
        ((EditText) shelf.findViewById(R.id.edt_global_search)).setText("2022");
        tap(shelf.findViewById(R.id.tv_search_start));
        Backend.until(() -> hasText(root(shelf), "2022春季赛"));
        // The typed text goes to the server as the seasonname parameter.
        assertEquals("2022", backend.last("homePage/SearchLoftSeason").params.get("seasonname"));
    }

    @Test
    public void organizerSeasonSearchCutsPastedTextTo15Characters() {
        backend.put("homePage/LoftSeasonList", "[]");
        MatchAmountBean club = new MatchAmountBean();
        club.setCiid(11);
        OfficialShelfDataActivity.start(caller(), club);
        OfficialShelfDataActivity shelf = open(OfficialShelfDataActivity.class, next());
        EditText search = shelf.findViewById(R.id.edt_global_search);
        // The pasted text is 23 characters. Counting "2024" (4), "秋季赛" (7), "决赛" (9), "500" (12),
        // "公里" (14) and "东" (15), the field keeps exactly the first 15.
        search.setText("2024秋季赛决赛500公里东湖信鸽俱乐部");
        assertEquals("2024秋季赛决赛500公里东", search.getText().toString());
    }

    @Test
    public void seasonPageShowsItsHeaderAndRaces() {
        // collectpigeonnum arrives as a string, and the race has gamestate "P" and ReturnAmount
        // 45; the checks below look for how each of these is rendered.
        backend.put("homePage/getSeasonDetail", "{\"ciclubname\":\"东湖信鸽俱乐部\",\"seasonname\":\"2024秋季赛\",\"collectpigeonnum\":\"120\"}")
                .put("homePage/getMatchForClub", "[{\"riid\":30001,\"riracingname\":\"决赛 500公里\",\"RIRacingStartTime\":\"2024-11-02 07:30:00\","
                        + "\"gamestate\":\"P\",\"ReturnAmount\":45}]");
        SeasonInfoActivity season = openSeason();
        // The pigeon count is rendered on two lines as "收鸽清单\n120羽", so the newline is part of the
        // matched text.
        Backend.until(() -> hasText(root(season), "决赛 500公里") && hasText(root(season), "收鸽清单\n120羽"));
        assertNotNull(find(root(season), "归巢：45"));
        // gamestate "P" is shown as "比赛中".
        assertNotNull(find(root(season), "比赛中"));
        assertEquals("S9", backend.last("homePage/getMatchForClub").params.get("sid"));
        tapRow(root(season), "决赛 500公里");
        assertEquals(EventDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pastSeasonsOpenTheirOwnPage() {
        backend.put("homePage/getOtherSeasonList", "[{\"ciid\":11,\"sid\":\"S8\",\"seasonname\":\"2023秋季赛\"}]");
        SeasonInfoActivity season = openSeason();
        tap(find(root(season), "往期"));
        OtherSeasonActivity past = open(OtherSeasonActivity.class, next());
        Backend.until(() -> hasText(root(past), "2023秋季赛"));
        // The season's ciid 11 is sent as the string "11".
        assertEquals("11", backend.last("homePage/getOtherSeasonList").params.get("ciid"));
        tapRow(root(past), "2023秋季赛");
        ClubBean opened = next().getParcelableExtra("data");
        assertEquals("S8", opened.getSid());
        // The getOtherSeasonList row carries no ciclubname, so the club name in the opened season
        // comes from the season page the user started from.
        assertEquals("东湖信鸽俱乐部", opened.getCiclubname());
    }

    @Test
    public void collectedPigeonListSearchesByMasterLocally() {
        // Two collected pigeons with different masters give the local search one row to keep and
        // one to drop.
        backend.put("head/getCollectPigeon", "[{\"masterid\":\"M1\",\"pigeonmaster\":\"张三\",\"rciloopno\":\"2024-01-000001\"},"
                + "{\"masterid\":\"M2\",\"pigeonmaster\":\"李四\",\"rciloopno\":\"2024-01-000002\"}]");
        SeasonInfoActivity season = openSeason();
        tap(season.findViewById(R.id.btn_collect_num));
        CollectPigeonActivity list = open(CollectPigeonActivity.class, next());
        Backend.until(() -> hasText(root(list), "2024-01-000002"));
        assertNotNull(find(root(list), "收鸽清单"));
        assertNotNull(find(root(list), "第1页"));
        tap(list.findViewById(R.id.iv_right));
        CollectPaySearchActivity search = open(CollectPaySearchActivity.class, next());
        // An empty box only shows the toast.
        tap(search.findViewById(R.id.btn_search));
        assertTrue(toasted("请输入参赛名"));
        ((EditText) search.findViewById(R.id.et_input)).setText("李");
        tap(search.findViewById(R.id.btn_search));
        // Both checks run right after the tap with no wait, and no reply is queued for the search,
        // so the filtering happens on the already loaded list.
        assertTrue(hasText(root(search), "2024-01-000002"));
        assertEquals(null, find(root(search), "2024-01-000001"));
    }
}
