/*
 * Opens a ring calibration screen and works out which ring it is for. It reads the device address
 * and serial ID from the launching intent, then looks the address up in the shared BleService
 * device map.
 */
package com.privanix.musewatch.ui.activity.ring.setup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privanix.musewatch.databinding.ActivityRingCalibrateBinding;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.service.BleService;

import java.util.Locale;

public class RingCalibrateActivity extends AppCompatActivity {

    ActivityRingCalibrateBinding binding;

    public String deviceSerialID, deviceAddress;
    public MuseRing museRing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRingCalibrateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent parentIntent = getIntent();
        if (parentIntent != null){
            deviceAddress = parentIntent.getStringExtra("deviceAddress");
            deviceSerialID = parentIntent.getStringExtra("deviceSerialID");

            if (deviceAddress != null) {
                // The map is queried with the English-locale lowercase address, so "AA:BB" is
                // looked up as "aa:bb". museRing stays null when no address extra was passed.
                museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            }
        }


    }


}
