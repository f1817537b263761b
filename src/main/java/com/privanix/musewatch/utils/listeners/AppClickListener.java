/*
 * Callback receiving the app notifications entity of a clicked item.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.AppNotificationsEntity;

public interface AppClickListener {
    void onClick(AppNotificationsEntity item);
}
