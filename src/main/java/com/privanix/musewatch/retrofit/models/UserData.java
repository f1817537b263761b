/*
 * Holds a signed-in user's profile and access token. All fields are set once by the constructor,
 * and getters expose some of them.
 */
package com.privanix.musewatch.retrofit.models;

public class UserData {

    String userID;
    String userIDMuseDevice;
    String firstName;
    String lastName;
    String email;
    String accountStatus;
    String DOB;
    String phoneCode;
    String phoneNumber;
    String gender;
    String country;
    String timeZone;
    String language;
    String museID;
    /**
     * accountStatus, country, timeZone and language have no getter here, so outside this package
     * they can only be reached through serialisation or reflection.
     */
    String accessToken;

    public UserData(String userID, String userIDMuseDevice, String firstName, String lastName, String email, String accountStatus, String DOB, String phoneCode, String phoneNumber, String gender, String country, String timeZone, String language, String museID, String accessToken) {
        this.userID = userID;
        this.userIDMuseDevice = userIDMuseDevice;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.accountStatus = accountStatus;
        this.DOB = DOB;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.gender = gender;
        this.country = country;
        this.timeZone = timeZone;
        this.language = language;
        this.museID = museID;
        this.accessToken = accessToken;
    }

    /**
     * Returns accessToken under the name "auth token".
     */
    public String getAuthToken() {
        return accessToken;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserIDMuseDevice() {
        return userIDMuseDevice;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDOB() {
        return DOB;
    }

    public String getGender() {
        return gender;
    }

    public String getMuseID() {
        return museID;
    }
}
