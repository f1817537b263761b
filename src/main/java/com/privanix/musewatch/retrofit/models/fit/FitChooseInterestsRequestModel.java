/*
 * Carries a list of interest ids, stored by the constructor in a package-private field, and
 * extends DefaultResponseModel.
 */
package com.privanix.musewatch.retrofit.models.fit;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.ArrayList;

public class FitChooseInterestsRequestModel extends DefaultResponseModel {
    ArrayList<String> interestIDs;

    public FitChooseInterestsRequestModel(ArrayList<String> interestIDs) {
        super();
        this.interestIDs = interestIDs;
    }
}
