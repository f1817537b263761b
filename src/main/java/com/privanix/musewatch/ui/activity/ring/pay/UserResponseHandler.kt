package com.privanix.musewatch.ui.activity.ring.pay

/**
 * Shared stateless instance; any map, including an empty one, has no effect.
 */
internal object UserResponseHandler : Function1<Map<String, String>, Unit> {
    // Default handler; the response is ignored.
    override fun invoke(response: Map<String, String>) {
    }
}
