/*
 * Copies a stored goal insight into a flat model; the goal type and subtype stay as enum values,
 * while the expiry and creation dates become strings through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.utils.TimeUtils;

public class GtagGoalInsightsModel {
    /**
     * Filled from the entity's id field.
     */
    public String logID;
    /**
     * Unlike the activity log model, this class does not convert its enums to names, so their
     * serialized form depends on the serializer in use.
     */
    public GtagGoaInsightType gtagGoalType;
    public LifeStyle gtagGoalSubType;
    public int noOfDays;
    public String title;
    public String description;
    public String insightExpiryAt;
    public String insightCreatedAt;

    public GtagGoalInsightsModel(GtagGoalInsights gtagGoalInsights) {
        this.logID = gtagGoalInsights.id;
        this.gtagGoalType = gtagGoalInsights.gtagGoalType;
        this.gtagGoalSubType = gtagGoalInsights.gtagGoalSubType;
        this.noOfDays = gtagGoalInsights.noOfDays;
        this.title = gtagGoalInsights.title;
        this.description = gtagGoalInsights.description;
        this.insightExpiryAt = TimeUtils.convertDateToISOFormat(gtagGoalInsights.insightExpiryAt);
        this.insightCreatedAt = TimeUtils.convertDateToISOFormat(gtagGoalInsights.insightCreatedAt);
    }
}
