/*
 * Request body for checking a phone OTP under an earlier logID. It also sends the app token,
 * timezone and phone number with its code.
 */
package com.privanix.musewatch.retrofit.models;

public class VerifyOTPRequestModel {
    String phoneNumber;
    String phoneCode;
    String timezone;
    String logID;
    String appToken;
    String otp;

    public VerifyOTPRequestModel(String phoneNumber, String phoneCode, String timezone, String logID, String appToken, String otp) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.timezone = timezone;
        this.logID = logID;
        this.appToken = appToken;
        this.otp = otp;
    }
}
