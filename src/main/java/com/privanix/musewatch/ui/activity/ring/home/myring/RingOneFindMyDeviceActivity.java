/*
 * Inflates the find-my-device layout and stores the "deviceAddress" extra in a public field. None
 * of the code here reads that address afterwards.
 */
package com.privanix.musewatch.ui.activity.ring.home.myring;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingOneFindMyDeviceBinding;

public class RingOneFindMyDeviceActivity extends AppCompatActivity {
    String TAG = getClass().getSimpleName();
    ActivityRingOneFindMyDeviceBinding binding;
    public String deviceAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_one_find_my_device);
        Intent intent = getIntent();
        if (intent == null)
            return;
        // The address stays null when the intent is null or has no "deviceAddress" extra.
        deviceAddress = intent.getStringExtra("deviceAddress");

    }
}
