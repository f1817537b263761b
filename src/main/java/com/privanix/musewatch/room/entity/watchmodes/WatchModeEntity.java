/*
 * Holds one watch mode as a Room table row: its title, icon, color tag, mode type and owning
 * device, plus optional automatic triggers by place and by time window with repeat days. The flags
 * isActive and enabled both start false. The entity also implements Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them. That order includes
 * the presence bytes before the two coordinates and the two pending intent ids at the end.
 */
package com.privanix.musewatch.room.entity.watchmodes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.WatchModes;

import java.util.Date;

@Entity
public class WatchModeEntity implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id;

    public String deviceSerialID;

    public String title;

    public int colorTag;

    public int iconResource;

    public WatchModes type;

    public boolean isAutoLocation;

    public boolean isAutoTime;

    public String auto_location_name;

    public String auto_location_address;

    public Double auto_latitude;

    public Double auto_longitude;

    public Date auto_fromTime;

    public Date auto_toTime;

    public int[] auto_repeatDays;

    public boolean isActive = false;

    public boolean enabled = false;

    /**
     * Holds an integer id kept alongside the start time; only its setter and the parcel
     * constructor assign it.
     */
    public int auto_fromTime_pending_intent_id;

    public int auto_toTime_pending_intent_id;


    public int getAuto_fromTime_pending_intent_id() {
        return auto_fromTime_pending_intent_id;
    }

    public void setAuto_fromTime_pending_intent_id(int auto_fromTime_pending_intent_id) {
        this.auto_fromTime_pending_intent_id = auto_fromTime_pending_intent_id;
    }

    public int getAuto_toTime_pending_intent_id() {
        return auto_toTime_pending_intent_id;
    }

    public void setAuto_toTime_pending_intent_id(int auto_toTime_pending_intent_id) {
        this.auto_toTime_pending_intent_id = auto_toTime_pending_intent_id;
    }

    /**
     * Sets only the identity, title, type and device. Every other field keeps its Java default (0,
     * false or null) until it is assigned.
     */
    public WatchModeEntity(String id, String title,
                           WatchModes type,
                           String deviceSerialID) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.deviceSerialID = deviceSerialID;
    }

    /**
     * Returns this, so calls such as setId(x).setIcon(y) can be chained on a new instance.
     */
    public WatchModeEntity setId(String id) {
        this.id = id;
        return this;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public WatchModeEntity setIcon(int icon) {
        this.iconResource = icon;
        return this;
    }

    protected WatchModeEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        title = in.readString();
        colorTag = in.readInt();
        iconResource = in.readInt();
        isAutoLocation = in.readByte() != 0;
        isAutoTime = in.readByte() != 0;
        auto_location_name = in.readString();
        auto_location_address = in.readString();
        // Each nullable coordinate is preceded by a flag byte. A 0 means null and no double
        // follows, so reading 0 leaves auto_latitude null without consuming a double.
        if (in.readByte() == 0) {
            auto_latitude = null;
        } else {
            auto_latitude = in.readDouble();
        }
        if (in.readByte() == 0) {
            auto_longitude = null;
        } else {
            auto_longitude = in.readDouble();
        }
        // Pairs with writeIntArray, which stores a length and then the values; a null array comes
        // back as null here.
        auto_repeatDays = in.createIntArray();
        isActive = in.readByte() != 0;
        enabled = in.readByte() != 0;

        auto_fromTime_pending_intent_id = in.readInt();
        auto_toTime_pending_intent_id = in.readInt();
    }

    public static final Creator<WatchModeEntity> CREATOR = new Creator<WatchModeEntity>() {
        @Override
        public WatchModeEntity createFromParcel(Parcel in) {
            return new WatchModeEntity(in);
        }

        @Override
        public WatchModeEntity[] newArray(int size) {
            return new WatchModeEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeString(title);
        dest.writeInt(colorTag);
        dest.writeInt(iconResource);
        dest.writeByte((byte) (isAutoLocation ? 1 : 0));
        dest.writeByte((byte) (isAutoTime ? 1 : 0));
        dest.writeString(auto_location_name);
        dest.writeString(auto_location_address);
        // For example, an auto_latitude of 51.5 writes byte 1 then 51.5, while null writes only
        // byte 0. The parcel constructor checks that byte before it calls readDouble.
        if (auto_latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(auto_latitude);
        }
        if (auto_longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(auto_longitude);
        }
        dest.writeIntArray(auto_repeatDays);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(auto_fromTime_pending_intent_id);
        dest.writeInt(auto_toTime_pending_intent_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
