package com.privanix.musewatch.utils.ring.algorithms;

import com.privanix.musewatch.utils.MuseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MathUtils {

    /**
     * Interpolates a function given fixed discrete data points. The left and right values are set to be the first element
     * and the last element of the fp array.
     *
     * @param x  Array of query points
     * @param xp Array indicating the data point locations
     * @param fp Array specifying the data values at the data points
     * @return The interpolated function values array
     */
    public static double[] interpolate(double[] x, double[] xp, double[] fp) {
        // Defaults left and right to the end values of fp, so fp must hold at least one element.
        return interpolate(x, xp, fp, fp[0], fp[fp.length - 1], null);
    }

    /**
     * Interpolates a function given fixed discrete data points.
     *
     * @param x     Array of query points
     * @param xp    Array indicating the data point locations
     * @param fp    Array specifying the data values at the data points
     * @param left  Value to return for x less than xp[0]. Use null if not specified, then use boundary value (default)
     * @param right Value to return for x greater than xp[last]. Use null if not specified, then use boundary value (default)
     * @param period A period for the x-coordinates. This parameter allows the proper interpolation of angular x-coordinates.
     *               Parameters left and right are ignored if period is specified. Defaults to null (default), assigning
     *               left and right to boundary values.
     * @return The interpolated function value array
     */
    public static double[] interpolate(double[] x, double[] xp,
                                       double[] fp,
                                       Double left, Double right,
                                       Double period) {
        // Each location in xp needs exactly one value in fp.
        if (xp.length != fp.length) {
            throw new IllegalArgumentException("xp and fp must have the same length.");
        }

        // A period takes over entirely, and left and right are ignored on that path.
        if (period != null) {
            if (period == 0) {
                throw new IllegalArgumentException("Period must be a non-zero value.");
            }
            return interpPeriodic(x, xp, fp, period);
        }

        if (left == null) {
            left = fp[0];
        }
        if (right == null) {
            right = fp[fp.length - 1];
        }

        double[] result = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            // xp must be ascending. Only queries strictly outside [xp[0], xp[last]] take left or
            // right; everything else is interpolated.
            if (x[i] < xp[0]) {
                result[i] = left;
            } else if (x[i] > xp[xp.length - 1]) {
                result[i] = right;
            } else {
                result[i] = linearInterpolate(x[i], xp, fp);
            }
        }

        return result;
    }

    private static double linearInterpolate(double x, double[] xp, double[] fp) {
        // binarySearch needs xp sorted ascending. If xp has duplicate locations, any one of the
        // matches may be returned.
        int idx = Arrays.binarySearch(xp, x);
        if (idx >= 0) return fp[idx];

        // A miss returns -(insertionPoint) - 1, so -(idx + 2) is the index of the lower bracketing
        // point. Example: xp = {0, 10, 20} and x = 15 gives -3, which becomes 1, the interval [10,
        // 20].
        if (idx < 0) {
            // No exact match, we're inside an interval.
            idx = -(idx + 2); // Convert to interval index (negative values start at -1).
        }

        double x0 = xp[idx];
        double y0 = fp[idx];
        double x1 = xp[idx + 1];
        double y1 = fp[idx + 1];

        // Straight line through the two bracketing points. Example: (10, 1) and (20, 3) at x = 15
        // give 1 + 5 * 2 / 10 = 2.
        return y0 + (x - x0) * (y1 - y0) / (x1 - x0);
    }

    /**
     * One-dimensional linear interpolation for monotonically increasing sample points,
     * with periodic values.
     *
     * @param x  Array of query points
     * @param xp Array indicating the data point locations
     * @param fp Array specifying the data values at the data points
     * @param period Specifies the period for the x-coordinates
     * @return New array containing the interpolated values
     */
    private static double[] interpPeriodic(double[] x, double[] xp, double[] fp, double period) {
        double[] xpCopy = new double[xp.length];
        double[] fpCopy = new double[fp.length];

        // Apply the period to xp
        for (int i = 0; i < xp.length; i++) {
            // Java % keeps the sign of the dividend, so 370 % 360 = 10 but -10 % 360 stays -10.
            xpCopy[i] = xp[i] % period;
        }

        // Sort xpCopy and fpCopy based on xpCopy
        int[] sortedIndices = argSort(xpCopy);
        for (int i = 0; i < sortedIndices.length; i++) {
            xpCopy[i] = xp[sortedIndices[i]] % period;
            fpCopy[i] = fp[sortedIndices[i]];
        }

        // Apply the period to x
        double[] xCopy = new double[x.length];
        for (int i = 0; i < x.length; i++) {
            xCopy[i] = x[i] % period;
        }

        // Perform interpolation on the period-normalized arrays
        return interpolate(xCopy, xpCopy, fpCopy, null, null, null);
    }

    /**
     * Returns the indices that would put data in ascending order. Boxed Integers are used because
     * a comparator sort only accepts objects. The object sort is stable, so equal values keep
     * their original order.
     */
    private static int[] argSort(final double[] data) {
        final Integer[] indices = new Integer[data.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        Arrays.sort(indices, (Integer a, Integer b) -> Double.compare(data[a], data[b]));
        int[] result = new int[indices.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = indices[i];
        }
        return result;
    }

    /**
     * The Hanning window.
     * <p>
     * The Hanning window is a taper formed by using a weighted cosine.
     *
     * @param M Number of points in the output window. If zero or less, an empty array
     *          is returned.
     * @return The window, with the maximum value normalized to 1.
     */
    public static double[] hanning(int M) {
        // Zero or a negative size gives an empty window.
        if (M < 1) {
            return new double[0];
        }
        // A single point is returned directly because the general formula would divide by M - 1 =
        // 0.
        if (M == 1) {
            return new double[]{1.0};
        }
        double[] result = new double[M];
        for (int i = 0; i < M; i++) {
            // Symmetric, with both ends at 0. Example: M = 5 gives {0, 0.5, 1, 0.5, 0}.
            result[i] = 0.5 - 0.5 * Math.cos(2.0 * Math.PI * i / (M - 1));
        }
        return result;
    }

    /**
     * Autocorrelation of the signal for every lag from 0 to x.length - 1.
     */
    public static double[] acf(double[] x) {
        // Every lag is divided by the same n * variance, so lag 0 is always 1. A constant signal
        // has variance 0, and every value becomes NaN.
        int lag = x.length - 1;
        double[] acfValues = new double[x.length];
        double mean = MuseUtils.calculateMean(x);

        double variance = 0.0;
        for (double value : x) {
            variance += (value - mean) * (value - mean);
        }
        variance = variance / x.length;

        for (int i = 0; i <= lag; i++) {
            double sum = 0.0;
            for (int j = 0; j < x.length - i; j++) {
                sum += (x[j] - mean) * (x[j + i] - mean);
            }
            acfValues[i] = sum / (x.length * variance);
        }
        return acfValues;
    }

    /**
     * Sorts the caller's list in place. An empty list reads index -1 and throws.
     */
    public static double calculateMedian(List<Double> numArray) {
        // First, sort the numArray in ascending order
        Collections.sort(numArray);

        int size = numArray.size();
        if (size % 2 == 0) //check if the numArray contains an even number of elements
        {
            // When the array has an even number of elements,
            // we just find the median of the two middle numbers
            return (numArray.get((size / 2) - 1) + numArray.get((size / 2))) / 2.0;
        } else {
            // When the array has an odd number of elements,
            // we take the middle number
            return numArray.get(size / 2);
        }
    }


    public static double calculateMean(List<Double> numArray) {
        double sum = 0.0;
        int size = numArray.size();
        for (double value : numArray) {
            sum = sum + value;
        }
        // An empty list has mean 0 rather than NaN.
        if (size == 0) {
            return 0.0;
        } else {
            return sum / size;
        }
    }

    // trapezoidal integration to calculate the area under the curve of the signal inside a window
    public static double trapezoidalIntegration(int start_, int end_, double[] data, double delta_t) {
        // Covers samples start_ through end_ - 1. Example: data {1, 2, 3}, start 0, end 3 and
        // delta_t 1 give 1.5 + 2.5 = 4.
        double integration = 0.0;
        for (int i = start_ + 1; i < end_; i++)
            integration += (data[i] + data[i - 1]) * delta_t / 2;

        return integration;
    }

    /**
     * Cooley-Tukey FFT algorithm.
     * Only for numbers with power of two
     */
    public static Complex[] fft(Complex[] x) {
        // Only evenness is checked at each level, so a length like 6 passes once and then fails at
        // 3.
        int n = x.length;

        // base case
        if (n == 1) return new Complex[]{x[0]};

        // check if the number of samples is multiple of two
        if (n % 2 != 0) throw new IllegalArgumentException("n is not a power of 2");

        // fft of even terms
        Complex[] r = new Complex[n / 2];
        // r is filled again for the odd terms, which is fine because every call returns a new
        // array, so q does not share r.
        for (int k = 0; k < n / 2; k++) r[k] = x[2 * k];
        Complex[] q = fft(r);

        // fft of odd terms
        for (int k = 0; k < n / 2; k++) r[k] = x[2 * k + 1];
        Complex[] s = fft(r);

        // combine
        Complex[] y = new Complex[n];
        for (int k = 0; k < n / 2; k++) {
            // Twiddle factor e^(-2πik/n). The butterfly below fills both halves from the same pair
            // of sub-results.
            double kth = -2 * k * Math.PI / n;
            Complex wk = new Complex(Math.cos(kth), Math.sin(kth));
            y[k] = q[k].plus(wk.times(s[k]));
            y[k + n / 2] = q[k].minus(wk.times(s[k]));
        }
        return y;
    }

    /**
     * Inverse computed as conj(fft(conj(x))) / N, so ifft(fft(x)) returns x. It has the same
     * power-of-two length rule as fft.
     */
    public static Complex[] ifft(Complex[] x) {
        int N = x.length;
        Complex[] y = new Complex[N];

        // take conjugate
        for (int i = 0; i < N; i++)
            y[i] = x[i].conjugate();

        // compute forward FFT
        y = fft(y);

        // take conjugate again
        for (int i = 0; i < N; i++)
            y[i] = y[i].conjugate();

        // divide by N
        for (int i = 0; i < N; i++)
            y[i] = y[i].scale(1.0 / N);

        return y;
    }

    public static Complex[] dft(Complex[] x) {
        int n = x.length;
        Complex I = new Complex(0.0, 0.0);
        Complex[] output = new Complex[n];

        for (int k = 0; k < n; k++) {
            output[k] = I;
            for (int i = 0; i < n; i++) {
                // Reducing k*i modulo n gives the same twiddle, since e^(-2πim/n) repeats every n,
                // and keeps the angle within one turn.
                double kth = (k * i % n) * -2 * Math.PI / n;
                Complex wk = new Complex(Math.cos(kth), Math.sin(kth));
                output[k] = output[k].plus(x[i].times(wk));
            }
        }
        return output;
    }

    /**
     * Zero-pads x up to NFFT, or drops samples beyond NFFT, before the transform.
     */
    public static Complex[] dft(Complex[] x, int NFFT) {
        Complex I = new Complex(0.0, 0.0);
        Complex[] s = new Complex[NFFT];
        for (int i = 0; i < NFFT; i++) {
            if (i < x.length) {
                s[i] = x[i];
            } else {
                s[i] = I;
            }
        }

        Complex[] output = new Complex[NFFT];

        for (int k = 0; k < NFFT; k++) {
            output[k] = I;
            for (int i = 0; i < NFFT; i++) {
                double kth = (k * i % NFFT) * -2 * Math.PI / NFFT;
                Complex wk = new Complex(Math.cos(kth), Math.sin(kth));
                output[k] = output[k].plus(s[i].times(wk));
            }
        }
        return output;
    }

    // Chirp Z-transform computed through FFT-based convolution
    public static Complex[] crt(Complex[] x) {
        int N = x.length;
        // The chirp covers k from -(N-1) to N-1 and is stored at index N-1+k. Example: N = 5 gives
        // 9 entries.
        int chirpLength = (2 * N - 1);
        Complex[] chirpVector = new Complex[chirpLength];
        for (int k = (1 - N); k < N; k++) {
            // Calculate radius
            double rad = -Math.pow(k, 2) * Math.PI / N;
            // Calculate Chirp Vector
            chirpVector[N - 1 + k] = new Complex(Math.cos(rad), Math.sin(rad));

        }
        // Next power of two at or above 2N-1, so the circular FFT convolution equals the linear
        // one and fft accepts the length. Example: N = 5 gives L = 16.
        int L = (int) Math.pow(2, Math.ceil(Math.log(chirpLength) / Math.log(2)));
        Complex[] zigVector = new Complex[L];
        // Create zig vector from x and chirpVector
        for (int i = 0; i < L; i++)
            zigVector[i] = (i < N) ? x[i].times(chirpVector[N - 1 + i]) : new Complex(0, 0);

        Complex[] zagVector = new Complex[L];
        for (int i = 0; i < L; i++) {
            zagVector[i] = (i < chirpLength) ? chirpVector[i].inverse() : new Complex(0, 0);
        }
        Complex[] zFFT = fft(zigVector);
        Complex[] zagFFT = fft(zagVector);
        Complex[] result = new Complex[L];
        for (int i = 0; i < L; i++) {
            result[i] = zFFT[i].times(zagFFT[i]);
        }
        Complex[] convolve = ifft(result);

        Complex[] complex = new Complex[L];
        // Only convolution outputs N-1 through 2N-2 are taken. Entries N through L-1 of the
        // returned array stay null.
        for (int i = N - 1; i < chirpLength; i++) {
            complex[i - (N - 1)] = convolve[i].times(chirpVector[i]);
        }

        return complex;
    }

    /**
     * Periodogram power spectral density of the zero-padded signal.
     */
    public static PowerSpectrum calculatePSD(double[] arrayCSi, int NFFT, double fs) {
        // Samples beyond NFFT are dropped. NFFT must be a power of two for fft.
        Complex[] s = new Complex[NFFT]; // Input array with zero-padded
        for (int i = 0; i < NFFT; i++) {
            if (i < arrayCSi.length) {
                s[i] = new Complex(arrayCSi[i], 0.0);
            } else {
                s[i] = Complex.ZERO;
            }
        }

        Complex[] fft = fft(s);

        int PSDLength = NFFT / 2 + 1;
        double[] output = new double[PSDLength];
        double[] freq = new double[PSDLength];

        // Periodogram scaling by 1 / (fs * NFFT).
        double scale = 1.0 / (fs * NFFT); // scaling factor

        for (int i = 0; i < PSDLength; ++i) {
            double mag = fft[i].magnitudeSquared();
            output[i] = scale * mag;

            if (i != 0 && (i != PSDLength - 1)) {
                output[i] = 2 * output[i]; // one-sided spectrum: double all bins except DC and Nyquist
            }

            // Bin spacing is fs / NFFT. Example: fs = 4 and NFFT = 256 give 129 bins, 0.015625 Hz
            // apart.
            freq[i] = i * (fs / NFFT);
        }

        return new PowerSpectrum(freq, output);
    }


    /**
     * Reports strict local maxima only. End samples and flat tops are never peaks, so {1, 3, 3, 1}
     * gives none.
     */
    public static int[] findPeakIndices(double[] array) {
        List<Integer> peakIndices = new ArrayList<>();
        for (int i = 1; i < array.length - 1; i++) {
            if (array[i] > array[i - 1] && array[i] > array[i + 1]) {
                peakIndices.add(i);
            }
        }

        // Convert List<Integer> to int[]
        int[] result = new int[peakIndices.size()];
        for (int i = 0; i < peakIndices.size(); i++) {
            result[i] = peakIndices.get(i);
        }
        return result;
    }

    /**
     * <p>
     *     Apply a digital filter forward and backward to a signal. This function applies a linear digital filter twice, once
     *     forward and once backwards. The combined filter has zero phase and a filter order twice that of the original.
     *     The edges are handled by an odd extension of the signal.
     * </p>
     * @param b The numerator coefficient vector of the filter.
     * @param a The denominator coefficient vector of the filter.
     * @param x The array of data to be filtered.
     * @return The filtered output with the same shape as x.
     */
    public static double[] filtFilt(double[] b, double[] a, double[] x) {
        // Calculate the padding length
        int padlen = 3 * Math.max(b.length, a.length);
        // Returned early because oddExtension reads x[0].
        if (x.length == 0) return new double[0];

        // With 7 coefficients, padlen is 21 samples on each side. The pad is trimmed again at the
        // end, so the output length equals x.length.
        double[] output = oddExtension(x, padlen);
        output = lfilter(b, a, output);
        // Filtering the reversed signal and reversing back cancels the phase shift of the forward
        // pass.
        output = reverseArray(output);
        output = lfilter(b, a, output);
        output = reverseArray(output);
        output = Arrays.copyOfRange(output, padlen, output.length - padlen);

        return output;
    }

    // Implementation of lfilter to mimic Python's scipy.signal.lfilter
    public static double[] lfilter(double[] b, double[] a, double[] x) {
        // Transposed direct form with zero initial state. a[0] is never divided out, so the
        // coefficients must already have a[0] = 1. The loop runs over b.length, so a needs at
        // least that many entries.
        int n = x.length;
        double[] y = new double[n];
        double[] z = new double[Math.max(b.length, a.length)];

        for (int i = 0; i < n; i++) {
            y[i] = b[0] * x[i] + z[0];
            for (int j = 1; j < b.length; j++) {
                z[j - 1] = b[j] * x[i] + z[j] - a[j] * y[i];
            }
        }
        return y;
    }

    /**
     * Extend the signal by reflecting the values in a way that avoids discontinuities.
     */
    public static double[] oddExtension(double[] x, int padlen) {
        int n = x.length;
        double[] ext = new double[n + 2 * padlen];

        // Copy the signal to the center
        System.arraycopy(x, 0, ext, padlen, n);

        // Extend the signal at the beginning
        for (int i = 0; i < padlen; i++) {
            // Point reflection about x[0]. Example: x = {1, 2, 4} with padlen 2 gives {-2, 0, 1,
            // 2, 4, 6, 7}. The min/max clamps repeat the far end when padlen >= n.
            ext[padlen - 1 - i] = 2 * x[0] - x[Math.min(i + 1, n - 1)];
        }

        // Extend the signal at the end
        for (int i = 0; i < padlen; i++) {
            ext[n + padlen + i] = 2 * x[n - 1] - x[Math.max(n - 2 - i, 0)];
        }

        return ext;
    }

    private static double[] reverseArray(double[] array) {
        double[] reversedArray = new double[array.length];
        for (int i = 0; i < array.length; i++) {
            reversedArray[i] = array[array.length - 1 - i];
        }
        return reversedArray;
    }

    /**
     * frequencies[i] is the frequency of psd[i], so both arrays have the same length.
     */
    public static class PowerSpectrum {
        public double[] frequencies;
        public double[] psd;

        public PowerSpectrum(double[] freq, double[] psd) {
            this.frequencies = freq;
            this.psd = psd;
        }
    }

    /**
     * k is a fraction from 0 to 1. Lists with fewer than two elements give 0. Only a sorted copy
     * is used, so the caller's list is untouched.
     */
    public static double calculatePercentile(List<Double> numArray, double k) {
        int number_of_elements = numArray.size();

        if (number_of_elements <= 1) {
            return 0.0;
        }

        // Linear interpolation between the closest ranks
        ArrayList<Double> copiedArray = new ArrayList<>(numArray);
        Collections.sort(copiedArray);
        // Example: {10, 20, 30, 40, 50} with k = 0.3 gives index 2.2, so 20 + 0.2 * 10 = 22.
        double index = k * (number_of_elements - 1) + 1;
        double i = Math.floor(index - 1);
        double j = Math.ceil(index - 1);
        double floorValue = copiedArray.get((int) i);
        double ceilValue = copiedArray.get((int) j);

        return floorValue + ((index - Math.floor(index)) * (ceilValue - floorValue));
    }

}
