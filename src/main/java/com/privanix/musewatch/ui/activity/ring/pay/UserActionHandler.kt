package com.privanix.musewatch.ui.activity.ring.pay

/**
 * Stateless singleton, so every caller shares this one no-op instance.
 */
internal object UserActionHandler : Function1<Boolean, Unit> {
    // Default handler; the value is ignored.
    override fun invoke(value: Boolean) {
    }
}
