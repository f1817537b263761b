/*
 * Wraps a list of Contact entries, each carrying a name, a contact value and a type.
 */
package com.privanix.musewatch.retrofit.models.fit;

import java.util.List;

public class FitAddContactsRequestModel {
    public List<Contact> contacts;

    public FitAddContactsRequestModel(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public static class Contact {
        public String id;
        public String contact;
        public String name;
        public String type;

        /**
         * Takes name first but contact second, unlike the field order; id is not set here and
         * stays null until assigned.
         */
        public Contact(String name, String contact, String type) {
            this.contact = contact;
            this.name = name;
            this.type = type;
        }
    }
}
