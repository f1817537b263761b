package com.privanix.musewatch.retrofit.models;

/**
 * Progress of one on-watch tutorial (for example "calibration" or "activity"). Kept in the device
 * preferences and sent in UserDevicePreferencesRequestModel.
 */
public class TutorialStatus {
    public String id;
    public String status;
    public String version;

    public TutorialStatus(String version, String id, String status) {
        this.version = version;
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
