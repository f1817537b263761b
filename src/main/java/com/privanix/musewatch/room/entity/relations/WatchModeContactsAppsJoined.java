/*
 * Gathers a watch mode with both its contact rows and its app rows, each app joined to its
 * notification record, and carries the whole tree across Parcel boundaries. Room fills it through
 * the three-argument constructor, matching each child's watchModeId to the mode's id. The @Ignore
 * constructor builds a mode alone in code, leaving both lists null until the setters fill them.
 * Parceling writes the mode, then contacts, then apps, and the Parcel constructor reads them back
 * in that order.
 */
package com.privanix.musewatch.room.entity.relations;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;
import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;

import java.util.List;

public class WatchModeContactsAppsJoined implements Parcelable {
    @Embedded
    public WatchModeEntity watchModeEntity;
    /**
     * Every contact row whose watchModeId equals this mode's id, or an empty list when none match.
     */
    @Relation(parentColumn = "id", entityColumn = "watchModeId")
    public List<WatchmodeContactsEntity> watchModeContactsEntities;
    /**
     * entity is given because the element type is a joined object rather than a table row. Room
     * queries the app table, then resolves each element's own relation to its notification record.
     */
    @Relation(entity = WatchModeAppEntity.class, parentColumn = "id", entityColumn = "watchModeId")
    public List<WatchModeAppJoined> watchModeAppsJoined;

    /**
     * A class for a many to many object relation of watchmode contacts and apps
     */
    public WatchModeContactsAppsJoined(WatchModeEntity watchModeEntity,
                                       List<WatchmodeContactsEntity> watchModeContactsEntities,
                                       List<WatchModeAppJoined> watchModeAppsJoined) {
        this.watchModeEntity = watchModeEntity;
        this.watchModeContactsEntities = watchModeContactsEntities;
        this.watchModeAppsJoined = watchModeAppsJoined;
    }


    /**
     * Room skips this constructor, so it only serves code that builds a mode before its lists are
     * known.
     */
    @Ignore
    public WatchModeContactsAppsJoined(WatchModeEntity watchModeEntity) {
        this.watchModeEntity = watchModeEntity;
    }

    public List<WatchModeAppJoined> getWatchModeAppEntities() {
        return watchModeAppsJoined;
    }

    public void setWatchModeAppEntities(List<WatchModeAppJoined> watchModeAppsJoined) {
        this.watchModeAppsJoined = watchModeAppsJoined;
    }

    protected WatchModeContactsAppsJoined(Parcel in) {
        watchModeEntity = in.readParcelable(WatchModeEntity.class.getClassLoader());
        watchModeContactsEntities = in.createTypedArrayList(WatchmodeContactsEntity.CREATOR);
        watchModeAppsJoined = in.createTypedArrayList(WatchModeAppJoined.CREATOR);
    }

    public static final Creator<WatchModeContactsAppsJoined> CREATOR = new Creator<WatchModeContactsAppsJoined>() {
        @Override
        public WatchModeContactsAppsJoined createFromParcel(Parcel in) {
            return new WatchModeContactsAppsJoined(in);
        }

        @Override
        public WatchModeContactsAppsJoined[] newArray(int size) {
            return new WatchModeContactsAppsJoined[size];
        }
    };

    public WatchModeEntity getWatchModeEntity() {
        return watchModeEntity;
    }

    public void setWatchModeEntity(WatchModeEntity watchModeEntity) {
        this.watchModeEntity = watchModeEntity;
    }

    public List<WatchmodeContactsEntity> getWatchModeContactsEntities() {
        return watchModeContactsEntities;
    }

    public void setWatchModeContactsEntities(List<WatchmodeContactsEntity> watchModeContactsEntities) {
        this.watchModeContactsEntities = watchModeContactsEntities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(watchModeEntity, flags);
        // writeTypedList records a null list as a marker, so createTypedArrayList restores null
        // rather than an empty list.
        dest.writeTypedList(watchModeContactsEntities);
        dest.writeTypedList(watchModeAppsJoined);
    }
}
