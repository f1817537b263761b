/*
 * Lets the user pick a nightly sleep goal in hours and five-minute steps. The goal is saved
 * through the host activity's repository and sent to the watch. Arguments "from" and "sleepGoal",
 * in minutes, preset the pickers and decide where submit goes next. onResume schedules the host's
 * white shadow after 200 ms, onPause cancels it, and onDestroy removes it. Every activity call
 * casts to SleepStatsActivity, so that must be the host.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSleepGoalSetupBinding;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Locale;

public class SleepGoalSetupFragment extends Fragment {

 Handler mHandler;
 Vibrator mVibrator;
 /**
  * Set only when opened from the sleep home screen; submit then pops back instead of moving on to
  * the schedule screen.
  */
 boolean canPopStack;
 /**
  * min holds the minute picker index, which counts five-minute steps, not minutes; the defaults
  * give an 8 hr 0 min goal.
  */
 int hr = 8, min = 0;
 NavController navController;
 FragmentSleepGoalSetupBinding binding;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  navController = NavHostFragment.findNavController(this);
  mVibrator = VibrationUtils.getVibrator(requireContext());
  mHandler = new Handler();


  Bundle bundle = getArguments();
  if (bundle != null) {
   String from = bundle.getString("from");
   if ("sleepHome".equals(from)) {
    canPopStack=true;
   }
   // Bundle.getInt returns 0 when the key is absent, so a bundle with only "from" presets 0 hr 0
   // min.
   int sleepGoalInMins = bundle.getInt("sleepGoal");
   hr = sleepGoalInMins / 60;
   min = sleepGoalInMins % 60;
   // For example, 450 minutes gives hr 7 and min 30, which becomes index 6. 452 minutes also gives
   // index 6, because the division truncates.
   min = min / 5;
  }
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  binding = FragmentSleepGoalSetupBinding.inflate(inflater,container,false);
  binding.setLifecycleOwner(getViewLifecycleOwner());
  binding.setFragment(this);
  binding.npSleepGoalHours.setMaxValue(23);
  // Both pickers start at 0, so hours cover 0 to 23 and the minute index 0 to 11 covers 0 to 55
  // minutes.
  binding.npSleepGoalMinute.setMaxValue(11);

  // NumberPicker.setTextSize exists only from API 29.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
   binding.npSleepGoalHours.setTextSize(60f);
   binding.npSleepGoalMinute.setTextSize(60f);
  }

  //Set formatter for display
  binding.npSleepGoalHours.setFormatter(value -> String.format(Locale.ENGLISH, "%02dhr", value));
  // The stored index is multiplied by 5 for display, so index 6 shows "30min".
  binding.npSleepGoalMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

  //Show selected values
  binding.npSleepGoalHours.setValue(hr);
  binding.npSleepGoalMinute.setValue(min);

  //this code required to remove InputFilter "digits only"
  try {
   // Reads NumberPicker's private mInputText field by reflection. Any failure is only logged, and
   // the pickers keep their default filters.
   Field f = NumberPicker.class.getDeclaredField("mInputText");
   f.setAccessible(true);
   EditText hoursInputText = (EditText) f.get(binding.npSleepGoalHours);
   if (hoursInputText != null) {
    hoursInputText.setFilters(new InputFilter[0]);
   }
   EditText minuteInputText = (EditText) f.get(binding.npSleepGoalMinute);
   if (minuteInputText != null) {
    minuteInputText.setFilters(new InputFilter[0]);
   }
  } catch (Exception e) {
   Log.d("EXC", e.toString());
  }

  // Each step of either picker gives a short vibration.
  binding.npSleepGoalHours.setOnValueChangedListener((numberPicker, i, i1) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));
  binding.npSleepGoalMinute.setOnValueChangedListener((numberPicker, i, i1) -> mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE));

  return binding.getRoot();
 }

 @Override
 public void onResume() {
  super.onResume();
  startWhiteShadow();
 }

 @Override
 public void onPause() {
  super.onPause();
  // Drops a pending shadow callback so it cannot run after the fragment is paused.
  mHandler.removeCallbacksAndMessages(null);
 }

 @Override
 public void onDestroy() {
  super.onDestroy();
  ((SleepStatsActivity) getActivity()).removeWhiteShadow();
 }

 public void startWhiteShadow() {
  // The delay is 200 ms, and the callback casts the host activity when it runs.
  mHandler.postDelayed(() -> ((SleepStatsActivity) getActivity()).makeWhiteShadow(), 200);
 }

 public void back() {
  navController.popBackStack();
 }

 public void submit() {
  int selectedHours = binding.npSleepGoalHours.getValue();
  int selectedMinutes = binding.npSleepGoalMinute.getValue();
  // For example, 7 hr and index 6 give (420 + 30) * 60 = 27000 seconds.
  int sleepGoalInSecs = (((selectedHours * 60) + selectedMinutes * 5)) * 60;
  // 18000 seconds is 5 hours, the smallest goal accepted.
  if (sleepGoalInSecs >= 18000) {
   JsonObject data = new JsonObject();
   data.addProperty("sleepGoal", sleepGoalInSecs);
   ((SleepStatsActivity) requireActivity()).roomRepository.updateSleepGoal(((SleepStatsActivity) requireActivity()).deviceSerialID, data);
   //send to watch
   JsonObject mConfig = new JsonObject();
   mConfig.addProperty("deviceSerialID", ((SleepStatsActivity) requireActivity()).deviceSerialID);
   JsonObject updateData = new JsonObject();
   // The same object is stored locally and nested here, so the watch receives deviceSerialID plus
   // updateData.sleepGoal.sleepGoal in seconds.
   updateData.add("sleepGoal", data);
   mConfig.add("updateData", updateData);
   BleService.updateDevicePreference(mConfig);
   // The "from" value is used only by the navigate branch.
   Bundle bundle = new Bundle();
   bundle.putString("from", "dialog");
   if(canPopStack){
    navController.popBackStack();
   }else {
    navController.navigate(R.id.action_sleepGoalSetupFragment_to_sleepScheduleFragment, bundle);
   }
  } else {
   // Below five hours nothing is saved or sent.
   MuseBar.showMessage(binding.getRoot(),"Please set sleep goal atleast 5 hours");
  }
 }

}
