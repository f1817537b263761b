/*
 * Builds Health Connect records from ring readings. Each builder wraps a value and its time bounds
 * in a record and stamps it with metadata that marks it as actively recorded by a ring device.
 * Zone offsets come from the phone's default zone, looked up at each instant. Mapping helpers turn
 * the app's sleep stage and workout enums into Health Connect integer constants, falling back to
 * an unknown or other-workout code. Segments and laps are built on their own and then passed to
 * the exercise session builder, and the permission strings name the write access for each record
 * type built here.
 */
package com.privanix.musewatch.utils

import android.content.Context
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureMeasurementLocation
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.ExerciseLap
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.RespiratoryRateRecord
import androidx.health.connect.client.records.SkinTemperatureRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord.Stage
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Percentage
import androidx.health.connect.client.units.Pressure
import androidx.health.connect.client.units.Temperature
import androidx.health.connect.client.units.TemperatureDelta
import com.privanix.musewatch.enums.ring.RingWorkoutType
import com.privanix.musewatch.enums.ring.SleepStage
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity
import com.privanix.musewatch.room.entity.ring.mediatordata.TaggedBaselineData
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

object ThirdPartyUtils{
    /**
     * Health Connect write-permission names, one for each record family built below; blood
     * pressure, sleep and exercise each have their own entry. They are plain strings, so a typo
     * would only show up when the permission is requested.
     */
    val STEP_PERMISSION="android.permission.health.WRITE_STEPS"
    val CALORIES_PERMISSION="android.permission.health.WRITE_ACTIVE_CALORIES_BURNED"
    val HEART_RATE_PERMISSION="android.permission.health.WRITE_HEART_RATE"
    val BODY_TEMPERATURE_PERMISSION="android.permission.health.WRITE_BODY_TEMPERATURE"
    val HRV_PERMISSION="android.permission.health.WRITE_HEART_RATE_VARIABILITY"
    val RESPIRATORY_RATE_PERMISSION="android.permission.health.WRITE_RESPIRATORY_RATE"
    val SPO2_PERMISSION="android.permission.health.WRITE_OXYGEN_SATURATION"
    val BP_PERMISSION="android.permission.health.WRITE_BLOOD_PRESSURE"
    val SLEEP_PERMISSION="android.permission.health.WRITE_SLEEP"
    val EXCERCISE_PERMISSION="android.permission.health.WRITE_EXERCISE"
    /**
     * The getter builds a new Device on every read, so each record's metadata holds its own device
     * object rather than a shared one.
     */
    val ringDevice: Device
        get() = Device(
            manufacturer = "MuseWearables",
            model = "RingOne",
            type = Device.TYPE_RING
        )
    /**
     * Every builder calls this for its metadata, so all records written through this object are
     * marked as actively recorded by the ring device. Changing the device here changes the origin
     * shown for every record type at once.
     */
    fun RingMetaData(context: Context): Metadata {
        return Metadata.activelyRecorded(
            device =  ringDevice
        )
    }

    /**
     * The offset is taken for the record's own instant, so a record from before a daylight-saving
     * change gets the offset that was in force then.
     */
    fun timeZone(at: Instant): ZoneOffset {
        // The zone is read from the phone at call time, not stored with the reading. A reading
        // taken in another zone and synced later gets the offset of wherever the phone is now.
        return ZoneId
            .systemDefault()
            .rules.getOffset(at)
    }

    /**
     * The generic SLEEP value maps to Health Connect's plain sleeping stage, not to light or deep.
     * Any enum value not listed here, including ones added later, becomes an unknown stage instead
     * of causing an error.
     */
    fun sleepStage(stage: SleepStage): Int{
        return when(stage){
            SleepStage.AWAKE -> SleepSessionRecord.STAGE_TYPE_AWAKE
            SleepStage.SLEEP -> SleepSessionRecord.STAGE_TYPE_SLEEPING
            SleepStage.DEEP_SLEEP -> SleepSessionRecord.STAGE_TYPE_DEEP
            SleepStage.LIGHT_SLEEP -> SleepSessionRecord.STAGE_TYPE_LIGHT
            SleepStage.REM_SLEEP -> SleepSessionRecord.STAGE_TYPE_REM
            else->SleepSessionRecord.STAGE_TYPE_UNKNOWN
        }
    }

