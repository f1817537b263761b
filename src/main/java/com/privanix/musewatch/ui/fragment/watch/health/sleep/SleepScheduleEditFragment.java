/*
 * Edits or removes one sleep schedule and sends the result to the connected watch. onCreateView
 * fills a TimeRangePicker and two NumberPickers from the "schedule" argument, or gives a new
 * random id when there are no arguments. Picker callbacks write the start time and end time into
 * viewModel.sleepScheduleStateLive, and number picker changes go to viewModel.windDownTimeChanged.
 * Duration changes recolour the slider and flip a status icon depending on whether the range
 * reaches sleepGoal. Save and remove build a SleepScheduleEntity from that state and send it, with
 * the activity's other schedules, to a MuseHybrid or MuseGrandeur; the "nextSchedule" type instead
 * edits only the next occurrence.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.FragmentSleepScheduleEditBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScheduleEditFragmentViewModel;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import com.privanix.musewatch.utils.VibrationUtils;

public class SleepScheduleEditFragment extends Fragment {

    /**
     * Last seen picker start and end in minutes. A vibration fires only when one handle moved
     * while the other stayed put: with prevStart 1380 and prevEnd 420, a start of 1385 with the
     * end still at 420 buzzes on the start callback.
     */
    int prevStart, prevEnd, prevDurationMinutes;
    Vibrator mVibrator;
    Animator.AnimatorListener animListenerBad, animListenerGood;
    /**
     * Tracks which status icon is showing, so the flip animation runs only when the duration
     * crosses the goal and not on every change.
     */
    boolean isGoodSchedule = true;

    FragmentSleepScheduleEditBinding binding;
    SleepScheduleEditFragmentViewModel viewModel;
    NavController navController;
    SleepScheduleEntity schedule;
    String type, scheduleID;
    Handler mHandler;
    /**
     * Milliseconds for each half of the icon flip: 250 ms to turn edge-on at 90°, then 250 ms back
     * to 0 after the drawable swap, 500 ms in all.
     */
    int ANIMATION_DURATION = 250;
    SimpleDateFormat sdfHma;
    int sleepGoal = 480;
    boolean isDialogShow = false;

    public SleepScheduleEditFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(SleepScheduleEditFragmentViewModel.class);

        mVibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

        // Created in onCreate, so it posts to the main thread's looper; onDestroy clears its
        // pending callbacks.
        mHandler = new Handler();

        animListenerBad = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.d("AnimStart", System.currentTimeMillis() + " ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // ViewPropertyAnimator keeps its listener for later animations, so it is removed
                // here and set to null below; otherwise the return rotation would end in this
                // callback again and loop.
                animation.removeListener(this);
                // The drawable is swapped while the icon is turned edge-on at 90°, so the change
                // is hidden mid-flip.
                binding.ivSleepHourStatus.setBackgroundResource(R.drawable.ic_sleep_schedule_bad);
                Log.d("AnimEnd", System.currentTimeMillis() + " ");
                binding.ivSleepHourStatus.animate()
                        .setListener(null)
                        .rotationX(0)
                        .setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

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
                binding.ivSleepHourStatus.animate()
                        .setListener(null)
                        .rotationX(0)
                        .setDuration(ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSleepScheduleEditBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Gives the layout's bindings access to this fragment's public methods and to the view
        // model.
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        Bundle bundle = getArguments();

        binding.picker.setNestedScrollingEnabled(true);
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {
                Log.d("PICKER", "start time " + startTime);

                // When both handles move together the end has also changed, so dragging the whole
                // range does not buzz here.
                if (prevStart != binding.picker.getStartTimeMinutes() && prevEnd == binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "start vibrated ");
                }
                prevStart = binding.picker.getStartTimeMinutes();

                // The state object is changed in place and then set again so that observers are
                // notified; if there is no state yet, null is set again and nothing is stored.
                SleepScheduleState state = viewModel.sleepScheduleStateLive.getValue();
                if (state != null) {
                    state.startTime = startTime;
                }
                viewModel.sleepScheduleStateLive.setValue(state);
            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                Log.d("PICKER", "end time " + endTime);

                if (prevStart == binding.picker.getStartTimeMinutes() && prevEnd != binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "end vibrated ");
                }
                prevEnd = binding.picker.getEndTimeMinutes();

                SleepScheduleState state = viewModel.sleepScheduleStateLive.getValue();
                if (state != null) {
                    state.endTime = endTime;
                }
                viewModel.sleepScheduleStateLive.setValue(state);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER", "duration " + duration + " minutes : " + duration.getDurationMinutes() + " start:" + binding.picker.getStartTimeMinutes() + " end: " + binding.picker.getEndTimeMinutes());

                // Whatever the duration did, both previous handle positions are synced here so the
                // next start or end callback compares against fresh values.
                if (prevDurationMinutes != duration.getDurationMinutes()) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();

                // The threshold is inclusive: with a goal of 480, a 480-minute range counts as
                // good and 479 as bad. Moving from 470 to 490 flips to good once; 490 to 500 does
                // nothing.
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
        // The parent scroll view stops scrolling while a finger is down on the picker, so a drag
        // moves the handles instead of the page. Returning false leaves the touch to the picker
        // itself.
        binding.picker.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            return false;
        });

        // Hours range from 0 to 2. The minute picker holds an index from 0 to 11 in 5-minute
        // steps, shown as 00min to 55min.
        binding.npWindDownTimeHours.setMaxValue(2);
        binding.npWindDownTimeMinute.setMaxValue(11);

        binding.npWindDownTimeHours.setFormatter(value -> String.format(Locale.ENGLISH, "%02dhr", value));
        binding.npWindDownTimeMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

        // Reads NumberPicker's private "mInputText" field by reflection and clears the input
        // filters on both pickers' text fields. Any failure, such as a missing field or denied
        // access, is only logged, and the pickers keep their default filters.
        try {
            Field f = NumberPicker.class.getDeclaredField("mInputText");
            f.setAccessible(true);
            EditText inputText = (EditText) f.get(binding.npWindDownTimeHours);
            if (inputText != null) {
                inputText.setFilters(new InputFilter[0]);
            }
            inputText = (EditText) f.get(binding.npWindDownTimeMinute);
            if (inputText != null) {
                inputText.setFilters(new InputFilter[0]);
            }
        } catch (Exception ignored) {
            Log.d("EXC", ignored.toString());
        }

        // Each picker reports only its own part and passes null for the other. The minute index is
        // turned back into minutes, so index 6 becomes 30.
        binding.npWindDownTimeHours.setOnValueChangedListener((picker, oldVal, newVal) -> viewModel.windDownTimeChanged(newVal, null));
        binding.npWindDownTimeMinute.setOnValueChangedListener((picker, oldVal, newVal) -> viewModel.windDownTimeChanged(null, newVal * 5));

        binding.tvSave.setOnClickListener(v -> updateSleepSchedule());
        binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // Whenever arguments exist, a "schedule" parcelable is required, because schedule.id is
        // read straight away.
        if (bundle != null) {
            sleepGoal = bundle.getInt("sleepGoal", 480);
            schedule = bundle.getParcelable("schedule");
            type = bundle.getString("type", "allSchedules");
            scheduleID = schedule.id;
            // Whole hours of the wake alarm minute, for example 90 becomes 1.
            int wakeAlarmHour = schedule.wakeAlarmMinute / 60;
            TimeRangePicker.Time wind = new TimeRangePicker.Time(schedule.windDownTime / 60);
            Calendar calendar = Calendar.getInstance();
            // Only the hour and minute of the bed time and awake time are used; their date parts
            // are dropped.
            calendar.setTime(schedule.bedTime);
            TimeRangePicker.Time start = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            calendar.setTime(schedule.awakeTime);
            TimeRangePicker.Time end = new TimeRangePicker.Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

            binding.picker.setStartTime(start);
            binding.picker.setEndTime(end);
            // windDownTime is split into whole hours and a 5-minute index: 5400 gives 1 hour and
            // (90 % 60) / 5 = index 6, shown as "30min".
            binding.npWindDownTimeHours.setValue(schedule.windDownTime / 3600);
            binding.npWindDownTimeMinute.setValue((schedule.windDownTime / 60) % 60 / 5);
            // The initial good or bad state is set from the loaded range before any duration
            // change, so the first crossing animates in the right direction.
            isGoodSchedule = binding.picker.getDurationMinutes() >= sleepGoal;

            binding.picker.setSliderRangeColor(requireContext().getColor(isGoodSchedule ? R.color.sleep_schedule_good : R.color.sleep_schedule_bad));
            binding.ivSleepHourStatus.setBackgroundResource(isGoodSchedule ? R.drawable.ic_sleep_schedule_good : R.drawable.ic_sleep_schedule_bad);

            // Seeds the shared state from the loaded schedule; the picker and number picker
            // callbacks update it after this.
            viewModel.sleepScheduleStateLive.setValue(new SleepScheduleState(schedule.daysEnabled, wakeAlarmHour, wind, start, end, schedule.wakeAlarmStatus, schedule.phoneAlarmStatus));

            // For a "nextSchedule" edit the remove control is hidden, and saving takes the
            // edit-next-occurrence branch.
            if ("nextSchedule".equalsIgnoreCase(type)) {
                binding.tvRemove.setVisibility(View.GONE);
            }
        } else {
            // A new schedule gets a random id, and wind-down starts at index 6, which is 30
            // minutes. Nothing here seeds sleepScheduleStateLive, so if it stays null, saving just
            // pops back.
            scheduleID = UUID.randomUUID().toString();
            binding.npWindDownTimeMinute.setValue(6);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        startWhiteShadow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending shadow posts are dropped so makeWhiteShadow cannot run after destroy, and then
        // the activity's shadow is removed.
        mHandler.removeCallbacksAndMessages(null);
        ((SleepStatsActivity) requireActivity()).removeWhiteShadow();
    }

    //region Shadow
    public void startWhiteShadow() {
        // The white shadow is drawn on the activity after a 200 ms delay.
        mHandler.postDelayed(() -> ((SleepStatsActivity) requireActivity()).makeWhiteShadow(), 200);
    }

    private void showRemoveItemDialog() {
        // A full-width dialog pinned to the bottom with a transparent background. It cannot be
        // cancelled, so only the two buttons close it.
        Dialog dialog = new Dialog(requireContext(), R.style.DialogSlideAnim);
        // This local binding shadows the field; the show and dismiss listeners use this.binding to
        // reach the fragment's overlay.
        BottomDialogConfirmDeleteBinding binding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        binding.tvDeny.setOnClickListener(v -> dialog.dismiss());

        binding.tvYes.setOnClickListener(v -> {
            SleepScheduleState sleepScheduleState = viewModel.sleepScheduleStateLive.getValue();

            if (sleepScheduleState != null) {
                // The removed entity is rebuilt from the current state under scheduleID. The list
                // sent alongside it is the activity's schedules minus the entry with that id, and
                // if ids repeat only the last match is dropped. requireNonNull throws if the
                // activity's list has no value.
                SleepScheduleEntity scheduleEntity = new SleepScheduleEntity(scheduleID, ((SleepStatsActivity) requireActivity()).deviceSerialID, sleepScheduleState);

                ArrayList<SleepScheduleEntity> alarms = new ArrayList<>(Objects.requireNonNull(((SleepStatsActivity) requireActivity()).viewModel.sleepSchedules.getValue()));

                int positionToRemove = -1;

                for (int i = 0; i < alarms.size(); i++) {
                    if (scheduleEntity.id.equals(alarms.get(i).id)) {
                        positionToRemove = i;
                    }
                }
                if (positionToRemove >= 0) {
                    alarms.remove(positionToRemove);
                }

                // Only the two device types below get a command; any other type sends nothing, but
                // the screen still pops back.
                BluetoothObject bluetoothObject = ((SleepStatsActivity) requireContext()).bluetoothObject;
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).setSleepAlarm(alarms, scheduleEntity, "REMOVE");
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).setSleepAlarm(alarms, scheduleEntity, "REMOVE");
                }
            }
            // The screen pops back even when there is no state and nothing was sent.
            navController.popBackStack();
            dialog.dismiss();
        });

        // The overlay fades in over 400 ms when the dialog shows and snaps back to hidden on
        // dismiss. isDialogShow keeps a second tap from stacking another dialog.
        dialog.setOnShowListener(dialog1 -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        if (!isDialogShow) {
            dialog.show();
        }
    }
    //endregion

    //region Actions
    public void removeSleepSchedule() {
        // Removal needs a connected device; otherwise only a message is shown and no dialog opens.
        if (((SleepStatsActivity) requireContext()).bluetoothObject != null && ((SleepStatsActivity) requireContext()).bluetoothObject.isDeviceConnected()) {
            showRemoveItemDialog();
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
        }
    }

    public void updateSleepSchedule() {

        if (((SleepStatsActivity) requireContext()).bluetoothObject != null && ((SleepStatsActivity) requireContext()).bluetoothObject.isDeviceConnected()) {
            SleepScheduleState sleepScheduleState = viewModel.sleepScheduleStateLive.getValue();

            if (sleepScheduleState == null) {
                navController.popBackStack();
                return;
            }

            if ("nextSchedule".equalsIgnoreCase(type)) {
                //get days until next occurance
                int days = TimeUtils.getDaysToNextOccurance(sleepScheduleState.daysEnabled);
                if (days < 0)
                    return;

                // The trigger is the wake (end) time plus the day offset, counted from now: with 2
                // days and an end of 07:00, it lands two days from today at 07:00. Seconds and
                // milliseconds are kept from the current time.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, sleepScheduleState.endTime.getHour());
                cal.set(Calendar.MINUTE, sleepScheduleState.endTime.getMinute());
                cal.add(Calendar.DAY_OF_MONTH, days);
                Date triggered = cal.getTime();

                // The edited entity carries the trigger date, and its weekday is sent to the
                // device with it.
                EditedSleepScheduleEntity schedule = new EditedSleepScheduleEntity(scheduleID, ((SleepStatsActivity) requireActivity()).deviceSerialID, sleepScheduleState, triggered);

                BluetoothObject bluetoothObject = ((SleepStatsActivity) requireContext()).bluetoothObject;

                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).editNextSleepAlarm(schedule, TimeUtils.getDayOfWeekFromDate(triggered));
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).editNextSleepAlarm(schedule, TimeUtils.getDayOfWeekFromDate(triggered));
                }
            } else {
                // Same as removal but with "EDIT": the stored entry with this id is left out of
                // the list and the new entity goes separately. For a new schedule no id matches,
                // so the list is unchanged.
                SleepScheduleEntity scheduleEntity = new SleepScheduleEntity(scheduleID, ((SleepStatsActivity) requireActivity()).deviceSerialID, sleepScheduleState);

                ArrayList<SleepScheduleEntity> alarms = new ArrayList<>(Objects.requireNonNull(((SleepStatsActivity) requireActivity()).viewModel.sleepSchedules.getValue()));

                int positionToRemove = -1;

                for (int i = 0; i < alarms.size(); i++) {
                    if (scheduleEntity.id.equals(alarms.get(i).id)) {
                        positionToRemove = i;
                    }
                }
                if (positionToRemove >= 0) {
                    alarms.remove(positionToRemove);
                }

                BluetoothObject bluetoothObject = ((SleepStatsActivity) requireContext()).bluetoothObject;
                if (bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                    ((MuseHybrid) bluetoothObject).setSleepAlarm(alarms, scheduleEntity, "EDIT");
                } else if (bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                    ((MuseGrandeur) bluetoothObject).setSleepAlarm(alarms, scheduleEntity, "EDIT");
                }
            }
            // Pops back after any branch that reaches here, whether or not a device command was
            // sent.
            navController.popBackStack();
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
        }
    }

    //endregion

}
