/*
 * Turns one summary session and its joined metric rows into the cloud sync payload. The session
 * time becomes an ISO string and the duration is copied. Each metric row is then routed by
 * activity type into one of five nested payload classes. Where the payload needs steps, distance,
 * intensity or reps, Gson parses the row's JSON metrics text into the matching
 * ActivitySpecificData class. A field stays null when no row of its kind appears.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

public class RingSummarySessionSyncModel {

    public String sessionTimeStamp; // formatted time date in ISO format

    public int sessionDuration;

    /**
     * At most one object per kind is kept: if several rows map to the same field, the last such
     * row in metricsEntities wins.
     */
    public WalkingSessionSyncData walkingSessionSyncData;
    public RunningSessionSyncData runningSessionSyncData;
    public InactivitySessionSyncData inactivitySessionSyncData;
    public GeneralSessionSyncData generalSessionSyncData;
    public RandomSessionSyncData randomSessionSyncData;

    public RingSummarySessionSyncModel(RingSummarySessionMetricsJoined summarySessionMetricsJoined){

        sessionTimeStamp = TimeUtils.convertDateToISOFormat(summarySessionMetricsJoined.summarySessionEntity.sessionTimeStamp);
        sessionDuration = summarySessionMetricsJoined.summarySessionEntity.sessionDuration;

        // One Gson instance is reused for every row of this session.
        Gson gson = new Gson();
        for(RingSummarySessionMetricsEntity summarySessionMetricsEntity:summarySessionMetricsJoined.metricsEntities){
            // Walk rows take steps, distance and intensity from the parsed JSON, but calories and
            // duration come from the row's own columns.
            if(summarySessionMetricsEntity.activityType == ActivityTypes.WALK){
                ActivitySpecificData.Walking walkMetrics = gson.fromJson(summarySessionMetricsEntity.metrics, ActivitySpecificData.Walking.class);
                walkingSessionSyncData = new WalkingSessionSyncData(summarySessionMetricsEntity.calories,
                        walkMetrics.totalSteps, summarySessionMetricsEntity.duration,
                        walkMetrics.totalDistance, walkMetrics.intensity);
            }
            else if(summarySessionMetricsEntity.activityType == ActivityTypes.RUN){
                // Run rows are handled like walk rows but are parsed as
                // ActivitySpecificData.Running.
                ActivitySpecificData.Running runningMetrics = gson.fromJson(summarySessionMetricsEntity.metrics, ActivitySpecificData.Running.class);
                runningSessionSyncData = new RunningSessionSyncData(summarySessionMetricsEntity.calories,
                        runningMetrics.totalSteps, summarySessionMetricsEntity.duration,
                        runningMetrics.totalDistance, runningMetrics.intensity);
            }
            else if(summarySessionMetricsEntity.activityType == ActivityTypes.INACTIVITY){
                // Inactivity rows never read the metrics JSON; only the row's calories and
                // duration are sent.
                inactivitySessionSyncData = new InactivitySessionSyncData(summarySessionMetricsEntity.calories, summarySessionMetricsEntity.duration);
            }
            else if(summarySessionMetricsEntity.activityType == ActivityTypes.RANDOM ||
                    summarySessionMetricsEntity.activityType == ActivityTypes.HIGH_INT_RANDOM ||
                    summarySessionMetricsEntity.activityType == ActivityTypes.VERY_HIGH_INT_RANDOM ||
                    summarySessionMetricsEntity.activityType == ActivityTypes.MEDIUM_INT_RANDOM || summarySessionMetricsEntity.activityType == ActivityTypes.LOW_INT_RANDOM){
                // All five random intensity types share this branch and one field and are parsed
                // as HighIntensityRandom. The activity type is kept in the payload to record which
                // of them the row was.
                ActivitySpecificData.HighIntensityRandom randomMetrics = gson.fromJson(summarySessionMetricsEntity.metrics, ActivitySpecificData.HighIntensityRandom.class);
                randomSessionSyncData = new RandomSessionSyncData(summarySessionMetricsEntity.activityType, summarySessionMetricsEntity.calories,
                        summarySessionMetricsEntity.duration, randomMetrics.intensity);
            }
            else{
                // Any other type, including a null activityType, lands here and is parsed as
                // General, keeping only reps from the JSON.
                ActivitySpecificData.General generalMetrics = gson.fromJson(summarySessionMetricsEntity.metrics, ActivitySpecificData.General.class);
                generalSessionSyncData = new GeneralSessionSyncData(summarySessionMetricsEntity.activityType, summarySessionMetricsEntity.calories,
                        generalMetrics.reps, summarySessionMetricsEntity.duration);
            }
        }
    }

    public static class WalkingSessionSyncData{
        public double calories;
        public int steps;
        public int duration;
        public int distance;
        public int intensity;

        /**
         * Arguments arrive in the order calories, steps, duration, distance, intensity, so the
         * call sites pass the row's duration between steps and distance.
         */
        public WalkingSessionSyncData(double calories, int steps, int duration, int distance, int intensity){
            this.calories = calories;
            this.steps = steps;
            this.duration = duration;
            this.distance = distance;
            this.intensity = intensity;
        }
    }

    public static class RunningSessionSyncData{
        public double calories;
        public int steps;
        public int duration;
        public int distance;
        public int intensity;

        public RunningSessionSyncData(double calories, int steps, int duration, int distance, int intensity){
            this.calories = calories;
            this.steps = steps;
            this.duration = duration;
            this.distance = distance;
            this.intensity = intensity;
        }
    }

    /**
     * Holds only calories and duration, matching the inactivity branch, which reads no
     * per-activity metrics.
     */
    public static class InactivitySessionSyncData{
        public double calories;
        public int duration;

        public InactivitySessionSyncData(double calories, int duration){
            this.calories = calories;
            this.duration = duration;
        }
    }

    /**
     * Carries the activity type because this one field stands for every type not matched by the
     * other branches.
     */
    public static class GeneralSessionSyncData{
        public ActivityTypes activityType;
        public double calories;
        public int reps;
        public int duration;

        public GeneralSessionSyncData(ActivityTypes activityType, double calories, int reps, int duration){
            this.activityType = activityType;
            this.calories = calories;
            this.reps = reps;
            this.duration = duration;
        }
    }

    /**
     * Carries the activity type to record which random intensity level the row had.
     */
    public static class RandomSessionSyncData{
        public ActivityTypes activityType;
        public double calories;
        public int duration;
        public int intensity;

        public RandomSessionSyncData(ActivityTypes activityType, double calories, int duration, int intensity){
            this.activityType = activityType;
            this.calories = calories;
            this.duration = duration;
            this.intensity = intensity;
        }
    }
}
