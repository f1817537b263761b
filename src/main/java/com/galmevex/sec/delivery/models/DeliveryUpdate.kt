package com.galmevex.sec.delivery.models

/**
 * The steps of a service delivery as ServiceDeliveryClient reports them.
 */
sealed class DeliveryUpdate {

    /**
     * The delivery has been asked for and not yet begun.
     */
    object NotStarted : DeliveryUpdate()

    /**
     * The delivery is talking to the server or relaying commands (apdusToDevice) or answers
     * (apdusToServer) between the server and the device. sessionId is null until the server has
     * opened the session; progress is the server's, when it gave one.
     */
    data class OperationInProgress(
        val sessionId: String?,
        val dataFlow: DataFlow,
        val progress: Progress?,
        val apdus: List<ByteArray>?
    ) : DeliveryUpdate()

    /**
     * The server asks the user for data. handler takes the answers, keyed by requirement id; only
     * its first call counts.
     */
    class NeedsUserInteractionUsingHandler(
        val requirements: List<DataRequirement>,
        val handler: (Map<String, String>) -> Unit
    ) : DeliveryUpdate()

    /**
     * The user has to do something outside the app (e.g. call the bank). handler takes whether the
     * user did it; only its first call counts.
     */
    class NeedsUserActionUsingHandler(
        val actions: List<UiAction>,
        val handler: (Boolean) -> Unit
    ) : DeliveryUpdate()

    /**
     * The delivery has ended, as status says.
     */
    data class Finished(val status: ServiceStatus) : DeliveryUpdate()

    enum class DataFlow {
        talkingToServer, apdusToDevice, apdusToServer
    }

    /**
     * Step currentStep of totalSteps, with the server's text for it.
     */
    data class Progress(val currentStep: Int, val totalSteps: Int, val message: String?)
}
