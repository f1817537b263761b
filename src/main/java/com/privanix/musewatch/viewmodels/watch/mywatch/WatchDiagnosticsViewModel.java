/*
 * Application-scoped view model for a watch diagnostics screen; it holds no state and only passes
 * the application to its parent.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class WatchDiagnosticsViewModel extends AndroidViewModel {
    public WatchDiagnosticsViewModel(@NonNull Application application) {
        super(application);
    }

}
