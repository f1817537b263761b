/*
 * Adapts a no-argument callback to call sendUserAnswers on the activity.
 */
package com.privanix.musewatch.ui.activity.ring.pay

internal class SendUserAnswersAction constructor(private val activity: DeliveryUiActivity) :
    Function0<Unit> {
    override fun invoke() = activity.sendUserAnswers()
}
