/*
 * Opens the app's Room database on a fresh install and checks its name, version and table count.
 * It then writes ring data through DeviceRoomRepository, ScoresRoomRepository, SleepRoomRepository
 * and VitalsRoomRepository and reads it back through them. Each test runs its body as one task on
 * a single-thread executor, because Room rejects the main thread, and waits up to 30 seconds on
 * the task's Future; an assertion that fails inside the task surfaces from get as an
 * ExecutionException and fails the test. The ring's DeviceInfo parent row goes in with plain SQL
 * before the rows that refer to it. The second test looks up a focus-session RR chunk by time and
 * waits for HRV computed from RR intervals to be saved.
 */
package com.privanix.musewatch.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.ring.algorithms.HRVAnalysis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A fresh install opens muse_watch_database.db at version 38 with every table Room creates from
 * the entities, and what the ring code writes through the repositories is read back through them.
 */
@RunWith(RobolectricTestRunner.class)
public class SqlLiteDbHelperTest {

    private static final String RING = "a1b2c3d4e5f6";
    private static final String RING_CASE = "c1c2c3c4c5c6";

    @Test
    public void freshInstallReadsBackWhatTheRepositoriesWrite() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Checked before anything opens the database, so the version and table count asserted
        // below come from creating the schema, not from migrating an older one.
        assertFalse(context.getDatabasePath("muse_watch_database.db").exists());

        // Room refuses the main thread, so every database call runs on a worker, the way the
        // repositories' callers do it.
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            SqlLiteDbHelper database = SqlLiteDbHelper.getInstance(context);
            // getWritableDatabase is what creates the file, so the existence check comes after it.
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            assertEquals("muse_watch_database.db", database.getOpenHelper().getDatabaseName());
            assertTrue(context.getDatabasePath("muse_watch_database.db").exists());
            // The schema version of a new database; raising the @Database version means changing
            // this number.
            assertEquals(38, db.getVersion());
            // One table per entity of the @Database list, created without any migration.
            try (Cursor tables = db.query("SELECT count(*) FROM sqlite_master WHERE type = 'table'"
                    + " AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")) {
                assertTrue(tables.moveToFirst());
                // Android's metadata table, Room's master table and SQLite's sequence table are
                // left out, so the count covers only the app's own tables, and adding or removing
                // an entity changes it.
                assertEquals(116, tables.getInt(0));
            }

            // The ring itself. DeviceInfo rows are written by RoomDao, whose queries are the next
            // issue, so the parent row of the ring's tables goes in with plain SQL.
            db.execSQL("INSERT INTO DeviceInfo (deviceSerialID, deviceMacID, deviceType, userRegistered,"
                            + " deviceRegistered, shouldReconnect, shouldSyncTime, isRegistrationSyncedToServer)"
                            + " VALUES (?, ?, ?, 1, 1, 1, 0, 1)",
                    new Object[]{RING, "A1:B2:C3:D4:E5:F6", DeviceType.museRingOne.name()});

            // Device data: the charging case and the ring's UI state.
            DeviceRoomRepository devices = DeviceRoomRepository.getInstance(context);
            // The case row names RING as its ring, which is why the DeviceInfo row had to go in
            // first.
            devices.upsertDeviceDataInSync(new RingCaseInfo(RING_CASE, "C1:C2:C3:C4:C5:C6",
                    DeviceType.museRingOneCase.name(), RING));
            UILogicEntity uiLogic = new UILogicEntity("ui-" + RING, RING);
            uiLogic.prevStressValue = 42.5;
            // A fixed epoch value, so the Date read back can be compared exactly.
            uiLogic.prevStressDate = new Date(1_700_000_000_000L);
            devices.upsertUILogicEntityInSync(uiLogic);

            // Scores of one day.
            Date day = new Date(1_700_006_400_000L);
            RingSleepScoreEntity sleepScore = new RingSleepScoreEntity("sleep-score-1", RING, day);
            sleepScore.sleepScore = 84;
            sleepScore.efficiencyScore = 90;
            RingReadinessScoreEntity readiness = new RingReadinessScoreEntity("readiness-1", RING, day);
            readiness.readinessScore = 71;
            ScoresRoomRepository scores = ScoresRoomRepository.getInstance(context);
            scores.upsertRingSleepScoreEntityInSync(sleepScore);
            scores.upsertRingReadinessScoreEntityInSync(readiness);

