/*
 * Callback receiving the AppType value chosen by a click.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.room.entity.AppNotificationsEntity;

public interface IntegerClickListener {
    void onClick(AppNotificationsEntity.AppType appType);

}
