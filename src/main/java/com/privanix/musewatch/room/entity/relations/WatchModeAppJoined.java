/*
 * Joins one watch-mode app row with its app notification record, and lets the pair travel between
 * Android components as a Parcelable. Room builds it from the embedded row plus a lookup on appID.
 * The parcel methods write and read the two parts in one fixed order.
 */
package com.privanix.musewatch.room.entity.relations;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;

public class WatchModeAppJoined implements Parcelable {
    @Embedded
    public WatchModeAppEntity watchModeAppEntity;
    /**
     * Looked up by matching this row's appID against the notification record's id, giving a single
     * record per row rather than a list.
     */
    @Relation(parentColumn = "appID", entityColumn = "id")
    public AppNotificationsEntity appNotificationsEntity;

    public WatchModeAppJoined(WatchModeAppEntity watchModeAppEntity, AppNotificationsEntity appNotificationsEntity) {
        this.watchModeAppEntity = watchModeAppEntity;
        this.appNotificationsEntity = appNotificationsEntity;
    }

    protected WatchModeAppJoined(Parcel in) {
        watchModeAppEntity = in.readParcelable(WatchModeAppEntity.class.getClassLoader());
        appNotificationsEntity = in.readParcelable(AppNotificationsEntity.class.getClassLoader());
    }

    public static final Creator<WatchModeAppJoined> CREATOR = new Creator<WatchModeAppJoined>() {
        @Override
        public WatchModeAppJoined createFromParcel(Parcel in) {
            return new WatchModeAppJoined(in);
        }

        @Override
        public WatchModeAppJoined[] newArray(int size) {
            return new WatchModeAppJoined[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor: watch-mode app first, then the
        // notification record. A null part is written as a null marker and read back as null.
        dest.writeParcelable(watchModeAppEntity, flags);
        dest.writeParcelable(appNotificationsEntity, flags);
    }
}
