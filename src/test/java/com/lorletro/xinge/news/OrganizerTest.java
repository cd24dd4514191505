/*
 * Exercises club and loft screens under Robolectric: the club profile and its follow-then-chat
 * button, and the followed-clubs list in MainActivity. It also covers race analysis, quick news, a
 * master's pigeon and match tables, and club search. Screens with a static start method are
 * reached through open. Screens reached by a tap are built from the tapping activity's next
 * started intent, so extras pass through as the app sets them. Each test signs in, registers JSON
 * replies per endpoint, waits for expected text, and checks the parameters the backend recorded.
 * webUrl is shared with NoHostTest.
 */
package com.lorletro.xinge.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.Backend;
import com.netease.nim.uikit.business.session.activity.NimWebViewActivity;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.bean.WebViewInfoBean;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.MyPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SponsorMatchActivity;
import com.lorletro.xinge.ui.activity.live.FollowNumberActivity;
import com.lorletro.xinge.ui.activity.live.MsgDataAnalysisActivity;
import com.lorletro.xinge.ui.activity.news.AnalysisDetailActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.live.QuickNewsActivity;
import com.lorletro.xinge.ui.activity.live.SponsorDetailsInfoActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Organizers (clubs, lofts) and their race data. */
@RunWith(RobolectricTestRunner.class)
public class OrganizerTest {
    /**
     * A new instance per test, so replies and recorded requests never carry from one test to the
     * next.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Reply template for news/getUserData. The %s takes the isfocus value, N or Y here, and the
     * tests expect it to decide whether the message button reads +关注 or 私信.
     */
    static final String CLUB = "{\"ciid\":11,\"username\":\"club11\",\"nickname\":\"东湖信鸽俱乐部\",\"usertype\":\"SU\","
            + "\"netaccount\":\"11\",\"fansnum\":120,\"isfocus\":\"%s\"}";

