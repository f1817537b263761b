/*
 * Stores one app's membership in a watch mode as a Room table row, and lets it pass between
 * Android components as a Parcelable. A row is built with an id and an app identifier, then tied
 * to a mode through setWatchModeId and toggled with setSelected. The parcel constructor and
 * writeToParcel must keep the same four-field order (id, watchModeId, appID, isSelected), or
 * values land in the wrong fields.
 */
package com.privanix.musewatch.room.entity.watchmodes;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WatchModeAppEntity implements Parcelable {
    @PrimaryKey
    @NonNull
    public String id;

    public String watchModeId;

    public String appID;

    /**
     * Starts false, so a row made by the public constructor is unselected until setSelected is
     * called.
     */
    public boolean isSelected = false;

    protected WatchModeAppEntity(Parcel in) {
        id = in.readString();
        watchModeId = in.readString();
        appID = in.readString();
        // The boolean travels as one byte, and any nonzero value reads back as true.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<WatchModeAppEntity> CREATOR = new Creator<WatchModeAppEntity>() {
        @Override
        public WatchModeAppEntity createFromParcel(Parcel in) {
            return new WatchModeAppEntity(in);
        }

        @Override
        public WatchModeAppEntity[] newArray(int size) {
            return new WatchModeAppEntity[size];
        }
    };

    public WatchModeAppEntity(String id, String appID) {
        this.id = id;
        this.appID = appID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWatchModeId() {
        return watchModeId;
    }

    public void setWatchModeId(String watchModeId) {
        this.watchModeId = watchModeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(watchModeId);
        dest.writeString(appID);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
