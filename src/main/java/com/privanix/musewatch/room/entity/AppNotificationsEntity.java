/*
 * Room entity and Parcelable for an app whose notifications can be routed to a watch, holding an
 * id, package name, display name, device serial ID, a selection flag and an AppType category. One
 * constructor builds rows from the server's app model and maps its category string to an AppType.
 * The parcel carries only id, serial ID, package, name and the selection flag, so appType is null
 * after unparcelling. getAppIcon and getVisibility serve list display.
 */
package com.privanix.musewatch.room.entity;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;

@Entity
public class AppNotificationsEntity implements Parcelable {
    @NonNull
    @PrimaryKey
    public String id;
    public String packageName;
    public String name;
    public String deviceSerialID;
    public boolean isSelected = false;

    public AppType getAppType() {
        return appType;
    }

    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public enum AppType {
        MESSAGES,
        CALENDER,
        ALARM
    }

    /**
     * Matching is exact and case-sensitive, so any other string, such as "messages" or "OTHER",
     * falls back to ALARM. category must not be null, because a switch on a null String throws.
     */
    public AppType getEnumFromCategory(String category) {
        switch (category) {
            case "MESSAGES":
                return AppType.MESSAGES;
            case "ALARM":
                return AppType.ALARM;
            case "CALENDER":
                return AppType.CALENDER;
        }
        return AppType.ALARM;
    }

    public AppType appType;

    public AppNotificationsEntity
            (@NonNull String id, String packageName, String name, AppType appType) {
        this.id = id;
        this.packageName = packageName;
        this.name = name;
        this.appType = appType;
    }

    /**
     * Reads in the same order writeToParcel writes; appType is not in the parcel and stays null.
     */
    protected AppNotificationsEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        packageName = in.readString();
        name = in.readString();
        // A nonzero byte means selected.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<AppNotificationsEntity> CREATOR = new Creator<AppNotificationsEntity>() {
        @Override
        public AppNotificationsEntity createFromParcel(Parcel in) {
            return new AppNotificationsEntity(in);
        }

        @Override
        public AppNotificationsEntity[] newArray(int size) {
            return new AppNotificationsEntity[size];
        }
    };

    @Ignore
    public AppNotificationsEntity(String serialId, FetchAppsForCenterResponseModel.App app) {
        this.id = app.appID;
        this.packageName = app.packageName;
        this.name = app.appName;
        this.appType = getEnumFromCategory(app.appCategory);
        this.deviceSerialID = serialId;
    }

    @Ignore
    public AppNotificationsEntity(@NonNull String id, String packageName, String appName) {
        this.id = id;
        this.packageName = packageName;
        this.name = appName;
    }

    /**
     * The copy keeps id, package, name and type, but its deviceSerialID is null and isSelected is
     * false.
     */
    public AppNotificationsEntity copy() {
        AppNotificationsEntity entity =
                new AppNotificationsEntity(this.id, this.packageName, this.name);
        entity.setAppType(this.appType);
        return entity;
    }

    /**
     * Returns null when the package has no launch intent or when the icon lookup throws
     * NameNotFoundException.
     */
    public Drawable getAppIcon(PackageManager packageManager) {
        if (packageManager.getLaunchIntentForPackage(packageName) != null) {
            try {
                return packageManager.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Selected rows give VISIBLE and all others GONE.
     */
    public int getVisibility() {
        return (isSelected) ? View.VISIBLE : View.GONE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
