/*
 * Groups three lists of stored records into one object: summary sessions, off-hand logs and joined
 * sleep summaries. Each list has a getter and a setter. The lists stay null until their setters
 * are called. The setters keep the caller's list reference as is, so later changes to that list
 * show through here.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;

import java.util.List;

public class IntensityGraphData {

    public List<SummarySessionEntity> summarySessionEntities;
    public List<OffHandLogs> offHandLogs;
    public List<SleepSummaryDataJoined> sleepSummaryDataJoineds;

    public List<SummarySessionEntity> getSummarySessionEntities() {
        return summarySessionEntities;
    }

    public void setSummarySessionEntities(List<SummarySessionEntity> summarySessionEntities) {
        this.summarySessionEntities = summarySessionEntities;
    }

    public List<OffHandLogs> getOffHandLogs() {
        return offHandLogs;
    }

    public void setOffHandLogs(List<OffHandLogs> offHandLogs) {
        this.offHandLogs = offHandLogs;
    }

    public List<SleepSummaryDataJoined> getSleepSummaryDataJoineds() {
        return sleepSummaryDataJoineds;
    }

    public void setSleepSummaryDataJoineds(List<SleepSummaryDataJoined> sleepSummaryDataJoineds) {
        this.sleepSummaryDataJoineds = sleepSummaryDataJoineds;
    }

}
