/*
 * Robolectric tests that drive the post screens (the main activity's feed tab, a post's detail
 * page, the two video players, the picture viewer and the recent race list) against answers
 * registered on the Backend rule, then check the requests sent and the activities started. Each
 * test signs in and registers its answers with backend.put before building an activity, waits with
 * Backend.until for views to be bound, and taps through. The static helpers at the end (find,
 * rowOf, click, assertToast) are also used by PublishTest. click sleeps just over a second before
 * each tap, and assertToast keeps the last matched toast in a static field, so each call only
 * looks at toasts shown after it.
 */
package com.lorletro.xinge.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.EventDetailsActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.home.RecentMatchesActivity;
import com.lorletro.xinge.ui.activity.live.FullscreenDetailActivity;
import com.lorletro.xinge.ui.activity.live.GraphicDynamicActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsLandDetailActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Posts: the feeds, a post's details and what one does there. */
@RunWith(RobolectricTestRunner.class)
public class PostsTest {
    /**
     * Per-test server: put registers the answer for an endpoint, and last returns the latest
     * recorded request to a path, or null when none was sent.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Post written by an account other than the one most tests sign in with, with two likes. Other
     * tests derive variants by replacing exact substrings such as the contenttype pair or the
     * single closing brace, so those fragments must keep this exact spelling.
     */
    static final String POST = "{\"newspostsid\":\"77\",\"username\":\"13900000001\",\"authorid\":\"13900000001\","
            + "\"nickname\":\"老王\",\"usertype\":\"GU\",\"newstype\":\"201\",\"contenttype\":\"101\","
            + "\"newstitle\":\"今天放飞顺利\",\"newscontent\":\"全部归巢\",\"likenum\":2,\"replynum\":0,"
            + "\"islike\":\"N\",\"isfocus\":\"N\",\"releasetime\":\"2024-11-02 07:30:00\"}";

    @Test
    public void latestFeedShowsPostsAndOpensOne() {
        Backend.signIn("13800000000");
        // Answers are registered before the activity is built because setup already sends the
        // first requests.
        backend.put("homePage/getAdList", "[]").put("news/getnewsposts", "[" + POST + "]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tab_index", 1)).setup().get();
        View root = main.getWindow().getDecorView();
        // Answers arrive asynchronously, so the test waits until the title is bound before it
        // reads the recorded request.
        Backend.until(() -> find(root, "今天放飞顺利") != null);
        assertEquals("1", backend.last("news/getnewsposts").params.get("pagenum"));
        // The click goes to the row's item view, which is found by climbing from the title,
        // because the row listener sits on the item and not on the text.
        click(rowOf(find(root, "今天放飞顺利")));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPostsDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bannerAboveTheFeedFillsAndOpensItsClub() {
        Backend.signIn("13800000000");
        // Two answers for the same path: a default empty list, plus one tied to the menuid
        // parameter value 1003 that carries a single ad with jumptype 102 and club id 11.
        backend.put("homePage/getAdList", "[]").put("homePage/getAdList", "menuid", "1003",
                "[{\"coverurl\":\"http://127.0.0.1/ad.jpg\",\"jumptype\":\"102\",\"ciid\":11,\"username\":\"club11\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        // The banner's first child holds the pages, and a page appears there only once the ad has
        // been bound.
        ViewGroup pages = (ViewGroup) ((ViewGroup) main.findViewById(R.id.view_home_banner)).getChildAt(0);
        Backend.until(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        Intent club = shadowOf(main).getNextStartedActivity();
        assertEquals(OrganizerDetailsActivity.class.getName(), club.getComponent().getClassName());
        // The numeric ciid 11 from the answer reaches the club page as the string extra "11".
        assertEquals("11", club.getStringExtra("key_ciidstr"));
    }

    @Test
    public void videoPostsOpenThePlayerThatFitsTheirShape() {
        Backend.signIn("13800000000");
        // contenttype 103 marks a video, and its URL is given percent-encoded. Below, each copy
        // gets its own title and its size is added by replacing the post's only closing brace:
        // 720x1280 for the upright one and 1280x720 for the wide one.
        String video = POST.replace("\"contenttype\":\"101\"", "\"contenttype\":\"103\",\"videourl\":\"http%3A%2F%2Fexample.org%2Fv.mp4\"");
        backend.put("homePage/getAdList", "[]").put("news/getnewsposts", "[" + video.replace("今天放飞顺利", "竖屏归巢").replace("}", ",\"width\":720,\"height\":1280}")
                + "," + video.replace("今天放飞顺利", "横屏开笼").replace("}", ",\"width\":1280,\"height\":720}") + "]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> find(root, "竖屏归巢") != null);
        View row = rowOf(find(root, "竖屏归巢"));
        click(row);
        Intent portrait = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenDetailActivity.class.getName(), portrait.getComponent().getClassName());
        ((RecyclerView) row.getParent()).scrollToPosition(1);
        Backend.until(() -> find(root, "横屏开笼") != null);
        click(rowOf(find(root, "横屏开笼")));
        Intent landscape = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsPostsLandDetailActivity.class.getName(), landscape.getComponent().getClassName());
        // The landscape page is built from the captured intent to check that the title it carries
        // reaches that screen.
        NewsPostsLandDetailActivity land = Robolectric.buildActivity(NewsPostsLandDetailActivity.class, landscape).setup().get();
        assertNotNull(find(land.getWindow().getDecorView(), "横屏开笼"));
    }

    @Test
    public void picturePostOpenedAsADynamicShowsItsPictures() {
        Backend.signIn("13800000000");
        // contenttype 105 with img1 and img2 gives two pictures, so with the first one shown the
        // page is expected to show the counter text 1/2.
        CommDynamic dynamic = FastJsonTools.getBean(POST.replace("\"contenttype\":\"101\"", "\"contenttype\":\"105\","
                + "\"img1\":\"http://127.0.0.1/p1.jpg\",\"img2\":\"http://127.0.0.1/p2.jpg\""), CommDynamic.class);
        GraphicDynamicActivity page = Robolectric.buildActivity(GraphicDynamicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GraphicDynamicActivity.class).putExtra("data", dynamic)).setup().get();
        View root = page.getWindow().getDecorView();
        Backend.until(() -> find(root, "今天放飞顺利") != null);
        assertNotNull(find(root, "1/2"));
    }

