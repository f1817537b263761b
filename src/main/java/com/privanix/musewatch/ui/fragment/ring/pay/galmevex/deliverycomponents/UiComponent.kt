/*
 * Lets a screen fill a component from a requirement and prefill, then read back and validate its
 * string value.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import com.galmevex.sec.delivery.models.DataRequirement

interface UiComponent {
    fun setContent(requirement: DataRequirement, prefill: String?)
    fun getValue(): String
    fun validateInput(): Boolean
}
