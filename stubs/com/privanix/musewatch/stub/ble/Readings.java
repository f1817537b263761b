/*
 * Stand-in part, not a real device: what the device stand-ins measure. A run or test gives a
 * device its readings, in code or as a JSON file (Readings.fromJson), and the device sends them the
 * way its firmware does: the stored ones on the next sync, the live ones while the app measures.
 * Nothing here is made up by the stand-ins; what is not given is not sent.
 *
 * JSON: {"heartRates":[{"at":"2025-03-14T08:05:00","heartRate":72,"confidence":90,"spo2":97,
 *        "activity":"INACTIVITY"}], "activities":[{"start":"...","intensities":["LOW"],
 *        "entries":[{"type":"WALK","durationSeconds":600,"steps":900,"distanceMeters":650}]}],
 *        "sleepEpochs":[...], "sleepRR":[...], "skinTemperatures":[...], "hrvSets":[...],
 *        "exercise":[...], "sleepEvents":[...], "offHand":[...], "resets":[...], "diagnostics":{...},
 *        "live":{"heartRate":70,"spo2":98,"skinTemperature":36.4,"rrIntervals":[850,860],
 *        "onFinger":true,"steps":0,"cadence":100,"stride":0.8}}
 * Activity and sleep types are the names of com.privanix.musewatch.enums.ActivityTypes; times are
 * local times "yyyy-MM-dd'T'HH:mm:ss".
 */
package com.privanix.musewatch.stub.ble;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Readings {

    /**
     * Ring: heart rate and SpO2 of one moment (periodic sync record 0xA0).
     */
    public static class HeartRate {
        public Date at;
        public int heartRate;
        public int confidence = 90;
        public int spo2;
        public String activity = "INACTIVITY";

        public HeartRate() {
        }

        public HeartRate(Date at, int heartRate, int spo2) {
            this.at = at;
            this.heartRate = heartRate;
            this.spo2 = spo2;
        }
    }

    /**
     * One part of an activity session: WALK, RUN, INACTIVITY, SWIM or one of the RANDOM kinds.
     */
    public static class ActivityEntry {
        public String type;
        public int durationSeconds;
        public int steps;
        public int distanceMeters;
        /**
         * Arm swings of a walk or run, or the count of a random activity.
         */
        public int count;

        public ActivityEntry() {
        }

        public ActivityEntry(String type, int durationSeconds, int steps, int distanceMeters) {
            this.type = type;
            this.durationSeconds = durationSeconds;
            this.steps = steps;
            this.distanceMeters = distanceMeters;
        }
    }

    /**
     * An activity session: the ring's periodic record 0xA6, the watch's activity record. The watch
     * also sends the minute intensities (names of IntensityTypes).
     */
    public static class ActivitySession {
        public Date start;
        public List<String> intensities = new ArrayList<>();
        public List<ActivityEntry> entries = new ArrayList<>();

        public ActivitySession() {
        }

        public ActivitySession(Date start, ActivityEntry... entries) {
            this.start = start;
            for (ActivityEntry entry : entries) this.entries.add(entry);
        }
    }

    /**
     * Ring: one sleep epoch for sleep staging (periodic sync record 0xA5).
     */
    public static class SleepEpoch {
        public Date at;
        public int duration;
        public double[] rrIntervals = new double[0];
        public int accMeanMin1, accMeanMin2, accStdMin1, accStdMin2, accMedMin1, accMedMin2;
        public int epochMin1, epochMin2;
        public int spo2Mean, spo2Std, spo2Median;
        public double temperature;
    }

    /**
     * Ring: RR intervals in ms, sent in the HRV stream (the sleep RR after a sync, and the live RR
     * of a real-time, guided-breathing or mindfulness measurement).
     */
    public static class RRSeries {
        public Date at;
        public double[] rrIntervals = new double[0];

        public RRSeries() {
        }

        public RRSeries(Date at, double... rrIntervals) {
            this.at = at;
            this.rrIntervals = rrIntervals;
        }
    }

    /**
     * Ring: skin temperature in degrees Celsius (periodic sync record 0xA2).
     */
    public static class SkinTemperature {
        public Date at;
        public double celsius;
    }

    /**
     * Ring: one exercise record: the activity, its count (steps of a walk, distance and steps of a
     * run), and the heart rates held holdSeconds each.
     */
    public static class ExerciseRecord {
        public Date at;
        public String activity = "WALK";
        public int count;
        public int steps;
        public int distanceMeters;
        public int holdSeconds = 2;
        public int[] heartRates = new int[0];
    }

    /**
     * Watch: a sleep state change (SLEEP, RESTLESS, AWAKE, CONTINUESLEEP, END_SLEEP).
     */
    public static class SleepEvent {
        public Date at;
        public String type;

        public SleepEvent() {
        }

        public SleepEvent(Date at, String type) {
            this.at = at;
            this.type = type;
        }
    }

    /**
     * Watch: taken off or put on the wrist.
     */
    public static class OffHand {
        public Date at;
        public boolean offHand;
    }

    /**
     * Watch: a reset and its cause (index of WatchFaults).
     */
    public static class Reset {
        public Date at;
        public int fault;
        public byte[] details = new byte[0];
    }

    /**
     * Watch: the self-test of its sensors: accelerometer samples per axis and the vibration motor's
     * voltages.
     */
    public static class Diagnostics {
        public int[] accX = new int[0];
        public int[] accY = new int[0];
        public int[] accZ = new int[0];
        public int[] vibration = new int[0];
    }

    /**
     * What the device measures right now, for real-time measurement, calibration, exercise and the
     * watch's step tutorial.
     */
    public static class Live {
        public int heartRate;
        public int spo2;
        public double skinTemperature;
        public double[] rrIntervals = new double[0];
        public boolean onFinger = true;
        public boolean moving = false;
        public int steps;
        /** Steps a minute while a workout runs, and metres a step (a run's distance). */
        public int cadence = 100;
        public double stride = 0.8;
    }

    public List<HeartRate> heartRates = new ArrayList<>();
    public List<ActivitySession> activities = new ArrayList<>();
    public List<SleepEpoch> sleepEpochs = new ArrayList<>();
    public List<RRSeries> sleepRR = new ArrayList<>();
    public List<SkinTemperature> skinTemperatures = new ArrayList<>();
    public List<RRSeries> hrvSets = new ArrayList<>();
    public List<ExerciseRecord> exercise = new ArrayList<>();
    public List<SleepEvent> sleepEvents = new ArrayList<>();
    public List<OffHand> offHand = new ArrayList<>();
    public List<Reset> resets = new ArrayList<>();
    public Diagnostics diagnostics = new Diagnostics();
    public Live live = new Live();

    public static Readings fromJson(Reader json) {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        Readings readings = gson.fromJson(json, Readings.class);
        return readings == null ? new Readings() : readings;
    }
}
