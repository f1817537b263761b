/*
 * Shows the screen shown while a ring's score is calculated. It looks up the ring in BleService's
 * shared device map using the "deviceAddress" extra. navigateToHomeScreen replaces the whole task
 * with the ring home screen. On destroy, it calls BleService.setNextReadinessStoryTime with this
 * screen's serial ID and the value 1.
 */
package com.privanix.musewatch.ui.activity.ring;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityRingScoreCalculatingBinding;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;

import java.util.Locale;

public class RingScoreCalculatingActivity extends AppCompatActivity {

    ActivityRingScoreCalculatingBinding binding;
    RoomRepository roomRepository;
    public MuseRing museRing;
    public String deviceAddress, deviceSerialID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ring_score_calculating);

        Intent intent = getIntent();
        if (intent != null) {
            deviceAddress = intent.getStringExtra("deviceAddress");
            deviceSerialID = intent.getStringExtra("deviceSerialID");

            if (deviceAddress != null) {
                // The map key is the address lowercased with Locale.ENGLISH, so an address passed
                // in upper case still matches. A missing entry leaves museRing null, and an entry
                // of another type makes the cast throw ClassCastException.
                museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase(Locale.ENGLISH));
            }
        }
        roomRepository = RoomRepository.getInstance();
    }

    public void navigateToHomeScreen() {
        Intent intent = new Intent(RingScoreCalculatingActivity.this, RingHomeActivity.class);
        // Start the home screen as a fresh task, dropping the current back stack
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including a recreation after a configuration change.
        // deviceSerialID is whatever onCreate read, and it is null when the intent had no
        // "deviceSerialID" extra.
        BleService.setNextReadinessStoryTime(deviceSerialID, 1);
    }
}
