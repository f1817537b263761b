/*
 * Shows the ring-one timer layout, with this activity set as its binding variable. It keeps the
 * "macAddress", "deviceSerialID" and "deviceType" extras in public fields, and resolves the ring
 * case from BleService's device map.
 */
package com.privanix.musewatch.ui.activity.ring.home.myring;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingOneTimerBinding;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.service.BleService;

public class RingOneTimerActivity extends AppCompatActivity {
    ActivityRingOneTimerBinding binding;
    public String macAddress, deviceSerialID, deviceType;
    public MuseRingCase museRingCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_one_timer);
        binding.setActivity(this);
        Intent intent = getIntent();
        // A null intent returns early, leaving all four public fields null.
        if (intent == null)
            return;
        macAddress = intent.getStringExtra("macAddress");
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        deviceType = intent.getStringExtra("deviceType");
        if (macAddress != null) {
            // The key is the address lowercased with the default locale. A missing entry leaves
            // museRingCase null, and an object of another type makes the cast throw
            // ClassCastException.
            museRingCase = (MuseRingCase) BleService.bluetoothObjectHashMap.get(macAddress.toLowerCase());
        }
    }


}
