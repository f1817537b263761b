/*
 * Declares a ViewModel subclass with no fields or methods of its own.
 */
package com.privanix.musewatch.viewmodels.app.signin;

import androidx.lifecycle.ViewModel;

public class MuseIDFragmentViewModel extends ViewModel {
}
