/*
 * Shows a static text requirement as rendered markdown and supplies no answer of its own. The
 * constructor inflates the bound layout and builds one Markwon renderer. setContent fills the text
 * view. getValue always returns an empty string, and validateInput passes that string to the
 * shared empty-response check.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentTextBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

import io.noties.markwon.Markwon;

/**
 * Galmevex component that renders a requirement's label as markdown and takes no user input.
 */
public class TextGalmevexUi extends LinearLayout implements GalmevexUi {

    GalmevexComponentTextBinding binding;
    Markwon markwon;
    Context context;

    public TextGalmevexUi(Context context) {
        super(context);
        this.context = context;
        binding = GalmevexComponentTextBinding.inflate(LayoutInflater.from(context), this, true);
        markwon = Markwon.builder(context).build();
    }

    @Override
    public void setContent(DataRequirement requirementCompat, String description) {
        // Requirements of any other subtype are ignored, so the text view keeps whatever it showed
        // before.
        if (requirementCompat instanceof DataRequirement.Text) {
            DataRequirement.Text message = (DataRequirement.Text) requirementCompat;
            markwon.setMarkdown(binding.textView, message.getLabel().toString());
        }
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public boolean validateInput() {
        // Response should be empty in order for this type to be valid
        boolean isEmptyResponse = UserInteractionValidator.INSTANCE.validateEmptyResponse(getValue());
        // A toast appears only when the check rejects the value; the check's boolean is returned
        // either way.
        if (!isEmptyResponse) {
            Toast.makeText(context, "Empty response is expected for static text fields", Toast.LENGTH_SHORT).show();
        }
        return isEmptyResponse;
    }
}
