/*
 * Copies a device's unsynced skin-temperature readings into Health Connect as body-temperature
 * records, then flags every fetched reading as synced.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record

import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils

import java.time.Instant
import java.util.UUID

suspend fun syncBodyTempData(context: Context, deviceSerialId: String, healthConnectClient: HealthConnectClient) {

    val vitalsRoomRepository = VitalsRoomRepository.getInstance(context)
    val responseList = vitalsRoomRepository.fetchHealthUnSyncedSkinTemperatureEntityListAsPojo(deviceSerialId)
    if (responseList.isEmpty()) return
    Log.d(ThirdpartySyncHelper.TAG, "BodyTemp syncing " + responseList.size)
    val combinedList = mutableListOf<Record>()
    val updateSkinList = mutableListOf<String>()
    responseList.forEach {
        val startTime = Instant.ofEpochMilli(it.loggedAt.time)
        // Each record lasts one second. For example, a reading logged at 10 000 ms spans 10 000 to
        // 11 000 ms.
        var endTime = Instant.ofEpochMilli(it.loggedAt.time + (1000))

        // The range is inclusive, so 0.0 and 100.0 are written. Values outside it get no record,
        // but their id is still collected below, so they are flagged as synced too.
        if (it.skinTemperature in 0.0..100.0) {
            combinedList.add(
                ThirdPartyUtils.bodyTempRecord(
                    startTime = startTime,
                    endTime = endTime,
                    count = it.skinTemperature,
                    context = context
                )
            )
        }
        updateSkinList.add(it.id)
    }
    if (combinedList.isNotEmpty()) healthConnectClient.insertRecords(combinedList)
    // Runs only after insertRecords returns, so a throwing insert leaves every row unflagged. Ids
    // go in batches of at most 400; for example, 950 ids give calls of 400, 400 and 150.
    updateSkinList.chunked(400).forEach {
        vitalsRoomRepository.bulkUpdateSkinTemperatureEntityHealthSyncStatus(it, true)
    }
}
