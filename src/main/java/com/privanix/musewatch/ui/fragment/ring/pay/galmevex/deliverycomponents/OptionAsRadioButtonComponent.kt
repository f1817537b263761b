/*
 * Shows an options requirement as a radio group and reads the choice back from the group itself.
 * setContent adds one button per label, uses the index as its id and checks the button named by
 * prefill. getValue returns the checked id as text, and validateInput hands that text to the
 * validator.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentRadioBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

class OptionAsRadioButtonComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) :
    LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {
    private val binding = GalmevexComponentRadioBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        // This is parsed before the type check. A null or non-numeric prefill such as "abc"
        // selects index 0, while "2" checks the third button.
        val selectedIndex = prefill?.toIntOrNull() ?: 0
        if (requirement !is DataRequirement.OptionAsRadioButton) {
            return
        }
        requirement.labels.forEachIndexed { index, it ->
            val radioButton = RadioButton(this.context)
            radioButton.text = it.formattedText
            radioButton.id = index
            binding.radioBtnGroup.addView(radioButton)
            if (index == selectedIndex) {
                radioButton.isChecked = true
            }
        }
    }

    override fun getValue(): String {
        // Ids equal label indices, so this gives for example "1". With no button checked,
        // RadioGroup reports -1, which gives "-1".
        return binding.radioBtnGroup.checkedRadioButtonId.toString()
    }

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateButtonResponse(getValue())
        if (!isValid) {
            Toast.makeText(context, "Wrong button value", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }
}
