/*
 * Ties one exercise activity to its heart-rate segments and activity metrics, either as a Room
 * relation result or as an object built in memory. Room fills both lists from rows whose
 * activityID matches the activity's id. The other constructors start a fresh exercise or rebuild
 * one from a cloud sync model. The sync path splits samples into segments at time gaps, appends
 * recovery samples as more segments, fixes each segment's array and duration, and then adds one
 * workout-specific metrics record.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ExerciseEventSyncModel;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ExerciseHeartRateActivityJoined {
    /**
     * Defaults to null with empty lists; the constructors below overwrite all three.
     */
    @Embedded
    public RingActivityEntity ringActivityEntity = null;

    /**
     * Room loads every ExerciseHeartRateEntity whose activityID equals the embedded activity's id.
     */
    @Relation(parentColumn = "id", entityColumn = "activityID")
    public List<ExerciseHeartRateEntity> heartRateEntities = new ArrayList<>();


    @Relation(parentColumn = "id", entityColumn = "activityID")
    public List<RingActivityMetricsEntity> ringActivityMetricsEntities = new ArrayList<>();

    /**
     * Stores the three parts as given, with no copying; copy() relies on this constructor.
     */
    public ExerciseHeartRateActivityJoined(RingActivityEntity ringActivityEntity, List<ExerciseHeartRateEntity> heartRateEntities, List<RingActivityMetricsEntity> ringActivityMetricsEntities) {
        this.ringActivityEntity = ringActivityEntity;
        this.heartRateEntities = heartRateEntities;
        this.ringActivityMetricsEntities = ringActivityMetricsEntities;
    }

    @Ignore
    public ExerciseHeartRateActivityJoined(RingActivityEntity ringActivityEntity) {
        this.ringActivityEntity = ringActivityEntity;
        heartRateEntities =  new ArrayList<>();
        ringActivityMetricsEntities = new ArrayList<>();
    }

    /**
     * Starts a new exercise recorded by the ring, with a random id, all three timestamps set to
     * now, and status NOT_READY_FOR_SYNC so it is held back from sync.
     */
    public ExerciseHeartRateActivityJoined(String deviceSerialID, RingWorkoutType workoutType) {
        this.ringActivityEntity = new RingActivityEntity(UUID.randomUUID().toString(), deviceSerialID, workoutType, RingMeasurementType.EXERCISE, RingDataSource.MUSE_RING, new Date(), new Date(), new Date(), SyncedToServerStatus.NOT_READY_FOR_SYNC);
        heartRateEntities =  new ArrayList<>();
        ringActivityMetricsEntities = new ArrayList<>();
    }

    /**
     * Same as above, except the first timestamp is the given startTime, for exercises that began
     * earlier.
     */
    public ExerciseHeartRateActivityJoined(String deviceSerialID, RingWorkoutType workoutType, Date startTime) {
        this.ringActivityEntity = new RingActivityEntity(UUID.randomUUID().toString(), deviceSerialID, workoutType, RingMeasurementType.EXERCISE, RingDataSource.MUSE_RING, startTime, new Date(), new Date(), SyncedToServerStatus.NOT_READY_FOR_SYNC);
        heartRateEntities =  new ArrayList<>();
        ringActivityMetricsEntities = new ArrayList<>();
    }

    /**
     * If the heart-rate array is null or does not have exactly two rows, the whole block is
     * skipped, and both lists keep their empty initial values, so no metrics are built either.
     */
    public ExerciseHeartRateActivityJoined(String deviceSerialID, ExerciseEventSyncModel exerciseEventSyncModel) {


        ringActivityEntity = new RingActivityEntity(deviceSerialID, exerciseEventSyncModel);

        if(exerciseEventSyncModel.heartRateWithTimeArray!=null && exerciseEventSyncModel.heartRateWithTimeArray.length==2){
            // Row 0 holds heart-rate values and row 1 holds second offsets from startTime; both
            // rows are read with the length of row 0.
            int totalLength = exerciseEventSyncModel.heartRateWithTimeArray[0].length;
            // A zero-filled placeholder that every segment shares until the final pass gives each
            // segment its own array.
            int[] heartRateArray = new int[totalLength];
            ExerciseHeartRateEntity exerciseHeartRateEntity = null;
            List<ExerciseHeartRateEntity> exerciseHeartRateEntityList = new ArrayList<>();
            Date date = ringActivityEntity.startTime;
            // a new entity starts whenever the gap between samples exceeds the data interval
            for(int i = 0 ; i < totalLength ;i++){
                if(exerciseHeartRateEntity == null) {
                    // A segment's start is startTime plus the offset of its first sample. Example:
                    // offsets 0,5,10,30,35 with dataInterval 5 give segments starting at +0s and
                    // +30s.
                    date = TimeUtils.addFieldToDate(ringActivityEntity.startTime, Calendar.SECOND, exerciseEventSyncModel.heartRateWithTimeArray[1][i]);
                    exerciseHeartRateEntity = new ExerciseHeartRateEntity(
                            UUID.randomUUID().toString(),
                            ringActivityEntity.id,
                            heartRateArray,
                            exerciseEventSyncModel.duration,
                            exerciseEventSyncModel.dataInterval,
                            exerciseEventSyncModel.measurementType,
                            exerciseEventSyncModel.source,
                            date,
                            ringActivityEntity.dataSyncedAt );
                    exerciseHeartRateEntity.heartRateList = new ArrayList<>();
                    exerciseHeartRateEntityList.add(exerciseHeartRateEntity);
                }

                exerciseHeartRateEntity.heartRateList.add(exerciseEventSyncModel.heartRateWithTimeArray[0][i]);
                // Clearing the current segment makes the next sample open a new one. In the
                // example, the gap between offsets 10 and 30 is 20, which exceeds 5, so samples at
                // 30 and 35 form the second segment.
                if(i < totalLength-1 &&  exerciseEventSyncModel.heartRateWithTimeArray[1][i+1] - exerciseEventSyncModel.heartRateWithTimeArray[1][i] > exerciseEventSyncModel.dataInterval){
                    exerciseHeartRateEntity = null;
                }
            }

            // Recovery data is optional; a null or malformed array leaves the length at 0, so the
            // loop below does nothing.
            int recoveryHRLength = 0;
            if(exerciseEventSyncModel.recoveryHeartRateWithTimeArray!=null && exerciseEventSyncModel.recoveryHeartRateWithTimeArray.length==2) {
                recoveryHRLength = exerciseEventSyncModel.recoveryHeartRateWithTimeArray[0].length;
            }

            date = TimeUtils.addFieldToDate(ringActivityEntity.endTime, Calendar.SECOND, exerciseEventSyncModel.dataInterval);
            // Resetting here ensures the first recovery sample opens its own segment instead of
            // joining the last exercise segment.
            exerciseHeartRateEntity = null;
            for(int i = 0 ; i < recoveryHRLength ;i++){
                if(exerciseHeartRateEntity == null) {
                    // Recovery offsets are also added to startTime, and the same gap rule splits
                    // them into segments.
                    date = TimeUtils.addFieldToDate(ringActivityEntity.startTime, Calendar.SECOND, exerciseEventSyncModel.recoveryHeartRateWithTimeArray[1][i]);
                    exerciseHeartRateEntity = new ExerciseHeartRateEntity(
                            UUID.randomUUID().toString(),
                            ringActivityEntity.id,
                            heartRateArray,
                            exerciseEventSyncModel.duration,
                            exerciseEventSyncModel.dataInterval,
                            exerciseEventSyncModel.measurementType,
                            exerciseEventSyncModel.source,
                            date,
                            ringActivityEntity.dataSyncedAt );
                    exerciseHeartRateEntity.heartRateList = new ArrayList<>();
                    exerciseHeartRateEntityList.add(exerciseHeartRateEntity);
                }

                exerciseHeartRateEntity.heartRateList.add(exerciseEventSyncModel.recoveryHeartRateWithTimeArray[0][i]);
                if(i < recoveryHRLength-1 &&  exerciseEventSyncModel.recoveryHeartRateWithTimeArray[1][i+1] - exerciseEventSyncModel.recoveryHeartRateWithTimeArray[1][i] > exerciseEventSyncModel.dataInterval){
                    exerciseHeartRateEntity = null;
                }
            }

            // Turns each collected list into the stored array and sets duration to dataInterval
            // times the sample count; in the example that gives 15 for three samples and 10 for
            // two.
            for(ExerciseHeartRateEntity exerciseHeartRateEntity1: exerciseHeartRateEntityList){
                exerciseHeartRateEntity1.heartRateArray = exerciseHeartRateEntity1.heartRateList.stream().mapToInt(i -> i).toArray();
                exerciseHeartRateEntity1.duration = exerciseHeartRateEntity1.dataInterval * exerciseHeartRateEntity1.heartRateList.size();
            }
            heartRateEntities = exerciseHeartRateEntityList;
            ringActivityMetricsEntities = new ArrayList<>();
            Gson gson = new Gson();
            JsonObject jsonObject;
            // The workout type chooses the payload. Walking and running keep reps, distance and
            // intensity, with distance truncated to int, so 1234.9 becomes 1234. Swimming and all
            // other types keep only reps. activitySpecificData must be non-null here.
            if(ringActivityEntity.workoutType == RingWorkoutType.Walking){
                jsonObject = gson.toJsonTree(
                        new ActivitySpecificData.Walking(
                                exerciseEventSyncModel.activitySpecificData.reps,
                                (int)(exerciseEventSyncModel.activitySpecificData.distance),
                                exerciseEventSyncModel.activitySpecificData.intensity
                        ) , ActivitySpecificData.Walking.class).getAsJsonObject();
            }
            else if(ringActivityEntity.workoutType == RingWorkoutType.Running){
                jsonObject = gson.toJsonTree(   new ActivitySpecificData.Running(
                        exerciseEventSyncModel.activitySpecificData.reps,
                        (int)(exerciseEventSyncModel.activitySpecificData.distance),
                        exerciseEventSyncModel.activitySpecificData.intensity
                ), ActivitySpecificData.Running.class).getAsJsonObject();
            } else if(ringActivityEntity.workoutType == RingWorkoutType.Swimming){
                jsonObject = gson.toJsonTree(    new ActivitySpecificData.Swimming(exerciseEventSyncModel.activitySpecificData.reps), ActivitySpecificData.Swimming.class).getAsJsonObject();
            }
            else {
                jsonObject = gson.toJsonTree(    new ActivitySpecificData.General(exerciseEventSyncModel.activitySpecificData.reps), ActivitySpecificData.General.class).getAsJsonObject();
            }
            // Adds exactly one metrics record, starting at the activity start, whose length comes
            // from TimeUtils.getDifferenceInSeconds on endTime and startTime.
            ringActivityMetricsEntities.add(new RingActivityMetricsEntity(UUID.randomUUID().toString(), ringActivityEntity.id,  jsonObject,  ringActivityEntity.startTime, TimeUtils.getDifferenceInSeconds(ringActivityEntity.endTime, ringActivityEntity.startTime)));

        }
    }

    /**
     * The lists are new, so adding to or removing from the copy's lists leaves the original's
     * lists unchanged; the heart-rate and metrics entities inside are the same objects.
     */
    public ExerciseHeartRateActivityJoined copy(){
        return new ExerciseHeartRateActivityJoined(ringActivityEntity.copy(), new ArrayList<>(heartRateEntities), new ArrayList<>(ringActivityMetricsEntities));
    }

    @Override
    public String toString() {
        // Requires ringActivityEntity to be non-null, or this throws NullPointerException.
        return " ID "+ringActivityEntity.id+" start time " + ringActivityEntity.startTime  + " end time "+ringActivityEntity.endTime;
    }
}
