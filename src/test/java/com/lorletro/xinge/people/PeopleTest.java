package com.lorletro.xinge.people;

import static com.lorletro.xinge.people.PigeonLookupTest.find;
import static com.lorletro.xinge.people.PigeonLookupTest.root;
import static com.lorletro.xinge.people.PigeonLookupTest.row;
import static com.lorletro.xinge.people.PigeonLookupTest.tap;
import static com.lorletro.xinge.people.PigeonLookupTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.R;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.AddUserActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;
import com.lorletro.xinge.ui.activity.home.SearchSponsorActivity;
import com.lorletro.xinge.ui.activity.live.OrganizerDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E: organizers and people: search, contacts, profiles and following (J43–J60). */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {
    @Rule
    public Backend backend = new Backend();

    private static final String ME = "13800000000";

    @Test
    public void findOrganizerSearchesTheFetchedListByName() {
        signIn("U");
        backend.put("news/getSysDataUpdateTion", "{\"newtime\":\"1\"}")
                .put("homePage/getClubInfoList", "[{\"ciid\":1,\"nickname\":\"东湖公棚\",\"clubtype\":\"1\"},"
                        + "{\"ciid\":2,\"nickname\":\"西山公棚\",\"clubtype\":\"1\"},{\"ciid\":3,\"nickname\":\"东湖俱乐部\",\"clubtype\":\"2\"}]");
        Activity search = Robolectric.buildActivity(SearchSponsorActivity.class).setup().get();
        Backend.until(() -> backend.last("homePage/getClubInfoList") != null);
        search.findViewById(R.id.tv_matching_search).performClick();
        assertEquals("请输入搜索内容", toast());
        ((TextView) search.findViewById(R.id.edt_global_search)).setText("东湖");
        search.findViewById(R.id.tv_matching_search).performClick();
        Backend.until(() -> find(root(search), "东湖公棚") != null);
        assertNull(find(root(search), "西山公棚"));
        tap(row(find(root(search), "东湖公棚")));
        assertEquals(OrganizerDetailsActivity.class.getName(), next(search));
    }

    @Test
    public void searchByPhoneFindsAFancier() {
        signIn("U");
        backend.put("news/getSearchUser", "[{\"nickname\":\"赵六\",\"username\":\"u6\"}]");
        Activity search = Robolectric.buildActivity(AddUserActivity.class, new Intent().putExtra("data", false)).setup().get();
        ((TextView) search.findViewById(R.id.edt_global_search_center)).setText("13900000000");
        tap(search.findViewById(R.id.btn_search_start_center));
        Backend.until(() -> find(root(search), "赵六") != null);
        assertEquals("13900000000", backend.last("news/getSearchUser").params.get("phone"));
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
        assertNotNull(find(root(main), "Z"));
        assertEquals("UU", backend.last("news/viewFriendAddressBook").params.get("friendtype"));
        tap(row(find(root(main), "张三")));
        assertEquals(PigeonPersonDetailsActivity.class.getName(), next(main));
    }

    @Test
    public void contactsTabGroupsFollowedOrganizersByArea() {
        signIn("U");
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
        backend.put("news/getUserData", "{\"username\":\"u6\",\"nickname\":\"赵六\",\"usertype\":\"U\",\"fansnum\":12,\"isfocus\":\"N\"}")
                .put("news/addFriends", "\"\"");
        Activity profile = profile("u6");
        Backend.until(() -> "赵六".equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));
        TextView send = profile.findViewById(R.id.tv_send_msg);
        assertEquals("+关注", send.getText().toString());
        tap(send);
        Backend.until(() -> "关注成功".equals(toast()));
        assertEquals("u6", backend.last("news/addFriends").params.get("othername"));
        assertEquals("UU", backend.last("news/addFriends").params.get("friendtype"));
    }

    @Test
    public void unfollowAsksFirstThenDeletes() {
        signIn("U");
        backend.put("news/getUserData", "{\"username\":\"u6\",\"nickname\":\"赵六\",\"usertype\":\"U\",\"isfocus\":\"Y\"}")
                .put("news/DeleteFriends", "\"\"");
        Activity profile = profile("u6");
        Backend.until(() -> "已关注".equals(((TextView) profile.findViewById(R.id.tv_focus_he)).getText().toString()));
        tap(profile.findViewById(R.id.tv_focus_he));
        assertNotNull(find(root(profile), "确定取消关注？"));
        tap(profile.findViewById(R.id.tv_determine));
        Backend.until(() -> "取消关注成功".equals(toast()));
        assertEquals("u6", backend.last("news/DeleteFriends").params.get("othername"));
    }

    @Test
    public void cannotFollowOneself() {
        signIn("U");
        backend.put("news/getUserData", "{\"username\":\"" + ME + "\",\"nickname\":\"我\"}");
        Activity profile = profile(ME);
        tap(profile.findViewById(R.id.tv_focus_he));
        assertEquals("不能关注自己", toast());
    }

    private static void signIn(String usertype) {
        Backend.signIn(ME);
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"usertype\":\"" + usertype + "\"}", UserInfoBean.class));
    }

    private static Activity contacts() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab_index", 4)).setup().get();
    }

    private static Activity profile(String account) {
        return Robolectric.buildActivity(PigeonPersonDetailsActivity.class, new Intent().putExtra("data", account)).setup().get();
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
