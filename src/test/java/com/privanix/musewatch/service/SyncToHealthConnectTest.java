/*
 * Fills the app's Room database with one ring's records, runs syncHealthConnectData over them and
 * reads back what the Health Connect client returns for the same day, checking times, values and
 * metadata. The first test also checks that the rows are no longer unsynced and that a second run
 * changes no record count. The two shorter tests cover a workout split into two metric segments
 * and a session whose counts are zero. setUp shifts PhoneClock, fixes the static day that at() and
 * date() build every instant from, registers the provider and grants the permissions; it must run
 * before any of these helpers. Every database call and every suspending client call goes through
 * onWorker.
 */
package com.privanix.musewatch.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.health.connect.HealthConnectManager;
import android.health.connect.aidl.IHealthConnectService;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.BodyTemperatureMeasurementLocation;
import androidx.health.connect.client.records.BodyTemperatureRecord;
import androidx.health.connect.client.records.ExerciseSegment;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord;
import androidx.health.connect.client.records.OxygenSaturationRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.RespiratoryRateRecord;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import com.privanix.musewatch.PhoneClock;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.stub.healthconnect.HealthConnectProvider;
import com.privanix.musewatch.utils.ThirdPartyUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowServiceManager;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * SyncToHealthConnect over a ring's records in the app's database: every record it writes to
 * Health Connect (the provider stand-in, stubs/.../stub/healthconnect) reads back through the
 * client with its times and values, and the rows it wrote are marked so that a second run writes
 * nothing more. The phone's clock is another than this machine's, as on a phone: Health Connect
 * (its client library and its program on the phone) reads the phone's.
 *
 * The database and the sync run on a worker thread, as in the app (Room refuses the main thread).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncToHealthConnectTest {

    /**
     * Every row stored by storeRingRecords carries this serial, and the unsynced-row queries after
     * the sync filter by it; the other two tests use serials of their own.
     */
    private static final String SERIAL = "RING-HC-0001";
    /**
     * setUp both adds each of these to the package's requested permissions and grants it, and the
     * first test expects the granted set to equal exactly these.
     */
    private static final List<String> WRITE_PERMISSIONS = Arrays.asList(
            ThirdPartyUtils.INSTANCE.getSTEP_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getCALORIES_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getHEART_RATE_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getBODY_TEMPERATURE_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getHRV_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getRESPIRATORY_RATE_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getSPO2_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getBP_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getSLEEP_PERMISSION(),
            ThirdPartyUtils.INSTANCE.getEXCERCISE_PERMISSION());

    /** The start of the day whose records the ring gave, by the phone's clock. */
    private static Instant day;

    /**
     * Both fields are set again by setUp before each test.
     */
    private Context context;
    private HealthConnectClient client;

    /**
     * The order matters: the clock shift comes before day is computed from it, the permissions are
     * in the requested list before they are granted, and the client is fetched only after the
     * provider and the grants are in place.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The phone's clock is half a day ahead of this machine's, and the ring's day (00:00 to
        // 10:31 of it) lies in the phone's last eleven hours: after this machine's now.
        PhoneClock.ahead = Duration.ofHours(12).toMillis();
        // day is eleven hours before the phone's now, not a calendar midnight, cut to whole
        // seconds. If the phone's clock reads 14:20:07.345, day is 03:20:07 and at("10:31:00") is
        // 13:51:07, still before the phone's now.
        day = Instant.ofEpochMilli(PhoneClock.currentTimeMillis()).minus(Duration.ofHours(11)).truncatedTo(ChronoUnit.SECONDS);
        // Health Connect is another program on the phone; its stand-in answers as the platform's
        // Health Connect service, where the client looks for it from Android 14 on.
        ShadowServiceManager.addBinderService(
                Context.HEALTHCONNECT_SERVICE, IHealthConnectService.class, new HealthConnectProvider(context));
        // The health permissions the app asks for, none granted yet ...
        PackageInfo info = ((ShadowPackageManager) Shadow.extract(context.getPackageManager()))
                .getInternalMutablePackageInfo(context.getPackageName());
        // A null list of requested permissions counts as empty, and the copy is mutable so that
        // entries can be appended.
        List<String> asked = new ArrayList<>(info.requestedPermissions == null
                ? Collections.emptyList() : Arrays.asList(info.requestedPermissions));
        // With no flags array, a zero-filled one of the same length keeps the two arrays aligned.
        int[] flags = info.requestedPermissionsFlags == null ? new int[asked.size()] : info.requestedPermissionsFlags;
        // Only permissions not already requested are appended, so none appears twice.
        for (String permission : WRITE_PERMISSIONS) {
            if (!asked.contains(permission)) asked.add(permission);
        }
        info.requestedPermissions = asked.toArray(new String[0]);
        // Arrays.copyOf pads the appended entries with zero flags. With 3 declared permissions and
        // 10 added, the flags grow to 13 and the last 10 are 0.
        info.requestedPermissionsFlags = Arrays.copyOf(flags, asked.size());
        // ... then granted, as Health Connect's permission screen grants them.
        HealthConnectManager manager = context.getSystemService(HealthConnectManager.class);
        for (String permission : WRITE_PERMISSIONS) {
            manager.grantHealthPermission(context.getPackageName(), permission);
        }
        // RingDataSyncService sets this when it starts; SyncToHealthConnect reads the rings through it.
        RingDataSyncService.context = context;
        // The client the app's own helper builds is the one both the sync and the reads in this
        // test use.
        client = ThirdpartySyncHelper.INSTANCE.getHealthConnect(context);
    }

    @Test
    public void writesTheRingRecordsAndMarksThemSynced() throws InterruptedException {
        // Compared as sets, so the order in which the controller returns the permissions does not
        // matter.
        assertEquals(new HashSet<>(WRITE_PERMISSIONS),
                onWorker((scope, done) -> client.getPermissionController().getGrantedPermissions(done)));
        onWorker((scope, done) -> {
            // The block must return a value, so Unit.INSTANCE stands in for Kotlin's Unit.
            storeRingRecords();
            return Unit.INSTANCE;
        });

        // The completion callback runs once per sync, so the count reads 1 after the first run and
        // 2 after the second.
        AtomicInteger completed = new AtomicInteger();
        // onWorker blocks until the suspending sync returns, so the count is checked only after
        // the sync has finished.
        onWorker((scope, done) -> SyncToHealthConnectKt.syncHealthConnectData(client, context, () -> {
            completed.incrementAndGet();
            return Unit.INSTANCE;
        }, done));
        assertEquals(1, completed.get());

        HeartRateRecord heartRate = single(read(HeartRateRecord.class));
        // The record spans one second from the stored 08:00 reading, and its single sample carries
        // the reading's time.
        assertEquals(at("08:00:00"), heartRate.getStartTime());
        assertEquals(at("08:00:01"), heartRate.getEndTime());
        assertEquals(72L, heartRate.getSamples().get(0).getBeatsPerMinute());
        assertEquals(at("08:00:00"), heartRate.getSamples().get(0).getTime());
        assertFromTheRing(heartRate);

        OxygenSaturationRecord spo2 = single(read(OxygenSaturationRecord.class));
        assertEquals(at("08:01:00"), spo2.getTime());
        assertEquals(98.3, spo2.getPercentage().getValue(), 1e-9);

        BodyTemperatureRecord temperature = single(read(BodyTemperatureRecord.class));
        assertEquals(at("08:02:00"), temperature.getTime());
        // The stored skin temperature comes back as a body temperature taken at the armpit.
        assertEquals(33.5, temperature.getTemperature().getCelsius(), 1e-9);
        assertEquals(BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_ARMPIT, temperature.getMeasurementLocation());

        HeartRateVariabilityRmssdRecord hrv = single(read(HeartRateVariabilityRmssdRecord.class));
        assertEquals(at("08:03:00"), hrv.getTime());
        assertEquals(45.0, hrv.getHeartRateVariabilityMillis(), 1e-9);

        RespiratoryRateRecord respiratoryRate = single(read(RespiratoryRateRecord.class));
        assertEquals(at("08:04:00"), respiratoryRate.getTime());
        // The respiratory rate is stored as the integer 15 and read back as 15.0.
        assertEquals(15.0, respiratoryRate.getRate(), 1e-9);

        // The session (walk and run) ending at 09:00, then the run workout's first minutes.
        List<StepsRecord> steps = read(StepsRecord.class);
        assertEquals(2, steps.size());
        // The session's 600 seconds are counted back from its 09:00 end, giving 08:50.
        assertEquals(at("08:50:00"), steps.get(0).getStartTime());
        assertEquals(at("09:00:00"), steps.get(0).getEndTime());
        // Both of the session's metrics are summed into one record: 800 walking steps plus 200
        // running steps make 1000.
        assertEquals(1000L, steps.get(0).getCount());
        // The workout's only metric starts at 10:00 and lasts 900 seconds, so it ends at 10:15.
        assertEquals(at("10:00:00"), steps.get(1).getStartTime());
        assertEquals(at("10:15:00"), steps.get(1).getEndTime());
        assertEquals(1500L, steps.get(1).getCount());

        List<ActiveCaloriesBurnedRecord> calories = read(ActiveCaloriesBurnedRecord.class);
        assertEquals(2, calories.size());
        assertEquals(at("08:50:00"), calories.get(0).getStartTime());
        assertEquals(at("09:00:00"), calories.get(0).getEndTime());
        // The two metrics' calories are summed: 20.5 plus 10.0 make 30.5.
        assertEquals(30.5, calories.get(0).getEnergy().getKilocalories(), 1e-9);
        assertEquals(at("10:00:00"), calories.get(1).getStartTime());
        assertEquals(at("10:15:00"), calories.get(1).getEndTime());
        // The workout's 120 kcal all fall to its one metric window.
        assertEquals(120.0, calories.get(1).getEnergy().getKilocalories(), 1e-9);

        ExerciseSessionRecord run = single(read(ExerciseSessionRecord.class));
        assertEquals(at("10:00:00"), run.getStartTime());
        // The session spans the workout's own start and end, while its segment spans only the
        // metric's 900 seconds.
        assertEquals(at("10:30:00"), run.getEndTime());
        assertEquals(ExerciseSessionRecord.EXERCISE_TYPE_RUNNING, run.getExerciseType());
        assertEquals("Running", run.getTitle());
        ExerciseSegment segment = single(run.getSegments());
        assertEquals(at("10:00:00"), segment.getStartTime());
        assertEquals(at("10:15:00"), segment.getEndTime());
        assertEquals(ExerciseSegment.EXERCISE_SEGMENT_TYPE_RUNNING, segment.getSegmentType());
        // The segment's repetitions carry the metric's 1500 steps.
        assertEquals(1500, segment.getRepetitions());
        assertFromTheRing(run);

        // Every stage is written, the last too and one that starts as the one before it ends.
        SleepSessionRecord sleep = single(read(SleepSessionRecord.class));
        assertEquals(at("00:00:00"), sleep.getStartTime());
        assertEquals(at("06:00:00"), sleep.getEndTime());
        // The four stages hold the gaps the stored rows have: stage 2 starts at 01:31, a minute
        // after stage 1 ends.
        assertEquals(4, sleep.getStages().size());
        assertEquals(at("00:00:00"), sleep.getStages().get(0).getStartTime());
        assertEquals(at("01:30:00"), sleep.getStages().get(0).getEndTime());
        assertEquals(SleepSessionRecord.STAGE_TYPE_LIGHT, sleep.getStages().get(0).getStage());
        assertEquals(at("01:31:00"), sleep.getStages().get(1).getStartTime());
        assertEquals(at("03:00:00"), sleep.getStages().get(1).getEndTime());
        assertEquals(SleepSessionRecord.STAGE_TYPE_DEEP, sleep.getStages().get(1).getStage());
        assertEquals(at("03:01:00"), sleep.getStages().get(2).getStartTime());
        // Stage 4 starts at 04:00, the very time stage 3 ends, and ends at 05:00, an hour before
        // the session ends.
        assertEquals(at("05:00:00"), sleep.getStages().get(3).getEndTime());
        assertFromTheRing(sleep);

        // Every row written is marked: none is left to sync and a second run adds no record.
        onWorker((scope, done) -> {
            VitalsRoomRepository vitals = VitalsRoomRepository.getInstance(context);
            EventsRoomRepository events = EventsRoomRepository.getInstance(context);
            // Each query returns only rows of this serial that are still waiting for Health
            // Connect.
            assertTrue(vitals.fetchHealthUnSyncedHeartRateEntityListAsPojo(SERIAL).isEmpty());
            assertTrue(vitals.fetchHealthUnSyncedSPO2EntityListAsPojo(SERIAL).isEmpty());
            assertTrue(vitals.fetchHealthUnSyncedSkinTemperatureEntityListAsPojo(SERIAL).isEmpty());
            assertTrue(vitals.fetchHealthUnSyncedShortHRVEntityListAsPojo(SERIAL).isEmpty());
            assertTrue(vitals.fetchHealthUnSyncedRespiratoryRateEntityListAsPojo(SERIAL).isEmpty());
            assertTrue(events.fetchHealthUnSyncedRingStepsPojo(SERIAL).isEmpty());
            assertTrue(events.fetchHealthUnSyncedRingCaloriesPojo(SERIAL).isEmpty());
            assertTrue(events.fetchHealthUnSyncedRingWorkoutPojo(SERIAL).isEmpty());
            assertTrue(SleepRoomRepository.getInstance(context).fetchHealthUnSyncedRingSleepEventListAsPojo(SERIAL).isEmpty());
            return Unit.INSTANCE;
        });
        onWorker((scope, done) -> SyncToHealthConnectKt.syncHealthConnectData(client, context, () -> {
            completed.incrementAndGet();
            return Unit.INSTANCE;
        }, done));
        // The second run still reports completion, while the record counts below stay as they were
        // after the first run.
        assertEquals(2, completed.get());
        assertEquals(2, read(StepsRecord.class).size());
        assertEquals(1, read(HeartRateRecord.class).size());
        assertEquals(1, read(ExerciseSessionRecord.class).size());
        assertEquals(1, read(SleepSessionRecord.class).size());
    }

    @Test
    public void aWorkoutOfTwoSegmentsWritesItsCaloriesOnce() throws InterruptedException {
        String serial = "RING-HC-0002";
        onWorker((scope, done) -> {
            // Each test stores a device row of ring type under its serial before any records.
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo(serial, "C0:FF:EE:00:00:02", DeviceType.museRingOne.name()));
            EventsRoomRepository events = EventsRoomRepository.getInstance(context);
            // A half-hour run from 04:00 that burned 120 kcal: twenty minutes, then ten.
            RingActivityEntity run = new RingActivityEntity("workout-2", serial, RingWorkoutType.Running,
                    RingMeasurementType.EXERCISE, RingDataSource.MUSE_RING, date("04:00:00"), date("04:30:00"), date("04:31:00"), date("04:31:00"));
            run.calories = 120.0;
            events.upsertRingActivityEntityInSync(run);
            // The first segment starts at 04:00 and lasts 1200 seconds (twenty minutes).
            events.upsertRingActivityMetricsEntityInSync(new RingActivityMetricsEntity("workout-2-metric-1", "workout-2",
                    json(new ActivitySpecificData.Running(2000, 3000, 3)), date("04:00:00"), 1200));
            // The second segment starts at 04:20 and lasts 600 seconds, ending with the workout at
            // 04:30.
            events.upsertRingActivityMetricsEntityInSync(new RingActivityMetricsEntity("workout-2-metric-2", "workout-2",
                    json(new ActivitySpecificData.Running(1000, 1500, 3)), date("04:20:00"), 600));
            return Unit.INSTANCE;
        });
        onWorker((scope, done) -> SyncToHealthConnectKt.syncHealthConnectData(client, context, () -> Unit.INSTANCE, done));

        List<ActiveCaloriesBurnedRecord> calories = new ArrayList<>();
        // Only records that start before the workout's 04:30 end are kept.
        for (ActiveCaloriesBurnedRecord record : read(ActiveCaloriesBurnedRecord.class)) {
            if (record.getStartTime().isBefore(at("04:30:00"))) calories.add(record);
        }
        assertEquals(2, calories.size());
        // The 120 kcal are split by segment length over the 1800-second workout: 1200/1800 of 120
        // is 80, and 600/1800 of 120 is 40. The read returns the records oldest first, so the
        // 04:00 segment comes first.
        assertEquals(80.0, calories.get(0).getEnergy().getKilocalories(), 1e-9);
        assertEquals(40.0, calories.get(1).getEnergy().getKilocalories(), 1e-9);
    }

    @Test
    public void aSessionWithoutStepsIsMarkedSynced() throws InterruptedException {
        String serial = "RING-HC-0003";
        onWorker((scope, done) -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo(serial, "C0:FF:EE:00:00:03", DeviceType.museRingOne.name()));
            // A session in which the ring counted no steps and no calories.
            EventsRoomRepository.getInstance(context).upsertSummarySessionMetricsJoinedInSync(new RingSummarySessionMetricsJoined(
                    new RingSummarySessionEntity("session-3", serial, 600, date("05:00:00"), true, false, false),
                    Collections.singletonList(new RingSummarySessionMetricsEntity("walk-3", "session-3", ActivityTypes.WALK, 600, 0.0,
                            json(new ActivitySpecificData.Walking(0, 0, 0))))));
            return Unit.INSTANCE;
        });
        onWorker((scope, done) -> SyncToHealthConnectKt.syncHealthConnectData(client, context, () -> Unit.INSTANCE, done));

        onWorker((scope, done) -> {
            EventsRoomRepository events = EventsRoomRepository.getInstance(context);
            // The session had zero steps and zero calories, yet its rows are not left among those
            // waiting to sync.
            assertTrue(events.fetchHealthUnSyncedRingStepsPojo(serial).isEmpty());
            assertTrue(events.fetchHealthUnSyncedRingCaloriesPojo(serial).isEmpty());
            return Unit.INSTANCE;
        });
    }

    /** One ring with a day of records: vitals, a walk-and-run session, a run and a night's sleep. */
    private void storeRingRecords() {
        DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                new DeviceInfo(SERIAL, "C0:FF:EE:00:00:01", DeviceType.museRingOne.name()));

        VitalsRoomRepository vitals = VitalsRoomRepository.getInstance(context);
        RingDataSource ring = RingDataSource.MUSE_RING;
        RingMeasurementType continuous = RingMeasurementType.CONTINUOUS;
        // 72 bpm at 08:00. The vitals follow one a minute apart, from 08:00 to 08:04, so each
        // record can be told apart by its time.
        vitals.upsertHeartRateEntityInSync(new HeartRateEntity("hr-1", SERIAL, ActivityTypes.UNKNOWN, 72, 0.9,
                continuous, ring, date("08:00:00"), true, false));
        // The ring reports r x 1000; r 0.5 is 98.3 %.
        vitals.upsertSPO2EntityInSync(new SPO2Entity("spo2-1", SERIAL, 500, continuous, ring, date("08:01:00"), date("08:01:00")));
        vitals.upsertSkinTemperatureEntityInSync(new SkinTemperatureEntity("temp-1", SERIAL, 33.5, continuous, ring,
                date("08:02:00"), date("08:02:00")));
        vitals.upsertShortHRVEntityInSync(new ShortHRVEntity("hrv-1", SERIAL, 45.0, continuous, date("08:03:00")));
        vitals.upsertRespiratoryRateEntityInSync(new RespiratoryRateEntity("rr-1", SERIAL, 15, continuous, ring,
                date("08:04:00"), date("08:04:00")));

        EventsRoomRepository events = EventsRoomRepository.getInstance(context);
        // A ten-minute session ending at 09:00: 800 steps walking and 200 running.
        events.upsertSummarySessionMetricsJoinedInSync(new RingSummarySessionMetricsJoined(
                new RingSummarySessionEntity("session-1", SERIAL, 600, date("09:00:00"), true, false, false),
                Arrays.asList(
                        new RingSummarySessionMetricsEntity("walk-1", "session-1", ActivityTypes.WALK, 480, 20.5,
                                json(new ActivitySpecificData.Walking(800, 600, 2))),
                        new RingSummarySessionMetricsEntity("run-1", "session-1", ActivityTypes.RUN, 120, 10.0,
                                json(new ActivitySpecificData.Running(200, 300, 3))))));
        // A half-hour run from 10:00 whose first fifteen minutes hold 1500 steps.
        RingActivityEntity run = new RingActivityEntity("workout-1", SERIAL, RingWorkoutType.Running,
                RingMeasurementType.EXERCISE, ring, date("10:00:00"), date("10:30:00"), date("10:31:00"), date("10:31:00"));
        // The calories are set after construction, since the constructor takes no calorie value.
        run.calories = 120.0;
        events.upsertRingActivityEntityInSync(run);
        // A single 900-second metric from 10:00 covers 10:00 to 10:15, a part of the 10:00 to
        // 10:30 workout.
        events.upsertRingActivityMetricsEntityInSync(new RingActivityMetricsEntity("workout-metric-1", "workout-1",
                json(new ActivitySpecificData.Running(1500, 2500, 3)), date("10:00:00"), 900));

        SleepRoomRepository sleep = SleepRoomRepository.getInstance(context);
        RingSleepEventEntity night = new RingSleepEventEntity("sleep-1", SERIAL, date("00:00:00"), date("06:00:00"),
                date("06:00:00"), new ArrayList<>(), SyncedToServerStatus.READY_FOR_SYNC, false);
        // The recorded start and end are set to the same bounds as the event's own start and end.
        night.recordedStartTime = date("00:00:00");
        night.recordedEndTime = date("06:00:00");
        sleep.upsertRingSleepEventEntityInSync(night);
        // The four stages are stored in time order under the event's id.
        sleep.upsertRingSleepStageEntityInSync(new RingSleepStageEntity("stage-1", SERIAL, "sleep-1",
                date("00:00:00"), date("01:30:00"), SleepStage.LIGHT_SLEEP, date("06:00:00")));
        sleep.upsertRingSleepStageEntityInSync(new RingSleepStageEntity("stage-2", SERIAL, "sleep-1",
                date("01:31:00"), date("03:00:00"), SleepStage.DEEP_SLEEP, date("06:00:00")));
        sleep.upsertRingSleepStageEntityInSync(new RingSleepStageEntity("stage-3", SERIAL, "sleep-1",
                date("03:01:00"), date("04:00:00"), SleepStage.REM_SLEEP, date("06:00:00")));
        sleep.upsertRingSleepStageEntityInSync(new RingSleepStageEntity("stage-4", SERIAL, "sleep-1",
                date("04:00:00"), date("05:00:00"), SleepStage.LIGHT_SLEEP, date("06:00:00")));
    }

    /** The records of one type the app wrote that day, oldest first. */
    private <T extends Record> List<T> read(Class<T> type) throws InterruptedException {
        // The arguments are the record type as a Kotlin class, a 24-hour range from
        // at("00:00:00"), an empty set of data origins (no origin filter), ascending order, a page
        // of up to 1000 records and no page token.
        ReadRecordsRequest<T> request = new ReadRecordsRequest<>(JvmClassMappingKt.getKotlinClass(type),
                TimeRangeFilter.between(at("00:00:00"), at("00:00:00").plusSeconds(86_400)),
                Collections.emptySet(), true, 1000, null);
        ReadRecordsResponse<T> response = onWorker((scope, done) -> client.readRecords(request, done));
        // Only the first page is used; each test stores far fewer than 1000 records of a type.
        return response.getRecords();
    }

    /** Written by the app from the ring, recorded while worn. */
    private void assertFromTheRing(Record record) {
        // The record's data origin must be this app's package, and its device must be a ring of
        // the model string the app writes.
        assertEquals(context.getPackageName(), record.getMetadata().getDataOrigin().getPackageName());
        assertEquals(Metadata.RECORDING_METHOD_ACTIVELY_RECORDED, record.getMetadata().getRecordingMethod());
        assertEquals(Device.TYPE_RING, record.getMetadata().getDevice().getType());
        assertEquals("RingOne", record.getMetadata().getDevice().getModel());
    }

    /** Runs a suspending call to its end on a worker thread. */
    private static <T> T onWorker(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking on the IO dispatcher holds the calling thread until the block finishes and
        // rethrows any failure. The block gets the coroutine's continuation as done, which lets it
        // call suspending Kotlin functions from Java.
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    private static <T> T single(List<T> list) {
        assertEquals(1, list.size());
        return list.get(0);
    }

    private static JsonObject json(Object data) {
        // The metrics entities hold their activity data as a Gson JSON object, built here from the
        // data class.
        return new Gson().toJsonTree(data).getAsJsonObject();
    }

    private static Instant at(String time) {
        // Adds the time of day to day, so at("01:30:00") is day plus 5400 seconds.
        return day.plus(Duration.between(LocalTime.MIDNIGHT, LocalTime.parse(time)));
    }

    private static Date date(String time) {
        // The entities take java.util.Date, so the same instant is converted, keeping its
        // milliseconds.
        return Date.from(at(time));
    }
}
