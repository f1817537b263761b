/*
 * Holds one sleep stage with the vital readings linked to it, for Room reads or for conversion
 * from cloud data. Room resolves each vital list through its own link table that maps the stage id
 * to vital ids. The cloud constructor builds a new stage under a given event, then unpacks each
 * vital matrix into one entity per reading. Each matrix has two rows: row 0 holds values and row 1
 * holds offsets in seconds from the stage start, which turn into absolute timestamps. Heart rate,
 * short HRV, respiratory rate and skin temperature are filled there, while hrvEntities and
 * spo2Entities are left unassigned.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepStageVitalSyncModel;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.Spo2SleepLinkEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VitalSleepJoined {

    @Embedded
    public RingSleepStageEntity ringSleepStageEntity;

    /**
     * Each relation joins stage id to a link row's sleepID, then the link's vital id column to the
     * vital's id; a stage without links gets an empty list.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HeartRateSleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "hrID"))
    public List<com.privanix.musewatch.room.entity.ring.health.HeartRateEntity> heartRateEntities;

    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = ShortHRVSleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "hrvID"))
    public List<ShortHRVEntity> shortHRVEntities;

    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = RespiratoryRateSleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "respID"))
    public List<RespiratoryRateEntity> respiratoryRateEntities;

    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = SkinTemperatureSleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "tempID"))
    public List<SkinTemperatureEntity> skinTemperatureEntities;

    /**
     * This link table names its stage column sleepStageID, unlike the sleepID used by the other
     * link tables.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HRVSleepLinkEntity.class, parentColumn = "sleepStageID", entityColumn = "hrvID"))
    public List<HRVEntity> hrvEntities;

    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = Spo2SleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "spo2ID"))
    public List<SPO2Entity> spo2Entities;

    /**
     * Room builds the object through this constructor, matching parameters to the fields by name.
     */
    public VitalSleepJoined(
            RingSleepStageEntity ringSleepStageEntity,
            List<com.privanix.musewatch.room.entity.ring.health.HeartRateEntity> heartRateEntities,
            List<HRVEntity> hrvEntities,
            List<ShortHRVEntity> shortHRVEntities,
            List<RespiratoryRateEntity> respiratoryRateEntities,
            List<SPO2Entity> spo2Entities,
            List<SkinTemperatureEntity> skinTemperatureEntities
          ) {
        this.ringSleepStageEntity = ringSleepStageEntity;
        this.heartRateEntities = heartRateEntities;
        this.hrvEntities = hrvEntities;
        this.shortHRVEntities = shortHRVEntities;
        this.respiratoryRateEntities = respiratoryRateEntities;
        this.spo2Entities = spo2Entities;
        this.skinTemperatureEntities = skinTemperatureEntities;
    }

    /**
     * Cloud Data to Room Data
     */
    public VitalSleepJoined(RingSleepEventEntity ringSleepEventEntity, SleepStageVitalSyncModel sleepStageVitalSyncModel) {
        // The stage gets a new random id and inherits deviceSerialID and the parent event id; its
        // start time must be set here because every vital timestamp below is computed from it.
        this.ringSleepStageEntity = new RingSleepStageEntity(
                UUID.randomUUID().toString(), ringSleepEventEntity.deviceSerialID, ringSleepEventEntity.id,
                TimeUtils.convertISOFormatToDate(sleepStageVitalSyncModel.startTime), TimeUtils.convertISOFormatToDate(sleepStageVitalSyncModel.endTime),
                sleepStageVitalSyncModel.sleepStage, new Date()
        );

        // Each vital list starts empty, so a missing or malformed matrix leaves an empty list
        // rather than null.
        this.heartRateEntities = new ArrayList<>();
        // Requires exactly two rows; any other shape is skipped, leaving the list empty.
        if (sleepStageVitalSyncModel.heartRateTimeArray != null && sleepStageVitalSyncModel.heartRateTimeArray.length == 2) {
            // The count comes from the values row, so the offsets row must be at least as long or
            // indexing it throws.
            int cnt = sleepStageVitalSyncModel.heartRateTimeArray[0].length;
            for (int i = 0; i < cnt; i++) {
                // For example, values {62, 58} with offsets {0, 30} and a stage starting at
                // 01:00:00 give readings of 62 at 01:00:00 and 58 at 01:00:30.
                HeartRateEntity heartRateEntity = new HeartRateEntity(
                        UUID.randomUUID().toString(), ringSleepEventEntity.deviceSerialID, ActivityTypes.SLEEP,
                        sleepStageVitalSyncModel.heartRateTimeArray[0][i], 100d, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING,
                        TimeUtils.addFieldToDate(this.ringSleepStageEntity.startTime, Calendar.SECOND, sleepStageVitalSyncModel.heartRateTimeArray[1][i]),
                        true
                );
                heartRateEntities.add(heartRateEntity);
            }
        }

        // Short HRV values arrive scaled by ten and are divided back, so 453 becomes 45.3.
        this.shortHRVEntities = new ArrayList<>();
        if (sleepStageVitalSyncModel.tenScaledShortHRVTimeArray != null && sleepStageVitalSyncModel.tenScaledShortHRVTimeArray.length == 2) {
            int cnt = sleepStageVitalSyncModel.tenScaledShortHRVTimeArray[0].length;
            for (int i = 0; i < cnt; i++) {
                // Each reading gets its own random id and the sleep measurement type, with its
                // time taken from the stage start plus the offset.
                ShortHRVEntity shortHRVEntity = new ShortHRVEntity(
                        UUID.randomUUID().toString(), ringSleepEventEntity.deviceSerialID,
                        sleepStageVitalSyncModel.tenScaledShortHRVTimeArray[0][i] / 10d, RingMeasurementType.SLEEP,
                        TimeUtils.addFieldToDate(this.ringSleepStageEntity.startTime, Calendar.SECOND, sleepStageVitalSyncModel.tenScaledShortHRVTimeArray[1][i]), true
                );
                shortHRVEntities.add(shortHRVEntity);
            }
        }

        // Respiratory values are stored as received, without rescaling, and each row also records
        // the current time of conversion.
        this.respiratoryRateEntities = new ArrayList<>();
        if (sleepStageVitalSyncModel.respiratoryTimeArray != null && sleepStageVitalSyncModel.respiratoryTimeArray.length == 2) {
            int cnt = sleepStageVitalSyncModel.respiratoryTimeArray[0].length;
            for (int i = 0; i < cnt; i++) {
                RespiratoryRateEntity respiratoryRateEntity = new RespiratoryRateEntity(
                        UUID.randomUUID().toString(), ringSleepEventEntity.deviceSerialID,
                        sleepStageVitalSyncModel.respiratoryTimeArray[0][i], RingMeasurementType.SLEEP, RingDataSource.MUSE_RING,
                        TimeUtils.addFieldToDate(this.ringSleepStageEntity.startTime, Calendar.SECOND, sleepStageVitalSyncModel.respiratoryTimeArray[1][i]), new Date(),
                        true
                );
                respiratoryRateEntities.add(respiratoryRateEntity);
            }
        }

        // Skin temperature is also scaled by ten in the cloud data, so 342 becomes 34.2 here.
        this.skinTemperatureEntities = new ArrayList<>();
        if (sleepStageVitalSyncModel.tenScaledSkinTemperatureTimeArray != null && sleepStageVitalSyncModel.tenScaledSkinTemperatureTimeArray.length == 2) {
            int cnt = sleepStageVitalSyncModel.tenScaledSkinTemperatureTimeArray[0].length;
            for (int i = 0; i < cnt; i++) {
                // As with respiratory rate, the second date is the moment of conversion, while the
                // first is stage start plus the offset in seconds.
                SkinTemperatureEntity skinTemperatureEntity = new SkinTemperatureEntity(
                        UUID.randomUUID().toString(), ringSleepEventEntity.deviceSerialID,
                        sleepStageVitalSyncModel.tenScaledSkinTemperatureTimeArray[0][i] / 10d, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING,
                        TimeUtils.addFieldToDate(this.ringSleepStageEntity.startTime, Calendar.SECOND, sleepStageVitalSyncModel.tenScaledSkinTemperatureTimeArray[1][i]), new Date(),
                        true
                );
                skinTemperatureEntities.add(skinTemperatureEntity);
            }
        }
    }
}
