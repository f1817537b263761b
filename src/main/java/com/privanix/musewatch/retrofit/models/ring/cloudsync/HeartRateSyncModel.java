/*
 * Groups a list of heart rate records by measurement type into buckets for cloud sync. The
 * constructor walks the list from last to first and appends the activity type, heart rate and time
 * offset to each bucket's transient lists. It then converts those lists into the arrays that are
 * serialized. Time offsets are measured against the loggedAt of the last record in the list.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeartRateSyncModel {

    public static class HeartRateDataBucket {
        public RingMeasurementType measurementType;
        public ActivityTypes[] activityArray;
        public Integer[] heartRateArray;
        public Integer[] timeArray; // seconds from startDate, can be used for calculations of time difference

        /**
         * These working lists are transient, so Java serialization and Gson's default settings
         * skip them. The constructor copies them into the arrays above.
         */
        public transient List<ActivityTypes> activityList = new ArrayList<>();
        public transient List<Integer> heartRateList = new ArrayList<>();
        public transient List<Integer> timeList = new ArrayList<>();

        public HeartRateDataBucket(RingMeasurementType measurementType){
            this.measurementType = measurementType;
        }
    }

    public String startDate; // loggedAt time of the last heart rate record in the given list
    public List<HeartRateDataBucket> heartRateData = new ArrayList<>(); // one bucket per measurement type

    public HeartRateSyncModel(List<HeartRateEntity> heartRateArray){

        // An empty list leaves startDate null and heartRateData as an empty list.
        if(heartRateArray.isEmpty())return;

        Date endTime = heartRateArray.get(heartRateArray.size()-1).loggedAt;
        startDate = TimeUtils.convertDateToISOFormat(endTime);
        heartRateData = new ArrayList<>();

        Map<RingMeasurementType, HeartRateDataBucket> heartRateMap = new HashMap<>();

        // Iterating backwards reverses the input order inside each bucket, so the list's last
        // record comes first.
        for(int i=heartRateArray.size()-1; i>=0; i--){

            HeartRateEntity heartRateEntity = heartRateArray.get(i);

            HeartRateDataBucket currentHeartRateBucket = heartRateMap.get(heartRateEntity.measurementType);

            if(currentHeartRateBucket == null){
                currentHeartRateBucket = new HeartRateDataBucket(heartRateEntity.measurementType);
                heartRateMap.put(heartRateEntity.measurementType, currentHeartRateBucket);
            }
            currentHeartRateBucket.activityList.add(heartRateEntity.activityType);
            currentHeartRateBucket.heartRateList.add(heartRateEntity.heartRate);
            currentHeartRateBucket.timeList.add(TimeUtils.getDifferenceInSeconds(heartRateEntity.loggedAt, endTime));
        }

        // HashMap iteration order is unspecified, so the order of buckets in heartRateData follows
        // neither measurement type nor input order.
        for(HeartRateDataBucket heartRateDataBucket:heartRateMap.values()){

            int size = heartRateDataBucket.timeList.size();

            heartRateDataBucket.timeArray = heartRateDataBucket.timeList.toArray(new Integer[size]);
            heartRateDataBucket.heartRateArray = heartRateDataBucket.heartRateList.toArray(new Integer[size]);
            heartRateDataBucket.activityArray = heartRateDataBucket.activityList.toArray(new ActivityTypes[size]);

            heartRateData.add(heartRateDataBucket);
        }
    }
}
