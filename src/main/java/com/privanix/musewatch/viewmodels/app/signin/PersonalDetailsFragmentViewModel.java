/*
 * An empty ViewModel subclass that adds no state and no behaviour.
 */
package com.privanix.musewatch.viewmodels.app.signin;

import androidx.lifecycle.ViewModel;

public class PersonalDetailsFragmentViewModel extends ViewModel {
}
