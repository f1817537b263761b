/*
 * Shows seven circular rings for the device ID stored in shared preferences, one per weekday, each
 * giving the percentage of the steps goal reached that day. Each date-range state from the view
 * model triggers loadData. Each graphData array is then spread over the Sunday-to-Saturday views
 * by setGraphDataToBinding.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityStepsGoalStreakBinding;
import com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public class StepsGoalStreakActivity extends AppCompatActivity {
    ActivityStepsGoalStreakBinding binding;
    StepsGoalStreakFragmentViewModel viewModel;
    String deviceSerialID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_steps_goal_streak);
        viewModel = new ViewModelProvider(this).get(StepsGoalStreakFragmentViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Exposes this activity to the layout's data binding expressions.
        binding.setActivity(this);
        binding.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);

        // Null when no device ID has been stored; it is handed to the view model before any load
        // starts.
        deviceSerialID = getSharedPreferences("UserPreference", MODE_PRIVATE).getString("CurrentDeviceID", null);
        viewModel.deviceSerialID = deviceSerialID;

        binding.llGoBack.setOnClickListener(view -> onBackPressed());

        viewModel.stepsGoalStreakStateMutableLiveData.observe(this, stepsGoalStreakState -> viewModel.loadData(stepsGoalStreakState.startDate, stepsGoalStreakState.endDate));
        observeChanges();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Caps at 100, so 130 shows as 100%; negative values pass through unchanged.
     */
    String formatPercentage(int percent) {
        percent = Math.min(percent, 100);
        return percent +"%";
    }

    /**
     * A null day is shown as an empty grey ring with the text NA. Any other value is capped at 100
     * for both ring and text and drawn in white, so 45 gives a 45 ring and 45%.
     */
    public void setGraphDataToBinding(ArcProgress progressBarCircular, TextView progressText, TextView label, Integer goalPercentagePerDay) {
        progressBarCircular.setProgress(goalPercentagePerDay==null ? 0 : Math.min(goalPercentagePerDay, 100));
        progressText.setText(goalPercentagePerDay==null ? "NA" : formatPercentage(goalPercentagePerDay));
        progressText.setTextColor(getColor(goalPercentagePerDay==null ? R.color.grey : R.color.white));
        label.setTextColor(getColor(goalPercentagePerDay==null ? R.color.grey : R.color.white));
    }

    public void observeChanges() {
        viewModel.graphData.observe(this, integers -> {
            // Arrays shorter than seven are ignored and leave the previous rings in place; index 0
            // is Sunday through index 6 for Saturday.
            if(integers==null || integers.length<7)
                return;
            setGraphDataToBinding(binding.progressBarCircularSunday, binding.progressTextSunday, binding.sunday, integers[0]);
            setGraphDataToBinding(binding.progressBarCircularMonday, binding.progressTextMonday, binding.monday, integers[1]);
            setGraphDataToBinding(binding.progressBarCircularTuesday, binding.progressTextTuesday, binding.tuesday, integers[2]);
            setGraphDataToBinding(binding.progressBarCircularWednesday, binding.progressTextWednesday, binding.wednesday, integers[3]);
            setGraphDataToBinding(binding.progressBarCircularThursday, binding.progressTextThursday, binding.thursday, integers[4]);
            setGraphDataToBinding(binding.progressBarCircularFriday, binding.progressTextFriday, binding.friday, integers[5]);
            setGraphDataToBinding(binding.progressBarCircularSaturday, binding.progressTextSaturday, binding.saturday, integers[6]);
        });
    }
}
