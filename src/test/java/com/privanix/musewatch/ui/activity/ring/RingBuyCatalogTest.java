package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.models.ring.RingColorModel;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.stub.backend.BackendStub;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ring order screen with no ring images kept on the phone: it fetches them from the catalog of
 * the backend stand-in and keeps each colour's picture, which the size and colour screens show.
 * The plain Application keeps MuseWatchApplication's start-up out, so the app's services are made
 * for the stand-in once the test has started it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingBuyCatalogTest {

    @Test
    public void ringImagesComeFromTheBackendCatalog() throws Exception {
        BackendStub server = new BackendStub();
        server.start(0);
        System.setProperty(RetrofitRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Signed in, as the sign-in screens keep the session.
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                    .putString("UserAuthCode", signIn(server)).commit();
            SharedPref.init(context);
            RoomRepository.init(context);
            ActivityController<RingBuyActivity> controller = Robolectric.buildActivity(RingBuyActivity.class,
                    new Intent(context, RingBuyActivity.class));
            controller.get().setTheme(R.style.Theme_MuseWatch);
            controller.setup();

            SharedPreferences images = context.getSharedPreferences("RingImagePreference", Context.MODE_PRIVATE);
            for (int i = 0; i < 400 && !images.contains("RingImage_" + RingColor.GOLD); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(server.getBaseUrl() + "files/gold.png", images.getString("RingImage_" + RingColor.GOLD, null));
            for (RingColor color : RingUtils.TITANIUM_CERAMIC_COLORS) {
                String url = new RingColorModel(color, images).thumbUrl;
                try (Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    assertEquals(url, 200, image.code());
                }
            }
        } finally {
            RetrofitRequest.setAccessToken("");
            System.clearProperty(RetrofitRequest.BASE_URL_PROPERTY);
            server.stop();
        }
    }

    /** Signs in by phone: the code is read from the stand-in's log, as a tester reads it. */
    private static String signIn(BackendStub server) throws Exception {
        OkHttpClient client = new OkHttpClient();
        JsonObject phone = new JsonObject();
        phone.addProperty("phoneCode", "+91");
        phone.addProperty("phoneNumber", "9876543210");
        String logID = post(client, server.getBaseUrl() + "api/v0/user/send/otp", phone)
                .getAsJsonObject("data").get("logID").getAsString();
        Matcher code = null;
        for (String line : server.getLog()) {
            Matcher matcher = Pattern.compile("CODE SIGN_IN for .*: (\\d+) \\(logID " + Pattern.quote(logID) + "\\)").matcher(line);
            if (matcher.matches()) code = matcher;
        }
        assertNotNull(code);
        phone.addProperty("logID", logID);
        phone.addProperty("otp", code.group(1));
        return post(client, server.getBaseUrl() + "api/v0/user/verify/otp", phone)
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    private static JsonObject post(OkHttpClient client, String url, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
