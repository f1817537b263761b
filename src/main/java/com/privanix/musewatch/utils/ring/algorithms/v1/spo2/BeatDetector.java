package com.privanix.musewatch.utils.ring.algorithms.v1.spo2;

import java.util.ArrayList;

/**
 * Treats a sample as a beat when it is a local maximum above 0.5, ignoring everything before 8 s.
 * Keeps the accepted beat-to-beat intervals and their mean rate.
 */
public class BeatDetector {
    private final double fs;
    private final double threshold;
    private final ArrayList<Double> filteredValues;
    private double lastPeakTime;
    private final ArrayList<Double> beatIntervals;
    private double avgHR;

    // Fields for a simple double-beat detector.
    private double lastPeakValue;
    private double lastLastPeakTime;

    public BeatDetector(double fs) {
        this.fs = fs;
        this.threshold = 0.5;
        this.filteredValues = new ArrayList<>();
        this.lastPeakTime = 0;
        this.beatIntervals = new ArrayList<>();
        this.avgHR = 0.0;
        // Initialize fields for double-beat detection.
        this.lastPeakValue = Double.NEGATIVE_INFINITY;
        this.lastLastPeakTime = 0;
    }

    /**
     * Returns true only when a peak is accepted and its interval is under 1.5 s. The peak tested
     * is the previous sample, but its time is taken as the current timestamp.
     */
    public boolean addSample(double ppg, double timestamp) {
        filteredValues.add(ppg);
        boolean peakDetected = false;
        // Wait until 8 seconds have passed.
        if (timestamp < 8.0) {
            return false;
        }
        int N = filteredValues.size();
        if (N > 3) {
            // Use the second-to-last value for peak detection.
            double candidatePeak = filteredValues.get(N - 2);
            double prev = filteredValues.get(N - 3);
            double next = filteredValues.get(N - 1);

            // Simple local maximum and threshold check.
            if (candidatePeak > prev && candidatePeak > next && candidatePeak > threshold) {
                // The first peak sees lastPeakTime 0, so its interval is at least 8 s. It starts
                // the chain but records no interval.
                double interval = timestamp - lastPeakTime;

                // Check if this candidate is a duplicate (double-beat) based on a short interval and value.
                if (interval <= 0.35 && candidatePeak > lastPeakValue) {
                    // Replace the last peak with this one if it's larger.
                    lastPeakValue = candidatePeak;
                    // Measured from the peak before the one being replaced, so the stored interval
                    // is swapped rather than added.
                    double intervalSec = timestamp - lastLastPeakTime;
                    lastPeakTime = timestamp;

                    if (intervalSec < 1.5) {
                        if (!beatIntervals.isEmpty()) {
                            // Drops the interval of the replaced peak.
                            beatIntervals.remove(beatIntervals.size() - 1);
                        }
                        beatIntervals.add(intervalSec);
                        if (beatIntervals.size() > 1) {
                            double sum = 0;
                            for (double iv : beatIntervals) sum += iv;
                            // Needs two intervals; until then getRate stays 0. Example: intervals
                            // 0.8 and 0.8 s give a mean of 0.8 s, which is 75 bpm.
                            avgHR = 60.0 / (sum / beatIntervals.size());
                        }
                        peakDetected = true;
                    }

                } else if (interval > 0.35) {
                    // A regular new beat.
                    // Before updating, record the previous peak (which is already stored in lastPeakTime).
                    double prevPeakTime = lastPeakTime;
                    lastPeakValue = candidatePeak;
                    // Kept so a later larger peak within 0.35 s can be measured from this older
                    // peak.
                    lastLastPeakTime = prevPeakTime;
                    lastPeakTime = timestamp;
                    double intervalSec = timestamp - prevPeakTime;
                    if (intervalSec < 1.5) {
                        beatIntervals.add(intervalSec);
                        if (beatIntervals.size() > 1) {
                            double sum = 0;
                            for (double iv : beatIntervals) sum += iv;
                            avgHR = 60.0 / (sum / beatIntervals.size());
                        }
                        peakDetected = true;
                    }
                }
            }
        }
        return peakDetected;
    }

    public double getRate() {
        return avgHR;
    }
}
