package com.galmevex.sec.local.models

/**
 * An app installed on a device, by its app store id.
 */
data class DeviceApp(val appId: String)
