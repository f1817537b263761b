/*
 * Shows a labelled DatePicker for a date requirement and converts between the picker and
 * year-month-day text in both directions. setContent parses the prefill into the picker; getValue
 * reads it back, and validateInput checks that text, so validation always sees the picker's
 * current date.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast

import com.privanix.musewatch.databinding.GalmevexComponentDateBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DateComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private val binding = GalmevexComponentDateBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setContent(requirement: DataRequirement, prefill: String?) {
        if (requirement !is DataRequirement.Date) {
            return
        }
        binding.textView.text = requirement.label.formattedText
        // A null or empty prefill leaves the picker on its default date.
        if (prefill.isNullOrEmpty()) {
            return
        }
        // A prefill that fails to parse is only logged, and the picker keeps its current date.
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month such as 13 rolls
            // into the next year instead of throwing.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(prefill) ?: return
            // The calendar uses the default time zone, as the parser does, so the fields read back
            // are the ones parsed.
            val calendar = GregorianCalendar()
            calendar.time = date
            // Calendar and DatePicker both count months from 0.
            binding.datePicker.updateDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } catch (pe: ParseException) {
            Log.d("ParseException", pe.toString())
        }
    }

    /**
     * A picker at month index 2 and day 5 gives a value ending in -03-05.
     */
    override fun getValue(): String {
        // DatePicker months start at 0, hence the +1; month and day are padded to two digits.
        return String.format(
            Locale.US, "%d-%02d-%02d",
            binding.datePicker.year, binding.datePicker.month + 1, binding.datePicker.dayOfMonth
        )
    }

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validateDate(getValue())
        if (!isValid) {
            Toast.makeText(context, "Wrong date format", Toast.LENGTH_SHORT).show()
        }
        return isValid
    }
}
