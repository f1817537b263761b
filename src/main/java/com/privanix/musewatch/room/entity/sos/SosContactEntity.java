/*
 * Stores one SOS contact, linked to a device serial and an SOS type, as a Room row, and lets it
 * travel between Android components as a Parcelable. A row can come from a server SosContact,
 * whose approval text is turned into an ApprovalStatus, from the full field list, or from just an
 * id. writeToParcel and the Parcel constructor must write and read the same seven fields in the
 * same order. getTextImage builds the short label shown for the contact from its name or number.
 */
package com.privanix.musewatch.room.entity.sos;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ApprovalStatus;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.retrofit.models.SosContact;
import com.privanix.musewatch.utils.MuseUtils;

import java.util.Locale;

@Entity
public class SosContactEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public SosTypes sosTypes;
    public String contactName;
    public String contactNumber;
    public String contactEmail;
    /**
     * Starts as PENDING; only the id-only constructor keeps this default, because the other three
     * constructors assign it.
     */
    public ApprovalStatus sosApprovalStatus = ApprovalStatus.PENDING;

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the two enums coming back
     * through Java serialization, so reordering either side corrupts every field after the change.
     */
    protected SosContactEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        contactName = in.readString();
        contactNumber = in.readString();
        contactEmail = in.readString();
        sosApprovalStatus = (ApprovalStatus) in.readSerializable();
        sosTypes = (SosTypes) in.readSerializable();
    }

    public SosContactEntity(SosContact sosContact, SosTypes sosTypes, String deviceSerialID) {
        id = sosContact.id;
        contactName = sosContact.name;
        contactEmail = sosContact.emailID;
        contactNumber = sosContact.phoneNumber;
        sosApprovalStatus = MuseUtils.getApprovalStatusFromString(sosContact.approvalStatus);
        this.sosTypes = sosTypes;
        this.deviceSerialID = deviceSerialID;
    }

    @Ignore
    public SosContactEntity(String id) {
        this.id = id;
    }

    public SosContactEntity(String id, String deviceSerialID, SosTypes sosTypes, ApprovalStatus sosApprovalStatus, String contactName, String contactNumber, String contactEmail) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sosTypes = sosTypes;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.contactEmail = contactEmail;
        this.sosApprovalStatus = sosApprovalStatus;
    }

    public static final Creator<SosContactEntity> CREATOR = new Creator<SosContactEntity>() {
        @Override
        public SosContactEntity createFromParcel(Parcel in) {
            return new SosContactEntity(in);
        }

        @Override
        public SosContactEntity[] newArray(int size) {
            return new SosContactEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public SosTypes getSosTypes() {
        return sosTypes;
    }

    public void setSosTypes(SosTypes sosTypes) {
        this.sosTypes = sosTypes;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor: five strings, then the approval status,
     * then the SOS type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeString(contactName);
        dest.writeString(contactNumber);
        dest.writeString(contactEmail);
        dest.writeSerializable(sosApprovalStatus);
        dest.writeSerializable(sosTypes);
    }

    public ApprovalStatus getSosApprovalStatus() {
        return sosApprovalStatus;
    }
    public void setSosApprovalStatus(ApprovalStatus sosApprovalStatus) {
        this.sosApprovalStatus = sosApprovalStatus;
    }

    // Initials of the contact, falling back to the number's first character
    public String getTextImage(){
        String image = "";
        // A name wins over a number: the trimmed name is split on runs of spaces, so "ab   cd ef"
        // gives the parts ab, cd and ef, and the label takes the first letters of the first two,
        // "ac".
        if (contactName != null && !contactName.trim().isEmpty()){
            String[] names = contactName.trim().split(" +");
            if (names.length > 1){
                image += names[0].charAt(0);
                image += names[1].charAt(0);
            }else {
                image += names[0].charAt(0);
            }
        }else if (contactNumber != null){
            image += contactNumber.charAt(0);
        }else {
            image = "...";
        }
        // Locale.ROOT keeps uppercasing independent of the device language, so "ac" becomes "AC"
        // on every device.
        image = image.toUpperCase(Locale.ROOT);
        return image;
    }
}
