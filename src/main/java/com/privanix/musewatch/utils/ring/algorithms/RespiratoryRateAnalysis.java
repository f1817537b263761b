package com.privanix.musewatch.utils.ring.algorithms;

import java.util.ArrayList;
import java.util.Collections;

public class RespiratoryRateAnalysis {

    /**
     * Works in place. A run of nulls between two values is filled on a straight line, and leading
     * or trailing nulls are then removed, so the list can shrink. Example: {1, null, null, 4}
     * becomes {1, 2, 3, 4}.
     */
    static void removeNullValues(ArrayList<Double> nn_sec) {
        double startValue = 0.0, endValue = 0.0;
        int len = nn_sec.size();
        int endIndex = 0;
        for (int i = 0; i < len; i++) {
            Double value = nn_sec.get(i);
            if (value == null) {
                int nextIndex = i;
                // if the current value i is null, parse through the array until we find an non-null value
                while (nextIndex < len && value == null) {
                    value = nn_sec.get(nextIndex);
                    endIndex = nextIndex;
                    nextIndex++;
                }
                // now, we have the startValue from index i-1 and the endValue from index endIndex
                if ((i > 0 && nn_sec.get(endIndex) != null && nn_sec.get(i - 1) != null)) {
                    startValue = nn_sec.get(i - 1);
                    endValue = nn_sec.get(endIndex);
                    // linearly interpolate the null values between the two neighbouring values
                    int lag = nextIndex - i;
                    double incrementer = (endValue - startValue) / lag;
                    for (int k = 0; k < endIndex - i; k++) {
                        int x = i + k;
                        // add to array
                        nn_sec.set(x, startValue + (k + 1) * incrementer);
                    }
                }
                // set our counter i to resume at index endIndex
                i = endIndex;
            }
        }
        nn_sec.removeAll(Collections.singleton(null));
    }

    /**
     * True when nextItem lies within clean_ectopics * currentItem of currentItem. Example: 800
     * with 0.2 accepts 640 to 960.
     */
    static boolean isOutlier(Double currentItem, Double nextItem, Double clean_ectopics) {
        return (Math.abs(currentItem - nextItem) <= clean_ectopics * currentItem);
    }

    static double calculatePercentile(ArrayList<Double> numArray, double k) {
        int number_of_elements = numArray.size();

        if (number_of_elements <= 1) {
            return 0.0;
        }

        // Linear interpolation between the closest ranks
        ArrayList<Double> copiedArray = new ArrayList<>(numArray);
        Collections.sort(copiedArray);
        double index = k * (number_of_elements - 1) + 1;
        double i = Math.floor(index - 1);
        double j = Math.ceil(index - 1);
        double floorValue = copiedArray.get((int) i);
        double ceilValue = copiedArray.get((int) j);

        return floorValue + ((index - Math.floor(index)) * (ceilValue - floorValue));
    }

    static double calculateMedian(ArrayList<Double> numArray) {
        int size = numArray.size();

        // create a copy
        ArrayList<Double> copiedArray = new ArrayList<Double>(numArray);

        // First, sort the copiedArray in ascending order
        Collections.sort(copiedArray);

        if (size == 0) {
            return 0.0;
        } else if (size % 2 != 0) {
            // When the array has an odd number of elements,
            // we find the middle element
            return (double) copiedArray.get(size / 2);
        } else {
            // When the array has an even number of elements,
            // we calculate the average of the two middle elements
            int leftIndex = (size - 1) / 2;
            int rightIndex = size / 2;
            return (copiedArray.get(leftIndex) + copiedArray.get(rightIndex)) / 2.0;
        }
    }

    /**
     * Tukey's box plot
     * IQR = Q3 - Q1
     * If data[i] <  Q1 - 1.5 * IQR OR data[i] > Q3 + 1.5 * IQR
     *     outlier = true;
     * Outliers are replaced by the median.
     */
    public static ArrayList<Double> outlierIQRMethod(ArrayList<Double> numArray) {
        // Outliers are replaced rather than dropped, so the output length matches the input.
        ArrayList<Double> removeOutliers = new ArrayList<>();

        double median = calculateMedian(numArray);

        double q1 = calculatePercentile(numArray, 0.25);
        double q3 = calculatePercentile(numArray, 0.75);
        double iqr = q3 - q1;

        double min_outlier = q1 - (1.5 * iqr);
        double max_outlier = q3 + (1.5 * iqr);

        for (Double item : numArray) {
            if ((item > max_outlier) || (item < min_outlier)) {
                removeOutliers.add(median);
            } else {
                removeOutliers.add(item);
            }
        }

        return removeOutliers;
    }

    public static ArrayList<Double> removeEctopicBeats(ArrayList<Double> nn_sec) {
        ArrayList<Double> clean_nn_sec = new ArrayList<>();
        // The float literal widens to about 0.20000000298, not exactly 0.2.
        Double percent = (double) 0.20f;
        // add the first element for reference
        int len = nn_sec.size();

        if (len > 0) {
            clean_nn_sec.add(nn_sec.get(0));
        }

        int replacements = 0;
        int i = 0;
        // The output keeps the input length. A rejected value becomes null, and the value right
        // after it is kept without any comparison. Example: {800, 1000, 810, 820} gives {800,
        // null, 810, 820}.
        while (i < len - 1) {
            if (replacements != 0) {
                clean_nn_sec.add(nn_sec.get(i + 1));
                replacements = 0;
            } else {
                int nextIndex = i + 1;
                if (isOutlier(nn_sec.get(i), nn_sec.get(nextIndex), percent)) {
                    clean_nn_sec.add(nn_sec.get(nextIndex));
                } else {
                    clean_nn_sec.add(null);
                    replacements = 1;
                }
            }
            i++;
        }

        return clean_nn_sec;
    }

