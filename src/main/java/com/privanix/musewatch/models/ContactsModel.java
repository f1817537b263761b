package com.privanix.musewatch.models;

/**
 * Base of the caller ID contacts: a single contact (SINGLE) or a group of them (GROUP). The id is
 * the one the contact is stored under, and the type tells the screens which kind they hold.
 */
public class ContactsModel {
    String id;
    String contactType;

    public ContactsModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }
}
