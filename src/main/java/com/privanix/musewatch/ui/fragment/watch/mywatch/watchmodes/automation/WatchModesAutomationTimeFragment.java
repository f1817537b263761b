/*
 * Lets the user pick a daily time window and repeat days for a stored WatchModeEntity, checks it
 * against the windows of the device's other modes, saves it, and schedules or cancels its
 * reminders. onCreate sets default from and to calendars of 10:00 and 18:00 on a fixed base date.
 * onCreateView reads the arguments, then loadInfo copies any stored window into those calendars
 * and wires the buttons. setupTimePicker binds the number pickers to the same calendars. The Add
 * button turns the calendars and repeat days into one dated window per selected day and compares
 * them with addedAutomations, which a LiveData observer fills. A confirm dialog clears the window
 * back to its empty state.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.automation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.FragmentAutomationTimeWatchmodeBinding;
import com.privanix.musewatch.models.StartDateEndDateTuple;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.ui.activity.watch.mywatch.WatchModesActivity;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.mywatch.WatchModeAutomationTimeViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WatchModesAutomationTimeFragment extends Fragment {
    Context context;
    NavController navController;
    WatchModeAutomationTimeViewModel viewModel;
    RoomRepository roomRepository;
    FragmentAutomationTimeWatchmodeBinding binding;
    /**
     * Only hour, minute and AM_PM ever change on these after onCreate, so they stay on the 1 Jan
     * 2000 base date and carry nothing but a time of day.
     */
    Calendar fromTimeCalendar, toTimeCalendar;
    /**
     * A 12-hour pattern with English markers, lowercased before display, so 18:00 shows as "06:00
     * pm".
     */
    SimpleDateFormat sdfHm;
    WatchModeEntity watchMode;
    /**
     * The value "edit" switches the view model into edit mode.
     */
    String from;
    Vibrator mVibrator;
    /**
     * One list per day index 0 to 6, matching the positions of auto_repeatDays. getAllWatchModes
     * fills it with the stored from and to dates of other auto-time modes.
     */
    ArrayList<ArrayList<StartDateEndDateTuple>> existingDates = new ArrayList<ArrayList<StartDateEndDateTuple>>() {
        {
            for (int i = 0; i < 7; i++) {
                add(new ArrayList<StartDateEndDateTuple>());
            }
        }
    };
    /**
     * Dated windows of the device's other modes, one per selected repeat day, filled by
     * getAllAddedAutomations and read by the Add handler's overlap test.
     */
    public ArrayList<StartDateEndDateTuple> addedAutomations = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity; getAllWatchModes casts it to WatchModesActivity to read the device
        // serial.
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);

        // The base date is fixed so that comparing two Dates here depends only on the time of day.
        // Milliseconds are zeroed so that equal times compare as equal.
        fromTimeCalendar = Calendar.getInstance();
        fromTimeCalendar.set(2000, 0, 1, 10, 0, 0);
        fromTimeCalendar.set(Calendar.MILLISECOND, 0);

        toTimeCalendar = Calendar.getInstance();
        toTimeCalendar.set(2000, 0, 1, 18, 0, 0);
        toTimeCalendar.set(Calendar.MILLISECOND, 0);

        // Locale.ENGLISH keeps the am/pm markers in English whatever the device language is.
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        mVibrator = VibrationUtils.getVibrator(requireContext());

        // The view model is scoped to this fragment, so it lives as long as the fragment does.
        viewModel = new ViewModelProvider(this).get(WatchModeAutomationTimeViewModel.class);
        roomRepository = RoomRepository.getInstance();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAutomationTimeWatchmodeBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The observer is registered before watchMode is read from the arguments, so its callback
        // also handles a null watchMode.
        getAllWatchModes();

        Bundle bundle = getArguments();
        // With no arguments there is no mode to edit, so the fragment pops itself. It returns
        // before loadInfo, which dereferences watchMode.
        if (bundle != null) {
            watchMode = bundle.getParcelable("watch_mode");
            from = bundle.getString("from");
            if (from.equals("edit")) {
                viewModel.isAutomationEdit.postValue(true);
            }
        } else {
            navController.popBackStack();
            return binding.getRoot();
        }
        loadInfo();
        setupTimePicker();

        return binding.getRoot();
    }


    private void loadInfo() {
        // An epoch-0 start marks a mode without automation, which is the value the remove dialog
        // stores. The switch row is then hidden and the calendars keep their 10:00 and 18:00
        // defaults.
        if (watchMode.auto_fromTime.getTime() == 0) {
            binding.llScheduleSwitch.setVisibility(View.GONE);
        } else {
            binding.llScheduleSwitch.setVisibility(View.VISIBLE);
            binding.swAutoTime.setChecked(watchMode.isAutoTime);
            binding.tvAutoFromTime.setText(watchMode.auto_fromTime.toString());
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(watchMode.auto_fromTime);
            Calendar tempToCal = Calendar.getInstance();
            tempToCal.setTime(watchMode.auto_toTime);
            // Only hour and minute are copied, so the calendars stay on the base date. A stored
            // end that was pushed to the next day still gives just its clock time here.
            fromTimeCalendar.set(Calendar.HOUR_OF_DAY, tempCal.get(Calendar.HOUR_OF_DAY));
            fromTimeCalendar.set(Calendar.MINUTE, tempCal.get(Calendar.MINUTE));
            toTimeCalendar.set(Calendar.HOUR_OF_DAY, tempToCal.get(Calendar.HOUR_OF_DAY));
            toTimeCalendar.set(Calendar.MINUTE, tempToCal.get(Calendar.MINUTE));

            ArrayList<Integer> repeat = new ArrayList<>();
            // Repeat days default to seven zeros unless the stored array has exactly seven
            // entries.
            int[] tmpRepeatDays = new int[7];
            if (watchMode != null && watchMode.auto_repeatDays != null && watchMode.auto_repeatDays.length == 7) {
                tmpRepeatDays = watchMode.auto_repeatDays;
            }
            for (int d : tmpRepeatDays) {
                repeat.add(d);
            }
            viewModel.repeatDays.setValue(repeat);
            // getDayColors always returns two lists, so the size check passes. Index 0 holds text
            // colours and index 1 holds backgrounds.
            List<List<?>> lists = getDayColors(repeat);
            if (lists.size() > 1) {
                viewModel.repeatColors.setValue((List<Integer>) lists.get(0));
                viewModel.repeatBackgrounds.setValue((List<Drawable>) lists.get(1));
            }
            viewModel.selectedDayString.setValue(viewModel.getDaysString(repeat));
        }

        // Registers the observer that fills addedAutomations for the Add handler's overlap test.
        getAllAddedAutomations();
        binding.llGoBack.setOnClickListener(view -> navController.popBackStack());
        // Shows the calendar times, which are either the stored values or the defaults.
        binding.tvAutoFromTime.setText(sdfHm.format(fromTimeCalendar.getTime()).toLowerCase());
        binding.tvAutoToTime.setText(sdfHm.format(toTimeCalendar.getTime()).toLowerCase());
        // isChecked mirrors the switch and is only written to the entity when Add is pressed.
        isChecked = watchMode.isAutoTime;
        binding.swAutoTime.setChecked(isChecked);
        // Opening one picker row closes the other, so at most one of them is visible at a time.
        binding.tvAutoFromTime.setOnClickListener(view -> {
            if (binding.llTimepickersFrom.getVisibility() == View.GONE) {
                binding.llTimepickersFrom.setVisibility(View.VISIBLE);
                binding.llTimepickersTo.setVisibility(View.GONE);
            } else {
                binding.llTimepickersFrom.setVisibility(View.GONE);
            }
        });
        binding.tvAutoToTime.setOnClickListener(view -> {
            if (binding.llTimepickersTo.getVisibility() == View.GONE) {
                binding.llTimepickersTo.setVisibility(View.VISIBLE);
                binding.llTimepickersFrom.setVisibility(View.GONE);
            } else {
                binding.llTimepickersTo.setVisibility(View.GONE);
            }
        });

        binding.btAdd.setOnClickListener(view -> {
            Log.d("Clicked", "Click Click");
            watchMode.auto_fromTime = fromTimeCalendar.getTime();
            watchMode.auto_toTime = toTimeCalendar.getTime();
            // An end earlier than the start means the window runs past midnight. For example,
            // 22:00 to 06:00 becomes 1 Jan 22:00 to 2 Jan 06:00. A copy of toTimeCalendar is
            // advanced, so the stored end keeps the extra day while the picker stays on the base day.
            if (watchMode.auto_toTime.compareTo(watchMode.auto_fromTime) < 0) {
                Calendar nextDayCal = (Calendar) toTimeCalendar.clone();
                nextDayCal.add(Calendar.DATE, 1);
                watchMode.auto_toTime = nextDayCal.getTime();
            }

            // If the view model does not hold exactly seven values, the array stays all zero and
            // the sum check below rejects the save.
            int[] repeatDays = new int[7];
            if (viewModel.repeatDays.getValue() != null && viewModel.repeatDays.getValue().size() == 7) {
                for (int i = 0; i < 7; i++) {
                    repeatDays[i] = viewModel.repeatDays.getValue().get(i);
                }
            }
            int sum = 0;
            for (int i = 0; i < 7; i++) {
                sum += repeatDays[i];
            }
            if (sum == 0) {
                MuseBar.showMessage(binding.getRoot(), "Select at least one repeat day");
                return;
            }

            //Checking if any time frame already set after adding
            Calendar tempCal = Calendar.getInstance();
            for (int i = 0; i < 7; i++) {
                Date startDate, endDate;
                // getAllAddedAutomations builds its windows with the same helper, the same day
                // number i+1 and the same next-day rule. Both sides of the comparison are
                // therefore built the same way.
                if (repeatDays[i] == 1) {
                    startDate = TimeUtils.setDateForWatchModeAutomation(watchMode.auto_fromTime, i + 1);
                    endDate = TimeUtils.setDateForWatchModeAutomation(watchMode.auto_toTime, i + 1);
                    // If the mapped start is not before the mapped end, the end moves one day
                    // later, so the window is read as ending on the following day.
                    if (startDate.compareTo(endDate) >= 0) {
                        tempCal.setTime(endDate);
                        tempCal.add(Calendar.DATE, 1);
                        endDate = tempCal.getTime();
                    }

                    for (StartDateEndDateTuple dd : addedAutomations) {
                        // The comparisons are strict, so windows that only touch are accepted. For
                        // example, 10:00 to 12:00 and 12:00 to 14:00 pass. A real overlap such as
                        // 11:00 to 13:00 against 12:00 to 14:00 matches the second condition.
                        if ((dd.startDate.compareTo(startDate) < 0 && dd.endDate.compareTo(startDate) > 0)
                                || (dd.startDate.compareTo(endDate) < 0 && dd.endDate.compareTo(endDate) > 0)
                                || (startDate.compareTo(dd.startDate) < 0 && endDate.compareTo(dd.startDate) > 0)
                                || (startDate.compareTo(dd.endDate) < 0 && endDate.compareTo(dd.endDate) > 0)) {
                            MuseBar.showMessage(binding.getRoot(), "Selected time slot overlapping with existing slots");
                            return;
                        }
                    }
                }
            }
            // The entity is changed and saved only after every check has passed. A rejected
            // attempt returns before this point but has already overwritten auto_fromTime and
            // auto_toTime in memory.
            watchMode.auto_repeatDays = repeatDays;
            watchMode.isAutoTime = isChecked;
            roomRepository.upsertWatchMode(watchMode);
            // An enabled mode with automation on gets its reminders scheduled. Otherwise its
            // reminders are cancelled. An enabled mode with automation off is also passed to
            // toggleWatchMode.
            if (watchMode.enabled && watchMode.isAutoTime) {
                ReminderUtils.setWatchMode(watchMode, true);
            } else {
                if (!watchMode.enabled) {
                    ReminderUtils.disableWatchMode(watchMode);
                } else {
                    ReminderUtils.disableWatchMode(watchMode);
                    roomRepository.toggleWatchMode(watchMode);
                }
            }
            roomRepository.setCurrentMode(watchMode.deviceSerialID);
            // The updated entity goes back to the edit screen as the "watch_mode" argument.
            Bundle bundle = new Bundle();
            bundle.putParcelable("watch_mode", watchMode);
            navController.navigate(R.id.action_watchModeAutomationTimeFragment_to_watchModeEditFragment, bundle);
        });

        binding.swAutoTime.setOnCheckedChangeListener((compoundButton, b) -> {
            // The switch only updates the in-memory flag. Nothing is saved until Add is pressed.
            if (isChecked == b) return;
            isChecked = b;
        });
    }

    /**
     * Unlike getAllWatchModes, this includes modes whether or not isAutoTime is set. It skips the
     * mode being edited, matched by id ignoring case, and any mode without at least seven repeat
     * entries.
     */
    public void getAllAddedAutomations() {
        roomRepository.getAllWatchModes(watchMode.deviceSerialID).observe(getViewLifecycleOwner(), watchModeEntities -> {

            Calendar tempCal = Calendar.getInstance();
            for (WatchModeEntity wm : watchModeEntities) {
                if (wm.auto_repeatDays == null || wm.auto_repeatDays.length < 7) {
                    continue;
                }
                if (!wm.id.equalsIgnoreCase(watchMode.id)) {
                    for (int i = 0; i < 7; i++) {
                        Date startDate, endDate;
                        if (wm.auto_repeatDays[i] == 1) {
                            startDate = TimeUtils.setDateForWatchModeAutomation(wm.auto_fromTime, i + 1);
                            endDate = TimeUtils.setDateForWatchModeAutomation(wm.auto_toTime, i + 1);
                            if (startDate.compareTo(endDate) >= 0) {
                                tempCal.setTime(endDate);
                                tempCal.add(Calendar.DATE, 1);
                                endDate = tempCal.getTime();
                            }

                            // Each selected day of another mode adds one dated window. A mode
                            // repeating on three days adds three entries.
                            addedAutomations.add(new StartDateEndDateTuple(startDate, endDate));
                        }
                    }
                }
            }
        });
    }

    public void setupTimePicker() {
        // The hour runs from 1 to 12 and the am/pm picker from 0 to 1, which matches Calendar.AM =
        // 0 and Calendar.PM = 1. The minute picker keeps NumberPicker's default minimum of 0.
        binding.npReminderHourFrom.setMinValue(1);
        binding.npReminderHourFrom.setMaxValue(12);
        binding.npReminderMinuteFrom.setMaxValue(59);
        binding.npReminderAmFrom.setMaxValue(1);
        binding.npReminderAmFrom.setMinValue(0);

        // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
        // size.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.npReminderHourFrom.setTextSize(60F);
            binding.npReminderMinuteFrom.setTextSize(60F);
            binding.npReminderAmFrom.setTextSize(60F);
        }
        // Pads values to two digits, so 5 shows as "05".
        binding.npReminderHourFrom.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderMinuteFrom.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderAmFrom.setDisplayedValues(new String[]{"am", "pm"});

        //Showing the selected time in the pickers
        binding.npReminderHourFrom.setValue(fromTimeCalendar.get(Calendar.HOUR));
        binding.npReminderMinuteFrom.setValue(fromTimeCalendar.get(Calendar.MINUTE));
        binding.npReminderAmFrom.setValue(fromTimeCalendar.get(Calendar.AM_PM));

        binding.npReminderHourFrom.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Calendar.HOUR runs from 0 to 11, so picker value 12 becomes 0. With pm set, 12 gives
            // noon, and with am it gives midnight.
            fromTimeCalendar.set(Calendar.HOUR, newVal % 12);
            binding.tvAutoFromTime.setText(sdfHm.format(fromTimeCalendar.getTime()).toLowerCase());
            // Each picker step gives a short vibration as feedback.
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npReminderMinuteFrom.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fromTimeCalendar.set(Calendar.MINUTE, newVal);
            binding.tvAutoFromTime.setText(sdfHm.format(fromTimeCalendar.getTime()).toLowerCase());
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npReminderAmFrom.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Changing AM_PM keeps the hour field, so 10 am switched to pm becomes 22:00.
            fromTimeCalendar.set(Calendar.AM_PM, newVal);
            binding.tvAutoFromTime.setText(sdfHm.format(fromTimeCalendar.getTime()).toLowerCase());
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        // The "to" pickers follow the same ranges, formatting and calendar mapping as the "from"
        // pickers above.
        binding.npReminderHourTo.setMinValue(1);
        binding.npReminderHourTo.setMaxValue(12);
        binding.npReminderMinuteTo.setMaxValue(59);
        binding.npReminderAmTo.setMaxValue(1);
        binding.npReminderAmTo.setMinValue(0);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            binding.npReminderHourTo.setTextSize(60F);
            binding.npReminderMinuteTo.setTextSize(60F);
            binding.npReminderAmTo.setTextSize(60F);
        }
        binding.npReminderHourTo.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderMinuteTo.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderAmTo.setDisplayedValues(new String[]{"am", "pm"});

        //Showing the selected time in the pickers
        binding.npReminderHourTo.setValue(toTimeCalendar.get(Calendar.HOUR));
        binding.npReminderMinuteTo.setValue(toTimeCalendar.get(Calendar.MINUTE));
        binding.npReminderAmTo.setValue(toTimeCalendar.get(Calendar.AM_PM));

        binding.npReminderHourTo.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // As with the start hour, 12 maps to Calendar.HOUR 0.
            toTimeCalendar.set(Calendar.HOUR, newVal % 12);
            binding.tvAutoToTime.setText(sdfHm.format(toTimeCalendar.getTime()).toLowerCase());
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npReminderMinuteTo.setOnValueChangedListener((picker, oldVal, newVal) -> {
            toTimeCalendar.set(Calendar.MINUTE, newVal);
            binding.tvAutoToTime.setText(sdfHm.format(toTimeCalendar.getTime()).toLowerCase());
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npReminderAmTo.setOnValueChangedListener((picker, oldVal, newVal) -> {
            toTimeCalendar.set(Calendar.AM_PM, newVal);
            binding.tvAutoToTime.setText(sdfHm.format(toTimeCalendar.getTime()).toLowerCase());
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
    }


    /**
     * Builds two parallel lists with one entry per day. A value of 1 gives the yellow colour and
     * the selected background, and any other value gives the dark grey colour and the unselected
     * background. For example, [1,0,…] gives yellow then grey.
     */
    private List<List<?>> getDayColors(List<Integer> days) {
        List<List<?>> lists = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Drawable> backgrounds = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i) == 1) {
                colors.add(requireContext().getColor(R.color.yellow));
                backgrounds.add(requireContext().getDrawable(R.drawable.custom_week_days_selected));
            } else {
                colors.add(requireContext().getColor(R.color.grey_dark));
                backgrounds.add(requireContext().getDrawable(R.drawable.custom_week_days_unselected));
            }
        }
        lists.add(colors);
        lists.add(backgrounds);
        return lists;
    }

    /**
     * Defaults to true until loadInfo replaces it with the entity's isAutoTime.
     */
    boolean isChecked = true;

    /**
     * Reads the device serial from the host activity and includes only modes that have isAutoTime
     * set and a repeat-day array. The raw stored from and to dates are kept as they are and are
     * not remapped per day.
     */
    void getAllWatchModes() {
        roomRepository.getAllWatchModes(((WatchModesActivity) context).deviceSerialID).observe(getViewLifecycleOwner(), watchModeEntities -> {
            if (watchModeEntities == null)
                return;
            for (WatchModeEntity wm : watchModeEntities) {
                if (!wm.isAutoTime || wm.auto_repeatDays == null) {
                    continue;
                }
                // If the callback runs while watchMode is still null, no mode is excluded.
                if (watchMode == null || !wm.id.equalsIgnoreCase(watchMode.id)) {
                    for (int i = 0; i < wm.auto_repeatDays.length; i++) {
                        if (wm.auto_repeatDays[i] == 1) {
                            StartDateEndDateTuple tuple = new StartDateEndDateTuple(wm.auto_fromTime, wm.auto_toTime);
                            existingDates.get(i).add(tuple);

                        }
                    }
                }
            }
        });
    }

    public void removeTimeAutomation() {
        showRemoveItemDialog();
    }

    /**
     * The show listener sets this flag and the dismiss listener clears it, so a second tap cannot
     * stack another dialog on top of a visible one.
     */
    boolean isDialogShow = false;

    /**
     * The dialog is full width, anchored to the bottom and not cancelable. Only Deny or Yes can
     * close it.
     */
    private void showRemoveItemDialog() {
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding removeBinding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(removeBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(false);

        removeBinding.tvDeny.setOnClickListener(v -> {
            dialog.dismiss();
        });
        removeBinding.tvYes.setOnClickListener(v -> {
            // A pending-intent id of 0 means nothing is scheduled, so only positive ids are
            // cancelled. Both ids are reset to 0 below.
            if (watchMode.auto_fromTime_pending_intent_id > 0) ReminderUtils.cancelPendingIntent(watchMode.auto_fromTime_pending_intent_id);
            if (watchMode.auto_toTime_pending_intent_id > 0) ReminderUtils.cancelPendingIntent(watchMode.auto_toTime_pending_intent_id);
            // Puts the entity back into the no-automation state. The epoch-0 start is what
            // loadInfo checks to hide the schedule row.
            watchMode.auto_repeatDays = null;
            watchMode.isAutoTime = false;
            watchMode.auto_fromTime = new Date(0);
            watchMode.auto_fromTime_pending_intent_id = 0;
            watchMode.auto_toTime = new Date(0);
            watchMode.auto_toTime_pending_intent_id = 0;
            // The cleared entity is saved and then passed to the edit screen before the dialog is
            // dismissed.
            roomRepository.upsertWatchMode(watchMode);
            Bundle bee = new Bundle();
            bee.putParcelable("watch_mode", watchMode);
            navController.navigate(R.id.action_watchModeAutomationTimeFragment_to_watchModeEditFragment, bee);
            dialog.dismiss();
        });

        // Fades the white overlay in over 400 ms behind the dialog.
        dialog.setOnShowListener(dialog1 -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            binding.whiteOverlay.animate().setDuration(400).alpha(1F).start();
        });

        dialog.setOnDismissListener(dialog1 -> {
            // Hides the overlay at once on dismiss by using a zero-length animation.
            binding.whiteOverlay.animate().setDuration(0).alpha(0F).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

}
