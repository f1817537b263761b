/*
 * Request body that asks for an OTP to be sent to a phone number in a given timezone. It is marked
 * with an android os value.
 */
package com.privanix.musewatch.retrofit.models;

public class SendOTPToNumberRequestModel {
    final String phoneNumber;
    final String phoneCode;
    String os = "android";
    final String timezone;
    /**
     * phoneID starts as an empty string, not null, and can be reassigned after construction.
     */
    public String phoneID = "";

    public SendOTPToNumberRequestModel(String phoneNumber,String phoneCode, String timezone) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.timezone = timezone;
    }
}
