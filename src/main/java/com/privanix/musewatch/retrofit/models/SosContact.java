/*
 * An SOS contact with name, phone and email details, an approval status and an id, all given to
 * the constructor as strings.
 */
package com.privanix.musewatch.retrofit.models;

public class SosContact {

    public String id;
    public String name;
    public String phoneCode;
    public String phoneNumber;
    public String emailID;
    public String approvalStatus;

    public SosContact(String id, String name, String phoneCode, String phoneNumber, String emailID, String approvalStatus) {
        this.id = id;
        this.name = name;
        this.phoneCode = phoneCode;
        this.phoneNumber = phoneNumber;
        this.emailID = emailID;
        this.approvalStatus = approvalStatus;
    }
}
