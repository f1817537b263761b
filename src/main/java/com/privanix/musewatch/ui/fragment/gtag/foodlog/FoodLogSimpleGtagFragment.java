/*
 * Food entry form hosted by GTagLogFoodActivity, creating a new simple food log or editing an
 * existing one. onCreateView reads the meal type, start time and any log being edited from that
 * host activity, so it must be hosted there. The hour, minute and am/pm pickers write straight
 * into calLogTime and refresh the time label. submit checks the name and time, upserts the log and
 * returns to GTagHomeActivity.
 */
package com.privanix.musewatch.ui.fragment.gtag.foodlog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSimpleBinding;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.downloadable.NutritionRepository;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class FoodLogSimpleGtagFragment extends Fragment {

    FragmentMuseGtagFoodLogSimpleBinding binding;
    Context mContext;
    MealTypes mealType;
    RoomRepository roomRepository;
    NutritionRepository nutritionRepository;
    NavController navController;
    long foodLogTime;
    /**
     * Null for a new entry. Otherwise this is the host's existing log, which submit changes in
     * place.
     */
    FoodLogSimple editLogItem;
    /**
     * The time being edited. It starts at the host's time, or now, and each picker change updates
     * it directly.
     */
    Calendar calLogTime;
    SimpleDateFormat sdfHm;
    Vibrator vibrator;
    public FoodLogSimpleGtagFragment() {
        // Required empty public constructor
        editLogItem = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(FoodLogSimpleGtagFragment.this);
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMuseGtagFoodLogSimpleBinding
                .inflate(inflater, container, false);
        binding.setFragment(FoodLogSimpleGtagFragment.this);


        // Each repository is initialised with a context before its shared instance is fetched.
        NutritionRepository.init(getContext());
        nutritionRepository = NutritionRepository.getInstance();
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();
        mealType = ((GTagLogFoodActivity) requireActivity()).foodLogType;
        foodLogTime = ((GTagLogFoodActivity) requireActivity()).foodLogTime;
        editLogItem = ((GTagLogFoodActivity) requireActivity()).editLogItem;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

        calLogTime = Calendar.getInstance();
        // A time of 0 or less means none was given, so the calendar keeps the current time.
        if (foodLogTime > 0) {
            calLogTime.setTimeInMillis(foodLogTime);
        }
        vibrator = VibrationUtils.getVibrator(requireActivity());

        loadTimes();
        if (editLogItem != null) {
            binding.submit.setText(getString(R.string.update));
            binding.etFoodName.setText(editLogItem.foodName);
        }
        return binding.getRoot();
    }

    private void loadTimes() {
        binding.llTimePicker.setVisibility(View.GONE);

        binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        binding.tvFoodLogTime.setOnClickListener(view -> {
            if (binding.llTimePicker.getVisibility() == View.VISIBLE) {
                binding.llTimePicker.setVisibility(View.GONE);
            } else {
                binding.llTimePicker.setVisibility(View.VISIBLE);
            }
        });
        binding.npReminderHour.setMinValue(1);
        binding.npReminderHour.setMaxValue(12);
        binding.npReminderMinute.setMaxValue(59);
        // The am/pm picker's 0 and 1 match Calendar.AM and Calendar.PM, so its value can be passed
        // to Calendar.AM_PM as is.
        binding.npReminderAm.setMaxValue(1);
        binding.npReminderAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npReminderHour.setTextSize(60f);
            binding.npReminderMinute.setTextSize(60f);
            binding.npReminderAm.setTextSize(60f);
        }
        binding.npReminderHour.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npReminderMinute.setFormatter(i -> String.format(Locale.ENGLISH, "%02d", i));
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});
        // Calendar.HOUR is 0 for twelve o'clock, the picker shows it as 12
        int hour = calLogTime.get(Calendar.HOUR);
        binding.npReminderHour.setValue(hour == 0 ? 12 : hour);
        binding.npReminderMinute.setValue(calLogTime.get(Calendar.MINUTE));
        binding.npReminderAm.setValue(calLogTime.get(Calendar.AM_PM));
        // Seconds and milliseconds are cleared so the stored time falls on a whole minute.
        calLogTime.set(Calendar.SECOND, 0);
        calLogTime.set(Calendar.MILLISECOND, 0);
        binding.npReminderHour.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
            // Converts the picker's 12 back to Calendar's 0. For example, 12 with pm selected is
            // noon, and 12 with am is midnight.
            calLogTime.set(Calendar.HOUR, newValue == 12 ? 0 : newValue);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
        binding.npReminderMinute.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
            calLogTime.set(Calendar.MINUTE, newValue);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
        binding.npReminderAm.setOnValueChangedListener((numberPicker, oldValue, newValue) -> {
            calLogTime.set(Calendar.AM_PM, newValue);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
    }

    public void submit() {
        String food = binding.etFoodName.getText().toString().trim();
        // The trimmed name must have at least 3 characters. The length test alone already rejects
        // an empty name.
        if (food.isEmpty() || food.length() < 3) {
            MuseBar.showMessage(binding.getRoot(), "Enter a valid food name");
            return;
        }
        // Only the time of day is chosen here. The date comes from the host's time or today, so a
        // later hour today counts as the future.
        if (calLogTime.getTime().after(new Date())) {
            MuseBar.showMessage(binding.getRoot(), "Can't add future events");
            return;
        }

        FoodLogSimple logItem = editLogItem;
        if (logItem == null) {
            // A new log gets a random UUID and the current time as its creation time.
            logItem = new FoodLogSimple(UUID.randomUUID().toString(), mealType, food, calLogTime.getTime(), new Date(), false);
            FireBaseUtils.sendEvent(mContext, "log_food");
        } else {
            logItem.foodName = food;
            logItem.logTime = calLogTime.getTime();
            // The edited record is marked unsynced again, so the change is treated as not yet sent
            // to the server.
            logItem.isSyncedToServer = false;
            FireBaseUtils.sendEvent(mContext, "log_edit_food");
        }
        roomRepository.upsertFoodLogSimple(logItem);
        // CLEAR_TOP brings back an existing home screen and closes the screens above it, rather
        // than stacking another one.
        requireContext().startActivity(new Intent(requireActivity(), GTagHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
