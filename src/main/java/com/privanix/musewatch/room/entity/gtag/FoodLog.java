/*
 * Room row for a logged meal, holding its type, total calories, log time, creation time and sync
 * flag. The unique index on logTime allows only one meal per exact time, and getFormattedMealType
 * gets the display text for the type from GTagUtils.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.utils.GTagUtils;

import java.util.Date;

/**
 * logTime is unique, so a second meal logged at the same instant conflicts on insert.
 */
@Entity(indices = {@Index(value = "isSyncedToServer"),
        @Index(value = "logTime", unique = true),
        @Index(value = "type")})
public class FoodLog {

    @PrimaryKey
    @NonNull
    public String logID;
    public MealTypes type;
    public int totalCalories;
    @NonNull
    public Date logTime,createdAt;
    public boolean isSyncedToServer;

    public FoodLog(String logID, MealTypes type, int totalCalories, Date logTime, Date createdAt, boolean isSyncedToServer) {
        this.logID = logID;
        this.type = type;
        this.totalCalories = totalCalories;
        this.logTime = logTime;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    public String getFormattedMealType(){
        return GTagUtils.getFoodTypeString(type);
    }
}
