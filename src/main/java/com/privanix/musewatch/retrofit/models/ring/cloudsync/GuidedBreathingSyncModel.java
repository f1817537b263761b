/*
 * Builds the cloud sync payload for one guided breathing session from the session entity and its
 * joined heart rate and short HRV records. Scalar session fields are copied, and the start and end
 * times become ISO strings. Each list of readings becomes a two-row int array: row 0 holds the
 * value, and row 1 holds the seconds between that reading's logged time and the session start.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.utils.TimeUtils;

public class GuidedBreathingSyncModel {

    public String id;
    public String deviceSerialID;
    public GuidedBreathingPattern breathingPattern;
    public String startTime;
    public String endTime;

    public int [][] heartRateTimeArray;// [heart rate] [time in seconds from start time]
    public int [][] tenScaledHRVTimeArray;// [hrv * 10] [time in seconds from start time]

    public boolean caseTriggered = false;

    public double relaxationIndex = 0, coherenceIndex = 0;

    public int feedback = -1;

    public GuidedBreathingSyncModel(GuidedBreathingJoined guidedBreathingJoined){
        GuidedBreathingSessionEntity guidedBreathingSessionEntity = guidedBreathingJoined.guidedBreathingEntity;

        id = guidedBreathingSessionEntity.id;
        deviceSerialID = guidedBreathingSessionEntity.deviceSerialID;
        breathingPattern = guidedBreathingSessionEntity.breathingPattern;
        startTime = TimeUtils.convertDateToISOFormat(guidedBreathingSessionEntity.startTime);
        endTime = TimeUtils.convertDateToISOFormat(guidedBreathingSessionEntity.endTime);
        caseTriggered = guidedBreathingSessionEntity.caseTriggered;
        relaxationIndex = guidedBreathingSessionEntity.relaxationIndex;
        coherenceIndex = guidedBreathingSessionEntity.coherenceIndex;
        feedback = guidedBreathingSessionEntity.feedback;

        // Each array has exactly two rows and one column per joined record. An empty list gives
        // two zero-length rows, so the matching loop below does nothing.
        heartRateTimeArray = new int[2][guidedBreathingJoined.heartRateEntities.size()];
        tenScaledHRVTimeArray = new int[2][guidedBreathingJoined.shortHRVEntities.size()];

        // The length==2 check always holds after the allocation above. Columns follow the order of
        // the joined list.
        for(int i=0; heartRateTimeArray.length==2 && i<heartRateTimeArray[0].length; i++){
            HeartRateEntity heartRateEntity = guidedBreathingJoined.heartRateEntities.get(i);
            heartRateTimeArray[0][i] = heartRateEntity.heartRate;
            heartRateTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(heartRateEntity.loggedAt, guidedBreathingSessionEntity.startTime);
        }

        for(int i=0; tenScaledHRVTimeArray.length==2 && i<tenScaledHRVTimeArray[0].length; i++){
            ShortHRVEntity shortHRVEntity = guidedBreathingJoined.shortHRVEntities.get(i);
            // sdnn is multiplied by 10 and the int cast truncates it toward zero, so an sdnn of
            // 42.37 is sent as 423.
            tenScaledHRVTimeArray[0][i] = (int)(shortHRVEntity.sdnn * 10);
            tenScaledHRVTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(shortHRVEntity.loggedAt, guidedBreathingSessionEntity.startTime);
        }
    }
}
