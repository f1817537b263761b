/*
 * Holds one heart-rate range row (a range type, a lower bound, an optional upper bound and a
 * selection flag) and renders it as a bpm label and a display title.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.home.RingHeartRateRangeType;

public class RingHeartRateRangesModel {

    public RingHeartRateRangeType type;
    public int minValue;
    /**
     * -1 marks an open-ended range: the two-argument constructor leaves it at -1, and getHeartRate
     * then prints only the lower bound.
     */
    public int maxValue = -1;
    public boolean isSelected = false;

    public RingHeartRateRangesModel(RingHeartRateRangeType type, int minValue) {
        this.type = type;
        this.minValue = minValue;
    }

    public RingHeartRateRangesModel(RingHeartRateRangeType type, int minValue, int maxValue) {
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * For example, min 50 and max 60 give "50 - 60 bpm", while min 100 with no max gives "100
     * bpm".
     */
    public String getHeartRate() {
        if (maxValue == -1) {
            return minValue + " bpm";
        } else {
            return minValue + " - " + maxValue + " bpm";
        }
    }

    public String getTitle() {
        switch (type) {
            case RESTING_HEART_RATE:
                return "Resting Heart Rate";
            case SLEEP_HEART_RATE:
                return "Sleep Heart Rate";
            case WALKING_HEART_RATE:
                return "Walking Heart Rate";
            case WORKOUT_HEART_RATE:
                return "Workout Heart Rate";
            default:
                return "Heart Rate";
        }
    }
}
