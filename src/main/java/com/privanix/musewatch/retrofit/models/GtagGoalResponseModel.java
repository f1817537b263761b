/*
 * Holds a goal as received, with its type-specific settings kept as a raw JSON object. The static
 * converter chooses the goal class from gtagGoalType. For the two types that carry settings, it
 * uses Gson to parse the JSON into that class's nested properties type.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class GtagGoalResponseModel {
    public GtagGoalType gtagGoalType;
    public String gtagGoalTitle;
    public String gtagGoalMotivation;
    public String gtagGoalAddedAt;
    /**
     * Left as an untyped JsonObject because its shape depends on gtagGoalType; only the static
     * converter parses it.
     */
    public JsonObject gtagGoalProperties;

    public GtagGoalResponseModel(GtagGoalType gtagGoalType, String gtagGoalTitle, String gtagGoalMotivation, String gtagGoalAddedAt, JsonObject gtagGoalProperties) {
        this.gtagGoalType = gtagGoalType;
        this.gtagGoalTitle = gtagGoalTitle;
        this.gtagGoalMotivation = gtagGoalMotivation;
        this.gtagGoalAddedAt = gtagGoalAddedAt;
        this.gtagGoalProperties = gtagGoalProperties;
    }

    /**
     * A null argument throws NullPointerException, while a null goal type is compared with == and
     * falls through to the plain GtagGoal branch. For example, a LOSE_WEIGHT model with null
     * properties yields a GtagWeightGoal whose gtagGoalProperties this method leaves unset.
     */
    public static GtagGoal getGtagGoalFromGtagGoalResponseModel (GtagGoalResponseModel gtagGoalResponseModel){
        if(gtagGoalResponseModel.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            GtagWeightGoal gtagGoal = new GtagWeightGoal(gtagGoalResponseModel.gtagGoalType, gtagGoalResponseModel.gtagGoalTitle, gtagGoalResponseModel.gtagGoalMotivation, gtagGoalResponseModel.gtagGoalAddedAt);
            if (gtagGoalResponseModel.gtagGoalProperties != null) {
                gtagGoal.gtagGoalProperties = new Gson().fromJson(gtagGoalResponseModel.gtagGoalProperties, GtagWeightGoal.GtagWeightLoss.class);
            }
            return gtagGoal;
        }else if(gtagGoalResponseModel.gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {
            GtagReverseMetabolismGoal gtagGoal = new GtagReverseMetabolismGoal(gtagGoalResponseModel.gtagGoalType, gtagGoalResponseModel.gtagGoalTitle, gtagGoalResponseModel.gtagGoalMotivation, gtagGoalResponseModel.gtagGoalAddedAt);
            if (gtagGoalResponseModel.gtagGoalProperties != null) {
                gtagGoal.gtagGoalProperties = new Gson().fromJson(gtagGoalResponseModel.gtagGoalProperties, GtagReverseMetabolismGoal.GtagReverseMetabolism.class);
            }
            return gtagGoal;
        }else {
            return new GtagGoal(gtagGoalResponseModel.gtagGoalType, gtagGoalResponseModel.gtagGoalTitle, gtagGoalResponseModel.gtagGoalMotivation, gtagGoalResponseModel.gtagGoalAddedAt);
        }
    }
}
