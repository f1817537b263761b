/*
 * Pushes vitals stored for a ring to Health Connect and reports the SDK and permission state back
 * to callers. Every entry point first checks SDK status, and only an available SDK yields a
 * client; the sync path then launches a coroutine that hands the client to syncHealthConnectData.
 * syncRingData dispatches one sync per granted permission, and each per-type wrapper blocks in
 * runBlocking, so the types finish one after another. The permission check shares its result
 * through the "HealthConnectPermission" key in the "UserPreference" preferences.
 */
package com.privanix.musewatch.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository
import com.privanix.musewatch.utils.ThirdPartyUtils
import java.time.Instant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ThirdpartySyncHelper {
    val TAG: String = "ThirdpartySyncHelper"
    /**
     * Returns the raw SDK status code without acting on it, so callers can tell unavailable from
     * update-required.
     */
    fun getHealthConnectApiStatus(mContext: Context):Int {
       return HealthConnectClient.getSdkStatus(mContext)
    }

    /**
     * Has three outcomes: null when the SDK is unavailable, null after opening the store page when
     * the provider needs an update, and a client for any other status.
     */
    fun connectHealthConnect(mContext: Context): HealthConnectClient? {
        val availabilityStatus = HealthConnectClient.getSdkStatus(mContext)
        if (availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE) {
            return null // early return as there is no viable integration
        }
        return if (availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
            // Redirect to the Play Store so the provider can be installed or updated
            val uriString = "market://details?id=com.google.android.apps.healthdata&url=healthconnect%3A%2F%2Fonboarding"

            // Sent to the store app only, so the store must be installed for this activity to
            // resolve.
            mContext.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setPackage("com.android.vending")
                    data = Uri.parse(uriString)
                    putExtra("overlay", true)
                    putExtra("callerId", mContext.packageName)
                }
            )
            null
        } else HealthConnectClient.getOrCreate(mContext)

    }
    /**
     * Unlike connectHealthConnect, this never starts an activity; any status other than
     * SDK_AVAILABLE gives null, so it suits background callers.
     */
    fun getHealthConnect(mContext: Context): HealthConnectClient? {
        val availabilityStatus = HealthConnectClient.getSdkStatus(mContext)
        return if(availabilityStatus == HealthConnectClient.SDK_AVAILABLE){
            HealthConnectClient.getOrCreate(mContext)
        }else{
            null
        }

    }
    /**
     * Reports and saves one number: -1 when no client exists, 0 when nothing is granted, otherwise
     * the count of granted permissions, for example 5 when five are granted.
     */
    fun checkHealthConnectBackground(context: Context,listener:(Int)-> Unit) {
        val sharedPref = context.getSharedPreferences(
                "UserPreference", Context.MODE_PRIVATE)
        val sharedPrefEditor: SharedPreferences.Editor = sharedPref.edit()
        val healthConnectClient = getHealthConnect(context)
        // This branch calls the listener on the caller's thread before returning, while the other
        // two branches call it later from the coroutine.
        if (healthConnectClient == null) {
            Log.d(TAG, "Health Sdk Not available")
            sharedPrefEditor.putInt("HealthConnectPermission",-1).apply()
            listener(-1)
            return
        }
        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the listener must
        // not touch views directly.
        GlobalScope.launch{
            val grantedPermissions = healthConnectClient.permissionController.getGrantedPermissions()
            if(grantedPermissions.isEmpty()){
                Log.d(TAG, "0 permissions are allowed")
                sharedPrefEditor.putInt("HealthConnectPermission",0).apply()
                listener(0)
                return@launch
            }

            // Stores a count and not the set, so it cannot show which data types are allowed.
            sharedPrefEditor.putInt("HealthConnectPermission",grantedPermissions.size).apply()
            listener(grantedPermissions.size)
            return@launch
        }


    }
    /**
     * onFinish defaults to an empty lambda, so calling it before it is assigned does nothing.
     */
    class Listener{
        var onFinish: () -> Unit = {}

    }
    @JvmStatic
    fun checkAndSyncHealthConnectBackground(context: Context) {
        // Below Android O it returns with no sync and no log.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
            syncToHealthConnect(context){
                Log.d(TAG, "syncing completed")
            }

    }
    /**
     * When no client is available, the listener is not passed on, so callers get no callback in
     * that case.
     */
    fun syncToHealthConnect(context: Context, listener: ()-> Unit) {
        val healthConnectClient = getHealthConnect(context)
        if (healthConnectClient == null) {
            Log.d(TAG, "Health Sdk Not available")
            return
        }
        GlobalScope.launch{
            syncHealthConnectData(healthConnectClient,context, listener)
        }
    }


    /**
     * Each permission is tested on its own, so any subset can be granted; the syncs run in the
     * listed order, and since each blocks until done, an exception in one stops every type after
     * it.
     */
    fun syncRingData(deviceSerialID:String, mContext: Context,healthConnectClient: HealthConnectClient, grantedPermissions: Set<String>){
        if(grantedPermissions.contains(ThirdPartyUtils.STEP_PERMISSION)) syncSteps(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.CALORIES_PERMISSION)) syncCalories(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.HEART_RATE_PERMISSION)) syncHeartRate(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.BODY_TEMPERATURE_PERMISSION)) syncBodyTemp(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.HRV_PERMISSION)) syncHRV(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.RESPIRATORY_RATE_PERMISSION)) syncRespiratoryRate(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.SPO2_PERMISSION)) syncSpo2(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.BP_PERMISSION)) syncBloodPressure(mContext,healthConnectClient,deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.SLEEP_PERMISSION)) syncSleep(mContext, healthConnectClient, deviceSerialID)
        if(grantedPermissions.contains(ThirdPartyUtils.EXCERCISE_PERMISSION)) syncExercise(mContext, healthConnectClient, deviceSerialID)

    }


    /**
     * Each wrapper below uses runBlocking to turn its suspend call into a blocking one, so it
     * holds the calling thread until that data type is finished.
     */
    fun syncSteps(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncStepsData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncCalories(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncCaloriesData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncHeartRate(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncHeartRateData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncBodyTemp(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncBodyTempData(mContext,deviceSerialID,healthConnectClient)
        }
    }
    fun syncHRV(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncHRVData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncRespiratoryRate(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncRespiratoryRateData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncSpo2(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            syncSpo2Data(mContext,deviceSerialID,healthConnectClient)
        }
    }

    /**
     * Unlike the other wrappers, this one does its own work: it fetches rows for the serial,
     * builds records, inserts them and then marks the rows.
     */
    fun syncBloodPressure(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking{
            val mRepository = VitalsRoomRepository.getInstance(mContext)
            val bpData = mRepository.fetchHealthUnSyncedBloodPressureEntityListAsPojo(deviceSerialID)
            // Returns early when nothing was fetched, so insertRecords is never called with an
            // empty list.
            if (bpData.isEmpty()) return@runBlocking
            Log.d(TAG, "bpData syncing ${bpData.size}")
            val records: MutableList<Record> = bpData.mapNotNull {
                val startTime = Instant.ofEpochMilli(it.loggedAt.time)
                // Each reading becomes a one-second span; a reading logged at 1000 ms runs from
                // 1000 to 2000 ms.
                val endTime = Instant.ofEpochMilli(it.loggedAt.time+1000)

                // Bounds are inclusive: systolic 120 with diastolic 80 is kept, while systolic 210
                // or diastolic 5 drops the row.
                if (it.systolicBloodPressure !in 20 .. 200 || it.diastolicBloodPressure !in 10 .. 180) {
                    return@mapNotNull null
                } else {
                    return@mapNotNull ThirdPartyUtils.bpRecord(
                        context = mContext,
                        dia = it.diastolicBloodPressure.toDouble(),
                        sys = it.systolicBloodPressure.toDouble(),
                        startTime = startTime,
                        endTime =endTime
                    )
                }
            }.toMutableList()
            // When every row fails the range check, nothing is inserted and no row is marked.
            if (records.isEmpty()) return@runBlocking
            healthConnectClient.insertRecords(records)
            // Ids come from bpData, not from records, so rows dropped by the range check are
            // marked along with the inserted ones; marking runs only if insertRecords returns
            // without throwing.
            val bpIds = bpData.map { it.id }.toMutableList()

            // mark the synced entries in chunks of 400
            val chunkedSize = 400
            // With 950 ids the chunks hold 400, 400 and 150, so the repository is called three
            // times.
            bpIds.chunked(chunkedSize).forEach { chunk ->
                mRepository.bulkUpdateBloodPressureEntityHealthSyncStatus(
                    chunk,
                    true
                )
            }
        }
    }

    /**
     * Sleep and exercise run last in syncRingData's order, after every vital sign type.
     */
    fun syncSleep(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking {
            syncSleepData(mContext,deviceSerialID,healthConnectClient)
        }
    }

    fun syncExercise(
        mContext: Context,
        healthConnectClient: HealthConnectClient,
        deviceSerialID: String
    ) {
        runBlocking {
            syncExerciseData(mContext,deviceSerialID,healthConnectClient)

        }
    }
}
