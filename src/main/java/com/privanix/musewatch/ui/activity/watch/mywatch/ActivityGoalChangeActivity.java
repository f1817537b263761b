/*
 * Shows the saved step goal for a device and opens the goal editor. A default of 10000 is
 * displayed at once. The device preference from RoomRepository is then observed, and the number is
 * replaced whenever a goal parses. The edit link passes the device address, serial ID and current
 * goal to SetActivityGoalsActivity.
 */
package com.privanix.musewatch.ui.activity.watch.mywatch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGoalChangeBinding;
import com.privanix.musewatch.models.ActivityGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.watch.SetActivityGoalsActivity;
import com.google.gson.Gson;

public class ActivityGoalChangeActivity extends AppCompatActivity {

    ActivityGoalChangeBinding binding;
    String deviceAddress;
    String deviceSerialID;
    /**
     * Shown until a stored goal is loaded, and passed to the editor if none is.
     */
    int stepGoal = 10000;
    RoomRepository roomRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_change);
        binding.tvStepGoal.setText(String.valueOf(stepGoal));

        roomRepository = RoomRepository.getInstance();

        final Intent intent = getIntent();
        if (intent == null) return;

        deviceAddress = intent.getStringExtra("deviceAddress");
        deviceSerialID = intent.getStringExtra("deviceSerialID");

        loadActivityGoal();

        binding.llGoBack.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.tvEditGoal.setOnClickListener(view -> {
            Intent openSetActivityGoalGoalIntent = new Intent(ActivityGoalChangeActivity.this, SetActivityGoalsActivity.class);
            openSetActivityGoalGoalIntent.putExtra("deviceAddress", deviceAddress);
            openSetActivityGoalGoalIntent.putExtra("deviceSerialID", deviceSerialID);
            openSetActivityGoalGoalIntent.putExtra("setter", false);
            openSetActivityGoalGoalIntent.putExtra("stepGoal", stepGoal);
            startActivity(openSetActivityGoalGoalIntent);
        });

    }

    public void loadActivityGoal() {
        roomRepository
                .getDevicePreference(deviceSerialID)
                .observe(this, devicePref -> {
                    // Skips preferences with no activity goal or no stepGoal key, which leaves the
                    // current value on screen.
                    if (devicePref == null || devicePref.getActivityGoal() == null || devicePref.getActivityGoal().get("stepGoal") == null)
                        return;
                    try {
                        // A parse failure is printed and ignored, so the previous goal stays
                        // displayed.
                        stepGoal = new Gson().fromJson(devicePref.getActivityGoal(), ActivityGoal.class).getStepGoal();

                        binding.tvStepGoal.setText(String.valueOf(stepGoal));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

}
