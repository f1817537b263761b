/*
 * Copies one ring's unsynced SpO2 readings from the local vitals store into Health Connect, then
 * flags them as synced. Each reading becomes a one-second record that starts at its logged time.
 * The rows are flagged only after the insert returns.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record

import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils

suspend fun syncSpo2Data(context: Context, deviceSerialID: String, healthConnectClient: HealthConnectClient) {
    val repository = VitalsRoomRepository.getInstance(context)
    val tracks = repository.fetchHealthUnSyncedSPO2EntityListAsPojo(deviceSerialID)
    if (tracks.isEmpty()) {
        return
    }

    Log.d(ThirdpartySyncHelper.TAG, "spo2 syncing ${tracks.size}")

    val list = mutableListOf<Record>()
    for (spo2 in tracks) {

        // Health Connect needs a time range, so each point reading ends one second after it
        // starts: a reading logged at 5000 ms spans 5000 to 6000 ms.
        val start = java.time.Instant.ofEpochMilli(spo2.loggedAt.time)
        val end = java.time.Instant.ofEpochMilli(spo2.loggedAt.time + 1000)
        if (0.0 <= spo2.spo2 && spo2.spo2 <= 100.0) {
            list.add(ThirdPartyUtils.spo2Record(context, spo2.spo2, start, end))
        }
    }
    if (list.isNotEmpty()) {
        healthConnectClient.insertRecords(list)
    }
    // Every fetched row is flagged, including readings the range check skipped. Batches hold at
    // most 400 ids, so 950 ids make three updates of 400, 400 and 150.
    val trackIds = tracks.map { it.id }
    for (chunk in trackIds.chunked(400)) {
        repository.bulkUpdateSPO2EntityHealthSyncStatus(chunk, true)
    }
}
