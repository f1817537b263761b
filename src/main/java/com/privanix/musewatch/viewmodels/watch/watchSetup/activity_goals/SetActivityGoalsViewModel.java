/*
 * Placeholder ViewModel; it declares no fields or methods.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals;

import androidx.lifecycle.ViewModel;

public class SetActivityGoalsViewModel extends ViewModel {

}
