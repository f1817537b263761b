/*
 * Runs the app's RetrofitRepository against an in-process BackendStub. setUp starts the server and
 * points RetrofitRequest's base URLs at it through system properties; tearDown clears the token
 * and the properties and stops the server. The test signs in by OTP, reading the code from the
 * server's log, then creates an alarm, updates its label, fetches it back and checks that an
 * unknown token is refused. Each repository call returns LiveData, and await turns it into a value
 * by idling the main looper until the reply is delivered.
 */
package com.privanix.musewatch.retrofit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.FetchAlarmsResponseModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.stub.backend.BackendStub;
import com.privanix.musewatch.utils.SharedPref;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's RetrofitRepository against the backend stand-in (stubs/.../stub/backend), started in
 * this process: sign-in by OTP (the code read from the stand-in's log, as a tester reads it), then
 * an alarm saved and fetched back through the same calls BleService makes.
 *
 * The plain Application keeps MuseWatchApplication's start-up (BLE, Room, widgets) out of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitRepositoryBackendStandInTest {

    private static final String PHONE_CODE = "+91";
    private static final String PHONE_NUMBER = "9876543210";
    private static final String TIMEZONE = "Asia/Kolkata";

    private BackendStub server;
    private RetrofitRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new BackendStub();
        server.start(0);
        // Both base URLs are set before the repository is created at the end of setUp, and
        // tearDown clears them so they do not carry over to other tests in the JVM.
        System.setProperty(RetrofitRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        System.setProperty(RetrofitRequest.BP_BASE_URL_PROPERTY, server.getBloodPressureBaseUrl());
        SharedPref.init(RuntimeEnvironment.getApplication());
        repository = new RetrofitRepository();
    }

    @After
    public void tearDown() {
        // The token is set through a static method, so it is reset to empty for whatever runs
        // next.
        RetrofitRequest.setAccessToken("");
        System.clearProperty(RetrofitRequest.BASE_URL_PROPERTY);
        System.clearProperty(RetrofitRequest.BP_BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void signsInByOtpThenSavesAndFetchesAnAlarm() throws Exception {
        // Sign-in: the stand-in makes a random code and logs it instead of sending an SMS.
        SendOTPToNumberResponseModel sent = await(repository.sendOTPToNumber(
                new SendOTPToNumberRequestModel(PHONE_NUMBER, PHONE_CODE, TIMEZONE), "phone-1"));
        // "0000" is the success code; the logID in the reply ties the code that was sent to its
        // log line.
        assertEquals("0000", sent.getCode());
        String logID = sent.getData().getLogID();
        // The phone is written as the country code, a space and the number, which is the form
        // codeFromLog looks for.
        String otp = codeFromLog("+91 " + PHONE_NUMBER, logID);

        // One more than the real code, modulo 10000, so it always differs: "0457" gives "458" and
        // "9999" gives "0". String.valueOf drops leading zeros, which can only widen the mismatch.
        String wrongOtp = String.valueOf((Integer.parseInt(otp) + 1) % 10000);
        VerifyOTPResponseModel refused = await(repository.verifyOTP(
                new VerifyOTPRequestModel(PHONE_NUMBER, PHONE_CODE, TIMEZONE, logID, "phone-1", wrongOtp)));
        // A wrong code gets status "error" and code "4220" instead of a token.
        assertEquals("error", refused.getStatus());
        assertEquals("4220", refused.getCode());

        VerifyOTPResponseModel verified = await(repository.verifyOTP(
                new VerifyOTPRequestModel(PHONE_NUMBER, PHONE_CODE, TIMEZONE, logID, "phone-1", otp)));
        assertEquals("success", verified.getStatus());
        String token = verified.getData().getAuthToken();
        assertNotNull(token);
        // A number that has never signed in has no existing accounts.
        assertTrue(verified.getData().getExistingAccounts().isEmpty());
        // Calls from here on send this token; the last check of the test shows the server does
        // read it.
        RetrofitRequest.setAccessToken(token);

        // Upsert then fetch: an alarm as BleService.upsertAlarm sends it, read back as AlarmInfo.
        String alarmTime = "2024-05-01T06:30:00.000Z";
        JsonObject alarm = new JsonObject();
        alarm.addProperty("alarmID", "alarm-1");
        alarm.addProperty("deviceSerialID", "W1");
        alarm.addProperty("alarmType", "REGULAR");
        alarm.addProperty("repeatType", "CUSTOM");
        alarm.addProperty("alarmTime", alarmTime);
        alarm.addProperty("alarmStatus", "ON");
        alarm.addProperty("timezone", TIMEZONE);
        JsonArray days = new JsonArray();
        // Seven flags, one per day, sent as JSON numbers and expected back as the same int array.
        for (int day : new int[]{1, 0, 1, 0, 1, 0, 0}) days.add(day);
        alarm.add("daysEnabled", days);
        // The create body names the watch and nests the full alarm under updateData; it is sent
        // with action "CREATE".
        JsonObject create = new JsonObject();
        create.addProperty("deviceSerialID", "W1");
        create.add("updateData", alarm);
        DefaultResponseModel saved = await(repository.upsertAlarm(create, "CREATE"));
        assertEquals("0000", saved.getCode());

        // The update nests only the label, yet the fetch below still finds the time and days, so
        // fields left out of an update are kept.
        JsonObject label = new JsonObject();
        label.addProperty("alarmLabel", "Gym");
        JsonObject update = new JsonObject();
        update.addProperty("deviceSerialID", "W1");
        update.addProperty("alarmID", "alarm-1");
        update.add("updateData", label);
        assertEquals("0000", await(repository.upsertAlarm(update, "UPDATE")).getCode());

        FetchAlarmsResponseModel fetched = await(repository.fetchAlarms(page("W1", 0)));
        assertEquals("0000", fetched.getCode());
        List<AlarmInfo> alarms = fetched.getData().getAlarms();
        assertEquals(1, alarms.size());
        AlarmInfo kept = alarms.get(0);
        assertEquals("alarm-1", kept.getAlarmID());
        assertEquals("W1", kept.getDeviceSerialID());
        assertEquals("Gym", kept.getAlarmLabel());
        assertEquals(Date.from(Instant.parse(alarmTime)), kept.getAlarmTime());
        assertArrayEquals(new int[]{1, 0, 1, 0, 1, 0, 0}, kept.getDaysEnabled());

        // The paging BleService does ends on an empty page; another watch has no alarms.
        assertTrue(await(repository.fetchAlarms(page("W1", 1))).getData().getAlarms().isEmpty());
        assertTrue(await(repository.fetchAlarms(page("W2", 0))).getData().getAlarms().isEmpty());

        // A token the stand-in never issued is refused.
        RetrofitRequest.setAccessToken("not-a-token");
        FetchAlarmsResponseModel unknown = await(repository.fetchAlarms(page("W1", 0)));
        assertEquals("4010", unknown.getCode());
        assertFalse("success".equals(unknown.getStatus()));
    }

    /**
     * Builds the query body for fetchAlarms: the serial, a zero-based page number and a fixed
     * limit of 10.
     */
    private static JsonObject page(String deviceSerialID, int page) {
        JsonObject query = new JsonObject();
        query.addProperty("deviceSerialID", deviceSerialID);
        query.addProperty("page", page);
        query.addProperty("limit", 10);
        return query;
    }

    /** The code the stand-in logged for this phone and logID. */
    private String codeFromLog(String phone, String logID) {
        // Pattern.quote keeps the "+" in the phone and any special characters in the logID
        // literal. matches() needs the whole entry, such as "CODE SIGN_IN for +91 9876543210: 1234
        // (logID x)", to fit, and group 1 is the four digits.
        Pattern line = Pattern.compile("CODE SIGN_IN for " + Pattern.quote(phone) + ": (\\d{4}) \\(logID " + Pattern.quote(logID) + "\\)");
        for (String entry : server.getLog()) {
            Matcher matcher = line.matcher(entry);
            if (matcher.matches()) return matcher.group(1);
        }
        // Puts the whole log in the message, so a change in the line's wording is visible at once.
        throw new AssertionError("No code logged for " + phone + " in " + server.getLog());
    }

    /**
     * Waits for the one value the repository's LiveData gets, running the main looper meanwhile:
     * Retrofit hands the replies to the main thread, as on a phone.
     */
    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        CountDownLatch arrived = new CountDownLatch(1);
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = result -> {
            // A null value is ignored, so only a real reply counts down the latch.
            if (result == null) return;
            value.set(result);
            arrived.countDown();
        };
        liveData.observeForever(observer);
        long deadline = System.currentTimeMillis() + 15000;
        // Alternates 10 ms waits with idle(), which runs whatever Retrofit has posted to the main
        // looper; after 15 seconds without a value it gives up with an AssertionError.
        while (!arrived.await(10, TimeUnit.MILLISECONDS)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) throw new AssertionError("No answer from the stand-in");
        }
        // The observer is removed once the value arrives, so later values of the same LiveData no
        // longer reach it.
        liveData.removeObserver(observer);
        return value.get();
    }
}
