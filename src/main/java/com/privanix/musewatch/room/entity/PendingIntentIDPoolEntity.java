package com.privanix.musewatch.room.entity;

public class PendingIntentIDPoolEntity {

    public int id;
    public boolean isAvailable;

    /**
     * The caller supplies the id, and nothing here generates it.
     */
    public PendingIntentIDPoolEntity(int id, boolean isAvailable) {
        this.id = id;
        this.isAvailable = isAvailable;
    }
}
