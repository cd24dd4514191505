/*
 * Tests the address book on the home screen, as an ordinary user and as a sponsor. openContacts
 * signs in, stores user info with the chosen usertype, and registers the friend-list reply. It
 * then builds MainActivity on tab index 4. The tests check which rows are shown and the friendtype
 * sent to news/viewFriendAddressBook. The user-info cache is cleared after each test.
 */
package com.lorletro.xinge.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.application.XinggeApplication;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.FastJsonTools;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.ui.activity.home.PigeonPersonDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The address book, tab 4 of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    @Rule
    public Backend backend = new Backend();

    @After
    public void forgetUser() {
        UserInfoHelper.getInstance().clearUserInfo(); // the helper's cache outlives the test
    }

    @Test
    public void friendsAreListedUnderTheirInitialAndOpenTheirProfile() {
        // Usertype "U" with one friend, 张三, whose profile the test opens.
        MainActivity main = openContacts("U", "[{\"username\":\"13900000011\",\"nickname\":\"张三\"}]");
        View root = main.getWindow().getDecorView();
        Backend.until(() -> find(root, "张三") != null);
        // The friend's initial, "Z" for 张三, is shown as a section header.
        assertNotNull(find(root, "Z"));
        assertNotNull(find(root, "新的朋友"));
        // The friendtype is the user's type followed by "U": "U" gives "UU", and "C" in the
        // sponsor test gives "CU".
        assertEquals("UU", backend.last("news/viewFriendAddressBook").params.get("friendtype"));
        View row = find(root, "张三");
        // The name text is inside the row, so the loop climbs parents until it reaches the view
        // with the click handler.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        sleep();
        row.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PigeonPersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives the friend's username as its "data" extra.
        assertEquals("13900000011", profile.getStringExtra("data"));
    }

    @Test
    public void aSponsorGetsNoFriendRequestsRowAndItsOwnBook() {
        MainActivity main = openContacts("C", "[]");
        View root = main.getWindow().getDecorView();
        // With an empty list there is no row to wait for, so the test waits for the request
        // itself.
        Backend.until(() -> backend.last("news/viewFriendAddressBook") != null);
        assertEquals("CU", backend.last("news/viewFriendAddressBook").params.get("friendtype"));
        assertNotNull(find(root, "附近主办方、鸽友、代理"));
        // find skips views that are not shown, so rows that exist but are hidden for a sponsor
        // still count as absent.
        assertNull(find(root, "新的朋友"));
        assertNull(find(root, "搜一搜"));
    }

    /** A signed-in user of the given type opens the home screen on the address book tab. */
    private MainActivity openContacts(String usertype, String friends) {
        Backend.signIn("13800000000");
        UserInfoHelper.getInstance().saveUserInfo(FastJsonTools.getBean(
                "{\"username\":\"13800000000\",\"usertype\":\"" + usertype + "\"}", UserInfoBean.class));
        backend.put("news/viewFriendAddressBook", friends);
        // Tab index 4 opens the home screen directly on the address book.
        Intent intent = new Intent(XinggeApplication.getInstance(), MainActivity.class).putExtra("tab_index", 4);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Waits out the app's guard against repeated taps. */
    private static void sleep() {
        try {
            // 801 ms is just over the 800 ms this test waits before the row tap.
            Thread.sleep(801);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View find(View view, String text) {
        // Requires isShown, so text in hidden views or hidden parents never matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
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
