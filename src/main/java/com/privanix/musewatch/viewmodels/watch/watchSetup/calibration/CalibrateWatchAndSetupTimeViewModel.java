/*
 * Empty ViewModel; it holds no state for its screen.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.calibration;

import androidx.lifecycle.ViewModel;

public class CalibrateWatchAndSetupTimeViewModel extends ViewModel {

}
