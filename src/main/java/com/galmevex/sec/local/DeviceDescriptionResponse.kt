package com.galmevex.sec.local

import com.galmevex.sec.local.models.DeviceDescription

/**
 * Body of DeviceInfoClient.getDeviceDescription.
 */
data class DeviceDescriptionResponse(val device: DeviceDescription)
