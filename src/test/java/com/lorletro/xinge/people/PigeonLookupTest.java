package com.lorletro.xinge.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.lorletro.xinge.common.model.UserInfoBean;
import com.lorletro.xinge.common.utils.GsonUtils;
import com.lorletro.xinge.ui.activity.home.PigeonSearchActivity;
import com.lorletro.xinge.ui.activity.home.SearchPigeonActivity;
import com.lorletro.xinge.ui.activity.home.SeePigeonActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D: pigeon and master look-ups (J22–J25). */
@RunWith(RobolectricTestRunner.class)
public class PigeonLookupTest {
    @Rule
    public Backend backend = new Backend();

    private static final String PIGEON = "{\"sid\":\"7\",\"riid\":31,\"ciclubname\":\"东湖公棚\",\"seasonname\":\"2024秋赛\","
            + "\"pigeonmaster\":\"王五\",\"rciloopno\":\"2024-01-12345\",\"riracingname\":\"决赛\"}";

    @Test
    public void ringSearchListsPigeonsAndOpensTheRecord() {
        Backend.signIn("13800000000");
        user("N");
        backend.put("homePage/getPigeonByName", "[" + PIGEON + "]").put("homePage/addUserPigeonRela", "\"\"");
        SearchPigeonActivity search = Robolectric.buildActivity(SearchPigeonActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.edt_global_search)).setText("12345");
        search.findViewById(R.id.tv_matching_search).performClick();
        Activity results = open(search, PigeonSearchActivity.class);
        Backend.until(() -> find(root(results), "王五") != null);
        assertEquals("12345", backend.last("homePage/getPigeonByName").params.get("rciloopno"));
        row(find(root(results), "王五")).performClick();
        Backend.until(() -> backend.last("homePage/addUserPigeonRela") != null);
        assertEquals("2024-01-12345", backend.last("homePage/addUserPigeonRela").params.get("rciloopno"));
        Backend.until(() -> shadowOf(results).peekNextStartedActivity() != null);
        assertEquals(SeePigeonActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    static void user(String vip) {
        UserInfoHelper.getInstance().saveUserInfo(GsonUtils.fromJson("{\"isvip\":\"" + vip + "\"}", UserInfoBean.class));
    }

    static Activity open(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static TextView find(View view, String text) {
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

    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
