/*
 * Carries the credential pair together with phone, app and timezone details in one flat body; the
 * fields are package-private, have no getters and are set only by the constructor.
 */
package com.privanix.musewatch.retrofit.models;

/**
 * Request Model to login with password.
 */
public class LoginWithPasswordRequestModel {
    String museID;
    String password;
    String phoneOS;
    String phoneOSVersion;
    String phoneBrand;
    String phoneModel;
    String appToken;
    String appVersion;
    String timezone;

    /**
     * All nine arguments are positional Strings, so swapping two still compiles. The order also
     * differs from Metadata's, where appToken comes first.
     */
    public LoginWithPasswordRequestModel(String museID, String password, String phoneOS, String phoneOSVersion, String phoneBrand, String phoneModel, String appToken, String appVersion, String timezone) {
        this.museID = museID;
        this.password = password;
        this.phoneOS = phoneOS;
        this.phoneOSVersion = phoneOSVersion;
        this.phoneBrand = phoneBrand;
        this.phoneModel = phoneModel;
        this.appToken = appToken;
        this.appVersion = appVersion;
        this.timezone = timezone;
    }
}
