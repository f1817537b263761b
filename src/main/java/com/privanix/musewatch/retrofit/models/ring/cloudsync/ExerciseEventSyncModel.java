package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

/**
 * Builds one exercise upload from an activity joined with its heart rate and metrics entities.
 */
public class ExerciseEventSyncModel {

    public String id;

    public RingWorkoutType workoutType;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Integer heartRateRecovery;
    public boolean heartRateRecoveryCalculated = false;
    public String startTime;
    public String endTime;
    public double strain;
    public double calories;
    public String dataSyncedAt;

    public int dataInterval; // number of seconds between consequent synced heart rate entries
    public int duration; // total duration of all heart rate records in seconds
    public int[][] heartRateWithTimeArray; // [heart rate] [seconds from start time] during the activity
    public int[][] recoveryHeartRateWithTimeArray; // [heart rate] [seconds from start time] after the activity

    public ActivitySpecificDataForSync activitySpecificData;

    public ExerciseEventSyncModel(ExerciseHeartRateActivityJoined exerciseActivityJoined) {
        id = exerciseActivityJoined.ringActivityEntity.id;
        workoutType = exerciseActivityJoined.ringActivityEntity.workoutType;
        measurementType = exerciseActivityJoined.ringActivityEntity.measurementType;
        source = exerciseActivityJoined.ringActivityEntity.source;
        heartRateRecovery = exerciseActivityJoined.ringActivityEntity.heartRateRecovery;
        heartRateRecoveryCalculated = exerciseActivityJoined.ringActivityEntity.heartRateRecoveryCalculated;
        startTime = TimeUtils.convertDateToISOFormat(exerciseActivityJoined.ringActivityEntity.startTime);
        endTime = TimeUtils.convertDateToISOFormat(exerciseActivityJoined.ringActivityEntity.endTime);
        strain = exerciseActivityJoined.ringActivityEntity.strain;
        calories = exerciseActivityJoined.ringActivityEntity.calories;
        dataSyncedAt = TimeUtils.convertDateToISOFormat(exerciseActivityJoined.ringActivityEntity.dataSyncedAt);


        // heart rate data
        if(!exerciseActivityJoined.heartRateEntities.isEmpty())
            dataInterval = exerciseActivityJoined.heartRateEntities.get(0).dataInterval;

        // Index 0 counts samples in entities logged at or before endTime (activity), index 1 those
        // logged after (recovery).
        int[] heartRateArrayLengths = {0,0};
        for(ExerciseHeartRateEntity heartRateEntity:exerciseActivityJoined.heartRateEntities){
            // Must use the same boundary as the type test below; an entity logged exactly at
            // endTime counts as activity in both.
            if (heartRateEntity.loggedAt.compareTo(exerciseActivityJoined.ringActivityEntity.endTime) <= 0)
                heartRateArrayLengths[0]+=heartRateEntity.heartRateArray.length;
            else
                heartRateArrayLengths[1]+=heartRateEntity.heartRateArray.length;
        }
        // Counted before downsampling, so duration covers every raw sample in both phases.
        int totalRecords = heartRateArrayLengths[0]+heartRateArrayLengths[1];

        int dataIt = 4; // only every dataIt-th heart rate record is synced
        // Integer division sets the array size. With 10 samples the size is 10/4 = 2, although the
        // skip rule picks samples 0, 4 and 8; the counter guard drops the third.
        heartRateArrayLengths[0] = heartRateArrayLengths[0]/dataIt;
        heartRateArrayLengths[1] = heartRateArrayLengths[1]/dataIt;

        // Row 0 holds heart rates and row 1 the seconds from startTime. With no entities, both
        // rows have length zero.
        heartRateWithTimeArray = new int[2][heartRateArrayLengths[0]];
        recoveryHeartRateWithTimeArray = new int[2][heartRateArrayLengths[1]];

        // Not reset per entity, so the every-fourth pattern carries across entity boundaries.
        int[] skippingCounters = {0,0}, counters = {0,0};

        for(ExerciseHeartRateEntity heartRateEntity:exerciseActivityJoined.heartRateEntities){// for each heart rate record present in the activity

            /**
             * skippingCounters - Keeps count of the records seen, used to skip records during sync to the cloud
             * counters - For the activity and recovery arrays, these keep a count of the number of records already synced
             */

            int start = TimeUtils.getDifferenceInSeconds(heartRateEntity.loggedAt, exerciseActivityJoined.ringActivityEntity.startTime);// in seconds
            // Decided once per entity from its loggedAt, so every sample of an entity lands in the
            // same array.
            int type = heartRateEntity.loggedAt.compareTo(exerciseActivityJoined.ringActivityEntity.endTime) > 0 ? 1 : 0;
            // iterate through each heart rate array data and transform it into heart rate with time array
            for(int k=0;k<heartRateEntity.heartRateArray.length;k++) {

                // Uses the raw interval from the first entity for all entities. It must run before
                // dataInterval is scaled below. Example: start 30, k 2, interval 5 gives 40.
                int effectiveTime = start + k*dataInterval;

                if(type==0) {// added to heartRate array during activity session

                    // Keeps samples 0, 4, 8 and so on of each phase.
                    if(skippingCounters[0]%dataIt==0){ // only sync the record if it was not supposed to skip

                        // make sure that we only add data until the length of the array
                        if (counters[0] < heartRateArrayLengths[0]) {
                            heartRateWithTimeArray[0][counters[0]] = heartRateEntity.heartRateArray[k];
                            heartRateWithTimeArray[1][counters[0]] = effectiveTime;
                            counters[0]++;
                        }
                    }
                    skippingCounters[0]++;
                }
                else{// added to recovery array post activity session

                    if(skippingCounters[1]%dataIt==0){ // only sync the record if it was not supposed to skip

                        // make sure that we only add data until the length of the array
                        if (counters[1] < heartRateArrayLengths[1]) {
                            recoveryHeartRateWithTimeArray[0][counters[1]] = heartRateEntity.heartRateArray[k];
                            recoveryHeartRateWithTimeArray[1][counters[1]] = effectiveTime;
                            counters[1]++;
                        }
                    }
                    skippingCounters[1]++;
                }

            }

        }

        // synced records are dataIt original intervals apart
        duration = totalRecords*dataInterval;
        // Runs after the loop. Example: 100 samples at 5 s give duration 500; the interval becomes
        // 20. With no entities, both stay 0.
        dataInterval = dataInterval*dataIt;

        // activity specific data
        Gson gson = new Gson();
        int reps = 0, distance = 0;
        ActivitySpecificData.General generalData;
        ActivitySpecificData.Walking walkingData;
        ActivitySpecificData.Running runningData;
        ActivitySpecificData.Swimming swimmingData;
        // Totals add up over all metrics entities. workoutType picks the JSON class for every
        // entity.
        for(RingActivityMetricsEntity ringActivityMetricsEntity:exerciseActivityJoined.ringActivityMetricsEntities){
            // An exception while parsing or reading one entity is caught, so that entity adds
            // nothing and earlier totals are kept.
            try {
                if (workoutType == RingWorkoutType.Walking) {
                    walkingData = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Walking.class);
                    reps += walkingData.totalSteps;
                    distance += walkingData.totalDistance;
                }
                else if (workoutType == RingWorkoutType.Running){
                    runningData = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Running.class);
                    reps += runningData.totalSteps;
                    distance += runningData.totalDistance;
                }
                else if (workoutType == RingWorkoutType.Swimming){
                    swimmingData = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.Swimming.class);
                    reps += swimmingData.strokeCount;
                }
                else{
                    generalData = gson.fromJson(ringActivityMetricsEntity.activitySpecificData, ActivitySpecificData.General.class);
                    reps += generalData.reps;
                }
            }catch (Exception e){

            }
            // Rebuilt on each pass, so the last object holds the full totals. Intensity is always
            // 0. With no metrics entities, activitySpecificData stays null.
            activitySpecificData = new ActivitySpecificDataForSync(reps,distance,0);
        }

    }

    /**
     * Summed activity figures that are sent with an exercise event.
     */
    public static class ActivitySpecificDataForSync {
        public int reps;
        public double distance;
        public int intensity;

        public ActivitySpecificDataForSync(int reps, double distance, int intensity) {
            this.reps = reps;
            this.distance = distance;
            this.intensity = intensity;
        }
    }
}
