/*
 * Inflates the fit-profile layout with data binding and keeps the binding private, setting no
 * variables or handlers on it.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySetupFitProfileBinding;

public class SetupFitProfileActivity extends AppCompatActivity {
    private ActivitySetupFitProfileBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup_fit_profile);
    }
}
