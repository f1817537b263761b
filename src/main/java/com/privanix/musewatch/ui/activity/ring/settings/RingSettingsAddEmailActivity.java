/*
 * Shows the layout for adding an email in ring settings and keeps its binding, while attaching no
 * handlers or data.
 */
package com.privanix.musewatch.ui.activity.ring.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingSettingsAddEmailBinding;

public class RingSettingsAddEmailActivity extends AppCompatActivity {
    ActivityRingSettingsAddEmailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_settings_add_email);
    }
}
