/*
 * Represents one entry in a day's history, either an activity or a food log, and sorts entries by
 * a shared itemTime. Each constructor fills only its own group of fields and copies its time into
 * itemTime. Formatting and comparison then rely on that copied time.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.utils.GTagUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlucoseDayHistoryItems implements Comparable<GlucoseDayHistoryItems>{

    /**
     * Each item has its own formatter; 14:05 formats as "02:05 PM", which dateFormatted lowercases
     * to "02:05 pm".
     */
    SimpleDateFormat sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    public String logId;
    public itemTypes itemType;
    public Date itemTime;
    public String activityName;
    public GtagActivityType activityType;
    public Date activityStarTime;
    public Date activityEndTime;
    public String foodName;
    public MealTypes foodType;
    public Date foodLogTime;
    public ActivityLog activityLogItem;


    public GlucoseDayHistoryItems(String logId, itemTypes itemType, GtagActivityType activityType, String activityName, Date activityStarTime, Date activityEndTime, ActivityLog activityLogItem) {
        this.logId = logId;
        this.itemType = itemType;
        this.activityName = activityName;
        this.activityType = activityType;
        this.activityStarTime = activityStarTime;
        this.activityEndTime = activityEndTime;
        // The activity start, not its end, decides where the activity sorts.
        this.itemTime = activityStarTime;
        this.activityLogItem = activityLogItem;
    }

    public GlucoseDayHistoryItems(String logId, itemTypes itemType, MealTypes foodType, String foodName, Date foodLogTime) {
        this.logId = logId;
        this.itemType = itemType;
        this.foodName = foodName;
        this.foodType = foodType;
        this.foodLogTime = foodLogTime;
        this.itemTime = foodLogTime;
    }

    /**
     * itemTime must not be null; an item created with a null time throws here.
     */
    public String dateFormatted() {
        return sdfHm.format(itemTime).toLowerCase(Locale.ROOT);
    }

    /**
     * Orders by itemTime ascending; a null itemTime on either side throws.
     */
    public int compareTo(GlucoseDayHistoryItems other) {
        return this.itemTime.compareTo(other.itemTime);
    }

    public String mainHead() {
        // Any itemType other than ACTIVITY takes the food branch, whichever constructor was used,
        // so itemType must match the constructor.
        if(itemType == itemTypes.ACTIVITY) {
            return activityName;
        } else {
            return GTagUtils.getFoodTypeString(foodType);
        }
    }

    public String subHead() {
        // Activities return their name for both headings.
        if(itemType == itemTypes.ACTIVITY) {
            return activityName;
        } else {
            return foodName;
        }
    }

   public enum itemTypes {
        ACTIVITY,
        FOOD
    }
}
