/*
 * Request body for checking an OTP sent to a secondary phone. It nests a MetaData object that
 * holds the phone's OS.
 */
package com.privanix.musewatch.retrofit.models;

public class SecondaryPhoneVerifyOTPRequestModel {

    String phoneNumber;
    String phoneCode;
    String logID;
    String otp;
    MetaData metaData;


    public SecondaryPhoneVerifyOTPRequestModel(String phoneNumber, String phoneCode, String logID, String otp, MetaData metaData) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.logID = logID;
        this.otp = otp;
        this.metaData = metaData;
    }

    /**
     * Serialised as its own object under the metaData key, not as a flat field of the request.
     */
    public static class MetaData{
        String phoneOS;

        public MetaData(String phoneOS) {
            this.phoneOS = phoneOS;
        }
    }
}
