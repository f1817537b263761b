/*
 * Stand-in for the app's backend, not the real service: the blood-pressure call of the local
 * stand-in server. It works the answer out from the PPG signal it is sent, with a simple,
 * uncalibrated estimate that is not a medical measurement:
 *
 *  1. The signal is detrended (minus its 1.5 s moving average) and lightly smoothed (about 0.1 s).
 *  2. Beats are the local maxima at least 0.33 s apart (at most 180 per minute) that stand above
 *     the signal's middle; the foot of a beat is the lowest point before its peak. The polarity
 *     (a green-light PPG is often inverted) is the one whose upstroke is shorter than its decline,
 *     as a pulse rises faster than it falls.
 *  3. From at least five peaks (four beat intervals): heart rate HR = 60 / median beat interval (s), and systolic rise
 *     time Tr = median foot-to-peak time (s).
 *  4. SBP = 120 + 0.4 (HR - 70) - 150 (Tr - 0.18),  DBP = 80 + 0.3 (HR - 70) - 80 (Tr - 0.18),
 *     held to 85..190 and 50..120 mmHg with SBP at least 20 above DBP: a faster pulse and a
 *     shorter rise (stiffer arteries) read higher.
 *
 * A signal shorter than 5 s, sampled below 10 Hz, flat, or with fewer than five peaks gets no
 * estimate.
 */
package com.privanix.musewatch.stub.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BloodPressure {

    /** The estimate, or why there is none. */
    static final class Estimate {
        final double systolic;
        final double diastolic;
        final double heartRate;
        final double riseTime;
        final String problem;

        Estimate(double systolic, double diastolic, double heartRate, double riseTime, String problem) {
            this.systolic = systolic;
            this.diastolic = diastolic;
            this.heartRate = heartRate;
            this.riseTime = riseTime;
            this.problem = problem;
        }
    }

    private BloodPressure() {
    }

    static Estimate estimate(double fs, double[] ppg) {
        if (ppg == null || fs < 10 || ppg.length < fs * 5) {
            return new Estimate(0, 0, 0, 0, "The signal is too short to measure; hold still for the whole measurement");
        }
        double[] signal = smooth(detrend(ppg, (int) Math.round(fs * 1.5)), Math.max(1, (int) Math.round(fs * 0.1)));
        double[] upright = beats(signal, fs);
        double[] inverted = beats(negate(signal), fs);
        double[] chosen = upright;
        if (inverted != null && (upright == null || inverted[1] / inverted[0] < upright[1] / upright[0])) {
            chosen = inverted;
        }
        if (chosen == null) {
            return new Estimate(0, 0, 0, 0, "No steady pulse was found in the signal; wear the ring snugly and try again");
        }
        double heartRate = 60.0 / chosen[0];
        double riseTime = chosen[1];
        double systolic = 120 + 0.4 * (heartRate - 70) - 150 * (riseTime - 0.18);
        double diastolic = 80 + 0.3 * (heartRate - 70) - 80 * (riseTime - 0.18);
        systolic = clamp(systolic, 85, 190);
        diastolic = clamp(diastolic, 50, 120);
        if (systolic - diastolic < 20) diastolic = Math.max(50, systolic - 20);
        return new Estimate(Math.round(systolic), Math.round(diastolic), heartRate, riseTime, null);
    }

    /** {median beat interval, median rise time} in seconds, or null with fewer than five peaks. */
    private static double[] beats(double[] signal, double fs) {
        double[] sorted = signal.clone();
        Arrays.sort(sorted);
        double middle = sorted[sorted.length / 2];
        double spread = sorted[(int) (sorted.length * 0.95)] - sorted[(int) (sorted.length * 0.05)];
        if (spread <= 1e-9) return null;
        int minGap = (int) Math.ceil(fs * 60 / 180);
        List<Integer> peaks = new ArrayList<>();
        for (int i = 1; i < signal.length - 1; i++) {
            if (signal[i] <= middle || signal[i] < signal[i - 1] || signal[i] < signal[i + 1]) continue;
            if (!peaks.isEmpty() && i - peaks.get(peaks.size() - 1) < minGap) {
                int last = peaks.size() - 1;
                if (signal[i] > signal[peaks.get(last)]) peaks.set(last, i);
                continue;
            }
            peaks.add(i);
        }
        if (peaks.size() < 5) return null;
        List<Double> intervals = new ArrayList<>();
        List<Double> rises = new ArrayList<>();
        for (int k = 1; k < peaks.size(); k++) {
            int from = peaks.get(k - 1);
            int to = peaks.get(k);
            intervals.add((to - from) / fs);
            int foot = from;
            for (int i = from; i < to; i++) {
                if (signal[i] < signal[foot]) foot = i;
            }
            rises.add((to - foot) / fs);
        }
        double interval = median(intervals);
        if (interval < 60.0 / 180 || interval > 60.0 / 35) return null;
        return new double[]{interval, median(rises)};
    }

    private static double[] detrend(double[] x, int window) {
        double[] out = new double[x.length];
        double[] prefix = new double[x.length + 1];
        for (int i = 0; i < x.length; i++) prefix[i + 1] = prefix[i] + x[i];
        for (int i = 0; i < x.length; i++) {
            int a = Math.max(0, i - window / 2);
            int b = Math.min(x.length, i + window / 2 + 1);
            out[i] = x[i] - (prefix[b] - prefix[a]) / (b - a);
        }
        return out;
    }

    private static double[] smooth(double[] x, int window) {
        if (window <= 1) return x;
        double[] out = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            int a = Math.max(0, i - window / 2);
            int b = Math.min(x.length, i + window / 2 + 1);
            double sum = 0;
            for (int j = a; j < b; j++) sum += x[j];
            out[i] = sum / (b - a);
        }
        return out;
    }

    private static double[] negate(double[] x) {
        double[] out = new double[x.length];
        for (int i = 0; i < x.length; i++) out[i] = -x[i];
        return out;
    }

    private static double median(List<Double> values) {
        List<Double> sorted = new ArrayList<>(values);
        sorted.sort(Double::compare);
        int n = sorted.size();
        return n % 2 == 1 ? sorted.get(n / 2) : (sorted.get(n / 2 - 1) + sorted.get(n / 2)) / 2;
    }

    private static double clamp(double value, double low, double high) {
        return Math.max(low, Math.min(high, value));
    }
}
