/*
 * Converts activity measurements into MET values and bucketed scores through static lookups that
 * share no state, so the methods may be called in any order. Running and walking divide distance
 * by 1000 before kmToMiles, then scale miles per second of duration by 3600 into miles per hour
 * and return the value of the first matching ascending speed band. Stair climbing and random
 * activity map an intensity type directly, and getMonotonyScore buckets a ratio into five steps.
 */
package com.privanix.musewatch.scores.watch;

import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.utils.UnitConvertor;

public class METScores {

    public static double getRunMETValue(double distance, float timeDuration) {

        // A zero duration returns the lowest band at once; without this guard the float division
        // would give infinity and fall through to the top band.
        if (timeDuration == 0f) {
            return 6d;
        }

        float totalMiles = UnitConvertor.kmToMiles((float) (distance / 1000));
        // For example, 5000 over 1800 seconds is about 3.11 miles, times 3600/1800 gives about 6.2
        // mph, which lands in the 9.8 band.
        float milesPerHour = (totalMiles / timeDuration) * 3600f;

        if (milesPerHour < 5f) {
            return 6;
        } else if (milesPerHour < 5.2 && milesPerHour >= 5f) {
            return 8.3;
        } else if (milesPerHour < 6f && milesPerHour >= 5.2) {
            return 9;
        } else if (milesPerHour < 6.7 && milesPerHour >= 6f) {
            return 9.8;
        } else if (milesPerHour < 7f && milesPerHour >= 6.7) {
            return 10.5;
        } else if (milesPerHour < 7.5f && milesPerHour >= 7f) {
            return 11;
        } else if (milesPerHour < 8f && milesPerHour >= 7.5f) {
            return 11.8;
        } else if (milesPerHour < 8.6 && milesPerHour >= 8f) {
            return 11.8;
        } else if (milesPerHour < 9f && milesPerHour >= 8.6) {
            return 12.3;
        } else if (milesPerHour < 10f && milesPerHour >= 9f) {
            return 12.8;
        } else if (milesPerHour < 11f && milesPerHour >= 10f) {
            return 14.5;
        } else if (milesPerHour < 12f && milesPerHour >= 11f) {
            return 16;
        } else if (milesPerHour < 13f && milesPerHour >= 12f) {
            return 19;
        } else if (milesPerHour < 14f && milesPerHour >= 13f) {
            return 19;
        } else {
            return 23;
        }


    }

    public static double getWalkMETValue(double distance, int timeDuration) {

        if (timeDuration == 0) {
            return 2;
        }

        float totalMiles = UnitConvertor.kmToMiles((float) (distance / 1000));
        // For example, 3000 over 3600 seconds is about 1.86 mph, which is below 2, so the result
        // is 2.
        float milesPerHour = (totalMiles / timeDuration) * 3600f;

        if (milesPerHour < 2f) {
            return 2;
        } else if (milesPerHour < 2.5f && milesPerHour >= 2f) {
            return 2.8;
        } else if (milesPerHour < 2.8 && milesPerHour >= 2.5f) {
            return 3.3;
        } else if (milesPerHour < 3.2 && milesPerHour >= 2.8) {
            return 3.5;
        } else if (milesPerHour < 3.5f && milesPerHour >= 3.2) {
            return 4.3;
        } else {
            return 5;
        }


    }

    public static double getStairClimbingMETValue(IntensityTypes intensityType) {
        // Any type other than HIGH, including null, returns 4.
        if (intensityType == IntensityTypes.HIGH) {
            return 8.8;
        } else {
            return 4;
        }
    }

    /**
     * Null, INACTIVE and any other type fall through to 2.
     */
    public static double getRandomMETValue(IntensityTypes intensityType) {
        if (intensityType == IntensityTypes.HIGH) {
            return 6D;
        } else if (intensityType == IntensityTypes.MODERATE) {
            return 4.5D;
        } else if (intensityType == IntensityTypes.LOW) {
            return 3.5D;
        }
        return 2D;
    }

    public static double getMonotonyScore(double maxValue, double currentValue) {

        double d = 0f;
        // A non-positive maxValue leaves the ratio at 0, which scores 20.
        if (maxValue > 0) {
            d = currentValue / maxValue;
        }

        // Bands are symmetric around 0.5, so a ratio of 0.45 scores 100, while 0.05 and 0.95 both
        // score 20.
        if (d < 0.1 || d > 0.9) {
            return 20f;
        } else if (d < 0.2 || d > 0.8) {
            return 40f;
        } else if (d < 0.3 || d > 0.7) {
            return 60f;
        } else if (d < 0.4 || d > 0.6) {
            return 80f;
        } else {
            return 100;
        }
    }

}
