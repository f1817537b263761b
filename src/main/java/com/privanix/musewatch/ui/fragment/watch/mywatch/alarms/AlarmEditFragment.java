/*
 * Lets the user create or edit one watch alarm, then save it to the connected device or delete it.
 * onCreate reads the "action", "alarm" and "from" arguments, and for "add" with no alarm it builds
 * a default one. onCreateView splits the alarm time into the hr, minute and am_pm strings, which
 * the three number pickers keep current, and wires the buttons. Save rebuilds an AlarmInfo from
 * those strings and from view-model values, drops any entry with the same ID from the activity's
 * alarm list, and passes both lists to the device object chosen by device type. The repeat dialog
 * writes the repeat type and a seven-slot day array into the view model, and Save reads both.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.alarms;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomDialogAlarmRepeatModesBinding;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.FragmentAlarmEditBinding;
import com.privanix.musewatch.enums.AlarmTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.RepeatHeads;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.ui.activity.watch.mywatch.AlarmsActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.watchSetup.alarms.EditAlarmViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

public class AlarmEditFragment extends Fragment {
    EditAlarmViewModel viewModel;

    Context context;

    /**
     * Holds only the repeat-mode dialog; showRemoveItemDialog builds its own local dialog under
     * the same name.
     */
    Dialog timeSlotDialog;
    /**
     * The alarm on screen, either parceled in or built by initializeAlarm; Save keeps only its ID
     * and pending-intent ID, and removeAlarm sends this object itself.
     */
    AlarmInfo alarm;
    /**
     * Reused for several purposes: first the default time in initializeAlarm, then the loaded
     * alarm time in onCreateView, and on Save a fresh instance replaces it.
     */
    Calendar cal;
    /**
     * hr and minute are parsed back with Integer.parseInt, so they must hold digits; the picker
     * listeners zero-pad them, so 7 becomes "07". Any am_pm other than "am" is treated as PM on
     * Save.
     */
    String hr, minute, am_pm, action, from;
    Vibrator vibrator;
    NavController navController;
    /**
     * Set in each dialog's show listener and cleared in its dismiss listener, so a second tap
     * cannot open the same dialog twice.
     */
    boolean isActionDialogShow = false;
    boolean isDialogShow = false;
    FragmentAlarmEditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        cal = Calendar.getInstance();

        // onCreateView dereferences action and alarm without checks, so the fragment must be
        // opened with these arguments.
        Bundle getArgs = getArguments();
        if (getArgs != null) {
            action = getArgs.getString("action");
            alarm = getArgs.getParcelable("alarm");
            from = getArgs.getString("from");
            // Obtained only when arguments exist; every picker change calls it.
            vibrator = VibrationUtils.getVibrator(requireActivity());

            // An edit keeps the parceled alarm; only an "add" with no alarm gets a generated
            // default.
            if (action.equalsIgnoreCase("add")){
                if (alarm == null) {
                    initializeAlarm();
                }
            }
        }
    }

    /**
     * Keeps the time of day from cal, which is still "now", moves the date to 1 Jan 2000 and
     * clears seconds and milliseconds. For example, 14:37:52 becomes 2000-01-01 14:38:00. The host
     * activity must be AlarmsActivity with a non-null bluetoothObject.
     */
    void initializeAlarm(){
        alarm = new AlarmInfo();
        cal.set(Calendar.YEAR,2000);
        cal.set(Calendar.MONTH,0);
        cal.set(Calendar.DATE,1);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        // add carries into larger fields, so 23:59 rolls over to 2000-01-02 00:00.
        cal.add(Calendar.MINUTE,1);
        alarm.setAlarmTime(cal.getTime());
        alarm.setRepeatType(RepeatHeads.ONCE.name());
        alarm.setAlarmID(UUID.randomUUID().toString());
        alarm.setDeviceSerialID(((AlarmsActivity) context).bluetoothObject.getDeviceSerialID());
        alarm.setTimezone(cal.getTimeZone().getID());
        alarm.setAlarmType(AlarmTypes.OTHERS.toString());
        alarm.setAlarmStatus("ON");
        // Index 0 is Sunday and 6 is Saturday, the same order toggleSelection and the Save switch
        // use; all zeros fits the ONCE type.
        alarm.setDaysEnabled(new int[]{0, 0, 0, 0, 0, 0, 0});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlarmEditBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(this).get(EditAlarmViewModel.class);
        binding.setViewModel(viewModel);

        // HOUR is on a 0-11 clock, so 19:05 gives hr "7", minute "5" and "pm", unpadded until a
        // picker changes. Noon and midnight give hr "0", which lies outside the hour picker's 1-12
        // range.
        Date timeToShow = alarm.getAlarmTime();
        cal.setTime(timeToShow);
        hr = String.valueOf(cal.get(Calendar.HOUR));
        minute = String.valueOf(cal.get(Calendar.MINUTE));
        am_pm = (cal.get(Calendar.AM_PM) == Calendar.AM) ? "am" : "pm";
        // The label, repeat type and day array are copied into the view model because Save and the
        // repeat dialog read them from there.
        viewModel.setSelectedLabel(alarm.getAlarmLabel());
        binding.tvAlarmLabel.setText(alarm.getAlarmLabel());
        viewModel.setSelectedRepeatType(alarm.getRepeatType());
        viewModel.setCustomDaysSelected(alarm.getDaysEnabled());

        if (action.equalsIgnoreCase("add")) {
            binding.tvTitle.setText(R.string.add_alarm_text);
            binding.btRemove.setVisibility(View.GONE);
        }

        // When opened from "homeFragment", cancel goes back through the activity's back dispatcher
        // instead of popping the navigation stack.
        binding.llCancel.setOnClickListener(v -> {
            if("homeFragment".equalsIgnoreCase(from)){
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            navController.popBackStack();
        });

        binding.tvReminderRepeat.setOnClickListener(view -> {
            if (!isActionDialogShow)
                showAlarmRepeatDialog();
        });

        binding.btRemove.setOnClickListener(view -> {
            // Removal is offered only while the device object exists and reports a connection.
            if ((((AlarmsActivity) context).bluetoothObject != null) && (((AlarmsActivity) context).bluetoothObject.isDeviceConnected())) {
                showRemoveItemDialog();
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        });

        binding.btSave.setOnClickListener(v -> {
            if ((((AlarmsActivity) context).bluetoothObject != null) && (((AlarmsActivity) context).bluetoothObject.isDeviceConnected())) {
                // Save reads the label from the view model, so the typed text is pushed there
                // first.
                viewModel.setSelectedLabel(binding.tvAlarmLabel.getText().toString());

                // Only the ID and pending-intent ID come from the original alarm; every other
                // field is rebuilt from the screen state.
                AlarmInfo editedAlarm = new AlarmInfo();
                editedAlarm.setAlarmID(alarm.getAlarmID());
                // The date fields are then overwritten, so each saved time sits on 1 Jan 2000 in
                // the default time zone, as in initializeAlarm.
                cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, 2000);
                cal.set(Calendar.MONTH, 0);
                cal.set(Calendar.DATE, 1);
                // HOUR (12-hour) and AM_PM are only combined when getTime() runs, so the order of
                // these set calls doesn't matter. For example, hr "07", minute "30" and pm give
                // 19:30 on 2000-01-01. HOUR runs 0-11, so the picker's 12 is set as 0.
                cal.set(Calendar.HOUR, Integer.parseInt(hr) % 12);
                // parseInt accepts the padded form, so "05" sets minute 5.
                cal.set(Calendar.MINUTE, Integer.parseInt(minute));
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.set(Calendar.AM_PM, !"am".equals(am_pm) ? Calendar.PM : Calendar.AM);
                editedAlarm.setAlarmTime(cal.getTime());
                // Upper-casing with Locale.ROOT turns "Weekdays" into "WEEKDAYS" on any device
                // locale, so it matches the switch labels. setupTimePicker sets "Once" when the
                // type is null, so requireNonNull sees a value here.
                editedAlarm.setRepeatType(Objects.requireNonNull(viewModel.selectedRepeatType.getValue()).toUpperCase(Locale.ROOT));
                editedAlarm.setDeviceSerialID(((AlarmsActivity) context).bluetoothObject.getDeviceSerialID());
                editedAlarm.setAlarmLabel(viewModel.selectedLabel.getValue());
                editedAlarm.setTimezone(cal.getTimeZone().getID());
                editedAlarm.setAlarmType("Normal");
                editedAlarm.setAlarmStatus("ON");
                editedAlarm.setPendingIntentId(alarm.getPendingIntentId());

                // The default branch covers ONCE and any unlisted type. WEEKDAYS sets indices 1-5
                // (Monday to Friday), and WEEKENDS sets 0 and 6. CUSTOM stores the view model's
                // array itself, not a copy.
                switch (editedAlarm.getRepeatType()) {
                    default:
                        editedAlarm.setDaysEnabled(new int[]{0, 0, 0, 0, 0, 0, 0});
                        break;
                    case "DAILY":
                        editedAlarm.setDaysEnabled(new int[]{1, 1, 1, 1, 1, 1, 1});
                        break;
                    case "WEEKDAYS":
                        editedAlarm.setDaysEnabled(new int[]{0, 1, 1, 1, 1, 1, 0});
                        break;
                    case "WEEKENDS":
                        editedAlarm.setDaysEnabled(new int[]{1, 0, 0, 0, 0, 0, 1});
                        break;
                    case "CUSTOM":
                        editedAlarm.setDaysEnabled(viewModel.customDaysSelected);
                        break;
                }

                List<AlarmInfo> updateList = new ArrayList<>();
                updateList.add(editedAlarm);
                // The activity's current alarm list; when its value is null, nothing is sent and
                // the screen stays open.
                List<AlarmInfo> alarmInfoList = ((AlarmsActivity) context).alarms.getValue();
                if (alarmInfoList != null) {
                    if (updateList.isEmpty()) {
                        return;
                    }
                    // Every existing entry with the edited alarm's ID is collected, duplicates
                    // included, then removed. alarmInfoList then holds the other alarms, and
                    // updateList the edited one. For a new alarm nothing matches and nothing is
                    // removed. removeAll changes the list object the LiveData holds.
                    List<AlarmInfo> toDeleteList = new ArrayList<>();
                    for (AlarmInfo alarm2Update : updateList) {
                        for (AlarmInfo existingAlarm : alarmInfoList) {
                            if (alarm2Update.getAlarmID().equals(existingAlarm.getAlarmID())) {
                                toDeleteList.add(existingAlarm);
                            }
                        }
                    }
                    alarmInfoList.removeAll(toDeleteList);
                    // The send is picked by device type; for any other type nothing is sent, but
                    // the screen still goes back.
                    if (((AlarmsActivity) context).bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
                        ((MuseHybrid) ((AlarmsActivity) context).bluetoothObject).setAlarm(alarmInfoList, updateList, "UPDATE");
                    } else if (((AlarmsActivity) context).bluetoothObject.getDeviceType() == DeviceType.museGrandeur) {
                        ((MuseGrandeur) ((AlarmsActivity) context).bluetoothObject).setAlarm(alarmInfoList, updateList, "UPDATE");
                    }
                    updateList.clear();
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            }
        });

        setupTimePicker();
        return binding.getRoot();
    }

    /**
     * Runs at the end of onCreateView, after hr, minute and am_pm have been taken from the alarm.
     * The hour picker spans 1-12, the minute picker 0-59, and the am/pm picker shows index 0 as
     * "am" and 1 as "pm".
     */
    public void setupTimePicker() {
        binding.npReminderHour.setMinValue(1);
        binding.npReminderHour.setMaxValue(12);
        binding.npReminderMinute.setMaxValue(59);
        binding.npReminderAm.setMaxValue(1);
        binding.npReminderAm.setMinValue(0);

        // NumberPicker.setTextSize exists only from API 29 on, so older devices keep the default
        // size.
        if (Build.VERSION.SDK_INT >= 29) {
            binding.npReminderHour.setTextSize(60);
            binding.npReminderMinute.setTextSize(60);
            binding.npReminderAm.setTextSize(60);
        }

        // Shows single digits padded, so 5 appears as "05".
        binding.npReminderHour.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});

        // Each listener stores the padded value, pushes all three parts to the view model and
        // gives a short vibration.
        binding.npReminderHour.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            hr = newVal >= 10 ? String.valueOf(newVal) : "0" + newVal;
            viewModel.setSelectedTime(hr, minute, am_pm);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npReminderMinute.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            minute = newVal >= 10 ? String.valueOf(newVal) : "0" + newVal;
            viewModel.setSelectedTime(hr, minute, am_pm);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npReminderAm.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            am_pm = newVal == 0 ? "am" : "pm";
            viewModel.setSelectedTime(hr, minute, am_pm);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        // When hr or minute fail to parse, the fields fall back to fixed strings and the pickers
        // are set directly.
        try {
            binding.npReminderHour.setValue(Integer.parseInt(hr));
            binding.npReminderMinute.setValue(Integer.parseInt(minute));
            binding.npReminderAm.setValue(!"am".equalsIgnoreCase(am_pm) ? 1 : 0);
        } catch (Exception e) {
            hr = "01";
            minute = "10";
            am_pm = "am";
            binding.npReminderHour.setValue(1);
            binding.npReminderMinute.setValue(2);
            binding.npReminderAm.setValue(0);
        }

        // Reads NumberPicker's private edit-text field by reflection and clears the input filters
        // of the hour and minute pickers. If the field is missing or cannot be read, the exception
        // is only logged and the pickers keep their default filters.
        try {
            Field f = NumberPicker.class.getDeclaredField("mInputText");
            f.setAccessible(true);
            @SuppressLint("DiscouragedPrivateApi") EditText inputText = (EditText) f.get(binding.npReminderHour);
            if (inputText != null) {
                inputText.setFilters(new InputFilter[0]);
            }
            EditText inputText2 = (EditText) f.get(binding.npReminderMinute);
            if (inputText2 != null) {
                inputText2.setFilters(new InputFilter[0]);
            }

        } catch (Exception nfe) {
            Log.d("EXC", nfe.toString());
        }

        // setValue above fires no change listener, so the starting time reaches the view model
        // only through this call.
        viewModel.setSelectedTime(hr, minute, am_pm);
        // Save needs a non-null repeat type, so a missing one defaults to "Once".
        if (viewModel.selectedRepeatType.getValue() == null) {
            viewModel.setSelectedRepeatType("Once");
        }
    }

    /**
     * A bottom-anchored confirmation that back and outside taps cannot cancel; only its two
     * buttons close it. The local binding shadows the field, so the overlay is reached through
     * this.binding.
     */
    private void showRemoveItemDialog() {
        Dialog timeSlotDialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding binding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        timeSlotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeSlotDialog.setContentView(binding.getRoot());
        timeSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timeSlotDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        timeSlotDialog.getWindow().setGravity(Gravity.BOTTOM);
        timeSlotDialog.setCancelable(false);

        binding.tvDeny.setOnClickListener(v -> {
            timeSlotDialog.dismiss();
        });

        binding.tvYes.setOnClickListener(v -> {
            removeAlarm();
            timeSlotDialog.dismiss();
        });

        // The overlay fades in over 400 ms when the dialog shows and is hidden at once on dismiss.
        timeSlotDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
        });

        timeSlotDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        // If a delete dialog is already open, the new one is built but never shown.
        if (!isDialogShow) {
            timeSlotDialog.show();
        }
    }

    /**
     * Sends the current alarm as a one-element list, together with the activity's full list, to
     * removeAlarms, then goes back. This happens only for hybrid devices; for other types nothing
     * runs and the screen stays open.
     */
    void removeAlarm() {
        List<AlarmInfo> selectedList = new ArrayList<>();
        selectedList.add(alarm);
        List<AlarmInfo> alarmInfoList = ((AlarmsActivity) context).alarms.getValue();
        if (((AlarmsActivity) context).bluetoothObject.getDeviceType() == DeviceType.museHybrid) {
            MuseHybrid museHybrid = ((MuseHybrid) ((AlarmsActivity) context).bluetoothObject);
            if (selectedList.size() == 0) {
                return;
            }
            museHybrid.removeAlarms(alarmInfoList, new ArrayList<>(selectedList));
            selectedList.clear();
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Flips slot id between 0 and 1 and restyles the tapped day; id 0 is Sunday and 6 is Saturday.
     * It changes the view model's array in place, the same array Save stores for CUSTOM.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    void toggleSelection(@NonNull View view, int id) {
        if (viewModel.customDaysSelected[id] == 0) {
            viewModel.customDaysSelected[id] = 1;
            view.setBackgroundResource(R.drawable.custom_week_days_selected);
            ((TextView) view).setTextColor(getResources().getColor(R.color.yellow, null));
        } else {
            viewModel.customDaysSelected[id] = 0;
            view.setBackgroundResource(R.drawable.custom_week_days_unselected);
            ((TextView) view).setTextColor(getResources().getColor(R.color.grey_dark, null));
        }
    }

    /**
     * Marks only the selected days; unselected days keep the layout's default look. It does
     * nothing when the array is null or holds fewer than seven slots.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    void resetCustomRepeatDays(BottomDialogAlarmRepeatModesBinding binding) {
        if (binding == null) return;
        if ((viewModel.customDaysSelected == null) || (viewModel.customDaysSelected.length < 7)) return;
        if (viewModel.customDaysSelected[0] == 1) {
            binding.tvSundayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvSundayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[1] == 1) {
            binding.tvMondayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvMondayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[2] == 1) {
            binding.tvTuesdayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvTuesdayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[3] == 1) {
            binding.tvWednesdayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvWednesdayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[4] == 1) {
            binding.tvThursdayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvThursdayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[5] == 1) {
            binding.tvFridayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvFridayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
        if (viewModel.customDaysSelected[6] == 1) {
            binding.tvSaturdayButton.setBackgroundResource(R.drawable.custom_week_days_selected);
            binding.tvSaturdayButton.setTextColor(getResources().getColor(R.color.yellow, null));
        }
    }

    /**
     * Opens a full-screen dialog that sets the repeat type and the custom days in the view model.
     */
    public void showAlarmRepeatDialog() {
        BottomDialogAlarmRepeatModesBinding binding = BottomDialogAlarmRepeatModesBinding.inflate(getLayoutInflater());
        timeSlotDialog = new Dialog(context, R.style.DialogSlideAnim);
        timeSlotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeSlotDialog.setContentView(binding.getRoot());
        timeSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timeSlotDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // When the current type isn't custom, the day array is replaced with seven zeros, so
        // earlier custom picks are dropped before the dialog opens.
        if ("custom".equalsIgnoreCase(viewModel.selectedRepeatType.getValue())) {
            resetCustomRepeatDays(binding);
        } else {
            viewModel.customDaysSelected = new int[7];
        }

        // Tapping outside the options closes the dialog without changing the repeat type, but any
        // days toggled so far stay in the array.
        binding.llDialogParent.setOnClickListener(v -> timeSlotDialog.dismiss());

        binding.llClose.setOnClickListener(v -> timeSlotDialog.dismiss());

        binding.llClose.setVisibility(View.GONE);

        // Preset rows set only the type; Save derives their day array from that type.
        binding.llOnceRepeat.setOnClickListener(view -> {
            viewModel.setSelectedRepeatType("Once");
            timeSlotDialog.dismiss();
        });

        binding.llDailyRepeat.setOnClickListener(view -> {
            viewModel.setSelectedRepeatType("Daily");
            timeSlotDialog.dismiss();
        });

        binding.llWeekdaysRepeat.setOnClickListener(view -> {
            viewModel.setSelectedRepeatType("Weekdays");
            timeSlotDialog.dismiss();
        });

        binding.llWeekendsRepeat.setOnClickListener(view -> {
            viewModel.setSelectedRepeatType("Weekends");
            timeSlotDialog.dismiss();
        });

        binding.tvMondayButton.setOnClickListener(v -> toggleSelection(v, 1));
        binding.tvTuesdayButton.setOnClickListener(v -> toggleSelection(v, 2));
        binding.tvWednesdayButton.setOnClickListener(v -> toggleSelection(v, 3));
        binding.tvThursdayButton.setOnClickListener(v -> toggleSelection(v, 4));
        binding.tvFridayButton.setOnClickListener(v -> toggleSelection(v, 5));
        binding.tvSaturdayButton.setOnClickListener(v -> toggleSelection(v, 6));
        binding.tvSundayButton.setOnClickListener(v -> toggleSelection(v, 0));

        // "Custom" is set only if at least one day is on; with none, the previous type stays. For
        // example, Tuesday and Thursday give [0,0,1,0,1,0,0] and the type Custom.
        binding.buttonSubmit.setOnClickListener(v -> {
            for (int i = 0; i < viewModel.customDaysSelected.length; i++) {
                if (viewModel.customDaysSelected[i] > 0) {
                    viewModel.setSelectedRepeatType("Custom");
                    break;
                }
            }
            timeSlotDialog.dismiss();
        });

        // The repeat row's click listener checks isActionDialogShow, so this flag blocks a second
        // repeat dialog.
        timeSlotDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1f).start();
            isActionDialogShow = true;
        });

        timeSlotDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isActionDialogShow = false;
        });

        timeSlotDialog.show();
    }
}
