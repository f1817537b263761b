/*
 * Holds the breathing style for a guided-breathing screen, seeded with the ModeOne_4_4_4_0
 * pattern; postValue applies it on a later main-thread pass, so style reads null until then.
 */
package com.privanix.musewatch.viewmodels.ring.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.models.ring.home.RingBreathingStyleModel;
import com.privanix.musewatch.utils.RingUtils;

public class RingGuidedBreathingViewModel extends ViewModel {
    public MutableLiveData<RingBreathingStyleModel> style = new MutableLiveData<>(null);

    public RingGuidedBreathingViewModel() {
        style.postValue(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeOne_4_4_4_0));
    }
}
