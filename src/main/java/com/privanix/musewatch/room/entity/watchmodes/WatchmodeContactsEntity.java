/*
 * Stores one contact assigned to a watch mode as a Room table row, keeping both the row's
 * contactId key and the id the contact has on the phone. Besides the raw number it holds a
 * formatted copy. Both public constructors and setPhoneNumber derive that copy through
 * PhoneNumberUtils.formatPhoneNumber, so the two stay in step when changed through those paths.
 * Instances are built directly, from a ContactsListItemModel, or from a Parcel written by
 * writeToParcel, which must use the same seven-field order.
 */
package com.privanix.musewatch.room.entity.watchmodes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.PhoneNumberUtils;

@Entity
public class WatchmodeContactsEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String contactId;

    public String contactIdFromPhone;

    public String watchModeId;

    public String displayName;

    public String phoneNumber;

    /**
     * Derived from phoneNumber rather than set by callers. Assigning the public phoneNumber field
     * directly skips this update and leaves the value stale.
     */
    public String phoneNumberFormatted;

    public String displayPicture;

    public WatchmodeContactsEntity(String contactId, String contactIdFromPhone, String watchModeId,
                                   String displayName, String phoneNumber, String displayPicture) {
        this.contactId = contactId;
        this.contactIdFromPhone = contactIdFromPhone;
        this.watchModeId = watchModeId;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.displayPicture = displayPicture;
        this.phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }


    protected WatchmodeContactsEntity(Parcel in) {
        contactId = in.readString();
        contactIdFromPhone = in.readString();
        watchModeId = in.readString();
        displayName = in.readString();
        phoneNumber = in.readString();
        // The formatted number is read back as written rather than recomputed, so a parcelled copy
        // keeps exactly the sender's formatting.
        phoneNumberFormatted = in.readString();
        displayPicture = in.readString();
    }

    public static final Creator<WatchmodeContactsEntity> CREATOR = new Creator<WatchmodeContactsEntity>() {
        @Override
        public WatchmodeContactsEntity createFromParcel(Parcel in) {
            return new WatchmodeContactsEntity(in);
        }

        @Override
        public WatchmodeContactsEntity[] newArray(int size) {
            return new WatchmodeContactsEntity[size];
        }
    };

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

    public String getWatchModeId() {
        return watchModeId;
    }

    public void setWatchModeId(String watchModeId) {
        this.watchModeId = watchModeId;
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
     * Reformats on each change, so phoneNumberFormatted matches the new number.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }

    public String getDisplayPicture() {
        return displayPicture;
    }

    public void setDisplayPicture(String displayPicture) {
        this.displayPicture = displayPicture;
    }

    /**
     * Copies the contact's fields from the list model and attaches them to the given mode. The
     * model's id becomes this row's primary key, and the formatted number is derived from the
     * model's raw number.
     */
    public WatchmodeContactsEntity(String watchModeId, ContactsListItemModel contact) {
        this.contactId = contact.getId();
        this.contactIdFromPhone = contact.contactIDFromPhone;
        this.watchModeId = watchModeId;
        this.displayName = contact.displayName;
        this.phoneNumber = contact.phoneNumber;
        this.displayPicture = contact.displayPicture;
        this.phoneNumberFormatted = PhoneNumberUtils.formatPhoneNumber(contact.phoneNumber);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactId);
        dest.writeString(contactIdFromPhone);
        dest.writeString(watchModeId);
        dest.writeString(displayName);
        dest.writeString(phoneNumber);
        dest.writeString(phoneNumberFormatted);
        dest.writeString(displayPicture);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
