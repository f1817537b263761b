package com.privanix.musewatch.models.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.RetrofitRequest;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberRequestModel;
import com.privanix.musewatch.retrofit.models.SendOTPToNumberResponseModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPRequestModel;
import com.privanix.musewatch.retrofit.models.VerifyOTPResponseModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.stub.backend.BackendStub;
import com.privanix.musewatch.stub.nfc.GtagSensorStub;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A new GTag sensor (the NFC stand-in, stubs/.../stub/nfc/GtagSensorStub) is tapped on
 * GtagSetupActivity (its reader callback: BleService's MuseGtag.activateTag) and activated against
 * the backend stand-in, then tapped on GTagHomeActivity (MuseGtag.syncGlucoseData): the readings it
 * was given land in Room's GlucoseData with the same mg/dL.
 *
 * The activities are attached, not created: their reader callbacks get the tag as reader mode
 * would hand it. The plain Application does what MuseWatchApplication does for this path
 * (SharedPref, Room).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GtagSensorStandInTest {

    private static final byte[] SENSOR_ID = {(byte) 0xE0, 0x07, (byte) 0xA0, 0x00, 0x12, 0x34, 0x56, 0x78};
    private static final String SENSOR_SERIAL = "e007a00012345678";
    private static final long MINUTE = 60_000L;

    private BackendStub server;
    private final ExecutorService reader = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        // Retrofit calls back on OkHttp's threads off a device; LiveData may be set there. Room's
        // own threads stay off the main thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return Looper.getMainLooper().isCurrentThread() || Thread.currentThread().getName().startsWith("OkHttp");
            }
        });
        server = new BackendStub();
        server.start(0);
        System.setProperty(RetrofitRequest.BASE_URL_PROPERTY, server.getBaseUrl());
        System.setProperty(RetrofitRequest.BP_BASE_URL_PROPERTY, server.getBloodPressureBaseUrl());

        Application application = RuntimeEnvironment.getApplication();
        SharedPref.init(application);
        RoomRepository.init(application);
        signIn();
        // Bound as GtagSetupActivity and GTagHomeActivity bind it, which starts its lifecycle.
        Robolectric.buildService(BleService.class).create().bind();
    }

    @After
    public void tearDown() {
        RetrofitRequest.setAccessToken("");
        System.clearProperty(RetrofitRequest.BASE_URL_PROPERTY);
        System.clearProperty(RetrofitRequest.BP_BASE_URL_PROPERTY);
        server.stop();
        reader.shutdownNow();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void activatesTheSensorThenStoresTheReadingsItWasGiven() throws Exception {
        GtagSensorStub sensor = new GtagSensorStub(SENSOR_ID);
        RoomRepository repository = RoomRepository.getInstance();

        // The tap during GtagSetupActivity's activation step: a new sensor takes the password and
        // is stored.
        assertNull(onReader(repository::fetchLastAddedGtagWithPreferencesAsPojo));
        Robolectric.buildActivity(GtagSetupActivity.class).get().onTagDiscovered(sensor.tag());
        GtagDevicePreferenceJoined activated = waitFor(() -> {
            GtagDevicePreferenceJoined joined = repository.fetchLastAddedGtagWithPreferencesAsPojo();
            return joined != null && joined.gtagDevice != null ? joined : null;
        });
        assertTrue(sensor.isActivated());
        assertEquals(SENSOR_SERIAL, activated.gtagDevice.deviceSerialID);
        assertEquals(GtagStatus.ACTIVE, activated.gtagDevice.deviceStatus);
        assertTrue(server.getLog().toString().contains("SENSOR " + SENSOR_SERIAL + " activated"));

        // Two hours later: one reading a minute, newest first.
        int sensorAge = 120;
        int[] glucose = new int[sensorAge + 1];
        for (int k = 0; k <= sensorAge; k++) {
            glucose[k] = 95 + (k * 37) % 80;
        }
        sensor.measure(sensorAge, glucose);

        // The tap on GTagHomeActivity: the memory is read into GlucoseData.
        Date readAt = new Date();
        Robolectric.buildActivity(GTagHomeActivity.class).get().onTagDiscovered(sensor.tag());
        List<GlucoseData> stored = waitFor(() -> {
            List<GlucoseData> rows = repository.getGlucoseDataForDateRangeAsPojo(
                    new Date(readAt.getTime() - 3 * 60 * MINUTE), new Date(readAt.getTime() + 2 * MINUTE));
            return rows != null && rows.size() == 5 ? rows : null;
        });

        // The newest trend reading, at the minute of the read, then the quarter-hour history past
        // the first hour of wear: 15, 30, 45 and 60 minutes before it (the sensor is 120 minutes old).
        GlucoseData newest = null;
        for (GlucoseData row : stored) {
            if (row.measurementType == GtagMeasurementType.REALTIME) newest = row;
        }
        assertNotNull(newest);
        assertEquals(glucose[0], newest.glucoseValue);
        assertTrue(Math.abs(newest.loggedAt.getTime() - readAt.getTime()) < 2 * MINUTE);
        List<Integer> historyMinutesAgo = new ArrayList<>();
        for (GlucoseData row : stored) {
            assertEquals(SENSOR_SERIAL, row.deviceSerialID);
            if (row == newest) continue;
            assertEquals(GtagMeasurementType.HISTORICAL, row.measurementType);
            int k = (int) ((newest.loggedAt.getTime() - row.loggedAt.getTime()) / MINUTE);
            historyMinutesAgo.add(k);
            assertEquals("reading " + k + " minutes ago", glucose[k], row.glucoseValue);
        }
        historyMinutesAgo.sort(null);
        assertEquals(List.of(15, 30, 45, 60), historyMinutesAgo);

        // The factory calibration read from the sensor's footer is kept with the device.
        GtagDevicePreferenceJoined synced = waitFor(() -> {
            GtagDevicePreferenceJoined joined = repository.fetchLastAddedGtagWithPreferencesAsPojo();
            return joined.gtagDevicePreference.factoryCalibration != null ? joined : null;
        });
        assertNotNull(synced.gtagDevicePreference.factoryCalibration);
    }

    /** Signs in on the backend stand-in by the code it logs, as BleService's calls need a user. */
    private void signIn() throws Exception {
        RetrofitRepository retrofit = RetrofitRepository.getInstance();
        SendOTPToNumberResponseModel sent = await(retrofit.sendOTPToNumber(
                new SendOTPToNumberRequestModel("9876543210", "+91", "Asia/Kolkata"), "phone-1"));
        String logID = sent.getData().getLogID();
        Pattern line = Pattern.compile("CODE SIGN_IN for \\+91 9876543210: (\\d{4}) \\(logID " + Pattern.quote(logID) + "\\)");
        String otp = null;
        for (String entry : server.getLog()) {
            Matcher matcher = line.matcher(entry);
            if (matcher.matches()) otp = matcher.group(1);
        }
        VerifyOTPResponseModel verified = await(retrofit.verifyOTP(
                new VerifyOTPRequestModel("9876543210", "+91", "Asia/Kolkata", logID, "phone-1", otp)));
        RetrofitRequest.setAccessToken(verified.getData().getAuthToken());
    }

    /** Room refuses the main thread: reads run on a thread of the test's own. */
    private <T> T onReader(Callable<T> read) throws Exception {
        return reader.submit(read).get(10, TimeUnit.SECONDS);
    }

    /** Runs the main looper until the read gives a value (MuseGtag works on its own thread). */
    private <T> T waitFor(Callable<T> read) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = onReader(read);
            if (value != null) return value;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("Nothing came");
            Thread.sleep(50);
        }
    }

    private static <T> T await(LiveData<T> liveData) throws InterruptedException {
        CountDownLatch arrived = new CountDownLatch(1);
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = result -> {
            if (result == null) return;
            value.set(result);
            arrived.countDown();
        };
        liveData.observeForever(observer);
        long deadline = System.currentTimeMillis() + 15000;
        while (!arrived.await(10, TimeUnit.MILLISECONDS)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > deadline) throw new AssertionError("No answer from the backend stand-in");
        }
        liveData.removeObserver(observer);
        return value.get();
    }
}
