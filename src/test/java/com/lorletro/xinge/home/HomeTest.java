package com.lorletro.xinge.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.module.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeTabShowsTheRacesTheServerHas() {
        Backend.signIn("13800000000");
        backend.put("homePage/getAdList", "[]")
                .put("homePage/getMatchListFrSign", "[{\"riid\":101,\"ciid\":11,\"racingsign\":\"S\",\"ciclubname\":\"东湖信鸽俱乐部\","
                        + "\"riracingname\":\"秋季决赛 500公里\",\"RIRacingStartTime\":\"2024-11-02 07:30:00\",\"gamestate\":\"P\","
                        + "\"EntryAmount\":1200,\"ReturnAmount\":436}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Backend.until(() -> hasText(root, "秋季决赛 500公里"));
        assertEquals("13800000000", backend.last("homePage/getMatchListFrSign").params.get("username"));
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
