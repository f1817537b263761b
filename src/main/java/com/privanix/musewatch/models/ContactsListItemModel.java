/*
 * Represents one phone contact as a ContactsModel tagged SINGLE, holding display name, phone-side
 * contact id, number and picture, plus list UI state. Four constructors build it from raw values
 * or from three kinds of stored entity, each copying the same four fields.
 */
package com.privanix.musewatch.models;

import android.view.View;

import com.privanix.musewatch.room.entity.callerid.ContactForGroupEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;

public class ContactsListItemModel extends ContactsModel {
    public String displayName;
    public String contactIDFromPhone;
    public String phoneNumber;
    public String displayPicture;
    /**
     * UI selection flag; getSelectedVisibility turns it into a view visibility.
     */
    public boolean isSelected = false;
    /**
     * Stays -1 until setPositionInContactList assigns a position.
     */
    public int positionInContactList = -1;

    public ContactsListItemModel(
            String id,
            String contactIDFromPhone,
            String displayName,
            String phoneNumber,
            String displayPicture) {
        super(id);
        setContactType("SINGLE");
        this.contactIDFromPhone = contactIDFromPhone;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.displayPicture = displayPicture;
    }

    /**
     * The base id comes from the group mapping id, not from a contact id, so ids built here and by
     * the SingleContactEntity constructor come from different keys.
     */
    public ContactsListItemModel(ContactForGroupEntity c) {
        super(c.mappingId);
        setContactType("SINGLE");
        this.contactIDFromPhone = c.contactIdFromPhone;
        this.displayName = c.displayName;
        this.phoneNumber = c.phoneNumber;
        this.displayPicture = c.displayPicture;
    }

    public ContactsListItemModel(SingleContactEntity c) {
        super(c.contactId);
        setContactType("SINGLE");
        this.contactIDFromPhone = c.contactIdFromPhone;
        this.displayName = c.displayName;
        this.phoneNumber = c.phoneNumber;
        this.displayPicture = c.displayPicture;
    }

    /**
     * Takes the base id from the watch-mode entity's contactId, the same kind of key the
     * SingleContactEntity constructor uses.
     */
    public ContactsListItemModel(WatchmodeContactsEntity w) {
        super(w.contactId);
        setContactType("SINGLE");
        this.contactIDFromPhone = w.contactIdFromPhone;
        this.displayName = w.displayName;
        this.phoneNumber = w.phoneNumber;
        this.displayPicture = w.displayPicture;
    }

    /**
     * Returns View.GONE rather than INVISIBLE when not selected, so the indicator takes no layout
     * space.
     */
    public int getSelectedVisibility() {
        if (isSelected)
            return View.VISIBLE;
        else
            return View.GONE;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int getPositionInContactList() {
        return positionInContactList;
    }

    public void setPositionInContactList(int positionInContactList) {
        this.positionInContactList = positionInContactList;
    }
}
