/*
 * The sleep home screen shows the next bed and wake times, up to two schedules and the sleep goal.
 * It routes to goal setup, schedule add or edit, and the full schedule list. loadSchedules
 * registers view-lifecycle observers on the host activity's schedules, on its valueChanged signal
 * and on the device preference. It also observes the repository's next schedule. These observers
 * fill view model values and the isSleepGoalSet, sleepGoal and scheduleItemToday fields, which the
 * navigation methods read later. The host must be a SleepStatsActivity.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.SleepScheduleAdapter;
import com.privanix.musewatch.databinding.FragmentSleepHomeBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepHomeFragmentViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SleepHomeFragment extends Fragment {

 /**
  * Set by setNextSleepSchedule; while it is null, editNextAlarm does nothing.
  */
 SleepScheduleEntity scheduleItemToday;
 RoomRepository roomRepository;
 FragmentSleepHomeBinding binding;
 NavController navController;
 SleepHomeFragmentViewModel viewModel;
 SimpleDateFormat sdfHm;
 Calendar tempCal;
 int numDay = 0;
 boolean isSleepGoalSet = false;
 /**
  * The goal in minutes, 480 being 8 hours until a stored preference replaces it.
  */
 int sleepGoal = 480;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  navController = NavHostFragment.findNavController(this);
  viewModel = new ViewModelProvider(this).get(SleepHomeFragmentViewModel.class);
  numDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
  // Uses a 12-hour clock with an AM/PM marker, so 22:30 shows as "10:30 PM".
  sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
  // Reused by setNextSleepSchedule for both times.
  tempCal = Calendar.getInstance();
  roomRepository = RoomRepository.getInstance();
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  binding = FragmentSleepHomeBinding.inflate(inflater, container, false);
  binding.setLifecycleOwner(getViewLifecycleOwner());
  binding.setFragment(this);
  binding.setViewModel(viewModel);
  binding.clSleepSetup.setVisibility(View.GONE);
  binding.clSleepSummary.setVisibility(View.VISIBLE);
  loadSchedules();
  return binding.getRoot();
 }

 void navigateToNextScreen() {
  // Only sets the flag to false; no navigation call happens here.
  viewModel.hasSleepSchedules.setValue(false);
 }

 public void back() {
  requireActivity().getOnBackPressedDispatcher().onBackPressed();
 }

 public void setupSleep() {
  // Without a stored goal the user sets the goal before any schedule.
  if (!isSleepGoalSet) {
   navController.navigate(R.id.action_sleepHomeFragment_to_sleepGoalSetup);
  } else {
   navController.navigate(R.id.action_sleepHomeFragment_to_sleepScheduleFragment);
  }
 }

 public void addSleepSchedule() {
  Bundle bundle = new Bundle();
  // Passes the per-day flags built in loadSchedules so the schedule screen knows which days are
  // taken.
  bundle.putIntArray("daysAlreadyEnabled", viewModel.daysAlreadyEnabled);
  if(viewModel.sleepGoalLive.getValue()!=null) {
   bundle.putInt("sleepGoal", viewModel.sleepGoalLive.getValue().getTotalMinutes());
  }
  navController.navigate(R.id.action_sleepHomeFragment_to_sleepScheduleFragment,bundle);
 }

 public void editSleepGoal() {
  Bundle bundle = new Bundle();
  // "sleepHome" makes goal setup pop back here after submit.
  bundle.putString("from", "sleepHome");
  if(viewModel.sleepGoalLive.getValue()!=null) {
   bundle.putInt("sleepGoal", viewModel.sleepGoalLive.getValue().getTotalMinutes());
  }
  navController.navigate(R.id.action_sleepHomeFragment_to_sleepGoalSetup,bundle);
 }

 public void allSchedules(){
  Bundle bundle = new Bundle();
  if(viewModel.sleepGoalLive.getValue()!=null) {
   bundle.putInt("sleepGoal", viewModel.sleepGoalLive.getValue().getTotalMinutes());
  }
  navController.navigate(R.id.action_sleepHomeFragment_to_sleepScheduleAllFragment,bundle);
 }

 public void loadSchedules() {
  binding.allSleepSchedulesHolder.setNestedScrollingEnabled(false);
  ((SleepStatsActivity) requireContext()).viewModel.sleepSchedules.observe(getViewLifecycleOwner(), allSchedules -> {
   if (allSchedules != null && !allSchedules.isEmpty()) {
    Log.d("Sleep", "have schedules");
    viewModel.hasSleepSchedules.setValue(true);
    roomRepository.getNextSleepSchedule(((SleepStatsActivity) requireContext()).deviceSerialID).observe(getViewLifecycleOwner(), this::setNextSleepSchedule);
    // Reset to seven zeros before merging, so days from removed schedules do not stay marked.
    viewModel.daysAlreadyEnabled = new int[7];
    //only the first two schedules are shown
    List<SleepScheduleEntity> finalList = allSchedules;
    //to check which days already have active schedules
    for (SleepScheduleEntity s : allSchedules) {
     for (int i = 0; i < s.daysEnabled.length; i++) {
      // A day index is marked if any schedule enables it; for example, one schedule with index 1
      // and another with 1 and 2 mark indices 1 and 2.
      if (s.daysEnabled[i] == 1) {
       viewModel.daysAlreadyEnabled[i] = 1;
      }
     }
    }
    if (allSchedules.size() > 2) {
     // The adapter gets a view of the first two schedules, not a copy.
     finalList = allSchedules.subList(0, 2);
    }
    SleepScheduleAdapter sleepAdapter = new SleepScheduleAdapter(finalList);
    binding.allSleepSchedulesHolder.setAdapter(sleepAdapter);
    binding.allSleepSchedulesHolder.setLayoutManager(new LinearLayoutManager(getContext()));
   } else {
    Log.d("Sleep", "no schedules");
    viewModel.daysAlreadyEnabled = new int[7];
    navigateToNextScreen();
   }
  });
  ((SleepStatsActivity) requireContext()).viewModel.valueChanged.observe(getViewLifecycleOwner(), date -> {
   // Each valueChanged event fetches the next schedule again.
   roomRepository.getNextSleepSchedule(((SleepStatsActivity) requireContext()).deviceSerialID).observe(getViewLifecycleOwner(), this::setNextSleepSchedule);
  });
  ((SleepStatsActivity) requireContext()).roomRepository.getDevicePreference(((SleepStatsActivity) requireContext()).deviceSerialID).observe(getViewLifecycleOwner(), devicePreference -> {
   if (devicePreference != null) {
    // The stored value is in seconds, as saved by goal setup; dividing by 60 turns 27000 into 450
    // minutes.
    if (devicePreference.sleepGoal != null && devicePreference.sleepGoal.get("sleepGoal") != null) {
     isSleepGoalSet = true;
     int sInMins = devicePreference.sleepGoal.get("sleepGoal").getAsInt() / 60;
     sleepGoal = sInMins;
     viewModel.setSleepGoal(sInMins);
    }
   }
  });
 }

 public void setNextSleepSchedule(SleepScheduleEntity schedule) {
  // Expects a non-null schedule, since its fields are read directly.
  tempCal.setTime(schedule.awakeTime);
  String mWake = sdfHm.format(tempCal.getTime());
  tempCal.setTime(schedule.bedTime);
  String mBed = sdfHm.format(tempCal.getTime());
  binding.tvAwakeTime.setText(mWake);
  binding.tvBedTime.setText(mBed);
  scheduleItemToday = schedule;
  roomRepository.setCurrentMode(schedule.deviceSerialID);
 }

 public void editNextAlarm() {
  if (scheduleItemToday != null) {
   Bundle bundle = new Bundle();
   // The edit screen gets the schedule, the goal in minutes and a type marking it as the next
   // schedule.
   bundle.putParcelable("schedule", scheduleItemToday);
   bundle.putInt("sleepGoal", sleepGoal);
   bundle.putString("type", "nextSchedule");
   navController.navigate(R.id.action_sleepHomeFragment_to_sleepScheduleEditFragment, bundle);
  }
 }

}
