/*
 * Writes a device's unsynced ring sleep events to Health Connect as sleep records. Each record is
 * built from the event's joined stages and the event's own start and end times. The events come
 * from the sleep repository, are inserted in one call, and their event ids are then flagged as
 * synced 400 at a time.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils
import java.time.Instant

internal suspend fun syncSleepData(context: Context, deviceSerialID: String,healthConnectClient: HealthConnectClient) {
    // --- SLEEP ---
    val sleepRoomRepository = SleepRoomRepository.getInstance(context)
    val sleepEntities = sleepRoomRepository.fetchHealthUnSyncedRingSleepEventListAsPojo(deviceSerialID)
    if (sleepEntities.isEmpty())
        return
    Log.d(ThirdpartySyncHelper.TAG, "sleepData syncing ${sleepEntities.size}")

    val sleepRecords = mutableListOf<Record>()
    for (sleep in sleepEntities) {
        val startTime = Instant.ofEpochMilli(sleep.ringSleepEvent.startTime.time)
        val endTime = Instant.ofEpochMilli(sleep.ringSleepEvent.endTime.time)

        // No range check applies here, so every fetched event yields exactly one record.
        sleepRecords.add(
            ThirdPartyUtils.sleepRecord(
                context,
                sleep.sleepStagesJoined,
                startTime,
                endTime
            )
        )
    }
    if (sleepRecords.isEmpty())
        return
    healthConnectClient.insertRecords(sleepRecords)
    // The ids are taken from the nested ringSleepEvent, not from the joined wrapper.
    for(batch in sleepEntities.map { it.ringSleepEvent.id }.chunked(400)){
        sleepRoomRepository.bulkUpdateSleepEventHealthSyncStatus(
            batch,
            true
        )
    }
}
