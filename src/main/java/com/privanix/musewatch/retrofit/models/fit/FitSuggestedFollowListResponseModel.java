/*
 * Holds suggested users with profile details, follower count and a selection flag, and builds
 * display names and two-letter text avatars from them.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class FitSuggestedFollowListResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public List<User> users;

        public static class User {
            public boolean isSelected = false;
            public String email;
            public String firstName;
            public int followers;
            public String lastName;
            public String phoneNumber;
            public String profilePicUrl;
            public String userID;

            public String getFullName() {
                return firstName + " " + lastName;
            }

            /**
             * Uses a name's first letter only when that name has more than one character, else "M"
             * or "U": "Jo" and "Li" give "JL", while "J" and null give "MU".
             */
            public String getTextAvatar() {
                return String.format("%s%s", (firstName != null && firstName.length() > 1) ? firstName.charAt(0) : "M", (lastName != null && lastName.length() > 1) ? lastName.charAt(0) : "U");
            }
        }
    }
}
