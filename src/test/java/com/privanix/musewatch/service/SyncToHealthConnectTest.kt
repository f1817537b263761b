package com.privanix.musewatch.service

import android.content.Context
import android.health.connect.HealthConnectManager
import android.health.connect.aidl.IHealthConnectService
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BodyTemperatureMeasurementLocation
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.RespiratoryRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.privanix.musewatch.enums.ActivityTypes
import com.privanix.musewatch.enums.DeviceType
import com.privanix.musewatch.enums.ring.RingDataSource
import com.privanix.musewatch.enums.ring.RingMeasurementType
import com.privanix.musewatch.enums.ring.RingWorkoutType
import com.privanix.musewatch.enums.ring.SleepStage
import com.privanix.musewatch.enums.ring.SyncedToServerStatus
import com.privanix.musewatch.room.entity.DeviceInfo
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository
import com.privanix.musewatch.room.ring.events.EventsRoomRepository
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.stub.healthconnect.HealthConnectProvider
import com.privanix.musewatch.utils.ThirdPartyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowServiceManager
import java.time.Instant
import java.util.Date
import kotlin.reflect.KClass

/**
 * SyncToHealthConnect over a ring's records in the app's database: every record it writes to
 * Health Connect (the provider stand-in) reads back with its times and values, and the rows it
 * wrote are marked synced so that a second run writes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SyncToHealthConnectTest {

    private val serial = "RING-HC-0001"
    private val day: Instant = Instant.parse("2024-03-04T00:00:00Z")
    private lateinit var context: Context
    private lateinit var client: HealthConnectClient

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Health Connect is another program on the phone; its stand-in answers as the platform service.
        ShadowServiceManager.addBinderService(
            Context.HEALTHCONNECT_SERVICE, IHealthConnectService::class.java, HealthConnectProvider(context)
        )
        // The health permissions the app asks for, none granted yet, then granted the way
        // Health Connect's permission screen grants them.
        val info = Shadow.extract<ShadowPackageManager>(context.packageManager)
            .getInternalMutablePackageInfo(context.packageName)
        val asked = info.requestedPermissions.orEmpty().toList()
        val added = WRITE_PERMISSIONS.filter { it !in asked }
        info.requestedPermissions = (asked + added).toTypedArray()
        info.requestedPermissionsFlags = (info.requestedPermissionsFlags ?: IntArray(asked.size)) + IntArray(added.size)
        val manager = context.getSystemService(HealthConnectManager::class.java)!!
        WRITE_PERMISSIONS.forEach { manager.grantHealthPermission(context.packageName, it) }
        // RingDataSyncService sets this when it starts; SyncToHealthConnect reads the rings through it.
        RingDataSyncService.context = context
        client = ThirdpartySyncHelper.getHealthConnect(context)!!
    }

    @Test
    fun writesTheRingRecordsAndMarksThemSynced() {
        runBlocking(Dispatchers.IO) {
            assertEquals(WRITE_PERMISSIONS.toSet(), client.permissionController.getGrantedPermissions())
            storeRingRecords()

            var completed = 0
            syncHealthConnectData(client, context) { completed++ }
            assertEquals(1, completed)

            val heartRate = read(HeartRateRecord::class).single()
            assertEquals(at("08:00"), heartRate.startTime)
            assertEquals(at("08:00:01"), heartRate.endTime)
            assertEquals(72L, heartRate.samples.single().beatsPerMinute)
            assertEquals(at("08:00"), heartRate.samples.single().time)
            assertRing(heartRate)

            val spo2 = read(OxygenSaturationRecord::class).single()
            assertEquals(at("08:01"), spo2.time)
            assertEquals(98.3, spo2.percentage.value, 1e-9)

            val temperature = read(BodyTemperatureRecord::class).single()
            assertEquals(at("08:02"), temperature.time)
            assertEquals(33.5, temperature.temperature.inCelsius, 1e-9)
            assertEquals(BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_ARMPIT, temperature.measurementLocation)

            val hrv = read(HeartRateVariabilityRmssdRecord::class).single()
            assertEquals(at("08:03"), hrv.time)
            assertEquals(45.0, hrv.heartRateVariabilityMillis, 1e-9)

            val respiratoryRate = read(RespiratoryRateRecord::class).single()
            assertEquals(at("08:04"), respiratoryRate.time)
            assertEquals(15.0, respiratoryRate.rate, 1e-9)

            // The day's session (walk + run) and the run's minutes, oldest first.
            val steps = read(StepsRecord::class)
            assertEquals(listOf(at("08:50"), at("10:00")), steps.map { it.startTime })
            assertEquals(listOf(at("09:00"), at("10:15")), steps.map { it.endTime })
            assertEquals(listOf(1000L, 1500L), steps.map { it.count })

            val calories = read(ActiveCaloriesBurnedRecord::class)
            assertEquals(listOf(at("08:50"), at("10:00")), calories.map { it.startTime })
            assertEquals(listOf(at("09:00"), at("10:15")), calories.map { it.endTime })
            assertEquals(30.5, calories[0].energy.inKilocalories, 1e-9)
            assertEquals(120.0, calories[1].energy.inKilocalories, 1e-9)

            val run = read(ExerciseSessionRecord::class).single()
            assertEquals(at("10:00"), run.startTime)
            assertEquals(at("10:30"), run.endTime)
            assertEquals(ExerciseSessionRecord.EXERCISE_TYPE_RUNNING, run.exerciseType)
            assertEquals("Running", run.title)
            val segment = run.segments.single()
            assertEquals(at("10:00"), segment.startTime)
            assertEquals(at("10:15"), segment.endTime)
            assertEquals(ExerciseSegment.EXERCISE_SEGMENT_TYPE_RUNNING, segment.segmentType)
            assertEquals(1500, segment.repetitions)
            assertRing(run)

            // A stage is written only when the next one starts after it ends, so the last is left out.
            val sleep = read(SleepSessionRecord::class).single()
            assertEquals(at("00:00"), sleep.startTime)
            assertEquals(at("06:00"), sleep.endTime)
            assertEquals(listOf(at("00:00"), at("01:31")), sleep.stages.map { it.startTime })
            assertEquals(listOf(at("01:30"), at("03:00")), sleep.stages.map { it.endTime })
            assertEquals(
                listOf(SleepSessionRecord.STAGE_TYPE_LIGHT, SleepSessionRecord.STAGE_TYPE_DEEP),
                sleep.stages.map { it.stage }
            )
            assertRing(sleep)

            // Every row written is marked, so nothing is left and a second run adds no record.
            val vitals = VitalsRoomRepository.getInstance(context)
            assertTrue(vitals.fetchHealthUnSyncedHeartRateEntityListAsPojo(serial).isEmpty())
            assertTrue(vitals.fetchHealthUnSyncedSPO2EntityListAsPojo(serial).isEmpty())
            assertTrue(EventsRoomRepository.getInstance(context).fetchHealthUnSyncedRingStepsPojo(serial).isEmpty())
            assertTrue(EventsRoomRepository.getInstance(context).fetchHealthUnSyncedRingWorkoutPojo(serial).isEmpty())
            assertTrue(SleepRoomRepository.getInstance(context).fetchHealthUnSyncedRingSleepEventListAsPojo(serial).isEmpty())
            syncHealthConnectData(client, context) { completed++ }
            assertEquals(2, completed)
            assertEquals(2, read(StepsRecord::class).size)
            assertEquals(1, read(HeartRateRecord::class).size)
            assertEquals(1, read(SleepSessionRecord::class).size)
        }
    }

    /** One ring with a day of records: vitals, a walk-and-run session, a run workout and a night's sleep. */
    private fun storeRingRecords() {
        DeviceRoomRepository.getInstance(context)
            .upsertDeviceDataInSync(DeviceInfo(serial, "C0:FF:EE:00:00:01", DeviceType.museRingOne.name))

        val vitals = VitalsRoomRepository.getInstance(context)
        val source = RingDataSource.MUSE_RING
        val continuous = RingMeasurementType.CONTINUOUS
        vitals.upsertHeartRateEntityInSync(
            HeartRateEntity("hr-1", serial, ActivityTypes.UNKNOWN, 72, 0.9, continuous, source, date("08:00"), true, false)
        )
        // The ring reports r x 1000; r 0.5 is 98.3 %.
        vitals.upsertSPO2EntityInSync(SPO2Entity("spo2-1", serial, 500.0, continuous, source, date("08:01"), date("08:01")))
        vitals.upsertSkinTemperatureEntityInSync(
            SkinTemperatureEntity("temp-1", serial, 33.5, continuous, source, date("08:02"), date("08:02"))
        )
        vitals.upsertShortHRVEntityInSync(ShortHRVEntity("hrv-1", serial, 45.0, continuous, date("08:03")))
        vitals.upsertRespiratoryRateEntityInSync(
            RespiratoryRateEntity("rr-1", serial, 15, continuous, source, date("08:04"), date("08:04"))
        )

        val events = EventsRoomRepository.getInstance(context)
        // A ten-minute session ending at 09:00: 800 steps walking, 200 running.
        val session = RingSummarySessionEntity("session-1", serial, 600, date("09:00"), true, false, false)
        events.upsertSummarySessionMetricsJoinedInSync(
            RingSummarySessionMetricsJoined(
                session, listOf(
                    RingSummarySessionMetricsEntity("walk-1", "session-1", ActivityTypes.WALK, 480, 20.5, json(ActivitySpecificData.Walking(800, 600, 2))),
                    RingSummarySessionMetricsEntity("run-1", "session-1", ActivityTypes.RUN, 120, 10.0, json(ActivitySpecificData.Running(200, 300, 3)))
                )
            )
        )
        // A half-hour run from 10:00 with one fifteen-minute metric of 1500 steps.
        val run = RingActivityEntity(
            "workout-1", serial, RingWorkoutType.Running, RingMeasurementType.EXERCISE, source,
            date("10:00"), date("10:30"), date("10:31"), date("10:31")
        )
        run.calories = 120.0
        events.upsertRingActivityEntityInSync(run)
        events.upsertRingActivityMetricsEntityInSync(
            RingActivityMetricsEntity("workout-metric-1", "workout-1", json(ActivitySpecificData.Running(1500, 2500, 3)), date("10:00"), 900)
        )

        val sleep = SleepRoomRepository.getInstance(context)
        val night = RingSleepEventEntity(
            "sleep-1", serial, date("00:00"), date("06:00"), date("06:00"), emptyList(), SyncedToServerStatus.READY_FOR_SYNC, false
        )
        night.recordedStartTime = date("00:00")
        night.recordedEndTime = date("06:00")
        sleep.upsertRingSleepEventEntityInSync(night)
        sleep.upsertRingSleepStageEntityInSync(RingSleepStageEntity("stage-1", serial, "sleep-1", date("00:00"), date("01:30"), SleepStage.LIGHT_SLEEP, date("06:00")))
        sleep.upsertRingSleepStageEntityInSync(RingSleepStageEntity("stage-2", serial, "sleep-1", date("01:31"), date("03:00"), SleepStage.DEEP_SLEEP, date("06:00")))
        sleep.upsertRingSleepStageEntityInSync(RingSleepStageEntity("stage-3", serial, "sleep-1", date("03:01"), date("04:00"), SleepStage.REM_SLEEP, date("06:00")))
    }

    private suspend fun <T : Record> read(type: KClass<T>): List<T> =
        client.readRecords(ReadRecordsRequest(type, TimeRangeFilter.between(day, day.plusSeconds(86_400)))).records

    /** Written by the app from the ring, recorded while worn. */
    private fun assertRing(record: Record) {
        assertEquals(context.packageName, record.metadata.dataOrigin.packageName)
        assertEquals(Metadata.RECORDING_METHOD_ACTIVELY_RECORDED, record.metadata.recordingMethod)
        assertEquals(Device.TYPE_RING, record.metadata.device?.type)
        assertEquals("RingOne", record.metadata.device?.model)
    }

    private fun json(data: Any): JsonObject = Gson().toJsonTree(data).asJsonObject

    private fun at(time: String): Instant = Instant.parse("2024-03-04T" + (if (time.length == 5) "$time:00" else time) + "Z")

    private fun date(time: String): Date = Date.from(at(time))

    companion object {
        private val WRITE_PERMISSIONS = listOf(
            ThirdPartyUtils.STEP_PERMISSION,
            ThirdPartyUtils.CALORIES_PERMISSION,
            ThirdPartyUtils.HEART_RATE_PERMISSION,
            ThirdPartyUtils.BODY_TEMPERATURE_PERMISSION,
            ThirdPartyUtils.HRV_PERMISSION,
            ThirdPartyUtils.RESPIRATORY_RATE_PERMISSION,
            ThirdPartyUtils.SPO2_PERMISSION,
            ThirdPartyUtils.BP_PERMISSION,
            ThirdPartyUtils.SLEEP_PERMISSION,
            ThirdPartyUtils.EXCERCISE_PERMISSION
        )
    }
}
