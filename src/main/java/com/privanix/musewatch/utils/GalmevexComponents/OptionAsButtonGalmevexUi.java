/*
 * Turns a button-options requirement into a column of tappable buttons and reports the tapped one
 * as its answer. setContent builds the buttons, and each tap stores an index and fires the
 * callback from setSelectOptionCallback. getValue and validateInput read that index afterwards, so
 * the callback must be set before the user can tap.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentButtonBinding;
import com.galmevex.sec.core.models.ParametrisedTranslation;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

import java.util.List;

/**
 * Button-option requirement; the answer is the picked button's index (0 until a pick) as text.
 */
public class OptionAsButtonGalmevexUi extends LinearLayout implements GalmevexUi {
    /**
     * Run on every tap; while setSelectOptionCallback has not been called it is null and a tap
     * throws.
     */
    Runnable mRunnable;
    Context context;
    private final GalmevexComponentButtonBinding binding;
    /**
     * Because the default equals the first index, getValue cannot tell an untouched view from a
     * tap on the first button.
     */
    private int pickedButtonId = 0;

    public OptionAsButtonGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        if (!(requirement instanceof DataRequirement.OptionsAsButton))
            return;
        // One button per label, the first in the inflated layout and the others below it; a tap
        // records the label's index as the answer and then runs the select callback.
        List<ParametrisedTranslation> labels = ((DataRequirement.OptionsAsButton) requirement).getLabels();
        for (int i = 0; i < labels.size(); i++) {
            // An effectively final copy, so the click lambda captures this iteration's index.
            int index = i;
            // Each extra button comes from inflating the same layout again into the first button's
            // parent, attached at once; a second setContent call adds another set of buttons below
            // the first.
            TextView button = i == 0 ? binding.tvButton : GalmevexComponentButtonBinding.inflate(LayoutInflater.from(context), (ViewGroup) binding.tvButton.getParent(), true).tvButton;
            button.setText(labels.get(i).getFormattedText());
            button.setOnClickListener(view -> {
                pickedButtonId = index;
                mRunnable.run();
            });
        }
    }

    @Override
    public String getValue() {
        return pickedButtonId + "";
    }

    @Override
    public boolean validateInput() {
        boolean isValid = UserInteractionValidator.INSTANCE.validateButtonResponse(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong button value", Toast.LENGTH_SHORT).show();
        return isValid;
    }

    public void setSelectOptionCallback(Runnable runnable) {
        mRunnable = runnable;
    }
}
