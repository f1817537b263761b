/*
 * Estimates heart rate in beats per minute from PPG and three accelerometer axes sampled at 26 Hz.
 * Each addData call slides new samples into fixed eight-second buffers and then runs
 * processWindow. processWindow normalizes and filters the channels, takes zero-padded FFTs and
 * keeps the bins nearest 1.0 to 3.5 Hz. It weights each ppgG bin by how its power compares with
 * the mean accelerometer power, refines each bin's frequency from its phase change since the
 * previous call, and picks a peak that is tracked from call to call. Estimates accumulate in
 * BPM_est, and getLatestBPM returns the newest one.
 */
package com.privanix.musewatch.utils.ring.algorithms.v1.heartrate;

import com.privanix.musewatch.utils.ring.algorithms.Complex;
import com.privanix.musewatch.utils.ring.algorithms.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeartRateEstimator {

    private final int srate = 26;
    /**
     * Zero-padding to 2048 points at 26 Hz gives bins 26/2048 ≈ 0.0127 Hz apart, about 0.76 BPM.
     */
    private final int FFTres = 2048;
    private final double CutoffFreqHzHP = 1.0;
    private final double CutoffFreqHzLP = 3.5;

    /**
     * 8 s × 26 Hz = 208 samples per channel buffer.
     */
    private final int windowSizeSamples = 8 * srate ;  // buffer window size
    private final int stepSizeSamples = 1 * srate;         // processing update rate

    private final double[] ppg1Buffer = new double[windowSizeSamples];
    private final double[] ppg2Buffer = new double[windowSizeSamples];
    private final double[] accXBuffer = new double[windowSizeSamples];
    private final double[] accYBuffer = new double[windowSizeSamples];
    private final double[] accZBuffer = new double[windowSizeSamples];

    private int bufferIndex = 0;

    /**
     * History of estimates; every entry from the third on is replaced by a three-point average,
     * and maxAbsDiff later reads these smoothed values.
     */
    private final List<Double> BPM_est = new ArrayList<>();
    /**
     * Indices into the band-limited bins where the next peak is searched; empty only before the
     * first estimate, which searches the whole band.
     */
    private int[] rangeIdx = new int[0];
    /**
     * Magnitude spectrum of every processed window, appended once per call; only the last three
     * are averaged.
     */
    private final List<double[]> W1_FFTi_all = new ArrayList<>();
    /**
     * Band-limited ppgG bins from the previous call, used for the per-bin phase difference; null
     * until the first window is processed.
     */
    private Complex[] PPG_ave_FFT_prev = null;

    public HeartRateEstimator() {}

    /**
     * Widens the integer samples to double and delegates, so both overloads share one buffering
     * path.
     */
    public void addData(int[] ppgR,int[] ppgG,int[] accx,int[] accy,int[] accz){
        double[] tmp1 = new double[ppgR.length];
        for(int i=0;i<ppgR.length;i++){
            tmp1[i] = ppgR[i];
        }

        double[] tmp2 = new double[ppgG.length];
        for(int i=0;i<ppgG.length;i++){
            tmp2[i] = ppgG[i];
        }

        double[] tmp3 = new double[accx.length];
        for(int i=0;i<accx.length;i++){
            tmp3[i] = accx[i];
        }

        double[] tmp4 = new double[accy.length];
        for(int i=0;i<accy.length;i++){
            tmp4[i] = accy[i];
        }

        double[] tmp5 = new double[accz.length];
        for(int i=0;i<accz.length;i++){
            tmp5[i] = accz[i];
        }
        addData(tmp1, tmp2, tmp3, tmp4, tmp5);
    }

    /**
     * The first 182 samples (7 s) are filled from the samples newLen positions later, and the
     * newest samples go from index 182 on. newLen above 26 throws ArrayIndexOutOfBoundsException,
     * because index i + newLen reaches past 207. Every other array must hold at least ppgR.length
     * samples. processWindow runs on every call, even while the buffers still hold their initial
     * zeros.
     */
    public void addData(double[] ppgR,double[] ppgG,double[] accx,double[] accy,double[] accz){
        int newLen = ppgR.length;

        for (int i = 0; i < 26*7; i++) {
            ppg1Buffer[i] = ppg1Buffer[i + newLen];
            ppg2Buffer[i] = ppg2Buffer[i + newLen];
            accXBuffer[i] = accXBuffer[i + newLen];
            accYBuffer[i] = accYBuffer[i + newLen];
            accZBuffer[i] = accZBuffer[i + newLen];
        }
        bufferIndex = 26*7;
        for (int i = 0; i < newLen; i++) {
            ppg1Buffer[bufferIndex + i] = ppgR[i];
            ppg2Buffer[bufferIndex + i] = ppgG[i];
            accXBuffer[bufferIndex + i] = accx[i];
            accYBuffer[bufferIndex + i] = accy[i];
            accZBuffer[bufferIndex + i] = accz[i];
        }

        processWindow();


    }

    Complex[] calculateFFT(double[] signal) {
        // Apply Hanning window
        double[] hanning = MathUtils.hanning(signal.length);
        for (int i = 0; i < signal.length; i++) {
            signal[i] *= hanning[i];
        }

        // Zero-pad to FFTres
        Complex[] padded = new Complex[FFTres];
        for (int i = 0; i < FFTres; i++) {
            if (i < signal.length) {
                padded[i] = new Complex(signal[i], 0);
            } else {
                padded[i] = Complex.ZERO;
            }
        }

        // Transform to frequency domain
        return MathUtils.fft(padded);
    }

    /**
     * Returns the first index with the smallest distance, so ties go to the lower index; returns
     * -1 for an empty array.
     */
    private int findNearestIndex(double[] array, double target) {
        double minDiff = Double.MAX_VALUE;
        int bestIndex = -1;

        for (int i = 0; i < array.length; i++) {
            double diff = Math.abs(array[i] - target);
            if (diff < minDiff) {
                minDiff = diff;
                bestIndex = i;
            }
        }
        return bestIndex;
    }
    private double[] getPhases(Complex[] fft) {
        double[] phases = new double[fft.length];
        for (int i = 0; i < fft.length; i++) {
            phases[i] = fft[i].phase();
        }
        return phases;
    }

    private double[] subtractPhases(double[] a, double[] b) {
        double[] res = new double[a.length];
        for (int i = 0; i < a.length; i++) {
            res[i] = a[i] - b[i];
        }
        return res;
    }

    private double[] unwrapPhase(double[] phases) {
        double[] unwrapped = new double[phases.length];
        unwrapped[0] = phases[0];
        double offset = 0.0;
        for (int i = 1; i < phases.length; i++) {
            double diff = phases[i] - phases[i - 1];
            if (diff > Math.PI) offset -= 2 * Math.PI;
            else if (diff < -Math.PI) offset += 2 * Math.PI;
            unwrapped[i] = phases[i] + offset;
        }
        return unwrapped;
    }
    /**
     * Centered convolution: output i sums array[i - windowSize/2 + j]. Terms outside the array are
     * dropped but the rest keep weight 1/windowSize, so with size 3 the first output is (a0 + a1)
     * / 3, not their mean.
     */
    private double[] movingAverage(double[] array, int windowSize) {
        int size = array.length;
        double[] smoothed = new double[size];
        double[] kernel = new double[windowSize];
        Arrays.fill(kernel, 1.0 / windowSize);

        // Convolve with 'same' mode
        for (int i = 0; i < size; i++) {
            double sum = 0;
            for (int j = 0; j < windowSize; j++) {
                int index = i - windowSize / 2 + j;
                if (index >= 0 && index < size) {
                    sum += array[index] * kernel[j];
                }
            }
            smoothed[i] = sum;
        }
        return smoothed;
    }
    private double[] getMagnitudes(Complex[] fft) {
        double[] mags = new double[fft.length];
        for (int i = 0; i < fft.length; i++) {
            mags[i] = fft[i].magnitude();
        }
        return mags;
    }

    /**
     * All arrays are assumed to be as long as the first; each element is the plain mean across the
     * arrays.
     */
    private double[] averageArrays(double[]... arrays) {
        int len = arrays[0].length;
        double[] avg = new double[len];
        int count = arrays.length;
        for (double[] arr : arrays) {
            for (int i = 0; i < len; i++) {
                avg[i] += arr[i];
            }
        }
        for (int i = 0; i < len; i++) {
            avg[i] /= count;
        }
        return avg;
    }
    private double[] meanOverArrays(List<double[]> inputList) {
        int len = inputList.get(0).length;
        double[] avg = new double[len];
        int n = inputList.size();

        for (double[] arr : inputList) {
            for (int i = 0; i < len; i++) {
                avg[i] += arr[i];
            }
        }

        for (int i = 0; i < len; i++) {
            avg[i] /= n;
        }

        return avg;
    }

    /**
     * Returns the first index of the largest value, so an equal later value does not move the
     * peak.
     */
    private int argMax(double[] array) {
        int maxIndex = 0;
        double maxVal = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > maxVal) {
                maxVal = array[i];
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    /**
     * Half-open range: range(3, 6) gives {3, 4, 5}; start equal to end gives an empty array.
     */
    private int[] range(int start, int end) {
        int len = end - start;
        int[] result = new int[len];
        for (int i = 0; i < len; i++) {
            result[i] = start + i;
        }
        return result;
    }

    private double[] selectElements(double[] array, int[] indices) {
        double[] out = new double[indices.length];
        for (int i = 0; i < indices.length; i++) {
            out[i] = array[indices[i]];
        }
        return out;
    }

    /**
     * Both bounds are inclusive and the order of the input is kept.
     */
    private int[] filterRange(int[] indices, int min, int max) {
        return Arrays.stream(indices)
                .filter(i -> i >= min && i <= max)
                .toArray();
    }

    /**
     * Largest jump between consecutive entries; returns 0 for fewer than two entries.
     */
    private double maxAbsDiff(List<Double> list) {
        double maxDiff = 0;
        for (int i = 1; i < list.size(); i++) {
            double diff = Math.abs(list.get(i) - list.get(i - 1));
            if (diff > maxDiff) {
                maxDiff = diff;
            }
        }
        return maxDiff;
    }

    /**
     * Returns the non-negative frequency axis: for 26 Hz and 2048 points that is 1025 values from
     * 0 to 13 Hz in steps of about 0.0127 Hz.
     */
    double[] calculateFrequencies(double samplingFrequency, int fftSize) {
        int n = (fftSize / 2) + 1;
        double[] frequencies = new double[n];
        double freqStep = samplingFrequency / fftSize;

        for (int i = 0; i < n; i++) {
            frequencies[i] = i * freqStep;
        }
        return frequencies;
    }

    double[] calculatePSD(Complex[] fft, double samplingFrequency) {
        int n = fft.length;
        double[] psd = new double[n];

        for (int i = 0; i < n; i++) {
            // Power per bin is |X|², so doubling a bin's amplitude quadruples its power.
            psd[i] = fft[i].magnitudeSquared();
        }
        return psd;
    }
    /**
     * Maps the minimum to 0 and the maximum to 1; a constant input, such as an all-equal buffer,
     * gives all zeros.
     */
    public static double[] minMaxScale(double[] input) {
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;

        for (double val : input) {
            if (val < min) min = val;
            if (val > max) max = val;
        }

        double range = max - min;
        double[] scaled = new double[input.length];

        if (range == 0) {
            Arrays.fill(scaled, 0.0); // avoid divide-by-zero
        } else {
            for (int i = 0; i < input.length; i++) {
                scaled[i] = (input[i] - min) / range;
            }
        }

        return scaled;
    }

    private void processWindow() {
        // === Step 1: Normalize (min-max scale) ===
        double[] ppg1Norm = minMaxScale(ppg1Buffer.clone());
        double[] ppg2Norm = minMaxScale(ppg2Buffer.clone());
        double[] accXNorm = minMaxScale(accXBuffer.clone());
        double[] accYNorm = minMaxScale(accYBuffer.clone());
        double[] accZNorm = minMaxScale(accZBuffer.clone());

        // === Step 2: Apply filtfilt with a16 and b16 ===
        double[] b16 = {0.00422004, 0.0, -0.01688017, 0.0, 0.02532025, 0.0, -0.01688017, 0.0, 0.00422004};
        // b16 has only even-indexed taps and they sum to zero, so the filter's response is zero
        // both at 0 Hz and at the Nyquist frequency.
        double[] a16 = {1.0, -5.76498714, 15.05284459, -23.28085978, 23.34436156, -15.54175859, 6.70887196, -1.71797948, 0.20033282};

        // Step 3: Apply filtfilt; the filtered ppg1 result is not used further
        MathUtils.filtFilt(b16, a16, ppg1Norm);
        ppg2Norm = MathUtils.filtFilt(b16, a16, ppg2Norm);
        accXNorm = MathUtils.filtFilt(b16, a16, accXNorm);
        accYNorm = MathUtils.filtFilt(b16, a16, accYNorm);
        accZNorm = MathUtils.filtFilt(b16, a16, accZNorm);

        Complex[] ppg2FFTi = calculateFFT(ppg2Norm);
        Complex[] accXAveFFT = calculateFFT(accXNorm);
        Complex[] accYAveFFT = calculateFFT(accYNorm);
        Complex[] accZAveFFT = calculateFFT(accZNorm);

        // === Step 2: Frequency Axis ===
        double[] f = calculateFrequencies(srate, FFTres);
        // cutIdx equals f.length (1025), so these copies keep the FFT bins from 0 Hz up to 13 Hz
        // and drop the mirrored half.
        int cutIdx = f.length;
        double[] fHr = Arrays.copyOfRange(f, 0, cutIdx);
        ppg2FFTi = Arrays.copyOfRange(ppg2FFTi, 0, cutIdx);
        accXAveFFT = Arrays.copyOfRange(accXAveFFT, 0, cutIdx);
        accYAveFFT = Arrays.copyOfRange(accYAveFFT, 0, cutIdx);
        accZAveFFT = Arrays.copyOfRange(accZAveFFT, 0, cutIdx);

        // === Step 3: Filter Frequencies ===
        int sidx = findNearestIndex(fHr, CutoffFreqHzHP);       // HP cutoff
        int eidx = findNearestIndex(fHr, CutoffFreqHzLP) + 1;   // LP cutoff; +1 to make range inclusive

        double[] fHr2 = Arrays.copyOfRange(fHr, sidx, eidx);
        ppg2FFTi = Arrays.copyOfRange(ppg2FFTi, sidx, eidx);
        accXAveFFT = Arrays.copyOfRange(accXAveFFT, sidx, eidx);
        accYAveFFT = Arrays.copyOfRange(accYAveFFT, sidx, eidx);
        accZAveFFT = Arrays.copyOfRange(accZAveFFT, sidx, eidx);

        // === Step 5: Phase Adjustment to Current Window ===
        double[] PPG_ave_FFTi_phase_adj = fHr2.clone(); // fHr2 is frequency vector
        if (PPG_ave_FFT_prev != null) {
            for (int i = 0; i < PPG_ave_FFTi_phase_adj.length; i++) {
                // Candidates are k + phaseDiff / 2π cycles for k = 0..19. These read as Hz when
                // consecutive windows are one second apart, and the one closest to the bin's own
                // frequency wins. For example, phaseDiff = π gives 0.5, 1.5, 2.5, and so on, so a
                // bin at 1.5029 Hz takes 1.5 Hz.
                double phaseDiff = ppg2FFTi[i].phase() - PPG_ave_FFT_prev[i].phase();
                double[] phaseShifts = new double[20];
                for (int k = 0; k < 20; k++) {
                    phaseShifts[k] = (2 * Math.PI * k + phaseDiff) / (2 * Math.PI);
                }
                double minDist = Double.MAX_VALUE;
                int bestShift = -1;
                for (int k = 0; k < 20; k++) {
                    double dist = Math.abs(phaseShifts[k] - fHr2[i]);
                    if (dist < minDist) {
                        minDist = dist;
                        bestShift = k;
                    }
                }
                PPG_ave_FFTi_phase_adj[i] = phaseShifts[bestShift];
            }
        } else {
            PPG_ave_FFTi_phase_adj = fHr2.clone();
        }
        // A three-point moving average smooths the refined frequencies; per the movingAverage
        // rule, the two end bins come out at about two thirds of their neighbours' level.
        double[] smoothed = movingAverage(PPG_ave_FFTi_phase_adj, 3);
        PPG_ave_FFTi_phase_adj = smoothed;
        // Copies of this window's band are stored for the next call's phase comparison; the array
        // length stays 198 because the band indices are fixed.
        if (PPG_ave_FFT_prev == null) {
            PPG_ave_FFT_prev = new Complex[ppg2FFTi.length];
        }
        for (int i = 0; i < ppg2FFTi.length; i++) {
            PPG_ave_FFT_prev[i] = ppg2FFTi[i].copy();
        }

        // === Step 6: Calculate SNR and Weighting ===
        double[] ppgSignalPower = calculatePSD(ppg2FFTi, srate);
        double[] accSignalPower1 = calculatePSD(accXAveFFT, srate);
        double[] accSignalPower2 = calculatePSD(accYAveFFT, srate);
        double[] accSignalPower3 = calculatePSD(accZAveFFT, srate);

        double[] accSignalPower = averageArrays(accSignalPower1, accSignalPower2, accSignalPower3);

        // Flooring both powers at 1e-10 keeps the ratio below defined even when a bin is exactly
        // zero.
        for (int i = 0; i < ppgSignalPower.length; i++) {
            ppgSignalPower[i] = Math.max(ppgSignalPower[i], 1e-10);
            accSignalPower[i] = Math.max(accSignalPower[i], 1e-10);
        }

        double[] w1 = new double[ppgSignalPower.length];
        for (int i = 0; i < w1.length; i++) {
            // The weight lies between 0 and 1 and approaches 1 where PPG power dominates motion
            // power: for ppg power 4 and accelerometer power 1, the weight is 4 / 5 = 0.8.
            w1[i] = ppgSignalPower[i] / (accSignalPower[i] + ppgSignalPower[i]);
        }

        Complex[] W1_FFTi = new Complex[ppg2FFTi.length];
        for (int i = 0; i < W1_FFTi.length; i++) {
            W1_FFTi[i] = ppg2FFTi[i].scale(w1[i]);
        }


        // === Step 8: Magnitude for Final HR Estimate ===
        double[] W1_FFTi_mag = getMagnitudes(W1_FFTi);
        W1_FFTi_all.add(W1_FFTi_mag);

        // === Step 9: HR Estimation ===
        double[] w1_mean = meanOverArrays(W1_FFTi_all.subList(Math.max(0, W1_FFTi_all.size() - 3), W1_FFTi_all.size()));
        double delta_f = fHr2[1] - fHr2[0]; // Frequency resolution
        // Search half-width in BPM is 10 until more than 10 estimates exist, then the largest jump
        // seen so far plus 5. At 0.0127 Hz per bin, 10 BPM becomes round(10 / 0.7617) = 13 bins.
        double hrRange = BPM_est.size() > 10 ? maxAbsDiff(BPM_est) + 5 : 10; // Dynamic
        int rangeSize = (int) Math.round(hrRange / (delta_f * 60)); // ±Δ BPM

        if (rangeIdx.length == 0) {
            int peakIdx = argMax(w1_mean);
            // The estimate uses the phase-refined frequency at the peak bin, not the bin's grid
            // frequency, times 60 to give BPM.
            double estHRi = PPG_ave_FFTi_phase_adj[peakIdx] * 60;
            BPM_est.add(estHRi);
            // The next search window covers peakIdx - rangeSize up to, but excluding, peakIdx +
            // rangeSize, clipped to the band.
            rangeIdx = range(Math.max(0, peakIdx - rangeSize), Math.min(PPG_ave_FFTi_phase_adj.length, peakIdx + rangeSize));

        } else {
            double[] w1Subset = selectElements(w1_mean, rangeIdx);
            int peakSubIdx = argMax(w1Subset);
            // peakSubIdx indexes the subset, so it is mapped back through rangeIdx to a band bin.
            int peakIdx = rangeIdx[peakSubIdx];
            double estHRi = PPG_ave_FFTi_phase_adj[peakIdx] * 60;
            BPM_est.add(estHRi);
            rangeIdx = range(Math.max(0, peakIdx - rangeSize), Math.min(PPG_ave_FFTi_phase_adj.length, peakIdx + rangeSize));
        }
        // Keeps only indices that selectElements can read on the next call.
        rangeIdx = filterRange(rangeIdx, 0, PPG_ave_FFTi_phase_adj.length - 1);
        if (BPM_est.size() >= 3) {
            int n = BPM_est.size();
            // The newest estimate becomes the mean of the last three stored values: 72, 75 and 78
            // store 75.
            double avg = (BPM_est.get(n - 3) + BPM_est.get(n - 2) + BPM_est.get(n - 1)) / 3.0;
            BPM_est.set(n - 1, avg);
        }

    }

    public double getLatestBPM() {
        // Returns 0.0 until the first window has been processed.
        if (BPM_est.isEmpty()) return 0.0;
        return BPM_est.get(BPM_est.size() - 1);
    }

}
