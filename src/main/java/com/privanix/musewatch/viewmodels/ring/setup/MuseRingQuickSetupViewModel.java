/*
 * Holds three texts for a quick setup screen, the screen title and a bottom title and summary,
 * each starting empty.
 */
package com.privanix.musewatch.viewmodels.ring.setup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class MuseRingQuickSetupViewModel extends ViewModel {

    public MutableLiveData<String> screenTitle = new MutableLiveData<>("");

    public MutableLiveData<String> bottomTitle = new MutableLiveData<>("");

    public MutableLiveData<String> bottomSummary = new MutableLiveData<>("");

}
