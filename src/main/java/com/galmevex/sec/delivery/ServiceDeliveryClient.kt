package com.galmevex.sec.delivery

import com.galmevex.sec.core.ApiUrl
import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.core.models.ClientInfoInterceptor
import com.galmevex.sec.delivery.models.DataRequirement
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.ServiceDeliveryRequired
import com.galmevex.sec.delivery.models.ServiceStatus
import com.galmevex.sec.devices.Device
import com.galmevex.sec.utils.Hex
import com.galmevex.sec.utils.HexTypeAdapter
import com.galmevex.sec.utils.LanguageSelectionInterceptor
import com.galmevex.sec.utils.UserAgentInterceptor
import com.google.gson.GsonBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Runs service deliveries: a session with the server in which the server's commands (APDUs) are
 * relayed to the device and the device's answers back, and the user is asked for data or actions
 * where the server needs them, until the server ends the session.
 *
 * @param deviceObservable the device; its latest one receives each batch of commands, so a device
 * that reconnects during a delivery can be pushed into it
 * @param locale the language of the server's texts, e.g. "en"
 */
class ServiceDeliveryClient @JvmOverloads constructor(
    deviceObservable: Observable<out Device>,
    private val locale: String = Locale.getDefault().language
) {
    // Observable only hands out its items, so reading it as Observable<Device> is safe.
    @Suppress("UNCHECKED_CAST")
    private val devices = deviceObservable as Observable<Device>

    @Volatile
    private var session: DeliverySession? = null

    /**
     * Runs one delivery: emits NotStarted, then the updates of the session, and Finished with the
     * server's status, and completes. The network calls run on the io scheduler, and updates come
     * on the threads of the calls and of the device. An error of the server or the device ends the
     * stream with that error.
     */
    fun deliverUsingHandlers(serviceDeliveryRequired: ServiceDeliveryRequired): Observable<DeliveryUpdate> {
        return Observable.create { emitter ->
            val session = DeliverySession(getApi(serviceDeliveryRequired.clientInfo), serviceDeliveryRequired, emitter.serialize())
            this.session = session
            emitter.setCancellable { session.dispose() }
            session.start()
        }
    }

    /**
     * Stops the running delivery, tells the server, and completes its stream.
     */
    fun cancelDelivery() {
        session?.cancel()
    }

    private fun getApi(clientInfo: ClientInfo): DeliveryApi {
        val client = OkHttpClient().newBuilder()
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(ClientInfoInterceptor(clientInfo))
            .addInterceptor(LanguageSelectionInterceptor(locale))
            .build()
        return Retrofit.Builder()
            .baseUrl(ApiUrl.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(DeliveryApi::class.java)
    }

    private inner class DeliverySession(
        private val api: DeliveryApi,
        private val request: ServiceDeliveryRequired,
        private val emitter: ObservableEmitter<DeliveryUpdate>
    ) {
        private val disposables = CompositeDisposable()

        @Volatile
        private var sessionId: String? = null

        private val ended = AtomicBoolean(false)

        fun start() {
            emitter.onNext(DeliveryUpdate.NotStarted)
            val encrypted = Encryption.encryptUserResponse(request.fields, request.servicePublicKey)
            talkToServer(
                api.start(
                    request.appId,
                    request.serviceId,
                    DeliveryStart(request.cin, Hex.encodeHex(encrypted.key), encrypted.response ?: emptyMap())
                )
            )
        }

        fun cancel() {
            if (!ended.compareAndSet(false, true)) return
            disposables.dispose()
            sessionId?.let { id ->
                api.cancel(id).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
            }
            emitter.onComplete()
        }

        fun dispose() {
            ended.set(true)
            disposables.dispose()
        }

        private fun talkToServer(call: Single<DeliveryStep>) {
            if (ended.get()) return
            emitter.onNext(DeliveryUpdate.OperationInProgress(sessionId, DeliveryUpdate.DataFlow.talkingToServer, null, null))
            disposables.add(call.subscribeOn(Schedulers.io()).subscribe(::onStep, ::fail))
        }

        private fun onStep(step: DeliveryStep) {
            if (ended.get()) return
            sessionId = step.sessionId
            when (step.type) {
                DeliveryStep.APDUS -> relayToDevice(step)

                DeliveryStep.USER_INTERACTION -> emitter.onNext(
                    DeliveryUpdate.NeedsUserInteractionUsingHandler(
                        step.fieldsRequired.orEmpty().map { DataRequirement.from(it) },
                        firstCallOnly { answers: Map<String, String> ->
                            val encrypted = Encryption.encryptUserResponse(answers, request.servicePublicKey)
                            talkToServer(
                                api.sendUserData(
                                    step.sessionId,
                                    UserData(Hex.encodeHex(encrypted.key), encrypted.response ?: emptyMap())
                                )
                            )
                        })
                )

                DeliveryStep.USER_ACTION -> emitter.onNext(
                    DeliveryUpdate.NeedsUserActionUsingHandler(
                        step.actions.orEmpty(),
                        firstCallOnly { confirmed: Boolean ->
                            talkToServer(api.sendUserAction(step.sessionId, UserActionAnswer(confirmed)))
                        })
                )

                DeliveryStep.FINISHED -> {
                    if (!ended.compareAndSet(false, true)) return
                    // A server that ends without a status has not said that the delivery succeeded.
                    emitter.onNext(DeliveryUpdate.Finished(step.status ?: ServiceStatus(false, null)))
                    emitter.onComplete()
                }

                else -> fail(IllegalStateException("Unknown delivery step: ${step.type}"))
            }
        }

        private fun relayToDevice(step: DeliveryStep) {
            val apdus = step.apdus.orEmpty()
            emitter.onNext(DeliveryUpdate.OperationInProgress(step.sessionId, DeliveryUpdate.DataFlow.apdusToDevice, step.progress, apdus))
            disposables.add(
                devices.firstOrError()
                    .flatMap { device -> device.transceive(apdus).firstOrError() }
                    .subscribe({ answers ->
                        if (ended.get()) return@subscribe
                        emitter.onNext(
                            DeliveryUpdate.OperationInProgress(step.sessionId, DeliveryUpdate.DataFlow.apdusToServer, step.progress, answers)
                        )
                        talkToServer(api.sendApduAnswers(step.sessionId, ApduAnswers(answers)))
                    }, ::fail)
            )
        }

        private fun fail(error: Throwable) {
            if (ended.compareAndSet(false, true)) emitter.tryOnError(error)
        }

        // The handlers of one step answer that step once; later calls, and calls after the
        // delivery has ended, do nothing.
        private fun <T> firstCallOnly(handler: (T) -> Unit): (T) -> Unit {
            val called = AtomicBoolean(false)
            return { value ->
                if (!ended.get() && called.compareAndSet(false, true)) handler(value)
            }
        }
    }

    private companion object {
        // In seconds.
        const val readTimeout = 150L

        val gson = GsonBuilder().registerTypeAdapter(ByteArray::class.java, HexTypeAdapter()).create()
    }
}
