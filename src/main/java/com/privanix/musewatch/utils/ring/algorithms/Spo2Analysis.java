/*
 * Estimates blood oxygen saturation from paired red and infrared optical signals. calculateSpo2
 * finds valleys in each channel through SignalQuality and pairs red and infrared valleys that lie
 * close together. It treats each span between consecutive paired valleys lasting 0.4 to under 1.5
 * seconds as one beat and divides red perfusion by infrared perfusion for that beat. Ratios
 * between 0.1 and 1.0 are kept, interquartile outliers are dropped, and the median is mapped
 * linearly to a percentage, with -1 returned when too little usable signal remains.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Spo2Analysis {
    static String TAG = "Spo2Analysis_TAG";
    private static final int CALCULATE_EVERY_N_BEATS = 3;


    /**
     * Keeps values within 1.5 interquartile ranges of the quartiles, in their original order; the
     * list must be non-empty, which calculateSpo2 checks before calling.
     */
    public static List<Double> removeOutliers(List<Double> data) {
        // Create a sorted copy of the values
        List<Double> sortedValues = new ArrayList<>(data);
        Collections.sort(sortedValues);

        // Calculate the first and third quartiles
        double q1 = calculatePercentile(sortedValues, 25);
        double q3 = calculatePercentile(sortedValues, 75);

        // Calculate the interquartile range (IQR)
        double iqr = q3 - q1;

        // Define the lower and upper bounds for outliers
        double lowerBound = q1 - 1.5 * iqr;
        double upperBound = q3 + 1.5 * iqr;

        // Filter out outliers which are outside the bounds
        List<Double> filteredValues = new ArrayList<>();
        for (double value : data) {
            if (value >= lowerBound && value <= upperBound) {
                filteredValues.add(value);
            }
        }

        return filteredValues;
    }

    private static double calculatePercentile(List<Double> sortedValues, double percentile) {
        // Nearest-rank percentile: for five values, the 25th gives ceil(1.25)-1 = 1 and the 75th
        // gives ceil(3.75)-1 = 3.
        int index = (int) Math.ceil(percentile / 100.0 * sortedValues.size()) - 1;
        index = Math.min(index, sortedValues.size() - 1);
        return sortedValues.get(index);
    }


    public static double calculateSpo2FromRValue(double rValue) {
        // For example, an R of 0.5 gives 98.256, rounded to 98.3; R below about 0.373 clamps to
        // 100 and above about 0.956 clamps to 92.
        double spo2 = 105.11761 - 13.72236 * rValue;
        spo2 = Math.min(spo2, 100);
        spo2 = Math.max(spo2, 92);
        return Math.round(spo2 * 10.0) / 10.0;
    }

    public static double calculateSpo2(double[] red, double[] ir, int fs, Activity activity) {
        List<Double> ratioList = new ArrayList<>();
        List<Integer> redValleys = SignalQuality.calculateSignalValleys(red, fs);
        List<Integer> irValleys = SignalQuality.calculateSignalValleys(ir, fs);
        // At least three valleys per channel are needed before alignment is worth attempting.
        if (redValleys.size() < 3 || irValleys.size() < 3) {
            activity.runOnUiThread(() -> {

            });
            return -1;
        } else {
            Log.d(TAG, "calculateSpo2: redValleys " + redValleys + " irValleys " + irValleys);
            List<Integer> alignedValleys = alignValleys(redValleys, irValleys, fs);
            Log.d(TAG, "calculateSpo2: alignedValleys " + alignedValleys);
            // Four aligned valleys give at least three candidate beats.
            if (alignedValleys.size() < 4) {
                activity.runOnUiThread(() -> {

                });
                return -1;
            }
            int partialCount = 0;
            for (int i = 0; i < alignedValleys.size() - 1; i++) {
                int vStart = alignedValleys.get(i);
                int vEnd = alignedValleys.get(i + 1);
                int rrLength = vEnd - vStart;
                double cycleTime = (double) rrLength / fs;
                // At 25 Hz this accepts spans of 10 to 37 samples.
                if (rrLength > 0 && !(cycleTime >= 1.5) && !(cycleTime < 0.4)) {
                    // The copy excludes vEnd, so passing valleys 0 and length-1 makes the whole
                    // segment one cycle; segments of four samples or fewer yield a perfusion of 0
                    // and are skipped below.
                    double[] segmentIR = Arrays.copyOfRange(ir, vStart, vEnd);
                    double[] segmentRed = Arrays.copyOfRange(red, vStart, vEnd);
                    List<Integer> perfusionValleys = Arrays.asList(0, segmentIR.length - 1);
                    double irPerfusion = SignalQuality.calculatePerfusionRatio(segmentIR, perfusionValleys);
                    double redPerfusion = SignalQuality.calculatePerfusionRatio(segmentRed, perfusionValleys);
                    if (irPerfusion <= 0 || redPerfusion <= 0) {
                        continue;
                    }
                    double rValue = redPerfusion / irPerfusion;
                    Log.d(TAG, "calculateSpo2: redRatio " + redPerfusion + " irRatio " + irPerfusion + " rvalue " + rValue);
                    partialCount++;
                    if (rValue > 0.1 && rValue < 1.0) {
                        ratioList.add(rValue);
                    }
                    if (partialCount == CALCULATE_EVERY_N_BEATS) {
                        partialCount = 0;
                    }
                }
            }
            Log.d(TAG, "calculateSpo2: ratioList " + ratioList);
            if (ratioList.isEmpty()) {
                return -1;
            }
            ratioList = removeOutliers(ratioList);
            double spo2 = -1;
            // More than four ratios must survive outlier removal for a reading.
            if (ratioList.size() > 4) {
                Collections.sort(ratioList);
                double medianR = calculateMedian(ratioList);
                if (medianR > 0.02 && medianR < 1.84) {
                    spo2 = calculateSpo2FromRValue(medianR);
                }
            }
            activity.runOnUiThread(() -> {
            });
            return spo2;
        }
    }

    /**
     * Two-pointer walk over both ascending valley lists: a pair within a tenth of a second (2.5
     * samples at 25 Hz) is replaced by its integer midpoint, so 10 and 12 give 11; otherwise the
     * earlier valley is dropped.
     */
    private static List<Integer> alignValleys(List<Integer> redValleys, List<Integer> irValleys, int frequency) {
        List<Integer> alignedValleys = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < redValleys.size() && j < irValleys.size()) {
            int redValley = redValleys.get(i);
            int irValley = irValleys.get(j);
            if (Math.abs(redValley - irValley) <= (frequency * 0.1)) {
                alignedValleys.add((redValley + irValley) / 2);
                i++;
                j++;
            } else if (redValley < irValley) {
                i++;
            } else {
                j++;
            }
        }
        return alignedValleys;
    }


    /**
     * Sorts a copy; an even count averages the two middle values, and an empty list yields 0.
     */
    private static double calculateMedian(List<Double> list) {
        if (list.isEmpty()) {
            return 0;
        }

        List<Double> sortedList = new ArrayList<>(list);
        sortedList.sort((a, b) -> a.compareTo(b));

        int middle = sortedList.size() / 2;
        if (sortedList.size() % 2 == 0) {
            return (sortedList.get(middle - 1) + sortedList.get(middle)) / 2.0;
        } else {
            return sortedList.get(middle);
        }
    }

}
