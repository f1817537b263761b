/*
 * Callback receiving the ContactsListItemModel of a clicked contact row.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.models.ContactsListItemModel;

public interface WatchModeContactClickListener {
    void onClick(ContactsListItemModel item);
}
