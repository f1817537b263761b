/*
 * Collects payment card fields from four text inputs and hands them on as one JSON string.
 * getValue builds a PaymentCard from the current field text through get and serialises it with
 * Gson, and validateInput passes that JSON to the shared card check. setContent takes nothing from
 * the requirement or prefill, so the fields start as the layout leaves them.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privanix.musewatch.databinding.GalmevexComponentPaymentcardBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PaymentCardGalmevexUi extends ConstraintLayout implements GalmevexUi {

    Context context;
    private final GalmevexComponentPaymentcardBinding binding;
    private PaymentCard paymentCard;

    public PaymentCardGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentPaymentcardBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
    }

    @Override
    public String getValue() {
        // Rebuilt on every call, so the field holds only the card from the latest getValue or
        // validateInput.
        paymentCard = get();
        // Gson writes the nested class's fields under their Java names, so the JSON keys are
        // cardNumber, expiryMonth, expiryYear and cvv.
        Gson gson = new GsonBuilder().create();
        return gson.toJson(paymentCard);
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validatePaymentCard(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong payment card format used", Toast.LENGTH_SHORT).show();
        return isValid;
    }

    PaymentCard get() {
        // Spaces typed as group separators are removed, so "1234 5678" becomes "12345678".
        String cardNumber = binding.etNumber.getText().toString().replace(" ", "");

        int month = 0;
        int year = 0;
        // A month or year that is not a number stays 0, which the validator refuses.
        try {
            // Both parses share one try, so when the month fails the year is never read and also
            // stays 0.
            month = Integer.parseInt(binding.etMonth.getText().toString());
            year = Integer.parseInt(binding.etYear.getText().toString());
        } catch (NumberFormatException e) {
        }

        String cvv = binding.etCvv.getText().toString();
        return new PaymentCard(cardNumber, month, year, cvv);
    }

    //card data serialized to JSON by getValue()
    public static class PaymentCard {
        String cardNumber;
        int expiryMonth;
        int expiryYear;
        String cvv;

        public PaymentCard(String cardNumber, int expiryMonth, int expiryYear, String cvv) {
            this.cardNumber = cardNumber;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvv = cvv;
        }

        @Override
        public String toString() {
            return "cardNo. " + cardNumber + " cvv " + cvv + " month " + expiryMonth + " year " + expiryYear;
        }
    }
}
