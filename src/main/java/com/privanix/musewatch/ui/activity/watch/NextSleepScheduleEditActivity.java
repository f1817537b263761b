/*
 * Edits one sleep schedule on a clock range picker and sends the result to the watch over
 * Bluetooth. onCreate connects the range picker and the two wind-down number pickers to the view
 * model's SleepScheduleState LiveData. When a "schedule" extra is passed, it seeds them from it
 * and observes the device preference and the stored schedule list through RoomRepository. The
 * picker's duration callback compares the range with sleepGoal and flips a status icon with a half
 * rotation whose end listener swaps the drawable. Saving needs a connected device. The
 * "nextSchedule" type sends a one-off edit of the next alarm; otherwise the whole list, minus the
 * schedule's stale copy, is sent with ADD or REMOVE, which needs oldSchedules to have arrived from
 * Room first.
 */
package com.privanix.musewatch.ui.activity.watch;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.clockrangepicker.TimeRangePicker.Time;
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
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import com.privanix.musewatch.utils.VibrationUtils;

public class NextSleepScheduleEditActivity extends AppCompatActivity {

    FragmentNextSleepScheduleEditBinding binding;

    SleepScheduleEditFragmentViewModel viewModel;
    Animator.AnimatorListener animListenerBad, animListenerGood;

    BluetoothObject bluetoothObject;
    /**
     * True while the picked duration is at least sleepGoal; the duration callback animates only
     * when this flag flips, so repeated callbacks in the same state change nothing.
     */
    boolean isGoodSchedule = true;
    /**
     * Last start and end positions in minutes seen from the picker, used to vibrate only when
     * exactly one handle moved.
     */
    int prevStart, prevEnd;
    int ANIMATION_DURATION = 250;
    int prevDurationMinutes;
    /**
     * Goal in minutes (480 is eight hours). It is overwritten by the "sleepGoal" extra and again
     * whenever the device preference arrives.
     */
    int sleepGoal = 480;
    String type;
    String deviceAddress;
    String deviceSerialID;
    Vibrator mVibrator;
    Handler mHandler;


    SimpleDateFormat sdfHma;
    SleepScheduleEntity schedule;
    /**
     * Either the passed schedule's id or a fresh random UUID; save and remove both match list
     * entries by this id.
     */
    String scheduleID;
    /**
     * Latest schedule list copied from Room; null until the first emission, and save or remove in
     * list mode returns silently until then.
     */
    ArrayList<SleepScheduleEntity> oldSchedules;

