package com.privanix.musewatch.utils.ring.algorithms;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Peak and valley detection plus perfusion ratios for PPG-style sample arrays. Every index this
 * class returns or accepts refers to the array passed in and is in ascending order.
 */
public class SignalQuality {

    public static final String TAG = "SignalQuality_TAG";

    /**
     * Finds the indices of peak values in a signal array using a simple peak detection algorithm.
     * @param signal    The input signal array.
     * @param threshold The threshold value above which peaks are considered.
     * @param minDistance The minimum distance between peaks.
     * @return A list of indices representing the locations of peaks in the signal.
     */
    public static List<Integer> findPeaks(double[] signal, double threshold, int minDistance) {
        List<Integer> peakIndices = new ArrayList<>();
        // Starting at -minDistance lets the first candidate at any i >= 1 pass the spacing test.
        int lastPeakIndex = -minDistance;
        double lastPeakValue = Double.NEGATIVE_INFINITY;
        // The first and last samples can never be peaks. Arrays shorter than 3 return an empty
        // list.
        for (int i = 1; i < signal.length - 1; i++) {
            // The left comparison is strict and the right one is not, so a flat top reports its
            // first sample once.
            if (signal[i] > threshold
                    && signal[i] > signal[i - 1]
                    && signal[i] >= signal[i + 1]) {
                // A candidate within minDistance of the last kept peak replaces it only if it is
                // higher. Spacing is then measured from the replacement.
                if (i - lastPeakIndex >= minDistance) {
                    peakIndices.add(i);
                    lastPeakValue = signal[i];
                } else if (signal[i] > lastPeakValue) {
                    if (!peakIndices.isEmpty()) {
                        peakIndices.set(peakIndices.size() - 1, i);
                    }
                    lastPeakValue = signal[i];
                } else {
                    continue;
                }
                lastPeakIndex = i;
            }
        }
        return peakIndices;
    }


    /**
     * Applies a moving average filter to a signal.
     * @param signal The input signal array.
     * @param windowSize The size of the moving average window.
     * @return An array containing the filtered signal after applying the moving average.
     */
    public static double[] movingAverage(double[] signal, int windowSize) {
        double[] result = new double[signal.length];
        // The window is centred. For example, windowSize 4 gives halfWindow 2, which averages 5
        // samples. Sizes 0 and 1 both return a copy.
        int halfWindow = windowSize / 2;
        for (int i = 0; i < signal.length; i++) {
            double sum = 0;
            int count = 0;
            for (int j = i - halfWindow; j <= i + halfWindow; j++) {
                // Near the edges the window is truncated. Sample i itself is always counted, so
                // count is never zero.
                if (j >= 0 && j < signal.length) {
                    sum += signal[j];
                    count++;
                }
            }
            result[i] = sum / count;
        }
        return result;
    }


    /**
     * Calculates the indices of valleys (local minima) in a signal.
     * @param signal The input signal array.
     * @param fs The sampling frequency of the signal.
     * @return A list of indices representing the locations of valleys in the signal.
     */
    public static List<Integer> calculateSignalValleys(double[] signal, int fs) {
        double[] b = {0.88611881, -2.65835644, 2.65835644, -0.88611881};
        double[] a = {1.0, -2.75848426, 2.54525972, -0.78520651};
         double[] redSignalCopy = signal.clone();
        for (int i = 0; i < redSignalCopy.length; i++) {
            // Offsetting by the first sample starts the filter input at zero.
            redSignalCopy[i] = signal[i] - signal[0];
        }
        double[] red =  MathUtils.filtFilt(b, a, redSignalCopy);
        Log.d(TAG, "calculateSignalValleys: " + Arrays.toString(red));
        // With fs 25 the window is 2 samples, i.e. 3 centred samples, and minDistance is 12
        // samples.
        int smoothingWindow = (int) (0.1 * fs);
        double[] smoothedRed = movingAverage(red, smoothingWindow);
        double threshold = calculateStdDev(smoothedRed) * 0.5;
        int minDistance = (int) (0.5 * fs);
        // The result is the local maxima of the filtered, smoothed signal that exceed half its
        // standard deviation.
        return findPeaks(smoothedRed, threshold, minDistance);
    }

