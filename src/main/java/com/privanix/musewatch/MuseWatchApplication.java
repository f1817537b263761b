/*
 * Process-wide startup hook that sets up the app's shared helpers once, in a fixed order, before
 * any screen is built.
 */
package com.privanix.musewatch;

import android.app.Application;

import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.SharedPref;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;

public class MuseWatchApplication extends Application {

    @Override
    public void onCreate() {
        // The platform call comes first, so that the base Application is ready before any helper
        // receives this context.
        super.onCreate();
        // Each init receives the Application itself, which lives as long as the process, so no
        // helper holds on to a short-lived screen context.
        SharedPref.init(this);
        RoomRepository.init(this);
        RetrofitRepository.getInstance();
        ReminderUtils.init(this);
        NotificationFactory.init(this);
        RingWidgetSupplier.init(this);
    }
}
