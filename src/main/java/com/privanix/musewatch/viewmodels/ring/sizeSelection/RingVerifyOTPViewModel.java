/*
 * Holds the prompt text for the ring OTP screen, which stays empty until setEmailText fills it in
 * around a masked email.
 */
package com.privanix.musewatch.viewmodels.ring.sizeSelection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.utils.MuseUtils;

public class RingVerifyOTPViewModel extends AndroidViewModel {
    public MutableLiveData<String> emailText = new MutableLiveData<>("");

    public RingVerifyOTPViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread, so this must be called from
     * there.
     */
    public void setEmailText(String emailID) {
        this.emailText.setValue("Enter OTP that has been sent to " + MuseUtils.maskEmail(emailID));
    }
}
