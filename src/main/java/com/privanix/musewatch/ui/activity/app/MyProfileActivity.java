/*
 * Inflates the profile layout through data binding and keeps the binding. It sets no binding
 * variables and wires no handlers, so the screen shows only what the layout itself declares.
 */
package com.privanix.musewatch.ui.activity.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityMyProfileBinding;

public class MyProfileActivity extends AppCompatActivity {

    ActivityMyProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
    }
}
