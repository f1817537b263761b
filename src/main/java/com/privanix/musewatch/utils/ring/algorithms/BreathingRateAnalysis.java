/*
 * Estimates a breathing rate in cycles per minute from a series of values taken at beat positions.
 * processModulation resamples the series onto a uniform grid and normalises it. It then takes its
 * autocorrelation under a Hanning window and computes a power spectrum. It keeps the 10 to 40 per
 * minute band and returns the frequency of that band's strongest peak times 60.
 * calculateBreathingRate runs this on three fixed series and logs their mean only when the three
 * agree.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.util.Log;

import com.privanix.musewatch.utils.MuseUtils;

import java.util.Arrays;

public class BreathingRateAnalysis {
    public static final int FS = 104;
    public static String TAG = "BreathingRateAnalysis";

    /**
     * Returns 0 when either array is empty or the band holds no peak; sbpbeats gives the x
     * positions and sbpVals the values passed to MathUtils.interpolate.
     */
    public static double processModulation(double[] sbpbeats, double[] sbpVals) {
        if (sbpbeats.length == 0 || sbpVals.length == 0) {
            return 0;
        }
        int[] resp_ub = {10, 40};
        // Uniform grid of 120 samples spanning 0..3120
        double xStep = (double) 3120 / 119;
        double[] xInterpolate = new double[120];
        double sum = 0;
        for (int i = 0; i < 120; i++) {
            xInterpolate[i] = sum;
            sum += xStep;
        }
        double[] sbpInterp = MathUtils.interpolate(xInterpolate, sbpbeats, sbpVals);
        // maxVal starts at 0, so the scaling brings the largest positive value to 1; if no value
        // is above 0 this divides by zero.
        double maxVal = 0;
        for (double d : sbpInterp) {
            maxVal = Math.max(d, maxVal);
        }
        for (int i = 0; i < sbpInterp.length; i++) {
            sbpInterp[i] /= maxVal;
        }
        double[] dc = MathUtils.acf(sbpInterp);
        double[] windowFunction = MathUtils.hanning(dc.length);
        for (int i = 0; i < dc.length; i++) {
            dc[i] *= windowFunction[i];
        }
        MathUtils.PowerSpectrum f_dc = MathUtils.calculatePSD(dc, 256, 4);
        // ind0 ends as the last bin below 10 per minute and ind1 as the first above 40, and
        // copyOfRange excludes ind1. For rates 6, 9, 12, ..., 39, 42 the slice runs from 9 to 39,
        // so it starts one bin below the band. With no bin above 40, ind1 stays the last index and
        // that bin is dropped.
        int ind0 = 0;
        int ind1 = f_dc.psd.length - 1;
        for (int i = 0; i < f_dc.psd.length; i++) {
            if (f_dc.frequencies[i] * 60 < resp_ub[0]) {
                ind0 = i;
            } else if (f_dc.frequencies[i] * 60 > resp_ub[1]) {
                ind1 = i;
                break;
            }
        }
        MathUtils.PowerSpectrum xInterpSpectrum = new MathUtils.PowerSpectrum(
                Arrays.copyOfRange(f_dc.frequencies, ind0, ind1),
                Arrays.copyOfRange(f_dc.psd, ind0, ind1)
        );
        // Rescales the band so its tallest bin is 1 before peak finding.
        double max = -1;
        for (int i = 0; i < xInterpSpectrum.psd.length; i++) {
            max = Math.max(xInterpSpectrum.psd[i], max);
        }
        for (int i = 0; i < xInterpSpectrum.psd.length; i++) {
            xInterpSpectrum.psd[i] /= max;
        }
        // find peaks in spectrum
        int[] peaks = MathUtils.findPeakIndices(xInterpSpectrum.psd);
        if (peaks.length == 0) {
            return 0;
        }
        double[] peakAmps = new double[peaks.length];
        double[] peakLocs = new double[peaks.length];
        for (int i = 0; i < peaks.length; i++) {
            peakAmps[i] = xInterpSpectrum.psd[peaks[i]];
            peakLocs[i] = xInterpSpectrum.frequencies[peaks[i]];
        }
        // Sorting a copy yields the largest amplitude, and the loop then finds its first position
        // in the unsorted peakAmps, so among equal maxima the earliest listed peak wins.
        double[] peakAmpsSorted = Arrays.copyOf(peakAmps, peaks.length);
        Arrays.sort(peakAmpsSorted);
        double toFind = peakAmpsSorted[peakAmpsSorted.length - 1];
        int s = -1;
        for (int i = 0; i < peakAmpsSorted.length; i++) {
            if (peakAmps[i] == toFind) {
                s = i;
                break;
            }
        }
        return peakLocs[s] * 60;
    }

    /**
     * Runs processModulation on three fixed value series that share one beat list; a 0 from an
     * empty or peakless series enters the mean like any other estimate.
     */
    public static void calculateBreathingRate() {
        double[] beats = new double[]{11, 183, 210, 273, 316, 363, 410, 444, 481, 523, 553, 602, 648, 676, 754, 779, 860, 898, 943, 1010, 1134, 1216, 1256, 1301, 1371, 1476, 1545, 1654, 1721, 1816, 1896, 1963, 2054, 2157, 2203, 2234, 2334, 2404, 2495, 2602, 2690, 2769, 2853, 2941, 3129, 3198};
        double[] sbp_30 = {353.128052, 6.243774, 30.138454, 6.620626, 7.512699, 10.263826, 9.832314, 7.796485, 7.550170, 4.135404, 12.015708, 12.340235, 1.275959, 19.872822, 2.087466, 25.604992, 18.540001, 11.054274, 20.308514, 13.074676, 21.955606, 11.163446, 4.236296, 12.809828, 13.131564, 27.062355, 18.516176, 24.359404, 11.536898, 37.108299, 31.109900, 8.627330, 12.162498, 28.179157, 0.199197, 3.547480, 31.291145, 10.766140, 24.849237, 27.082829, 37.868187, 32.322723, 27.307926, 71.102341, 504.568298, 88.973038};
        double[] sbp_40 = {172.000000, 27.000000, 63.000000, 43.000000, 47.000000, 47.000000, 34.000000, 37.000000, 42.000000, 30.000000, 49.000000, 46.000000, 28.000000, 78.000000, 25.000000, 81.000000, 38.000000, 45.000000, 67.000000, 124.000000, 82.000000, 40.000000, 45.000000, 70.000000, 105.000000, 69.000000, 109.000000, 67.000000, 95.000000, 80.000000, 67.000000, 91.000000, 103.000000, 46.000000, 31.000000, 100.000000, 70.000000, 91.000000, 107.000000, 88.000000, 79.000000, 84.000000, 88.000000, 188.000000, 69.000000, -1052277824};
        double[] sbp_50 = {391.378052, 45.895569, 33.463768, 13.988691, 23.232052, 27.909929, 15.453743, 22.739990, 8.959934, 8.100514, 14.409678, 30.325760, 14.091444, 20.070536, 9.999866, 27.881353, 35.367096, 31.131813, 25.114250, 35.137302, 43.479706, 21.421785, 7.778900, 34.104271, 35.647381, 45.701382, 43.468033, 44.902168, 25.537878, 54.883545, 56.168175, 24.239475, 39.867489, 53.063217, 12.127324, 20.834841, 56.458946, 30.300634, 53.399620, 50.726799, 59.884666, 50.185886, 51.945736, 104.177155, 539.194092, 588.284180};

        double br0 = processModulation(beats, sbp_30);
        double br1 = processModulation(beats, sbp_40);
        double br2 = processModulation(beats, sbp_50);

        double avg = MuseUtils.calculateMean(new double[]{br0, br1, br2});
        double std = MuseUtils.calculateStandardDeviation(new double[]{br0, br1, br2}, avg);
        // For estimates 15, 16 and 17 the standard deviation is about 1, so br is 16. For 10, 16
        // and 22 it is 5 or more, so br is -1.
        double br = std <= 3 ? avg : -1;
        Log.d(TAG, "calculateBreathingRate: " + br + " " + avg);
    }
}