    /**
     * Calculates the indices of peaks (local maxima) in a signal.
     * @param signal The input signal array.
     * @param fs The sampling frequency of the signal.
     * @return A list of indices representing the locations of peaks in the signal.
     */
    public static List<Integer> calculateSignalPeaks(double[] signal, int fs) {
        // Removing the mean makes the threshold below relative to zero.
        double meanValue = Arrays.stream(signal).average().orElse(0.0);

        double[] centeredSignal = new double[signal.length];
        for (int i = 0; i < signal.length; i++) {
            centeredSignal[i] = signal[i] - meanValue;
        }
        int smoothingWindow = (int) (0.1 * fs);
        double[] smoothedSignal = movingAverage(centeredSignal, smoothingWindow);
        double threshold = calculateStdDev(smoothedSignal) * 0.5;
        int minDistance = (int) (0.5 * fs);
        return findPeaks(smoothedSignal, threshold, minDistance);
    }


    /**
     * Calculates the standard deviation of a signal.
     * @param signal The input signal array.
     * @return The standard deviation of the signal.
     */
    public static double calculateStdDev(double[] signal) {
        double mean = Arrays.stream(signal).average().orElse(0.0);
        double sum = 0;
        for (double v : signal) {
            sum += (v - mean) * (v - mean);
        }
        // This is the population form, dividing by n rather than n - 1.
        return Math.sqrt(sum / signal.length);
    }


    /**
     * Calculates the perfusion ratio of a signal.
     * @param signal The input signal array.
     * @param valleys List of indices representing the locations of valleys in the signal.
     * @return The perfusion ratio of the signal.
     */
    public static double calculatePerfusionRatio(double[] signal, List<Integer> valleys) {
        List<Double> perfusionValues = new ArrayList<>();
        // This needs at least two valleys. Each pair of neighbours bounds one pulse.
        for (int i = 0; i < valleys.size() - 1; i++) {
            int vStart = valleys.get(i);
            int vEnd = valleys.get(i + 1);
            int rrLength = vEnd - vStart;
            // Segments of 3 samples or fewer are skipped.
            if (rrLength > 3) {
                double maxVal = Double.NEGATIVE_INFINITY;
                int maxPos = vStart;
                for (int j = vStart; j <= vEnd; j++) {
                    if (signal[j] > maxVal) {
                        maxVal = signal[j];
                        maxPos = j;
                    }
                }
                // The baseline is linear between the two valleys. For example, values 2 and 4 at
                // indices 0 and 10 with the maximum at 5 give a baseline of 3.
                double baselineAtPeak = signal[vStart]
                        + (signal[vEnd] - signal[vStart]) * (double) (maxPos - vStart) / rrLength;

                double pulseHeight = maxVal - baselineAtPeak;
                double meanValue = Arrays.stream(signal, vStart, vEnd + 1).average().orElse(0.0);

                double perfusionValue = pulseHeight / meanValue;
                // A segment whose mean is zero contributes nothing.
                if (meanValue != 0) {
                    perfusionValues.add(perfusionValue);
                }
            }
        }
        // Returns 0 when no segment qualified.
        return calculateMedian(perfusionValues);
    }

    private static double calculateMedian(List<Double> list) {
        if (list.isEmpty()) {
            return 0;
        }

        List<Double> sortedList = new ArrayList<>(list);
        sortedList.sort((a, b) -> a.compareTo(b));

        int middle = sortedList.size() / 2;
        if (sortedList.size() % 2 == 0) {
            // For an even size, the two middle values are averaged. For example, {1, 2, 3, 4}
            // gives 2.5.
            return (sortedList.get(middle - 1) + sortedList.get(middle)) / 2.0;
        } else {
            return sortedList.get(middle);
        }
    }

}
