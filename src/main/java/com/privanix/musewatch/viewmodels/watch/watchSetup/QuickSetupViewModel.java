/*
 * Supplies fixed starting texts for a quick-setup screen, exposed as LiveData so a bound layout
 * can observe them and later values can replace them.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class QuickSetupViewModel extends ViewModel {

    public MutableLiveData<String> heading = new MutableLiveData<>("Quick Start");
    public MutableLiveData<String> bottomHeading = new MutableLiveData<>("Bring watch closer");
    public MutableLiveData<String> bottomDesc = new MutableLiveData<>("Make sure the watch is closer to your mobile");

}
