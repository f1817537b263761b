/*
 * Request body for a device's preferences, put together through the nested Builder. The outer
 * class has only private fields and no setters or getters. Its fields are filled only by build().
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

public class UserDevicePreferencesRequestModel {
    private String deviceSerialID;
    /**
     * Defaults to false when the builder's setter is never called.
     */
    private boolean deviceAnalyticsPermission;
    private List<TutorialStatus> tutorialStatus;

    /**
     * Each setter returns the builder itself, so calls can be chained before build().
     */
    public static class Builder {

        private String deviceSerialID;
        private boolean deviceAnalyticsPermission;
        private List<TutorialStatus> tutorialStatus;

        public Builder() {

        }

        public String getDeviceSerialID() {
            return deviceSerialID;
        }

        public Builder setDeviceSerialID(String deviceSerialID) {
            this.deviceSerialID = deviceSerialID;
            return this;
        }

        public boolean isDeviceAnalyticsPermission() {
            return deviceAnalyticsPermission;
        }

        public Builder setDeviceAnalyticsPermission(boolean deviceAnalyticsPermission) {
            this.deviceAnalyticsPermission = deviceAnalyticsPermission;
            return this;
        }

        public List<TutorialStatus> getTutorialStatus() {
            return tutorialStatus;
        }

        public Builder setTutorialStatus(List<TutorialStatus> tutorialStatus) {
            this.tutorialStatus = tutorialStatus;
            return this;
        }

        /**
         * Each call makes a new request from the builder's current values, so the builder can be
         * changed and built again. The tutorial list is passed by reference, not copied.
         */
        public UserDevicePreferencesRequestModel build() {
            UserDevicePreferencesRequestModel userDevicePreferencesRequestModel = new UserDevicePreferencesRequestModel();
            userDevicePreferencesRequestModel.deviceSerialID = this.deviceSerialID;
            userDevicePreferencesRequestModel.deviceAnalyticsPermission = this.deviceAnalyticsPermission;
            userDevicePreferencesRequestModel.tutorialStatus = this.tutorialStatus;
            return userDevicePreferencesRequestModel;
        }
    }
}
