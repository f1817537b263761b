/*
 * Shows one checkbox for a checkbox requirement, fills its label and prefilled state, reports the
 * box as the text true or false, and hands that text to the validator, showing a toast when it is
 * rejected.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentCheckboxBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

class CheckboxComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentCheckboxBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Any other requirement type leaves the label and the check state as they are.
        if (requirement !is DataRequirement.Checkbox) {
            return
        }
        binding.formCheckBox.text = requirement.label.formattedText
        // Any prefill other than "true", in any case, leaves the box unchecked.
        binding.formCheckBox.isChecked = prefill.equals("true", ignoreCase = true)
    }

    /**
     * The answer is the Boolean's text, so a checked box gives true and an unchecked one false,
     * never an empty string.
     */
    override fun getValue(): String {
        return binding.formCheckBox.isChecked.toString()
    }

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateCheckbox(getValue())
        if (!isValid) {
            Toast.makeText(context, "Wrong checkbox value", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }
}
