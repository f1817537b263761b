package com.privanix.musewatch.ui.activity.gtag;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privanix.musewatch.StartApp;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A GTag job run by README's start command (StartApp) on the phone it sets up: the saved state
 * and the activity to open are set before the app starts, the steps are the user's, and the
 * result is read from the screen, from Room and from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = StartApp.Phone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = {StartApp.PhoneReceiver.class, StartApp.EndlessAnimator.class})
public abstract class GtagJobRun {

    private final ExecutorService reader = Executors.newSingleThreadExecutor();
    private StartApp app;

    /** Runs the start command with this saved state (or none), opened activity (or the launcher) and steps. */
    protected void run(String state, String open, String steps) throws Exception {
        set("state", state);
        set("open", open);
        set("steps", steps);
        app = new StartApp();
        app.start();
    }

    /** The steps that pick yesterday's card on the GTag home (the cards show the week from Sunday). */
    protected static String pickYesterday() {
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DATE, -1);
        String week = yesterday.get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.SATURDAY ? "swipe:days_rv:right;idle:1500;" : "";
        return week + "tap:" + new java.text.SimpleDateFormat("EEE", java.util.Locale.ENGLISH).format(yesterday.getTime()) + ";idle:1500;";
    }

    /** The activity the run shows now. */
    protected android.app.Activity shown() {
        return app.current;
    }

    /** The windows shown now (activity, dialogs, sheets), as the start command finds them. */
    protected java.util.List<android.view.View> windows() throws Exception {
        return app.windows();
    }

    private static void set(String key, String value) {
        if (value == null) System.clearProperty(key);
        else System.setProperty(key, value);
    }

    @After
    public void tearDown() {
        for (String key : new String[]{"state", "open", "steps", "worn", "navigate", "meal"}) System.clearProperty(key);
        reader.shutdownNow();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The texts shown in every window (activity, dialogs, sheets), as the start command prints them. */
    protected String shownTexts() throws Exception {
        return app.shownTexts();
    }

    /** Room refuses the main thread: reads run on a thread of the test's own. */
    protected <T> T read(Callable<T> query) throws Exception {
        return reader.submit(query).get(10, TimeUnit.SECONDS);
    }

    /** What the backend stand-in answers the signed-in user for this path (as ApiRequest posts it). */
    protected JsonObject backend(String path, JsonObject body) throws Exception {
        String token = context().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserAuthCode", "");
        Request request = new Request.Builder()
                .url(System.getProperty("musewatch.baseUrl") + "api/v0/" + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
