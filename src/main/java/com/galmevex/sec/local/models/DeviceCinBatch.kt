package com.galmevex.sec.local.models

/**
 * What the device itself tells without the server: its CIN (Card Image Number) and the IC batch
 * identifier from its CPLC.
 */
class DeviceCinBatch(val cin: ByteArray, val batchId: Int)
