/*
 * Builds the request that RetrofitViewModel.generateAutoCall passes on: a call intent, a device
 * serial ID, a message and a nested Metadata. Metadata holds the app token, phone OS, OS version,
 * app version, brand and model. All fields are package-private and set only through the
 * constructors.
 */
package com.privanix.musewatch.retrofit.models;

public class AutomatedCallRequestModel {
    String callIntent;
    String deviceSerialID;
    String message;
    Metadata metaData;

    static public class Metadata {
        String appToken, phoneOS, phoneOSVersion, appVersion, phoneBrand, phoneModel;

        public Metadata(String appToken, String phoneOS, String phoneOSVersion, String appVersion, String phoneBrand, String phoneModel){
            this.appToken = appToken;
            this.phoneOS = phoneOS;
            this.phoneOSVersion = phoneOSVersion;
            this.appVersion = appVersion;
            this.phoneBrand = phoneBrand;
            this.phoneModel = phoneModel;
        }
    }

    public AutomatedCallRequestModel(String callIntent, String deviceSerialID, String message, Metadata metaData) {
        this.callIntent = callIntent;
        this.deviceSerialID = deviceSerialID;
        this.message = message;
        this.metaData = metaData;
    }

}