    RoomRepository roomRepository;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_next_sleep_schedule_edit);
        viewModel = new ViewModelProvider(this).get(SleepScheduleEditFragmentViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        roomRepository = RoomRepository.getInstance();

        mHandler = new Handler();
        // Runs at the end of the 0 to 90 degree rotation, when the icon is edge-on and unseen. It
        // swaps in the bad drawable, then rotates back to 0 with the listener cleared so this end
        // callback does not fire again for the return turn.
        animListenerBad = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_bad);
                Log.d("AnimEnd", System.currentTimeMillis() + " ");
                binding.ivSleepHourStatus.animate().setListener(null).rotationX(0).setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        // Same two-step flip as the bad listener, ending on the good drawable.
        animListenerGood = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_good);
                Log.d("AnimEnd", System.currentTimeMillis() + " ");
                binding.ivSleepHourStatus.animate().setListener(null).rotationX(0).setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        Bundle bundle = getIntent().getExtras();
        binding.picker.setNestedScrollingEnabled(true);
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {
                Log.d("PICKER", "start time " + startTime);
                // Vibrates only when the start moved and the end did not. Example: start 1380 to
                // 1385 with end still 420 gives a tick, while dragging the whole range moves both
                // and stays silent here.
                if (prevStart != binding.picker.getStartTimeMinutes() && prevEnd == binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "start vibrated ");
                }
                prevStart = binding.picker.getStartTimeMinutes();
                // The state is changed in place and set again so observers are notified; a null
                // state is written back as null.
                SleepScheduleState tempState = viewModel.sleepScheduleStateLive.getValue();
                if (tempState != null) {
                    tempState.startTime = startTime;
                }
                viewModel.sleepScheduleStateLive.setValue(tempState);
            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                Log.d("PICKER", "end time " + endTime);
                if (prevStart == binding.picker.getStartTimeMinutes() && prevEnd != binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "end vibrated ");
                }
                prevEnd = binding.picker.getEndTimeMinutes();
                SleepScheduleState tempState = viewModel.sleepScheduleStateLive.getValue();
                if (tempState != null) {
                    tempState.endTime = endTime;
                }
                viewModel.sleepScheduleStateLive.setValue(tempState);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER", "duration " + duration + " minutes : " + duration.getDurationMinutes() + " start:" + binding.picker.getStartTimeMinutes() + " end: " + binding.picker.getEndTimeMinutes());
                if (prevDurationMinutes != duration.getDurationMinutes()) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }
                // Both remembered positions are refreshed here, so a later start or end callback
                // compares against the positions as of this duration change.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();
                // Example: with sleepGoal 480, a 450-minute range turns the slider to the bad
                // color and starts the flip once; moving on to 500 minutes flips it back to good.
                if (duration.getDurationMinutes() >= sleepGoal) {
                    if (!isGoodSchedule) {
                        binding.picker.setSliderRangeColor(getColor(R.color.sleep_schedule_good));
                        binding.ivSleepHourStatus.animate().rotationX(90).setDuration(ANIMATION_DURATION).setListener(animListenerGood);
                        isGoodSchedule = true;
                    }

                } else {
                    if (isGoodSchedule) {
                        binding.picker.setSliderRangeColor(getColor(R.color.sleep_schedule_bad));
                        binding.ivSleepHourStatus.animate().rotationX(90).setDuration(ANIMATION_DURATION).setListener(animListenerBad);
                        isGoodSchedule = false;
                    }
                }
            }
        });
        // Turns off scrolling of the parent while a finger is down on the picker, so dragging a
        // handle does not scroll the page. Returning false leaves the event to the picker itself.
        binding.picker.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            return false;
        });
        // The hours picker shows 0 to 2. The minute picker holds steps 0 to 11 of five minutes
        // each, so step 6 is shown as "30min".
        binding.npWindDownTimeHours.setMaxValue(2);
        binding.npWindDownTimeMinute.setMaxValue(11);
        binding.npWindDownTimeHours.setFormatter(hours -> String.format(Locale.ENGLISH, "%02dhr", hours));
        binding.npWindDownTimeMinute.setFormatter(step -> String.format(Locale.ENGLISH, "%02dmin", step * 5));
        // Drop the pickers' input filters so the formatted labels are shown in the edit field
        try {
            // Reads the private mInputText field of NumberPicker by reflection; any failure is
            // only logged and the pickers keep their default filters.
            java.lang.reflect.Field F = NumberPicker.class.getDeclaredField("mInputText");
            F.setAccessible(true);

            EditText mInputHour = (EditText) F.get(binding.npWindDownTimeHours);
            if (mInputHour != null) {
                mInputHour.setFilters(new InputFilter[0]);
            }
            EditText mInputMinute = (EditText) F.get(binding.npWindDownTimeMinute);
            if (mInputMinute != null) {
                mInputMinute.setFilters(new InputFilter[0]);
            }
        } catch (Exception e) {
            Log.d("EXC", e.toString());

        }
        // Each picker reports only its own part, passing null for the other; the minute picker
        // converts its step into minutes, so step 3 sends 15.
        binding.npWindDownTimeHours.setOnValueChangedListener((numberPicker, oldVal, newVal) -> viewModel.windDownTimeChanged(newVal, null));
        binding.npWindDownTimeMinute.setOnValueChangedListener((numberPicker, oldVal, newVal) -> viewModel.windDownTimeChanged(null, newVal * 5));
        binding.tvSave.setOnClickListener(view -> {
            updateSleepSchedule();
        });

        binding.llGoBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.clParent.setOnClickListener(view -> {
            onBackPressed();
        });

        // An editing launch; the code reads schedule.id directly, so the bundle must carry a
        // "schedule" parcelable.
        if (bundle != null) {
            sleepGoal = bundle.getInt("sleepGoal", 480);
            schedule = bundle.getParcelable("schedule");
            type = bundle.getString("type", "allSchedules");

            deviceSerialID = bundle.getString("deviceSerialID");
            deviceAddress = bundle.getString("deviceAddress");
            scheduleID = schedule.id;
            // Stored durations are divided by 60 here before use.
            int wakeAlarmMinute = schedule.wakeAlarmMinute / 60;
            Time windDownTime = new Time(schedule.windDownTime / 60);

            // Only the hour and minute of bedTime and awakeTime, in the device's default time
            // zone, reach the picker; the dates themselves are dropped.
            Calendar tempTime = Calendar.getInstance();
            tempTime.setTime(schedule.bedTime);
            Time starTime = new Time(tempTime.get(Calendar.HOUR_OF_DAY), tempTime.get(Calendar.MINUTE));
            tempTime.setTime(schedule.awakeTime);
            Time endTime = new Time(tempTime.get(Calendar.HOUR_OF_DAY), tempTime.get(Calendar.MINUTE));

            binding.picker.setStartTime(starTime);
            binding.picker.setEndTime(endTime);
            // Splits windDownTime across the two pickers. Example: 5400 gives 5400 / 3600 = 1
            // hour, and 5400 / 60 % 60 = 30 minutes, so minute step 6.
            binding.npWindDownTimeHours.setValue(schedule.windDownTime / 3600);
            binding.npWindDownTimeMinute.setValue(schedule.windDownTime / 60 % 60 / 5);

            // Sets the initial color and icon directly, without the flip animation, so opening the
            // screen does not animate.
            isGoodSchedule = binding.picker.getDurationMinutes() >= sleepGoal;
            binding.picker.setSliderRangeColor(getColor(isGoodSchedule ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad));
            binding.ivSleepHourStatus.setBackgroundResource(isGoodSchedule ? R.drawable.ic_sleep_schedule_good : R.drawable.ic_sleep_schedule_bad);

            viewModel.sleepScheduleStateLive.setValue(new SleepScheduleState(schedule.daysEnabled, wakeAlarmMinute, windDownTime, starTime, endTime, schedule.wakeAlarmStatus, schedule.phoneAlarmStatus));
            // A one-off edit of the next alarm cannot remove the schedule, so the remove control
            // is hidden.
            if ("nextSchedule".equalsIgnoreCase(type)) {
                binding.tvRemove.setVisibility(View.GONE);
            }
        } else {
            // A new schedule gets a random id and a default wind-down step of 6, which is 30
            // minutes.
            scheduleID = UUID.randomUUID().toString();
            binding.npWindDownTimeMinute.setValue(6);
        }
        observeData();


        // Looks up the device by lower-cased address. It is null when no address was passed or the
        // device is not in the map, and save and remove then only show the not-connected message.
        bluetoothObject = deviceAddress != null ? BleService.bluetoothObjectHashMap.get(deviceAddress.toLowerCase()) : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dimming overlay fades in again each time the screen resumes.
        startWhiteShadow();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the overlay and replaces the exit transition with a slide down.
        binding.whiteOverlay.setVisibility(View.GONE);
        overridePendingTransition(R.anim.slide_null_anim, R.anim.slide_down);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
        binding.whiteOverlay.setVisibility(View.GONE);
    }

    /**
     * Resets the overlay to transparent, then after a 200 ms delay fades it to 40% over 400 ms.
     */
    public void startWhiteShadow() {
        binding.whiteOverlay.setVisibility(View.VISIBLE);
        binding.whiteOverlay.setAlpha(0f);
        binding.whiteOverlay.animate().setStartDelay(200).setDuration(400).alpha(0.4f).start();

    }


    private void observeData() {
        roomRepository.getDevicePreference(deviceSerialID).observe(this, preferences -> {
            if (preferences != null && preferences.sleepGoal != null && preferences.sleepGoal.get("sleepGoal") != null) {
                // The preference value is divided by 60 before comparison with the picker's
                // minutes, and the color and icon are reset without animation.
                sleepGoal = preferences.sleepGoal.get("sleepGoal").getAsInt() / 60;
                isGoodSchedule = binding.picker.getDurationMinutes() >= sleepGoal;
                binding.picker.setSliderRangeColor(getColor(isGoodSchedule ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad));
                binding.ivSleepHourStatus.setBackgroundResource(isGoodSchedule ? R.drawable.ic_sleep_schedule_good : R.drawable.ic_sleep_schedule_bad);
            }
        });
        roomRepository.getAllSleepSchedules(deviceSerialID).observe(this, sleepScheduleEntities -> {
            // A new list is made so the removals in save and remove do not alter the list held by
            // the LiveData.
            oldSchedules = new ArrayList<>(sleepScheduleEntities);
        });
    }

    /**
     * Builds the entity from the current picker state under scheduleID and drops the list entry
     * with the same id. It then sends REMOVE with the remaining list and that entity. With a null
     * state nothing is sent, but the screen still closes.
     */
    public void removeSleepSchedule() {
        if (oldSchedules == null) {
            return;
        }
        if (bluetoothObject != null && bluetoothObject.isDeviceConnected()) {
            SleepScheduleState currentState = viewModel.sleepScheduleStateLive.getValue();
            if (currentState != null) {
                SleepScheduleEntity currentSchedule = new SleepScheduleEntity(scheduleID, deviceSerialID, currentState);
                int delIndex = -1;
                // The loop keeps the last index whose id matches, so only one entry is removed
                // even if ids repeat.
                for (int i = 0; i < oldSchedules.size(); i++) {
                    if (currentSchedule.id.equals(oldSchedules.get(i).id)) {
                        delIndex = i;
                    }
                }
                if (delIndex >= 0) {
                    oldSchedules.remove(delIndex);
                }
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).setSleepAlarm(oldSchedules, currentSchedule, "REMOVE");
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).setSleepAlarm(oldSchedules, currentSchedule, "REMOVE");
                }
            }
            onBackPressed();
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
        }
    }

    /**
     * Needs a connected device; a null state closes the screen without sending anything.
     */
    public void updateSleepSchedule() {
        if (bluetoothObject != null && bluetoothObject.isDeviceConnected()) {
            SleepScheduleState currentState = viewModel.sleepScheduleStateLive.getValue();
            if (currentState == null) {
                onBackPressed();
                return;
            }
            if ("nextSchedule".equalsIgnoreCase(type)) {
                // Days until the next enabled weekday. A negative result, as when no day is
                // enabled, returns without sending and leaves the screen open.
                int nextOccurDays = TimeUtils.getDaysToNextOccurance(currentState.daysEnabled);
                if (nextOccurDays < 0) {
                    return;
                }
                // Example: endTime 07:00 with nextOccurDays 2 gives today at 07:00 moved two days
                // ahead. That date and its weekday go to the watch as the edited alarm.
                Calendar endTimeCalendar = Calendar.getInstance();
                endTimeCalendar.set(Calendar.HOUR_OF_DAY, currentState.endTime.getHour());
                endTimeCalendar.set(Calendar.MINUTE, currentState.endTime.getMinute());
                endTimeCalendar.add(Calendar.DAY_OF_MONTH, nextOccurDays);
                Date time = endTimeCalendar.getTime();
                EditedSleepScheduleEntity editedSleepScheduleEntity = new EditedSleepScheduleEntity(scheduleID, deviceSerialID, currentState, time);
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).editNextSleepAlarm(editedSleepScheduleEntity, TimeUtils.getDayOfWeekFromDate(time));
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).editNextSleepAlarm(editedSleepScheduleEntity, TimeUtils.getDayOfWeekFromDate(time));
                }
            } else {
                // List mode removes the stale copy with this id, then sends ADD with the rest plus
                // the edited entity. A new schedule's random id matches nothing, so it is simply
                // added.
                if (oldSchedules == null) {
                    return;
                }
                SleepScheduleEntity currentSchedule = new SleepScheduleEntity(scheduleID, deviceSerialID, currentState);
                int delIndex = -1;
                for (int i = 0; i < oldSchedules.size(); i++) {
                    if (currentSchedule.id.equals(oldSchedules.get(i).id)) {
                        delIndex = i;
                    }
                }
                if (delIndex >= 0) {
                    oldSchedules.remove(delIndex);
                }
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).setSleepAlarm(oldSchedules, currentSchedule, "ADD");
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).setSleepAlarm(oldSchedules, currentSchedule, "ADD");
                }
            }
            // Closes only after the command was handed to the device object; the not-connected
            // path keeps the screen open.
            onBackPressed();
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
        }
    }


}
