/*
 * Edits one sleep schedule for a watch: a time-range picker sets bed and wake times, two number
 * pickers set the wind-down time, and the result is sent to the connected device. The argument
 * bundle seeds the pickers and a SleepScheduleState in the view model. Picker callbacks keep that
 * state current and flip a good/bad indicator against the sleep goal. Stored schedules for the
 * device arrive through a Room observer and are used when saving or removing. In "nextSchedule"
 * mode, saving edits only the next occurrence; otherwise, saving and removing send the stored list
 * with the schedule marked "ADD" or "REMOVE", then leave the screen.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.animation.Animator;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentNextSleepScheduleEditBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import com.privanix.musewatch.utils.VibrationUtils;

/**
 * Picker callbacks compare against the prev* fields and isGoodSchedule, so those fields must be
 * seeded before the user can drag.
 */
public class NextSleepScheduleEditFragment extends Fragment {

    NavController navController;
    SleepScheduleEditFragmentViewModel viewModel;
    FragmentNextSleepScheduleEditBinding binding;

    /**
     * Minutes, compared with the picker's duration minutes: the default is 8 × 60 = 480. The
     * "sleepGoal" argument replaces it, also falling back to 480.
     */
    int sleepGoal = 8 * 60;

    String type;              // edit mode: "nextSchedule" or "allSchedules"
    String scheduleID;        // id of the schedule being edited
    String deviceSerialID;    // device serial ID
    /**
     * Lower-cased and used as the key into BleService's device map; left null when no bundle is
     * passed.
     */
    String deviceAddress;
    SleepScheduleEntity schedule;
    BluetoothObject bluetoothObject;
    /**
     * Copy of the device's stored schedules from the observer; while still null, remove and
     * all-schedules save return without sending or navigating.
     */
    ArrayList<SleepScheduleEntity> oldSchedules;

    Vibrator mVibrator;
    Handler mHandler;
    RoomRepository roomRepository;

    SimpleDateFormat sdfHma;

    /**
     * Last start and end positions seen, used to tell a drag of one handle from a move of the
     * whole range.
     */
    int prevStart;
    int prevEnd;
    int prevDurationMinutes;

    /**
     * Which indicator is currently shown, so color and flip run only when the duration crosses the
     * goal, not on every change.
     */
    boolean isGoodSchedule = true;

    /**
     * Each half of the flip uses this, so a full good/bad flip takes about 500 ms.
     */
    int ANIMATION_DURATION = 250;   // animation duration in ms

    /**
     * Each listener finishes a flip: once the icon has turned 90 degrees and is edge-on, it swaps
     * the drawable and turns it back.
     */
    Animator.AnimatorListener animListenerGood, animListenerBad;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        // The view model is scoped to this fragment, so its schedule state lives only as long as
        // this screen.
        viewModel = new ViewModelProvider(this).get(SleepScheduleEditFragmentViewModel.class);

        mVibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);

        sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        roomRepository = RoomRepository.getInstance();

        mHandler = new Handler();

        // Runs when the first half-turn to 90 degrees ends.
        animListenerBad = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The listener is attached to every rotation to 90, so it detaches itself from the
                // finished animator.
                animator.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_bad);
                Log.d("AnimEnd", System.currentTimeMillis() + " ");
                // setListener(null) clears the listener held by the view's property animator;
                // otherwise the turn back to 0 would end in this callback again and restart the
                // flip.
                binding.ivSleepHourStatus.animate()
                        .setListener(null)
                        .rotationX(0f)
                        .setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
        // Same two-step flip as above, ending on the good drawable.
        animListenerGood = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animator.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_good);
                Log.d("AnimEnd", System.currentTimeMillis() + " ");
                binding.ivSleepHourStatus.animate()
                        .setListener(null)
                        .rotationX(0f)
                        .setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentNextSleepScheduleEditBinding.inflate(inflater, container, false);
        // With a lifecycle owner set, LiveData-bound views in the layout update while the view is
        // alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        Bundle bundle = getArguments();

        binding.picker.setNestedScrollingEnabled(true);
        // Listeners are attached before the bundle values are applied below, so any callbacks the
        // picker raises for those values also pass through here.
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {
                Log.d("PICKER", "start time " + startTime);

                // Vibrates only when the start moved and the end did not. For example, with
                // prevStart 1380 and prevEnd 420, a new start of 1385 with the end still at 420
                // vibrates; start 1385 with end 425 (whole range dragged) does not.
                if (prevStart != binding.picker.getStartTimeMinutes()) {
                    if (prevEnd == binding.picker.getEndTimeMinutes()) {
                        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                        Log.d("VIBRA", "start vibrated ");
                    }
                }
                prevStart = binding.picker.getStartTimeMinutes();

                // The state object is changed in place and set again so that LiveData observers
                // are notified.
                SleepScheduleState value = viewModel.sleepScheduleStateLive.getValue();
                if (value != null) {
                    value.startTime = startTime;
                }
                viewModel.sleepScheduleStateLive.setValue(value);
            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                Log.d("PICKER", "end time " + endTime);

                // Mirror of the start check: vibrates only when the end handle moved alone.
                if (prevStart == binding.picker.getStartTimeMinutes()) {
                    if (prevEnd != binding.picker.getEndTimeMinutes()) {
                        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                        Log.d("VIBRA", "end vibrated ");
                    }
                }
                prevEnd = binding.picker.getEndTimeMinutes();

                SleepScheduleState value = viewModel.sleepScheduleStateLive.getValue();
                if (value != null) {
                    value.endTime = endTime;
                }
                viewModel.sleepScheduleStateLive.setValue(value);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER", "duration " + duration +
                                    " minutes : " + duration.getDurationMinutes() +
                                    " start:" + binding.picker.getStartTimeMinutes() +
                                    " end: " + binding.picker.getEndTimeMinutes());
                if (prevDurationMinutes != duration.getDurationMinutes()) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }

                // Refreshed here too, so the next start or end callback compares against the
                // positions after this change.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();

                // A duration at or above the goal counts as good. With a goal of 480, 480 is good
                // and 479 is bad. Only a crossing recolors the range and starts the flip.
                if (duration.getDurationMinutes() >= sleepGoal) {
                    if (!isGoodSchedule) {
                        binding.picker.setSliderRangeColor(requireContext().getColor(R.color.sleep_schedule_good));
                        binding.ivSleepHourStatus.animate()
                                .rotationX(90)
                                .setDuration(ANIMATION_DURATION)
                                .setListener(animListenerGood);
                        isGoodSchedule = true;
                    }
                } else {
                    if (isGoodSchedule) {
                        binding.picker.setSliderRangeColor(requireContext().getColor(R.color.sleep_schedule_bad));
                        binding.ivSleepHourStatus.animate()
                                .rotationX(90)
                                .setDuration(ANIMATION_DURATION)
                                .setListener(animListenerBad);
                        isGoodSchedule = false;
                    }
                }
            }
        });

        // Blocks the parent scroll view while a finger is down on the picker, so dragging a handle
        // doesn't scroll the page. Returning false still lets the picker handle the touch.
        binding.picker.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            return false;
        });

        // Hours run 0–2. The minute picker holds indexes 0–11, shown in 5-minute steps, so index 9
        // reads "45min".
        binding.npWindDownTimeHours.setMaxValue(2);
        binding.npWindDownTimeMinute.setMaxValue(11);

        binding.npWindDownTimeHours.setFormatter(value -> String.format(Locale.ENGLISH, "%02dhr", value));
        binding.npWindDownTimeMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

        // Drop the input filters of the pickers' inner EditText
        try {
            // Reaches the pickers' private input field by reflection. If the field can't be read,
            // the exception is logged and both pickers keep their default filters.
            Field inputField = NumberPicker.class.getDeclaredField("mInputText");
            inputField.setAccessible(true);
            EditText inputText = (EditText) inputField.get(binding.npWindDownTimeHours);
            if (inputText != null) {
                inputText.setFilters(new InputFilter[]{});
            }
            inputText = (EditText) inputField.get(binding.npWindDownTimeMinute);
            if (inputText != null) {
                inputText.setFilters(new InputFilter[]{});
            }
        } catch (Exception e) {
            Log.d("EXC", e.toString());
        }

        binding.npWindDownTimeHours.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Sends only the part that changed and null for the other.
            viewModel.windDownTimeChanged(newVal, null);
        });

        binding.npWindDownTimeMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Index to minutes: index 6 sends 30.
            viewModel.windDownTimeChanged(null, (newVal * 5));
        });

        binding.tvSave.setOnClickListener(view -> {
            updateSleepSchedule();
        });

        // The binding's first pass sets its own Remove listener, so it runs before this one.
        binding.executePendingBindings();
        binding.tvRemove.setOnClickListener(view -> {
            removeSleepSchedule();
        });

        binding.llGoBack.setOnClickListener(view -> {
            // The overlay is hidden before going back, so it isn't left showing during the
            // transition.
            binding.whiteOverlay.setVisibility(View.GONE);
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        });

        if (bundle != null) {

            sleepGoal = bundle.getInt("sleepGoal", 480);
            schedule = bundle.getParcelable("schedule");
            // Unknown or missing types fall into the all-schedules path, because only
            // "nextSchedule" is checked (ignoring case).
            type = bundle.getString("type", "allSchedules");
            deviceSerialID = bundle.getString("deviceSerialID");
            deviceAddress = bundle.getString("deviceAddress");

            // Any non-null bundle must carry "schedule", because it is read straight away.
            scheduleID = schedule.id;
            // Integer division: a wakeAlarmMinute of 450 gives hour 7.
            int wakeAlarmHour = schedule.wakeAlarmMinute / 60;
            TimeRangePicker.Time windDownTime = new TimeRangePicker.Time(schedule.windDownTime / 60);

            Calendar calendar = Calendar.getInstance();
            // Only the hour and minute of bedTime and awakeTime are kept, read in the default time
            // zone. The date part is dropped.
            calendar.setTime(schedule.bedTime);
            TimeRangePicker.Time bedTime = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            calendar.setTime(schedule.awakeTime);
            TimeRangePicker.Time awakeTime = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

            binding.picker.setStartTime(bedTime);
            binding.picker.setEndTime(awakeTime);

            // windDownTime is split into hours and 5-minute steps. For example, 5400 gives hour 1;
            // 5400 / 60 = 90, 90 % 60 = 30, and 30 / 5 = index 6, shown as "30min".
            binding.npWindDownTimeHours.setValue(schedule.windDownTime / (60 * 60));
            binding.npWindDownTimeMinute.setValue(schedule.windDownTime / 60 % 60 / 5);

            // The indicator is set directly, without animation. isGoodSchedule is seeded so that
            // later callbacks animate only on a real crossing.
            isGoodSchedule = binding.picker.getDurationMinutes() >= sleepGoal;
            binding.picker.setSliderRangeColor(requireContext().getColor((isGoodSchedule) ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad));
            binding.ivSleepHourStatus.setBackgroundResource((isGoodSchedule) ? R.drawable.ic_sleep_schedule_good : R.drawable.ic_sleep_schedule_bad);

            viewModel.sleepScheduleStateLive.setValue(new SleepScheduleState(schedule.daysEnabled,
                    wakeAlarmHour,
                    windDownTime,
                    bedTime,
                    awakeTime,
                    schedule.wakeAlarmStatus,
                    schedule.phoneAlarmStatus)
            );

            // A single occurrence is edited here, so there is nothing to remove.
            if ("nextSchedule".equalsIgnoreCase(type)) {
                binding.tvRemove.setVisibility(View.GONE);
            }

        } else {
            // No arguments means a new schedule with a fresh id; deviceSerialID and deviceAddress
            // stay null. Minute index 6 preselects 30 minutes.
            scheduleID = UUID.randomUUID().toString();
            binding.npWindDownTimeMinute.setValue(6);
        }

        // Runs after deviceSerialID is read from the bundle, so the query uses it.
        observeData();

        // The device map is looked up by the lower-cased address; a screen opened without one has no device.
        bluetoothObject = deviceAddress != null ? BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase()) : null;

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay fades in again on every resume.
        startWhiteShadow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A zero duration makes the alpha jump straight to 0 before the overlay is hidden.
        binding.whiteOverlay.animate()
                .setDuration(0)
                .alpha(0f)
                .start();
        binding.whiteOverlay.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay, waits 200 ms, then fades it to 0.8 over 400 ms, so it is fully dimmed
     * about 600 ms later.
     */
    public void startWhiteShadow() {
        binding.whiteOverlay.setVisibility(View.VISIBLE);
        binding.whiteOverlay.animate()
                .setStartDelay(200)
                .setDuration(400)
                .alpha(0.8f)
                .start();
    }

    private void observeData() {
        roomRepository.getAllSleepSchedules(deviceSerialID).observe(getViewLifecycleOwner(), sleepScheduleEntityList -> {
            // Copying each emission keeps the removals done by save and remove off the list the
            // LiveData delivered.
            oldSchedules = new ArrayList<>(sleepScheduleEntityList);
        });
    }

    public void removeSleepSchedule() {
        if (oldSchedules == null) {
            return;
        }

        SleepScheduleState scheduleState = this.viewModel.sleepScheduleStateLive.getValue();

        if (scheduleState != null) {

            // Built from the current on-screen state with the same id, so the device receives the
            // schedule as displayed.
            SleepScheduleEntity thisSchedule = new SleepScheduleEntity(this.scheduleID,
                    this.deviceSerialID,
                    scheduleState);

            int replaceWithPos = -1;
            // Keeps the last matching index, so at most one entry with this id is dropped before
            // sending.
            for (int i = 0; i < oldSchedules.size(); i++) {
                if (thisSchedule.id.equals(oldSchedules.get(i).id)) {
                    replaceWithPos = i;
                }
            }

            if (replaceWithPos >= 0) {
                oldSchedules.remove(replaceWithPos);
            }

            // Only the two watch types are handled; with no device or another type nothing is
            // sent, but the screen still closes.
            if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                ((MuseHybrid) this.bluetoothObject).setSleepAlarm(oldSchedules, thisSchedule, "REMOVE");
            } else if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                ((MuseGrandeur) this.bluetoothObject).setSleepAlarm(oldSchedules, thisSchedule, "REMOVE");
            }
        }
        navController.popBackStack();
    }

    public void updateSleepSchedule() {

        SleepScheduleState scheduleState = this.viewModel.sleepScheduleStateLive.getValue();

        if (scheduleState == null) {
            navController.popBackStack();
            return;
        }

        if ("nextSchedule".equalsIgnoreCase(type)) {

            // A negative count stops the save and leaves the screen open.
            int timeToNextOccurance = TimeUtils.getDaysToNextOccurance(scheduleState.daysEnabled);
            if (timeToNextOccurance < 0) {
                return;
            }

            // Today at the end (wake) hour and minute, moved forward by the day count; seconds
            // stay at the current time. For example, an end of 07:00 with a count of 2 gives two
            // days from now at 07:00.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, scheduleState.endTime.getHour());
            cal.set(Calendar.MINUTE, scheduleState.endTime.getMinute());
            cal.add(Calendar.DATE, timeToNextOccurance);
            Date nextOccuranceDate = cal.getTime();

            EditedSleepScheduleEntity editedSleepScheduleEntity = new EditedSleepScheduleEntity(this.scheduleID,
                    this.deviceSerialID,
                    scheduleState,
                    nextOccuranceDate);


            // The watch gets the edited entity plus the weekday of that next date.
            if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museHybrid) {

                ((MuseHybrid) this.bluetoothObject).editNextSleepAlarm(editedSleepScheduleEntity,
                        TimeUtils.getDayOfWeekFromDate(nextOccuranceDate));

            } else if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {

                ((MuseGrandeur) this.bluetoothObject).editNextSleepAlarm(editedSleepScheduleEntity,
                        TimeUtils.getDayOfWeekFromDate(nextOccuranceDate));

            }

        } else {

            // The list sent excludes any stored schedule with this id and the schedule itself goes
            // alongside with "ADD", so an edit replaces the old entry and a new id adds one.
            SleepScheduleEntity thisSchedule = new SleepScheduleEntity(this.scheduleID,
                    this.deviceSerialID,
                    scheduleState);

            if (oldSchedules == null) {
                return;
            }

            int replaceWithPos = -1;
            for (int i = 0; i < oldSchedules.size(); i++) {
                if (thisSchedule.id.equals(oldSchedules.get(i).id)) {
                    replaceWithPos = i;
                }
            }

            if (replaceWithPos >= 0) {
                oldSchedules.remove(replaceWithPos);
            }

            if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                ((MuseHybrid) this.bluetoothObject).setSleepAlarm(oldSchedules, thisSchedule, "ADD");
            } else if (this.bluetoothObject != null && this.bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                ((MuseGrandeur) this.bluetoothObject).setSleepAlarm(oldSchedules, thisSchedule, "ADD");
            }
        }
        // The overlay is hidden before popping, as the back button does.
        binding.whiteOverlay.setVisibility(View.GONE);
        navController.popBackStack();
    }
}
