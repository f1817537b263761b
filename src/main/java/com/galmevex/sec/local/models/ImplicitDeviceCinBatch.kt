package com.galmevex.sec.local.models

/**
 * The server's identification of a device from its CPLC and certificate: its CIN (hex), its batch
 * and, when the device still has to be batched, the URL of the batching script.
 */
data class ImplicitDeviceCinBatch(val cin: String, val batchId: Int, val batchingUrl: String?)
