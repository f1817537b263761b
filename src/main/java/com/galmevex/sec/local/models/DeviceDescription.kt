package com.galmevex.sec.local.models

/**
 * The server's record of a device: its CIN as a hex string and the batch it belongs to, null
 * when it has not been batched.
 */
data class DeviceDescription(val cin: String, val batchId: Int?)
