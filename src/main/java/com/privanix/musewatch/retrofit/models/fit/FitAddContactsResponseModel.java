/*
 * Holds a response that splits contacts into existing users, with profile details and a selection
 * flag, and non-existing users, with name, phone number and type.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.ArrayList;

public class FitAddContactsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public ArrayList<ExistingUser> existingUsersList;
        public ArrayList<NonExistingUser> nonExistingUsersList;

        public static class NonExistingUser {
            public String name;
            public String phoneNumber;
            public String type;
        }

        public static class ExistingUser {
            public boolean isSelected = false;
            public String email;
            public String firstName;
            public String lastName;
            public String phoneNumber;
            public String profilePicUrl;
            public String userID;

            /**
             * Joins first and last name with one space; Java string concatenation turns a null
             * part into the text "null", so first "Sam" and last null give "Sam null".
             */
            public String getFullName() {
                return firstName + " " + lastName;
            }
        }
    }
}
