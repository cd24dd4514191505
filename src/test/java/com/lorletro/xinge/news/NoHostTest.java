/*
 * Drives four news-tab fragments under Robolectric against JSON replies registered on the backend
 * rule. Each fragment sits in a bare FragmentActivity built by host. Every test signs in and
 * registers replies before calling host, so they are in place when the fragment is created. It
 * then waits for the expected text in the decor view, taps rows or buttons, and checks two things:
 * the request parameters the backend recorded, and the intent the host activity was asked to
 * start.
 */
package com.lorletro.xinge.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.ui.activity.home.OfficialShelfDataActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.fragment.news.CheckPigeonFragment;
import com.lorletro.xinge.ui.fragment.news.ClubDataFragment;
import com.lorletro.xinge.ui.fragment.news.OrganizerFragment;
import com.lorletro.xinge.ui.fragment.news.SponsorAnnouncementFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pages whose host screen the sources lack: each is shown in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class NoHostTest {
    /**
     * JUnit creates a new test-class instance for each test, so every test gets its own Backend
     * rule and none sees another's replies or recorded requests.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Builds and fully sets up a plain FragmentActivity, then adds the fragment to the window's
     * content container. Because the add uses commitNow, the fragment's view exists before this
     * returns, so callers can search the decor view at once. Activities the fragment starts are
     * recorded on this activity's shadow, which is why tests read shadowOf(page).
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * The fragment is created with argument "1", which must reach the request as clubtype. The
     * notice and the ad both carry ciid 11; the ad also has jumptype 102. Tapping the notice
     * should open its noticeurl in the web view activity, and tapping the ad should open the
     * club's details with "11" under key_ciidstr.
     */
    @Test
    public void announcementsListNoticesUnderTheirAds() {
        Backend.signIn("13800000000");
        backend.put("homePage/getClubNewsInfo", "[{\"ciid\":11,\"username\":\"club11\",\"contenttype\":\"101\","
                        + "\"noticetitle\":\"关于秋季决赛的通知\",\"noticeurl\":\"http://example.org/notice/3\",\"addtime\":\"20241102073000000\"}]")
                .put("homePage/getadvertising", "[{\"contenttype\":\"101\",\"imagecontext\":\"东湖公棚招鸽\","
                        + "\"jumptype\":\"102\",\"ciid\":11,\"username\":\"club11\",\"addtime\":\"20241102073000000\"}]");
        FragmentActivity page = host(SponsorAnnouncementFragment.newInstance("1"));
        View root = page.getWindow().getDecorView();
        // Both rows are awaited because the notice and the ad come from two separate endpoints.
        Backend.until(() -> PostsTest.find(root, "关于秋季决赛的通知") != null && PostsTest.find(root, "东湖公棚招鸽") != null);
        assertEquals("1", backend.last("homePage/getClubNewsInfo").params.get("clubtype"));
        // getNextStartedActivity removes the intent it returns, so the second tap below is checked
        // against its own intent, not this one.
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "关于秋季决赛的通知")));
        assertEquals("http://example.org/notice/3", OrganizerTest.webUrl(shadowOf(page).getNextStartedActivity()));
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "东湖公棚招鸽")));
        Intent club = shadowOf(page).getNextStartedActivity();
        assertEquals(OrganizerDetailsActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("11", club.getStringExtra("key_ciidstr"));
    }

    @Test
    public void loftSearchNeedsWordsAndOpensTheFoundLoft() {
        Backend.signIn("13800000000");
        backend.put("homePage/getLoftList", "[{\"ciid\":11,\"ciclubname\":\"东湖公棚\"}]")
                .put("homePage/getSearchLoft", "[{\"ciid\":12,\"ciclubname\":\"西山公棚\"}]");
        FragmentActivity page = host(new OrganizerFragment());
        View root = page.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "东湖公棚") != null);
        // The first tap comes while the box is empty, so only the empty-input toast should appear.
        page.findViewById(R.id.tv_search_start).performClick();
        PostsTest.assertToast("请输入搜索内容");
        ((EditText) page.findViewById(R.id.edt_global_search)).setText("西山");
        page.findViewById(R.id.tv_search_start).performClick();
        Backend.until(() -> PostsTest.find(root, "西山公棚") != null);
        // The typed words go out as ciclubname, and the row shown comes from the search endpoint,
        // not from the initial loft list.
        assertEquals("西山", backend.last("homePage/getSearchLoft").params.get("ciclubname"));
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "西山公棚")));
        Intent loft = shadowOf(page).getNextStartedActivity();
        assertEquals(OfficialShelfDataActivity.class.getName(), loft.getComponent().getClassName());
    }

    @Test
    public void clubSearchFromTheKeyboardLoadsItsNextPagesEvenAfterTheBoxIsCleared() {
        Backend.signIn("13800000000");
        // The puts that carry a pagenum pair serve only requests with that page number. Pages 1, 2
        // and 3 therefore return different clubs, and the rows show which endpoint and page were
        // used.
        backend.put("homePage/getClubData", "[" + clubData("东湖公棚") + "]")
                .put("homePage/getClubData", "pagenum", "2", "[" + clubData("南湖公棚") + "]")
                .put("homePage/getClubDataSearch", "[" + clubData("西山公棚") + "]")
                .put("homePage/getClubDataSearch", "pagenum", "2", "[" + clubData("北山公棚") + "]")
                .put("homePage/getClubDataSearch", "pagenum", "3", "[" + clubData("中山公棚") + "]");
        FragmentActivity page = host(new ClubDataFragment());
        View root = page.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "东湖公棚") != null);
        EditText words = page.findViewById(R.id.edt_global_search);
        words.setText("西山");
        words.onEditorAction(words.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the soft keyboard sends the action its box asks for, with no KeyEvent
        // Waiting for 东湖公棚 to disappear as well shows that the search replaced the list instead of
        // adding to it.
        Backend.until(() -> PostsTest.find(root, "西山公棚") != null && PostsTest.find(root, "东湖公棚") == null);
        SmartRefreshLayout more = page.findViewById(R.id.view_refresh);
        // Since a search is active, load-more must ask the search endpoint for page 2, which adds
        // 北山公棚.
        assertTrue(more.autoLoadMore());
        Backend.until(() -> PostsTest.find(root, "北山公棚") != null);
        assertEquals("2", backend.last("homePage/getClubDataSearch").params.get("pagenum"));

        // Clearing the box with the delete icon must not end the search paging: the next load-more
        // still goes to the search endpoint, now for page 3.
        page.findViewById(R.id.iv_search_input_delete).performClick();
        assertTrue(more.autoLoadMore());
        RecyclerView list = page.findViewById(R.id.rv_home_page);
        // Three items means page 3 was appended after search pages 1 and 2, not that an unfiltered
        // list was reloaded.
        Backend.until(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = new ArrayList<>();
        for (Object club : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((MatchAmountBean) club).getCiclubname());
        }
        assertEquals("[西山公棚, 北山公棚, 中山公棚]", shown.toString());
        assertEquals("3", backend.last("homePage/getClubDataSearch").params.get("pagenum"));
    }

    /**
     * Builds one club row as JSON; only ciclubname varies, so rows are told apart by name.
     */
    private static String clubData(String name) {
        return "{\"ciclubname\":\"" + name + "\",\"riracingname\":\"决赛\",\"RIRacingStartTime\":\"2024-11-02 07:30:00\"}";
    }

    /**
     * The first half removes the listed pigeon through a long-press and a confirmation. The second
     * half checks that a ring number of the wrong form is refused with a dialog. It then checks
     * that a valid ring lists the pigeon, and that tapping it adds the pigeon to the watch list
     * and opens its page.
     */
    @Test
    public void pigeonLookupByRingAddsToTheWatchList() {
        Backend.signIn("13800000000");
        backend.put("homePage/getUserPigeonList", "[{\"sid\":5,\"rciloopno\":\"2024-22-0001111\",\"pigeonmaster\":\"老王\"}]")
                .put("homePage/getPigeonByName", "[{\"sid\":5,\"rciloopno\":\"2024-22-0012345\",\"pigeonmaster\":\"小李\"}]")
                .put("homePage/addUserPigeonRela", "\"\"").put("homePage/getRemoveRacingFanciers", "\"\"");
        FragmentActivity page = host(new CheckPigeonFragment());
        View root = page.getWindow().getDecorView();
        Backend.until(() -> PostsTest.find(root, "老王") != null);
        PostsTest.longClick(PostsTest.rowOf(PostsTest.find(root, "老王")));
        // The long-press brings up a confirmation dialog; its positive button should send the
        // removal carrying the row's rciloopno.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Backend.until(() -> PostsTest.find(root, "老王") == null);
        assertEquals("2024-22-0001111", backend.last("homePage/getRemoveRacingFanciers").params.get("rciloopno"));

        EditText ring = page.findViewById(R.id.edt_global_search);
        // 123 lacks the dashed form of the ring numbers used here, so the search button should
        // show a dialog containing 格式有误.
        ring.setText("123");
        page.findViewById(R.id.tv_search_start).performClick();
        assertNotNull(PostsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "格式有误"));
        // Dismissed so the next search runs with no dialog left over the page.
        ShadowDialog.getLatestDialog().dismiss();

        ring.setText("2024-22-0012345");
        page.findViewById(R.id.tv_search_start).performClick();
        Backend.until(() -> PostsTest.find(root, "小李") != null);
        PostsTest.click(PostsTest.rowOf(PostsTest.find(root, "小李")));
        // The add request is awaited first and then the activity start. peekNextStartedActivity
        // leaves the intent queued for the assertion below.
        Backend.until(() -> backend.last("homePage/addUserPigeonRela") != null);
        assertEquals("2024-22-0012345", backend.last("homePage/addUserPigeonRela").params.get("rciloopno"));
        Backend.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(SeePigeonActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
