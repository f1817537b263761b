/*
 * Holds a watch's connection status and battery level and maps them to drawables for display. Both
 * icon methods depend on the status being CONNECTED, and otherwise fall back to unknown or
 * connecting images.
 */
package com.privanix.musewatch.models.watch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.watch.ConnectionStatus;

public class WatchConnectionModel {
    public ConnectionStatus connectionStatus;
    /**
     * Nullable: null shows the unknown battery icon and is never reported as low.
     */
    public Integer batteryPercentage;

    public WatchConnectionModel(ConnectionStatus connectionStatus, Integer batteryPercentage) {
        this.connectionStatus = connectionStatus;
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * The level must be strictly below 10 while connected, so 9 is low and 10 is not.
     */
    public boolean isLowBattery() {
        return connectionStatus == ConnectionStatus.CONNECTED
                && batteryPercentage != null
                && batteryPercentage < 10;
    }

    public Drawable getBatteryIconPercentage(Context context) {
        int resId;
        if (batteryPercentage != null
                && batteryPercentage >= 0
                && connectionStatus == ConnectionStatus.CONNECTED) {
            // Bands are 61 and up for full, 31–60 for half, and 0–30 for low, so 60 shows the 50
            // icon. A negative, null or disconnected reading gives the unknown icon.
            if (batteryPercentage > 60) {
                resId = R.drawable.ic_battery_status_100;
            } else if (batteryPercentage > 30) {
                resId = R.drawable.ic_battery_status_50;
            } else {
                resId = R.drawable.ic_battery_status_10;
            }
        } else {
            resId = R.drawable.ic_battery_status_unknown;
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    public Drawable getConnectionIcon(Context context) {
        int resId;
        if (connectionStatus == ConnectionStatus.CONNECTED) {
            resId = R.drawable.image_custom_connection_status_connected;
        } else {
            // Every status other than CONNECTED, not only a connecting one, shows this image.
            resId = R.drawable.image_connection_status_connecting;
        }
        return AppCompatResources.getDrawable(context, resId);
    }

    public int getBackGround() {
        // Returns a resource id rather than a Drawable, and the same id for every state.
        return R.drawable.image_connection_status_connecting;
    }

}
