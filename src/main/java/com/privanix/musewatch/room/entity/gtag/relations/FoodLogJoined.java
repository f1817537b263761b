/*
 * Joins a food log with its item rows, matched on logID, and turns them into display text: a
 * combined item name, a 12-hour log time and an item count.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.gtag.FoodLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogItems;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class FoodLogJoined {

    @Embedded
    public FoodLog foodLog;

    @Relation(
            parentColumn = "logID",
            entityColumn = "logID"
    )
    public List<FoodLogItems> foodLogItems;

    public FoodLogJoined(FoodLog foodLog, List<FoodLogItems> foodLogItems) {
        this.foodLog = foodLog;
        this.foodLogItems = foodLogItems;
    }

    /**
     * Returns "" for a null or empty list and the lone name for one item. Otherwise names are
     * joined by " + " in list order, so Rice, Dal, Curd gives "Rice + Dal + Curd".
     */
    public String getFoodNamesJoined(){
        if(foodLogItems==null || foodLogItems.isEmpty())return "";
        if(foodLogItems.size()==1)return foodLogItems.get(0).name;
        String combined = foodLogItems.get(0).name;
        for (int i=1; i<foodLogItems.size();i++){
            combined = combined+" + "+foodLogItems.get(i).name;
        }
        return combined;
    }

    /**
     * Formats with English AM/PM markers and then lowercases the whole string, so 7:05 in the
     * evening reads "07:05 pm"; foodLog.logTime must be set.
     */
    public String dateFormatted(){
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(foodLog.logTime).toLowerCase(Locale.ROOT);
    }

    /**
     * Returns the number of item rows as text, so three items give "3". Unlike getFoodNamesJoined,
     * it needs a non-null list.
     */
    public String getFuelScore(){
        return ""+foodLogItems.size();
    }
}
