/*
 * Final step of logging a meal: it loads nutrition details for the foods picked on the previous
 * screen, lets the user set the meal time, and saves one FoodLog with its FoodLogItems. The meal
 * type and starting time come from the hosting GTagLogFoodActivity. onCreateView sets up the
 * repositories, reads the arguments and the activity fields, then runs loadData and loadTimes.
 * calLogTime is the one Calendar that the pickers change and that submit saves. submit adds up
 * calories from each item, upserts the joined record and returns to GTagHomeActivity.
 */
package com.privanix.musewatch.ui.fragment.gtag.foodlog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter;
import com.privanix.musewatch.databinding.FragmentMuseGtagFoodLogSaveBinding;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;
import com.privanix.musewatch.models.gtag.SupportedUnits;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.downloadable.NutritionRepository;
import com.privanix.musewatch.room.entity.gtag.FoodLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogItems;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class GTagFoodLogSaveFragment extends Fragment {

    NutritionRepository nutritionRepository;
    RoomRepository roomRepository;
    FragmentMuseGtagFoodLogSaveBinding binding;
    NavController navController;
    GtagFoodLogSaveFoodListAdapter adapter;


    /**
     * Replaced by the repository's result in loadData, and submit saves whatever it then holds; a
     * null or empty list blocks saving.
     */
    List<FoodLogSaveListModel> foodItems = new ArrayList<>();
    /**
     * Stays an empty list when the fragment gets no arguments, so loadData queries with no IDs.
     */
    List<FoodLogListModel> addedFoods = new ArrayList<>();
    MealTypes foodLogType;
    /**
     * Epoch milliseconds read from the activity; zero or less means no time was set.
     */
    long foodLogTime;

    SimpleDateFormat sdfHm;
    Calendar calLogTime;
    Vibrator vibrator;

    public GTagFoodLogSaveFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once here, and later used by addMoreItems to pop back.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagFoodLogSaveBinding.inflate(inflater, container, false);
        // The binding receives this fragment, so the layout can reach its public methods.
        binding.setFragment(GTagFoodLogSaveFragment.this);
        // Each repository is initialised with a context before its getInstance call.
        NutritionRepository.init(getContext());
        nutritionRepository = NutritionRepository.getInstance();
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();

        Bundle bundle = getArguments();
        if (bundle != null) {
            addedFoods = bundle.getParcelableArrayList("selectedFoods");
        }
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        GTagLogFoodActivity gTagLogFoodActivity = ((GTagLogFoodActivity) requireActivity());
        foodLogType = gTagLogFoodActivity.foodLogType;
        foodLogTime = gTagLogFoodActivity.foodLogTime;

        // The English pattern is lowercased wherever it is shown, so 19:05 reads "07:05 pm".
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        calLogTime = Calendar.getInstance();
        // Fall back to the current time when no log time was passed
        if (foodLogTime > 0) {
            calLogTime.setTimeInMillis(foodLogTime);
        }
        vibrator = VibrationUtils.getVibrator(requireActivity());

        loadData();
        loadTimes();
        return binding.getRoot();
    }

    private void loadTimes() {
        // The picker row starts hidden, and each tap on the time label shows or hides it.
        binding.llTimePicker.setVisibility(View.GONE);
        binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        binding.tvFoodLogTime.setOnClickListener(v -> {
            if (binding.llTimePicker.getVisibility() == View.VISIBLE) {
                binding.llTimePicker.setVisibility(View.GONE);
            } else {
                binding.llTimePicker.setVisibility(View.VISIBLE);
            }
        });

        // The minute picker keeps NumberPicker's default minimum of 0; AM/PM values 0 and 1 match
        // Calendar.AM and Calendar.PM.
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

        binding.npReminderHour.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderMinute.setFormatter(value -> String.format(Locale.ENGLISH, "%02d", value));
        binding.npReminderAm.setDisplayedValues(new String[]{"am", "pm"});

        // The pickers start from calLogTime, which is either the passed time or now.
        binding.npReminderHour.setValue(calLogTime.get(Calendar.HOUR));
        binding.npReminderMinute.setValue(calLogTime.get(Calendar.MINUTE));
        binding.npReminderAm.setValue(calLogTime.get(Calendar.AM_PM));

        // Seconds and milliseconds are zeroed, so the saved time is exact to the minute.
        calLogTime.set(Calendar.SECOND, 0);
        calLogTime.set(Calendar.MILLISECOND, 0);

        binding.npReminderHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Calendar.HOUR runs 0–11, so picker value 12 becomes 0; with pm set, that gives 12:xx
            // pm, which is noon.
            if (newVal == 12) {
                newVal = 0;
            }
            calLogTime.set(Calendar.HOUR, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
        binding.npReminderMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            calLogTime.set(Calendar.MINUTE, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
        binding.npReminderAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            calLogTime.set(Calendar.AM_PM, newVal);
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            binding.tvFoodLogTime.setText(sdfHm.format(calLogTime.getTime()).toLowerCase(Locale.ROOT));
        });
    }

    private void loadData() {
        List<String> ids = getSelectedFoodIds(addedFoods);
        // The observer is tied to the view's lifecycle, and each emission builds a new adapter
        // over the new list.
        nutritionRepository.getFoodsInfo(ids).observe(getViewLifecycleOwner(), foodTypes -> {
            foodItems = foodTypes;
            // The item callback lets the adapter drop an item from its own list.
            adapter = new GtagFoodLogSaveFoodListAdapter(foodTypes, requireActivity(), model -> adapter.removeItem(model));
            binding.rvFoods.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.rvFoods.setAdapter(adapter);
        });
    }

    public void submit() {
        if (foodItems == null || foodItems.isEmpty()) {
            MuseBar.showMessage(binding.getRoot(), "Select at least one food item to save.");
            return;
        }
        FoodLog foodLog = new FoodLog(
                UUID.randomUUID().toString(),
                foodLogType,
                0,
                calLogTime.getTime(),
                new Date(),
                false
        );

        // Starts at the 0 the FoodLog was built with; the loop below adds each item's calories.
        float calorie = foodLog.totalCalories;
        String foodLogId = foodLog.logID;

        List<FoodLogItems> foodLogItems = new ArrayList<>();
        for (FoodLogSaveListModel model : foodItems) {
            // Each item gets its own UUID and carries foodLogId, which links it to the parent log.
            foodLogItems.add(new FoodLogItems(
                    UUID.randomUUID().toString(),
                    foodLogId,
                    model.id,
                    model.foodName,
                    SupportedUnits.convertSupportedUnitsToStringArray(model.selectedUnit),
                    model.energyDensity
            ));
            // For example, quantity 2 of a 30 g unit at energy density 1.5 adds 2 × 30 × 1.5 = 90.
            calorie += model.quantity * model.selectedUnit.weightInGrams * model.energyDensity;
        }
        // The cast truncates, so 90.9 is stored as 90.
        foodLog.totalCalories = (int) calorie;
        roomRepository.upsertFoodLogJoined(new FoodLogJoined(foodLog, foodLogItems));
        // CLEAR_TOP brings an existing GTagHomeActivity forward and closes the activities above
        // it.
        requireContext().startActivity(new Intent(requireActivity(), GTagHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void addMoreItems() {
        // Returns to the previous destination, the search screen that navigated here.
        navController.popBackStack();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Keeps the input order and any duplicates.
     */
    private List<String> getSelectedFoodIds(List<FoodLogListModel> selectedFoods) {
        List<String> ids = new ArrayList<>();
        for (FoodLogListModel model : selectedFoods) {
            ids.add(model.id);
        }
        return ids;
    }
}
