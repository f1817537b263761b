/*
 * Shows an options requirement as a row of buttons and records which one was tapped. setContent
 * inflates one button per label into the container, using the label's index as the view id. A tap
 * stores that index and then runs the callback set through setSelectOptionCallback. getValue
 * returns the stored index as text, and validateInput passes it to the validator, showing a toast
 * if it is rejected.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentButtonBinding
import com.privanix.musewatch.databinding.GalmevexComponentButtonContainerBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

class OptionAsButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    /**
     * Starts as a no-op, so taps made before setSelectOptionCallback only record the index.
     */
    private var selectCallback: () -> Unit = { }
    private val binding = GalmevexComponentButtonContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Starts at 0, so getValue returns "0", the first label's index, before any tap.
     */
    private var pickedButtonId = 0

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        if (requirement !is DataRequirement.OptionsAsButton) {
            return
        }
        requirement.labels.forEachIndexed { index, it ->
            val buttonBinding =
                GalmevexComponentButtonBinding.inflate(LayoutInflater.from(this.context))
            buttonBinding.tvButton.text = it.formattedText
            buttonBinding.tvButton.id = index
            buttonBinding.tvButton.setOnClickListener {
                // The index is stored before the callback runs, so a callback that reads getValue
                // sees this tap, for example "2" for the third label.
                pickedButtonId = index
                selectCallback()
            }

            binding.buttonHolderLayout.addView(buttonBinding.root)
        }
    }

    override fun getValue(): String {
        return pickedButtonId.toString()
    }

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateButtonResponse(getValue())
        if (!isValid) {
            Toast.makeText(context, "Wrong button value", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }

    fun setSelectOptionCallback(f: () -> Unit) {
        selectCallback = f
    }
}
