/*
 * Holds the app list returned by getInstalledApps, decoded by Gson.
 */
package com.galmevex.sec.local

import com.galmevex.sec.local.models.DeviceApp

data class InstalledAppsResponse(val apps: List<DeviceApp>)
