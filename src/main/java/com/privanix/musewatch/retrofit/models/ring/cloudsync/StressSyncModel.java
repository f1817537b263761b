/*
 * Groups logged stress readings into one bucket per input data source for sync. The constructor
 * walks the list from its last entry to its first, measures each reading's time from the last
 * entry's loggedAt, scales stress by 1000 and fills each bucket's working lists, then copies those
 * lists into the arrays that carry the data.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ring.StressInputData;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StressSyncModel {
    public List<StressDataBucket> stressData = new ArrayList<>();
    public String startDate;
    public static class StressDataBucket {
        public StressInputData inputData;
        public Integer[] thousandScaledStress = new Integer[0]; // thousand scaled stress
        public Integer[] timeArray = new Integer[0]; // time --> second
        /**
         * The transient lists are working buffers filled by the constructor; the Integer arrays
         * above hold the finished values.
         */
        public transient List<Integer> thousandScaledStressList = new ArrayList<>(); // thousand scaled stress
        public transient List<Integer> timeList = new ArrayList<>(); // time --> second

        public StressDataBucket(StressInputData inputData) {
            this.inputData = inputData;
        }
    }

    public StressSyncModel(List<StressEntity> stressEntities) {
        // With no readings, startDate stays null and stressData stays the empty list from its
        // initializer.
        if (stressEntities.isEmpty()) return;
        Date startDate = stressEntities.get(stressEntities.size() - 1).loggedAt;
        this.startDate = TimeUtils.convertDateToISOFormat(startDate);

        // categorizing stress data into buckets by input data
        this.stressData = new ArrayList<>();
        Map<StressInputData, StressDataBucket> stressDataBucketMap = new HashMap<>();
        // Walking backwards puts readings into each bucket in reverse list order, starting with
        // the entry that supplied startDate.
        for (int i = stressEntities.size() - 1; i >= 0; i--) {
            StressEntity stressEntity = stressEntities.get(i);
            StressDataBucket stressDataBucket = stressDataBucketMap.get(stressEntity.inputData);
            if (stressDataBucket == null) {
                stressDataBucket = new StressDataBucket(stressEntity.inputData);
                stressDataBucketMap.put(stressEntity.inputData, stressDataBucket);
            }
            // Scaling by 1000 and casting truncates toward zero, e.g. stress 0.4567 becomes 456.
            stressDataBucket.thousandScaledStressList.add((int) (stressEntity.stress * 1000));
            stressDataBucket.timeList.add(TimeUtils.getDifferenceInSeconds(stressEntity.loggedAt, startDate));
        }

        // Buckets come from a HashMap, so their order in stressData does not follow any order in
        // the input.
        for (StressDataBucket s : stressDataBucketMap.values()) {
            int size = s.timeList.size();
            s.timeArray = s.timeList.toArray(new Integer[size]);
            s.thousandScaledStress = s.thousandScaledStressList.toArray(new Integer[size]);
            this.stressData.add(s);
        }
    }
}
