/*
 * Device and app details read from android.os.Build at construction, with the OS name and app
 * version set as fixed string literals.
 */
package com.privanix.musewatch.retrofit.models.ring;

import android.os.Build;

public class RingMetaData {
    String phoneOS;
    int phoneOSVersion;
    String appVersion;
    String phoneBrand;
    String phoneModel;

    public RingMetaData(){
        phoneOS = "android";
        phoneOSVersion = Build.VERSION.SDK_INT;
        appVersion = "3.1.2";
        phoneBrand = Build.MANUFACTURER;
        phoneModel = Build.MODEL;
    }
}
