/*
 * Holds an SOS contact's id, phone code, number, email and name; the constructor takes id first,
 * unlike the field order.
 */
package com.privanix.musewatch.retrofit.models;

public class AddSosContactRequestModel {
    public String phoneCode,phoneNumber,emailID,name,id;

    public AddSosContactRequestModel(String id,String phoneCode, String phoneNumber, String emailID, String name) {
        this.phoneCode = phoneCode;
        this.id=id;
        this.phoneNumber = phoneNumber;
        this.emailID = emailID;
        this.name = name;
    }
}
