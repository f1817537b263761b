/*
 * Callback receiving the joined watch mode app record of a clicked item.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;

public interface WatchModeAppClickListener {
    void onClick(WatchModeAppJoined content);
}
