/*
 * Room row recording whether one integer ID, supplied by the caller as the primary key, is
 * available.
 */
package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PendingIntentIDPoolEntity {

    @PrimaryKey
    public int id;
    public boolean isAvailable;

    public PendingIntentIDPoolEntity(int id, boolean isAvailable) {
        this.id = id;
        this.isAvailable = isAvailable;
    }
}
