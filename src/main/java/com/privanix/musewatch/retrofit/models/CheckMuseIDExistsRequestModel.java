/*
 * Wraps a single museID value as the body of an ID-availability check.
 */
package com.privanix.musewatch.retrofit.models;

public class CheckMuseIDExistsRequestModel {
    String museID;

    public CheckMuseIDExistsRequestModel(String _museID) {
        museID = _museID;
    }
}