    /**
     * Several mappings pick a specific variant: Swimming becomes open-water swimming, Football
     * becomes American football, Hockey becomes ice hockey and Polo becomes water polo. Unlisted
     * workouts are written as other workout.
     */
    fun exerciseType(type: RingWorkoutType):Int{
        return when(type){
            RingWorkoutType.Walking->ExerciseSessionRecord.EXERCISE_TYPE_WALKING
            RingWorkoutType.Cycling->ExerciseSessionRecord.EXERCISE_TYPE_BIKING
            RingWorkoutType.Swimming->ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER
            RingWorkoutType.Stretching->ExerciseSessionRecord.EXERCISE_TYPE_STRETCHING
            RingWorkoutType.Running->ExerciseSessionRecord.EXERCISE_TYPE_RUNNING
            RingWorkoutType.Yoga->ExerciseSessionRecord.EXERCISE_TYPE_YOGA
            RingWorkoutType.Weight_Lifting->ExerciseSessionRecord.EXERCISE_TYPE_WEIGHTLIFTING
            RingWorkoutType.Pilates->ExerciseSessionRecord.EXERCISE_TYPE_PILATES
            RingWorkoutType.Calisthenics->ExerciseSessionRecord.EXERCISE_TYPE_CALISTHENICS
            RingWorkoutType.Elliptical->ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL
            RingWorkoutType.Badminton->ExerciseSessionRecord.EXERCISE_TYPE_BADMINTON
            RingWorkoutType.Basketball->ExerciseSessionRecord.EXERCISE_TYPE_BASKETBALL
            RingWorkoutType.Baseball->ExerciseSessionRecord.EXERCISE_TYPE_BASEBALL
            RingWorkoutType.Boxing->ExerciseSessionRecord.EXERCISE_TYPE_BOXING
            RingWorkoutType.Cricket->ExerciseSessionRecord.EXERCISE_TYPE_CRICKET
            RingWorkoutType.Dancing->ExerciseSessionRecord.EXERCISE_TYPE_DANCING
            RingWorkoutType.Fencing->ExerciseSessionRecord.EXERCISE_TYPE_FENCING
            RingWorkoutType.Football->ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AMERICAN
            RingWorkoutType.Golf->ExerciseSessionRecord.EXERCISE_TYPE_GOLF
            RingWorkoutType.Gymnastics->ExerciseSessionRecord.EXERCISE_TYPE_GYMNASTICS
            RingWorkoutType.Hockey->ExerciseSessionRecord.EXERCISE_TYPE_ICE_HOCKEY
            RingWorkoutType.Martial_Arts->ExerciseSessionRecord.EXERCISE_TYPE_MARTIAL_ARTS
            RingWorkoutType.Polo->ExerciseSessionRecord.EXERCISE_TYPE_WATER_POLO
            RingWorkoutType.Rock_Climbing->ExerciseSessionRecord.EXERCISE_TYPE_ROCK_CLIMBING
            RingWorkoutType.Squash->ExerciseSessionRecord.EXERCISE_TYPE_SQUASH
            RingWorkoutType.Table_Tennis->ExerciseSessionRecord.EXERCISE_TYPE_TABLE_TENNIS
            RingWorkoutType.Tennis->ExerciseSessionRecord.EXERCISE_TYPE_TENNIS
            RingWorkoutType.Volleyball->ExerciseSessionRecord.EXERCISE_TYPE_VOLLEYBALL
            else-> ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT
        }
    }

