/*
 * Holds one contact selection, null until a caller assigns selectedContact.
 */
package com.privanix.musewatch.models.state.fragments.caller_id;

import com.privanix.musewatch.models.ContactsListItemModel;

public class AddCallerIdState {
    public ContactsListItemModel selectedContact;

    public AddCallerIdState() {
    }
}
