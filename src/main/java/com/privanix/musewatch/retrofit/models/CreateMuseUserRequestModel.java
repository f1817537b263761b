/*
 * Sign-up request body. The constructor copies eleven values into package-private fields with no
 * validation or formatting: account details plus a nested MetaData describing the phone and app.
 */
package com.privanix.musewatch.retrofit.models;

public class CreateMuseUserRequestModel {
    String museID;
    String password;
    String firstName;
    String lastName;
    String email;
    /**
     * Kept as the string the caller supplies; its date format is decided by the caller.
     */
    String dob;
    String language;
    String country;
    String gender;
    /**
     * Also a caller-formatted string; the constructor does not stamp the acceptance time itself.
     */
    String termsAndConditionAcceptedAt;
    MetaData metaData;

    public CreateMuseUserRequestModel(String museID, String password, String firstName, String lastName, String email, String dob, String language, String country, String gender, String termsAndConditionAcceptedAt, MetaData metaData) {
        this.museID = museID;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.dob = dob;
        this.language = language;
        this.country = country;
        this.gender = gender;
        this.termsAndConditionAcceptedAt = termsAndConditionAcceptedAt;
        this.metaData = metaData;
    }

    /**
     * Describes the phone and app making the request; like the outer class, it only stores what
     * the caller passes.
     */
    public static class MetaData {
        String appToken;
        String phoneOS;
        String phoneOSVersion;
        String appVersion;
        String phoneBrand;
        String phoneModel;

        public MetaData(String appToken, String phoneOS, String phoneOSVersion, String appVersion, String phoneBrand, String phoneModel) {
            this.appToken = appToken;
            this.phoneOS = phoneOS;
            this.phoneOSVersion = phoneOSVersion;
            this.appVersion = appVersion;
            this.phoneBrand = phoneBrand;
            this.phoneModel = phoneModel;
        }
    }
}
