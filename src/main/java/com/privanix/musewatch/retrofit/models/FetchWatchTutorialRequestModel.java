package com.privanix.musewatch.retrofit.models;

/**
 * Request body for the tutorial and tutorial-version calls: which screen, for which device type.
 */
public class FetchWatchTutorialRequestModel {
    String screenID;
    String deviceType;

    public FetchWatchTutorialRequestModel(String screenID, String deviceType) {
        this.screenID = screenID;
        this.deviceType = deviceType;
    }
}
