/*
 * Adapts a no-argument callback to call setInitialUserData on the activity.
 */
package com.privanix.musewatch.ui.activity.ring.pay

internal class SetInitialUserDataAction constructor(private val activity: DeliveryUiActivity) :
    Function0<Unit> {

    override fun invoke() = activity.setInitialUserData()
}
