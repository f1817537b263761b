package com.privanix.musewatch.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SharedPref reads the "UserPreference" values that the sign-in screens store. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefTest {

    @Test
    public void readsWhatSignInStores() {
        Context context = RuntimeEnvironment.getApplication();
        // Stored the way MuseIDFragment and PersonalDetailsFragment store a signed-in user.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("UserAuthCode", "token-1")
                .putString("UserId", "user-7")
                .putString("UserFirstName", "Asha")
                .putString("UserLastName", "Rao")
                .commit();
        SharedPref.init(context);

        // The keys RetrofitRepository, AppCenterHomeFragmentViewModel and SosActivity read.
        assertEquals("token-1", SharedPref.read("UserAuthCode", ""));
        assertEquals("user-7", SharedPref.read("UserId", ""));
        assertEquals("Asha", SharedPref.read("UserFirstName", "Muse"));
        assertEquals("Rao", SharedPref.read("UserLastName", "User"));
        // Nothing stored: the caller's default comes back.
        assertNull(SharedPref.read("UserEmail", null));
    }
}
