/*
 * Holds the state for an SOS screen: primary and secondary contacts, each a single
 * SosContactEntity, plus a fall-detection flag that starts false.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch.sos;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.room.entity.sos.SosContactEntity;

public class SosViewModel extends ViewModel {

    public MutableLiveData<SosContactEntity> primaryContact = new MutableLiveData<>();
    /**
     * Despite the plural name, this holds one SosContactEntity, not a list.
     */
    public MutableLiveData<SosContactEntity> secondaryContacts = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFallDetectionActive = new MutableLiveData<>(false);
}
