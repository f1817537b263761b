/*
 * Checks RoomDao's queries as reached through RoomRepository, on a database built afresh for each
 * test. openRepository nulls the static singletons of SqlLiteDbHelper and RoomRepository and then
 * initializes the repository, so each test gets a new instance and database; closeRepository
 * closes that database and nulls them again. Writes go through the repository, which queues them
 * on its executor, and onExecutor sends every read to that same executor, so each read runs after
 * the writes queued before it. The tests cover alarms, glucose readings with their sensor row, and
 * an SOS contact's initials.
 */
package com.privanix.musewatch.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privanix.musewatch.enums.ApprovalStatus;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * RoomDao's queries through RoomRepository, on a fresh muse_watch_database.db: alarms for the
 * watch and glucose readings for the GTag come back after they are inserted, updated and deleted
 * as the method names say.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRepositoryTest {

    private static final String WATCH = "W1A2B3C4D5E6";
    private static final String OTHER_WATCH = "W9A8B7C6D5E4";
    private static final String GTAG = "0M0004X1B2C3";
    /**
     * Milliseconds in a minute; every time offset in the tests is a multiple of it.
     */
    private static final long MINUTE = 60_000L;

    private RoomRepository repository;

    @Before
    public void openRepository() throws Exception {
        // Nulling first means init cannot reuse an instance left over from an earlier test in this
        // JVM.
        resetSingletons();
        Context context = RuntimeEnvironment.getApplication();
        RoomRepository.init(context);
        repository = RoomRepository.getInstance();
    }

    @After
    public void closeRepository() throws Exception {
        // The database is closed on the executor, so any write still queued there finishes first.
        onExecutor(() -> {
            repository.database.close();
            return null;
        });
        resetSingletons();
    }

    @Test
    public void alarmsComeBackAsInsertedUpdatedAndDeleted() throws Exception {
        Date now = new Date();
        AlarmInfo wakeUp = alarm("alarm-1", WATCH, new Date(now.getTime() + 60 * MINUTE), "Wake up");
        AlarmInfo gym = alarm("alarm-2", WATCH, new Date(now.getTime() + 30 * MINUTE), "Gym");
        AlarmInfo other = alarm("alarm-3", OTHER_WATCH, now, "Other watch");
        // The insert is only queued; the counts below are read on the executor, after it.
        repository.bulkInsertAlarms(Arrays.asList(wakeUp, gym, other));

        // All three rows come back, the other watch's included.
        assertEquals(3, onExecutor(() -> repository.getAllAlarms()).size());
        // Only the watch's own alarms, earliest alarm time first.
        List<AlarmInfo> forWatch = onExecutor(() -> repository.getAllAlarmsForDeviceAsPojo(WATCH));
        assertEquals(2, forWatch.size());
        // gym is due at +30 minutes and wakeUp at +60, so gym comes first even though it was
        // inserted second.
        assertEquals("alarm-2", forWatch.get(0).alarmID);
        assertEquals("alarm-1", forWatch.get(1).alarmID);
        assertEquals("Wake up", forWatch.get(1).alarmLabel);
        // The days and checksum set in alarm() come back unchanged.
        assertArrayEquals(new int[]{0, 1, 1, 1, 1, 1, 0}, forWatch.get(1).daysEnabled);
        assertEquals(Integer.valueOf(4), forWatch.get(1).checkSum);

        // The same ID again is an update: the insert is ignored and the row takes the new values.
        AlarmInfo renamed = wakeUp.copy();
        renamed.setAlarmLabel("Wake up early");
        renamed.setAlarmTime(new Date(now.getTime() + 10 * MINUTE));
        repository.upsertAlarmInfo(renamed);
        forWatch = onExecutor(() -> repository.getAllAlarmsForDeviceAsPojo(WATCH));
        assertEquals(2, forWatch.size());
        assertEquals("alarm-1", forWatch.get(0).alarmID);
        assertEquals("Wake up early", forWatch.get(0).alarmLabel);
        // Still three rows in all, so the upsert did not add a duplicate.
        assertEquals(3, onExecutor(() -> repository.getAllAlarms()).size());

        // Turning an alarm off stores the status, lowers the checksum and clears its pending intent.
        repository.toggleAlarmStatus("alarm-1", "OFF");
        AlarmInfo off = onExecutor(() -> repository.getAllAlarmsForDeviceAsPojo(WATCH)).get(0);
        assertEquals("OFF", off.alarmStatus);
        assertEquals(Integer.valueOf(3), off.checkSum);
        assertEquals(0, off.pendingIntentId);

        // The list spans both watches; with alarm-1 and alarm-3 gone only alarm-2 is left, and the
        // other watch has none.
        repository.deleteMultipleAlarms(new ArrayList<>(Arrays.asList("alarm-1", "alarm-3")));
        List<AlarmInfo> left = onExecutor(() -> repository.getAllAlarms());
        assertEquals(1, left.size());
        assertEquals("alarm-2", left.get(0).alarmID);
        assertTrue(onExecutor(() -> repository.getAllAlarmsForDeviceAsPojo(OTHER_WATCH)).isEmpty());
    }

    @Test
    public void glucoseReadingsComeBackByDateRangeAsInsertedUpdatedAndDeleted() throws Exception {
        // Readings are placed at 0, 5, 10 and 15 minutes after this start, which is two hours ago.
        Date start = new Date(System.currentTimeMillis() - 120 * MINUTE);
        // The readings' parent row: a reading refers to its sensor.
        repository.insertGtagDevice(new GtagDevice(GTAG, "museGtag", GtagSensorType.libre1,
                GtagConnectionType.NFC, GtagStatus.ACTIVE, start));
        GlucoseData first = reading("glucose-0", start, 98);
        GlucoseData second = reading("glucose-5", new Date(start.getTime() + 5 * MINUTE), 104);
        GlucoseData third = reading("glucose-10", new Date(start.getTime() + 10 * MINUTE), 117);
        GlucoseData last = reading("glucose-15", new Date(start.getTime() + 15 * MINUTE), 121);
        // Saved out of time order, so the oldest-first results below come from the query, not from
        // insertion order.
        for (GlucoseData glucoseData : Arrays.asList(third, first, last, second)) {
            repository.upsertGlucoseData(glucoseData);
        }

        // The date range keeps the readings logged inside it, oldest first.
        Date from = new Date(start.getTime() + MINUTE);
        Date to = new Date(start.getTime() + 12 * MINUTE);
        List<GlucoseData> inRange = onExecutor(() -> repository.getGlucoseDataForDateRangeAsPojo(from, to));
        assertEquals(2, inRange.size());
        assertEquals("glucose-5", inRange.get(0).id);
        assertEquals(104, inRange.get(0).glucoseValue);
        assertEquals("glucose-10", inRange.get(1).id);
        assertEquals(GtagMeasurementType.HISTORICAL, inRange.get(1).measurementType);
        assertEquals(CalibrationTypeUsed.FACTORY_CALIBRATED, inRange.get(1).calibrationTypeUsed);
        // Latest and first go by logged time across all readings: the +15 and +0 readings.
        assertEquals("glucose-15", onExecutor(() -> repository.getLatestGlucoseDataAsPojo()).id);
        assertEquals("glucose-0", onExecutor(() -> repository.getFirstGlucoseDataAsPojo()).id);
        // The serial of the readings in the window, which all belong to the one GTag.
        assertEquals(GTAG, onExecutor(() -> repository.getDeviceSerialIDForDataInRange(from, to)));

        // A reading saved again under its ID is updated in place.
        GlucoseData corrected = second.copy();
        // Same ID as the +5 reading, so the window still holds two rows and its first row now
        // shows 109 instead of 104.
        corrected.glucoseValue = 109;
        repository.upsertGlucoseData(corrected);
        inRange = onExecutor(() -> repository.getGlucoseDataForDateRangeAsPojo(from, to));
        assertEquals(2, inRange.size());
        assertEquals(109, inRange.get(0).glucoseValue);

        // Marking readings as synced takes them off the non-synced list.
        assertEquals(4, onExecutor(() -> repository.fetchNonSyncedGlucoseDataAsPojo(false)).size());
        // Marking +0 and +10 as synced leaves +5 and +15, returned in time order.
        repository.updateSyncedToServerForGlucoseData(new ArrayList<>(Arrays.asList("glucose-0", "glucose-10")));
        List<GlucoseData> notSynced = onExecutor(() -> repository.fetchNonSyncedGlucoseDataAsPojo(false));
        assertEquals(2, notSynced.size());
        assertEquals("glucose-5", notSynced.get(0).id);
        assertEquals("glucose-15", notSynced.get(1).id);
        assertEquals(2, onExecutor(() -> repository.fetchNonSyncedGlucoseDataAsPojo(true)).size());

        // Deleting by the sensor's serial empties the readings from start to now, while the
        // GtagDevice row remains, as the last check shows.
        repository.deleteAllGlucoseData(GTAG);
        assertTrue(onExecutor(() -> repository.getGlucoseDataForDateRangeAsPojo(start, new Date())).isEmpty());
        assertNull(onExecutor(() -> repository.getLatestGlucoseDataAsPojo()));
        assertNotNull(onExecutor(() -> repository.getLastActivatedGtagAsPojo()));
    }

    @Test
    public void sosContactComesBackWithTheInitialsOfItsName() throws Exception {
        // The name as typed on the SOS screen, with two spaces between its words.
        repository.upsertSosDetails(new SosContactEntity("sos-1", WATCH, SosTypes.PRIMARY,
                ApprovalStatus.PENDING, "Ana  Ruiz", "9876501234", "ana@example.com"));
        // Read straight through roomDao, on the executor like every other read.
        List<SosContactEntity> contacts = onExecutor(() -> repository.roomDao.getAllSosContactsAsPojo(WATCH));
        assertEquals(1, contacts.size());
        assertEquals("AR", contacts.get(0).getTextImage());
    }

    private static AlarmInfo alarm(String alarmID, String deviceSerialID, Date alarmTime, String label) {
        // daysEnabled, checksum 4 and pendingIntentId 17 are the values the alarm test asserts
        // after the insert and after the toggle.
        AlarmInfo alarmInfo = new AlarmInfo(alarmID, deviceSerialID, "WATCH", "REPEAT", alarmTime, "UTC", "ON", label);
        alarmInfo.setDaysEnabled(new int[]{0, 1, 1, 1, 1, 1, 0});
        alarmInfo.setCheckSum(4);
        alarmInfo.setPendingIntentId(17);
        return alarmInfo;
    }

    private static GlucoseData reading(String id, Date loggedAt, int glucoseValue) {
        // Every reading is HISTORICAL, FACTORY_CALIBRATED and GOOD; glucoseValue is passed twice
        // and loggedAt fills both dates.
        return new GlucoseData(id, GTAG, 6000, 0, glucoseValue, glucoseValue, GtagMeasurementType.HISTORICAL,
                CalibrationTypeUsed.FACTORY_CALIBRATED, GtagMeasurementQuality.GOOD, loggedAt, loggedAt, false);
    }

    /**
     * Room refuses the main thread, and the repository queues its writes on its executor, so the
     * reads run on that same executor after every write queued before them.
     */
    private <T> T onExecutor(Callable<T> read) throws Exception {
        // Blocks up to 10 seconds. A failure inside the read comes back as ExecutionException and
        // a slow read as TimeoutException, and either one fails the test.
        return repository.executor.submit(read).get(10, TimeUnit.SECONDS);
    }

    /**
     * Both the database and the repository are process-wide singletons; each test opens its own.
     */
    private static void resetSingletons() throws Exception {
        // Only static fields whose type is the class itself are nulled, which are the fields
        // holding each singleton; other static fields keep their values.
        for (Class<?> type : new Class<?>[]{SqlLiteDbHelper.class, RoomRepository.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
