/*
 * Carries the fields of a forgotten-password reset request. The constructor copies each argument
 * unchanged, so no check that newPassword matches confirmPassword is made here.
 */
package com.privanix.musewatch.retrofit.models;

import com.google.gson.JsonObject;

public class ChangeForgotPasswordRequestModel {
    String phoneNumber;
    String phoneCode;
    String timezone;
    String newPassword;
    String confirmPassword;
    JsonObject metaData;
    
    public ChangeForgotPasswordRequestModel(String phoneNumber, String phoneCode, String timezone, String newPassword, String confirmPassword, JsonObject metaData) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
        this.timezone = timezone;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.metaData = metaData;
    }
}
