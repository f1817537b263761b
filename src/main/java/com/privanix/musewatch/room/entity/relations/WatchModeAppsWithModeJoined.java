package com.privanix.musewatch.room.entity.relations;

import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;

import java.util.List;

/**
 * Groups one watch mode with its joined app rows. The list is kept by reference.
 */
public class WatchModeAppsWithModeJoined
{
    public WatchModeEntity watchModeEntity;
    public List<WatchModeAppJoined> watchModeAppsJoined;

    public WatchModeAppsWithModeJoined(WatchModeEntity watchModeEntity, List<WatchModeAppJoined> watchModeAppsJoined) {
        this.watchModeEntity = watchModeEntity;
        this.watchModeAppsJoined = watchModeAppsJoined;
    }
}
