package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.musewatch.databinding.GalmevexComponentButtonBinding;
import com.galmevex.sec.delivery.UserInteractionValidator;
import com.galmevex.sec.delivery.models.DataRequirement;

/**
 * Button-option requirement; the answer is the picked button id as text.
 */
public class OptionAsButtonGalmevexUi extends LinearLayout implements GalmevexUi {
    Runnable mRunnable;
    Context context;
    private final GalmevexComponentButtonBinding binding;
    private final int pickedButtonId = 0;

    public OptionAsButtonGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentButtonBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        if (!(requirement instanceof DataRequirement.OptionsAsButton))
            return;
    }

    @Override
    public String getValue() {
        return pickedButtonId + "";
    }

    @Override
    public boolean validateInput() {
        // A failed check shows a toast as well as returning false.
        boolean isValid = UserInteractionValidator.INSTANCE.validateButtonResponse(getValue());
        if (!isValid)
            Toast.makeText(context, "Wrong button value", Toast.LENGTH_SHORT).show();
        return isValid;
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    public void setSelectOptionCallback(Runnable runnable) {
        mRunnable = runnable;
    }
}
