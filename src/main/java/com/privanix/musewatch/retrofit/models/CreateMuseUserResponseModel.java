/*
 * Sign-up response: the common status fields plus a UserData payload exposed through getData.
 */
package com.privanix.musewatch.retrofit.models;

public class CreateMuseUserResponseModel extends DefaultResponseModel {
    UserData data;

    public UserData getData() {
        return data;
    }
}