    /** Runs a screen's start(...) from a plain activity and opens the screen it starts. */
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> starter) {
        // The host activity only records the intent that start asks for. The target activity is
        // then created and set up from that recorded intent, so it receives exactly the extras
        // start put there.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * While the club is not followed, the first tap on the message button should follow it. The
     * reply is switched to isfocus Y before that tap, so the screen's next load shows 私信. Only the
     * second tap opens the chat, with the club's account and a MatchAmountBean carrying ciid 11.
     */
    @Test
    public void messagingAClubFollowsItFirstThenOpensTheChat() {
        Backend.signIn("13800000000");
        backend.put("news/getUserData", String.format(CLUB, "N")).put("news/addFriends", "\"\"");
        OrganizerDetailsActivity club = open(OrganizerDetailsActivity.class, a -> OrganizerDetailsActivity.start(a, "11", "club11"));
        TextView name = club.findViewById(R.id.tv_name);
        TextView message = club.findViewById(R.id.tv_send_msg);
        Backend.until(() -> "东湖信鸽俱乐部".equals(name.getText().toString()));
        assertEquals("+关注", message.getText().toString());

        backend.put("news/getUserData", String.format(CLUB, "Y"));
        PostsTest.click(message);
        Backend.until(() -> "私信".equals(message.getText().toString()));
        assertEquals("club11", backend.last("news/addFriends").params.get("othername"));

        PostsTest.click(message);
        Intent chat = shadowOf(club).getNextStartedActivity();
        assertEquals("11", chat.getStringExtra("account"));
        assertEquals(11, ((MatchAmountBean) chat.getSerializableExtra("amountbean")).getCiid());
    }

    @Test
    public void followedClubsListOpensTheClubsMessageStream() {
        Backend.signIn("13800000000");
        backend.put("news/getUserFocusClubList", "[{\"ciid\":11,\"username\":\"club11\",\"ciclubname\":\"东湖信鸽俱乐部\","
                        + "\"newstext\":\"决赛开笼\",\"isread\":\"Y\"}]")
                .put("news/getClubChatRecord", "[{\"newstype\":1,\"newstitle\":\"秋季决赛快讯\",\"newstext\":\"已归巢 120 羽\","
                        + "\"newsurl\":\"http://example.org/n/1\"}]");
        // The tab_index extra 3 opens MainActivity on the followed-clubs list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 3)).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "东湖信鸽俱乐部") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "东湖信鸽俱乐部")));
        FollowNumberActivity stream = Robolectric.buildActivity(FollowNumberActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View page = stream.getWindow().getDecorView();
        // Opening the stream should load the club's records and also mark its messages read. The
        // wait therefore covers the updMessageState request too, and both requests should carry
        // ciid 11.
        Backend.until(() -> PostsTest.find(page, "秋季决赛快讯") != null && backend.last("news/updMessageState") != null);
        assertEquals("11", backend.last("news/getClubChatRecord").params.get("ciid"));
        assertEquals("11", backend.last("news/updMessageState").params.get("ciid"));

        // The unfollow reply is registered only now, before the long-press. root still refers to
        // MainActivity's decor view, so the row pressed is the one in the followed list.
        backend.put("news/userUnfollowClub", "\"\"");
        PostsTest.longClick(PostsTest.rowOf(PostsTest.find(root, "东湖信鸽俱乐部")));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消关注", menu.getListView().getAdapter().getItem(0));
        // Taps the first menu item, 取消关注, which should send the unfollow request for ciid 11.
        shadowOf(menu).clickOnItem(0);
        Backend.until(() -> backend.last("news/userUnfollowClub") != null);
        assertEquals("11", backend.last("news/userUnfollowClub").params.get("ciid"));
    }

    @Test
    public void raceDataAnalysisListsTheClubsRacesAndOpensOne() {
        Backend.signIn("13800000000");
        backend.put("news/getClubRacingList", "[{\"riid\":101,\"ciid\":11,\"riracingname\":\"秋季决赛 500公里\","
                + "\"RIRacingStartTime\":\"2024-11-02 07:30:00\",\"shareurl\":\"http://example.org/a/101\"}]");
        // The race list is fetched for the ciid given to start. Tapping a race opens its detail,
        // whose toolbar title should be the race name.
        MsgDataAnalysisActivity analysis = open(MsgDataAnalysisActivity.class, a -> MsgDataAnalysisActivity.start(a, "11"));
        View root = analysis.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "秋季决赛 500公里") != null);
        assertEquals("11", backend.last("news/getClubRacingList").params.get("ciid"));
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "秋季决赛 500公里")));
        AnalysisDetailActivity detail = Robolectric.buildActivity(AnalysisDetailActivity.class,
                shadowOf(analysis).getNextStartedActivity()).setup().get();
        assertEquals("秋季决赛 500公里", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void quickNewsListOpensTheStoryInTheBrowser() {
        Backend.signIn("13800000000");
        backend.put("news/getNewsFlashList", "[{\"newstitle\":\"决赛司放通知\",\"newsurl\":\"http://example.org/n/7\","
                + "\"creationtime\":\"20241102073000000\"}]");
        // The news list is fetched for the ciid given to start, and a tapped story should open its
        // newsurl in the web view activity.
        QuickNewsActivity news = open(QuickNewsActivity.class, a -> QuickNewsActivity.start(a, "11"));
        View root = news.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "决赛司放通知") != null);
        assertEquals("11", backend.last("news/getNewsFlashList").params.get("ciid"));
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "决赛司放通知")));
        assertEquals("http://example.org/n/7", webUrl(shadowOf(news).getNextStartedActivity()));
    }

    /**
     * A newsurl that already carries a username parameter should load unchanged in the web view.
     * The test also expects the web view to forbid mixed content.
     */
    @Test
    public void quickNewsStoryThatAlreadyNamesTheUserOpensAtItsOwnAddress() {
        Backend.signIn("13800000000");
        backend.put("news/getNewsFlashList", "[{\"newstitle\":\"决赛司放通知\",\"newsurl\":\"http://example.org/a?username=u1&id=7\","
                + "\"creationtime\":\"20241102073000000\"}]");
        QuickNewsActivity news = open(QuickNewsActivity.class, a -> QuickNewsActivity.start(a, "11"));
        View root = news.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "决赛司放通知") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "决赛司放通知")));
        NimWebViewActivity page = Robolectric.buildActivity(NimWebViewActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        WebView web = page.findViewById(R.id.tenX5_webView);
        assertEquals("http://example.org/a?username=u1&id=7", web.getUrl());
        // The X5 web view's mixed content mode is compared with the platform WebSettings constant.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }

    /**
     * Fails the test unless the intent targets NimWebViewActivity, then returns the URL from the
     * WebViewInfoBean in the data extra.
     */
    static String webUrl(Intent intent) {
        assertEquals(NimWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return ((WebViewInfoBean) intent.getSerializableExtra("data")).getUrl();
    }

    /**
     * A season row for master 老王 at club 11. It is both parsed into the ClubBean passed to start
     * and served as the head replies, so the screen and its replies name the same master.
     */
    static final String SEASON = "{\"ciid\":11,\"sid\":\"7\",\"ciclubname\":\"东湖公棚\",\"seasonyear\":\"2024\",\"pigeonmaster\":\"老王\","
            + "\"collectpigeonnum\":\"12\"}";

    @Test
    @Config(qualifiers = "w411dp-h1280dp")
    public void myPigeonsTableShowsRankingsAndHidesBonusesFromNonVip() {
        Backend.signIn("13800000000");
        // Two pigeons of race 101 are listed, both with Ullage 500. The first has ranking 3 and
        // totalbonus 800, and the second has ranking 0. The expected 3名, 500km, best place 3 and
        // 50% rate are all drawn from these two rows.
        backend.put("head/getMasterForClub", "[" + SEASON + "]")
                .put("homePage/getPigeonFrSeason", "[{\"riid\":101,\"rciloopno\":\"2024-22-0012345\",\"Ullage\":\"500\",\"ranking\":3,"
                        + "\"totalbonus\":800},{\"riid\":101,\"rciloopno\":\"2024-22-0012399\",\"Ullage\":\"500\",\"ranking\":0}]");
        ClubBean club = com.alibaba.fastjson.JSON.parseObject(SEASON, ClubBean.class);
        MyPigeonActivity mine = open(MyPigeonActivity.class, a -> MyPigeonActivity.start(a, club));
        View root = mine.getWindow().getDecorView();
        // The rankings table and the bonus table each load with a request of their own.
        Backend.until(() -> PostsTest.find(root, "3名") != null && PostsTest.find(root, "VIP可看") != null);
        assertNotNull(PostsTest.find(root, "500km"));
        assertEquals("本场最高名次\n3", ((TextView) mine.findViewById(R.id.tv_top_level)).getText().toString());
        assertEquals("50%\n存棚率", ((TextView) mine.findViewById(R.id.tv_stock_rate)).getText().toString());
        // The master name reaches this request from the ClubBean given to start.
        assertEquals("老王", backend.last("homePage/getPigeonFrSeason").params.get("pigeonmaster"));
    }

    @Test
    public void masterMatchHeaderShowsTheSeasonTotals() {
        Backend.signIn("13800000000");
        backend.put("head/getMasterForClub", "[" + SEASON + "]").put("head/getSeasonForUname", "[" + SEASON + "]")
                .put("homePage/getMasterSeasonSum", "{\"payentryamt\":\"1200\",\"totalruleamt\":\"300\",\"totalamt\":\"5000\"}");
        ClubBean club = com.alibaba.fastjson.JSON.parseObject(SEASON, ClubBean.class);
        SponsorMatchActivity match = open(SponsorMatchActivity.class, a -> SponsorMatchActivity.start(a, club));
        View root = match.getWindow().getDecorView();
        // Each total shows as the amount over its label on two lines, and the master name goes out
        // as qgpigeonmaster.
        Backend.until(() -> PostsTest.find(root, "1200\n参赛费总额") != null);
        assertNotNull(PostsTest.find(root, "5000\n累计总奖金"));
        assertEquals("老王", backend.last("homePage/getMasterSeasonSum").params.get("qgpigeonmaster"));
    }

    @Test
    public void clubProfileShowsItsRulesAndDetails() {
        Backend.signIn("13800000000");
        backend.put("news/getUserData", String.format(CLUB, "Y"))
                .put("news/getBylaws", "[{\"newstitle\":\"秋季决赛规程\",\"releasetime\":\"20241101080000000\",\"httpurl\":\"http://example.org/b/1\"}]")
                .put("news/getClubDetailsInfo", "{\"phone\":\"027-88880000\",\"introduction\":\"百年老棚\"}");
        OrganizerDetailsActivity club = open(OrganizerDetailsActivity.class, a -> OrganizerDetailsActivity.start(a, "11", "club11"));
        View root = club.getWindow().getDecorView();
        // The bylaws list loads for ciid 11 on the profile itself. The details link then opens a
        // screen that fetches the phone and introduction separately.
        Backend.until(() -> PostsTest.find(root, "秋季决赛规程") != null);
        assertEquals("11", backend.last("news/getBylaws").params.get("ciid"));
        PostsTest.click(club.findViewById(R.id.tv_details_info));
        SponsorDetailsInfoActivity details = Robolectric.buildActivity(SponsorDetailsInfoActivity.class,
                shadowOf(club).getNextStartedActivity()).setup().get();
        View page = details.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(page, "027-88880000") != null && PostsTest.find(page, "百年老棚") != null);
        // The details reply has no fax field, so the 传真 row is expected to show 暂无.
        assertEquals("暂无", ((TextView) PostsTest.rowOf(PostsTest.find(page, "传真")).findViewById(R.id.tv_item_des)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void searchTabsListTheirClubsFromTheFetchedList() {
        Backend.signIn("13800000000");
        backend.put("news/getSysDataUpdateTion", "{\"newtime\":\"1\"}").put("news/viewFriendAddressBook", "[]")
                .put("homePage/getClubInfoList", "[{\"ciid\":1,\"nickname\":\"东湖公棚\",\"clubtype\":\"1\"},"
                        + "{\"ciid\":3,\"nickname\":\"东湖俱乐部\",\"clubtype\":\"2\"}]");
        // The tab_index extra 4 opens MainActivity on the tab holding the 搜一搜 entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 4)).setup().get();
        Backend.until(() -> PostsTest.find(main.getWindow().getDecorView(), "搜一搜") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(main.getWindow().getDecorView(), "搜一搜")));
        AddUserActivity search = Robolectric.buildActivity(AddUserActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = search.getWindow().getDecorView();
        // Typing waits until getAllSponsor is non-null, that is until the getClubInfoList reply is
        // held. The tabs are expected to pick their clubs from that list.
        Backend.until(() -> search.getAllSponsor() != null);
        TabLayout tabs = search.findViewById(R.id.tb_title);
        // Tab 1 is selected before searching, so 东湖 matches the clubtype 1 entry, 东湖公棚.
        tabs.getTabAt(1).select();
        ((TextView) search.findViewById(R.id.edt_global_search)).setText("东湖");
        PostsTest.click(search.findViewById(R.id.tv_search_start));
        Backend.until(() -> PostsTest.find(root, "东湖公棚") != null);
        // Switching to tab 2 with the words still in the box should list the clubtype 2 entry.
        // Tapping it should pass a ClubBean with ciid 3 under key_clubbean.
        tabs.getTabAt(2).select();
        Backend.until(() -> PostsTest.find(root, "东湖俱乐部") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "东湖俱乐部")));
        Intent club = shadowOf(search).getNextStartedActivity();
        assertEquals(3, ((ClubBean) club.getParcelableExtra("key_clubbean")).getCiid());
    }
}
