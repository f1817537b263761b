package com.galmevex.sec.delivery

import com.galmevex.sec.core.models.RequiredField
import com.galmevex.sec.delivery.models.DeliveryUpdate
import com.galmevex.sec.delivery.models.ServiceStatus
import com.galmevex.sec.delivery.models.UiAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The delivery session API behind ServiceDeliveryClient. Each call answers with the session's next
 * step.
 */
@JvmSuppressWildcards
internal interface DeliveryApi {

    @POST("v1/apps/{appId}/services/{serviceId}/deliveries")
    fun start(
        @Path("appId") appId: String,
        @Path("serviceId") serviceId: String,
        @Body start: DeliveryStart
    ): Single<DeliveryStep>

    @POST("v1/deliveries/{sessionId}/apdus")
    fun sendApduAnswers(@Path("sessionId") sessionId: String, @Body answers: ApduAnswers): Single<DeliveryStep>

    @POST("v1/deliveries/{sessionId}/user-data")
    fun sendUserData(@Path("sessionId") sessionId: String, @Body userData: UserData): Single<DeliveryStep>

    @POST("v1/deliveries/{sessionId}/user-action")
    fun sendUserAction(@Path("sessionId") sessionId: String, @Body answer: UserActionAnswer): Single<DeliveryStep>

    @POST("v1/deliveries/{sessionId}/cancel")
    fun cancel(@Path("sessionId") sessionId: String): Completable
}

/**
 * Opens a session for the device with this CIN; fields are the answers to the service's required
 * fields, encrypted (Encryption) under ephemeralKey (hex).
 */
internal class DeliveryStart(val cin: String, val ephemeralKey: String, val fields: Map<String, String>)

/**
 * The device's answers to the commands of the last "apdus" step, in their order.
 */
internal class ApduAnswers(val responses: List<ByteArray?>)

/**
 * The answers to a "userInteraction" step, encrypted as in DeliveryStart.
 */
internal class UserData(val ephemeralKey: String, val fields: Map<String, String>)

/**
 * The answer to a "userAction" step: whether the user did what was asked.
 */
internal class UserActionAnswer(val confirmed: Boolean)

/**
 * A step of the session, by type: "apdus" (commands for the device, with progress),
 * "userInteraction" (fieldsRequired), "userAction" (actions) or "finished" (status).
 */
internal class DeliveryStep(
    val sessionId: String,
    val type: String,
    val apdus: List<ByteArray>?,
    val progress: DeliveryUpdate.Progress?,
    val fieldsRequired: List<RequiredField>?,
    val actions: List<UiAction>?,
    val status: ServiceStatus?
) {
    companion object {
        const val APDUS = "apdus"
        const val USER_INTERACTION = "userInteraction"
        const val USER_ACTION = "userAction"
        const val FINISHED = "finished"
    }
}
