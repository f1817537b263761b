/*
 * Callback receiving a clicked contact item together with an int passed alongside it.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.models.ContactsListItemModel;

public interface ContactClickListener {
    void onClick(ContactsListItemModel contactsListItemModel, int i);
}
