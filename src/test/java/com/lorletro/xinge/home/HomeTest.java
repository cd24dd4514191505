/*
 * Robolectric tests for the home screen of MainActivity and for the race calendar it opens. They
 * drive real activities against replies stubbed in the Backend rule and check both what the
 * screens show and which request parameters they send. Each test signs in, builds the activity,
 * then waits on visible text or on recorded requests before tapping. The static helpers at the
 * bottom (tap, tapRow, next, popup, toasted, caller, open) are shared with the other home tests
 * through static imports, so the other tests rely on how they wait and consume intents.
 */
package com.lorletro.xinge.home;

import static com.lorletro.xinge.Backend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.RecentMatchesActivity;
import com.lorletro.xinge.ui.fragment.home.MainFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeTabShowsTheRacesTheServerHas() {
        Backend.signIn("13800000000");
        // The single race in the stubbed list carries riid 101, which the started intent must
        // still hold after the tap.
        backend.put("homePage/getAdList", "[]")
                .put("homePage/getMatchListFrSign", "[{\"riid\":101,\"ciid\":11,\"racingsign\":\"S\",\"ciclubname\":\"东湖信鸽俱乐部\","
                        + "\"riracingname\":\"秋季决赛 500公里\",\"RIRacingStartTime\":\"2024-11-02 07:30:00\",\"gamestate\":\"P\","
                        + "\"EntryAmount\":1200,\"ReturnAmount\":436}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> hasText(root, "秋季决赛 500公里"));
        // The list request must carry the signed-in account as its username parameter.
        assertEquals("13800000000", backend.last("homePage/getMatchListFrSign").params.get("username"));
        tapRow(root, "秋季决赛 500公里");
        // next() consumes the intent that the row tap started; its data extra is the race bean
        // itself, and the home list is expected to have set its show-big-data flag.
        MatchAmountBean race = (MatchAmountBean) next().getSerializableExtra("data");
        assertEquals(101, race.getRiid());
        assertTrue(race.isShowBigData());
    }

    @Test
    public void homeFillsItsBannersAndTheBonusTopThree() {
        Backend.signIn("13800000000");
        StringBuilder bonuses = new StringBuilder("[");
        // Four bonus entries with totals 899 down to 896; the list must cut them to three, so the
        // adapter count is 3.
        for (int i = 1; i <= 4; i++) {
            bonuses.append(i > 1 ? "," : "").append("{\"pigeonmaster\":\"鸽主").append(i).append("\",\"ciclubname\":\"东湖公棚\",")
                    .append("\"totalbonus\":").append(900 - i).append(",\"RIRacingStartTime\":\"2024-11-02 07:30:00\"}");
        }
        backend.put("homePage/getSlideShow", "[{\"imageurl\":\"http://example.org/s.png\",\"jumptype\":\"102\",\"ciid\":11,\"username\":\"club11\"}]")
                .put("game/getgamelist", "[{\"gameid\":\"g1\",\"gameimg\":\"http://example.org/g.png\"}]")
                .put("head/Getbonuslist", bonuses + "]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The heading text is built from the start time carried in the bonus entries, so both
        // waits depend on the bonus reply.
        Backend.until(() -> hasText(root, "鸽主3") && hasText(root, "11月02日奖金榜"));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rcy_list)).getAdapter().getItemCount());
        // Each banner keeps its pages in its first child, so child counts there show whether the
        // slideshow and game lists have been bound; both must be filled before tapping.
        ViewGroup activities = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_activity_banner)).getChildAt(0);
        ViewGroup sponsors = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_activity_sponsor)).getChildAt(0);
        Backend.until(() -> activities.getChildCount() > 0 && sponsors.getChildCount() > 0);
        // The first sponsor page comes from the slideshow entry with jumptype 102, and its ciid 11
        // is passed on as a string extra.
        tap(sponsors.getChildAt(0));
        assertEquals("11", next().getStringExtra("key_ciidstr"));
    }

    @Test
    public void racesNarrowByAreaAndClubName() {
        Backend.signIn("13800000000");
        backend.put("homePage/getSponsorArea", "[{\"province\":\"浙江\",\"ciprovice\":\"33\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // The fragment is looked up by the tag made from its class name, so the test can read its
        // area list directly.
        MainFragment home = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        // Waiting for exactly two list requests lets the opening loads finish first, so the later
        // last() checks see only requests caused by the filters.
        Backend.until(() -> !home.getSonsorAreaList().isEmpty()
                && backend.requests().stream().filter(r -> r.path.equals("homePage/getMatchListFrSign")).count() == 2);
        tap(main.findViewById(R.id.tv_address));
        Backend.until(() -> popup() != null && hasText(popup(), "浙江"));
        tapRow(popup(), "浙江");
        // Picking the area resends the list request with that area's code.
        Backend.until(() -> "33".equals(backend.last("homePage/getMatchListFrSign").params.get("ciprovice")));
        ((EditText) main.findViewById(R.id.et_search)).setText("东湖");
        tap(main.findViewById(R.id.tv_matching_search));
        // The club-name search is sent with the typed text, and the area code chosen earlier must
        // still travel with it.
        Backend.until(() -> "东湖".equals(backend.last("homePage/getMatchListFrSign").params.get("ciclubname")));
        assertEquals("33", backend.last("homePage/getMatchListFrSign").params.get("ciprovice"));
    }

    @Test
    public void missingAreaListIsReportedAndAskedForAgain() {
        Backend.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No area reply is stubbed, so the request goes out but leaves the area list empty;
        // tapping the address must then show an error toast and ask for the areas a second time.
        Backend.until(() -> backend.last("homePage/getSponsorArea") != null);
        tap(main.findViewById(R.id.tv_address));
        assertTrue(toasted("地区信息有误"));
        Backend.until(() -> backend.requests().stream().filter(r -> r.path.equals("homePage/getSponsorArea")).count() == 2);
    }

    @Test
    public void raceCalendarOpensOnTodayAndOnlyStartedRacesOpen() {
        Backend.signIn("13800000000");
        // The calendar stub is keyed on the start-time parameter, so the calendar's first request
        // must send today's date in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        backend.put("homePage/getRecentGame", "RIRacingStartTime", today, "[{\"riid\":201,\"riracingname\":\"决赛 500公里\","
                + "\"gamestate\":\"F\"},{\"riid\":202,\"riracingname\":\"预赛 100公里\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.cardView1));
        RecentMatchesActivity calendar = open(RecentMatchesActivity.class, next());
        View root = calendar.getWindow().getDecorView();
        // The preview heading is checked at once, before any reply has arrived.
        assertTrue(hasText(root, "赛事预告"));
        Backend.until(() -> hasText(root, "预赛 100公里"));
        // Race 202 has no game state, so tapping it keeps the calendar open and shows the
        // not-started message; race 201 has state F and opens its details.
        tapRow(root, "预赛 100公里");
        assertTrue(hasText(root, "赛事未开始"));
        tapRow(root, "决赛 500公里");
        assertEquals(201, ((MatchAmountBean) next().getSerializableExtra("data")).getRiid());
    }

    @Test
    public void postsTabOpensOnLatestOfThreeTabs() {
        Backend.signIn("13800000000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        tap(find(root, "鸽友圈"));
        Backend.until(() -> hasText(root, "附近"));
        // The selected state is held by the tab container, which is the label's parent, not by the
        // label itself.
        assertTrue(((View) find(root, "最新").getParent()).isSelected());
    }

    static boolean hasText(View view, String text) {
        return find(view, text) != null;
    }

    /** A tap on view, or on the parent that takes it, a second after the last one (the app drops quicker taps). */
    public static void tap(View view) {
        // Climbs from a label to its first clickable ancestor; if no ancestor is clickable, the
        // topmost view is clicked anyway.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        try {
            // 1050 ms leaves 50 ms beyond the one-second gap, so taps made one after another are
            // not dropped.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        // Idling the main looper runs the work the click posted, so the caller can assert right
        // after tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows text. */
    static void tapRow(View root, String text) {
        View row = row(root, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        tap(row);
    }

    private static View row(View view, String text) {
        // Inside a list, the first child whose views show the text is the row; a list nested in
        // that row is searched again, so the innermost matching row wins.
        if (view instanceof RecyclerView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = ((ViewGroup) view).getChildAt(i);
                if (find(item, text) != null) {
                    View inner = row(item, text);
                    return inner != null ? inner : item;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Text found outside any RecyclerView gives null, so tapRow only ever taps list rows.
        return null;
    }

    /** The next screen the app starts, waiting for it. */
    public static Intent next() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Peeking waits without consuming; getNextStartedActivity then removes the intent, so
        // successive calls return started screens in start order.
        Backend.until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The content of the pop-up shown last, or null. */
    public static View popup() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? null : pop.getContentView();
    }

    /** Whether a toast showed text (the app's toasts carry their own view). */
    static boolean toasted(String text) {
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && hasText(toast.getView(), text)) {
                return true;
            }
        }
        // Plain-text toasts have no custom view tree, so the check falls back to the shadow's
        // record of toast text.
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    /** A screen to start others from, as the app's callers do. */
    static Activity caller() {
        // The bare activity only serves as the context for the screens' static start methods; the
        // intent they fire is collected with next().
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the intent names, as Android would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the new activity through create, start and resume, so it has run its
        // opening code when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
