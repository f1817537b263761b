/*
 * Holds a summary session and a flat list of its activity entries, built from one activity model.
 * The constructor makes the session entity, then walks the model's random, inactivity, walk and
 * run lists in that order. Each item becomes an entity tied to the session's ID and is appended to
 * the list. The list here is not filled by a Room relation; the subclasses declare their own
 * relation-backed lists.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.room.entity.watchActivity.ActivityDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    /**
     * Mixed list of every activity kind for the session. It starts empty, so the default
     * constructor leaves it empty and the summary null.
     */
    public List<ActivityDataEntity> activityDataEntityList = new ArrayList<>();

    public void setSummarySessionEntity(SummarySessionEntity summarySessionEntity) {
        this.summarySessionEntity = summarySessionEntity;
    }

    public SessionActivityJoined(){

    }

    /**
     * Example: a model with one random entry, two walks and one run yields four entities: the
     * random one first, then the two walks, then the run. Null or empty lists add nothing.
     */
    public SessionActivityJoined(ActivityDataModel activityDataModel, String deviceSerialID, boolean syncedToServer){

        this.summarySessionEntity = new SummarySessionEntity(activityDataModel, deviceSerialID, syncedToServer);
        // Every entry built below gets this session ID, which links it to the session.
        String sessionID = activityDataModel.sessionID;

        if(activityDataModel.activityRandom!=null && !activityDataModel.activityRandom.isEmpty()){
            if(activityDataEntityList==null){
                activityDataEntityList = new ArrayList<>();
            }
            for (ActivityDataModel.RandomData activityRandom: activityDataModel.activityRandom) {
                // A fresh UUID is written back onto the model item before the entity is built, so
                // the caller's model ends up with the same activityID as the entity. Each call
                // produces new IDs.
                activityRandom.activityID = UUID.randomUUID().toString();
                RandomActivityEntity data = new RandomActivityEntity(
                        activityRandom.activityID,
                        sessionID,
                        activityRandom.duration,
                        activityRandom.caloriesBurned);

                activityDataEntityList.add(data);
            }
        }

        if(activityDataModel.inactivity!=null && !activityDataModel.inactivity.isEmpty()){
            if(activityDataEntityList==null){
                activityDataEntityList = new ArrayList<>();
            }
            for (ActivityDataModel.InactivityData inactivity: activityDataModel.inactivity) {
                inactivity.activityID = UUID.randomUUID().toString();
                InactivityEntity data = new InactivityEntity(
                        inactivity.activityID,
                        sessionID,
                        inactivity.duration);

                activityDataEntityList.add(data);
            }
        }

        if(activityDataModel.activityWalk!=null && !activityDataModel.activityWalk.isEmpty()){
            if(activityDataEntityList==null){
                activityDataEntityList = new ArrayList<>();
            }
            for (ActivityDataModel.WalkData activityWalk: activityDataModel.activityWalk) {
                activityWalk.activityID = UUID.randomUUID().toString();
                // Walk and run items both become WalkRunActivityEntity; only the ActivityTypes
                // value (WALK here, RUN below) tells them apart.
                WalkRunActivityEntity data = new WalkRunActivityEntity(
                        activityWalk.activityID,
                        sessionID,
                        ActivityTypes.WALK,
                        activityWalk.steps,
                        activityWalk.duration,
                        activityWalk.caloriesBurned,
                        activityWalk.distance);

                activityDataEntityList.add(data);
            }
        }

        if(activityDataModel.activityRun!=null && !activityDataModel.activityRun.isEmpty()){
            if(activityDataEntityList==null){
                activityDataEntityList = new ArrayList<>();
            }
            for (ActivityDataModel.RunData activityRun: activityDataModel.activityRun) {
                activityRun.activityID = UUID.randomUUID().toString();
                WalkRunActivityEntity data = new WalkRunActivityEntity(
                        activityRun.activityID,
                        sessionID,
                        ActivityTypes.RUN,
                        activityRun.steps,
                        activityRun.duration,
                        activityRun.caloriesBurned,
                        activityRun.distance);

                activityDataEntityList.add(data);
            }
        }



    }

    public SummarySessionEntity getSummarySessionEntity() {
        return summarySessionEntity;
    }
}
