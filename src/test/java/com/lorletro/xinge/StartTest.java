/*
 * Robolectric tests of where the splash screen sends the user, depending on flags written to the
 * key-value store before launch. Without consent, a privacy dialog appears: agreeing opens login
 * and cancelling closes the app. With consent but no stored user, the guide shows once and then
 * login. With a stored user, home opens. launch runs the activity through its full lifecycle and
 * advances the main looper, so each test must write its flags before calling it.
 */
package com.lorletro.xinge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.main.MainActivity;
import com.lorletro.xinge.module.splash.GuideActivity;
import com.lorletro.xinge.module.splash.SplashActivity;
import com.lorletro.xinge.ui.activity.NewLoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher activity as the manifest names it, with the Application created first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Builds the launcher activity through create, start and resume, then returns it after delayed
     * work has run.
     */
    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the clock 1100 ms lets work posted within that window run before the test
        // looks for the next started activity.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return splash;
    }

    @Test
    public void firstLaunchAsksForConsentAndAgreeingOpensLogin() {
        // Marks the guide as already seen, so after consent the splash goes straight to login, not
        // to the guide.
        KVUtils.defaultKV().encode("key_guide_shown", true);
        SplashActivity splash = launch();
        View agree = splash.findViewById(R.id.tv_agree);
        assertNotNull("privacy dialog shown", agree);
        assertTrue(((android.widget.TextView) splash.findViewById(R.id.tv_1)).getText().toString().contains("《隐私政策》"));
        agree.performClick();
        // Agreeing must store the consent flag; with it set, later launches skip the dialog, as
        // the next test shows.
        assertTrue(KVUtils.defaultKV().decodeBool("agree210902"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartToLoginShowsTheGuideOnceAndItsLastPageOpensLogin() {
        // Consent is stored but key_guide_shown is not, so the guide is expected before login.
        KVUtils.defaultKV().encode("agree210902", true);
        SplashActivity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View start = guide.findViewById(R.id.btn_start);
        // The start button stays hidden until the third page, index 2, becomes current.
        assertEquals(View.GONE, start.getVisibility());
        ((ViewPager) guide.findViewById(R.id.vp_content)).setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // A second launch in the same test goes straight to login, which shows the guide recorded
        // that it had been shown.
        SplashActivity again = launch();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        // No flags are written, so the privacy dialog is up and its cancel button is the one
        // clicked.
        SplashActivity splash = launch();
        splash.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing must leave the consent flag reading false.
        assertTrue(!KVUtils.defaultKV().decodeBool("agree210902"));
    }

    @Test
    public void consentGivenAndStoredUserOpensHome() {
        KVUtils.defaultKV().encode("agree210902", true);
        // With consent and a stored user name, the splash routes to home instead of to login or
        // the guide.
        KVUtils.defaultKV().encode("username20210513", "13800000000");
        SplashActivity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
