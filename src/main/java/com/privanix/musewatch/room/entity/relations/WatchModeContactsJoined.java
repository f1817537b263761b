package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;

import java.util.List;

/**
 * Groups one watch mode with its contact rows. It is not Parcelable, so it cannot be put into a
 * Bundle or Intent as is.
 */
public class WatchModeContactsJoined
{
    @Embedded
    public WatchModeEntity watchModeEntity;
    @Relation(parentColumn = "id", entityColumn = "watchModeId")
    public List<WatchmodeContactsEntity> watchModeContactsEntities;

    public WatchModeContactsJoined(WatchModeEntity watchModeEntity,
                                    List<WatchmodeContactsEntity> watchModeContactsEntities) {
        this.watchModeEntity = watchModeEntity;
        this.watchModeContactsEntities = watchModeContactsEntities;
    }
}
