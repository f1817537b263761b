/*
 * Hosts the Gtag goal-setting layout and, when the user presses back, logs which goal screen they
 * were on before leaving.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.utils.FireBaseUtils;

public class SetGoalGtagActivity extends AppCompatActivity {
    public GtagGoal gtagGoal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gtag_set_goal);
    }

    @Override
    public void onBackPressed() {
        SharedPreferences userPreferences = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // GtagGoalScreen is read from the shared UserPreference store; an absent or empty value
        // skips the event, and back navigation proceeds either way.
        String currentFragmentName = userPreferences.getString("GtagGoalScreen", "");
        if (!currentFragmentName.isEmpty()) {
            FireBaseUtils.sendTextEvent(this, "goal_start_screen", currentFragmentName);
        }
        super.onBackPressed();
    }
}
