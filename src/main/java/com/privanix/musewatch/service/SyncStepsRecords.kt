/*
 * Pushes one ring's unsynced step counts to Health Connect from two sources: summary sessions, and
 * walking or running workouts. Both sources feed one record list, which is sent in a single
 * insert. Only after that insert returns are the session rows and workout rows flagged as synced,
 * each in batches of up to 400 ids.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record

import com.privanix.musewatch.enums.ActivityTypes
import com.privanix.musewatch.enums.ring.RingWorkoutType
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData
import com.privanix.musewatch.room.ring.events.EventsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils

import kotlin.math.max

suspend fun syncStepsData(context: Context, deviceSerialID: String, healthConnectClient: HealthConnectClient) {
    val repository = EventsRoomRepository.getInstance(context)
    val sessions = repository.fetchHealthUnSyncedRingStepsPojo(deviceSerialID)
    val activities = repository.fetchHealthUnSyncedRingWorkoutStepsPojo(deviceSerialID)

    if (sessions.isEmpty() && activities.isEmpty()) {
        return
    }


    Log.d(ThirdpartySyncHelper.TAG, "Steps syncing ${(sessions.size + activities.size)}")

    val gson = com.google.gson.Gson()
    val list = mutableListOf<Record>()
    for (session in sessions) {

        // A session holds metric rows per activity. Only the first walking row and the first
        // running row are read, and a missing one counts as zero steps.
        val walking = session.metricsEntities.firstOrNull { it.activityType == ActivityTypes.WALK }
        val running = session.metricsEntities.firstOrNull { it.activityType == ActivityTypes.RUN }
        val walkingData = walking?.let {
            gson.fromJson(it.metrics, ActivitySpecificData.Walking::class.java)!!
        } ?: ActivitySpecificData.Walking(0, 0, 0)

        val runningData = running?.let {
            gson.fromJson(it.metrics, ActivitySpecificData.Running::class.java)!!
        } ?: ActivitySpecificData.Running(0, 0, 0)

        // The session timestamp marks the end, so the start is counted back by the duration in
        // seconds, with a floor of one. A timestamp of 600000 with duration 90 gives 510000 to
        // 600000, and duration 0 gives 599000 to 600000.
        val start = java.time.Instant.ofEpochMilli(
            (session.summarySessionEntity.sessionTimeStamp.time - max(1, session.summarySessionEntity.sessionDuration) * 1000)
        )
        val end = java.time.Instant.ofEpochMilli(session.summarySessionEntity.sessionTimeStamp.time)

        // Walking and running steps merge into one record per session, and a zero total adds no
        // record.
        val total = walkingData.totalSteps + runningData.totalSteps
        if (total > 0) {
            list.add(ThirdPartyUtils.StepRecord(context, total, start, end))
        }

    }


    for (activity in activities) {

        // Workout metric rows run forward from their own start time, again with the duration
        // floored at one second. Each metric row with steps gives its own record.
        if (activity.ringActivityEntity.workoutType == RingWorkoutType.Walking) {
            for (metrics in activity.ringActivityMetricsEntities) {
                val walkingData = gson.fromJson(metrics.activitySpecificData, ActivitySpecificData.Walking::class.java)
                val start = java.time.Instant.ofEpochMilli(metrics.startTime.time)
                val end = java.time.Instant.ofEpochMilli(
                    metrics.startTime.time + max(
                        1,
                        metrics.duration
                    ) * 1000
                )
                val total = walkingData.totalSteps
                if (total > 0) {
                    list.add(ThirdPartyUtils.StepRecord(context, total, start, end))
                }
            }

        } else if (activity.ringActivityEntity.workoutType == RingWorkoutType.Running) {
            for (metrics in activity.ringActivityMetricsEntities) {
                val runningData = gson.fromJson(metrics.activitySpecificData, ActivitySpecificData.Running::class.java)
                val start = java.time.Instant.ofEpochMilli(metrics.startTime.time)
                val end = java.time.Instant.ofEpochMilli(metrics.startTime.time + max(1, metrics.duration) * 1000)
                val total = runningData.totalSteps
                if (total > 0) {
                    list.add(ThirdPartyUtils.StepRecord(context, total, start, end))
                }
            }


        }
    }


    // If the insert throws, the flagging below is never reached, so these rows are fetched again
    // on a later run.
    if (list.isNotEmpty()) {
        healthConnectClient.insertRecords(list)
    }

    val sessionIds = sessions.map { it.summarySessionEntity.id }
    for (chunk in sessionIds.chunked(400)) {
        repository.bulkUpdateRingActivityHealthSyncStepsStatus(chunk, true)
    }
    val activityIds = activities.map { it.ringActivityEntity.id }
    for (chunk in activityIds.chunked(400)) {
        repository.bulkUpdateRingActivityHealthSyncWorkoutStepsStatus(chunk, true)
    }
}
