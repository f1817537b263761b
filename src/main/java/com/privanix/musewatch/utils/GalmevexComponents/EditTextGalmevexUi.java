/*
 * Shows a text-field requirement whose keyboard type, length cap and check depend on the subtype:
 * email, plain number, masked number or plain text. setContent stores the requirement, configures
 * the field and applies a non-empty prefill. validateInput later switches on the stored
 * requirement to pick the validator check and the toast message. setValue lets the host overwrite
 * the field directly.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentEditBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

public class EditTextGalmevexUi extends LinearLayout implements GalmevexUi {
    private final GalmevexComponentEditBinding binding;
    Context context;
    /**
     * Stays null until setContent runs; until then validateInput falls into its last branch and
     * checks the text as plain text.
     */
    private DataRequirement requirement = null;

    public EditTextGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentEditBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        // Stored before the type check, so an unsupported subtype still reaches validateInput,
        // which treats it as plain text.
        this.requirement = requirement;
        if (requirement instanceof DataRequirement.EditEmail) {
            binding.textInputTitle.setText(((DataRequirement.EditEmail) requirement).getLabel().toString());
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Each setFilters call replaces the earlier filters, so a reused view keeps only the
            // newest cap: 280 characters for text and email, 8 for numbers.
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(280)});
        } else if (requirement instanceof DataRequirement.EditNumber) {
            binding.textInputTitle.setText(((DataRequirement.EditNumber) requirement).getLabel().toString());
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else if (requirement instanceof DataRequirement.EditText) {
            binding.textInputTitle.setText(((DataRequirement.EditText) requirement).getLabel().toString());
            binding.editText.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(280)});
        } else if (requirement instanceof DataRequirement.EditObfuscatedNumber) {
            binding.textInputTitle.setText(((DataRequirement.EditObfuscatedNumber) requirement).getLabel().toString());
            // The password variation masks the digits on screen, while getValue still returns the
            // typed digits.
            binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        } else
            return;
        if (prefill != null && !prefill.isEmpty())
            binding.editText.setText(prefill);
    }

    @Override
    public String getValue() {
        return binding.editText.getText().toString();
    }

    @Override
    public boolean validateInput() {
        boolean isValid;
        if (requirement instanceof DataRequirement.EditEmail) {
            isValid = UserInteractionValidator.INSTANCE.validateEmail(getValue());
            if (!isValid)
                Toast.makeText(context, "Wrong email format", Toast.LENGTH_SHORT).show();
        } else if (requirement instanceof DataRequirement.EditNumber || requirement instanceof DataRequirement.EditObfuscatedNumber) {
            isValid = UserInteractionValidator.INSTANCE.validateNumber(getValue());
            if (!isValid)
                Toast.makeText(context, "Wrong number format", Toast.LENGTH_SHORT).show();
        } else if (requirement instanceof DataRequirement.EditText) {
            isValid = UserInteractionValidator.INSTANCE.validateEditText(getValue());
            if (!isValid)
                Toast.makeText(context, "Wrong text format", Toast.LENGTH_SHORT).show();
        } else {
            isValid = UserInteractionValidator.INSTANCE.validateEditText(getValue());
            if (!isValid)
                Toast.makeText(context, "Wrong format", Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    public void setValue(String temp) {
        binding.editText.setText(temp);
    }
}
