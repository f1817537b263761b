/*
 * Runs Health Connect sync for every stored ring, but only once at least one permission is
 * granted. The granted set is read once and passed with each serial ID to the per-ring sync. The
 * listener fires only after every ring has been handled.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient

import com.privanix.musewatch.room.ring.device.DeviceRoomRepository

suspend fun syncHealthConnectData(
    healthConnectClient: HealthConnectClient,
    context: Context,
    listener:()->Unit
) {
    val controller = healthConnectClient.permissionController
    val grantedPermissions = controller.getGrantedPermissions()
    // With no permissions granted, the device list is never read and the listener is not called.
    if (grantedPermissions.isEmpty()) {
        Log.d(ThirdpartySyncHelper.TAG,"0 permissions are allowed")
        return
    }
    val repository = DeviceRoomRepository.getInstance(RingDataSyncService.context)
    val devices = repository.getAllMuseRingsAsPojo()
    // With no rings stored, the listener is not called either.
    if(devices.isEmpty()){
        return
    }
    devices.forEach {
        ThirdpartySyncHelper.syncRingData(it.deviceSerialID,context,healthConnectClient,grantedPermissions)
    }
    Log.d(ThirdpartySyncHelper.TAG,"Completed syncing")
    listener()

}
