/*
 * Hosts the app setup layout through view binding and exposes public helpers that set and read the
 * window's status bar colour.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privanix.musewatch.databinding.ActivitySetupAppBinding;

public class SetupAppActivity extends AppCompatActivity {

    ActivitySetupAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetupAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void updateStatusBarColor(int color) {
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take visible
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public int getStatusBarColor() {
        Window window = getWindow();
        // Reading the colour also adds the flag, so calling the getter changes the window's flags
        // as a side effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window.getStatusBarColor();
    }
}
