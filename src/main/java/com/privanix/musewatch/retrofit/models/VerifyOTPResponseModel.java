/*
 * Response to OTP verification. It gives the access token and any accounts already linked to the
 * number.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

public class VerifyOTPResponseModel extends DefaultResponseModel {
    VerifiedResponseData data;

    public VerifiedResponseData getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so building it directly needs an outer
     * VerifyOTPResponseModel instance.
     */
    public class VerifiedResponseData {
        String accessToken;
        String tokenType;
        String newAppToken;
        List<ExistingAccount> existingAccounts;

        public VerifiedResponseData(String accessToken, String tokenType, String newAppToken, List<ExistingAccount> existingAccounts) {
            this.accessToken = accessToken;
            this.tokenType = tokenType;
            this.newAppToken = newAppToken;
            this.existingAccounts = existingAccounts;
        }

        /**
         * Returns the accessToken field. tokenType and newAppToken have no getters here.
         */
        public String getAuthToken(){
            return accessToken;
        }

        public List<ExistingAccount> getExistingAccounts(){
            return existingAccounts;
        }
    }

    /**
     * Also a non-static inner class. It holds one account the user can choose from.
     */
    public class ExistingAccount{
        String userID;
        String firstName;
        String lastName;
        String museID;

        public ExistingAccount(String userID, String firstName, String lastName, String museID) {
            this.userID = userID;
            this.firstName = firstName;
            this.lastName = lastName;
            this.museID = museID;
        }

        /**
         * Joins the first and last name with one space. For example, "Ana" and "Lee" give "Ana
         * Lee", and a null part shows as the text "null".
         */
        public String getUserName(){
            return firstName + " " + lastName;
        }

        public String getMuseID(){
            return museID;
        }
    }
}
