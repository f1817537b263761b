/*
 * Holds the fixed texts of the watch QR scanning screen and whether its rescan control is shown,
 * which starts false.
 */
package com.privanix.musewatch.viewmodels.watch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScanDeviceViewModel extends ViewModel {

    public MutableLiveData<String> heading;
    public MutableLiveData<String> desc;
    public MutableLiveData<String> qrFind;

    public MutableLiveData<Boolean> rescanVisibility;

    public ScanDeviceViewModel() {
        heading = new MutableLiveData<>("Scan the QR");
        // The \n splits the description into two lines when it is shown.
        desc = new MutableLiveData<>("You will find the Unique QR code inside your watch\npackaging below the watch holder");
        qrFind = new MutableLiveData<>("Find my QR?");
        rescanVisibility = new MutableLiveData<>(false);
    }
}
