package com.privanix.musewatch.models.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.nfc.NfcAdapter;
import android.nfc.TransceiveResult;
import android.os.Looper;

import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.stub.nfc.GtagSensorStub;
import com.privanix.musewatch.ui.activity.GtagSetupActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.GtagJobRun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A new GTag sensor (the NFC stand-in, stubs/.../stub/nfc/GtagSensorStub) is held to the phone
 * while GtagSetupActivity shows its activation step (reader mode: BleService's
 * MuseGtag.activateTag) and activated against the backend stand-in, then held to it while
 * GTagHomeActivity syncs (MuseGtag.syncGlucoseData): the readings it was given land in Room's
 * GlucoseData with the same mg/dL. The phone is the start command's (StartApp), signed in.
 */
public class GtagSensorStandInTest extends GtagJobRun {

    private static final byte[] SENSOR_ID = {(byte) 0xE0, 0x07, (byte) 0xA0, 0x00, 0x12, 0x34, 0x56, 0x78};
    private static final String SENSOR_SERIAL = "e007a00012345678";
    private static final long MINUTE = 60_000L;

    @Test
    public void activatesTheSensorThenStoresTheReadingsItWasGiven() throws Exception {
        GtagSensorStub sensor = new GtagSensorStub(SENSOR_ID);

        // The tap during GtagSetupActivity's activation step: a new sensor takes the password and
        // is stored.
        run("watch", "GtagSetupActivity", "");
        RoomRepository repository = RoomRepository.getInstance();
        assertNull(read(repository::fetchLastAddedGtagWithPreferencesAsPojo));
        GtagSetupActivity setup = (GtagSetupActivity) shown();
        // A sensor started elsewhere whose memory reads with a bad CRC is held first: its
        // activation fails, and the taps that follow are handled as usual.
        GtagSensorStub damaged = new GtagSensorStub(new byte[]{(byte) 0xE0, 0x07, (byte) 0xA0, 0x00, 0x65, 0x43, 0x21, 0x00}) {
            @Override
            public synchronized TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
                return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, data.length == 3 ? new byte[]{0, (byte) 0xDF, 0, 0, 1, 1, 0} : new byte[25]);
            }
        };
        setup.enableReaderMode();
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(setup)).dispatchTagDiscovered(damaged.tag());
        // The activation step's "Agree" puts the phone in reader mode; the sensor is held to it.
        setup.enableReaderMode();
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(setup)).dispatchTagDiscovered(sensor.tag());
        GtagDevicePreferenceJoined activated = waitFor(() -> {
            GtagDevicePreferenceJoined joined = repository.fetchLastAddedGtagWithPreferencesAsPojo();
            return joined != null && joined.gtagDevice != null ? joined : null;
        });
        assertTrue(sensor.isActivated());
        assertEquals(SENSOR_SERIAL, activated.gtagDevice.deviceSerialID);
        assertEquals(GtagStatus.ACTIVE, activated.gtagDevice.deviceStatus);
        assertTrue(StartApp.Phone.backend.getLog().toString().contains("SENSOR " + SENSOR_SERIAL + " activated"));

        // Two hours later: one reading a minute, newest first.
        int sensorAge = 120;
        int[] glucose = new int[sensorAge + 1];
        for (int k = 0; k <= sensorAge; k++) {
            glucose[k] = 95 + (k * 37) % 80;
        }
        sensor.measure(sensorAge, glucose);

        // The tap on GTagHomeActivity: the memory is read into GlucoseData.
        Date readAt = new Date();
        GTagHomeActivity home = Robolectric.buildActivity(GTagHomeActivity.class).setup().get();
        // "Sync now" puts the phone in reader mode; the sensor is held to it.
        home.enableReaderMode();
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(home)).dispatchTagDiscovered(sensor.tag());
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

    /** Runs the main looper until the read gives a value (MuseGtag works on its own thread). */
    private <T> T waitFor(Callable<T> read) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            T value = read(read);
            if (value != null) return value;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("Nothing came");
            Thread.sleep(50);
        }
    }
}
