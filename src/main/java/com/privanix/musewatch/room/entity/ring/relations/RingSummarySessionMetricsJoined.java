/*
 * Pairs one ring summary session with its per-activity metric rows, either as loaded by Room or as
 * rebuilt from a cloud sync model. The sync constructor creates the session entity first, because
 * every metric row it then builds copies that entity's id into its sessionID. Each optional
 * activity block in the sync model that is present adds one metric row, so a session yields
 * between zero and five metrics. Activity-specific fields are serialized with Gson into a JSON
 * object stored on the metric row. Every entity gets a fresh random UUID, so converting the same
 * sync model twice produces rows with different ids.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.RingSummarySessionSyncModel;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RingSummarySessionMetricsJoined {

    @Embedded
    public RingSummarySessionEntity summarySessionEntity;

    /**
     * Room links metrics to the session by matching sessionID to the session's id, giving an empty
     * list when none match.
     */
    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<RingSummarySessionMetricsEntity> metricsEntities;

    public RingSummarySessionMetricsJoined(RingSummarySessionEntity summarySessionEntity,List<RingSummarySessionMetricsEntity> metricsEntities) {
        this.summarySessionEntity = summarySessionEntity;
        this.metricsEntities = metricsEntities;
    }

    /**
     * Builds Room entities from a cloud summary session for the given device. The null checks on
     * each block are the only guard; a null sync model or a timestamp that TimeUtils cannot parse
     * is not handled here.
     */
    public RingSummarySessionMetricsJoined(String deviceSerialID, RingSummarySessionSyncModel ringSummarySessionSyncModel) {
        Date sessionEndTime = TimeUtils.convertISOFormatToDate(ringSummarySessionSyncModel.sessionTimeStamp);

        // One Gson instance is reused to turn each activity's specific-data object into a
        // JsonObject for its metric row.
        Gson gson = new Gson();
        // The new random id becomes the sessionID of every metric built below, so this must run
        // before any metric is created.
        summarySessionEntity = new RingSummarySessionEntity(
                UUID.randomUUID().toString(), deviceSerialID, ringSummarySessionSyncModel.sessionDuration, sessionEndTime, true, true, true
        );

        // Starts empty so that a sync model with no activity blocks still yields a non-null, empty
        // metrics list.
        metricsEntities = new ArrayList<>();

        // Walking and running blocks keep a fixed activity type and store steps, distance and
        // intensity as JSON; the block's own duration and calories go on the metric row.
        if(ringSummarySessionSyncModel.walkingSessionSyncData!=null){
            ActivitySpecificData.Walking walking = new ActivitySpecificData.Walking(
                    ringSummarySessionSyncModel.walkingSessionSyncData.steps, ringSummarySessionSyncModel.walkingSessionSyncData.distance,
                    ringSummarySessionSyncModel.walkingSessionSyncData.intensity
            );
            RingSummarySessionMetricsEntity metricsEntity = new RingSummarySessionMetricsEntity(
                    UUID.randomUUID().toString(), summarySessionEntity.id, ActivityTypes.WALK, ringSummarySessionSyncModel.walkingSessionSyncData.duration,
                    ringSummarySessionSyncModel.walkingSessionSyncData.calories, gson.toJsonTree(walking).getAsJsonObject());
            metricsEntities.add(metricsEntity);
        }
        if(ringSummarySessionSyncModel.runningSessionSyncData!=null){
            ActivitySpecificData.Running running = new ActivitySpecificData.Running(
                    ringSummarySessionSyncModel.runningSessionSyncData.steps, ringSummarySessionSyncModel.runningSessionSyncData.distance,
                    ringSummarySessionSyncModel.runningSessionSyncData.intensity
            );
            RingSummarySessionMetricsEntity metricsEntity = new RingSummarySessionMetricsEntity(
                    UUID.randomUUID().toString(), summarySessionEntity.id, ActivityTypes.RUN, ringSummarySessionSyncModel.runningSessionSyncData.duration,
                    ringSummarySessionSyncModel.runningSessionSyncData.calories, gson.toJsonTree(running).getAsJsonObject()
            );
            metricsEntities.add(metricsEntity);
        }
        // This block takes its activity type from the sync data rather than a fixed constant, and
        // its JSON holds only the intensity.
        if(ringSummarySessionSyncModel.randomSessionSyncData!=null){
            ActivitySpecificData.HighIntensityRandom random = new ActivitySpecificData.HighIntensityRandom(
                    ringSummarySessionSyncModel.randomSessionSyncData.intensity
            );
            RingSummarySessionMetricsEntity metricsEntity = new RingSummarySessionMetricsEntity(
                    UUID.randomUUID().toString(), summarySessionEntity.id, ringSummarySessionSyncModel.randomSessionSyncData.activityType, ringSummarySessionSyncModel.randomSessionSyncData.duration,
                    ringSummarySessionSyncModel.randomSessionSyncData.calories, gson.toJsonTree(random).getAsJsonObject()
            );
            metricsEntities.add(metricsEntity);
        }
        // Unlike the other blocks, this metric takes its duration from the session-level
        // sessionDuration, and its JSON holds only the rep count.
        if(ringSummarySessionSyncModel.generalSessionSyncData!=null){
            ActivitySpecificData.General general = new ActivitySpecificData.General(
                    ringSummarySessionSyncModel.generalSessionSyncData.reps
            );
            RingSummarySessionMetricsEntity metricsEntity = new RingSummarySessionMetricsEntity(
                    UUID.randomUUID().toString(), summarySessionEntity.id, ringSummarySessionSyncModel.generalSessionSyncData.activityType, ringSummarySessionSyncModel.sessionDuration,
                    ringSummarySessionSyncModel.generalSessionSyncData.calories, gson.toJsonTree(general).getAsJsonObject()
            );
            metricsEntities.add(metricsEntity);
        }
        // Inactivity carries no activity-specific data, so it uses the metric constructor without
        // a JSON argument.
        if(ringSummarySessionSyncModel.inactivitySessionSyncData!=null){
            RingSummarySessionMetricsEntity metricsEntity = new RingSummarySessionMetricsEntity(
                    UUID.randomUUID().toString(), summarySessionEntity.id, ActivityTypes.INACTIVITY, ringSummarySessionSyncModel.inactivitySessionSyncData.duration,
                    ringSummarySessionSyncModel.inactivitySessionSyncData.calories
            );
            metricsEntities.add(metricsEntity);
        }
    }
}
