package com.lorletro.xinge.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorletro.xinge.Backend;
import com.lorletro.xinge.module.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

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
        return find(view, text) != null;
    }

    /** The view under view whose text is text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /** A tap, a second after the last one (the app drops taps closer than that). */
    static void tap(View view) {
        try {
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows text. */
    static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
    }

    /** The next screen the app starts, waiting for it. */
    static Intent next() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.until(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    /** The content of the pop-up shown last, or null. */
    static View popup() {
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null ? null : pop.getContentView();
    }

    /** Whether the last toast shows text (the app's toasts carry their own view). */
    static boolean toasted(String text) {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || toast.getView() != null && hasText(toast.getView(), text));
    }

    /** A screen to start others from, as the app's callers do. */
    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the screen the intent names, as Android would. */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
