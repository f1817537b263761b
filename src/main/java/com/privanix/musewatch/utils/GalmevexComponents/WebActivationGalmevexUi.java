/*
 * Handles a web activation step by opening the requirement's URL in a Chrome custom tab straight
 * away and wiring a retry button to open it again. If Chrome cannot be started, a markdown message
 * in the layout says so instead. No value is collected, so getValue returns an empty string and
 * validateInput always accepts.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import com.privanix.musewatch.databinding.GalmevexComponentActivationBinding;
import com.galmevex.sec.delivery.models.DataRequirement;

import io.noties.markwon.Markwon;

/**
 * Galmevex component that opens the activation URL in Chrome and lets the user reopen it with a
 * retry button.
 */
public class WebActivationGalmevexUi extends LinearLayout implements GalmevexUi {
    private final GalmevexComponentActivationBinding binding;
    private final Markwon markwon;
    Context context;

    public WebActivationGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentActivationBinding.inflate(LayoutInflater.from(context), this, true);
        this.context = context;
        this.markwon = Markwon.builder(context).build();
    }

    @Override
    public void setContent(DataRequirement requirementCompat, String description) {
        // Other requirement subtypes return early, leaving the retry button without a listener and
        // opening no tab.
        if (!(requirementCompat instanceof DataRequirement.FpWebActivation)) {
            return;
        }
        DataRequirement.FpWebActivation webTask = (DataRequirement.FpWebActivation) requirementCompat;
        handleWebActivation(webTask);
    }

    @Override
    public String getValue() {
        return "";
    }

    private void handleWebActivation(DataRequirement.FpWebActivation webTask) {
        // The listener is set before the first launch, so the user can reopen the same URL after
        // closing the tab or after a failed attempt.
        binding.retryActionButton.setOnClickListener(view -> launchChromeTab(webTask));
        launchChromeTab(webTask);
    }

    private void launchChromeTab(final DataRequirement.FpWebActivation webTask) {
        try {
            final CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder().build();
            // Pinning the package makes the intent resolve only to Chrome. When Chrome is absent,
            // launchUrl throws ActivityNotFoundException, which is caught below.
            tabsIntent.intent.setPackage("com.android.chrome");
            tabsIntent.launchUrl(context, Uri.parse(webTask.getUrl()));
        } catch (final ActivityNotFoundException e) {
            markwon.setMarkdown(binding.messageTextView, "Chrome browser is needed for this activation method");
        }
    }

    @Override
    public boolean validateInput() {
        return true;
    }
}