    @Test
    public void followingTabListsWhoIFollowAndNearbyTabNeedsALocation() {
        Backend.signIn("13800000000");
        // Only the following endpoints get answers. The wait needs both the followed user's name
        // and the location message, so both tabs have been built before the assertNull checks that
        // no nearby request went out.
        backend.put("homePage/getAdList", "[]").put("news/getfocusnewsposts", "[" + POST + "]")
                .put("news/getFocusUser", "[{\"username\":\"13900000003\",\"nickname\":\"小张\",\"usertype\":\"GU\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> find(root, "小张") != null && find(root, "位置信息有误，请重试") != null);
        assertNull(backend.last("news/getnearbynewsposts"));
        click(rowOf(find(root, "小张")));
        Intent person = shadowOf(main).getNextStartedActivity();
        assertEquals(PigeonPersonDetailsActivity.class.getName(), person.getComponent().getClassName());
        // The profile page receives the followed account as the string extra "data".
        assertEquals("13900000003", person.getStringExtra("data"));
    }

    @Test
    public void recentRacesFromTheFeedOpenOnlyOnceStarted() {
        Backend.signIn("13800000000");
        // Two races: one with gamestate W, which the test expects to refuse with a not-started
        // message, and one with gamestate P, which must open the event page.
        backend.put("homePage/getAdList", "[]").put("homePage/getRecentGame", "[{\"riid\":101,\"ciclubname\":\"东湖公棚\","
                + "\"riracingname\":\"春季预赛\",\"gamestate\":\"W\"},{\"riid\":102,\"ciclubname\":\"东湖公棚\",\"riracingname\":\"秋季决赛\","
                + "\"gamestate\":\"P\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 1)).setup().get();
        // The card on the feed tab starts the recent race list, which is then built from the
        // captured intent.
        click(main.findViewById(R.id.cardView1));
        RecentMatchesActivity races = Robolectric.buildActivity(RecentMatchesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = races.getWindow().getDecorView();
        Backend.until(() -> find(root, "春季预赛") != null);
        View upcoming = rowOf(find(root, "春季预赛"));
        click(upcoming);
        Backend.until(() -> find(root, "赛事未开始") != null);
        // Every intent started so far is drained, so no start of the event page can hide behind
        // another intent.
        for (Intent i = shadowOf(races).getNextStartedActivity(); i != null; i = shadowOf(races).getNextStartedActivity()) {
            assertNotEquals(EventDetailsActivity.class.getName(), i.getComponent().getClassName());
        }
        ((RecyclerView) upcoming.getParent()).scrollToPosition(1);
        Backend.until(() -> find(root, "秋季决赛") != null);
        click(rowOf(find(root, "秋季决赛")));
        assertEquals(EventDetailsActivity.class.getName(), shadowOf(races).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the detail page with the post as raw JSON in the "mjson" extra; PeopleTest passes a
     * parsed bean in "data" instead.
     */
    private NewsPostsDetailActivity openPost(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPostsDetailActivity.class).putExtra("mjson", json);
        return Robolectric.buildActivity(NewsPostsDetailActivity.class, intent).setup().get();
    }

    /**
     * The reply sheet appears asynchronously after the tap that opens it, so the method waits
     * until the dialog fragment exists and has a view before it types the text and taps send.
     */
    private static void send(NewsPostsDetailActivity post, String text) {
        Backend.until(() -> dialog(post) != null && dialog(post).getView() != null);
        View sheet = dialog(post).getView();
        ((EditText) sheet.findViewById(R.id.et_leave_message_content)).setText(text);
        click(sheet.findViewById(R.id.tv_leave_message_send));
    }

    /**
     * Returns the fragment tagged "dialog", looking first in each top-level fragment's child
     * manager and then in the activity's own manager, or null when neither holds one.
     */
    private static DialogFragment dialog(NewsPostsDetailActivity post) {
        for (Fragment f : post.getSupportFragmentManager().getFragments()) {
            DialogFragment d = (DialogFragment) f.getChildFragmentManager().findFragmentByTag("dialog");
            if (d != null) {
                return d;
            }
        }
        return (DialogFragment) post.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void likeCommentAndReplyOnAPost() {
        Backend.signIn("13800000000");
        // One existing comment, id 5, written by another account, so tapping it must send a reply
        // aimed at that comment and account.
        backend.put("news/getDynamicComm", "[{\"commentid\":\"5\",\"newspostsid\":\"77\",\"username\":\"13900000002\","
                        + "\"nickname\":\"小李\",\"replytext\":\"好样的\",\"createtime\":\"20241102073000000\"}]")
                .put("commdyamic/getLike", "\"\"").put("news/commDynamic", "\"\"").put("news/replyDynamic", "\"\"");
        NewsPostsDetailActivity post = openPost(POST);
        View root = post.getWindow().getDecorView();
        assertEquals("全部归巢", ((TextView) post.findViewById(R.id.tv_new_content)).getText().toString());
        Backend.until(() -> find(root, "好样的") != null);

        click(post.findViewById(R.id.tv_like_num));
        // The post starts with two likes, so one tap must bring the count to 3 once the answer is
        // back.
        Backend.until(() -> "3".equals(((TextView) post.findViewById(R.id.tv_like_num)).getText().toString()));
        assertEquals("1", backend.last("commdyamic/getLike").params.get("replytype"));
        assertEquals("77", backend.last("commdyamic/getLike").params.get("newspostsid"));

        click(post.findViewById(R.id.tv_comment));
        // Two spaces count as empty: the page refuses them with a toast.
        send(post, "  ");
        assertToast("说点什么吧");
        send(post, "恭喜");
        Backend.until(() -> backend.last("news/commDynamic") != null);
        // The comment text is sent URL-encoded, so the test compares it with the encoded form of
        // what was typed.
        assertEquals(java.net.URLEncoder.encode("恭喜"), backend.last("news/commDynamic").params.get("replytext"));
        // A top-level comment is addressed to the post's author.
        assertEquals("13900000001", backend.last("news/commDynamic").params.get("othername"));

        // Tapping a comment row opens the reply sheet for that comment, and the reply then carries
        // the comment id and its writer as othername.
        click(rowOf(find(root, "好样的")));
        send(post, "谢谢");
        Backend.until(() -> backend.last("news/replyDynamic") != null);
        assertEquals("5", backend.last("news/replyDynamic").params.get("commentid"));
        assertEquals("13900000002", backend.last("news/replyDynamic").params.get("othername"));
    }

    @Test
    public void followAndMessageTheAuthor() {
        Backend.signIn("13800000000");
        backend.put("news/addFriends", "\"\"");
        NewsPostsDetailActivity post = openPost(POST);
        TextView follow = post.findViewById(R.id.tv_focus);
        click(follow);
        // The follow button turns selected only after the follow request has been answered.
        Backend.until(() -> follow.isSelected());
        assertEquals("13900000001", backend.last("news/addFriends").params.get("othername"));

        click(post.findViewById(R.id.iv_more));
        click(post.findViewById(R.id.tv_message));
        // The more menu's message item starts the chat screen with the author's account as
        // "account".
        Intent chat = shadowOf(post).getNextStartedActivity();
        assertEquals("13900000001", chat.getStringExtra("account"));
    }

    @Test
    public void authorDeletesOwnPostAfterConfirming() {
        Backend.signIn("13900000001");
        backend.put("commdyamic/deleteCommdy", "\"\"");
        NewsPostsDetailActivity post = openPost(POST);
        assertEquals(View.GONE, post.findViewById(R.id.tv_focus).getVisibility());
        click(post.findViewById(R.id.iv_more));
        View root = post.getWindow().getDecorView();
        Backend.until(() -> find(root, "删除") != null);
        click(rowOf(find(root, "删除")));
        Backend.until(() -> root.findViewById(R.id.tv_determine) != null);
        click(root.findViewById(R.id.tv_determine));
        // The page finishes once the delete request has been answered, and only after that is the
        // request read.
        Backend.until(post::isFinishing);
        assertEquals("77", backend.last("commdyamic/deleteCommdy").params.get("newspostsid"));
    }

    @Test
    public void authorsProfileListsTheirPosts() {
        Backend.signIn("13800000000");
        backend.put("news/getUserData", "{\"username\":\"13900000001\",\"nickname\":\"老王\",\"usertype\":\"GU\",\"fansnum\":3}")
                .put("news/getusernewsposts", "[" + POST + "]");
        NewsPostsDetailActivity post = openPost(POST);
        click(post.findViewById(R.id.iv_head));
        PigeonPersonDetailsActivity person = Robolectric.buildActivity(PigeonPersonDetailsActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        View root = person.getWindow().getDecorView();
        TextView name = person.findViewById(R.id.tv_name);
        // The name and the post list come from two separate requests, so the wait needs both.
        Backend.until(() -> find(root, "今天放飞顺利") != null && name.getText().length() > 0);
        assertEquals("老王", name.getText().toString());
        assertEquals("13900000001", backend.last("news/getusernewsposts").params.get("othername"));
    }

    /** The toast that assertToast last found. */
    private static Toast asserted;

    /**
     * Waits for a toast that reads expected (ToastUtils shows its text in its own view), among those shown since the
     * one last asserted: the answers of other requests, which come when they will, may bring toasts of their own.
     */
    public static void assertToast(String expected) {
        // If the wait fails, its AssertionError is replaced by one that names the text of the
        // latest toast.
        try {
            Backend.until(() -> {
                List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
                // The scan starts just after the last matched toast. lastIndexOf gives -1 when
                // none was matched or that toast is no longer in the list, so the scan then starts
                // at 0. With shown toasts A, B, C and B last matched, only C is checked.
                for (int i = shown.lastIndexOf(asserted) + 1; i < shown.size(); i++) {
                    if (expected.equals(textOf(shown.get(i)))) {
                        // Remembering the match means two calls that expect the same text need two
                        // separate toasts.
                        asserted = shown.get(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("toast: expected " + expected + " but was " + toastText());
        }
    }

    /** The text of the last toast, or null. */
    public static String toastText() {
        // getLatestToast is null when no toast has been shown yet.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : textOf(toast);
    }

    /**
     * The text is read from the view with android.R.id.message inside the toast's own view, not
     * from the toast's plain text.
     */
    private static String textOf(Toast toast) {
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Climbs from a view to the item view that is a direct child of a RecyclerView; the view
     * passed in must sit inside such an item.
     */
    public static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks as a user does: past the app's guards against quick repeated taps. */
    public static void click(View v) {
        // The pause comes before the tap, so several taps in a row are each spaced just over a
        // second apart.
        pause();
        v.performClick();
    }

    public static void longClick(View v) {
        pause();
        v.performLongClick();
    }

    /**
     * A 1010 ms sleep; an interruption is rethrown unchecked so that the callers need no throws
     * clause.
     */
    private static void pause() {
        try {
            Thread.sleep(1010);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first, pre-order search that returns the first TextView (EditTexts and buttons
     * included) whose text contains the given text, or null. Because it matches substrings, "1/2"
     * would also match "11/20".
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
