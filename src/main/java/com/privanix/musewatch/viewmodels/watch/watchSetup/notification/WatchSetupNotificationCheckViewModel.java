package com.privanix.musewatch.viewmodels.watch.watchSetup.notification;

import androidx.lifecycle.ViewModel;

/**
 * View model of the app notification check screen. The screen keeps its state in the fragment,
 * so the layout gets this model only as its viewModel variable.
 */
public class WatchSetupNotificationCheckViewModel extends ViewModel {

}
