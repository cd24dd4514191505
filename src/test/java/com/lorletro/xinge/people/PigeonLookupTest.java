/*
 * Drives the pigeon search, season record, race bonus, master race and leaderboard screens under
 * Robolectric against replies registered on the Backend rule. Each test checks both what the
 * screens show and which parameters they sent. Each test signs in, stores a user whose isvip flag
 * decides whether amounts are shown, registers replies, builds an activity and waits with
 * Backend.until for text to appear. Navigation is followed through open, which takes the intent
 * the previous screen started and builds that activity from it. The view helpers find text
 * anywhere in the decor view, climb to the list row holding it, and delay taps past the app's
 * click guards.
 */
package com.lorletro.xinge.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.lorletro.xinge.ui.activity.home.PigeonSearchActivity;
import com.lorletro.xinge.ui.activity.home.SearchPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SeeBodyMatchActivity;
import com.lorletro.xinge.ui.activity.home.SeeMoneyActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

    /**
     * Shared pigeon record. start turns it into the data extra, so riid 31, the ring number and
     * the master name asserted below all come from here.
     */
    private static final String PIGEON = "{\"sid\":\"7\",\"riid\":31,\"ciclubname\":\"东湖公棚\",\"seasonname\":\"2024秋赛\","
            + "\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-12345\",\"riracingname\":\"决赛\"}";

    /**
     * The search screen hands the typed ring to the results screen. Tapping a result first links
     * the pigeon to the user through addUserPigeonRela, and only after that is the record screen
     * expected.
     */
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
        // The link request carries the record's full ring number, not the typed 12345 that the
        // search sent as rciloopno.
        assertEquals("2024-01-12345", backend.last("homePage/addUserPigeonRela").params.get("rciloopno"));
        // The record screen opens only after the link reply arrives, so the test waits for the
        // intent before reading it.
        Backend.until(() -> shadowOf(results).peekNextStartedActivity() != null);
        assertEquals(SeePigeonActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Checks that a new search resets paging: after page 2 of one ring, loading more for another
     * ring asks for page 2 again rather than page 3.
     */
    @Test
    public void aNewRingSearchAfterTheLastPageLoadsItsNextPage() {
        Backend.signIn("13800000000");
        user("N");
        // The pagenum 2 reply is empty, so the first list ends after one page. The rciloopno 54321
        // reply returns a different master, so the new list can be told apart from the old one.
        backend.put("homePage/getPigeonByName", "[" + PIGEON + "]").put("homePage/getPigeonByName", "pagenum", "2", "[]")
                .put("homePage/getPigeonByName", "rciloopno", "54321", "[" + PIGEON.replace("王五", "赵六") + "]");
        Activity results = Robolectric.buildActivity(PigeonSearchActivity.class, new Intent().putExtra("data", "12345")).setup().get();
        Backend.until(() -> find(root(results), "王五") != null);
        SmartRefreshLayout more = results.findViewById(R.id.view_match_refresh);
        more.autoLoadMore();
        // Also waits for the loading dialog to close, so the new search is not tapped while page 2
        // is still loading.
        Backend.until(() -> "2".equals(backend.last("homePage/getPigeonByName").params.get("pagenum"))
                && !ShadowDialog.getLatestDialog().isShowing());
        ((TextView) results.findViewById(R.id.edt_global_search)).setText("54321");
        tap(results.findViewById(R.id.tv_search_start));
        Backend.until(() -> find(root(results), "赵六") != null);
        more.autoLoadMore();
        Backend.until(() -> "2".equals(backend.last("homePage/getPigeonByName").params.get("pagenum")));
        // Page 2 with the new ring confirms that paging restarted from page 1 for the new query.
        assertEquals("54321", backend.last("homePage/getPigeonByName").params.get("rciloopno"));
    }

    @Test
    public void seasonRecordAddsTheBonusesAndOpensOneRace() {
        Backend.signIn("13800000000");
        user("Y");
        // The total sums each race's passesbonus and rulebonus: 12.8 + 3.5 = 16.3, shown as 16.
        // The second race has no bonuses and adds nothing. The best ranking takes the lower of 3
        // and 999999.
        backend.put("homePage/getPigeonEventBySeason", "[{\"riid\":31,\"riracingname\":\"决赛\",\"passesbonus\":12.8,"
                + "\"rulebonus\":3.5,\"ranking\":3},{\"riid\":30,\"riracingname\":\"预赛\",\"ranking\":999999}]");
        Activity record = start(SeePigeonActivity.class, PIGEON);
        Backend.until(() -> find(root(record), "决赛") != null);
        assertEquals("总奖金：16", text(record, R.id.tv_all));
        assertEquals("最佳排名：3", text(record, R.id.tv_ranking));
        assertEquals("2024-01-12345", backend.last("homePage/getPigeonEventBySeason").params.get("rciloopno"));
        row(find(root(record), "决赛")).performClick();
        open(record, SeeMoneyActivity.class);
    }

    /**
     * Same record for a non-VIP user: the total is masked, and clicking a race shows a VIP button
     * instead of starting another screen.
     */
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
        // Numeric bonuses are added, 120.7 + 50.5 = 171.2, shown as 171. A non-numeric bonus such
        // as 电视机 is appended after a plus sign.
        assertEquals("总计：171+电视机", text(money, R.id.tv_all));
        assertEquals("分速：1350.2", text(money, R.id.tv_match_air_speed));
        // The race id sent is the riid 31 from the shared record.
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
        // Waits on both lists and the header, since the three replies fill separate parts of the
        // screen.
        Backend.until(() -> find(root(master), "单关指定") != null && find(root(master), "2024-01-12345") != null
                && !text(master, R.id.tv_match_num).isEmpty());
        // The header shows the race's passesbonus 300 under its label. The sum reply's totalbonus
        // 500 appears as 总奖金：500.
        assertEquals("关赛奖金\n300", text(master, R.id.tv_match_num));
        assertNotNull(find(root(master), "总奖金：500"));
        // The master name for the pigeon list comes from the shared record, not from any reply.
        assertEquals("王五", backend.last("homePage/getUserEventOfPigeon").params.get("pigeonmaster"));
    }

    @Test
    public void leaderboardTabListsTheBonusBoardOfItsMenu() {
        Backend.signIn("13800000000");
        user("N");
        // The first menu reply gives the board's maintype 1. The reply keyed on maintype 1 gives
        // the sub-menu, whose menutype 2 must then reach Getbonuslist.
        backend.put("head/Getothemenulist", "[{\"mainname\":\"奖金榜\",\"maintype\":\"1\"}]")
                .put("head/Getothemenulist", "maintype", "1", "[{\"menuname\":\"周榜\",\"createtime\":\"2024-11\",\"maintype\":\"1\",\"menutype\":\"2\"}]")
                .put("head/Getbonuslist", "[{\"pigeonmaster\":\"李四\",\"ciclubname\":\"东湖公棚\",\"totalbonus\":8800.6,\"riid\":5}]");
        // tab_index 2 opens the leaderboard tab directly.
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 2)).setup().get();
        Backend.until(() -> find(root(main), "李四") != null);
        // find matches substrings, so 8800 is found whatever decimals the row shows for 8800.6.
        assertNotNull(find(root(main), "8800"));
        assertEquals("2", backend.last("head/Getbonuslist").params.get("menutype"));
        tap(row(find(root(main), "李四")));
        open(main, SeeBodyMatchActivity.class);
    }

    /**
     * Builds a screen the way these screens receive a record: the JSON is parsed into a
     * MatchAmountBean and put as the data extra.
     */
    static Activity start(Class<? extends Activity> cls, String bean) {
        Intent intent = new Intent().putExtra("data", com.lorletro.xinge.common.utils.FastJsonTools.getBean(bean, MatchAmountBean.class));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a toast with this text was shown; ToastUtils puts the text into its own view. */
    public static boolean toasted(String text) {
        // Runs pending main-looper work first, so toasts posted from callbacks are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.widget.Toast toast : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts with a custom view are matched through its android.R.id.message text. Toasts
            // without a view fall through to the check after the loop.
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
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /**
     * Only the isvip field is filled in, the flag the masking and VIP-button checks depend on.
     */
    static void user(String vip) {
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"isvip\":\"" + vip + "\"}", UserInfoBean.class));
    }

    public static Activity open(Activity from, Class<? extends Activity> cls) {
        // Consumes the intent, so a second open on the same screen looks at the next one started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Searches depth-first, parent before children, and returns the first TextView whose text
     * contains the given string, or null.
     */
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

    /**
     * Climbs from a view to the direct child of the nearest RecyclerView, the item view a row tap
     * has to click. Precondition: the view sits inside a RecyclerView item.
     */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
