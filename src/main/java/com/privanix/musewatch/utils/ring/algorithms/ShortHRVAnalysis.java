package com.privanix.musewatch.utils.ring.algorithms;

import java.util.ArrayList;

public class ShortHRVAnalysis {

    // Root mean square of the values
    static double rmsValue(double[] data) {
        // An empty array gives 0.
        double rms = 0.0;
        int lenData = data.length;
        for (double datum : data) {
            rms += (datum * datum);
        }

        if (lenData == 0) {
            return 0.0;
        }

        rms = rms / lenData;
        return Math.sqrt(rms);
    }

    /**
     * The formula for calculating population standard deviation: Calculate the mean of the numbers. Subtract the mean from
     * each number and square the result. Find the mean of those squared differences. Take the square root of that mean
     */
    static double calculateSD(ArrayList<Double> numbers, int ddof) {
        // ddof 0 gives the population form. An empty list returns 0.
        double sum = 0.0, standardDeviation = 0.0, meanValue;

        int size = numbers.size();

        for (double num : numbers) {
            sum = sum + num;
        }

        if (size <= 0) {
            return 0.0;
        }

        // Delta Degrees of Freedom - np.std python
        double lenValue = size - ddof;
        meanValue = sum / lenValue;

        for (double num : numbers) {
            standardDeviation = standardDeviation + Math.pow(num - meanValue, 2);
        }

        return Math.sqrt(standardDeviation / (lenValue));
    }

    /**
     * Returns -1 for an empty input, when one interval or fewer survives cleaning, or on any
     * exception. Otherwise the result is rounded to 4 places.
     */
    public static double findMetrics(ArrayList<Double> rr_intervals) {

        double trmssd = -1.0;

        try {

            if (rr_intervals.isEmpty()) {
                return trmssd;
            }

            ArrayList<Double> ibi_s_filtered = HRVAnalysis.outlierIQRMethod(rr_intervals);

            // Create a copy of ibi_s values
            ArrayList<Double> nn_15_s = new ArrayList<Double>(ibi_s_filtered);

            // Reject ibi_s values below 40 and above 180 bpm (refractory period)
            int size = nn_15_s.size();
            for (int i = 0; i < size; i++) {
                // Reject too long and too short RR-intervals
                Double V = nn_15_s.get(i);
                // Intervals are in milliseconds and use the same 333 to 1500 ms bounds as the
                // respiratory-rate path.
                if (V > 1500.0 || V < 333.0) {
                    nn_15_s.set(i, null);
                }
            }

            HRVAnalysis.removeNullValues(nn_15_s);

            // Remove ectopic beats, marking them with 'null'
            ArrayList<Double> clean_nn_sec = HRVAnalysis.removeEctopticBeats(nn_15_s);

            // Remove any null elements from nn intervals array
            HRVAnalysis.removeNullValues(clean_nn_sec);

            int len = clean_nn_sec.size();

            if (len <= 1) {
                return -1.0;
            } else {
                double[] successiveDiff = new double[len - 1];

                // calculate the successive differences between heartbeats
                for (int i = 1; i < len; i++) {
                    successiveDiff[i - 1] = (clean_nn_sec.get(i) - clean_nn_sec.get(i - 1));
                }

                // root mean square of the successive differences
                trmssd = (HRVAnalysis.roundOff(rmsValue(successiveDiff), 4));
            }
        } catch (Exception ignored) {

        }
        return trmssd;
    }

}
