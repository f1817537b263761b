/*
 * Shows a week of sleep-goal progress as seven arc gauges, Sunday through Saturday. onCreate reads
 * the current device ID from the "UserPreference" shared preferences into the view model and
 * forwards each GoalStreakState range to viewModel.loadData. observeChanges then draws every
 * Integer[] the view model publishes in graphData, where a null slot marks a day with no value.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySleepGoalStreakBinding;
import com.privanix.musewatch.models.state.fragments.health.GoalStreakState;
import com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public class SleepGoalStreakActivity extends AppCompatActivity {

    ActivitySleepGoalStreakBinding binding;
    SleepGoalStreakFragmentViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SleepGoalStreakActivity.this, R.layout.activity_sleep_goal_streak);
        viewModel = new ViewModelProvider(SleepGoalStreakActivity.this).get(SleepGoalStreakFragmentViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        SharedPreferences sharedpreferences = getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // Null when no device has been stored; it is handed to the view model unchecked.
        viewModel.deviceSerialID = sharedpreferences.getString("CurrentDeviceID", null);

        // Both this observer and the one in observeChanges are tied to the activity's lifecycle,
        // so they stop together when it ends.
        viewModel.sleepGoalStreakStateMutableLiveData.observe(SleepGoalStreakActivity.this, new Observer<GoalStreakState>() {
            @Override
            public void onChanged(GoalStreakState sleepBedTimeState) {
                viewModel.loadData(sleepBedTimeState.startDate, sleepBedTimeState.endDate);
            }
        });

        observeChanges();
    }

    @Override
    public void onBackPressed() {
        Log.d("Sf", "back");
        super.onBackPressed();
    }

    /**
     * Caps only the top of the range: 135 becomes "100%" while values below zero pass through
     * unchanged.
     */
    String formatPercentage(int percent) {
        return  Math.min(percent, 100) + "%";
    }
    /**
     * A null percent draws an empty gauge with a grey "NA" and grey label. Otherwise the gauge and
     * text are capped at 100 and shown in white.
     */
    public void setGraphDataToBinding(ArcProgress arcProgress, TextView progressBarTV, TextView labelTV, Integer goalPercent) {
        arcProgress.setProgress(goalPercent==null?0:Math.min(goalPercent, 100));
        progressBarTV.setText(goalPercent==null?"NA":formatPercentage(goalPercent));
        progressBarTV.setTextColor(getColor(goalPercent==null?R.color.grey:R.color.white));
        labelTV.setTextColor(getColor(goalPercent==null?R.color.grey:R.color.white));
    }

    public void observeChanges() {
        viewModel.graphData.observe(SleepGoalStreakActivity.this, new Observer<Integer[]>() {
            @Override
            public void onChanged(Integer[] integers) {
                // Arrays shorter than seven are ignored, leaving the previous values on screen;
                // index 0 maps to Sunday and anything past index 6 is unused.
                if(integers == null || integers.length < 7) return;
                setGraphDataToBinding(binding.progressBarCircularSunday, binding.progressTextSunday, binding.sunday, integers[0]);
                setGraphDataToBinding(binding.progressBarCircularMonday, binding.progressTextMonday, binding.monday, integers[1]);
                setGraphDataToBinding(binding.progressBarCircularTuesday, binding.progressTextTuesday, binding.tuesday, integers[2]);
                setGraphDataToBinding(binding.progressBarCircularWednesday, binding.progressTextWednesday, binding.wednesday, integers[3]);
                setGraphDataToBinding(binding.progressBarCircularThursday, binding.progressTextThursday, binding.thursday, integers[4]);
                setGraphDataToBinding(binding.progressBarCircularFriday, binding.progressTextFriday, binding.friday, integers[5]);
                setGraphDataToBinding(binding.progressBarCircularSaturday, binding.progressTextSaturday, binding.saturday, integers[6]);
            }
        });
    }
}
