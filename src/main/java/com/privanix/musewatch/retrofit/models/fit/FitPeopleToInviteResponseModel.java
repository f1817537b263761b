/*
 * Holds a list of people not yet on the platform, each with name, phone details, type, a
 * contacts-on-platform count and an invited flag, and builds up to two initials from the name.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class FitPeopleToInviteResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data {
        public List<NonExistingUser> nonExistingUsersList;

        public static class NonExistingUser {
            public boolean isInvited = false;
            public int contactsOnPlatform;
            public String name;
            public String phoneCode;
            public String phoneNumber;
            public String type;

            public String getInitials() {
                StringBuilder builder=new StringBuilder();
                // name must be non-null; empty words from a leading or doubled space are
                // skipped.
                String[] split = name.split(" ");
                for(String t:split){
                    if(t.isEmpty())
                        continue;
                    builder.append(t.toCharArray()[0]);
                    // Stops once two letters are collected, so "Mary Jo Ann" gives "MJ"; a
                    // one-word name gives one letter and an empty name gives "".
                    if(builder.length()>1)
                        break;
                }
                return builder.toString();
            }
        }
    }
}
