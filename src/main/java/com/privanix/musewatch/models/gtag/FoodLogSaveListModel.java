/*
 * Holds a food chosen for saving, with its Room-mapped id, title, calories and total weight, plus
 * the serving units it supports. The full constructor adds a gram unit, picks a default unit and
 * quantity, and derives calories per unit of weight. The UI then updates the quantity through
 * onQtyChanged. The short constructor sets none of the unit, quantity or density state.
 */
package com.privanix.musewatch.models.gtag;

import android.util.Log;
import android.view.View;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.util.ArrayList;

public class FoodLogSaveListModel {
    @ColumnInfo(name = "_id")
    public String id;
    @ColumnInfo(name = "title")
    public String foodName;
    @ColumnInfo(name = "ENERC_KCAL")
    public String calories;
    @ColumnInfo(name = "totalWeight_qty")
    public String totalWeightQty;
    public ArrayList<SupportedUnits> supported_serving_units;
    @Ignore
    public boolean isSelected = false;
    @Ignore
    public SupportedUnits selectedUnit;
    @Ignore
    public int quantity;
    @Ignore
    public float energyDensity = 0;

    public FoodLogSaveListModel(String id, String foodName, String calories, String totalWeightQty, ArrayList<SupportedUnits> supported_serving_units) {
        this.id = id;
        this.foodName = foodName;
        this.calories = calories;
        this.totalWeightQty = totalWeightQty;
        this.supported_serving_units = supported_serving_units;
        // This appends to the caller's list itself. Element 0 is then the first supplied unit, or
        // the gram unit when the list was empty. A null list throws.
        this.supported_serving_units.add(new SupportedUnits("1", "1", "gram"));
        this.selectedUnit = supported_serving_units.get(0);
        this.quantity = 1;
        energyDensity = 0;
        try {
            // Density is calories divided by weight, so "250" over "100" gives 2.5. Text that
            // fails to parse leaves 0. A weight of "0" gives Infinity (or NaN for 0/0) rather than
            // an exception.
            energyDensity = Float.parseFloat(calories) / Float.parseFloat(totalWeightQty);
        } catch (Exception e) {
        }
    }

    /**
     * This constructor leaves the unit list and selectedUnit null, quantity 0 and density 0.
     */
    @Ignore
    public FoodLogSaveListModel(String id, String foodName, String calories, boolean isSelected) {
        this.id = id;
        this.foodName = foodName;
        this.calories = calories;
        this.isSelected = isSelected;
    }

    public int getSelectedVisibility() {
        return isSelected ? View.VISIBLE : View.GONE;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Blank or non-integer input sets the quantity to 0, so " 3 " gives 3 and "2.5" gives 0.
     */
    public void onQtyChanged(CharSequence input) {
        if (input.toString().trim().isEmpty()) {
            quantity = 0;
        } else {
            try {
                quantity = Integer.parseInt(input.toString().trim());
            } catch (Exception e) {
                Log.d("TAG", e.toString());
                quantity = 0;
            }
        }
    }
}
