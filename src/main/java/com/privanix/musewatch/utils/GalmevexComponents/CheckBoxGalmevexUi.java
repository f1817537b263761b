/*
 * Renders a checkbox requirement as a labelled box preset from the prefill, and reports its state
 * as the text "true" or "false". validateInput passes that text to the shared validator and shows
 * a toast when it is refused.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentCheckboxBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

import io.noties.markwon.Markwon;

public class CheckBoxGalmevexUi extends LinearLayout implements GalmevexUi {
    Context context;
    private final GalmevexComponentCheckboxBinding binding;
    private Markwon markwon;

    public CheckBoxGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentCheckboxBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        // Any other requirement type leaves the box with its layout defaults.
        if (!(requirement instanceof DataRequirement.Checkbox))
            return;

        binding.formCheckBox.setText(((DataRequirement.Checkbox) requirement).getLabel().toString());

        // Like the date and text views, a null prefill is accepted here. Any value other than
        // "true", in any case, leaves the box unchecked.
        binding.formCheckBox.setChecked("true".equalsIgnoreCase(prefill));
    }

    @Override
    public String getValue() {
        // Joining with an empty string turns the boolean into "true" or "false", the spelling
        // setContent accepts, so a value fed back as a prefill restores the box.
        return binding.formCheckBox.isChecked() + "";
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validateCheckbox(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong checkbox value", Toast.LENGTH_SHORT).show();
        return isValid;
    }
}
