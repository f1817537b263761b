/*
 * Declares an empty ViewModel subclass with no fields or methods.
 */
package com.privanix.musewatch.viewmodels.app.signin.otp;

import androidx.lifecycle.ViewModel;

public class PhoneSignInFragmentViewModel extends ViewModel {
}
