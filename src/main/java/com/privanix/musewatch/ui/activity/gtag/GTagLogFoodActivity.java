/*
 * Holds the shared state of the food-logging screens in public fields. The meal type, the log time
 * and an optional existing entry to edit come from the launch intent, and the food lists and
 * selections are changed by the screens it hosts.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGtagLogFoodBinding;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.models.gtag.FoodLogListModel;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;

import java.util.ArrayList;
import java.util.List;

public class GTagLogFoodActivity extends AppCompatActivity {
    ActivityGtagLogFoodBinding binding;
    public MealTypes foodLogType = null;
    /**
     * Stays 0 when the intent has no "food_log_time" extra.
     */
    public long foodLogTime = 0l;

    /**
     * Null when the intent carries no "food_log_item" entry.
     */
    public FoodLogSimple editLogItem = null;

    public List<FoodLogListModel> foodItems = new ArrayList<>();
    /**
     * Kept in step with selectedFoodIds; removeItemFromListWithID removes the same id from both.
     */
    public ArrayList<FoodLogListModel> selectedFoodItems = new ArrayList<>();
    public List<String> selectedFoodIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtag_log_food);

        Intent intent = getIntent();
        if (intent == null) return;
        String typeStr = intent.getStringExtra("food_log_type");
        // valueOf needs the exact name of an enum constant.
        foodLogType = MealTypes.valueOf(typeStr);
        foodLogTime = intent.getLongExtra("food_log_time", 0l);
        editLogItem = intent.getParcelableExtra("food_log_item");
    }

    /**
     * Removes only the first entry with the given id from each list; break stops the loop right
     * after removal, so the index shift does not matter. A missing id leaves a list unchanged.
     */
    public void removeItemFromListWithID(String id) {
        for (int i = 0; i < selectedFoodItems.size(); i++) {
            if (selectedFoodItems.get(i).id.equals(id)) {
                selectedFoodItems.remove(i);
                break;
            }
        }
        for (int i = 0; i < selectedFoodIds.size(); i++) {
            if (selectedFoodIds.get(i).equals(id)) {
                selectedFoodIds.remove(i);
                break;
            }
        }
    }

}
