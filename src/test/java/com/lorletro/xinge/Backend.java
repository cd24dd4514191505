package com.lorletro.xinge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netapi.URLConstant;
import com.lorletro.xinge.common.net.netutils.RetrofitFactory;
import com.lorletro.xinge.common.net.netutils.RetrofitPayFactory;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.KVUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import server.StandInServer;

/**
 * For tests: the backend stand-in on 127.0.0.1:80 with a data folder of the test's own, and the
 * app pointed at it the way it follows a new server address (URLConstant and the saved URLs).
 * -Dbackend.host gives another loopback address, so that test runs can go side by side.
 */
public class Backend extends ExternalResource {
    private File data;
    private StandInServer server;

    @Override
    protected void before() throws Throwable {
        data = Files.createTempDirectory("backend").toFile();
        String host = System.getProperty("backend.host", "127.0.0.1");
        server = new StandInServer(data, host, 80, null);
        server.start();
        URLConstant.BASE_URL = "http://" + host + "/";
        URLConstant.BASE_PAY_URL = URLConstant.BASE_URL;
        KVUtils.defaultKV().encode("key_base_url", URLConstant.BASE_URL);
        KVUtils.defaultKV().encode("key_basepay_url", URLConstant.BASE_PAY_URL);
        RetrofitFactory.getInstance().changeBaseUrl(URLConstant.BASE_URL);
        RetrofitPayFactory.getInstance().changeBaseUrl(URLConstant.BASE_PAY_URL);
        // The app's click guards keep the last click's time in statics, which outlive a test.
        for (Class<?> guard : new Class<?>[]{ClickUtils.class, OnMultiClickListener.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    @Override
    protected void after() {
        // A reply still on its way is delivered within this test: left for the next test in the
        // same JVM, its callbacks would run against that test's new application.
        try {
            Field client = RetrofitFactory.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(RetrofitFactory.getInstance())).dispatcher();
            for (int i = 0; i < 100 && calls.runningCallsCount() > 0; i++) {
                Thread.sleep(20);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        server.stop();
    }

    /** Keeps json as the data the server answers for path, e.g. put("homePage/getAdList", "[]"). */
    public Backend put(String path, String json) {
        return write(new File(data, path + ".json"), json);
    }

    /** Keeps json as the answer for path when the request's parameter name has the given value. */
    public Backend put(String path, String name, String value, String json) {
        return write(new File(data, path + "/" + name + "=" + value + ".json"), json);
    }

    /** Makes path answer with the server's error code (e.g. 101) and json as its data. */
    public Backend fault(String path, int code, String json) {
        write(new File(data, path + ".errcode"), "" + code);
        return put(path, json);
    }

    private Backend write(File file, String json) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** Every request the server got, decoded, oldest first. */
    public List<StandInServer.Request> requests() {
        return server.requests();
    }

    /** The last request for path, or null. */
    public StandInServer.Request last(String path) {
        StandInServer.Request found = null;
        for (StandInServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }

    /** The view under view whose text is text, or null. */
    public static View find(View view, String text) {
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

    /** A device where the user agreed to the privacy terms and is logged in. */
    public static void signIn(String user) {
        KVUtils.defaultKV().encode("agree210902", true);
        KVUtils.defaultKV().encode("username20210513", user);
    }

    /** Runs the main looper, where the app's replies arrive, until the condition holds (10 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
