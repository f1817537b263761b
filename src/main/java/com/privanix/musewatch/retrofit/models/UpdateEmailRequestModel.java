package com.privanix.musewatch.retrofit.models;

/**
 * Request body for updateEmail. The names go with the address so the OTP mail can greet the user.
 */
public class UpdateEmailRequestModel {
    String email;
    String firstName;
    String lastName;

    public UpdateEmailRequestModel(String email, String firstName, String lastName) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
