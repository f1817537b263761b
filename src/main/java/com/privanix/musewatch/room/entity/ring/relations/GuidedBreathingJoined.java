/*
 * Links a guided breathing session to its heart-rate and short HRV readings through junction
 * tables, and can also build all three from a cloud sync model. Room fills the lists by mapping
 * the session id through link tables; the sync constructor instead creates new entities in memory
 * and creates no link entities itself.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.GuidedBreathingSyncModel;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GuidedBreathingJoined {
    @Embedded
    public GuidedBreathingSessionEntity guidedBreathingEntity;
    /**
     * Room reads the HeartRateGuidedBreathingLinkEntity rows whose sessionID is this session's id,
     * then loads the HeartRateEntity rows named by their hrID.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HeartRateGuidedBreathingLinkEntity.class, parentColumn = "sessionID", entityColumn = "hrID"))
    public List<HeartRateEntity> heartRateEntities;
    /**
     * The same pattern as above, through ShortHRVGuidedBreathingLinkEntity and its shortHRVID
     * column.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = ShortHRVGuidedBreathingLinkEntity.class, parentColumn = "sessionID", entityColumn = "shortHRVID"))
    public List<ShortHRVEntity> shortHRVEntities;



    public GuidedBreathingJoined(String deviceSerialID, GuidedBreathingSyncModel guidedBreathingSyncModel) {
        guidedBreathingEntity = new GuidedBreathingSessionEntity(deviceSerialID, guidedBreathingSyncModel);
        heartRateEntities = new ArrayList<>();
        shortHRVEntities = new ArrayList<>();
        // Both lists are created empty first, so a null or malformed heart-rate array still leaves
        // non-null, empty lists.
        if(guidedBreathingSyncModel.heartRateTimeArray!=null && guidedBreathingSyncModel.heartRateTimeArray.length==2){
            for(int i = 0 ; i < guidedBreathingSyncModel.heartRateTimeArray[0].length ;i++){
                // Row 0 holds heart rates and row 1 holds second offsets from the session start.
                // Each sample becomes a FOCUS_MODE, INACTIVITY heart-rate entity with a fresh id.
                heartRateEntities.add(new HeartRateEntity(UUID.randomUUID().toString(), deviceSerialID, ActivityTypes.INACTIVITY, guidedBreathingSyncModel.heartRateTimeArray[0][i],100.0, RingMeasurementType.FOCUS_MODE, RingDataSource.MUSE_RING, TimeUtils.addFieldToDate(guidedBreathingEntity.startTime, Calendar.SECOND, guidedBreathingSyncModel.heartRateTimeArray[1][i]), true));
            }
            // HRV is read only inside the heart-rate check, so a missing or malformed heart-rate
            // array also drops all HRV samples.
            if(guidedBreathingSyncModel.tenScaledHRVTimeArray!=null && guidedBreathingSyncModel.tenScaledHRVTimeArray.length == 2){
                for(int i = 0 ; i < guidedBreathingSyncModel.tenScaledHRVTimeArray[0].length ; i++){
                    // Values arrive scaled by ten; dividing by 10.0 restores the decimal, so 425
                    // becomes 42.5. Offsets are again added to the session start.
                    shortHRVEntities.add(new ShortHRVEntity(UUID.randomUUID().toString(), deviceSerialID, guidedBreathingSyncModel.tenScaledHRVTimeArray[0][i]/10.0, RingMeasurementType.FOCUS_MODE, TimeUtils.addFieldToDate(guidedBreathingEntity.startTime, Calendar.SECOND, guidedBreathingSyncModel.tenScaledHRVTimeArray[1][i])));
                }
            }
        }
    }

    /**
     * Leaves all three fields null until they are assigned.
     */
    public GuidedBreathingJoined() {
    }
}
