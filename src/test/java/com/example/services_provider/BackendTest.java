package com.example.services_provider;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ProviderBackend;
import com.example.services_provider.Util.CheckPermission;
import com.example.services_provider.Util.PrefsHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Starts the backend stand-in for each test, points the app at it as runs do, and has the steps a
 * user takes: opening what the app starts, tapping a text, waiting for the backend's reply.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static final String EMAIL = "asha@example.com";
    protected static final String PASSWORD = "asha1234";
    /** A reply for every path the app calls, with the profile's numbers sent as JSON numbers. */
    protected static final String REPLY_WITH_NUMBERS = "{\"status\":true,\"success\":1,\"customerorder\":[],\"view_transaction\":[],"
            + "\"serviceprovider\":{\"first_name\":\"Asha\",\"last_name\":\"Verma\",\"about_me\":\"Plumber\",\"category_name\":\"Plumbing\","
            + "\"address\":\"12 Park Road\",\"postcode\":40009,\"profile_image\":\"asha.png\",\"Completed\":1,\"work_in_Progress\":2,\"wallet_amount\":125.5}}";

    protected ProviderBackend backend;
    private HttpServer replies;
    private CountDownLatch held;

    @Before
    public void startBackend() throws IOException {
        backend = new ProviderBackend(0);
        String port = String.valueOf(backend.getPort());
        System.setProperty("backend.url", "http://127.0.0.1:" + port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    @After
    public void stopBackend() {
        backend.stop();
        if (replies != null) {
            held.countDown();
            replies.stop(0);
        }
    }

    /** Points the app at a server that answers every request with the given reply once hold is released. */
    protected void serve(String reply, CountDownLatch hold) throws IOException {
        held = hold;
        replies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        replies.createContext("/", exchange -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        replies.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + replies.getAddress().getPort());
    }

    /** Saves the seeded provider's id, as its log in does. */
    protected static void loggedIn() {
        new PrefsHelper(RuntimeEnvironment.getApplication()).savePref("service_provider_id", "1");
    }

    /**
     * Starts the launcher, answers its permission request, waits out the splash screen and returns
     * the screen that it opens.
     */
    protected static Activity launch(boolean grant) throws Exception {
        CheckPermission launcher = Robolectric.buildActivity(CheckPermission.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        if (request != null) {
            shadowOf(launcher).getNextStartedActivity();
            if (grant) {
                shadowOf(launcher.getApplication()).grantPermissions(request.requestedPermissions);
            }
            launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
        Activity splash = next(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return next(splash);
    }

    /** Opens the activity that the given one started last, or returns null when it started none. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the visible view under root that shows the given text. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the given text, or null when none shows it. */
    protected static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The visible view under the given one that shows the text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper, as the app's replies arrive, until the condition holds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            main.poll(100);
            main.idle();
        }
    }

    /** Posts a form to the backend stand-in and returns its answer. */
    protected JsonObject post(String path, String... namesAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        URL url = new URL("http://127.0.0.1:" + backend.getPort() + "/service_provider/api/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
