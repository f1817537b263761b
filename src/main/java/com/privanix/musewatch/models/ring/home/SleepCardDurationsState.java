/*
 * Wraps a single sleep summary entity in a mutable holder with an empty constructor.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;

public class SleepCardDurationsState {
    public RingSleepSummaryEntity summary ;

    public SleepCardDurationsState() {

    }

}
