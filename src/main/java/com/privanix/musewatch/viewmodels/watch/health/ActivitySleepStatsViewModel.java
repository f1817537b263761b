/*
 * Declares an AndroidViewModel with only the Application constructor and no fields or methods of
 * its own.
 */
package com.privanix.musewatch.viewmodels.watch.health;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class ActivitySleepStatsViewModel extends AndroidViewModel {
    public ActivitySleepStatsViewModel(@NonNull Application application) {
        super(application);
    }
}
