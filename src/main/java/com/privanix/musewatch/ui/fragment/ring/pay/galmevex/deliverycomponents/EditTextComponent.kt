/*
 * Shows a titled text field configured for each edit requirement type and checks its text with the
 * validator that matches the type. setContent stores the requirement, sets the title, input type
 * and length cap, then applies any prefill; validateInput reads the stored requirement to pick the
 * validator and the toast message. The field's current text is the answer.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentEditBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

/**
 * One view serves the four edit requirement types. The type kept from setContent decides the
 * input type, the length cap and which validator runs.
 */
class EditTextComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentEditBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Null until setContent runs; in that case validateInput uses the generic text check.
     */
    private var requirement: DataRequirement? = null

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // Kept even for other types, so validateInput falls back to the generic text check.
        this.requirement = requirement
        when (requirement) {
            is DataRequirement.EditEmail -> setField(
                requirement.label.formattedText,
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 280
            )

            is DataRequirement.EditNumber -> setField(
                requirement.label.formattedText, InputType.TYPE_CLASS_NUMBER, 8
            )

            is DataRequirement.EditText -> setField(
                requirement.label.formattedText, InputType.TYPE_CLASS_TEXT, 280
            )

            is DataRequirement.EditObfuscatedNumber -> setField(
                requirement.label.formattedText,
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD, 8
            )

            else -> return
        }
        // The prefill passes through the length filter, so a ten-digit prefill in a number field
        // keeps only its first eight digits.
        if (!prefill.isNullOrEmpty()) {
            binding.editText.setText(prefill)
        }
    }

    private fun setField(title: String, inputType: Int, maxLength: Int) {
        binding.textInputTitle.text = title
        binding.editText.inputType = inputType
        // Assigning filters replaces any set earlier, so each call leaves exactly one length cap.
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun getValue(): String {
        return binding.editText.text.toString()
    }

    override fun validateInput(): Boolean {
        val isValid: Boolean
        val message: String
        when (requirement) {
            is DataRequirement.EditEmail -> {
                isValid = UserInteractionValidator.validateEmail(getValue())
                message = "Wrong email format"
            }

            is DataRequirement.EditNumber, is DataRequirement.EditObfuscatedNumber -> {
                isValid = UserInteractionValidator.validateNumber(getValue())
                message = "Wrong number format"
            }

            is DataRequirement.EditText -> {
                isValid = UserInteractionValidator.validateEditText(getValue())
                message = "Wrong text format"
            }

            else -> {
                isValid = UserInteractionValidator.validateEditText(getValue())
                message = "Wrong format"
            }
        }
        if (!isValid) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return isValid
    }
}
