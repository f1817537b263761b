/*
 * Groups per-activity detail records as static nested classes that hold only public fields set by
 * their constructors. Running and Walking carry the same three counters, Swimming holds lap and
 * stroke data, and General and HighIntensityRandom each carry a single value. No class here
 * validates, converts or derives anything from what it is given.
 */
package com.privanix.musewatch.room.entity.ring.health;

public class ActivitySpecificData {

    public static class Running {
        public int totalSteps;
        public int totalDistance;
        public int intensity;
        public Running(int totalSteps, int totalDistance, int intensity) {
            this.totalSteps = totalSteps;
            this.totalDistance = totalDistance;
            this.intensity = intensity;
        }
    }

    public static class Walking {
        public int totalSteps;
        public int totalDistance;
        public int intensity;
        public Walking(int totalSteps, int totalDistance, int intensity) {
            this.totalSteps = totalSteps;
            this.totalDistance = totalDistance;
            this.intensity = intensity;
        }
    }

    public static class Swimming {
        public int laps;
        public double poolLength;
        public int strokeCount;
        public Swimming(int laps, double poolLength, int strokeCount) {
            this.laps = laps;
            this.poolLength = poolLength;
            this.strokeCount = strokeCount;
        }
        /**
         * Sets only strokeCount, so laps stays 0 and poolLength 0.0 from Java's field defaults. A
         * reader therefore cannot tell an unset pool length from a real zero-length value.
         */
        public Swimming(int strokeCount) {
            this.strokeCount = strokeCount;
        }
    }

    public static class General {
        public int reps;
        public General(int reps) {
            this.reps = reps;
        }
    }

    public static class HighIntensityRandom {
        public int intensity;
        public HighIntensityRandom(int intensity) {
            this.intensity = intensity;
        }
    }
}
