/*
 * Holds one observable policy text that starts as an empty string; nothing in this class fills it.
 */
package com.privanix.musewatch.viewmodels.app.signin.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DataAndPrivacyPolicyFragmentViewModel extends ViewModel {

    MutableLiveData<String> dataAndPrivacyPolicy = new MutableLiveData<>("");

    /**
     * Returns the mutable instance itself, so a caller that sets a value on it updates every
     * observer of this field.
     */
    public MutableLiveData<String> getDataAndPrivacyPolicy() {
        return dataAndPrivacyPolicy;
    }
}
