/*
 * Presents a radio-button requirement and answers with the id of the checked button in the
 * layout's radio group, as text. validateInput passes that text to the same button-response check
 * the option buttons use and toasts on refusal.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentRadioBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

public class OptionAsRadioButtonGalmevexUi extends LinearLayout implements GalmevexUi {
    Context context;
    private final GalmevexComponentRadioBinding binding;

    public OptionAsRadioButtonGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentRadioBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        if (!(requirement instanceof DataRequirement.OptionAsRadioButton))
            return;
        try {
            // A null or non-numeric prefill throws NumberFormatException here, which is caught and
            // ignored.
            Integer.parseInt(prefill);
        } catch (NumberFormatException nfe) {
        }
    }

    @Override
    public String getValue() {
        // With no button checked the group reports -1, so the value is then "-1".
        return "" + binding.radioBtnGroup.getCheckedRadioButtonId();
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validateButtonResponse(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong button value", Toast.LENGTH_SHORT).show();
        return isValid;
    }
}
