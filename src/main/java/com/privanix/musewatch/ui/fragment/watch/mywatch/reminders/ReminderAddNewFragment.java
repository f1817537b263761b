/*
 * Lets the user create or edit a watch reminder: title, description, colour tag, date and time,
 * repeat mode, and a list of extra time slots. onCreate reads the "action", "from" and, for edits,
 * "reminder" arguments. onCreateView then runs setInitialValues, which fills reminderDate,
 * repeatType, currentColor and the slot list, before setupTimePicker reads reminderDate into the
 * inline pickers, so that order matters. Bottom-sheet dialogs for adding, editing and removing
 * slots and for choosing the repeat mode all write into the same shared fields, and the
 * isDialogShow flag keeps most of them from stacking. saveReminder joins a first slot built from
 * reminderDate with the extra slots, moves them all onto one date, and passes the result to the
 * hosting RemindersActivity, which context is cast to.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.reminders;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.watch.alarms.RemindersAddTimeSlotAdapter;
import com.privanix.musewatch.databinding.BottomDialogAddTimeslotReminderBinding;
import com.privanix.musewatch.databinding.BottomDialogAlarmRepeatModesBinding;
import com.privanix.musewatch.databinding.BottomDialogConfirmDeleteBinding;
import com.privanix.musewatch.databinding.FragmentReminderAddNewBinding;
import com.privanix.musewatch.enums.ColorTags;
import com.privanix.musewatch.enums.RepeatHeads;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.ui.activity.watch.mywatch.RemindersActivity;
import com.privanix.musewatch.utils.RepeatModes;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReminderAddNewFragment extends Fragment {
    FragmentReminderAddNewBinding binding;
    NavController navController;
    Context context;
    /**
     * sdfDmy renders the date as day/month/year; sdfHm renders 12-hour time with an am/pm marker.
     * Both use the English locale, so the marker text matches the "am"/"pm" labels on the pickers.
     */
    SimpleDateFormat sdfDmy, sdfHm;
    Vibrator vibrator;
    DatePickerDialog dateDialog;
    Dialog timeSlotDialog;
    /**
     * reminderTimeSlots holds only the extra slots shown in the list, never the first slot, which
     * is edited through the main date and time fields. reminderSlotsToRemove collects stored slots
     * deleted during an edit and is passed to the activity on save.
     */
    List<ReminderTimeSlots> reminderTimeSlots, reminderSlotsToRemove = new ArrayList<>();
    /**
     * reminderDate is the main reminder moment that the on-screen date and time fields edit.
     * timeslotTimeCal is a scratch calendar reused by every slot dialog and by the date-alignment
     * loops in saveReminder.
     */
    Calendar reminderDate, timeslotTimeCal;
    RepeatHeads repeatType;
    ColorTags currentColor;
    /**
     * Indexed like the day buttons in setRepeatDayClick, with Sunday at 0; a value of 1 marks a
     * selected day for custom repeats.
     */
    int[] reminderRepeatDays;
    /**
     * Set true by the show listeners of most dialogs here and cleared on dismiss; click handlers
     * check it so that a second dialog does not open over the first.
     */
    boolean isDialogShow = false;
    RemindersAddTimeSlotAdapter timeSlotAdapter;
    /**
     * action equal to "edit" switches the screen to edit mode; from decides how the screen is left
     * after a successful save.
     */
    String action, from;
    ReminderJoined reminderJoined;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireActivity();
        sdfDmy = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        vibrator = VibrationUtils.getVibrator(requireActivity());
        // Cloned so that toggling days, or the in-place clears done with System.arraycopy, writes
        // into a private array and not into the shared RepeatModes.NOREPEAT constant.
        reminderRepeatDays = RepeatModes.NOREPEAT.clone();
        timeslotTimeCal = Calendar.getInstance();
        reminderTimeSlots = new ArrayList<>();
        if (getArguments() != null) {
            action = getArguments().getString("action");
            from = getArguments().getString("from");
            if ("edit".equalsIgnoreCase(action)) {
                // The reminder to edit is read only in edit mode; in create mode reminderJoined
                // stays null and is never dereferenced.
                reminderJoined = getArguments().getParcelable("reminder");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReminderAddNewBinding.inflate(inflater, container, false);
        binding.llCancel.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        // Must run before setupTimePicker, because it creates reminderDate, which the pickers read
        // and write.
        setInitialValues();
        binding.btSave.setOnClickListener(v -> saveReminder());
        binding.tvAddTimeSlot.setOnClickListener(v -> {
            // Collapses the inline time pickers first, so they are not left open behind the slot
            // dialog.
            binding.llTimepickers.setVisibility(View.GONE);
            if (!isDialogShow) showTimeSlotDialog();
        });
        binding.tvReminderRepeat.setOnClickListener(v -> {
            if (!isDialogShow) showRepeatDialog();
        });
        // In edit mode the title changes and the remove button deletes the whole reminder; in
        // create mode there is nothing stored to delete, so the button is hidden.
        if ("edit".equalsIgnoreCase(action)) {
            binding.tvTitle.setText(getString(R.string.edit));
            binding.btRemove.setOnClickListener(v -> showRemoveItemDialog());
        } else {
            binding.btRemove.setVisibility(View.GONE);
        }
        setupTimePicker();
        return binding.getRoot();
    }

    /**
     * Confirms deletion of the whole reminder being edited. The local binding belongs to the
     * dialog layout and shadows the field, so this.binding is used to reach the screen's overlay.
     */
    private void showRemoveItemDialog() {
        Dialog RemoveDialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding binding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        RemoveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RemoveDialog.setContentView(binding.getRoot());
        RemoveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RemoveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RemoveDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        RemoveDialog.setCancelable(false);
        binding.tvDeny.setOnClickListener(view -> RemoveDialog.dismiss());
        // On confirmation, the reminder is wrapped in a one-element list for the activity's
        // removal call, and then this screen is popped off the back stack.
        binding.tvYes.setOnClickListener(view -> {
            List<ReminderJoined> remindersToRemove = new ArrayList<>();
            remindersToRemove.add(reminderJoined);
            ((RemindersActivity) context).removeReminderDataFromBluetoothObject(remindersToRemove);
            navController.popBackStack();
            RemoveDialog.dismiss();
        });
        // Fades in a white overlay over the screen behind the bottom sheet and marks a dialog as
        // open; the dismiss listener reverses both at once.
        RemoveDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
        });
        RemoveDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        // If another dialog is already open, this one is built but never shown.
        if (!isDialogShow) RemoveDialog.show();
    }

    /**
     * Checks run in order: the watch must be connected, reminderDate must be in the future, and
     * the title must not be blank. Only then is the reminder assembled and sent. Each failed check
     * shows a message and keeps the screen open.
     */
    public void saveReminder() {
        if (((RemindersActivity) context).bluetoothObject != null && ((RemindersActivity) context).bluetoothObject.isDeviceConnected()) {
            // Seconds are zeroed before comparing with now, so a time in the current minute counts
            // as past: 10:30 chosen at 10:30:50 becomes 10:30:00 and is rejected.
            reminderDate.set(Calendar.SECOND, 0);
            if (reminderDate.getTime().after(new Date())) {
                String title, description;
                // The title must contain a non-space character, but the text is stored untrimmed;
                // the description may be empty.
                if (!binding.etReminderTitle.getText().toString().trim().isEmpty()) {
                    title = binding.etReminderTitle.getText().toString();
                    description = binding.etReminderDescription.getText().toString();
                } else {
                    MuseBar.showMessage(binding.getRoot(), getString(R.string.please_enter_valid_name));
                    return;
                }
                // Fixed repeat types are turned into day arrays. CUSTOM has no case, so it keeps
                // the days toggled in the repeat dialog.
                switch (repeatType) {
                    case ONCE:
                        System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
                        break;
                    case DAILY:
                        System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
                        reminderRepeatDays = RepeatModes.EVERYDAY;
                        break;
                    case WEEKDAYS:
                        System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
                        reminderRepeatDays = RepeatModes.WEEKDAYS;
                        break;
                    case WEEKENDS:
                        System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
                        reminderRepeatDays = RepeatModes.WEEKENDS;
                        break;
                }
                if ("edit".equalsIgnoreCase(action)) {
                    // Edit path: the stored entity is updated in place with the current colour,
                    // days, title and repeat type.
                    ReminderEntity reminderEntity = reminderJoined.getReminderEntity();
                    reminderEntity.setColorTag(currentColor);
                    reminderEntity.setRepeatDays(reminderRepeatDays);
                    reminderEntity.setTitle(title);
                    reminderEntity.setRepeatType(repeatType.name());
                    // The stored first slot is reused, so it keeps its identity; its description
                    // and time come from the main fields, and it is put back at index 0 ahead of
                    // the extra slots.
                    ReminderTimeSlots firstSlot = reminderJoined.getTimeSlots().get(0);
                    firstSlot.setDescription(description);
                    firstSlot.setTime(reminderDate.getTime());
                    reminderTimeSlots.add(0, firstSlot);
                    // These date parts are read after the first slot's time was set from
                    // reminderDate, so they reflect the date chosen on screen.
                    int newYear = TimeUtils.getYearFromDate(firstSlot.time);
                    int newMonth = TimeUtils.getMonthFromDate(firstSlot.time);
                    int newDate = TimeUtils.getDateFromDate(firstSlot.time);
                    // Move every slot onto the date of the first slot, keeping its time of day
                    for (ReminderTimeSlots timeSlot : reminderTimeSlots) {
                        timeslotTimeCal.setTime(timeSlot.time);
                        timeslotTimeCal.set(newYear, newMonth, newDate);
                        timeSlot.time = timeslotTimeCal.getTime();
                    }
                    // The joined reminder now carries the first slot followed by the extra slots,
                    // and is sent as an update together with any slots the user removed.
                    reminderJoined.setTimeSlots(reminderTimeSlots);
                    ((RemindersActivity) context).sendReminderDataToBlueObject(reminderJoined, "update", reminderSlotsToRemove);
                } else {
                    // Create path: a new entity is built with the device serial ID taken from the
                    // activity.
                    ReminderEntity reminderEntity = new ReminderEntity(((RemindersActivity) context).deviceSerialID, title, currentColor, reminderRepeatDays, repeatType.name());
                    // The first slot is built from reminderDate with 0 as the last argument; added
                    // slots pass the list count there instead.
                    reminderTimeSlots.add(0, new ReminderTimeSlots(reminderDate.getTime(), description, 0));
                    ReminderTimeSlots firstSlot = reminderTimeSlots.get(0);
                    int newYear = TimeUtils.getYearFromDate(firstSlot.time);
                    int newMonth = TimeUtils.getMonthFromDate(firstSlot.time);
                    int newDate = TimeUtils.getDateFromDate(firstSlot.time);
                    // Move every slot onto the date of the first slot, keeping its time of day
                    for (ReminderTimeSlots timeSlot : reminderTimeSlots) {
                        timeslotTimeCal.setTime(timeSlot.time);
                        timeslotTimeCal.set(newYear, newMonth, newDate);
                        timeSlot.time = timeslotTimeCal.getTime();
                    }
                    // The joined reminder is sent as an insert; reminderSlotsToRemove is still
                    // empty here, because removals are recorded only in edit mode.
                    ReminderJoined joined = new ReminderJoined(reminderEntity, reminderTimeSlots);
                    ((RemindersActivity) context).sendReminderDataToBlueObject(joined, "insert", reminderSlotsToRemove);
                }
                // When the screen was opened from the home fragment, the nav stack is popped
                // directly; otherwise the activity's back handling decides where to go.
                if ("homeFragment".equalsIgnoreCase(from)) {
                    navController.popBackStack();
                } else {
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
            } else {
                MuseBar.showMessage(binding.getRoot(), getString(R.string.time_must_be_in_future));
            }
        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
        }
    }

    /**
     * Loads field values and listeners from the reminder being edited, or from defaults for a new
     * one. A fresh calendar is created on each call.
     */
    public void setInitialValues() {
        reminderDate = Calendar.getInstance();
        if ("edit".equals(action)) {
            if (reminderJoined != null && reminderJoined.reminderEntity != null) {
                binding.etReminderTitle.setText(reminderJoined.reminderEntity.title);
            }
        }
        // Edit mode needs at least one stored slot; slot 0 supplies the date, time and description
        // shown in the main fields.
        if ("edit".equals(action) && reminderJoined != null && reminderJoined.getTimeSlots() != null
                && reminderJoined.getTimeSlots().size() > 0) {
            reminderDate.setTime(reminderJoined.getTimeSlots().get(0).time);
            // Enum valueOf throws IllegalArgumentException if the stored string is not exactly a
            // RepeatHeads constant name.
            repeatType = RepeatHeads.valueOf(reminderJoined.getReminderEntity().repeatType);
            // The entity's array is assigned without a copy, so day toggles in the repeat dialog
            // change the entity's array directly.
            reminderRepeatDays = reminderJoined.getReminderEntity().repeatDays;
            currentColor = reminderJoined.getReminderEntity().colorTag;
            binding.etReminderDescription.setText(reminderJoined.timeSlots.get(0).description);
            // Any colour other than GREEN or RED checks the blue button.
            switch (currentColor) {
                case GREEN:
                    binding.rbGreen.setChecked(true);
                    break;
                case RED:
                    binding.rbRed.setChecked(true);
                    break;
                default:
                    binding.rbBlue.setChecked(true);
                    break;
            }
            if (reminderJoined.getTimeSlots() != null && reminderJoined.getTimeSlots().size() > 1) {
                // The list view starting at index 1 becomes the editable list of extra slots; with
                // only one stored slot, the empty list from onCreate is kept.
                reminderTimeSlots = reminderJoined.getTimeSlots().subList(1, reminderJoined.getTimeSlots().size());
            }
        } else {
            // Defaults for a new reminder are now plus one minute, ONCE, and BLUE. For example,
            // 14:07:30 becomes 14:08:30, and setupTimePicker later zeroes the seconds to 14:08:00,
            // so the first save attempt passes the future check.
            reminderDate.setTime(new Date());
            reminderDate.add(Calendar.MINUTE, 1);
            repeatType = RepeatHeads.ONCE;
            currentColor = ColorTags.BLUE;
            binding.rbBlue.setChecked(true);
        }
        setRepeatModeValue();
        binding.llTimepickers.setVisibility(View.GONE);
        // The colour listeners are attached after the initial setChecked calls, so only user taps
        // update currentColor.
        binding.rbBlue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                currentColor = ColorTags.BLUE;
            }
        });
        binding.rbGreen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                currentColor = ColorTags.GREEN;
            }
        });
        binding.rbRed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                currentColor = ColorTags.RED;
            }
        });
        binding.tvReminderNewDate.setText(sdfDmy.format(reminderDate.getTime()));
        binding.tvReminderNewTime.setText(sdfHm.format(reminderDate.getTime()));
        binding.tvReminderNewTime.setOnClickListener(v -> {
            hideKeyboard();
            // Each tap on the time field toggles the inline pickers.
            binding.llTimepickers.setVisibility(binding.llTimepickers.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        binding.tvReminderNewDate.setOnClickListener(v -> {
            hideKeyboard();
            // A second tap while the date dialog is open closes it instead of opening another one.
            if (dateDialog != null) {
                dateDialog.dismiss();
                dateDialog = null;
            } else {
                dateDialog = new DatePickerDialog(context, R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Only year, month and day change; the hour and minute already chosen in
                        // reminderDate are kept.
                        reminderDate.set(Calendar.YEAR, year);
                        reminderDate.set(Calendar.MONTH, month);
                        reminderDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        binding.tvReminderNewDate.setText(sdfDmy.format(reminderDate.getTime()));
                    }
                }, reminderDate.get(Calendar.YEAR), reminderDate.get(Calendar.MONTH), reminderDate.get(Calendar.DATE));
                // Days before today cannot be picked; the time of day is checked only at save.
                dateDialog.getDatePicker().setMinDate(new Date().getTime());
                // Clearing the reference on dismiss lets the next tap open a new dialog.
                dateDialog.setOnDismissListener(dialog -> dateDialog = null);
                dateDialog.show();
            }
        });
        binding.rvReminderTimeSlots.setLayoutManager(new LinearLayoutManager(context));
        // The adapter's two callbacks read the row position from the clicked view's tag and use it
        // as an index into reminderTimeSlots. The first callback opens the edit dialog and the
        // second opens the remove confirmation.
        timeSlotAdapter = new RemindersAddTimeSlotAdapter(reminderTimeSlots, view -> {
            int pos = (int) view.getTag();
            editTimeSlotDialog(reminderTimeSlots.get(pos));
        }, view -> {
            int pos = (int) view.getTag();
            showRemoveItemDialog(pos);
        });
        binding.rvReminderTimeSlots.setAdapter(timeSlotAdapter);
    }

    /**
     * Confirms removal of one extra slot at the given list position, with the same overlay and
     * isDialogShow handling as the whole-reminder dialog.
     */
    private void showRemoveItemDialog(int pos) {
        Dialog RemoveDialog = new Dialog(context, R.style.DialogSlideAnim);
        BottomDialogConfirmDeleteBinding binding = BottomDialogConfirmDeleteBinding.inflate(getLayoutInflater());
        RemoveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RemoveDialog.setContentView(binding.getRoot());
        RemoveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RemoveDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RemoveDialog.getWindow().setGravity(Gravity.BOTTOM);
        RemoveDialog.setCancelable(false);
        binding.tvDeny.setOnClickListener(view -> RemoveDialog.dismiss());
        binding.tvYes.setOnClickListener(view -> {
            // In edit mode the slot may already be stored, so it is queued for removal on save;
            // slots added in this session are simply dropped from the list.
            if ("edit".equalsIgnoreCase(action)) {
                reminderSlotsToRemove.add(reminderTimeSlots.get(pos));
            }
            reminderTimeSlots.remove(pos);
            // The adapter is told about the removed position so it can update just that row.
            timeSlotAdapter.notifyItemRemoved(pos);
            RemoveDialog.dismiss();
        });
        RemoveDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            isDialogShow = true;
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
        });
        RemoveDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        if (!isDialogShow) RemoveDialog.show();
    }

    public void setupTimePicker() {
        // The hour picker runs from 1 to 12 and the am/pm picker from 0 to 1, matching
        // Calendar.HOUR (0-11, the picker's 12 set as 0) and Calendar.AM_PM.
        binding.npReminderHour.setMinValue(1);
        binding.npReminderHour.setMaxValue(12);
        binding.npReminderMinute.setMaxValue(59);
        binding.npReminderAm.setMaxValue(1);
        binding.npReminderAm.setMinValue(0);
        // Zeroing seconds and milliseconds makes the stored moment match the minute shown in the
        // pickers and the time label.
        reminderDate.set(Calendar.SECOND, 0);
        reminderDate.set(Calendar.MILLISECOND, 0);
        // NumberPicker.setTextSize exists only from Android 10 (API 29), so older devices keep the
        // default size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npReminderHour.setTextSize(60);
            binding.npReminderMinute.setTextSize(60);
            binding.npReminderAm.setTextSize(60);

        }
        // Pads values to two digits, so 7 is shown as "07".
        binding.npReminderHour.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        binding.npReminderMinute.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        // The labels map picker values 0 and 1 onto Calendar.AM and Calendar.PM, which have those
        // same values.
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});
        binding.npReminderHour.setValue((reminderDate.get(Calendar.HOUR)));
        binding.npReminderMinute.setValue(reminderDate.get(Calendar.MINUTE));
        binding.npReminderAm.setValue(reminderDate.get(Calendar.AM_PM));
        binding.npReminderHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // With 12 chosen and pm set, HOUR becomes 0 in the PM half, which gives 12:xx pm. Each
            // picker change also ticks the vibrator and refreshes the time label.
            reminderDate.set(Calendar.HOUR, newVal % 12);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvReminderNewTime.setText(sdfHm.format(reminderDate.getTime()));
        });
        binding.npReminderMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            reminderDate.set(Calendar.MINUTE, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvReminderNewTime.setText(sdfHm.format(reminderDate.getTime()));
        });
        binding.npReminderAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            reminderDate.set(Calendar.AM_PM, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvReminderNewTime.setText(sdfHm.format(reminderDate.getTime()));
        });
    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus; if no view has
     * focus, nothing happens.
     */
    public void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens a full-screen dialog for adding an extra slot. It has its own pickers, which write
     * into timeslotTimeCal, and the slot is appended when the add button is tapped.
     */
    public void showTimeSlotDialog() {
        BottomDialogAddTimeslotReminderBinding binding = BottomDialogAddTimeslotReminderBinding.inflate(getLayoutInflater());
        timeSlotDialog = new Dialog(context, R.style.DialogSlideAnim);
        timeSlotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeSlotDialog.setContentView(binding.getRoot());
        timeSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog fills the screen, so a tap on the outer parent layout outside the sheet
        // dismisses it.
        timeSlotDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.llTimePicker.setVisibility(View.GONE);
        // The default slot time is now with seconds zeroed, plus five minutes: 09:58:40 becomes
        // 09:58:00 and then 10:03.
        timeslotTimeCal.setTime(new Date());
        timeslotTimeCal.set(Calendar.SECOND, 0);
        timeslotTimeCal.set(Calendar.MILLISECOND, 0);
        timeslotTimeCal.add(Calendar.MINUTE, 5);
        binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        binding.tvTimeslotTime.setOnClickListener(v -> {
            hideKeyboard();
            if (binding.llTimePicker.getVisibility() == View.VISIBLE) binding.llTimePicker.setVisibility(View.GONE);
            else binding.llTimePicker.setVisibility(View.VISIBLE);
        });
        binding.npReminderHour.setMinValue(1);
        binding.npReminderHour.setMaxValue(12);
        binding.npReminderMinute.setMaxValue(59);
        binding.npReminderAm.setMaxValue(1);
        binding.npReminderAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npReminderHour.setTextSize(60);
            binding.npReminderMinute.setTextSize(60);
            binding.npReminderAm.setTextSize(60);
        }
        binding.npReminderHour.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        binding.npReminderMinute.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});
        // The pickers start from the default time using the same 1-12 and am/pm mapping as the
        // main pickers.
        binding.npReminderHour.setValue((timeslotTimeCal.get(Calendar.HOUR)));
        binding.npReminderMinute.setValue(timeslotTimeCal.get(Calendar.MINUTE));
        binding.npReminderAm.setValue(timeslotTimeCal.get(Calendar.AM_PM));
        timeslotTimeCal.set(Calendar.SECOND, 0);
        timeslotTimeCal.set(Calendar.MILLISECOND, 0);
        binding.npReminderHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.HOUR, newVal % 12);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.npReminderMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.MINUTE, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.npReminderAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.AM_PM, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.llDialogParent.setOnClickListener(view -> timeSlotDialog.dismiss());
        binding.llClose.setOnClickListener(view -> timeSlotDialog.dismiss());
        // The close button is hidden in the add dialog; tapping outside the sheet still dismisses
        // it.
        binding.llClose.setVisibility(View.GONE);
        timeSlotDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            // The overlay fade starts 200 ms after the dialog is shown.
            this.binding.whiteOverlay.animate().setStartDelay(200).setDuration(400).alpha(1.0f).start();
            isDialogShow = true;
        });
        timeSlotDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        binding.btAddSlot.setOnClickListener(v -> {
            hideKeyboard();
            // The slot's time is whatever timeslotTimeCal holds at the tap, and the current
            // adapter count is passed as the last argument, so the first extra slot gets 0.
            ReminderTimeSlots timeSlots = new ReminderTimeSlots(timeslotTimeCal.getTime(), binding.etTimeSlotDescription.getText().toString(), timeSlotAdapter.getItemCount());
            // In edit mode the new slot is linked to the existing reminder's ID.
            if ("edit".equalsIgnoreCase(action)) timeSlots.setReminderId(reminderJoined.getReminderEntity().id);
            reminderTimeSlots.add(timeSlots);
            // The new slot is appended, so the inserted position is the last index.
            timeSlotAdapter.notifyItemInserted(reminderTimeSlots.size() - 1);
            timeSlotDialog.dismiss();
        });
        timeSlotDialog.show();
    }

    /**
     * Reuses the slot dialog layout to edit one existing extra slot. The title and button text are
     * changed, and the fields are prefilled from the slot.
     */
    public void editTimeSlotDialog(ReminderTimeSlots editItemSlot) {
        BottomDialogAddTimeslotReminderBinding binding = BottomDialogAddTimeslotReminderBinding.inflate(getLayoutInflater());
        timeSlotDialog = new Dialog(context, R.style.DialogSlideAnim);
        timeSlotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeSlotDialog.setContentView(binding.getRoot());
        timeSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timeSlotDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.tvTitle.setText(getString(R.string.edit_time_slot));
        binding.btAddSlot.setText(getString(R.string.save));
        binding.etTimeSlotDescription.setText(editItemSlot.description);
        binding.llTimePicker.setVisibility(View.GONE);
        // The pickers start from the slot's own time, not from now.
        timeslotTimeCal.setTime(editItemSlot.time);
        binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        binding.tvTimeslotTime.setOnClickListener(v -> {
            hideKeyboard();
            // Unlike the add dialog, a tap here only opens the pickers and does not toggle them
            // closed.
            binding.llTimePicker.setVisibility(View.VISIBLE);
        });
        binding.npReminderHour.setMinValue(1);
        binding.npReminderHour.setMaxValue(12);
        binding.npReminderMinute.setMaxValue(59);
        binding.npReminderAm.setMaxValue(1);
        binding.npReminderAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npReminderHour.setTextSize(60);
            binding.npReminderMinute.setTextSize(60);
            binding.npReminderAm.setTextSize(60);
        }
        binding.npReminderHour.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        binding.npReminderMinute.setFormatter(value -> {
            return String.format(Locale.ENGLISH, "%02d", value);
        });
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});
        binding.npReminderHour.setValue((timeslotTimeCal.get(Calendar.HOUR)));
        binding.npReminderMinute.setValue(timeslotTimeCal.get(Calendar.MINUTE));
        binding.npReminderAm.setValue(timeslotTimeCal.get(Calendar.AM_PM));
        binding.npReminderHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.HOUR, newVal % 12);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.npReminderMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.MINUTE, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.npReminderAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            timeslotTimeCal.set(Calendar.AM_PM, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvTimeslotTime.setText(sdfHm.format(timeslotTimeCal.getTime()));
        });
        binding.llDialogParent.setOnClickListener(view -> timeSlotDialog.dismiss());
        binding.llClose.setOnClickListener(view -> timeSlotDialog.dismiss());
        timeSlotDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setStartDelay(200).setDuration(400).alpha(1.0f).start();
        });
        timeSlotDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });
        binding.btAddSlot.setOnClickListener(v -> {
            // editItemSlot was taken from reminderTimeSlots by the adapter callback, so indexOf
            // finds its current row. The object is changed in place and set back at the same index
            // before that row is refreshed.
            int pos = reminderTimeSlots.indexOf(editItemSlot);
            editItemSlot.time = timeslotTimeCal.getTime();
            editItemSlot.description = binding.etTimeSlotDescription.getText().toString();
            reminderTimeSlots.set(pos, editItemSlot);
            timeSlotAdapter.notifyItemChanged(pos);
            timeSlotDialog.dismiss();
        });
        timeSlotDialog.show();
    }

    /**
     * Opens the repeat-mode sheet. It reuses the timeSlotDialog field and follows the same overlay
     * and isDialogShow pattern as the other dialogs.
     */
    public void showRepeatDialog() {
        BottomDialogAlarmRepeatModesBinding binding = BottomDialogAlarmRepeatModesBinding.inflate(getLayoutInflater());
        timeSlotDialog = new Dialog(context, R.style.DialogSlideAnim);
        timeSlotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        timeSlotDialog.setContentView(binding.getRoot());
        timeSlotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timeSlotDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.llDialogParent.setOnClickListener(view -> timeSlotDialog.dismiss());
        binding.llClose.setOnClickListener(view -> timeSlotDialog.dismiss());
        timeSlotDialog.setOnShowListener(dialog -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(400).alpha(1.0f).start();
            isDialogShow = true;
        });
        timeSlotDialog.setOnDismissListener(dialog -> {
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0.0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });
        // Each fixed mode sets repeatType, updates the label, clears the custom day marks in
        // place, and closes the sheet.
        binding.llOnceRepeat.setOnClickListener(v -> {
            repeatType = RepeatHeads.ONCE;
            setRepeatModeValue();
            System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
            binding.llCustomDays.setVisibility(View.GONE);
            timeSlotDialog.dismiss();
        });
        binding.llDailyRepeat.setOnClickListener(v -> {
            repeatType = RepeatHeads.DAILY;
            setRepeatModeValue();
            System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
            binding.llCustomDays.setVisibility(View.GONE);
            timeSlotDialog.dismiss();
        });
        binding.llWeekdaysRepeat.setOnClickListener(v -> {
            repeatType = RepeatHeads.WEEKDAYS;
            setRepeatModeValue();
            System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
            binding.llCustomDays.setVisibility(View.GONE);
            timeSlotDialog.dismiss();
        });
        binding.llWeekendsRepeat.setOnClickListener(v -> {
            repeatType = RepeatHeads.WEEKENDS;
            setRepeatModeValue();
            System.arraycopy(RepeatModes.NOREPEAT, 0, reminderRepeatDays, 0, reminderRepeatDays.length);
            binding.llCustomDays.setVisibility(View.GONE);
            timeSlotDialog.dismiss();
        });
        // Wires the seven day buttons; tapping any of them switches the mode to CUSTOM.
        setRepeatDayClick(binding);
        // Custom days are already written as they are tapped, so submit only closes the sheet.
        binding.buttonSubmit.setOnClickListener(v -> timeSlotDialog.dismiss());
        timeSlotDialog.show();
    }

    /**
     * Shows the enum name with only its first letter capitalised, so WEEKDAYS is shown as
     * "Weekdays". Names shorter than two characters leave the label unchanged.
     */
    public void setRepeatModeValue() {
        String val = repeatType.name();
        if (val.length() < 2) return;
        val = val.substring(0, 1).toUpperCase() + val.substring(1).toLowerCase();
        binding.tvReminderRepeat.setText(val);
    }

    /**
     * The buttons are added Sunday to Saturday, so list index i matches reminderRepeatDays[i].
     */
    private void setRepeatDayClick(BottomDialogAlarmRepeatModesBinding timeslotBinding) {
        List<TextView> dayList = new ArrayList<>();
        dayList.add(timeslotBinding.tvSundayButton);
        dayList.add(timeslotBinding.tvMondayButton);
        dayList.add(timeslotBinding.tvTuesdayButton);
        dayList.add(timeslotBinding.tvWednesdayButton);
        dayList.add(timeslotBinding.tvThursdayButton);
        dayList.add(timeslotBinding.tvFridayButton);
        dayList.add(timeslotBinding.tvSaturdayButton);
        for (int i = 0; i < reminderRepeatDays.length; i++) {
            // Days are shown as selected only in CUSTOM mode; with a fixed mode, all buttons start
            // unselected even if the array has marks.
            if (reminderRepeatDays[i] != 0 && repeatType == RepeatHeads.CUSTOM) {
                dayList.get(i).setBackgroundResource(R.drawable.custom_week_days_selected);
                dayList.get(i).setTextColor(context.getColor(R.color.yellow));
            } else {
                dayList.get(i).setBackgroundResource(R.drawable.custom_week_days_unselected);
                dayList.get(i).setTextColor(context.getColor(R.color.grey_dark));
            }
            // The loop index is stored as the tag so the shared click handler knows which day was
            // tapped.
            dayList.get(i).setTag(i);
            dayList.get(i).setOnClickListener(v -> {
                int pos = (int) v.getTag();
                repeatType = RepeatHeads.CUSTOM;
                setRepeatModeValue();
                // A tap toggles the day between 1 and 0 and restyles only that button: tapping
                // Monday (index 1) while it holds 0 sets it to 1 and highlights it.
                if (reminderRepeatDays[pos] == 1) {
                    reminderRepeatDays[pos] = 0;
                    dayList.get(pos).setBackgroundResource(R.drawable.custom_week_days_unselected);
                    dayList.get(pos).setTextColor(context.getColor(R.color.grey_dark));
                } else {
                    reminderRepeatDays[pos] = 1;
                    dayList.get(pos).setBackgroundResource(R.drawable.custom_week_days_selected);
                    dayList.get(pos).setTextColor(context.getColor(R.color.yellow));
                }
            });
        }
    }
}
