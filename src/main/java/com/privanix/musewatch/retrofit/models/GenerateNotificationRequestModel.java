/*
 * Pairs an FCM token with a Metadata object as one notification request.
 */
package com.privanix.musewatch.retrofit.models;

public class GenerateNotificationRequestModel {
    String fcmToken;
    Metadata metaData;
    public GenerateNotificationRequestModel(String _fcmToken,Metadata _metaData){
        this.fcmToken=_fcmToken;
        this.metaData=_metaData;
    }
}
