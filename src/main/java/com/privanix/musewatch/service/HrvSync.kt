/*
 * Sends a device's short HRV readings that are not yet flagged as synced to Health Connect, using
 * each reading's SDNN value. The readings are fetched from the vitals repository, filtered and
 * turned into one-second records, inserted together, and then flagged as synced.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils
import java.time.Instant

internal suspend fun syncHRVData(context: Context, deviceSerialID: String,healthConnectClient: HealthConnectClient) {
    val vitalsRoomRepository = VitalsRoomRepository.getInstance(context)
    val hrvEntities = vitalsRoomRepository.fetchHealthUnSyncedShortHRVEntityListAsPojo(deviceSerialID)
    if (hrvEntities.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "HRV syncing ${hrvEntities.size}")
    val hrvRecords = mutableListOf<Record>()
    for (hrvEntity in hrvEntities) {
        val startTime: Instant = Instant.ofEpochMilli(hrvEntity.loggedAt.time)
        val endTime: Instant = Instant.ofEpochMilli(hrvEntity.loggedAt.time + 1000)
        // Readings with an SDNN outside 1.0 to 200.0, inclusive, are left out of the insert.
        if (hrvEntity.sdnn in 1.0..200.0) {
            hrvRecords.add(
                ThirdPartyUtils.hrvRecord(
                    context,
                    hrvEntity.sdnn,
                    startTime,
                    endTime
                )
            )
        }
    }
    if (hrvRecords.isEmpty()) return
    healthConnectClient.insertRecords(hrvRecords)
    // The ids come from every fetched entity, not just the inserted ones, so dropped readings are
    // flagged too. For example, 1000 ids give batches of 400, 400 and 200.
    val chunks = hrvEntities.map { it.id }.chunked(400)
    for (batch in chunks) {
        vitalsRoomRepository.bulkUpdateShortHRVEntityHealthSyncStatus(batch, true)
    }
}
