/*
 * Connects the ring's BLE link to the Galmevex secure-element library by acting as its Device.
 * transceive queues APDU commands and sends them one at a time through the MuseRing. The
 * dataListener collects each reply before it sends the next command. The shared command queue,
 * response list and callback link these two halves, so only one batch is handled at a time. init
 * creates the single instance, registers the listener and publishes the instance on the stream
 * that deliverService reads.
 */
package com.privanix.musewatch.models.ring.musepay

import android.os.Handler
import com.privanix.musewatch.enums.ring.BLECmdStatus
import com.privanix.musewatch.enums.ring.BleCharacteristicsType
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose
import com.privanix.musewatch.models.MuseRing
import com.privanix.musewatch.models.ring.galmevex.SecoraBLECallBackList
import com.privanix.musewatch.utils.listeners.ring.pay.SingleBleCMDListener
import com.privanix.musewatch.utils.ring.DataListener
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils
import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.delivery.ServiceDeliveryClient
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired
import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.DeviceInfoClient
import com.galmevex.sec.local.getDescription
import com.galmevex.sec.local.models.DeviceDescription
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.ArrayList
import java.util.concurrent.ConcurrentLinkedQueue

class MusePaySecora(val museRing: MuseRing) :
    Device {
    /**
     * Callback of the most recent transceive subscription. A later subscription replaces it, so
     * only the newest batch receives replies.
     */
    private var secoraBLECallBackList: SecoraBLECallBackList? = null
    var cinNumber: String? = null
    /**
     * Commands not yet acknowledged. The head is the command in flight, and it is removed only
     * when its reply succeeds.
     */
    var apduCmdList: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue()
    var apduResponseList: MutableList<ByteArray?> = ArrayList(0)
    private var deviceDescription: DeviceDescription? = null
    private var connectionStream = BehaviorSubject.create<Device>()
    private var singleBleListener: SingleBleCMDListener? = null

    companion object {
        var instance: MusePaySecora? = null

        /**
         * When an instance already exists, it is returned unchanged, so a later call with a
         * different ring keeps the first ring.
         */
        fun init(museRing: MuseRing): MusePaySecora {
            if (instance == null) {
                instance = MusePaySecora(museRing)
            }
            return instance!!
        }

        fun getSingletonInstance(): MusePaySecora {
            return instance
                ?: throw IllegalStateException("GalmevexSecora is not initialized. Call init(museRing) first.")
        }
    }

    override fun transceive(payload: ByteArray): Observable<ByteArray> {
        // Wraps the payload in a one-item batch and emits that batch's first reply.
        return transceive(mutableListOf(payload)).map { it[0] }
    }

    override fun transceive(payloadList: List<ByteArray>): Observable<List<ByteArray>> {
        // Nothing is sent until subscription. Each subscriber installs its own callback and
        // appends its payloads to the shared queue.
        return Observable.create { emitter ->
            secoraBLECallBackList = SecoraBLECallBackList { list, exception ->
                if (exception != null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(exception)
                    }
                } else {
                    emitter.onNext(list)
                    emitter.onComplete()
                }
            }
            apduCmdList.addAll(payloadList)
            queueAPDUCmd()
        }
    }

    override fun getDeviceId(): String {
        return "LsDevice"
    }

    /**
     * Int.MAX_VALUE reports no length limit to callers.
     */
    override fun getMaxTransceiveLength(): Int {
        return Int.MAX_VALUE
    }

    override fun getUid(): ByteArray {
        return byteArrayOf()
    }

    override fun isConnected(): Boolean {
        // Reports connected regardless of the ring's actual state.
        return true
    }

    fun sendSingleAPDUCmd(apduCmd: ByteArray?) {
        apduCmd?.let {
            museRing.startSendingAPDU(it)
        }
    }

    private fun queueAPDUCmd() {
        // A fresh list collects the responses of a new batch; an earlier batch's list stays with its
        // caller.
        apduResponseList = ArrayList(0)
        if (apduCmdList.isNotEmpty())
            sendSingleAPDUCmd(apduCmdList.peek())
    }

    val dataListener = object : DataListener {
        override fun onReceive(
            bleCmdStatus: BLECmdStatus?,
            data: ByteArray?,
            type: BleCharacteristicsType
        ) {
            if (type == BleCharacteristicsType.MUSE_SETTINGS) {
                // Settings replies reach the stored listener 3000 ms later, and only once, because
                // the listener is cleared after the call.
                Handler().postDelayed({
                    singleBleListener?.onReceive(bleCmdStatus, data, type)
                    singleBleListener = null
                }, 3000)
            }
            if (type != BleCharacteristicsType.MUSE_APDU) return
            // On failure the whole batch is dropped, and the caller receives an error along with
            // the emptied response list.
            if (bleCmdStatus != BLECmdStatus.SUCCESS) {
                apduCmdList.clear()
                apduResponseList.clear()
                secoraBLECallBackList?.onComplete(apduResponseList, Throwable("Device Error"))
            }
            // Example: a batch A, B, C first sends A. A's success removes it, stores its reply and
            // sends B. After C's reply the queue is empty, so the three replies go to the callback
            // in that order.
            if (bleCmdStatus == BLECmdStatus.SUCCESS) {
                apduCmdList.poll()
                apduResponseList.add(data)
                if (apduCmdList.size > 0) {
                    sendSingleAPDUCmd(apduCmdList.peek())
                } else {
                    secoraBLECallBackList?.onComplete(apduResponseList, null)
                }
            }
        }

        override fun onReceive(data: DoubleArray) {
        }

        override fun onReceive(data: IntArray) {
        }
    }

    /**
     * Runs after dataListener is initialised, because property initialisers and init blocks run in
     * declaration order. Emitting this on the BehaviorSubject lets later subscribers in
     * deliverService receive the device at once.
     */
    init {
        museRing.setDataListener(dataListener)
        connectionStream.onNext(this)
    }

    fun startSecoraCommunication(purpose: SecoraEnablePurpose, bleListener: SingleBleCMDListener) {
        // This listener receives the next MUSE_SETTINGS reply from the ring.
        singleBleListener = bleListener
        museRing.startSecoraCommunication(purpose)
    }

    fun stopSecoraCommunication(bleListener: SingleBleCMDListener) {
        // The stop request reuses the same one-shot settings listener slot.
        singleBleListener = bleListener
        museRing.stopSecoraCommunication()
    }

    // The API method where we implement service delivery.
    fun deliverService(appId: String, serviceId: String): Observable<DeliveryUpdate> {
        val serviceClient = ServiceDeliveryClient(connectionStream, "en")
        val appStoreClient =
            AppStoreClient.getClient(clientInfo = GalmevexUtils.getClientInfo(), language = "en")
        val deviceInfoClient =
            DeviceInfoClient.getClient(clientInfo = GalmevexUtils.getClientInfo(), language = "en")
        // Each device on the stream is described to obtain its CIN. The app store then supplies
        // the service's public key, and the service client carries out the built delivery request,
        // all subscribed on the io scheduler.
        return connectionStream
            .subscribeOn(Schedulers.io())
            .flatMap { device -> getDescription(device, deviceInfoClient).toObservable() }
            .flatMap { description ->
                appStoreClient
                    .getServiceDescription(appId, serviceId, description.cin)
                    .map { service ->
                        ServiceDeliveryRequired.builder(
                            appId,
                            serviceId,
                            description.cin
                        )
                            .setServicePublicKey(service.description.publicKey)
                            .setClientInfo(GalmevexUtils.getClientInfo())
                            .build()
                    }
            }
            .flatMap(serviceClient::deliverUsingHandlers)
    }

    /**
     * Nothing is released here; the ring and its listener stay registered.
     */
    override fun close() {
    }
}
