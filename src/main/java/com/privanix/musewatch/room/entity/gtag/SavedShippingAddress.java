/*
 * Shipping address stored in Room and passed between Android components as a Parcelable. It can be
 * built from local values, from a server model or from a parcel; the server path maps the tag
 * string to AddressTypeEnum and parses ISO time strings. isSelected is not a database column but
 * it is carried through the parcel. Indices on addressTag and on the sync flag support filtering.
 */
package com.privanix.musewatch.room.entity.gtag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.AddressTypeEnum;
import com.privanix.musewatch.retrofit.models.SavedShippingAddressModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity(indices = {@Index(value = "addressTag"),
        @Index(value = "isSyncedToServer")})
public class SavedShippingAddress implements Parcelable{

    @PrimaryKey
    @NonNull
    public String addressID;

    public AddressTypeEnum addressTag;

    // Excluded from the table by @Ignore, so it is false on every object loaded from Room.
    @Ignore
    public boolean isSelected;

    public String addressName;

    public String addressLine1;

    public String addressLine2;

    public String landmark;

    @NonNull
    public String pinCode;

    @NonNull
    public String city;

    @NonNull
    public String state;

    public String country;

    public Date createdAt;

    public Date addressAddedAt;

    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public SavedShippingAddress(String addressID, AddressTypeEnum addressTag, String addressName, String addressLine1, String addressLine2, String landmark, String pinCode,
                                String city, String state, String country, Date createdAt, Date addressAddedAt, boolean isSyncedToServer) {
        this.addressID = addressID;
        this.addressTag = addressTag;
        this.addressName = addressName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.landmark = landmark;
        this.pinCode = pinCode;
        this.city = city;
        this.state = state;
        this.country = country;
        this.createdAt = createdAt;
        this.addressAddedAt = addressAddedAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // AddressTypeEnum.valueOf throws IllegalArgumentException if the model's tag is not an exact
    // constant name, and NullPointerException if it is null.
    public SavedShippingAddress(SavedShippingAddressModel savedShippingAddressModel, boolean isSyncedToServer) {
        this.addressID = savedShippingAddressModel.addressID;
        this.addressTag = AddressTypeEnum.valueOf(savedShippingAddressModel.addressTag);
        this.addressName = savedShippingAddressModel.addressName;
        this.addressLine1 = savedShippingAddressModel.addressLine1;
        this.addressLine2 = savedShippingAddressModel.addressLine2;
        this.landmark = savedShippingAddressModel.landmark;
        this.pinCode = savedShippingAddressModel.pinCode;
        this.city = savedShippingAddressModel.city;
        this.state = savedShippingAddressModel.state;
        this.country = savedShippingAddressModel.country;
        this.createdAt = TimeUtils.convertISOFormatToDate(savedShippingAddressModel.createdAt);
        this.addressAddedAt = TimeUtils.convertISOFormatToDate(savedShippingAddressModel.addressAddedAt);
        this.isSyncedToServer = isSyncedToServer;
    }

    public String formatAddress() {
        return this.addressLine1 + ", " + this.addressLine2 + ", " + this.landmark + ", " + this.city + ", " + this.state + ", " + this.pinCode;
    }

    // Reads in the same order that writeToParcel writes; the two booleans come back from single
    // bytes, where any non-zero value means true.
    protected SavedShippingAddress(Parcel in) {
        addressID = in.readString();
        // The tag travels as its enum constant name and is turned back into the constant by
        // valueOf.
        addressTag = AddressTypeEnum.valueOf(in.readString());
        addressName = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        landmark = in.readString();
        pinCode = in.readString();
        city = in.readString();
        state = in.readString();
        country = in.readString();
        createdAt = (Date) in.readSerializable();
        addressAddedAt = (Date) in.readSerializable();
        isSyncedToServer = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    // Joins only the two address lines with a single space, without the comma separators that
    // formatAddress uses.
    public String getAddressLine(){
        return this.addressLine1 + " " + this.addressLine2;
    }

    public static final Creator<SavedShippingAddress> CREATOR = new Creator<SavedShippingAddress>() {
        @Override
        public SavedShippingAddress createFromParcel(Parcel in) {
            return new SavedShippingAddress(in);
        }

        @Override
        public SavedShippingAddress[] newArray(int size) {
            return new SavedShippingAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // The field order here defines the parcel layout, so any new field must go in the same
    // position in the Parcel constructor.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressID);
        // Calling name() requires addressTag to be non-null whenever the object is parceled.
        dest.writeString(addressTag.name());
        dest.writeString(addressName);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(landmark);
        dest.writeString(pinCode);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(country);
        dest.writeSerializable(createdAt);
        dest.writeSerializable(addressAddedAt);
        // Booleans are written as one byte each, 1 for true and 0 for false, matching the byte
        // reads in the Parcel constructor.
        dest.writeByte((byte) (isSyncedToServer ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
