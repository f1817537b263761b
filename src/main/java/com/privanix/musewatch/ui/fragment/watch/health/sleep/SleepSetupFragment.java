/*
 * Sleep-setup landing screen that inflates its layout and observes two sources from the host
 * SleepStatsActivity, both tied to the view lifecycle. When preferences contain a sleepGoal entry,
 * isSleepGoalSet becomes true. On resume, the status bar fades from the white shadow to
 * transparent unless it is already black. setUpSleepBottomSheet builds a sleep-goal bottom sheet
 * with hour and five-minute pickers, and both of its buttons simply cancel it.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetSetASleepGoalBinding;
import com.privanix.musewatch.databinding.FragmentSleepSetupBinding;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

public class SleepSetupFragment extends Fragment {
  FragmentSleepSetupBinding binding;
  NavController navController;
  /**
   * Becomes true once stored device preferences contain a "sleepGoal" entry and is never reset to
   * false here.
   */
  boolean isSleepGoalSet = false;
  BottomSheetDialog setUpSleepBottomSheet;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navController = NavHostFragment.findNavController(this);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSleepSetupBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setFragment(this);
    binding.setupSleep.setOnClickListener(view -> {});
    observeData();
    return binding.getRoot();
  }

  private void setUpSleepBottomSheet() {
    setUpSleepBottomSheet = new BottomSheetDialog(requireContext());
    BottomSheetSetASleepGoalBinding binding =
        BottomSheetSetASleepGoalBinding.inflate(getLayoutInflater());
    setUpSleepBottomSheet.setContentView(binding.getRoot());
    // A transparent window background lets the sheet layout's own background and shape show.
    setUpSleepBottomSheet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    binding.llGoBack.setOnClickListener(view -> setUpSleepBottomSheet.cancel());
    binding.buttonSubmit.setOnClickListener(view -> setUpSleepBottomSheet.cancel());
    // Hours range from 1 to 23 and minutes from 0 to 11 in five-minute steps. The defaults below
    // show 01hr 10min (minute value 2 × 5).
    binding.npSleepGoalHours.setMaxValue(23);
    binding.npSleepGoalHours.setMinValue(1);
    binding.npSleepGoalMinute.setMaxValue(11);
    // NumberPicker.setTextSize exists only from Android Q (API 29), so older devices keep the
    // default text size.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      binding.npSleepGoalHours.setTextSize(60.0f);
      binding.npSleepGoalMinute.setTextSize(60.0f);
    }

    binding.npSleepGoalHours.setFormatter(
        value -> String.format(Locale.ENGLISH, "%02dhr", value));

    binding.npSleepGoalMinute.setFormatter(
        value -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

    binding.npSleepGoalHours.setValue(1);
    binding.npSleepGoalMinute.setValue(2);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fades only when the bar is not already black, animating over 650 ms from white_shadow to
    // transparent through ARGB interpolation.
    if (((SleepStatsActivity) requireActivity()).getStatusBarColor()
        != requireContext().getColor(R.color.black)) {
      ValueAnimator statusBarAnimation =
          ValueAnimator.ofObject(
              new ArgbEvaluator(),
              requireContext().getColor(R.color.white_shadow),
              requireContext().getColor(R.color.transparent));

      statusBarAnimation.setDuration(650);

      statusBarAnimation.addUpdateListener(
          animation -> {
            if (animation == null) return;
            // Stops updating once the fragment is detached, because requireActivity would throw
            // there while the animation is still running.
            if (getActivity() == null) return;
            ((SleepStatsActivity) requireActivity())
                .updateStatusBarColor((int) animation.getAnimatedValue());
          });
      statusBarAnimation.start();
    }
  }

  public void observeData() {
    ((SleepStatsActivity) requireContext())
        .viewModel
        .sleepSchedules
        .observe(
            getViewLifecycleOwner(),
            alarmEntities -> {
              if (alarmEntities == null) return;
              alarmEntities.isEmpty();
            });

    ((SleepStatsActivity) requireContext())
        .roomRepository
        .getDevicePreference(((SleepStatsActivity) requireContext()).deviceSerialID)
        .observe(
            getViewLifecycleOwner(),
            preferences -> {
              // Returns early when there are no preferences or no sleepGoal map, leaving
              // isSleepGoalSet unchanged.
              if (preferences == null || preferences.sleepGoal == null) return;
              if (preferences.sleepGoal.get("sleepGoal") != null) {
                isSleepGoalSet = true;
              }
            });
  }

  /**
   * Routes through the activity's OnBackPressedDispatcher, so any registered back callbacks run
   * just as they would for a system back press.
   */
  public void back() {
    requireActivity().getOnBackPressedDispatcher().onBackPressed();
  }
}
