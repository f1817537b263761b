/*
 * Room row for a single phone contact tied to a caller ID, keyed by contactId. It stores the raw
 * phone number beside a formatted copy from PhoneNumberUtils. Both constructors and setPhoneNumber
 * refresh the formatted copy, while writing the public phoneNumber field directly does not.
 */
package com.privanix.musewatch.room.entity.callerid;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.PhoneNumberUtils;

@Entity
public class SingleContactEntity {
    @PrimaryKey
    @NonNull
    public String contactId;
    public String contactIdFromPhone;
    public String callerId;
    public String displayName;
    public String phoneNumber;
    public String displayPicture;
    public String phoneNumberFormatted;

    /**
     * Takes the caller ID explicitly and formats the given phone number before storing it.
     */
    public SingleContactEntity(String contactId, String contactIdFromPhone, String callerId, String displayName, String phoneNumber, String displayPicture) {
        this.contactId = contactId;
        this.contactIdFromPhone = contactIdFromPhone;
        this.callerId = callerId;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.displayPicture = displayPicture;
        phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactIdFromPhone() {
        return contactIdFromPhone;
    }

    public void setContactIdFromPhone(String contactIdFromPhone) {
        this.contactIdFromPhone = contactIdFromPhone;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Setting the number through this method recomputes phoneNumberFormatted; the public field can
     * be written directly, but that skips this step.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }

    public String getDisplayPicture() {
        return displayPicture;
    }

    public void setDisplayPicture(String displayPicture) {
        this.displayPicture = displayPicture;
    }

    /**
     * Builds the row from a contacts-list item: contactId comes from the caller, and the phone
     * contact ID, name, number and picture come from the item.
     */
    public SingleContactEntity(String contactId,ContactsListItemModel contact) {
        this.contactId = contactId;
        this.contactIdFromPhone = contact.contactIDFromPhone;
        this.callerId = callerId;
        this.displayName = contact.displayName;
        this.phoneNumber = contact.phoneNumber;
        this.displayPicture = contact.displayPicture;
        phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(contact.phoneNumber);
    }
}
