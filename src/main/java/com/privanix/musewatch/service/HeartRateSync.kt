/*
 * Copies a device's heart-rate readings that are not yet flagged as synced from the local vitals
 * repository into Health Connect. Each reading with a value from 1 to 300 becomes a one-second
 * record, and all records go into Health Connect in one insertRecords call. Only after that call
 * returns are the fetched ids flagged as synced, in batches.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils
import java.time.Instant

internal suspend fun syncHeartRateData(context: Context, deviceSerialID: String,healthConnectClient: HealthConnectClient) {
    val vitalsRoomRepository = VitalsRoomRepository.getInstance(context)
    val heartRateEntities =
        vitalsRoomRepository.fetchHealthUnSyncedHeartRateEntityListAsPojo(deviceSerialID)
    if (heartRateEntities.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "HeartRate syncing ${heartRateEntities.size}")
    val hrRecords = mutableListOf<Record>()
    for (heartRateEntity in heartRateEntities) {
        val startTime: Instant = Instant.ofEpochMilli(heartRateEntity.loggedAt.time)
        // The record spans one second from the logged instant; for example, a loggedAt of 1000 ms
        // gives a record from 1000 ms to 2000 ms.
        val endTime: Instant = Instant.ofEpochMilli(heartRateEntity.loggedAt.time + 1000)
        if (heartRateEntity.heartRate in 1..300) {
            hrRecords.add(
                ThirdPartyUtils.HrRecord(
                    context,
                    (heartRateEntity.heartRate).toDouble(),
                    startTime,
                    endTime
                )
            )
        }
    }
    if (hrRecords.isEmpty()) return
    healthConnectClient.insertRecords(hrRecords)
    val chunks = heartRateEntities.map { it.id }.chunked(400)
    for (batch in chunks) {
        vitalsRoomRepository.bulkUpdateHeartRateEntityHealthSyncStatus(batch, true)
    }
}
