/*
 * A ViewModel subclass with no members beyond what ViewModel provides.
 */
package com.privanix.musewatch.viewmodels.app.signin.otp;

import androidx.lifecycle.ViewModel;

public class OTPVerifyFragmentViewModel extends ViewModel {
}
