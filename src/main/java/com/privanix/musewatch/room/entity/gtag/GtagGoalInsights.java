/*
 * Room entity for a goal insight, built either from local values or from a server model. Indices
 * on goal type, creation time and sync flag support lookups by those columns. The local
 * constructor always marks the row as unsynced. The model constructor lets the caller set the sync
 * flag and converts the model's ISO-8601 time strings into Date values through TimeUtils.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.retrofit.models.GtagGoalInsightsModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity(indices = {@Index(value = "gtagGoalType"),
        @Index(value = "insightCreatedAt"),
        @Index(value = "isSyncedToServer")})
public class GtagGoalInsights {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public GtagGoaInsightType gtagGoalType;

    @NonNull
    public LifeStyle gtagGoalSubType;

    public int noOfDays;

    public String title;

    public String description;

    @NonNull
    public Date insightExpiryAt;

    @NonNull
    public Date insightCreatedAt;

    // The SQL default of 0 reads as false for rows that get no explicit value, such as rows that
    // already existed when the column was added.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Takes the expiry before the creation time in its parameters but assigns both by name; the
    // sync flag always starts as false here.
    public GtagGoalInsights(String id,
                            GtagGoaInsightType gtagGoalType,
                            LifeStyle gtagGoalSubType, int noOfDays,
                            String title, String description,
                            Date insightExpiryAt,
                            Date insightCreatedAt) {
        this.id = id;
        this.gtagGoalType = gtagGoalType;
        this.gtagGoalSubType = gtagGoalSubType;
        this.noOfDays = noOfDays;
        this.title = title;
        this.description = description;
        this.insightCreatedAt = insightCreatedAt;
        this.insightExpiryAt = insightExpiryAt;
        this.isSyncedToServer = false;
    }

    // The id comes from the model's logID, and both time strings must be ISO text that
    // TimeUtils.convertISOFormatToDate can parse, because both columns are non-null.
    public GtagGoalInsights(GtagGoalInsightsModel gtagGoalInsightsModel, boolean isSyncedToServer) {
        this.id = gtagGoalInsightsModel.logID;
        this.gtagGoalType = gtagGoalInsightsModel.gtagGoalType;
        this.gtagGoalSubType = gtagGoalInsightsModel.gtagGoalSubType;
        this.noOfDays = gtagGoalInsightsModel.noOfDays;
        this.title = gtagGoalInsightsModel.title;
        this.description = gtagGoalInsightsModel.description;
        this.insightCreatedAt = TimeUtils.convertISOFormatToDate(gtagGoalInsightsModel.insightCreatedAt);
        this.insightExpiryAt = TimeUtils.convertISOFormatToDate(gtagGoalInsightsModel.insightExpiryAt);
        this.isSyncedToServer = isSyncedToServer;
    }
}
