/*
 * Holds a sleep event together with its stages, each stage carrying its vital readings. Room fills
 * it through the nested relation, or the sync constructor rebuilds the whole tree from a cloud
 * sleep event. In that constructor the event is built first, since each stage built afterwards
 * takes the event's id and deviceSerialID.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepEventSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepStageVitalSyncModel;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepEventVitalJoined {

    @Embedded
    public RingSleepEventEntity ringSleepEvent;

    /**
     * The relation is declared on RingSleepStageEntity while the list holds VitalSleepJoined, so
     * Room loads the stages by sleepEventID and then resolves each stage's vital relations.
     */
    @Relation(entity = RingSleepStageEntity.class, parentColumn = "id", entityColumn = "sleepEventID")
    public List<VitalSleepJoined> vitalSleepJoined;

    /**
     * No-argument constructor so Room can create the object and assign the public fields itself.
     */
    public SleepEventVitalJoined() {}

    /**
     * Cloud Sleep Event to Room Conversion
     */
    public SleepEventVitalJoined(String deviceSerialID, SleepEventSyncModel sleepEventSyncModel) {
        // Keeps the cloud event's own id rather than generating one, marks the row as already
        // synced, and stamps it with the time of conversion.
        this.ringSleepEvent = new RingSleepEventEntity(
                sleepEventSyncModel.id, deviceSerialID, TimeUtils.convertISOFormatToDate(sleepEventSyncModel.startTime), TimeUtils.convertISOFormatToDate(sleepEventSyncModel.endTime), new Date(), sleepEventSyncModel.journal,
                SyncedToServerStatus.SYNCED, true
        );
        // These fields are set after construction because the entity constructor does not take
        // them.
        this.ringSleepEvent.isEventEdited = sleepEventSyncModel.isEventEdited;
        this.ringSleepEvent.recordedStartTime = TimeUtils.convertISOFormatToDate(sleepEventSyncModel.recordedStartTime);
        this.ringSleepEvent.recordedEndTime = TimeUtils.convertISOFormatToDate(sleepEventSyncModel.recordedEndTime);

        this.vitalSleepJoined = new ArrayList<>();
        // The cloud stage list must be non-null, since iterating a null list throws; each entry
        // becomes one stage with its vitals.
        for (SleepStageVitalSyncModel sleepStageVitalSyncModel : sleepEventSyncModel.sleepStagesVitals) {
            vitalSleepJoined.add(
                    new VitalSleepJoined(
                            ringSleepEvent, sleepStageVitalSyncModel
                    )
            );
        }
    }
}
