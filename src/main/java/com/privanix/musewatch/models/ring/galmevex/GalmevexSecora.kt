/*
 * Adapts a MuseRing to the Galmevex Device interface, so that the Galmevex SDK can exchange APDU
 * byte arrays with the ring over BLE and run CIN lookup, app store and service delivery flows
 * against it. transceive puts a batch of commands into the shared apduCmdList queue and sends its
 * head. dataListener then takes each MUSE_APDU reply, drops the head and sends the next command
 * until the queue is empty, and finally hands the collected replies to secoraBLECallBackList. The
 * companion keeps one instance, and init must run before getSingletonInstance. connectionStream
 * replays this device to every SDK client.
 */
package com.privanix.musewatch.models.ring.galmevex

import android.os.Handler
import android.util.Log

import com.privanix.musewatch.converter.ValueConverter
import com.privanix.musewatch.enums.ring.BLECmdStatus
import com.privanix.musewatch.enums.ring.BleCharacteristicsType
import com.privanix.musewatch.enums.ring.pay.SecoraEnablePurpose
import com.privanix.musewatch.models.MuseRing
import com.privanix.musewatch.utils.listeners.ring.pay.CinNumberListener
import com.privanix.musewatch.utils.listeners.ring.pay.SingleBleCMDListener
import com.privanix.musewatch.utils.ring.DataListener
import com.privanix.musewatch.utils.ring.pay.GalmevexUtils
import com.galmevex.sec.core.AppStoreClient
import com.galmevex.sec.core.models.AppDescription
import com.galmevex.sec.delivery.ServiceDeliveryClient
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired
import com.galmevex.sec.devices.Device
import com.galmevex.sec.local.DeviceInfoClient
import com.galmevex.sec.local.Utils
import com.galmevex.sec.local.getDescription
import com.galmevex.sec.local.getOfflineCinAndBatch
import com.galmevex.sec.local.models.DeviceCinBatch
import com.galmevex.sec.local.models.DeviceDescription
import com.galmevex.sec.local.models.ImplicitDeviceCinBatch

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentLinkedQueue

class GalmevexSecora(val museRing: MuseRing) : Device {

    /**
     * A BehaviorSubject replays its latest item, the instance emitted in init, so SDK clients that
     * subscribe later still receive the device.
     */
    private val connectionStream: BehaviorSubject<Device> = BehaviorSubject.create()

    /**
     * Set from the offline CIN lookup as a hex string, or from the device description; it stays
     * null until one of them succeeds.
     */
    var cinNumber: String? = null
    private var deviceDescription: DeviceDescription? = null
    private var secoraBLECallBackList: SecoraBLECallBackList? = null
    private var singleBleListener: SingleBleCMDListener? = null

    /**
     * The head is the command in flight. It is removed only when its reply arrives with SUCCESS,
     * and any failure clears the whole queue.
     */
    var apduCmdList: ConcurrentLinkedQueue<ByteArray> = ConcurrentLinkedQueue<ByteArray>()
    /**
     * Replies are kept in send order and passed as a whole to the batch callback.
     */
    var apduResponseList: MutableList<ByteArray?> = ArrayList(0)

    companion object {
        const val TAG = "DeliveryUiActivity_MUSE"

        var instance: GalmevexSecora? = null

        // Later calls return the first instance, and their museRing argument is not used.
        fun init(museRing: MuseRing): GalmevexSecora {
            if (instance == null) instance = GalmevexSecora(museRing)
            return instance!!
        }

        // Throws IllegalStateException until init has created the instance.
        fun getSingletonInstance(): GalmevexSecora {
            if (instance == null) {
                throw IllegalStateException("GalmevexSecora is not initialized. Call init(museRing) first.")
            } else {
                return instance!!
            }
        }
    }

    override fun getDeviceId(): String {
        return "LsDevice"
    }

