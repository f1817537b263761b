/*
 * Lets the user pick the start and end of a focus period on two sets of 12-hour wheels, then flags
 * focus as scheduled for the day. The wheel values start from the schedule state of a view model
 * that belongs to this fragment alone, and each turn of a wheel is passed to that model with a
 * short buzz. Confirming writes only the focus flag to the activity-scoped day view model, which
 * the overview screen also binds, and returns to the previous destination.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup.day;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentMuseGtagScheduleDayFocusBinding;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel;
import com.privanix.musewatch.viewmodels.gtag.ScheduleFirstFocusGtagViewModel;

import java.util.Calendar;
import java.util.Locale;

public class MuseGTagScheduleDayFocusFragment extends Fragment {
    FragmentMuseGtagScheduleDayFocusBinding binding;
    /**
     * Fragment-scoped, so the focus times picked here stay private to this screen.
     */
    ScheduleFirstFocusGtagViewModel viewModel;
    NavController navController;
    /**
     * Activity-scoped instance that the overview and the other setup screens share.
     */
    MuseGTagScheduleDayViewModel scheduleDayViewModel;

    Vibrator mVibrator;

    public MuseGTagScheduleDayFocusFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The requireActivity scope is what makes this the same object the overview reads its
        // flags from.
        scheduleDayViewModel = new ViewModelProvider(requireActivity()).get(MuseGTagScheduleDayViewModel.class);
        scheduleDayViewModel.updateDaysEnabled(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMuseGtagScheduleDayFocusBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ScheduleFirstFocusGtagViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        mVibrator = VibrationUtils.getVibrator(requireContext());

        // The start container is hidden on creation while its wheels are configured regardless.
        binding.llTimePickerStart.setVisibility(View.GONE);
        // Hour wheel 1 to 12, minute wheel 0 (the default minimum) to 59, and a two-slot meridiem
        // wheel where 0 is am and 1 is pm.
        binding.npStartHour.setMinValue(1);
        binding.npStartHour.setMaxValue(12);
        binding.npStartMinute.setMaxValue(59);
        binding.npStartAm.setMaxValue(1);
        binding.npStartAm.setMinValue(0);
        // The text-size setter is only available on API 29 and up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.npStartHour.setTextSize(60);
            binding.npStartMinute.setTextSize(60);
            binding.npStartAm.setTextSize(60);
        }
        // Two-digit padding in an English locale gives ASCII output such as 09 on any device.
        binding.npStartHour.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npStartMinute.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npStartAm.setDisplayedValues(new String[]{"am", "pm"});
        Calendar cal = Calendar.getInstance();
        GtagScheduleState state = viewModel.scheduleStateLive.getValue();
        // An absent state leaves the fragment without a view and without any change listeners.
        if (state == null) {
            return null;
        }
        cal.setTime(state.scheduleStartTimeDate);
        binding.npStartHour.setValue(cal.get(Calendar.HOUR));
        binding.npStartMinute.setValue(cal.get(Calendar.MINUTE));
        // The calendar's HOUR, MINUTE and AM_PM fields feed the three wheels directly; 11:30 pm
        // becomes 11, 30 and 1.
        binding.npStartAm.setValue(cal.get(Calendar.AM_PM));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Attached after seeding. The first setTimeSection argument selects start (1), the second
        // selects hour (1), minute (2) or am/pm (3), and the third carries the new value.
        binding.npStartHour.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(1, 1, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npStartMinute.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(1, 2, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npStartAm.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(1, 3, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });


        // Same configuration for the end group, reported as section 2.
        binding.llTimePickerEnd.setVisibility(View.GONE);
        binding.npEndHour.setMinValue(1);
        binding.npEndHour.setMaxValue(12);
        binding.npEndMinute.setMaxValue(59);
        binding.npEndAm.setMaxValue(1);
        binding.npEndAm.setMinValue(0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.npEndHour.setTextSize(60);
            binding.npEndMinute.setTextSize(60);
            binding.npEndAm.setTextSize(60);
        }
        binding.npEndHour.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npEndMinute.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npEndAm.setDisplayedValues(new String[]{"am", "pm"});
        cal = Calendar.getInstance();
        cal.setTime(state.scheduleEndTimeDate);
        binding.npEndHour.setValue(cal.get(Calendar.HOUR));
        binding.npEndMinute.setValue(cal.get(Calendar.MINUTE));
        binding.npEndAm.setValue(cal.get(Calendar.AM_PM));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        binding.npEndHour.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(2, 1, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npEndMinute.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(2, 2, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npEndAm.setOnValueChangedListener((numberPicker, i, i1) -> {
            viewModel.setTimeSection(2, 3, i1);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });


        return binding.getRoot();
    }

    /**
     * Returns without setting the focus flag.
     */
    public void back() {
        navController.popBackStack();
    }

    /**
     * Sets just the shared focus flag; the times remain in the fragment-scoped model.
     */
    public void submit() {

        scheduleDayViewModel.focusScheduled.setValue(true);
        navController.popBackStack();

    }

}
