/*
 * Logs a Firebase Analytics screen-view event whenever a NavController moves to a new destination,
 * using one static listener meant to be added to a controller.
 */
package com.privanix.musewatch.utils.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.firebase.analytics.FirebaseAnalytics;

public class NavHostListener {
    public static NavController.OnDestinationChangedListener listener = new NavController.OnDestinationChangedListener() {
        @Override
        public void onDestinationChanged(@NonNull NavController navController, @NonNull NavDestination navDestination, @Nullable Bundle bundle) {
            // The cast expects a fragment destination. Its class name becomes the screen class,
            // and the destination label becomes the screen name.
            String name = ((FragmentNavigator.Destination) navDestination).getClassName();
            Bundle bundleEvent = new Bundle();
            bundleEvent.putString(FirebaseAnalytics.Param.SCREEN_NAME, navDestination.getLabel().toString());
            bundleEvent.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name);
            // The analytics instance is taken from the controller's context, so the listener
            // stores no context of its own.
            FirebaseAnalytics.getInstance(navController.getContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleEvent);
        }
    };
}