            // One night: the sleep event and a stage that belongs to it.
            Date bedTime = new Date(1_699_999_200_000L);
            // bedTime to wakeTime is 25,200,000 ms, which is seven hours; the stage covers the
            // first 30 minutes of it.
            Date wakeTime = new Date(1_700_024_400_000L);
            RingSleepEventEntity event = new RingSleepEventEntity("event-1", RING, bedTime, wakeTime,
                    new Date(), new ArrayList<>(List.of("late coffee")), SyncedToServerStatus.READY_FOR_SYNC, false);
            // The stage carries event.id, which is what joins it to the night in the read at the
            // end.
            RingSleepStageEntity stage = new RingSleepStageEntity("stage-1", RING, event.id, bedTime,
                    new Date(bedTime.getTime() + 30 * 60_000L), SleepStage.DEEP_SLEEP, new Date());
            SleepRoomRepository sleep = SleepRoomRepository.getInstance(context);
            sleep.upsertRingSleepEventEntityInSync(event);
            sleep.upsertRingSleepStageEntityInSync(stage);

            // Read back through the same repositories.
            List<DeviceInfo> rings = devices.getAllMuseRingsAsPojo();
            // Exactly the one DeviceInfo row inserted by SQL comes back as a ring.
            assertEquals(1, rings.size());
            assertEquals(RING, rings.get(0).deviceSerialID);
            List<RingCaseInfo> cases = devices.fetchRingCaseInfoListAsPojo(RING);
            assertEquals(1, cases.size());
            assertEquals(RING_CASE, cases.get(0).deviceSerialID);
            assertEquals("C1:C2:C3:C4:C5:C6", cases.get(0).deviceMacID);
            DeviceRingSettingsJoined ringWithSettings = devices.fetchDeviceRingSettingsJoinedAsPojo(RING);
            assertEquals(RING, ringWithSettings.deviceInfo.deviceSerialID);
            // No ring settings row was written, so the joined settings are null while the device
            // part is filled.
            assertNull(ringWithSettings.ringSettingEntity);
            UILogicEntity uiLogicRead = devices.fetchUILogicEntityAsPojo(RING);
            // A delta of 0.0 demands the stored double back exactly.
            assertEquals(42.5, uiLogicRead.prevStressValue, 0.0);
            assertEquals(new Date(1_700_000_000_000L), uiLogicRead.prevStressDate);

            RingSleepScoreEntity sleepScoreRead = scores.fetchRingSleepScoreEntityAsPojo(RING, day);
            assertEquals(84, sleepScoreRead.sleepScore);
            assertEquals(90, sleepScoreRead.efficiencyScore);
            // The score was never marked synced, so the flag reads false and it is the one
            // unsynced score counted below.
            assertFalse(sleepScoreRead.isSyncedToServer);
            assertEquals(71, scores.fetchRingReadinessScoreEntityAsPojo(RING, day).readinessScore);
            assertEquals(1, scores.fetchUnSyncedSleepScoreEntityListAsPojo(RING, 10).size());

