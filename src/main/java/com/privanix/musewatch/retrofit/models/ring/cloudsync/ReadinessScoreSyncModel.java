/*
 * Copies the five score values of one stored readiness score entity into int fields of the cloud
 * sync payload. There is no scaling or checking, so the payload carries the same numbers the
 * entity holds.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;

public class ReadinessScoreSyncModel {

    public int readinessScore;
    public int hrvScore;
    public int rhrScore;
    public int sleepPerformanceScore;
    public int vitalScore;

    public ReadinessScoreSyncModel(RingReadinessScoreEntity readinessScoreEntity){
        this.readinessScore = readinessScoreEntity.readinessScore;
        this.hrvScore = readinessScoreEntity.hrvScore;
        this.rhrScore = readinessScoreEntity.rhrScore;
        this.sleepPerformanceScore = readinessScoreEntity.sleepPerformanceScore;
        this.vitalScore = readinessScoreEntity.vitalScore;
    }
}
