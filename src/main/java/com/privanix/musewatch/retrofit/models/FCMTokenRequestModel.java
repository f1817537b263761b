/*
 * Push-token registration body: the constructor copies the app token, OS, FCM token, OS version,
 * app version, brand and model into package-private fields, all as strings passed by the caller.
 */
package com.privanix.musewatch.retrofit.models;

public class FCMTokenRequestModel {
    String appToken;
    String phoneOS;
    String fcmToken;
    String phoneOSVersion;
    String appVersion;
    String phoneBrand;
    String phoneModel;

    public FCMTokenRequestModel(String _appToken,String _phoneOS,String _fcmToken,String _phoneOSVersion,String _appVersion,String _phoneBrand,String _phoneModel){
        this.appToken=_appToken;
        this.phoneOS=_phoneOS;
        this.fcmToken=_fcmToken;
        this.phoneOSVersion=_phoneOSVersion;
        this.appVersion=_appVersion;
        this.phoneBrand=_phoneBrand;
        this.phoneModel=_phoneModel;
    }
}
