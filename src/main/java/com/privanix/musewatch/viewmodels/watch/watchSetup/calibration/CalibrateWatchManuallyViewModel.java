/*
 * Holds view state for a manual watch-hand calibration screen. This covers visibilities for an
 * animation, the hands and the forward and back controls, plus the button text, a styled
 * description and which hand is selected.
 */
package com.privanix.musewatch.viewmodels.watch.watchSetup.calibration;

import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CalibrateWatchManuallyViewModel extends ViewModel {

    public MutableLiveData<Integer> lottieVisibility = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> handsVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> moveFwd = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> moveBack = new MutableLiveData<>(View.GONE);
    /**
     * Selection starts at the hour hand.
     */
    public HAND_TYPE handType = HAND_TYPE.HOUR;
    public MutableLiveData<String> btnText = new MutableLiveData<>("Calibrate now");
    public MutableLiveData<Spanned> topDesc = new MutableLiveData<>();

    /**
     * The three hands that can be calibrated.
     */
    public enum HAND_TYPE{
        HOUR,MINUTE,CRONO
    }
}
