/*
 * Holds the hand letter, starting at "R", and the finger number, starting at 0, for a setup screen
 * to bind and observe.
 */
package com.privanix.musewatch.viewmodels.ring.setup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@SuppressWarnings("unused")
public class HandSelectionViewModel extends ViewModel {

    public MutableLiveData<String> handLetter  = new MutableLiveData<>("R");
    public MutableLiveData<Integer> fingerNumber  = new MutableLiveData<>(0);

}