    /**
     * Int.MAX_VALUE reports no length limit to the SDK.
     */
    override fun getMaxTransceiveLength(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Wraps the payload as a one-element batch and unwraps the first reply of the result.
     */
    override fun transceive(payload: ByteArray): Observable<ByteArray> {
        return transceive(mutableListOf(payload)).map { result -> result[0] }
    }

    /**
     * The Observable is cold, so nothing reaches the ring until it is subscribed. It emits one
     * list of replies in payload order and then completes; for payloads A and B it emits [rA, rB].
     * A device error arrives as onError instead.
     */
    override fun transceive(payloadList: List<ByteArray>): Observable<List<ByteArray>> {
        for (payload in payloadList) {
            Log.d(TAG, "transceive: received " + ValueConverter.byteArrayToHex(payload))
        }
        val observable = Observable.create<List<ByteArray>>(ObservableOnSubscribe { emitter ->
            secoraBLECallBackList = SecoraBLECallBackList callBack@{ response, error ->
                if (error != null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                } else {
                    for (responseItem in response) {
                        Log.d(TAG, "transceive: response " + ValueConverter.byteArrayToHex(responseItem))
                    }
                    // The callback fires once per batch, so a single emission followed by
                    // completion matches it.
                    emitter.onNext(response)
                    emitter.onComplete()
                }
            }
            // Commands are appended to the shared queue and the first one goes to the ring once
            // the reply callback is in place, when the result is subscribed.
            apduCmdList.addAll(payloadList)
            queueAPDUCmd()
        })
        return observable
    }

    override fun getUid(): ByteArray {
        return ByteArray(0)
    }

    override fun isConnected(): Boolean {
        return true
    }

    override fun close() {

    }

    /**
     * A null command is ignored, and nothing is sent.
     */
    fun sendSingleAPDUCmd(apduCmd: ByteArray?) {
        apduCmd?.let {
            museRing.startSendingAPDU(it)
        }
    }

    private fun queueAPDUCmd() {
        // A fresh list collects the replies of this batch; a list already handed to the
        // completion callback is left as it is.
        apduResponseList = ArrayList(0)
        // Only the head is sent here, and dataListener sends the rest. With an empty queue nothing
        // is sent and the callback is not called.
        if (apduCmdList.isNotEmpty()) {
            sendSingleAPDUCmd(apduCmdList.peek())
        }
    }

    /**
     * Reports the CIN as hex on success, or null together with the exception on failure.
     */
    fun getOfflineCin(cinNumberListener: CinNumberListener) {
        getOfflineCinAndBatch(this).subscribe(object : SingleObserver<DeviceCinBatch> {
            override fun onSubscribe(d: Disposable) {
                Log.d("galmevex_muse", "onSubscribe: for get offline cin and batch")
            }

            override fun onSuccess(deviceCinBatch: DeviceCinBatch) {
                Log.d(
                    "galmevex_muse",
                    "onSuccess: for get offline cin and batch cin number ${
                        ValueConverter.byteArrayToHex(
                            deviceCinBatch.cin
                        )
                    }"
                )
                // Stored so that getAppStoreContent can use the offline CIN later.
                cinNumber = ValueConverter.byteArrayToHex(deviceCinBatch.cin)
                cinNumberListener.onReceive(cinNumber, null)
            }

            override fun onError(e: Throwable) {
                Log.d("galmevex_muse", "onError: get offline cin and batch" + e.message)
                cinNumberListener.onReceive(null, e)
            }
        })
    }

    /**
     * Delegates to the SDK, which runs its own APDU exchange through this device's transceive.
     */
    fun batchingDevice(): Single<ImplicitDeviceCinBatch> =
        Utils.getImplicitBatchingData(this)


    /**
     * Requests the description of the connected device and stores it
     * together with its CIN number.
     */
    private fun initializeDeviceDescription() {
        // Step 1: Initialize DeviceInfoClient
        val deviceInfoClient = DeviceInfoClient.getClient(
            clientInfo = GalmevexUtils.getClientInfo(),
            language = "en"
        )

        // Step 2: Fetch the description and keep its CIN number
        connectionStream
            .subscribeOn(Schedulers.io())
            .flatMap { device ->
                getDescription(device, deviceInfoClient).toObservable()
            }
            .subscribe(
                { descriptionResult ->
                    cinNumber = descriptionResult.cin
                    // Kept together with the cinNumber set on the line above.
                    deviceDescription = descriptionResult
                },
            )
    }


    /**
     * Passes whatever cinNumber holds at call time, which is null until a CIN lookup has
     * succeeded.
     */
    fun getAppStoreContent(development: Boolean): Observable<MutableList<AppDescription>> {
        val appStoreClient = AppStoreClient.getClient(
            clientInfo = GalmevexUtils.getClientInfo(),
            language = "en"
        )
        return appStoreClient.getAppDescriptions(cinNumber, development)
    }

