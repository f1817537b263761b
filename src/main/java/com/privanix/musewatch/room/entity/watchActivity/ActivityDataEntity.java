/*
 * Base for activity rows: each @Entity subclass inherits these fields, including the string
 * primary key, as its own columns.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ActivityTypes;

public abstract class ActivityDataEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sessionID;
    public int duration;
    public ActivityTypes activityType;
}
