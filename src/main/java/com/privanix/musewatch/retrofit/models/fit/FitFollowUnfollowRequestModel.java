/*
 * Pairs a list of user ids with one action string; nothing here checks the action's value.
 */
package com.privanix.musewatch.retrofit.models.fit;

import java.util.ArrayList;

public class FitFollowUnfollowRequestModel {
    public ArrayList<String> userIDs;
    public String action;

    public FitFollowUnfollowRequestModel(ArrayList<String> userIDs, String action) {
        this.userIDs = userIDs;
        this.action = action;
    }
}
