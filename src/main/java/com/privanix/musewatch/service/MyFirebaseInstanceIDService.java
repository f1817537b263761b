/*
 * Receives new Firebase Cloud Messaging tokens and keeps the latest one in the UserPreference
 * shared preferences, with a flag marking it as updated; the server step only logs.
 */
package com.privanix.musewatch.service;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        Log.d(TAG, "Refreshed token");

        storeRegIdInPref(refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(final String token) {
        Log.i(TAG, "sendRegistrationToServer");
    }

    /**
     * Sets DeviceID to ANDROID_ID only when none is stored, so an existing ID is kept. The token
     * and flag are overwritten on each call.
     */
    private void storeRegIdInPref(String token) {
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("UserPreference", MODE_PRIVATE).edit();
        if (getApplicationContext().getSharedPreferences("UserPreference", MODE_PRIVATE).getString("DeviceID", null) == null) {
            editor.putString("DeviceID", Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID)).apply();
        }
        editor.putString("FcmToken", token).apply();
        editor.putBoolean("IsFcmTokenUpdated", true).apply();
        editor.commit();
    }
}
