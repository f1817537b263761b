/*
 * Holds a phone number and a separate phone code, both package-private and set by the constructor.
 */
package com.privanix.musewatch.retrofit.models.fit;

public class FitInviteUserRequestModel {
    String phoneNumber;
    String phoneCode;

    public FitInviteUserRequestModel(String phoneNumber, String phoneCode) {
        this.phoneNumber = phoneNumber;
        this.phoneCode = phoneCode;
    }
}
