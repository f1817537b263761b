/*
 * Shows a step-up requirement that sends the user to another app or to a URL, and launches that
 * target as soon as the content is set. setContent picks a handler by requirement subtype. Each
 * handler wires the retry button to the same launch it runs at once, so a tap repeats the attempt.
 * Launches go through the activity result launcher, which must be set before setContent; only the
 * store fallback uses the context directly. The view collects no input, so its value is empty and
 * validation always passes.
 */
package com.privanix.musewatch.utils.GalmevexComponents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.privanix.musewatch.databinding.GalmevexComponentActivationBinding;
import com.galmevex.sec.delivery.models.DataRequirement;

import io.noties.markwon.Markwon;

public class AppToAppGalmevexUi extends LinearLayout implements GalmevexUi {
    Context context;
    /**
     * Set once a launch of the app intent finds no activity; after that every launch, retries
     * included, goes straight to the store intent.
     */
    boolean activityNotFound = false;
    private final GalmevexComponentActivationBinding binding;
    private Markwon markwon;
    private ActivityResultLauncher<Intent> activityResultLauncher;

    public AppToAppGalmevexUi(Context context) {
        super(context);
        binding = GalmevexComponentActivationBinding.inflate(LayoutInflater.from(context), this, true);
        markwon = Markwon.builder(context).build();
        this.context = context;
    }

    @Override
    public void setContent(DataRequirement requirement, String prefill) {
        // Subtypes other than these three are ignored, leaving the message unset and the retry
        // button without a listener.
        if (requirement instanceof DataRequirement.FpAppStepupAndroid) {
            handleExternalApp((DataRequirement.FpAppStepupAndroid) requirement);
        } else if (requirement instanceof DataRequirement.FpAppUrlStepupAndroid) {
            handleExternalAppUrl((DataRequirement.FpAppUrlStepupAndroid) requirement);
        } else if (requirement instanceof DataRequirement.OpenUrl) {
            handleOpenUrl((DataRequirement.OpenUrl) requirement);
        }
    }

    @Override
    public String getValue() {
        return "";
    }

    @Override
    public boolean validateInput() {
        return true;
    }

    public void setActivityResultLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
        this.activityResultLauncher = activityResultLauncher;
    }

    private void handleExternalApp(DataRequirement.FpAppStepupAndroid requirement) {
        Intent startAppIntent = requirement.getStartAppIntent();
        Intent storeIntent = requirement.getStoreIntent();

        // Both intents are captured once, so every retry reuses the same pair.
        binding.retryActionButton.setOnClickListener(v -> launchIntent(startAppIntent, storeIntent));

        launchIntent(startAppIntent, storeIntent);
    }

    private void launchIntent(Intent startAppIntent, Intent storeIntent) {
        if (!activityNotFound) {
            try {
                // Launching through the result launcher lets the host receive the other app's
                // result; while setActivityResultLauncher has not been called the field is null
                // and this line throws.
                activityResultLauncher.launch(startAppIntent);
            } catch (ActivityNotFoundException anfe) {
                // app is not installed, send the user to the store instead
                activityNotFound = true;
                context.startActivity(storeIntent);
            }
        } else {
            context.startActivity(storeIntent);
        }
    }

    //shows the label and opens the URL in an external app
    private void handleOpenUrl(DataRequirement.OpenUrl requirement) {
        markwon.setMarkdown(binding.messageTextView, requirement.getLabel().toString());

        Uri url = Uri.parse(requirement.getUrl());
        binding.retryActionButton.setOnClickListener(v -> startAppFromUrl(url));
        startAppFromUrl(url);
    }

    private void handleExternalAppUrl(DataRequirement.FpAppUrlStepupAndroid requirement) {
        Uri url = Uri.parse(requirement.getUrl());
        binding.retryActionButton.setOnClickListener(v -> startAppFromUrl(url));

        startAppFromUrl(url);
    }

    private void startAppFromUrl(Uri url) {
        // A bare ACTION_VIEW intent lets the system pick any app that handles the URL's scheme;
        // when none does, only a toast appears and nothing is remembered, so a retry tries again.
        Intent intent = new Intent().setAction(Intent.ACTION_VIEW)
                .setData(url);
        try {
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(context, "Failed launching external app", Toast.LENGTH_SHORT).show();
        }
    }
}
