/*
 * Copies the overall sleep score and its consistency, efficiency and sufficiency components from a
 * stored sleep score row into a sync payload, field for field, without changing any value.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;

public class SleepScoreSyncModel {
    public int sleepScore;
    public int consistencyScore;
    public int efficiencyScore;
    public int sufficiencyScore;

    public SleepScoreSyncModel(RingSleepScoreEntity ringSleepScore) {
        this.sleepScore = ringSleepScore.sleepScore;
        this.consistencyScore = ringSleepScore.consistencyScore;
        this.efficiencyScore = ringSleepScore.efficiencyScore;
        this.sufficiencyScore = ringSleepScore.sufficiencyScore;
    }
}
