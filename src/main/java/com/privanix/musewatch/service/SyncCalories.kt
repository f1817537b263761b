/*
 * Sends a device's unsynced calorie data to Health Connect from two sources. For summary sessions,
 * the walk and run metric calories are summed into one record per session. For workouts, the total
 * calories are split across their metric intervals in proportion to duration. All records go in a
 * single insert, and only afterwards are the session ids and the workout ids flagged, each through
 * its own repository update.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record

import com.privanix.musewatch.enums.ActivityTypes
import com.privanix.musewatch.room.ring.events.EventsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils

import java.time.Instant
import java.util.UUID
import kotlin.math.max

suspend fun syncCaloriesData(context: Context, deviceSerialId: String, healthConnectClient: HealthConnectClient) {

    val eventsRoomRepository = EventsRoomRepository.getInstance(context)
    val caloriesList = eventsRoomRepository.fetchHealthUnSyncedRingCaloriesPojo(deviceSerialId)
    val workoutCaloriesList = eventsRoomRepository.fetchHealthUnSyncedRingWorkoutCaloriesPojo(deviceSerialId)
    if (caloriesList.isEmpty() && workoutCaloriesList.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "Calories syncing " + (caloriesList.size + workoutCaloriesList.size))
    val combinedList = mutableListOf<Record>()
    val updateCaloriesList = mutableListOf<String>()
    val updateWorkoutCaloriesList = mutableListOf<String>()
    caloriesList.forEach {
        // find takes the first metric of each type, so any further WALK or RUN entries in the same
        // session add nothing.
        val walkMetrics = it.metricsEntities.find { entity -> entity.activityType == ActivityTypes.WALK }
        val runMetrics = it.metricsEntities.find { entity -> entity.activityType == ActivityTypes.RUN }
        var totalCalories = 0.0

        walkMetrics?.let {
            totalCalories += it.calories
        }
        runMetrics?.let {
            totalCalories += it.calories
        }
        // The window ends at the session timestamp and reaches back by the duration in seconds,
        // with zero or negative durations treated as 1. For example, a 600 s session stamped at 1
        // 000 000 ms spans 400 000 to 1 000 000 ms.
        val startTime = Instant.ofEpochMilli(it.summarySessionEntity.sessionTimeStamp.time - (max(1, it.summarySessionEntity.sessionDuration) * 1000))
        val endTime = Instant.ofEpochMilli(it.summarySessionEntity.sessionTimeStamp.time)
        // A session with no walk or run calories gets no record but is still flagged as synced
        // below.
        if (totalCalories > 0) combinedList.add(
            ThirdPartyUtils.CaloriesRecord(
                startTime = startTime,
                endTime = endTime,
                count = totalCalories,
                context = context
            )
        )
        updateCaloriesList.add(it.summarySessionEntity.id)
    }

    workoutCaloriesList.forEach {
        // The activity total is shared among its metrics in proportion to their durations.
        val totalDuration = it.ringActivityMetricsEntities.sumOf { metric -> max(1, metric.duration).toDouble() }
        it.ringActivityMetricsEntities.forEach { ringActivityMetricsEntity ->
            val startTime = Instant.ofEpochMilli(ringActivityMetricsEntity.startTime.time)
            val endTime = Instant.ofEpochMilli(ringActivityMetricsEntity.startTime.time + (max(1, ringActivityMetricsEntity.duration) * 1000))
            // For example, 300 calories over metrics of 60 s and 120 s gives a divisor of 180 and
            // records of 100 and 200.
            if (it.ringActivityEntity.calories > 0) combinedList.add(
                ThirdPartyUtils.CaloriesRecord(
                    startTime = startTime,
                    endTime = endTime,
                    count = it.ringActivityEntity.calories * max(1, ringActivityMetricsEntity.duration).toDouble() / totalDuration,
                    context = context
                )
            )
        }
        updateWorkoutCaloriesList.add(it.ringActivityEntity.id)
    }

    // Both flag loops below run only after this insert returns. Each sends ids in batches of at
    // most 400.
    if (combinedList.isNotEmpty()) healthConnectClient.insertRecords(combinedList)
    updateCaloriesList.chunked(400).forEach {
        eventsRoomRepository.bulkUpdateRingActivityHealthSyncCaloriesStatus(it, true)
    }
    updateWorkoutCaloriesList.chunked(400).forEach {
        eventsRoomRepository.bulkUpdateRingActivityHealthSyncWorkoutCaloriesStatus(it, true)
    }
}