            // A window of one minute either side of bedTime finds the night.
            RingSleepEventEntity eventRead = sleep.fetchLatestRingSleepEventEntityAsPojo(RING,
                    new Date(bedTime.getTime() - 60_000L), new Date(bedTime.getTime() + 60_000L));
            assertNotNull(eventRead);
            assertEquals(wakeTime, eventRead.endTime);
            // The journal list and the sync status come back with the values they were written
            // with.
            assertEquals(List.of("late coffee"), eventRead.journal);
            assertEquals(SyncedToServerStatus.READY_FOR_SYNC, eventRead.isSyncedToServer);
            // The window runs from a minute before bedTime to wakeTime; the night comes back with
            // its one stage and with no heart rates, since none were written.
            List<SleepEventVitalJoined> nights = sleep.fetchSleepEventVitalJoinedListAsPojo(RING,
                    new Date(bedTime.getTime() - 60_000L), wakeTime);
            assertEquals(1, nights.size());
            assertEquals("event-1", nights.get(0).ringSleepEvent.id);
            assertEquals(1, nights.get(0).vitalSleepJoined.size());
            assertEquals(SleepStage.DEEP_SLEEP, nights.get(0).vitalSleepJoined.get(0).ringSleepStageEntity.sleepStage);
            assertTrue(nights.get(0).vitalSleepJoined.get(0).heartRateEntities.isEmpty());
            return null;
        }).get(30, TimeUnit.SECONDS);
        // Shutting the executor down keeps its thread from outliving the test.
        io.shutdown();
    }

    /**
     * A chunk of guided-breathing RR intervals covers its loggedAt and the duration seconds after
     * it; a record of the ring at a later time, after the chunk has ended, finds no chunk to join.
     * The HRV worked out from a chunk's intervals is saved.
     */
    @Test
    public void focusSessionIntervalIsFoundOnlyAtATimeItCovers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            SupportSQLiteDatabase db = SqlLiteDbHelper.getInstance(context).getOpenHelper().getWritableDatabase();
            // OR IGNORE lets the insert go through when a DeviceInfo row with this serial is
            // already there, instead of failing on the key.
            db.execSQL("INSERT OR IGNORE INTO DeviceInfo (deviceSerialID, deviceMacID, deviceType, userRegistered,"
                            + " deviceRegistered, shouldReconnect, shouldSyncTime, isRegistrationSyncedToServer)"
                            + " VALUES (?, ?, ?, 1, 1, 1, 0, 1)",
                    new Object[]{RING, "A1:B2:C3:D4:E5:F6", DeviceType.museRingOne.name()});
            // One minute of a session's RR intervals.
            Date loggedAt = new Date(1_700_000_000_000L);
            VitalsRoomRepository vitals = VitalsRoomRepository.getInstance(context);
            vitals.upsertFocusSessionRawRRIntervalInSync(new FocusSessionRawRRInterval("rr-1", RING, "session-1",
                    60, 0, new double[]{800.0, 820.0, 800.0}, loggedAt, false));

            // The chunk is found at loggedAt and 30 seconds later; five minutes later it has
            // ended, and the lookup returns null.
            assertEquals("rr-1", vitals.fetchFocusSessionRawRRIntervalWithTimeAsPojo(RING, loggedAt).id);
            assertEquals("rr-1", vitals.fetchFocusSessionRawRRIntervalWithTimeAsPojo(RING,
                    new Date(loggedAt.getTime() + 30_000L)).id);
            assertNull(vitals.fetchFocusSessionRawRRIntervalWithTimeAsPojo(RING, new Date(loggedAt.getTime() + 5 * 60_000L)));
            // HRV worked out from RR intervals is saved, as its loggedAt's row
            ArrayList<Double> rr = new ArrayList<>();
            // Sixty intervals that repeat 800, 820 and 840 ms: i % 3 gives 0, 1 and 2, and each
            // step adds 20.
            for (int i = 0; i < 60; i++) rr.add(800.0 + (i % 3) * 20);
            // Saved under loggedAt, which both the from and to arguments of the fetches below use.
            HRVAnalysis.calculateHRVAndSave(context, RING, RingMeasurementType.FOCUS_MODE, rr, loggedAt);
            // The row may appear only after the call returns, so the loop checks up to 100 times,
            // 100 ms apart (about 10 seconds), before the final assertion.
            for (int wait = 0; wait < 100 && vitals.fetchHRVEntityListAsPojo(RING, loggedAt, loggedAt).isEmpty(); wait++) Thread.sleep(100);
            // Exactly one HRV row at loggedAt.
            assertEquals(1, vitals.fetchHRVEntityListAsPojo(RING, loggedAt, loggedAt).size());
            return null;
        }).get(30, TimeUnit.SECONDS);
        io.shutdown();
    }
}