    fun switchOnSecora(timeout: Int) {
        museRing.switchOnSecora(timeout)
    }

    fun switchOffSecora() {
        museRing.switchOffSecora()
    }

    fun startSecoraCommunication(
        purpose: SecoraEnablePurpose, bleListener: SingleBleCMDListener
    ) {
        // The listener is held for one MUSE_SETTINGS reply and then cleared in dataListener.
        singleBleListener = bleListener
        // A screen may have taken the ring's listener since init (the batching process does), so
        // the reply comes back here again.
        museRing.setDataListener(dataListener)
        museRing.startSecoraCommunication(purpose)
    }

    /**
     * The chain takes the device from connectionStream, fetches its description for the CIN and
     * then the service description for its public key. It builds a ServiceDeliveryRequired from
     * these and streams the delivery updates. New clients are created on every call.
     */
    fun deliverService(appId: String, serviceId: String): Observable<DeliveryUpdate> {

        val deliveryClient = ServiceDeliveryClient(connectionStream, "en")

        val appStoreClient = AppStoreClient.getClient(
            clientInfo = GalmevexUtils.getClientInfo(),
            language = "en"
        )

        val deviceInfoClient = DeviceInfoClient.getClient(
            clientInfo = GalmevexUtils.getClientInfo(),
            language = "en"
        )

        // subscribeOn moves the subscription, and with it the SDK requests, onto the io scheduler.
        return connectionStream
            .subscribeOn(Schedulers.io())
            .flatMap { device ->
                getDescription(device, deviceInfoClient).toObservable()
            }
            .flatMap { deviceDesc ->
                appStoreClient.getServiceDescription(appId, serviceId, deviceDesc.cin)
                    .map { serviceDescResponse ->
                        ServiceDeliveryRequired.builder(
                            appId, serviceId, deviceDesc.cin
                        )
                            .setServicePublicKey(serviceDescResponse.description.publicKey)
                            .setClientInfo(GalmevexUtils.getClientInfo()).build()
                    }
            }
            .flatMap { serviceDeliveryRequired ->
                deliveryClient.deliverUsingHandlers(serviceDeliveryRequired)
            }
    }

    /**
     * Every ring reply passes through here; the IntArray and DoubleArray readings are not used.
     */
    val dataListener: DataListener = object : DataListener {
        override fun onReceive(data: IntArray) {

        }

        override fun onReceive(data: DoubleArray) {

        }

        override fun onReceive(
            bleCmdStatus: BLECmdStatus?, data: ByteArray?, type: BleCharacteristicsType
        ) {
            if (type === BleCharacteristicsType.MUSE_SETTINGS) {
                // The reply is forwarded after 3000 ms on a Handler bound to the calling thread's
                // Looper. Clearing the listener afterwards limits each startSecoraCommunication
                // call to one reply.
                Handler().postDelayed({
                    singleBleListener?.onReceive(bleCmdStatus, data, type)
                    singleBleListener = null
                }, 3000)
            }
            // Only APDU replies drive the command queue.
            if (type !== BleCharacteristicsType.MUSE_APDU) return
            if (bleCmdStatus !== BLECmdStatus.SUCCESS) {
                // On any non-SUCCESS status both lists are emptied, so the callback receives an
                // empty list along with the "Device Error" throwable.
                apduCmdList.clear()
                apduResponseList.clear()
                secoraBLECallBackList?.onComplete(apduResponseList, Throwable("Device Error"))
            }
            if (bleCmdStatus === BLECmdStatus.SUCCESS) {
                // Trace for the queue [A, B]. The reply to A polls A, stores rA and sends B. The
                // reply to B polls B and stores rB, which leaves the queue empty, so onComplete
                // receives [rA, rB].
                apduCmdList.poll()
                apduResponseList.add(data)
                if (!apduCmdList.isEmpty()) {
                    sendSingleAPDUCmd(apduCmdList.peek())
                } else {
                    secoraBLECallBackList?.onComplete(apduResponseList, null)
                }
            }
        }
    }

    init {
        // Registers the reply listener and emits this instance, so that SDK flows built on
        // connectionStream receive the device straight away.
        museRing.setDataListener(dataListener)
        connectionStream.onNext(this)
    }
}
