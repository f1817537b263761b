/*
 * Collects payment card details from text fields and passes them on as JSON. getPaymentCard reads
 * the number, expiry month, expiry year and CVV into the nested PaymentCard record. getValue
 * serialises that record with Gson, and validateInput checks the JSON through the validator,
 * showing a toast if it is rejected. setContent ignores its arguments, so the fields hold only
 * what the user types.
 */
package com.privanix.musewatch.ui.fragment.ring.pay.galmevex.deliverycomponents

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.privanix.musewatch.adapter.ring.pay.RingPayCountryArrayAdapter
import com.privanix.musewatch.databinding.GalmevexComponentPaymentcardBinding
import com.galmevex.sec.delivery.UserInteractionValidator
import com.galmevex.sec.delivery.models.DataRequirement
import com.google.gson.GsonBuilder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentCardComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes), UiComponent {

    private var adapterYear: RingPayCountryArrayAdapter? = null
    private var adapterMonth: RingPayCountryArrayAdapter? = null
    private var selectedMonth: Int = 0
    private var selectedYear: Int = 0
    val binding = GalmevexComponentPaymentcardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun getPaymentCard(): PaymentCard {
        // Spaces are stripped, so "1234 5678" becomes "12345678".
        val cardnumber = binding.etNumber.text.toString().replace(" ", "")
        var month = 0
        var year = 0

        // Month is parsed before year. If month fails, both stay 0; if only year fails, month
        // keeps its value and year stays 0. The error is logged, not thrown.
        try {
            month = binding.etMonth.text.toString().toInt()
            year = binding.etYear.text.toString().toInt()

        } catch (e: Exception) {
            Log.d("PAyCARD", e.toString())
        }

        val cvv = binding.etCvv.text.toString()

        return PaymentCard(cardnumber, month, year, cvv)
    }

    override fun setContent(requirement: DataRequirement, prefill: String?) {
    }

    override fun getValue(): String {
        return GsonBuilder().create().toJson(getPaymentCard())
    }

    override fun validateInput(): Boolean {
        val isValid = UserInteractionValidator.validatePaymentCard(getValue())
        if (!isValid) {
            Toast.makeText(context, "Wrong payment card format used", Toast.LENGTH_SHORT)
                .show()
        }
        return isValid
    }

    private fun getYears(): List<String> {
        val years = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        val dateFormatter = SimpleDateFormat("yyyy", Locale.ENGLISH)

        // The range is inclusive, so the list holds 11 four-digit years, starting with the current
        // one.
        for (i in 0..10) {
            years.add(dateFormatter.format(calendar.time))
            calendar.add(Calendar.YEAR, +1)
        }

        return years
    }

    /**
     * Twelve English abbreviations in calendar order, so index 0 is Jan and index 11 is Dec.
     */
    private fun getMonths(): List<String> {
        val months = mutableListOf<String>()

        months.add("Jan")
        months.add("Feb")
        months.add("Mar")
        months.add("Apr")
        months.add("May")
        months.add("Jun")
        months.add("Jul")
        months.add("Aug")
        months.add("Sep")
        months.add("Oct")
        months.add("Nov")
        months.add("Dec")

        return months
    }

    /**
     * Gson uses these property names as the JSON keys, so renaming one changes what the validator
     * receives.
     */
    data class PaymentCard(
        val cardNumber: String, val expiryMonth: Int, val expiryYear: Int, val cvv: String
    )
}
