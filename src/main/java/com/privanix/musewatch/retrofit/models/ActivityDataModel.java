/*
 * Flattens one stored session and its joined inactivity, walk/run and random activity rows into
 * one object. That object holds the session's ID, duration, intensity array and two time strings,
 * plus one list per activity kind. Each nested ActivityData subclass stamps a fixed activityType
 * string and inherits the AUTO and REGULAR defaults. The constructor walks each joined list once,
 * so every stored row maps to exactly one entry in the output lists.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.room.entity.relations.SessionAllActivityJoined;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;

public class ActivityDataModel {
    /**
     * Fields shared by every activity entry; measurementSource and sessionType start as "AUTO" and
     * "REGULAR", and no constructor here changes them.
     */
    public static class ActivityData {
        public String activityID;
        public String activityType;
        public String measurementSource="AUTO";
        public String sessionType="REGULAR";
        public int duration;
    }

    public static class WalkData extends ActivityData {
        public double caloriesBurned;
        public double distance;
        public int steps;

        /**
         * Parameter order is id, duration, steps, calories, distance, which differs from the field
         * declaration order; RunData uses the same order.
         */
        public WalkData(String activityID, int duration,int steps, double caloriesBurned, double distance) {
            this.activityID = activityID;
            this.activityType="WALK";
            this.duration = duration;
            this.caloriesBurned = caloriesBurned;
            this.distance = distance;
            this.steps=steps;
        }
    }

    public static class RunData extends ActivityData {
        public double caloriesBurned;
        public double distance;
        public int steps;

        public RunData(String activityID, int duration,int steps, double caloriesBurned, double distance) {
            this.activityID = activityID;
            this.activityType="RUN";
            this.duration = duration;
            this.caloriesBurned = caloriesBurned;
            this.distance = distance;
            this.steps=steps;
        }
    }

    /**
     * Carries only the inherited id and duration, with no calories, distance or steps.
     */
    public static class InactivityData extends ActivityData {
        public InactivityData(String activityID,int duration) {
            this.activityID = activityID;
            this.activityType="INACTIVITY";
            this.duration=duration;
        }
    }

    /**
     * Adds calories to the base fields but, unlike walk and run, has no steps or distance.
     */
    public static class RandomData extends ActivityData {
        public double caloriesBurned;
        public RandomData(String activityID,int duration,double calories) {
            this.activityID = activityID;
            this.activityType="RANDOM";
            this.duration=duration;
            this.caloriesBurned=calories;
        }
    }

    public String sessionID;
    public String startTime;
    public String dataSyncedAt;
    public int duration;
    /**
     * Assigned by reference from the session entity, so the array is shared, not copied, and a
     * change made through either object is seen through the other.
     */
    public IntensityTypes[] intensity;
    /**
     * Each of these lists stays null, not empty, when the session has no rows of that kind, so
     * readers must null-check before iterating.
     */
    public ArrayList<WalkData> activityWalk;
    public ArrayList<RunData> activityRun;
    public ArrayList<InactivityData> inactivity;
    public ArrayList<RandomData> activityRandom;

    public ActivityDataModel(SessionAllActivityJoined sessionAllActivityJoined) {
        this.sessionID=sessionAllActivityJoined.summarySessionEntity.id;
        this.duration=sessionAllActivityJoined.summarySessionEntity.sessionDuration;
        this.intensity=sessionAllActivityJoined.summarySessionEntity.intensityType;
        // Both time fields go through TimeUtils.convertDateToISOFormat, one from the session
        // timestamp and one from the row's creation time.
        this.startTime= TimeUtils.convertDateToISOFormat(sessionAllActivityJoined.summarySessionEntity.sessionTimeStamp);
        this.dataSyncedAt = TimeUtils.convertDateToISOFormat(sessionAllActivityJoined.summarySessionEntity.createdAt);

        // The null and empty checks skip missing lists, and each output list is created lazily
        // when its first element is added.
        if(sessionAllActivityJoined.inActivityDataEntityList!=null && !sessionAllActivityJoined.inActivityDataEntityList.isEmpty())
            for (InactivityEntity inactivity:sessionAllActivityJoined.inActivityDataEntityList){
            InactivityData inactivityData=new InactivityData(inactivity.id,inactivity.duration);
                if(this.inactivity==null)
                    this.inactivity=new ArrayList<>();
                this.inactivity.add(inactivityData);
            }
        if(sessionAllActivityJoined.walkRunDataEntityList!=null && !sessionAllActivityJoined.walkRunDataEntityList.isEmpty())
            for (WalkRunActivityEntity walk:sessionAllActivityJoined.walkRunDataEntityList){
                // Any activityType other than WALK goes into the run list; for rows WALK, RUN,
                // WALK the result is two WalkData entries and one RunData entry.
                if(walk.activityType==ActivityTypes.WALK){
                    WalkData walkData=new WalkData(walk.id,walk.duration,walk.steps,walk.caloriesBurned,walk.distance);
                    if(this.activityWalk==null)
                        this.activityWalk=new ArrayList<>();
                    this.activityWalk.add(walkData);
                }
                else{
                    RunData runData=new RunData(walk.id,walk.duration,walk.steps,walk.caloriesBurned,walk.distance);
                    if(this.activityRun==null)
                        this.activityRun=new ArrayList<>();
                    this.activityRun.add(runData);
                }
            }
        // Random rows map to RandomData with id, duration and caloriesBurned; as with the other
        // kinds, activityRandom stays null when there are none.
        if(sessionAllActivityJoined.randomDataEntityList!=null && !sessionAllActivityJoined.randomDataEntityList.isEmpty()){
            for (RandomActivityEntity random:sessionAllActivityJoined.randomDataEntityList) {
                RandomData randomData=new RandomData(random.id,random.duration,random.caloriesBurned);
                if(this.activityRandom==null)
                    this.activityRandom=new ArrayList<>();
                this.activityRandom.add(randomData);
            }
        }
    }
}
