/*
 * Keeps one ring's airplane-mode switch in step with its stored settings row. onCreate wires the
 * switch, reads the serial ID and BLE address from the intent, looks up the live ring object, and
 * observes the joined settings row. Each emission caches the row and redraws the switch. A user
 * toggle runs toggleAirplaneMode, which needs both the cached row and a connected, sync-ready ring
 * before sending anything.
 */
package com.privanix.musewatch.ui.activity.ring.home.myring;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingOneAirplaneModeBinding;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.Locale;

/**
 * Airplane mode of a ring: the switch shows the stored setting and sends the change to the ring,
 * which then reports it back through its settings (the stored row updates the switch).
 */
public class RingOneAirplaneModeActivity extends AppCompatActivity {
    ActivityRingOneAirplaneModeBinding binding;
    public String deviceSerialID, deviceAddress;
    public MuseRing museRing;
    RingSettingEntity ringSettingEntity;

    /**
     * A single listener instance is kept so showSwitch can detach it and reattach the same one.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = (buttonView, isChecked) -> toggleAirplaneMode(isChecked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_one_airplane_mode);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        binding.llGoBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // The listener is live before the settings row arrives, so an early toggle finds
        // ringSettingEntity null and the switch is reset to off.
        binding.switch2.setOnCheckedChangeListener(switchListener);

        Intent intent = getIntent();
        if (intent == null)
            return;
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        deviceAddress = intent.getStringExtra("deviceAddress");
        if (deviceAddress != null) {
            // The ring map is keyed by lowercase address; with an unknown address museRing stays
            // null and every toggle is refused.
            museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
        }
        if (deviceSerialID != null) {
            DeviceRoomRepository.getInstance(getApplicationContext())
                    .fetchDeviceRingSettingsJoined(deviceSerialID)
                    .observe(this, joined -> {
                        // A row without its settings part leaves the cached row and the switch as
                        // they were.
                        if (joined == null || joined.ringSettingEntity == null) return;
                        ringSettingEntity = joined.ringSettingEntity;
                        showSwitch(ringSettingEntity.isInAirPlaneMode);
                    });
        }
    }

    /**
     * Sets the switch without sending anything back to the ring.
     */
    void showSwitch(boolean isInAirPlaneMode) {
        binding.switch2.setOnCheckedChangeListener(null);
        binding.switch2.setChecked(isInAirPlaneMode);
        binding.switch2.setOnCheckedChangeListener(switchListener);
    }

    /**
     * The change goes to the ring only when it is connected and ready; otherwise the switch goes
     * back to the stored value.
     */
    void toggleAirplaneMode(boolean isChecked) {
        if (ringSettingEntity == null || museRing == null || !museRing.isDeviceConnected() || !museRing.isDeviceReadyForSync()) {
            showSwitch(ringSettingEntity != null && ringSettingEntity.isInAirPlaneMode);
            MuseBar.showMessage(binding.getRoot(), "Ring is not connected");
            return;
        }
        // The change is made on a copy, so the cached row keeps the ring's last reported value
        // until the observer delivers a new row.
        RingSettingEntity newSetting = ringSettingEntity.copy();
        newSetting.isInAirPlaneMode = isChecked;
        museRing.sendSettingsData(newSetting);
    }
}
