/*
 * Estimates blood oxygen saturation from paired IR and red sample arrays in one pass. Each sample
 * has its baseline removed per channel, and the inverted IR value is low-pass filtered and fed to
 * a beat detector. Once the detector reports a positive rate, the AC values go to an SpO2
 * calculator, and at each detected beat its reading and the rate are collected. Afterwards both
 * lists pass interquartile outlier filtering. The largest remaining SpO2, rounded to one decimal,
 * is returned, or -1 when nothing was collected.
 */
package com.privanix.musewatch.utils.ring.algorithms.v1.spo2;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Spo2Algorithm {
    static String TAG = "Spo2Algorithm_TAG";


    /**
     * Keeps values inside Tukey fences, 1.5 interquartile ranges beyond the quartiles, in their
     * original order, and empty input returns the same list. For example, [1,2,3,4,100] gives q1
     * 2, q3 4 and bounds -1 to 7, so 100 is dropped.
     */
    public static List<Double> removeOutliers(List<Double> data) {
        if (data.isEmpty()) return data;

        // Calculate quartiles
        List<Double> sortedData = new ArrayList<>(data);
        Collections.sort(sortedData);

        double q1 = calculatePercentile(sortedData, 25);
        double q3 = calculatePercentile(sortedData, 75);
        double iqr = q3 - q1;
        double lowerBound = q1 - 1.5 * iqr;
        double upperBound = q3 + 1.5 * iqr;

        List<Double> filteredData = new ArrayList<>();

        for (double value : data) {
            if (value >= lowerBound && value <= upperBound) {
                filteredData.add(value);
            }
        }

        return filteredData;
    }

    /**
     * Filters data1 and refills data2 in place with the entries at the indices kept from data1. An
     * index is copied only if it is below data2.size().
     */
    public static List<Double> removeOutliers(List<Double> data1, List<Double> data2) {
        if (data1.isEmpty()) return data1;

        // Calculate quartiles for the first list
        List<Double> sortedData = new ArrayList<>(data1);
        Collections.sort(sortedData);

        double q1 = calculatePercentile(sortedData, 25);
        double q3 = calculatePercentile(sortedData, 75);
        double iqr = q3 - q1;
        double lowerBound = q1 - 1.5 * iqr;
        double upperBound = q3 + 1.5 * iqr;

        List<Double> filteredData1 = new ArrayList<>();

        // Keep a copy of the original second list; data2 is refilled in place
        List<Double> originalData2 = new ArrayList<>(data2);
        // Clearing data2 after copying it means the caller's list ends up holding only entries
        // whose data1 index survived, so entries at indices past data1's length are lost as well.
        data2.clear();

        for (int i = 0; i < data1.size(); i++) {
            double value1 = data1.get(i);
            if (value1 >= lowerBound && value1 <= upperBound) {
                filteredData1.add(value1);

                // Only add to data2 if i < size
                if (i < originalData2.size()) {
                    data2.add(originalData2.get(i));
                }
            }
        }

        // Return filtered data1
        return filteredData1;
    }

    private static double calculatePercentile(List<Double> sortedData, double percentile) {
        // Nearest-rank percentile on sorted data: for five values at 75, ceil(3.75) - 1 gives
        // index 3, and Math.min keeps the index inside the list.
        int index = (int) Math.ceil(percentile / 100.0 * sortedData.size()) - 1;
        return sortedData.get(Math.min(index, sortedData.size() - 1));
    }


    public static double calculateSpO2(double[] irSignal, double[] redSignal, double samplingFrequency) {
        DCRemover dcRemoverIR = new DCRemover(0.95);
        DCRemover dcRemoverRED = new DCRemover(0.95);
        FilterBuLp1 lpf = new FilterBuLp1();

        BeatDetector beatDetector = new BeatDetector(samplingFrequency);
        SpO2Calculator spo2Calculator = new SpO2Calculator();

        boolean firstHR = false;
        List<Double> spo2 = new ArrayList<>();
        List<Double> hr = new ArrayList<>();

        // Process each sample sequentially
        for (int i = 0; i < irSignal.length; i++) {
            double irVal = irSignal[i];
            double redVal = redSignal[i];

            double irACValue = dcRemoverIR.step(irVal);  // Remove DC from the IR channel
            double redACValue = dcRemoverRED.step(redVal); // Remove DC from the RED channel
            double filteredPPG = lpf.step(-irACValue);   // Low-pass filter the inverted IR signal

            // Time is in seconds from the sample index, and the beat detector reports nothing
            // before 8 seconds, so shorter recordings return -1.
            double currentTime = i / samplingFrequency;
            boolean isBeatSample = beatDetector.addSample(filteredPPG, currentTime);

            // The calculator is fed only while the rate is positive, which takes at least two
            // recorded beat intervals; it is reset once when the rate stops being positive after
            // having been so.
            if (beatDetector.getRate() > 0) {
                firstHR = true;
                spo2Calculator.update(irACValue, redACValue, isBeatSample);
            } else if (firstHR) {
                spo2Calculator.reset();
                firstHR = false;
            }

            if (isBeatSample) {
                int latestSpO2 = spo2Calculator.getSpO2();
                double calculatedHeartRate = beatDetector.getRate();

                // Only positive readings are kept, so the two lists can differ in length and in
                // position.
                if (latestSpO2 > 0) {
                    spo2.add((double) latestSpO2);
                }
                if (calculatedHeartRate > 0) {
                    hr.add(calculatedHeartRate);
                }
            }
        }

        // Use the provided filtering functions to remove outliers.
        if (!hr.isEmpty() && !spo2.isEmpty()) {
            // hr is filtered first and spo2 is refilled with the entries at hr's kept positions,
            // then spo2 is filtered again on its own quartiles.
            hr = removeOutliers(hr, spo2);
            spo2 = removeOutliers(spo2);

            double spo2Average = Double.NaN;
            // Averages need more than four values, stay NaN otherwise, and are only logged.
            if (spo2.size() > 4) {
                double sum = 0.0;
                for (Double value : spo2) {
                    sum += value;
                }
                double average = sum / spo2.size();
                spo2Average = Math.round(average * 10.0) / 10.0;
            }

            double hrAverage = Double.NaN;
            if (hr.size() > 4) {
                double sum = 0.0;
                for (Double value : hr) {
                    sum += value;
                }
                hrAverage = sum / hr.size();
            }

            Log.d(TAG, "Estimated SpO₂ values: " + spo2);
            Log.d(TAG, "Estimated heart rate values: " + hr);
            Log.d(TAG, "Estimated SpO₂: " + spo2Average);
            Log.d(TAG, "Estimated Heart Rate:" + hrAverage);

            if (spo2.isEmpty()) return -1;

            Collections.sort(spo2);

            // Pick the maximum estimated SpO2
            double estimatedSpO2 = Math.round(spo2.get(spo2.size() - 1) * 10.0) / 10.0;
            return estimatedSpO2;
        }

        return -1;
    }
}
