/*
 * Activity row for a period of inactivity; it has no fields of its own, and its constructor always
 * sets the type to INACTIVITY.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.room.Entity;

import com.privanix.musewatch.enums.ActivityTypes;

@Entity
public class InactivityEntity extends ActivityDataEntity {

    public InactivityEntity(String id, String sessionID, int duration) {
        this.id = id;
        this.sessionID = sessionID;
        this.duration = duration;
        this.activityType = ActivityTypes.INACTIVITY;
    }

}