    /**
     * Only nine workout types have their own segment constant here. Every other type, including
     * Boxing and Tennis, gets the other-workout segment even though exerciseType gives their
     * sessions a specific type.
     */
    fun segmentType(type: RingWorkoutType): Int {
        return when(type){
            RingWorkoutType.Walking->ExerciseSegment.EXERCISE_SEGMENT_TYPE_WALKING
            RingWorkoutType.Cycling->ExerciseSegment.EXERCISE_SEGMENT_TYPE_BIKING
            RingWorkoutType.Swimming->ExerciseSegment.EXERCISE_SEGMENT_TYPE_SWIMMING_OPEN_WATER
            RingWorkoutType.Stretching->ExerciseSegment.EXERCISE_SEGMENT_TYPE_STRETCHING
            RingWorkoutType.Running->ExerciseSegment.EXERCISE_SEGMENT_TYPE_RUNNING
            RingWorkoutType.Yoga->ExerciseSegment.EXERCISE_SEGMENT_TYPE_YOGA
            RingWorkoutType.Weight_Lifting->ExerciseSegment.EXERCISE_SEGMENT_TYPE_WEIGHTLIFTING
            RingWorkoutType.Pilates->ExerciseSegment.EXERCISE_SEGMENT_TYPE_PILATES
            RingWorkoutType.Elliptical->ExerciseSegment.EXERCISE_SEGMENT_TYPE_ELLIPTICAL
            else-> ExerciseSegment.EXERCISE_SEGMENT_TYPE_OTHER_WORKOUT
        }
    }

    /**
     * The workout type is converted through segmentType, so a Yoga segment gets the yoga segment
     * constant. The reps value is stored as the segment's repetition count as given.
     */
    fun exerciseSegment(
        startTime: Instant,
        endTime: Instant,
        type: RingWorkoutType,
        reps: Int
    ): ExerciseSegment {
        return ExerciseSegment(
            startTime = startTime,
            endTime = endTime,
            segmentType = segmentType(type),
            repetitions = reps
        )
    }

    /**
     * The length is read as meters, so 25.0 gives a 25 m lap.
     */
    fun exerciseLap(startTime: Instant,endTime: Instant,length: Double): ExerciseLap {
        return ExerciseLap(
            startTime = startTime,
            endTime = endTime,
            length = Length.meters(length)
        )
    }

    /**
     * Start and end offsets are looked up separately, so an interval that crosses a
     * daylight-saving change gets two different offsets. The Int count is widened to the Long the
     * record expects.
     */
    fun StepRecord(context: Context, count: Int, startTime: Instant, endTime: Instant): StepsRecord {
        return StepsRecord(
            startTime = startTime,
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            endTime = endTime,
            count = count.toLong(),
            metadata = RingMetaData(context)
        )
    }

    /**
     * The count is read as kilocalories, so 120.5 is stored as 120.5 kcal of active energy.
     */
    fun CaloriesRecord(context: Context, count: Double, startTime: Instant, endTime: Instant): ActiveCaloriesBurnedRecord {
        return ActiveCaloriesBurnedRecord(
            startTime = startTime,
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            endTime = endTime,
            energy = Energy.kilocalories(count),
            metadata = RingMetaData(context)
        )
    }

    /**
     * The record holds a single sample stamped at startTime. The reading is cut to a whole number
     * by toLong, which truncates toward zero, so 72.9 becomes 72 bpm.
     */
    fun HrRecord(context: Context, count: Double, startTime: Instant, endTime: Instant): HeartRateRecord{
        return HeartRateRecord(
            startTime = startTime,
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            endTime = endTime,
            samples = listOf(
                HeartRateRecord.Sample(
                    time = startTime,
                    beatsPerMinute = count.toLong()
                ),
            ),
            metadata = RingMetaData(context)
        )
    }

    /**
     * The sleep average from the baseline is stored as the baseline, and the one delta is the
     * reading minus that average. For example, a reading of 34.2 with an average of 33.5 gives a
     * delta of about 0.7 °C at startTime.
     */
    fun skinTempRecord(context: Context, count: Double, startTime: Instant, endTime: Instant, baselineData: TaggedBaselineData): SkinTemperatureRecord{
        return SkinTemperatureRecord(
            startTime = startTime,
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            endTime = endTime,
            baseline = Temperature.celsius(baselineData.sleep.average),
            deltas = listOf(
                SkinTemperatureRecord.Delta(
                    time = startTime,
                    delta = TemperatureDelta.celsius(count - baselineData.sleep.average)
                )
            ),
            measurementLocation = SkinTemperatureRecord.MEASUREMENT_LOCATION_FINGER,
            metadata = RingMetaData(context)
        )
    }

