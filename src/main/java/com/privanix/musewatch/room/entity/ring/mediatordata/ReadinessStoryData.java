/*
 * Bundles a readiness score with the HRV and heart-rate baselines and a sleep summary, so they can
 * be passed around as one object.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;

public class ReadinessStoryData {

    public RingReadinessScoreEntity readinessScoreEntity;
    public BaselineData hrvBaseline;
    public BaselineData heartRateBaseline;
    public RingSleepSummaryEntity sleepSummary;


}
