/*
 * Holds a list of interests from a response, each with an icon location, id, name, timestamps, a
 * checked flag and an interested-user count.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.ArrayList;

public class FitInterestsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public ArrayList<Interest> interests;

        public static class Interest {
            public boolean isChecked = false;
            public String createdAt;
            public String iconBaseUrl;
            public String iconFileName;
            public String interestID;
            public String name;
            public String updatedAt;
            int interestedUsers;

            /**
             * Appends " Interested" to the count, so 12 gives "12 Interested"; an int left unset
             * stays 0 and gives "0 Interested".
             */
            public String getPeopleInterested() {
                return interestedUsers + " Interested";
            }
        }
    }
}
