/*
 * Shows the Gtag plans layout through data binding; onCreate only inflates it and keeps the
 * binding, and this class does no other setup.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGtagPlansBinding;

public class GtagPlansActivity extends AppCompatActivity {
    ActivityGtagPlansBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtag_plans);
    }
}
