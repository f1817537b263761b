/*
 * Lets the user create or edit one activity log entry for the day held by the host activity: an
 * activity type, a start time and a duration, which `saveLog` checks and writes through
 * `RoomRepository` before going to the home screen. `onCreateView` fixes the starting state from
 * the arguments before `loadTimes` seeds the pickers, so an edited entry or a graph time shows up
 * already selected. `activityStartCal` is shared: the start pickers write into it, `setTimeTexts`
 * formats it, and `saveLog` adds the day and the duration to it. Duration is never stored in a
 * field after setup; it is always read back from the two duration pickers.
 */
package com.privanix.musewatch.ui.fragment.gtag.activitylog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.activitylog.ActivityTypeGtagAdapter;
import com.privanix.musewatch.databinding.BottomDialogGtagActivityTypeBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagActivityLogBinding;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.downloadable.NutritionRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.widget.MuseDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class ActivityLogGtagFragment extends Fragment {

    FragmentMuseGtagActivityLogBinding binding;
    NavController navController;
    NutritionRepository nutritionRepository;
    RoomRepository roomRepository;
    Context mContext;
    Vibrator mVibrator;
    SimpleDateFormat sdfHm;
    /**
     * Start time being edited; only its time of day matters until `saveLog` copies the calendar
     * date from `gtagDate` into it.
     */
    Calendar activityStartCal;
    /**
     * Kept current by the `MuseDialog` callback and used to avoid showing a second type dialog
     * while one is open.
     */
    boolean isDialogShow = false;
    GtagActivityType activityType = null;
    /**
     * Left blank for OTHERS until `saveLog` takes the typed name.
     */
    String activityName = "";
    /**
     * Stays 0 when there are no arguments or the key is absent, which leaves the start time at
     * now.
     */
    long graphLogTime;
    List<GtagActivityType> listActivityTypes = new ArrayList<>();
    /**
     * Non-null means edit mode: `saveLog` changes this object instead of creating a new one.
     */
    ActivityLog editLogItem = null;
    Date gtagDate;
    /**
     * Default 10 seeds the duration pickers at hour 0, step 2, shown as "10 min".
     */
    int durationMinutes = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMuseGtagActivityLogBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Each repository is initialised with a context before its singleton is fetched.
        NutritionRepository.init(getContext());
        nutritionRepository = NutritionRepository.getInstance();
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();
        listActivityTypes = GTagUtils.listOfActivities;
        Bundle bundle = getArguments();
        if (bundle != null) {
            graphLogTime = bundle.getLong("graph_log_time");
            editLogItem = bundle.getParcelable("graph_log_item");
        }

        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

        activityStartCal = Calendar.getInstance();
        // A graph tap time replaces now as the default start.
        if (graphLogTime > 0) activityStartCal.setTimeInMillis(graphLogTime);

        mVibrator = VibrationUtils.getVibrator(requireActivity());
        gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;
        // The first listed type is the default unless an edited entry overrides it below.
        activityType = listActivityTypes.get(0);

        // The edited entry wins over the graph time and the default duration, and its duration
        // comes from its end minus its start in minutes.
        if (editLogItem != null) {
            activityStartCal.setTime(editLogItem.startTime);
            durationMinutes = TimeUtils.getDifferenceInMinutes(editLogItem.endTime, editLogItem.startTime);
            activityType = editLogItem.activityType;
            if (GtagActivityType.OTHERS.equals(activityType)) {
                binding.llNameActivity.setVisibility(View.VISIBLE);
                binding.etActivityName.setText(editLogItem.activityName);
            }
        }

        if (!listActivityTypes.isEmpty()) {
            binding.tvActivityType.setText(GTagUtils.getActivityTypeString(activityType));
            if (GtagActivityType.OTHERS.equals(activityType)) {
                // For OTHERS the name is not taken from the type; `saveLog` reads it from the text
                // field.
                activityName = "";
            } else {
                activityName = GTagUtils.getActivityTypeString(activityType);
            }
        }

        loadTimes();

        return binding.getRoot();
    }

    /**
     * Sets up the 12-hour start pickers and the duration pickers from `activityStartCal` and
     * `durationMinutes`, then adds listeners that write back, vibrate and refresh the labels.
     */
    private void loadTimes() {
        binding.llTimePickerStart.setVisibility(View.GONE);
        binding.npStartHour.setMinValue(1);
        binding.npStartHour.setMaxValue(12);
        binding.npStartMinute.setMaxValue(59);
        binding.npStartAm.setMaxValue(1);
        binding.npStartAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npStartHour.setTextSize(60f);
            binding.npStartMinute.setTextSize(60f);
            binding.npStartAm.setTextSize(60f);
        }
        binding.npStartHour.setFormatter((value) -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npStartMinute.setFormatter((value) -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npStartAm.setDisplayedValues(new String[]{"am", "pm"});
        // Calendar.HOUR reports 12 o'clock as 0, the picker shows it as 12
        int startHour = activityStartCal.get(Calendar.HOUR);
        binding.npStartHour.setValue(startHour == 0 ? 12 : startHour);
        binding.npStartMinute.setValue(activityStartCal.get(Calendar.MINUTE));
        binding.npStartAm.setValue(activityStartCal.get(Calendar.AM_PM));
        // Zeroing seconds and milliseconds puts the saved start on a whole minute.
        activityStartCal.set(Calendar.SECOND, 0);
        activityStartCal.set(Calendar.MILLISECOND, 0);

        binding.npStartHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            int hour = newVal;
            // Mirrors the seeding above: the picker's 12 is `Calendar.HOUR` 0, so 12 with pm gives
            // noon and 12 with am gives midnight.
            if (newVal == 12) hour = 0;
            activityStartCal.set(Calendar.HOUR, hour);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setTimeTexts();
        });
        binding.npStartMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            activityStartCal.set(Calendar.MINUTE, newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setTimeTexts();
        });
        binding.npStartAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Picker value 0 or 1 matches `Calendar.AM` / `PM`, in the same order as the "am",
            // "pm" labels.
            activityStartCal.set(Calendar.AM_PM, newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setTimeTexts();
        });

        binding.llTimePickerEnd.setVisibility(View.GONE);
        binding.npSleepGoalHours.setMaxValue(23);
        // The minute picker counts 5-minute steps, 0 to 11, shown as 00 to 55 minutes.
        binding.npSleepGoalMinute.setMaxValue(11);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npSleepGoalHours.setTextSize(60f);
            binding.npSleepGoalMinute.setTextSize(60f);
        }
        binding.npSleepGoalHours.setFormatter((value) -> String.format(Locale.ENGLISH, "%02dhr", value));
        binding.npSleepGoalMinute.setFormatter((value) -> String.format(Locale.ENGLISH, "%02dmin", value * 5));

        int hour = durationMinutes / 60;
        // Example: 95 minutes gives hour 1 and step 35/5 = 7; a remainder that is not a multiple
        // of 5, such as 37, is cut down to step 7, or 35 minutes.
        int minuteStep = (durationMinutes % 60) / 5;
        binding.npSleepGoalHours.setValue(hour);
        binding.npSleepGoalMinute.setValue(minuteStep);
        setTimeTexts();

        // drop the input filters so the formatted values show in the pickers' edit fields
        try {
            // Reads the private `mInputText` field by reflection; if this fails, the catch only
            // logs it and the pickers keep their filters.
            Field mInputText = NumberPicker.class.getDeclaredField("mInputText");
            mInputText.setAccessible(true);
            EditText mInputTextView = (EditText) mInputText.get(binding.npSleepGoalHours);
            if (mInputTextView != null)
                mInputTextView.setFilters(new InputFilter[]{});

            mInputText = NumberPicker.class.getDeclaredField("mInputText");
            mInputText.setAccessible(true);
            mInputTextView = (EditText) mInputText.get(binding.npSleepGoalMinute);
            if (mInputTextView != null)
                mInputTextView.setFilters(new InputFilter[]{});

        } catch (Exception ex) {
            Log.d("EXC", ex.toString());
        }

        // These listeners store nothing, because `saveLog` and `setTimeTexts` read the picker
        // values directly.
        binding.npSleepGoalHours.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setTimeTexts();
        });

        binding.npSleepGoalMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            setTimeTexts();
        });

    }

    /**
     * Builds start and end from the picked values on `gtagDate`'s day, checks the name and the
     * times, then inserts or updates the entry and navigates home; a failed check shows a message
     * and stays on the screen.
     */
    public void saveLog() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(gtagDate);
        // Only day, month and year come from `gtagDate`; the picked hour, minute and am/pm are
        // kept.
        activityStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
        activityStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        activityStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));

        int hr = binding.npSleepGoalHours.getValue();
        int minuteStep = binding.npSleepGoalMinute.getValue();
        // Example: 1 hr with step 6 gives (60 + 30) * 60 = 5400 seconds.
        int durationSeconds = ((hr * 60) + (minuteStep * 5)) * 60;

        Date startDate = activityStartCal.getTime();
        // The end is computed on the separate `calendar` so `activityStartCal` is not shifted by
        // the duration.
        calendar.setTimeInMillis(activityStartCal.getTimeInMillis());
        calendar.add(Calendar.SECOND, durationSeconds);
        Date endDate = calendar.getTime();

        if (activityType.equals(GtagActivityType.OTHERS)) {
            String name = binding.etActivityName.getText().toString().trim();
            // A trimmed name shorter than 2 characters is rejected before any time check.
            if (name.isEmpty() || name.length() < 2) {
                MuseBar.showMessage(binding.getRoot(), "Please enter valid activity name");
                return;
            } else {
                activityName = name;
            }
        } else {
            activityName = GTagUtils.getActivityTypeString(activityType);
        }

        // A zero duration (0 hr, step 0) makes end equal start and is rejected; an end later than
        // now is rejected as a future event.
        if (!endDate.after(startDate))
            MuseBar.showMessage(binding.getRoot(), "Please choose valid duration");
        else if (endDate.after(new Date()))
            MuseBar.showMessage(binding.getRoot(), "Can't add future events");
        else {
            // Analytics events are sent only for WORKOUT and WORK.
            if (activityType.equals(GtagActivityType.WORKOUT)) {
                FireBaseUtils.sendEvent(mContext, "log_workout");
            } else if (activityType.equals(GtagActivityType.WORK)) {
                FireBaseUtils.sendEvent(mContext, "log_work");
            }

            // When editing, the same object keeps whatever the form does not set, while type,
            // name, times and both flags are overwritten; both flags are false as in a new entry.
            ActivityLog log = editLogItem;
            if (editLogItem == null) {
                log = new ActivityLog(UUID.randomUUID().toString(), activityType, activityName, startDate, endDate, new Date(), false, false);
            } else {
                log.activityType = activityType;
                log.activityName = activityName;
                log.startTime = startDate;
                log.endTime = endDate;
                log.hasGlucoseData = false;
                log.isSyncedToServer = false;
            }
            // Called with `false` as its second argument; navigation happens right after this call
            // returns.
            roomRepository.upsertActivityLog(log, false);
            navController.navigate(R.id.action_museGTagActivitylogFragment_to_museGTagHomeFragment);
        }
    }

    /**
     * Builds a new bottom dialog and adapter on each call; a tapped row's view tag is read as its
     * position in `listActivityTypes`.
     */
    public void changeActivityType() {
        BottomDialogGtagActivityTypeBinding dialogBinding = BottomDialogGtagActivityTypeBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), binding.whiteOverlay, (isShow) -> isDialogShow = isShow);
        dialogBinding.setDialog(dialog);
        ActivityTypeGtagAdapter adapter = new ActivityTypeGtagAdapter(listActivityTypes, (view) -> {
            // The tag must be an `Integer` index, or this cast fails.
            int position = (int) view.getTag();
            activityType = listActivityTypes.get(position);
            binding.tvActivityType.setText(GTagUtils.getActivityTypeString(activityType));
            // Switching away from OTHERS only hides the name field; its text stays but `saveLog`
            // ignores it for other types.
            if (activityType.equals(GtagActivityType.OTHERS)) {
                binding.llNameActivity.setVisibility(View.VISIBLE);
            } else {
                binding.llNameActivity.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });

        dialogBinding.recyActivityType.setLayoutManager(new LinearLayoutManager(mContext));
        dialogBinding.recyActivityType.setAdapter(adapter);

        // When a dialog is already open, the new one is built but not shown.
        if (!isDialogShow) dialog.show();
    }

    /**
     * Type 1 toggles the start picker and any other value toggles the duration picker, closing the
     * other panel so at most one is open.
     */
    public void showNumberPicker(int type) {
        if (type == 1) {
            if (binding.llTimePickerStart.getVisibility() == View.VISIBLE)
                binding.llTimePickerStart.setVisibility(View.GONE);
            else binding.llTimePickerStart.setVisibility(View.VISIBLE);

            binding.llTimePickerEnd.setVisibility(View.GONE);
        } else {
            if (binding.llTimePickerEnd.getVisibility() == View.VISIBLE)
                binding.llTimePickerEnd.setVisibility(View.GONE);
            else binding.llTimePickerEnd.setVisibility(View.VISIBLE);

            binding.llTimePickerStart.setVisibility(View.GONE);
        }
    }

    /**
     * Example: hours 2 and step 3 give "2 hr 15 min", and hour 0 drops the hour part; the start
     * shows as lowercase "hh:mm aa", such as "09:05 am".
     */
    private void setTimeTexts() {
        int hour = binding.npSleepGoalHours.getValue();
        int min = (binding.npSleepGoalMinute.getValue()) * 5;
        String timeText = min + " min";
        if (hour>0)
            timeText = hour + " hr " + timeText;
        binding.tvStartTime.setText(sdfHm.format(activityStartCal.getTime()).toLowerCase());
        binding.tvEndTime.setText(timeText);
    }

    /**
     * Passes the back action to the activity's back dispatcher instead of navigating directly.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