    /**
     * Recorded as a single point in time at startTime, in degrees Celsius.
     */
    fun bodyTempRecord(context: Context, count: Double, startTime: Instant, endTime: Instant): BodyTemperatureRecord{
        return BodyTemperatureRecord(
            time = startTime,
            temperature = Temperature.celsius(count),
            zoneOffset = timeZone(startTime),
            measurementLocation = BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_ARMPIT,
            metadata = RingMetaData(context)
        )
    }

    /**
     * A point record at startTime; the count is stored directly as the RMSSD value in
     * milliseconds.
     */
    fun hrvRecord(context: Context, count: Double, startTime: Instant, endTime: Instant): HeartRateVariabilityRmssdRecord {
        return HeartRateVariabilityRmssdRecord(
            time = startTime,
            zoneOffset = timeZone(startTime),
            heartRateVariabilityMillis = count,
            metadata = RingMetaData(context)
        )
    }

    /**
     * A point record at startTime; the count is stored directly as the rate.
     */
    fun rrRecord(context: Context, count: Double, startTime: Instant, endTime: Instant): RespiratoryRateRecord {
        return RespiratoryRateRecord(
            time = startTime,
            zoneOffset = timeZone(startTime),
            rate = count,
            metadata = RingMetaData(context)
        )
    }

    /**
     * The count is passed as a percent value, so 97.0 means 97 % saturation, not a 0–1 fraction.
     */
    fun spo2Record(context: Context, count: Double, startTime: Instant, endTime: Instant): OxygenSaturationRecord {
        return OxygenSaturationRecord(
            percentage = Percentage(count),
            time = startTime,
            zoneOffset = timeZone(startTime),
            metadata = RingMetaData(context)
        )
    }

    /**
     * Diastolic comes before systolic in the parameters, the reverse of the usual reading order,
     * so 120/80 must be passed as bpRecord(context, 80.0, 120.0, ...). Both values are taken as
     * mmHg.
     */
    fun bpRecord(context: Context, dia: Double, sys: Double, startTime: Instant, endTime: Instant): BloodPressureRecord {
        return BloodPressureRecord(
            diastolic = Pressure.millimetersOfMercury(dia),
            systolic = Pressure.millimetersOfMercury(sys),
            time = startTime,
            zoneOffset = timeZone(startTime),
            metadata = RingMetaData(context)
        )
    }

    fun sleepRecord(context: Context, stages: List<RingSleepStageEntity>,startTime: Instant,endTime: Instant): SleepSessionRecord {
        // Stages are sorted by start and any stage whose start is not before its end is dropped.
        // Each stage is then paired with the next one and kept only when the next does not start
        // before it ends; the last stage has no successor and is always kept. For example, 0-10,
        // 10-20 and 25-30 are all kept.
        val data=stages.sortedBy { it.startTime }
            .filter { it.startTime.before(it.endTime) }
            .windowed(2, partialWindows = true)
            .filter { it.size < 2 || !it[1].startTime.before(it[0].endTime) }
            .map { (current, _) ->
                Stage(
                    startTime = Instant.ofEpochMilli(current.startTime.time),
                    endTime = Instant.ofEpochMilli(current.endTime.time),
                    stage = sleepStage(current.sleepStage)
                )
            }
        // The session's bounds come from the startTime and endTime arguments, not from the stages,
        // so the caller must make them cover all the stages that remain.
        return SleepSessionRecord(
            startTime = startTime,
            endTime = endTime,
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            stages = data,
            metadata = RingMetaData(context)
        )
    }

    /**
     * Segments and laps default to empty lists, so a plain session can be written without them.
     * The workout name becomes the session title.
     */
    fun exerciseRecord(
        context: Context,
        type: RingWorkoutType,
        workoutName: String,
        startTime: Instant,
        endTime: Instant,
        segment: List<ExerciseSegment> = emptyList(),
        laps: List<ExerciseLap> = emptyList()
    ): ExerciseSessionRecord{
        // Each segment's type has already been chosen by segmentType when the segment was built.
        // Only the session type is derived here, from the same workout enum through exerciseType.
        return ExerciseSessionRecord(
            startTime = startTime,
            exerciseType = exerciseType(type),
            startZoneOffset = timeZone(startTime),
            endZoneOffset = timeZone(endTime),
            title = workoutName,
            endTime = endTime,
            segments = segment,
            laps = laps,
            metadata = RingMetaData(context)
        )
    }
}
