/*
 * Shows a device's secondary time zone by loading its stored preferences into a
 * SecondaryTimeZoneViewModel. onCreate resolves the device from the address extra and records its
 * serial ID on the view model. It then sets the layout and starts observing the preference row for
 * that serial ID. Each delivered row updates the view model's preferences and, when the row holds
 * a readable id and offset, its time-zone LiveData.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySecondaryTimeZoneBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneViewModel;

public class SecondaryTimeZoneActivity extends AppCompatActivity {

    public SecondaryTimeZoneViewModel viewmodel;
    RoomRepository roomRepository;
    ActivitySecondaryTimeZoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewmodel = new SecondaryTimeZoneViewModel();
        roomRepository = RoomRepository.getInstanceWithApplication(getApplication());

        String address = getIntent().getStringExtra("deviceAddress");
        // With no address, or no device under the lowercased address, onCreate returns before
        // setting the content view or loading preferences.
        if (address == null)return;
        viewmodel.setBluetoothObject(BleService.bluetoothObjectHashMap.get(address.toLowerCase()));
        if (viewmodel.getBluetoothObject()==null)return;
        viewmodel.setDeviceSerialID(viewmodel.getBluetoothObject().getDeviceSerialID());

        viewmodel.setDeviceSerialID(viewmodel.getBluetoothObject().getDeviceSerialID());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_time_zone);

        // Setting the lifecycle owner lets the layout's bindings follow the view model's LiveData.
        binding.setLifecycleOwner(this);

        loadDevicePreferences();
    }

    protected void loadDevicePreferences() {
        // Each non-null row is stored on the view model before the timezone checks, so preferences
        // update even when the timezone part is absent or unreadable.
        roomRepository.getDevicePreference(viewmodel.getDeviceSerialID()).observe(this, museHybridPreferences -> {
            if (museHybridPreferences == null) return;
            viewmodel.setMuseHybridPreferences(museHybridPreferences);
            // The timezone object must carry both "id" and "offset". If either is missing, the
            // previous MuseTimeZone value is kept.
            if (museHybridPreferences.getSecondaryTimezone() == null
                    || museHybridPreferences.getSecondaryTimezone().get("id") == null
                    || museHybridPreferences.getSecondaryTimezone().get("offset") == null
            ) return;
            String id;
            int offset;
            try {
                id = museHybridPreferences.getSecondaryTimezone().get("id").getAsString();
                offset = museHybridPreferences.getSecondaryTimezone().get("offset").getAsInt();
            } catch (Exception ignored) {
                return;
            }
            SecondaryTimeZoneViewModel.MuseTimeZone museTimeZone =
                    new SecondaryTimeZoneViewModel.MuseTimeZone(id, offset);
            viewmodel.setTimeZoneMutableLiveData(museTimeZone);
        });
    }
}
