/*
 * Flattens a sleep event joined with its per-stage vitals into a sync payload. Event dates become
 * strings through TimeUtils.convertDateToISOFormat, scalar fields are copied, and each joined
 * stage is converted by SleepStageVitalSyncModel in the joined list's order.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.room.entity.ring.relations.VitalSleepJoined;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepEventSyncModel {
    public String id;
    public String deviceSerialID;
    public String startTime;
    public String endTime;
    public String recordedStartTime;
    public String recordedEndTime;
    public List<SleepStageVitalSyncModel> sleepStagesVitals;
    /**
     * The false and -1 initial values on this field and on feedback are always replaced, because
     * the constructor, the only code that sets them, assigns both from the entity.
     */
    public boolean isEventEdited = false;
    public String lastEditedAt;
    public List<String> journal;
    public int feedback = -1;

    public SleepEventSyncModel(SleepEventVitalJoined sleepEventVitalJoined) {
        RingSleepEventEntity event = sleepEventVitalJoined.ringSleepEvent;
        this.id = event.id;
        this.deviceSerialID = event.deviceSerialID;
        this.startTime = TimeUtils.convertDateToISOFormat(event.startTime);
        this.endTime = TimeUtils.convertDateToISOFormat(event.endTime);
        // Recorded start and end times stay null when the entity has none, instead of being passed
        // to the formatter.
        this.recordedStartTime = event.recordedStartTime == null ? null : TimeUtils.convertDateToISOFormat(event.recordedStartTime);
        this.recordedEndTime = event.recordedEndTime == null ? null : TimeUtils.convertDateToISOFormat(event.recordedEndTime);
        this.isEventEdited = event.isEventEdited;
        this.lastEditedAt = TimeUtils.convertDateToISOFormat(event.lastEditedAt);
        // The journal list is the entity's own instance, not a copy, so a change made through
        // either one shows in both.
        this.journal = event.journal;
        this.feedback = event.feedback;
        this.sleepStagesVitals = new ArrayList<>();
        for (VitalSleepJoined sleepStage : sleepEventVitalJoined.vitalSleepJoined) this.sleepStagesVitals.add(new SleepStageVitalSyncModel(sleepStage));
    }
}
