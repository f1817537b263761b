package com.privanix.musewatch.viewmodels.watch.watchSetup.notification;

import androidx.lifecycle.ViewModel;

/**
 * View model of the screen shown once call notifications are set up. The layout gets it as its
 * viewModel variable and binds nothing from it.
 */
public class CallNotificationSetupCompleteViewModel extends ViewModel {

}
