/*
 * Robolectric tests of the people and organizer screens: organizer and user search, the three
 * contacts lists, profiles with follow and unfollow, the own-posts page, following and fans
 * counts, people nearby, accepting a friend request, and comments, replies and likers on a post.
 * Lookup and tap helpers are imported from PigeonLookupTest. The local signIn also saves a user
 * record holding only a usertype, and several tests check that value or the friendtype codes in
 * the requests sent. Each test registers answers on the Backend rule, builds the screen, waits for
 * the bound views and then reads the requests recorded by the rule.
 */
package com.lorletro.xinge.people;

import static com.lorletro.xinge.people.PigeonLookupTest.find;
import static com.lorletro.xinge.people.PigeonLookupTest.open;
import static com.lorletro.xinge.people.PigeonLookupTest.root;
import static com.lorletro.xinge.people.PigeonLookupTest.row;
import static com.lorletro.xinge.people.PigeonLookupTest.tap;
import static com.lorletro.xinge.people.PigeonLookupTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.live.CommDynamic;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.FoucsPeopleActivity;
import com.lorletro.xinge.ui.activity.home.GoFocusClubActivity;
import com.lorletro.xinge.ui.activity.home.PeopleNearbyActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.home.SearchSponsorActivity;
import com.lorletro.xinge.ui.activity.home.SystemMessageActivity;
import com.lorletro.xinge.ui.activity.home.ViewDynamicActivity;
import com.lorletro.xinge.ui.activity.live.NewsPostsDetailActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;
import com.lorletro.xinge.ui.activity.live.ReleaseNewsPostsActivity;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E: organizers and people: search, contacts, profiles and following (J43–J60). */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    /**
     * Per-test server whose recorded requests the assertions read.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Signed-in account; opening its own profile exercises the rule against following oneself.
     */
    private static final String ME = "13800000000";

    @Test
    public void findOrganizerSearchesTheFetchedListByName() {
        signIn("U");
        // Three organizers, two with clubtype 1 and one with clubtype 2. The test waits until the
        // screen's list for type 1 is filled before it searches.
        backend.put("news/getSysDataUpdateTion", "{\"newtime\":\"1\"}")
                .put("homePage/getClubInfoList", "[{\"ciid\":1,\"nickname\":\"东湖公棚\",\"clubtype\":\"1\"},"
                        + "{\"ciid\":2,\"nickname\":\"西山公棚\",\"clubtype\":\"1\"},{\"ciid\":3,\"nickname\":\"东湖俱乐部\",\"clubtype\":\"2\"}]");
        SearchSponsorActivity search = Robolectric.buildActivity(SearchSponsorActivity.class).setup().get();
        Backend.until(() -> !search.getAllSponsor("1").isEmpty());
        // Searching with an empty field gives a toast instead of results.
        search.findViewById(R.id.tv_matching_search).performClick();
        assertTrue(toasted("请输入搜索内容"));
        ((TextView) search.findViewById(R.id.edt_global_search)).setText("东湖");
        search.findViewById(R.id.tv_matching_search).performClick();
        Backend.until(() -> find(root(search), "东湖公棚") != null);
        // Searching for the shared prefix keeps the matching organizer and drops the other type-1
        // organizer.
        assertNull(find(root(search), "西山公棚"));
        tap(row(find(root(search), "东湖公棚")));
        assertEquals(OrganizerDetailsActivity.class.getName(), next(search));
    }

    @Test
    public void voiceSearchOnOrganizerSearchReachesTheSpeechService() throws InterruptedException {
        signIn("U");
        // The voice button needs the microphone, storage and phone-state permissions to be granted
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.cardView2));
        Activity search = open(main, SearchSponsorActivity.class);
        View voice = search.findViewById(R.id.float_btn_main);
        Thread.sleep(1000); // a press within 800 ms of the last tap is dropped
        // Pressed at event time 0 and released at 100 ms. The press shows the prompt, and the
        // release ends in the unavailable toast because Robolectric offers no recognition service.
        assertTrue(voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        assertTrue(toasted("请说出主办方名称!"));
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(toasted("语音识别服务不可用"));
    }

    @Test
    public void searchByPhoneFindsAFancier() {
        signIn("U");
        backend.put("news/getSearchUser", "[{\"nickname\":\"赵六\",\"username\":\"u6\"}]");
        // The boolean extra "data" is false for this search mode.
        Activity search = Robolectric.buildActivity(AddUserActivity.class, new Intent().putExtra("data", false)).setup().get();
        ((TextView) search.findViewById(R.id.edt_global_search_center)).setText("13900000000");
        tap(search.findViewById(R.id.btn_search_start_center));
        Backend.until(() -> find(root(search), "赵六") != null);
        assertEquals("13900000000", backend.last("news/getSearchUser").params.get("phone"));
        // The usertype sent is the U saved by signIn.
        assertEquals("U", backend.last("news/getSearchUser").params.get("usertype"));
        tap(row(find(root(search), "赵六")));
        assertEquals(PigeonPersonDetailsActivity.class.getName(), next(search));
    }

    @Test
    public void contactsTabListsMyFanciersByInitial() {
        signIn("U");
        backend.put("news/viewFriendAddressBook", "[{\"nickname\":\"张三\",\"username\":\"u3\"}]");
        Activity main = contacts();
        Backend.until(() -> find(root(main), "张三") != null);
        // A name pinned under an initial header: the listed nickname is expected to sit under Z.
        assertNotNull(find(root(main), "Z"));
        // Each contacts list sends its own friendtype code: UU here, CU for organizers and AU for
        // agents.
        assertEquals("UU", backend.last("news/viewFriendAddressBook").params.get("friendtype"));
        tap(row(find(root(main), "张三")));
        assertEquals(PigeonPersonDetailsActivity.class.getName(), next(main));
    }

    @Test
    public void contactsTabGroupsFollowedOrganizersByArea() {
        signIn("U");
        // Two organizers of different clubtype share one seasonname, so a single group header is
        // expected.
        backend.put("news/viewSponsorAddressBook", "[{\"ciid\":1,\"nickname\":\"东湖公棚\",\"clubtype\":\"1\",\"seasonname\":\"湖北\"},"
                + "{\"ciid\":2,\"nickname\":\"江汉俱乐部\",\"clubtype\":\"2\",\"seasonname\":\"湖北\"}]");
        Activity main = contacts();
        Backend.until(() -> find(root(main), "江汉俱乐部") != null);
        assertNotNull(find(root(main), "湖北"));
        assertEquals("CU", backend.last("news/viewSponsorAddressBook").params.get("friendtype"));
        tap(row(find(root(main), "东湖公棚")));
        assertEquals(OrganizerDetailsActivity.class.getName(), next(main));
    }

    @Test
    public void contactsTabListsMyAgents() {
        signIn("U");
        backend.put("news/getAgentAddressBook", "[{\"nickname\":\"老周\",\"username\":\"a1\"}]");
        Activity main = contacts();
        Backend.until(() -> find(root(main), "老周") != null);
        assertEquals("AU", backend.last("news/getAgentAddressBook").params.get("friendtype"));
    }

    @Test
    public void profileFollowsThroughItsButton() {
        signIn("U");
        // isfocus N makes the profile offer following, and the follow request is sent with
        // friendtype UU.
        backend.put("news/getUserData", "{\"username\":\"u6\",\"nickname\":\"赵六\",\"usertype\":\"U\",\"fansnum\":12,\"isfocus\":\"N\"}")
                .put("news/addFriends", "\"\"");
        Activity profile = profile("u6");
        Backend.until(() -> "赵六".equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));
        TextView send = profile.findViewById(R.id.tv_send_msg);
        assertEquals("+关注", send.getText().toString());
        tap(send);
        Backend.until(() -> toasted("关注成功"));
        assertEquals("u6", backend.last("news/addFriends").params.get("othername"));
        assertEquals("UU", backend.last("news/addFriends").params.get("friendtype"));
    }

    @Test
    public void unfollowAsksFirstThenDeletes() {
        signIn("U");
        // isfocus Y makes the button read as already followed, and a tap on it asks for
        // confirmation before anything is sent.
        backend.put("news/getUserData", "{\"username\":\"u6\",\"nickname\":\"赵六\",\"usertype\":\"U\",\"isfocus\":\"Y\"}")
                .put("news/DeleteFriends", "\"\"");
        Activity profile = profile("u6");
        Backend.until(() -> "已关注".equals(((TextView) profile.findViewById(R.id.tv_focus_he)).getText().toString()));
        tap(profile.findViewById(R.id.tv_focus_he));
        assertNotNull(find(root(profile), "确定取消关注？"));
        tap(profile.findViewById(R.id.tv_determine));
        Backend.until(() -> toasted("取消关注成功"));
        assertEquals("u6", backend.last("news/DeleteFriends").params.get("othername"));
    }

    @Test
    public void cannotFollowOneself() {
        signIn("U");
        // The profile's account equals the signed-in one, so the follow tap is refused with a
        // toast.
        backend.put("news/getUserData", "{\"username\":\"" + ME + "\",\"nickname\":\"我\"}");
        Activity profile = profile(ME);
        tap(profile.findViewById(R.id.tv_focus_he));
        assertTrue(toasted("不能关注自己"));
    }

    @Test
    public void myPostsPageListsPostsAndOffersPublishing() {
        signIn("U");
        backend.put("news/getmyselfnewsposts", "[{\"newstype\":\"201\",\"contenttype\":\"101\",\"newstitle\":\"今天放飞\",\"likenum\":2}]");
        // The account whose posts are listed is passed in "data" and sent as othername.
        Activity posts = Robolectric.buildActivity(ViewDynamicActivity.class, new Intent().putExtra("data", ME)).setup().get();
        Backend.until(() -> find(root(posts), "今天放飞") != null);
        assertEquals(ME, backend.last("news/getmyselfnewsposts").params.get("othername"));
        tap(posts.findViewById(R.id.btn_main));
        assertEquals(ReleaseNewsPostsActivity.class.getName(), next(posts));
    }

    @Test
    public void followingAndFansCountTheirTabsAndUnfollow() {
        signIn("U");
        // The counts 1 and 5 end up in the two tab titles. The followed row has isfocus Y, so its
        // button reads as followed until the delete request is answered.
        backend.put("homePage/Getfansnumber", "{\"attentionnumber\":\"1\",\"fansnumber\":\"5\"}")
                .put("homePage/Getusernamefriendfocusinfo", "[{\"nickname\":\"孙七\",\"username\":\"u7\",\"usertype\":\"U\",\"isfocus\":\"Y\"}]")
                .put("homePage/Getothernamefriendfocusinfo", "[{\"nickname\":\"周八\",\"username\":\"u8\",\"usertype\":\"U\",\"isfocus\":\"N\"}]")
                .put("homePage/delfriendfocusinfo", "\"\"");
        Activity focus = Robolectric.buildActivity(FoucsPeopleActivity.class).setup().get();
        Backend.until(() -> find(root(focus), "我的粉丝(5)") != null && find(root(focus), "孙七") != null && find(root(focus), "周八") != null);
        assertNotNull(find(root(focus), "我的关注(1)"));
        // The follow button in these rows has the id tv_distance.
        TextView button = row(find(root(focus), "孙七")).findViewById(R.id.tv_distance);
        assertEquals("已关注", button.getText().toString());
        tap(button);
        Backend.until(() -> backend.last("homePage/delfriendfocusinfo") != null);
        assertEquals("u7", backend.last("homePage/delfriendfocusinfo").params.get("othername"));
        // After the delete is answered, the same row's button must read as follow again.
        Backend.until(() -> "关注".equals(((TextView) row(find(root(focus), "孙七")).findViewById(R.id.tv_distance)).getText().toString()));
    }

    @Test
    public void organizerSearchFiltersClubsAndFollowsOne() {
        signIn("U");
        backend.put("news/userFocusClub", "\"\"");
        // The club list and the filter value arrive through the intent. Only the organizer whose
        // name contains the value is shown, and following it sends ciid 1.
        ArrayList<ClubBean> clubs = new ArrayList<>(FastJsonTools.getBeanList("[{\"ciid\":1,\"ciclubname\":\"东湖公棚\",\"isfriend\":\"N\"},"
                + "{\"ciid\":2,\"ciclubname\":\"西山公棚\"}]", ClubBean.class));
        Intent intent = new Intent().putParcelableArrayListExtra("list", clubs).putExtra("value", "东湖");
        Activity search = Robolectric.buildActivity(GoFocusClubActivity.class, intent).setup().get();
        Backend.until(() -> find(root(search), "东湖公棚") != null);
        assertNull(find(root(search), "西山公棚"));
        tap(row(find(root(search), "东湖公棚")).findViewById(R.id.btn_focus));
        Backend.until(() -> toasted("关注成功"));
        assertEquals("1", backend.last("news/userFocusClub").params.get("ciid"));
        assertEquals("取消关注", ((TextView) row(find(root(search), "东湖公棚")).findViewById(R.id.btn_focus)).getText().toString());
    }

    @Test
    public void peopleNearbyAreAskedForAtTheLastLocation() {
        signIn("U");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A location saved under key_amaplocation stands for the last fix, and its longitude is
        // sent as lng.
        AMapLocation last = new AMapLocation("");
        last.setLongitude(114.25);
        last.setLatitude(30.5);
        KVUtils.defaultKV().encode("key_amaplocation", last);
        backend.put("news/getNearPigeonFanciers", "[{\"nickname\":\"钱九\",\"username\":\"u9\",\"distance\":\"3.6\"}]");
        Activity nearby = Robolectric.buildActivity(PeopleNearbyActivity.class).setup().get();
        Backend.until(() -> find(root(nearby), "钱九") != null);
        // The answer gives a distance of 3.6, which the test expects to see as 3km.
        assertNotNull(find(root(nearby), "3km"));
        assertEquals("114.25", backend.last("news/getNearPigeonFanciers").params.get("lng"));
    }

    @Test
    public void peopleNearbyWithoutPermissionOrFixSaySo() {
        signIn("U");
        // Without the location permission the page only shows the request to enable it.
        Activity denied = Robolectric.buildActivity(PeopleNearbyActivity.class).setup().get();
        assertNotNull(find(root(denied), "请开启位置权限后重试"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the permission but no stored location, a toast reports the error and no request is
        // sent.
        Activity noFix = Robolectric.buildActivity(PeopleNearbyActivity.class).setup().get();
        assertTrue(toasted("位置信息有误，请重试"));
        assertNull(backend.last("news/getNearPigeonFanciers"));
    }

    @Test
    public void acceptingAFriendRequestAlsoFollowsOnTheServer() {
        signIn("U");
        // A friend request is made by signing in to the messaging SDK as the other account and
        // sending a verification request to ME, then signing back in as ME so that the request
        // reaches the system message screen.
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.login(new LoginInfo("u6", "t"));
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(ME, VerifyType.VERIFY_REQUEST, "我是赵六"));
        auth.login(new LoginInfo(ME, "t"));
        backend.put("news/getUserData", "{\"username\":\"u6\",\"usertype\":\"U\"}").put("news/addFriends", "\"\"");
        try {
            Activity requests = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
            tap(row(find(root(requests), "请求添加好友：我是赵六")).findViewById(R.id.agree));
            Backend.until(() -> toasted("已同意"));
            assertEquals("u6", backend.last("news/addFriends").params.get("othername"));
            assertNotNull(NIMClient.getService(FriendService.class).getFriendByAccount("u6"));
        } finally {
            auth.logout();
        }
    }

    @Test
    public void replyToACommentSendsItEncoded() {
        signIn("U");
        backend.put("news/getDynamicComm", "[{\"commentid\":\"c1\",\"newspostsid\":\"p1\",\"nickname\":\"吴十\",\"username\":\"u10\",\"replytext\":\"好鸽子\"}]")
                .put("news/replyDynamic", "\"\"");
        Activity post = post();
        Backend.until(() -> find(root(post), "好鸽子") != null);
        tap(row(find(root(post), "好鸽子")));
        // A single space is refused like an empty text.
        send(post, " ");
        assertTrue(toasted("说点什么吧"));
        send(post, "100%好+1");
        Backend.until(() -> toasted("回复成功"));
        assertEquals("c1", backend.last("news/replyDynamic").params.get("commentid"));
        // UTF-8 URL encoding: % becomes %25, the Chinese character becomes its three bytes
        // %E5%A5%BD, and + becomes %2B rather than being left to be read as a space.
        assertEquals("100%25%E5%A5%BD%2B1", backend.last("news/replyDynamic").params.get("replytext"));
    }

    @Test
    public void newCommentIsSentEncodedLikeReplies() {
        signIn("U");
        backend.put("news/commDynamic", "\"\"").put("news/getDynamicComm", "[]");
        Activity post = post();
        tap(post.findViewById(R.id.tv_comment));
        send(post, "100%好");
        Backend.until(() -> toasted("回复成功"));
        assertEquals("100%25%E5%A5%BD", backend.last("news/commDynamic").params.get("replytext"));
    }

    @Test
    public void likersCanBeFollowed() {
        signIn("U");
        backend.put("news/getNewspostsLikes", "[{\"nickname\":\"郑十一\",\"username\":\"u11\",\"usertype\":\"U\",\"isfocus\":\"N\"}]")
                .put("news/addFriends", "\"\"");
        Activity post = post();
        Backend.until(() -> find(root(post), "郑十一") != null);
        // The liker row's follow button sends addFriends for that liker and then reads as
        // followed.
        tap(row(find(root(post), "郑十一")).findViewById(R.id.btn_focus));
        Backend.until(() -> toasted("已关注"));
        assertEquals("u11", backend.last("news/addFriends").params.get("othername"));
        assertEquals("已关注", ((TextView) row(find(root(post), "郑十一")).findViewById(R.id.btn_focus)).getText().toString());
    }

    /**
     * Builds the detail page from a parsed CommDynamic in the "data" extra rather than from JSON
     * in "mjson".
     */
    private static Activity post() {
        CommDynamic post = FastJsonTools.getBean("{\"newspostsid\":\"p1\",\"username\":\"u6\",\"nickname\":\"赵六\","
                + "\"newstype\":\"201\",\"contenttype\":\"101\",\"newstitle\":\"今天放飞\",\"releasetime\":\"20241102073000000\"}", CommDynamic.class);
        return Robolectric.buildActivity(NewsPostsDetailActivity.class, new Intent().putExtra("data", post)).setup().get();
    }

    /** Types into the open reply sheet and sends. */
    private static void send(Activity activity, String text) {
        // Running the queued main-thread work first lets the sheet that the last tap asked for be
        // attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog sheet = sheet(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager());
        ((TextView) sheet.findViewById(R.id.et_leave_message_content)).setText(text);
        tap(sheet.findViewById(R.id.tv_leave_message_send));
    }

    /**
     * Depth-first search through fragment managers for the first DialogFragment that has a dialog,
     * descending into each fragment's child manager; null when none is found.
     */
    private static android.app.Dialog sheet(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) fragment).getDialog();
            }
            android.app.Dialog inner = sheet(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Signs in as ME and saves a user record holding only the given usertype, which screens read
     * when they fill request parameters.
     */
    private static void signIn(String usertype) {
        Backend.signIn(ME);
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"usertype\":\"" + usertype + "\"}", UserInfoBean.class));
    }

    private static Activity contacts() {
        // Tab index 4 opens the contacts tab.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 4)).setup().get();
    }

    private static Activity profile(String account) {
        return Robolectric.buildActivity(PigeonPersonDetailsActivity.class, new Intent().putExtra("data", account)).setup().get();
    }

    /**
     * Takes the next started intent off the queue and returns its class name, or null when none is
     * left.
     */
    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
