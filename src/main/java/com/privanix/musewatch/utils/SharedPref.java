package com.privanix.musewatch.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.privanix.musewatch.config.SharedPrefKeys;

/**
 * Static access to the private "UserPreference" file, the same file the sign-in screens write the
 * user details and the auth code into. init must run before read, which is why the application
 * calls it first of all in onCreate.
 */
public class SharedPref {
    private static SharedPreferences mSharedPref;

    private SharedPref() {
    }

    /**
     * Opens the file through the application context, so a passed activity is not held. Calling
     * it again, as the splash screen does, opens the same file.
     */
    public static void init(Context context) {
        mSharedPref = context.getApplicationContext().getSharedPreferences(SharedPrefKeys.USER_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when nothing is stored under key.
     */
    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }
}
