/*
 * Holds one user's profile from a response: names, ids, follower and following counts, a single
 * interest, and a profile part with bio, status and a profile-strength number.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FitUserProfileResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public User user;

        public static class User {
            /**
             * Interests and UserProfile begin with a capital letter and reuse their types' names;
             * Interests holds one Interest, not a list.
             */
            public Interest Interests;
            public UserProfile UserProfile;
            public String firstName;
            public int followers;
            public int followings;
            public String lastName;
            public String museID;
            public String userID;
            public String username;

            public static class Interest {
                public String iconBaseUrl;
                public String iconFileName;
                public String interestID;
                public String name;
            }

            public static class UserProfile {
                public String bio;
                public int profileStrength;
                public String status;
            }
        }
    }
}
