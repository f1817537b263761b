/*
 * Turns a device's unsynced ring workouts into Health Connect exercise records, one per workout
 * spanning its start and end times. Each workout's metric rows carry activity-specific JSON, which
 * is parsed with the shape matching the workout type. Rows with positive counts become segments
 * (and, for swimming, laps) attached to that workout's record. All records go in one insert, after
 * which the workout ids are flagged as synced in batches.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.ExerciseLap
import androidx.health.connect.client.records.ExerciseSegment
import androidx.health.connect.client.records.Record

import com.privanix.musewatch.enums.ring.RingWorkoutType
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData
import com.privanix.musewatch.room.ring.events.EventsRoomRepository
import com.privanix.musewatch.utils.RingUtils
import com.privanix.musewatch.utils.ThirdPartyUtils
import com.google.gson.Gson

import java.time.Instant
import java.util.UUID
import kotlin.math.max

suspend fun syncExerciseData(context: Context, deviceSerialId: String, healthConnectClient: HealthConnectClient) {

    val eventsRoomRepository = EventsRoomRepository.getInstance(context)
    val responseList = eventsRoomRepository.fetchHealthUnSyncedRingWorkoutPojo(deviceSerialId)
    if (responseList.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "workoutData syncing " + responseList.size)
    val combinedList = mutableListOf<Record>()
    val updateList = mutableListOf<String>()
    // One Gson instance is reused for every metric row of every workout.
    val gson = Gson()

    responseList.forEach {
        val startTime = Instant.ofEpochMilli(it.ringActivityEntity.startTime.time)
        val endTime = Instant.ofEpochMilli(it.ringActivityEntity.endTime.time)
        // Segments and laps are rebuilt for each workout, so a record carries only its own metric
        // rows.
        val metricsList: MutableList<ExerciseSegment> = mutableListOf()
        val exerciseLaps: MutableList<ExerciseLap> = mutableListOf()
        it.ringActivityMetricsEntities.forEach { ringActivityMetricsEntity ->
            val startTime1 = Instant.ofEpochMilli(ringActivityMetricsEntity.startTime.time)
            // Segment time comes from the metric row, not the workout. It starts at the row's
            // start and lasts its duration in seconds, floored at 1, so a row with a 0 s duration
            // still spans one second.
            val endTime1 = Instant.ofEpochMilli(ringActivityMetricsEntity.startTime.time + (max(1, ringActivityMetricsEntity.duration) * 1000))
            // The JSON shape is chosen from the parent workout's type, so every row of a workout
            // is parsed the same way. Walking and running read totalSteps, swimming reads pool
            // length and stroke count, and any other type falls back to the General shape and its
            // reps.
            when (it.ringActivityEntity.workoutType) {
                RingWorkoutType.Walking -> {
                    val walking = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Walking::class.java)
                    if (walking.totalSteps > 0) metricsList.add(ThirdPartyUtils.exerciseSegment(startTime = startTime1, endTime = endTime1, type = it.ringActivityEntity.workoutType, reps = walking.totalSteps))
                }

                RingWorkoutType.Running -> {
                    val running = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Running::class.java)
                    if (running.totalSteps > 0) metricsList.add(ThirdPartyUtils.exerciseSegment(startTime = startTime1, endTime = endTime1, type = it.ringActivityEntity.workoutType, reps = running.totalSteps))
                }

                RingWorkoutType.Swimming -> {
                    val swimming = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Swimming::class.java)
                    // A swimming row can yield both a lap, when poolLength is positive, and a
                    // segment, when strokeCount is positive, each over the same interval.
                    if (swimming.poolLength > 0.0) exerciseLaps.add(ThirdPartyUtils.exerciseLap(startTime = startTime1, endTime = endTime1, length = swimming.poolLength))
                    if (swimming.strokeCount > 0) metricsList.add(ThirdPartyUtils.exerciseSegment(startTime = startTime1, endTime = endTime1, type = it.ringActivityEntity.workoutType, reps = swimming.strokeCount))
                }

                else -> {
                    val general = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.General::class.java)
                    if (general.reps > 0) metricsList.add(ThirdPartyUtils.exerciseSegment(startTime = startTime1, endTime = endTime1, type = it.ringActivityEntity.workoutType, reps = general.reps))
                }
            }
        }


        // The record is built even when no segment or lap qualified, so every fetched workout is
        // written and then flagged.
        val activityRecord = ThirdPartyUtils.exerciseRecord(
            startTime = startTime, endTime = endTime,
            type = it.ringActivityEntity.workoutType,
            workoutName = RingUtils.getWorkoutTypeName(it.ringActivityEntity.workoutType.name),
            segment = metricsList,
            laps = exerciseLaps,
            context = context
        )

        combinedList.add(activityRecord)
        updateList.add(it.ringActivityEntity.id)
    }

    if (combinedList.isEmpty()) return
    healthConnectClient.insertRecords(combinedList)
    // Flags are set only once insertRecords returns. Ids go in batches of at most 400 per
    // repository call.
    updateList.chunked(400).forEach {
        eventsRoomRepository.bulkUpdateRingActivityHealthSyncWorkoutStatus(it, true)
    }
}
