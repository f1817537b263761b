/*
 * Request body for resending an OTP under an earlier logID. The os value is preset to "android",
 * and phoneID is set after construction.
 */
package com.privanix.musewatch.retrofit.models;

public class ResendOTPToNumberRequestModel {
    final String logID;
    final String timezone;
    String os = "android";
    public String phoneID;

    public ResendOTPToNumberRequestModel(String logID, String timezone) {
        this.logID = logID;
        this.timezone = timezone;
    }

}
