package com.lorletro.xinge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * Starts the program as Android would (the Application, then the manifest's launcher activity,
 * then each activity that one starts), against the backend stand-in on this machine, and prints
 * what the screen shows; a picture of it goes to target/screen.png. Run by the README's start
 * command. -Ddata=FOLDER gives the stand-in's data; -Duser=NAME starts as a device on which that
 * user has agreed and logged in before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(new File(System.getProperty("data", "stubs/server/data")), "127.0.0.1", 80, System.out);
        server.start();
        try {
            // The app's own saved-URL settings point it at the stand-in.
            KVUtils.defaultKV().encode("key_base_url", "http://127.0.0.1/");
            KVUtils.defaultKV().encode("key_basepay_url", "http://127.0.0.1/");
            String user = System.getProperty("user", "");
            if (!user.isEmpty()) {
                KVUtils.defaultKV().encode("agree210902", true);
                KVUtils.defaultKV().encode("username20210513", user);
            }
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            settle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                settle();
            }
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
            View decor = activity.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            canvas.drawColor(Color.WHITE);
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            for (String name : windows.getViewRootNames()) {
                View root = windows.getRootView(name);
                printTexts(root);
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                root.draw(canvas);
                canvas.restore();
            }
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture: " + png.getAbsolutePath());
            System.out.println("== requests the stand-in got:");
            for (StandInServer.Request request : server.requests()) {
                System.out.println(request);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper for a few seconds while the app's requests come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
