package com.galmevex.sec.delivery

import com.galmevex.sec.delivery.models.PaymentCard
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks the user's answers before they are sent, by the kind of the field that asked for them.
 */
object UserInteractionValidator {

    private const val maxTextLength = 280
    private val emailPattern = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    private val digitsPattern = Regex("^[0-9]+$")

    /**
     * The index of an option: a number from 0 up.
     */
    fun validateButtonResponse(response: String): Boolean {
        val index = response.toIntOrNull() ?: return false
        return index >= 0
    }

    /**
     * A PaymentCard as JSON: a card number of 12 to 19 digits that passes the Luhn check, a month
     * from 1 to 12, a year of two or four digits and a CVV of 3 or 4 digits.
     */
    fun validatePaymentCard(response: String): Boolean {
        val card = try {
            Gson().fromJson(response, PaymentCard::class.java)
        } catch (e: JsonParseException) {
            return false
        } ?: return false
        // Gson leaves absent fields null whatever their Kotlin type.
        val number: String? = card.number
        val cvn: String? = card.cvn
        if (number == null || cvn == null) return false
        return number.length in 12..19 && number.matches(digitsPattern) && passesLuhn(number) &&
                card.expirationMonth in 1..12 &&
                (card.expirationYear in 0..99 || card.expirationYear in 2000..2099) &&
                cvn.length in 3..4 && cvn.matches(digitsPattern)
    }

    /**
     * Fields that only show something answer with an empty string.
     */
    fun validateEmptyResponse(response: String): Boolean = response.isEmpty()

    fun validateCheckbox(response: String): Boolean = response == "true" || response == "false"

    /**
     * A date as yyyy-MM-dd.
     */
    fun validateDate(response: String): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.isLenient = false
        return try {
            format.parse(response) != null && response.length == 10
        } catch (e: ParseException) {
            false
        }
    }

    fun validateEmail(response: String): Boolean =
        response.length <= maxTextLength && response.matches(emailPattern)

    fun validateNumber(response: String): Boolean = response.matches(digitsPattern)

    fun validateEditText(response: String): Boolean =
        response.isNotBlank() && response.length <= maxTextLength

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
