package com.privanix.musewatch.utils;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

/**
 * Asks the system to switch location (GPS) on through the Play services dialog. The outcome is not
 * reported back: callers listen for the providers-changed broadcast or check again later.
 */
public class LocationEnableRequest {
    private static final String TAG = "LocationEnableRequest";
    public static final int REQUEST_CHECK_SETTINGS = 1001;
    private final Activity activity;

    public LocationEnableRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * When the settings do not satisfy a high-accuracy request and Play services can fix that, the
     * enable dialog is shown on the activity. Any other failure is only logged.
     */
    public void requestGPSSettings() {
        if (activity == null) return;
        LocationRequest locationRequest = new LocationRequest.Builder(10000)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest)
                .addOnFailureListener(activity, e -> {
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sendEx) {
                            Log.d(TAG, "requestGPSSettings: " + sendEx.getMessage());
                        }
                    } else {
                        Log.d(TAG, "requestGPSSettings: " + e.getMessage());
                    }
                });
    }
}
