/*
 * Groups the app token, phone OS and version, app version, and phone brand and model into one
 * object; the fields are package-private, have no getters and are set only through the
 * constructor.
 */
package com.privanix.musewatch.retrofit.models;

public class Metadata {

    String appToken;
    String phoneOS;
    String phoneOSVersion;
    String appVersion;
    String phoneBrand;
    String phoneModel;

    public Metadata(String appToken, String phoneOS, String phoneOSVersion, String appVersion, String phoneBrand, String phoneModel) {
        this.appToken = appToken;
        this.phoneOS = phoneOS;
        this.phoneOSVersion = phoneOSVersion;
        this.appVersion = appVersion;
        this.phoneBrand = phoneBrand;
        this.phoneModel = phoneModel;
    }
}
