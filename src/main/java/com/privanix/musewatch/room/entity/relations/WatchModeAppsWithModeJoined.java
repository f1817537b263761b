/*
 * Loads a watch mode together with all its app rows in one Room relation result, with each app
 * already joined to its notification record.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;

import java.util.List;

public class WatchModeAppsWithModeJoined
{
    @Embedded
    public WatchModeEntity watchModeEntity;
    /**
     * entity names the queried table because the list holds joined objects, not table rows. Each
     * element's own appID relation is then resolved.
     */
    @Relation(entity = WatchModeAppEntity.class, parentColumn = "id", entityColumn = "watchModeId")
    public List<WatchModeAppJoined> watchModeAppsJoined;

    public WatchModeAppsWithModeJoined(WatchModeEntity watchModeEntity, List<WatchModeAppJoined> watchModeAppsJoined) {
        this.watchModeEntity = watchModeEntity;
        this.watchModeAppsJoined = watchModeAppsJoined;
    }
}
