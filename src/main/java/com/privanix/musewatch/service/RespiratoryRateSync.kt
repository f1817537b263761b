/*
 * Pushes a device's respiratory-rate readings that are not yet flagged as synced into Health
 * Connect as one-second records. The readings are fetched from the vitals repository, then
 * range-checked and converted one by one. The records are inserted together, and then every
 * fetched id is flagged as synced, in groups of at most 400.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils
import java.time.Instant

internal suspend fun syncRespiratoryRateData(context: Context, deviceSerialID: String,healthConnectClient: HealthConnectClient) {
    val vitalsRoomRepository = VitalsRoomRepository.getInstance(context)
    val respiratoryRateEntities =
        vitalsRoomRepository.fetchHealthUnSyncedRespiratoryRateEntityListAsPojo(deviceSerialID)
    if (respiratoryRateEntities.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "RespiratoryRate syncing ${respiratoryRateEntities.size}")
    val rrRecords = mutableListOf<Record>()
    for (respiratoryRateEntity in respiratoryRateEntities) {
        val startTime: Instant = Instant.ofEpochMilli(respiratoryRateEntity.loggedAt.time)
        val endTime: Instant = Instant.ofEpochMilli(respiratoryRateEntity.loggedAt.time + 1000)
        // Zero is accepted: any value from 0 to 1000, inclusive, becomes a record, and other
        // values are skipped.
        if (respiratoryRateEntity.respiratoryRate in 0..1000) {
            rrRecords.add(
                ThirdPartyUtils.rrRecord(
                    context,
                    (respiratoryRateEntity.respiratoryRate).toDouble(),
                    startTime,
                    endTime
                )
            )
        }
    }
    if (rrRecords.isEmpty()) return
    // If this insert throws, the exception leaves the function before any flag is set, so the
    // entities stay unsynced.
    healthConnectClient.insertRecords(rrRecords)
    val chunks = respiratoryRateEntities.map { it.id }.chunked(400)
    for (batch in chunks) {
        vitalsRoomRepository.bulkUpdateRespiratoryRateEntityHealthSyncStatus(
            batch,
            true
        )
    }
}
