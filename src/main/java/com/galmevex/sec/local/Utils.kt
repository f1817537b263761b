package com.galmevex.sec.local

import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.models.DeviceCinBatch
import com.galmevex.sec.local.models.DeviceDescription
import com.galmevex.sec.local.models.ImplicitDeviceCinBatch
import com.galmevex.sec.utils.Hex
import io.reactivex.rxjava3.core.Single

object Utils {

    /**
     * The server's description of the device with this CIN (hex).
     */
    fun getDeviceDescription(
        deviceInfoClient: DeviceInfoClient,
        cin: String,
        batchId: Int? = null
    ): Single<DeviceDescription> {
        return deviceInfoClient.getDeviceDescription(cin, batchId)
            .firstOrError()
            .map { response -> response.device }
    }

    /**
     * Reads the device's CPLC and certificate and has the server identify the device from them:
     * its CIN, its batch and, when it still has to be batched, where its batching script is.
     */
    fun getImplicitBatchingData(device: Device): Single<ImplicitDeviceCinBatch> {
        val commands = listOf(Apdus.selectIsd, Apdus.getCplc, Apdus.getCertificate)
        return device.transceive(commands)
            .firstOrError()
            .flatMap { answers ->
                Apdus.checkAll(commands, answers)
                val cplc = Apdus.dataObject(answers[1], Apdus.cplcTag)
                val certificate = Apdus.dataObject(answers[2], Apdus.certificateTag)
                DeviceInfoClient.getClient()
                    .getImplicitBatch(Hex.encodeHex(cplc), Hex.encodeHex(certificate))
                    .firstOrError()
            }
    }
}

/**
 * Reads the CIN and the batch identifier from the device itself, with no server involved.
 */
fun getOfflineCinAndBatch(device: Device): Single<DeviceCinBatch> {
    val commands = listOf(Apdus.selectIsd, Apdus.getCin, Apdus.getCplc)
    return device.transceive(commands)
        .firstOrError()
        .map { answers ->
            Apdus.checkAll(commands, answers)
            val cin = Apdus.dataObject(answers[1], Apdus.cinTag)
            val cplc = Apdus.dataObject(answers[2], Apdus.cplcTag)
            DeviceCinBatch(cin, Apdus.batchId(cplc))
        }
}

/**
 * Identifies the device by its CIN, read from the device, and fetches the server's description of
 * it.
 */
fun getDescription(device: Device, deviceInfoClient: DeviceInfoClient): Single<DeviceDescription> {
    return getOfflineCinAndBatch(device)
        .flatMap { cinBatch ->
            Utils.getDeviceDescription(deviceInfoClient, Hex.encodeHex(cinBatch.cin), cinBatch.batchId)
        }
}
