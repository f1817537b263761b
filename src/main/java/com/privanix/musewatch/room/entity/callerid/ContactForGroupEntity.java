/*
 * Room row that maps one phone contact into a group, keyed by mappingId and pointing to the group
 * by groupId. It keeps both the raw phone number and a formatted copy from PhoneNumberUtils. Both
 * constructors and setPhoneNumber refresh the formatted copy, while assigning the public
 * phoneNumber field directly leaves it out of date.
 */
package com.privanix.musewatch.room.entity.callerid;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.PhoneNumberUtils;

@Entity
public class ContactForGroupEntity {
    @PrimaryKey
    @NonNull
    public String mappingId;
    public String groupId;
    public String contactIdFromPhone;
    public String displayName;
    public String phoneNumber;
    public String displayPicture;
    public String phoneNumberFormatted;

    /**
     * Parameter order is mappingId, contactIdFromPhone, groupId, which differs from the field
     * order; swapping the two middle arguments stores the group ID as the contact ID.
     */
    public ContactForGroupEntity(String mappingId, String contactIdFromPhone, String groupId, String displayName, String phoneNumber, String displayPicture) {
        this.mappingId = mappingId;
        this.groupId = groupId;
        this.contactIdFromPhone = contactIdFromPhone;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.displayPicture = displayPicture;
        // The formatted number is computed once here; formatting behaviour on null or unusual
        // input comes from PhoneNumberUtils.
        phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getContactIdFromPhone() {
        return contactIdFromPhone;
    }

    public void setContactIdFromPhone(String contactIdFromPhone) {
        this.contactIdFromPhone = contactIdFromPhone;
    }

    public String getMappingId() {
        return mappingId;
    }

    public void setMappingId(String mappingId) {
        this.mappingId = mappingId;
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
     * Updates the raw number and recomputes the formatted copy, so the two stay consistent only
     * when changes go through this setter.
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
     * Builds the mapping from a contacts-list item, copying the phone contact ID, name, number and
     * picture and formatting the number the same way as the other constructor.
     */
    public ContactForGroupEntity(String mappingId,String groupId, ContactsListItemModel contact) {
        this.mappingId = mappingId;
        this.groupId = groupId;
        this.contactIdFromPhone = contact.contactIDFromPhone;
        this.displayName = contact.displayName;
        this.phoneNumber = contact.phoneNumber;
        this.displayPicture = contact.displayPicture;
        phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(contact.phoneNumber);
    }
}
