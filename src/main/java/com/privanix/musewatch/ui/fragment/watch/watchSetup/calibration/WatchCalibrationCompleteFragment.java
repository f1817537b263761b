package com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchCalibrationCompleteBinding;
import com.privanix.musewatch.ui.activity.watch.SetActivityGoalsActivity;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.WatchCalibrationCompleteViewModel;

import java.util.Calendar;
import java.util.Locale;

/**
 * The end of calibration: the hands now show the phone's time, which the screen repeats. The
 * layout calls moveToActivityGoal from its button and onBackPress from its back arrow.
 */
public class WatchCalibrationCompleteFragment extends Fragment {
    FragmentWatchCalibrationCompleteBinding binding;
    WatchCalibrationCompleteViewModel viewModel;
    WatchCalibrationActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WatchCalibrationCompleteViewModel.class);
        activity = (WatchCalibrationActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWatchCalibrationCompleteBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        showCurrentTime();
        return binding.getRoot();
    }

    /**
     * The time written to the watch is the phone's, so the dial shows it in 12-hour form: 0 h
     * reads as 12, minutes have two digits and the am/pm text keeps the leading space of the
     * model's default.
     */
    private void showCurrentTime() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR);
        viewModel.currentHour.setValue(String.valueOf(hour == 0 ? 12 : hour));
        viewModel.currentMinute.setValue(String.format(Locale.ENGLISH, "%02d", now.get(Calendar.MINUTE)));
        viewModel.currentAm.setValue(now.get(Calendar.AM_PM) == Calendar.AM ? " am" : " pm");
    }

    /**
     * Opened from the watch settings (skipInstructions), calibration ends here and the screen
     * closes. During setup the next step is the activity goal of the same watch.
     */
    public void moveToActivityGoal(View view) {
        if (activity.skipInstructions) {
            requireActivity().finish();
            return;
        }
        requireActivity().startActivity(new Intent(requireActivity(), SetActivityGoalsActivity.class)
                .putExtra("deviceAddress", activity.macAddress)
                .putExtra("setter", true));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }

    public void onBackPress() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
