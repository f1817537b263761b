/*
 * Exposes a title and a description as observable text that start with fixed strings. The
 * Application is only passed on to the base class.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ActivateGtagViewModel extends AndroidViewModel {
    public MutableLiveData<String> title = new MutableLiveData<>("Activation Page 1");
    public MutableLiveData<String> description = new MutableLiveData<>("Activation Page 1 Description describes what you want here to understand");
    public ActivateGtagViewModel(Application application) {
        super(application);
    }
}
