/*
 * Shows the watch modes screen and resolves the device serial for the address passed in the
 * launching intent, using BleService's shared device map.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityWatchModesBinding;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;

public class WatchModesActivity extends AppCompatActivity {

    ActivityWatchModesBinding binding;

    public String deviceSerialID;
    public String deviceAddress;
    RoomRepository roomRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_modes);

        deviceAddress = getIntent().getStringExtra("deviceAddress");
        // The map is looked up with the lowercased address; when no entry exists, deviceSerialID
        // and roomRepository stay null.
        BluetoothObject bluetoothObject = BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase());

        if (bluetoothObject == null) return;
        deviceSerialID = bluetoothObject.getDeviceSerialID();
        roomRepository = RoomRepository.getInstance();

    }
}
