/*
 * Room result type pairing one summary session row with the metric rows that point back to it; the
 * constructor takes both parts so Room can build it from query results.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;

import java.util.List;

public class RingSummarySessionForThirdPartyJoined {

    @Embedded
    public RingSummarySessionEntity summarySessionEntity;

    /**
     * Room fills this with a second query that matches each metric's sessionID against the
     * session's id, and a session with no metrics gets an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<RingSummarySessionMetricsEntity> metricsEntities;

    public RingSummarySessionForThirdPartyJoined(RingSummarySessionEntity summarySessionEntity, List<RingSummarySessionMetricsEntity> metricsEntities) {
        this.summarySessionEntity = summarySessionEntity;
        this.metricsEntities = metricsEntities;
    }
}
