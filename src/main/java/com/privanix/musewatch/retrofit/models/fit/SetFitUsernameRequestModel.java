/*
 * Wraps a single username string set through the constructor.
 */
package com.privanix.musewatch.retrofit.models.fit;

public class SetFitUsernameRequestModel {
    public String username;

    public SetFitUsernameRequestModel(String username) {
        this.username = username;
    }
}
