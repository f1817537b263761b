/*
 * Lets the user choose a sleep window on a circular range picker and a wind-down time, then sends
 * the new schedule to the connected watch when Done is tapped. The picker listener copies start
 * and end times into the view model's SleepScheduleState live value. When the duration crosses
 * sleepGoal, it swaps the slider colour and the status icon between good and bad with a two-stage
 * flip. The wind-down pickers report each change to the view model. The host must be
 * SleepStatsActivity, which supplies the Bluetooth device, serial ID, stored schedule list and the
 * status-bar shadow.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSleepScheduleBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleFragmentViewModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class SleepScheduleFragment extends Fragment {
  FragmentSleepScheduleBinding binding;
  NavController navController;
  SleepScheduleFragmentViewModel viewModel;
  Handler mHandler;

  Vibrator mVibrator;
  SimpleDateFormat sdfHma;
  /**
   * Last seen picker positions in minutes; the start and end callbacks compare against them to
   * decide whether only one handle moved, which is when they vibrate.
   */
  int prevStart, prevEnd, prevDurationMinutes;
  /**
   * Records which colour and icon are currently shown, so the flip runs only when the duration
   * crosses sleepGoal and not on every duration change.
   */
  boolean isGoodSchedule = true;
  int ANIMATION_DURATION = 250;
  /**
   * Sleep goal in minutes; 480 (8 hours) applies unless the arguments supply another value.
   */
  int sleepGoal = 480;
  boolean isFromDialog = false;
  RoomRepository roomRepository;

  RoomViewModel roomModel ;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    navController = NavHostFragment.findNavController(this);
    viewModel = new ViewModelProvider(this).get(SleepScheduleFragmentViewModel.class);
    mHandler = new Handler();
    mVibrator = VibrationUtils.getVibrator(requireContext());
    sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    roomRepository = RoomRepository.getInstance();
    //@ setting based on arguments
    Bundle bundle = getArguments();
    // sleepGoal is read only inside this branch, so a sleepGoal argument without a
    // daysAlreadyEnabled array is ignored and 480 stays.
    if (bundle != null && bundle.getIntArray("daysAlreadyEnabled") != null) {
      viewModel.daysAlreadyEnabled = bundle.getIntArray("daysAlreadyEnabled");
      sleepGoal = bundle.getInt("sleepGoal", 480);
    }
    if (bundle != null && bundle.getString("from") != null) {
      isFromDialog = bundle.getString("from").equals("dialog");
    }

    // Second half of the flip: the first animation turns the icon edge-on at 90 degrees, then this
    // swaps in the bad drawable and rotates back to 0. Detaching the listener before starting the
    // return animation stops that animation's end from calling this method again and looping.
    animListenerBad =
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animator) {
            Log.d("AnimStart", System.currentTimeMillis() + " ");
          }

          @Override
          public void onAnimationEnd(Animator animator) {
            animator.removeListener(this);
            binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_bad);
            Log.d("AnimEnd", System.currentTimeMillis() + " ");
            binding
                .ivSleepHourStatus
                .animate()
                .setListener(null)
                .rotationX(0.0f)
                .setDuration(ANIMATION_DURATION);
          }

          @Override
          public void onAnimationCancel(Animator animator) {}

          @Override
          public void onAnimationRepeat(Animator animator) {}
        };

    // Same two-stage flip as animListenerBad, but it ends on the good drawable.
    animListenerGood =
        new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animator) {
            Log.d("AnimStart", System.currentTimeMillis() + " ");
          }

          @Override
          public void onAnimationEnd(Animator animator) {
            animator.removeListener(this);
            binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_good);
            Log.d("AnimEnd", System.currentTimeMillis() + " ");
            binding
                .ivSleepHourStatus
                .animate()
                .setListener(null)
                .rotationX(0.0f)
                .setDuration(ANIMATION_DURATION);
          }

          @Override
          public void onAnimationCancel(Animator animator) {}

          @Override
          public void onAnimationRepeat(Animator animator) {}
        };
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentSleepScheduleBinding.inflate(inflater, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    binding.setFragment(this);
    binding.setViewModel(viewModel);
    roomModel = new RoomViewModel(requireActivity());

    binding.picker.setNestedScrollingEnabled(true);
    binding.picker.setOnTimeChangeListener(
        new TimeRangePicker.OnTimeChangeListener() {
          @Override
          public void onStartTimeChange(TimeRangePicker.Time startTime) {
            Log.d("PICKER", "start time " + startTime);
            // Vibrates only when the start differs from its last seen value while the end still
            // matches. A move that changes both values therefore gives no start vibration.
            if (prevStart != binding.picker.getStartTimeMinutes()
                && prevEnd == binding.picker.getEndTimeMinutes()) {
              mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
              Log.d("VIBRA", "start vibrated ");
            }
            prevStart = binding.picker.getStartTimeMinutes();

            SleepScheduleState state;
            // The state object is changed in place and then set again, so LiveData observers are
            // notified of the new start time.
            state = viewModel.sleepScheduleStateLive.getValue();
            // On a null state the callback returns after prevStart is already updated, so
            // vibration tracking stays current.
            if (state == null) return;
            state.startTime = startTime;
            viewModel.sleepScheduleStateLive.setValue(state);
          }

          @Override
          public void onEndTimeChange(TimeRangePicker.Time endTime) {
            Log.d("PICKER", "end time " + endTime);
            if (prevStart == binding.picker.getStartTimeMinutes()
                && prevEnd != binding.picker.getEndTimeMinutes()) {
              mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
              Log.d("VIBRA", "end vibrated ");
            }
            prevEnd = binding.picker.getEndTimeMinutes();
            SleepScheduleState state;
            state = viewModel.sleepScheduleStateLive.getValue();
            if (state == null) return;
            state.endTime = endTime;
            viewModel.sleepScheduleStateLive.setValue(state);
          }

          @Override
          public void onDurationChange(TimeRangePicker.TimeDuration duration) {
            Log.d(
                "PICKER",
                "duration "
                    + duration
                    + " minutes : "
                    + duration.getDurationMinutes()
                    + " start:"
                    + binding.picker.getStartTimeMinutes()
                    + " end: "
                    + binding.picker.getEndTimeMinutes());
            if (prevDurationMinutes != duration.getDurationMinutes()) {

              prevDurationMinutes = duration.getDurationMinutes();
            }
            // Refreshes both remembered positions after every duration change, so the next start
            // or end callback compares against the picker's latest layout.
            prevStart = binding.picker.getStartTimeMinutes();
            prevEnd = binding.picker.getEndTimeMinutes();

            // Uses >=, so the goal itself counts as good. With sleepGoal 480, a change from 470 to
            // 480 flips to good and a change from 480 to 475 flips to bad. Later changes on the
            // same side of the goal do nothing.
            if (duration.getDurationMinutes() >= sleepGoal) {
              if (!isGoodSchedule) {
                binding.picker.setSliderRangeColor(
                    requireContext().getColor(R.color.sleep_schedule_good));
                binding
                    .ivSleepHourStatus
                    .animate()
                    .rotationX(90.0f)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(animListenerGood);
                isGoodSchedule = true;
              }
            } else {
              if (isGoodSchedule) {
                binding.picker.setSliderRangeColor(
                    requireContext().getColor(R.color.sleep_schedule_bad));
                binding
                    .ivSleepHourStatus
                    .animate()
                    .rotationX(90.0f)
                    .setDuration(ANIMATION_DURATION)
                    .setListener(animListenerBad);
                isGoodSchedule = false;
              }
            }
          }
        });
    // Returns false, so the picker still receives and handles every touch. The parent scroll view
    // is only paused between down and up or cancel.
    binding.picker.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
              // prevent swiping when you try to swipe over the picker slider
              binding.nsParent.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
              // start swiping again
              binding.nsParent.setScrollingEnabled(true);
            }
            return false;
          }
        });
    // Wind Down time Picker Setup
    binding.npWindDownTimeHours.setMaxValue(2);
    // Hours run 0 to 2 and the minute picker runs 0 to 11 in five-minute steps. The formatter
    // shows value 6 as "30min".
    binding.npWindDownTimeMinute.setMaxValue(11);

    binding.npWindDownTimeHours.setFormatter(
        value -> String.format(Locale.ENGLISH, "%02dhr", value));

    binding.npWindDownTimeMinute.setFormatter(
        value -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

    // clear the input filters of the pickers' internal text fields
    try {
      // Reflection reads NumberPicker's private mInputText field from each picker and empties its
      // input filters. If the field is missing or inaccessible, the exception is only logged and
      // both pickers keep their own filters.
      Field selectionDividerField = NumberPicker.class.getDeclaredField("mInputText");
      selectionDividerField.setAccessible(true);
      EditText inputText = (EditText) selectionDividerField.get(binding.npWindDownTimeHours);
      if (inputText != null) inputText.setFilters(new InputFilter[] {});
      inputText = (EditText) selectionDividerField.get(binding.npWindDownTimeMinute);
      if (inputText != null) inputText.setFilters(new InputFilter[] {});
    } catch (Exception exc) {
      Log.d("EXC", exc.toString());
    }

    // Each picker reports only its own part and passes null for the other, so the view model
    // receives one changed component per call.
    binding.npWindDownTimeHours.setOnValueChangedListener(
        (picker, oldVal, newVal) -> viewModel.windDownTimeChanged(newVal, null));
    binding.npWindDownTimeMinute.setOnValueChangedListener(
        (picker, oldVal, newVal) -> viewModel.windDownTimeChanged(null, newVal));

    // Sets the initial display to 01hr 30min (minute value 6 × 5).
    binding.npWindDownTimeMinute.setValue(6);
    binding.npWindDownTimeHours.setValue(1);

    binding.tvDone.setOnClickListener(
        view -> {
          addSleepSchedule();
        });
    binding.llGoBack.setOnClickListener(
        view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
    // The initial good or bad state comes from the picker's starting duration, so the first
    // onDurationChange animates only on a real crossing of the goal.
    isGoodSchedule = binding.picker.getDurationMinutes() >= sleepGoal;
    binding.picker.setSliderRangeColor(
        requireContext()
            .getColor(isGoodSchedule ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad));
    binding.ivSleepHourStatus.setBackgroundResource(
        isGoodSchedule
            ? R.drawable.ic_sleep_schedule_good
            : R.drawable.ic_sleep_schedule_bad);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    startWhiteShadow();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Drops any pending startWhiteShadow post, so makeWhiteShadow cannot run after the shadow has
    // been removed here.
    mHandler.removeCallbacksAndMessages(null);
    ((SleepStatsActivity) requireActivity()).removeWhiteShadow();
  }

  public void startWhiteShadow() {
    // Applies the activity's white status-bar shadow 200 ms after resume.
    mHandler.postDelayed(() -> ((SleepStatsActivity) requireActivity()).makeWhiteShadow(), 200);
  }

  /**
   * Checks, in order, that a device is connected and that at least one day is chosen, showing a
   * message and stopping on failure. It then builds an entity with a random UUID and the device
   * serial, copies the current schedule list, and passes both to the watch-specific setSleepAlarm
   * with "ADD". The back stack is popped for every device type, including types that get no alarm
   * call. A null schedule list throws from requireNonNull.
   */
  public void addSleepSchedule() {
    BluetoothObject bluetoothObject = ((SleepStatsActivity) requireContext()).bluetoothObject;
    if (bluetoothObject == null || !bluetoothObject.isDeviceConnected()) {
      MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
      return;
    }
    SleepScheduleState currentState = viewModel.sleepScheduleStateLive.getValue();
    if (currentState == null) return;
    if (!atleastOneDaySelected(currentState.daysEnabled)) {
      MuseBar.showMessage(binding.getRoot(), getString(R.string.choose_atleast_one_day));
      return;
    }
    SleepScheduleEntity sleepAlarm =
        new SleepScheduleEntity(
            UUID.randomUUID().toString(),
            ((SleepStatsActivity) requireContext()).deviceSerialID,
            currentState);

    //@ calling set sleep alarm function from respective watch
    ArrayList<SleepScheduleEntity> previousList =
        new ArrayList<>(
            Objects.requireNonNull(
                ((SleepStatsActivity) requireContext()).viewModel.sleepSchedules.getValue()));

    if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
      ((MuseHybrid) bluetoothObject).setSleepAlarm(previousList, sleepAlarm, "ADD");
    } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
      ((MuseGrandeur) bluetoothObject).setSleepAlarm(previousList, sleepAlarm, "ADD");
    }

    navController.popBackStack();
  }

  /**
   * A day counts as selected only when its value is exactly 1. For example, {0,0,1,0,0,0,0}
   * returns true, while an empty or all-zero array returns false.
   */
  boolean atleastOneDaySelected(int[] days) {
    for (int day : days) {
      if (day == 1) return true;
    }
    return false;
  }

  /**
   * Created in onCreate and attached by onDurationChange: bad when the duration drops below the
   * goal, good when it reaches it.
   */
  Animator.AnimatorListener animListenerBad, animListenerGood;
}
