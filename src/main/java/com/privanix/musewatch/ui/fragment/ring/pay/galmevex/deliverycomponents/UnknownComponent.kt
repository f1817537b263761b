/*
 * Shows a placeholder message for a DataRequirement.Unknown inside an inflated text layout and
 * reports an empty value. setContent fills the text, getValue always yields an empty string, and
 * validateInput checks that empty string through UserInteractionValidator, showing a toast when
 * the check fails.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import com.privanix.musewatch.databinding.GalmevexComponentTextBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

class UnknownComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentTextBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Any other requirement type returns early, so the text keeps whatever it last held;
        // prefill is never used.
        val unknown = (requirement as? DataRequirement.Unknown) ?: return
        binding.textView.text = "Unknown user interaction field received \n" +
                "ID: ${unknown.id} \n" +
                "Original field: ${unknown.field}"
    }

    override fun getValue(): String = ""

    override fun validateInput(): Boolean {
        val result = UserInteractionValidator
            .validateEmptyResponse(getValue())
        // The toast is the only feedback on failure; the caller still gets false back.
        if (!result) {
            Toast
                .makeText(context, "Empty response is expected for static text fields", Toast.LENGTH_SHORT)
                .show()
        }
        return result
    }
}
