/*
 * Login response whose data extends the base user record with devices, body metrics, app
 * preferences, glucose sensor data and ring case entries, exposed through a getter with no setter.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * Response Model from LoginWithPassword.
 * Model used to login with Muse ID and Password.
 */
public class LoginWithPasswordResponseModel extends DefaultResponseModel {
    UserDataLogin data;

    public UserDataLogin getData() {
        return data;
    }

    public static class UserDataLogin extends UserData {
        /**
         * The wildcard type accepts a list of any MuseDevice subtype. Callers of getMuseDevices
         * can read its elements only as MuseDevice and cannot add non-null elements.
         */
        List<? extends MuseDevice> museDevices;
        BodyMetrics bodyMetrics;
        AppPreferences appPreferences;
        CGMData cgmData;
        List<MuseRingLoginModel> ringCaseData;

        public UserDataLogin(String userID, String userIDMuseDevice, String firstName, String lastName, String email, String accountStatus, String DOB, String phoneCode, String phoneNumber, String gender, String country, String timeZone, String language, String museID, String accessToken, List<? extends MuseDevice> museDevices, BodyMetrics bodyMetrics, AppPreferences appPreferences, CGMData cgmData, List<MuseRingLoginModel> ringCaseData) {
            // The first fifteen arguments pass to UserData unchanged; the last five are kept in
            // this class.
            super(userID, userIDMuseDevice, firstName, lastName, email, accountStatus, DOB, phoneCode, phoneNumber, gender, country, timeZone, language, museID, accessToken);
            this.museDevices = museDevices;
            this.bodyMetrics = bodyMetrics;
            this.appPreferences = appPreferences;
            this.cgmData = cgmData;
            this.ringCaseData = ringCaseData;
        }

        /**
         * Each getter returns the stored reference, so changes made through a returned list reach
         * this object.
         */
        public List<? extends MuseDevice> getMuseDevices() {
            return museDevices;
        }

        public BodyMetrics getBodyMetrics() {
            return bodyMetrics;
        }

        public AppPreferences getAppPreferences() {
            return appPreferences;
        }

        public CGMData getCgmData() {
            return cgmData;
        }

        public List<MuseRingLoginModel> getRingCaseData() {
            return ringCaseData;
        }
    }
}