    public static Integer calculateRespiratoryRate(ArrayList<Double> ibi_s_list) {

        // At least 8 intervals are needed
        if (ibi_s_list.size() < 8) {
            return null;
        }

        ArrayList<Double> ibi_s = new ArrayList<>(ibi_s_list);
        ArrayList<Double> ibi_s_filtered = outlierIQRMethod(ibi_s);

        // Create a copy of ibi_s values
        ArrayList<Double> ibi_s_cleaned = new ArrayList<>(ibi_s_filtered);

        // Reject ibi_s values below 40 and above 180 bpm (refractory period)
        int size_PPI = ibi_s_cleaned.size();
        for (int i = 0; i < size_PPI; i++) {
            // Reject too long and too short RR-intervals
            Double V = ibi_s_cleaned.get(i);
            // Intervals are in milliseconds: 333 ms is about 180 bpm and 1500 ms is 40 bpm.
            if (V > 1500.0 || V < 333.0) {
                ibi_s_cleaned.set(i, null);
            }
        }

        removeNullValues(ibi_s_cleaned);

        // Remove Ectopic Beats and add 'null' for every interval which deviates more than 20% from the preceding interval
        ArrayList<Double> ibi_s_cleaned2 = removeEctopicBeats(ibi_s_cleaned);

        // Remove any null elements from nn intervals array
        removeNullValues(ibi_s_cleaned2);

        if (ibi_s_cleaned2.size() <= 1) {
            return null;
        }

        // Initializing an arraylist of ibi intervals offset
        ArrayList<Double> nn_15_offset = new ArrayList<>();

        // Converting ibi array into cumulative ibi array
        double x = 0.0;
        for (int i = 0; i < ibi_s_cleaned2.size(); i++) {
            if (ibi_s_cleaned2.get(i) <= 0.0) {
                continue;
            }

            x += ibi_s_cleaned2.get(i);
            nn_15_offset.add(x);
        }

        int len_signal = nn_15_offset.size();
        double[] timeArray = new double[len_signal];
        double[] nnArray = new double[len_signal];

        for (int i = 0; i < nn_15_offset.size(); i++) {
            // Times are relative to the first beat, so timeArray starts at 0 and increases.
            timeArray[i] = nn_15_offset.get(i) - nn_15_offset.get(0);
            nnArray[i] = ibi_s_cleaned2.get(i);
        }

        double fs = 4;
        double resample_delta_t = 1000.0 / fs;  // resample_delta_t = 1000/fs e.g. 250
        // Grid of 250 ms steps spanning floor(span / 250) samples. Example: a 10000 ms span gives
        // 40 samples. A span under 250 ms gives none, and that leads to the null at the
        // empty-signal check below.
        int resample_len = (int) (timeArray[len_signal - 1] / resample_delta_t);
        double[] resampleTimeArray = new double[resample_len];
        // linspace
        for (int i = 0; i < resample_len; i++) {
            resampleTimeArray[i] = i * resample_delta_t;
        }

        double[] resample_signal = MathUtils.interpolate(resampleTimeArray, timeArray, nnArray);

        // IIR band-pass filter coefficients
        double[] b = {0.00530041, 0.0, -0.01590123, 0.0, 0.01590123, 0.0, -0.00530041};
        double[] a = {1.0, -4.83260959, 10.06693057, -11.56294242, 7.72521359, -2.84794902, 0.45354593};

        double[] rr_signal = MathUtils.filtFilt(b, a, resample_signal);

        if (rr_signal.length == 0) {
            return null;
        }

        // create hanning window array for filtered signal
        double[] windowArray = MathUtils.hanning(rr_signal.length);

        for (int i = 0; i < rr_signal.length; i++) {
            rr_signal[i] = rr_signal[i] * windowArray[i];
        }


        // Calculating the PSD with nfft=256
        MathUtils.PowerSpectrum power_spectrum = MathUtils.calculatePSD(rr_signal, 256, fs);

        // Calculating peak with the highest energy
        double highest_energy = -1;
        double highest_energy_peak = -1;

        for (int i = 0; i < power_spectrum.psd.length; i++) {
            // 0.15 to 0.4 Hz corresponds to 9 to 24 breaths per minute.
            if (power_spectrum.frequencies[i] < 0.15 || power_spectrum.frequencies[i] > 0.4) {
                continue;
            }
            if (power_spectrum.psd[i] > highest_energy) {
                highest_energy = power_spectrum.psd[i];
                highest_energy_peak = power_spectrum.frequencies[i];
            }
        }

        // The cast truncates. Example: bin 16 at 0.25 Hz gives 15 breaths per minute.
        int respiratory_rate = (int) (highest_energy_peak * 60);

        if (respiratory_rate < 6 || respiratory_rate > 40) {
            return null;
        }

        return respiratory_rate;
    }
}
