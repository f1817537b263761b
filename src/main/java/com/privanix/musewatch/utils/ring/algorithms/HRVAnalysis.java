/*
 * Turns a list of RR intervals, in milliseconds as the 60000/RR heart-rate conversion implies,
 * into a set of heart-rate-variability metrics held in an HRVModel. findHrvMetrics first cleans
 * the input: IQR outliers are replaced by the median, values outside 333–1500 are nulled and
 * filled by removeNullValues, and removeEctopticBeats rejects large successive jumps. It then
 * computes time-domain statistics, histogram indices and relative-RR statistics, a power spectrum
 * of the series resampled at 1 Hz, and non-linear measures, rounding each into the model.
 * calculateHRVAndSave runs that pipeline on a shared single-thread executor and upserts the result
 * as an HRVEntity. Degenerate input or any exception yields null, and then nothing is saved.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HRVAnalysis {
    private static final Logger log = LoggerFactory.getLogger(HRVAnalysis.class);
    /**
     * Tag for the Log.d calls; the Log.e calls in findHrvMetrics use the literal tag HRV_data
     * instead.
     */
    static String TAG = "HRVAnalysis";

    /**
     * Fills each interior run of nulls by linear interpolation between the value before the run
     * and the first value after it, then deletes whatever nulls remain. Leading runs, and runs
     * that reach the end of the list, have no neighbour on one side, so they are removed rather
     * than filled. Example: [10, null, null, 40] gives slope (40-10)/3 = 10 and becomes [10, 20,
     * 30, 40].
     */
    static void removeNullValues(ArrayList<Double> list) {
        int count = list.size();
        int last = 0;
        for (int j = 0; j < count; j++) {
            Double d = list.get(j);
            if (d == null) {
                int k = j;
                // Scans forward until a non-null value or the end of the list; afterwards last is
                // the index of that value, or count-1, and k is last+1, so k-j is the gap length
                // plus one.
                while (k < count && d == null) {
                    d = list.get(k);
                    last = k++;
                }
                // Interpolation needs a known value on both sides of the gap; otherwise the nulls
                // stay and are dropped by removeAll below.
                if (j > 0 && list.get(last) != null && list.get(j - 1) != null) {
                    double slope = (list.get(last) - list.get(j - 1)) / (k - j);
                    Double y0 = list.get(j - 1);
                    for (int l = 0; l < last - j; l++) {
                        list.set(j + l, y0 + slope * (l + 1));
                    }
                }
                // Skips past the run; the for-loop's j++ then resumes at the element after index
                // last.
                j = last;
            }
        }
        list.removeAll(Collections.singleton(null));
    }

    /**
     * Returns evenly spaced sample times xmin, xmin+1/Fs, … with ceil((xmax-xmin)*Fs) points, so
     * xmax itself is never included. Example: xmin 0, xmax 1.75, Fs 1 gives [0, 1]; xmax 3.0 gives
     * [0, 1, 2]. Callers pass xmax >= xmin, because a negative count would make the array
     * allocation throw.
     */
    static double[] interpolate(double xmin, double xmax, double Fs) {
        if (Fs <= 0) return new double[0];
        double T = 1 / Fs;
        int count = (int) Math.ceil((xmax - xmin) / T);
        double[] interpolatedPoints = new double[count];

        for (int i = 0; i < count; i++) {
            interpolatedPoints[i] = xmin + i * T;
        }
        return interpolatedPoints;
    }

    /**
     * Bin count is (max-min)/binSize truncated. Each value goes to floor((v-min)/binSize), and the
     * modulo folds any value past the last bin back into the low bins. A value below min gives a
     * negative index, and a zero bin count makes the modulo divide by zero; both throw.
     */
    static int[] createHistogram(double[] array, double min, double max, double binSize) {
        if (binSize <= 0) return new int[0];
        int noOfBins = (int) ((max - min) / binSize);
        int[] hist = new int[noOfBins];
        int length = array.length;
        for (int i = 0; i < length; i++) {
            int bin = (int) ((array[i] - min) / binSize) % noOfBins;
            hist[bin] += 1;
        }
        return hist;
    }

    /**
     * Trapezoid-rule area over the psd entries at the listed indices, with every gap taken as
     * width step, so the indices are expected to be consecutive bins. Fewer than two indices give
     * 0. Example: values 2, 4, 6 with step 0.5 give 1.5 + 2.5 = 4.
     */
    public static double trapezoidalIntegrationWith(ArrayList<Integer> validIndexes, double[] psd, double step) {
        double AUC = 0;
        int length = validIndexes.size();

        for (int i = 1; i < length; i++) {
            double area = ((psd[validIndexes.get(i)] + psd[validIndexes.get(i - 1)]) * step) / 2;
            AUC += area;
        }
        return AUC;
    }

    /**
     * Same binning as the array overload. With findHrvMetrics' arguments (333, 1507.8F, 7.8F) the
     * range holds 150 bins, ending at 333 + 150*7.8 = 1503. The cleaned intervals lie in 333–1500,
     * so none of them wraps through the modulo.
     */
    static int[] createHistogram(ArrayList<Double> list, double min, double max, double binSize) {
        if (binSize <= 0) return new int[0];
        int noOfBins = (int) ((max - min) / binSize);
        int[] hist = new int[noOfBins];
        for (double value : list) {
            int bin = (int) ((value - min) / binSize) % noOfBins;
            hist[bin] += 1;
        }
        return hist;
    }

    /**
     * An empty array yields 0, which a caller cannot tell apart from a true maximum of 0.
     */
    static double arraymax(double[] values) {
        if (values.length == 0) return 0;

        double max = values[0];
        for (double d : values) {
            max = Math.max(max, d);
        }
        return max;
    }

    /**
     * Returns the first index holding exactly value, or null when none does, but 0 for an empty
     * array. Callers pass a value taken from the array itself (or from a range of it), so the
     * exact comparison finds it. A null result unboxed into an int throws.
     */
    static Integer findIndexOfValue(double[] arr, double value) {
        int count = arr.length;
        if (count == 0) return 0;

        for (int i = 0; i < count; i++) {
            if (arr[i] == value) {
                return i;
            }
        }
        return null;
    }

    /**
     * Int counterpart used with histogram counts; each int is widened to double before the
     * comparison.
     */
    static Integer findIndexOfValue(int[] arr, double value) {
        int count = arr.length;
        if (count == 0) return 0;

        for (int i = 0; i < count; i++) {
            if (arr[i] == value) {
                return i;
            }
        }
        return null;
    }

    static int arraymax(int[] values) {
        if (values.length == 0) return 0;

        int max = values[0];
        for (int d : values) {
            max = Math.max(max, d);
        }
        return max;
    }

    static double arraymax(ArrayList<Double> values) {
        if (values.size() == 0) return 0;

        double max = values.get(0);
        for (double d : values) {
            max = Math.max(max, d);
        }
        return max;
    }

    static double arraymin(double[] values) {
        if (values.length == 0) return 0;

        double min = values[0];
        for (double d : values) {
            min = Math.min(min, d);
        }
        return min;
    }

    static int arraymin(int[] values) {
        if (values.length == 0) return 0;

        int min = values[0];
        for (int d : values) {
            min = Math.min(min, d);
        }
        return min;
    }

    static double arraymin(ArrayList<Double> values) {
        if (values.size() == 0) return 0;

        double min = values.get(0);
        for (double d : values) {
            min = Math.min(min, d);
        }
        return min;
    }

    /**
     * Root mean square, sqrt(Σv²/n); applied to successive RR differences it gives RMSSD. Example:
     * diffs [30, -40] give sqrt(2500/2) ≈ 35.36. Empty input gives 0.
     */
    static double rmsValue(double[] values) {
        double mean_squared = 0;
        int count = values.length;
        for (double value : values) {
            mean_squared += value * value;
        }
        if (count == 0) return 0;
        return Math.sqrt(mean_squared / count);
    }

    /**
     * Returns a list of the same length as the input, with null wherever an interval was rejected.
     * The first interval is always kept. A later interval is kept when it lies within 20% of its
     * predecessor, and the interval right after a rejected one is kept without any check. Example:
     * [800, 1000, 810] gives [800, null, 810], since |1000-800| = 200 > 160. removeNullValues then
     * turns this into [800, 805, 810].
     */
    public static ArrayList<Double> removeEctopticBeats(ArrayList<Double> RR_intervals) {
        ArrayList<Double> filteredIntervals = new ArrayList<>();
        int count = RR_intervals.size();
        if (count > 0) filteredIntervals.add(RR_intervals.get(0));
        boolean lastValueNull = false;

        for (int i = 0; i < count - 1; i++) {
            if (lastValueNull) {
                lastValueNull = false;
                filteredIntervals.add(RR_intervals.get(i + 1));
            } else {
                if (isOutLier(RR_intervals.get(i), RR_intervals.get(i + 1), (double) 0.2f)) {
                    filteredIntervals.add(RR_intervals.get(i + 1));
                } else {
                    filteredIntervals.add(null);
                    lastValueNull = true;
                }
            }
        }

        return filteredIntervals;
    }

    /**
     * Returns true when the pair is within tolerance, i.e. |a-b| <= customRule*a, and
     * removeEctopticBeats keeps the next value on true. Both arguments are unboxed, so null
     * entries throw.
     */
    static boolean isOutLier(Double rrInterval, Double nextRRInterval, Double customRule) {
        return Math.abs(rrInterval - nextRRInterval)<=customRule * rrInterval;
    }

    /**
     * Standard deviation with ddof 0 (population) or 1 (sample), truncated to int. Example: [60,
     * 70] has mean 65 and squared deviations summing to 50, giving sqrt(25) = 5. Empty input gives
     * 0.
     */
    static int calculateSD(int[] numArray, int ddof) {
        double sum = 0.0;
        int length = numArray.length;
        double sd = 0;

        for (double num : numArray) {
            sum += num;
        }
        if (length == 0) return 0;

        double mean = sum / length;
        for (double num : numArray) {
            sd += Math.pow(num - mean, 2);
        }
        return (int) Math.sqrt(sd / (length - ddof));
    }

    /**
     * Double-valued standard deviation. With ddof 1 and a single element the division is 0/0, so
     * it returns NaN.
     */
    static double calculateSD(ArrayList<Double> numArray, int ddof) {
        double sum = 0.0;
        int length = numArray.size();
        double sd = 0;

        for (double num : numArray) {
            sum += num;
        }

        if (length <= 0) return 0;

        double mean = sum / length;
        for (double num : numArray) {
            sd += Math.pow(num - mean, 2);
        }
        return Math.sqrt(sd / (length - ddof));
    }

    /**
     * Array counterpart of the list version, with the same ddof rules and the same 0 for empty
     * input.
     */
    static double calculateSD(double[] numArray, int ddof) {
        double sum = 0.0;
        int length = numArray.length;
        double sd = 0;
        for (double num : numArray) {
            sum += num;
        }
        if (length <= 0) return 0;

        double mean = sum / length;
        for (double num : numArray) {
            sd += Math.pow(num - mean, 2);
        }
        return Math.sqrt(sd / (length - ddof));
    }

    /**
     * The cast applies to sum before the division, so this is integer division and the result
     * truncates. Example: [70, 75] gives 145/2 = 72, not 72.5.
     */
    static int calculateMean(int[] numArray) {
        double sum = 0.0;
        int length = numArray.length;

        for (double num : numArray) {
            sum += num;
        }
        if (length <= 0) return 0;
        return (int) sum / length;
    }

    static double calculateMean(double[] numArray) {
        double sum = 0.0;
        int length = numArray.length;

        for (double num : numArray) {
            sum += num;
        }

        if (length <= 0) return 0;
        return sum / length;
    }

    static double calculateMean(ArrayList<Double> numArray) {
        double sum = 0.0;
        int length = numArray.size();

        for (double num : numArray) {
            sum += num;
        }

        if (length == 0) return 0;
        return sum / length;
    }

    /**
     * Population skewness: the third central moment divided by sd³, using ddof 0. A constant
     * series (sd 0) gives 0 rather than dividing by zero.
     */
    static double calculateSkewness(double[] numArray) {
        int length = numArray.length;
        if (length <= 0) return 0;

        double mean = calculateMean(numArray);
        double sd = calculateSD(numArray, 0);
        double S = 0;
        for (int i = 0; i < length; i++) {
            S += (Math.pow((numArray[i] - mean), 3));
        }
        return sd > 0 ? (S / (length * Math.pow(sd, 3))) : 0;
    }

    /**
     * List counterpart with the same zero-sd guard.
     */
    static double calculateSkewness(ArrayList<Double> numArray) {
        int length = numArray.size();
        if (length <= 0) return 0;

        double mean = calculateMean(numArray);
        double sd = calculateSD(numArray, 0);
        double S = 0;
        for (int i = 0; i < length; i++) {
            S += (Math.pow((numArray.get(i) - mean), 3));
        }
        return sd > 0 ? (S / (length * Math.pow(sd, 3))) : 0;
    }

    /**
     * Fourth central moment over sd⁴ with no 3 subtracted, so normally distributed data give about
     * 3. Zero sd gives 0.
     */
    static double calculateKurtosis(double[] numArray) {
        int length = numArray.length;
        if (length <= 0) return 0;

        double mean = calculateMean(numArray);
        double sd = calculateSD(numArray, 0);
        double K = 0;
        for (int i = 0; i < length; i++) {
            K += (Math.pow((numArray[i] - mean), 4));
        }
        return sd > 0 ? (K / (length * Math.pow(sd, 4))) : 0;
    }

    /**
     * List counterpart of the kurtosis above.
     */
    static double calculateKurtosis(ArrayList<Double> numArray) {
        int length = numArray.size();
        if (length <= 0) return 0;

        double mean = calculateMean(numArray);
        double sd = calculateSD(numArray, 0);
        double K = 0;
        for (int i = 0; i < length; i++) {
            K += (Math.pow((numArray.get(i) - mean), 4));
        }
        return sd > 0 ? (K / (length * Math.pow(sd, 4))) : 0;
    }

    /**
     * Sorts a clone, so the caller's order is kept. For even lengths it returns the lower of the
     * two middle values, not their average: n=4 picks index 1, while n=5 picks index 2.
     */
    static double calculateMedian(double[] numArray) {
        int length = numArray.length;
        if (length == 0) return 0;

        double[] sortedArray = numArray.clone();
        Arrays.sort(sortedArray);
        int posOfMedian = (int) Math.ceil(length * 0.50);
        return sortedArray[posOfMedian - 1];
    }

    /**
     * Percentage of entries whose magnitude is strictly above threshold. Example: 3 of 10
     * differences above 50 give 30.0.
     */
    static double calculatePNN(double[] numArray, double threshold) {
        int length = numArray.length;
        int count = 0;

        for (double num : numArray) {
            if (Math.abs(num) > threshold) {
                count += 1;
            }
        }
        if (length <= 0)return 0;
        return count * 100.0 / length;
    }

    /**
     * Triangular-interpolation width of the RR histogram. It builds 150 bins of 7.8 ms from 333
     * and the 151 bin left edges, then finds the first tallest bin. For every left edge below the
     * peak and every right edge above it, it builds a triangle rising from left to the peak and
     * falling to right. It then keeps the pair with the smallest summed squared error over the 150
     * bins. The result is right minus left in ms, or 0 when no pair beats the initial error of
     * 2^14. Cost grows with the cube of the bin count.
     */
    static double findTINN(ArrayList<Double> RR_intervals) {
        double tnnMin = 333.0;
        double tnnMax = 1507.8F;
        double binSize = 7.8F;

        int[] hist = createHistogram(RR_intervals, tnnMin, tnnMax, binSize);
        int noOfPoints = (int) ((tnnMax - tnnMin) / binSize);
        double[] indexes = new double[noOfPoints + 1];
        for (int i = 0; i <= noOfPoints; i++) {
            indexes[i] = tnnMin + i * binSize;
        }

        double maxY = arraymax(hist);
        double maxX = indexes[findIndexOfValue(hist, maxY)];
        double minError = Math.pow(2, 14);
        double coor1 = 0, coor2 = 0;

        ArrayList<Integer> leftPoints = new ArrayList<>();
        ArrayList<Integer> rightPoints = new ArrayList<>();

        for (int i = 0; i <= noOfPoints; i++) {
            double value = indexes[i];
            if (value < maxX) {
                leftPoints.add(i);
            } else if (value > maxX) {
                rightPoints.add(i);
            }
        }
        int maxInd = findIndexOfValue(hist, maxY);

        // Bins outside (left, maxInd) and (maxInd, right) keep triangle value 0.
        for (int left : leftPoints) {
            for (int right : rightPoints) {
                double[] triangle = new double[noOfPoints + 1];
                for (int i = 0; i <= noOfPoints; i++) {
                    if (i > left && i < maxInd) {
                        triangle[i] = (maxY / (maxX - indexes[left])) * (indexes[i] - indexes[left]);
                    } else if (i > maxInd && i < right) {
                        triangle[i] = ((-maxY) / (indexes[right] - maxX)) * (indexes[i] - maxX) + maxY;
                    }
                }
                double error = 0;
                for (int i = 0; i < noOfPoints; i++) {
                    error += (hist[i] - triangle[i]) * (hist[i] - triangle[i]);
                }
                if (error < minError) {
                    minError = error;
                    coor1 = indexes[right];
                    coor2 = indexes[left];
                }
            }
        }
        return coor1 - coor2;
    }

    /**
     * Approximate-entropy Φ(m): for each template of m consecutive values, counts the templates,
     * itself included, whose largest element-wise difference is within tol. It then averages
     * ln(count/(N-m+1)). The self-match keeps every count at least 1, so the log is finite.
     */
    static double calculateApproximatePhi(ArrayList<Double> array, int m, double tol) {
        int systemLength = array.size();
        if (systemLength == 0) return 0;

        double result = 0;

        double[] intermediateValues = new double[m];

        for (int j = 0; j <= systemLength - m; j++) {
            int count = 0;

            for (int k = 0; k <= systemLength - m; k++) {
                for (int l = 0; l < m; l++) {
                    intermediateValues[l] = Math.abs(array.get(j + l) - array.get(k + l));
                }

                if (arraymax(intermediateValues) <= tol) {
                    count += 1;
                }
            }
            result += Math.log(count / (double) (systemLength - m + 1));
        }

        // When N = m-1 the loops never run and this is 0/0. The NaN check below turns that case
        // into 0.
        result = result / (systemLength - m + 1);
        if (Double.isNaN(result)) result = 0.0;

        return result;
    }

    /**
     * Array counterpart of the Φ(m) above, with the same self-match and NaN rules.
     */
    static double calculateApproximatePhi(double[] array, int m, double tol) {
        int systemLength = array.length;
        if (systemLength == 0) return 0;

        double result = 0;
        double[] intermediateValues = new double[m];

        for (int j = 0; j <= systemLength - m; j++) {
            int count = 0;

            for (int k = 0; k <= systemLength - m; k++) {
                for (int l = 0; l < m; l++) {
                    intermediateValues[l] = Math.abs(array[j + l] - array[k + l]);
                }

                if (arraymax(intermediateValues) <= tol) {
                    count += 1;
                }
            }

            result += Math.log(count / (double) (systemLength - m + 1));
        }
        result = result / (systemLength - m + 1);
        if (Double.isNaN(result)) result = 0.0;
        return result;
    }

    /**
     * Sample-entropy counterpart: self-matches (j == k) are excluded and the plain ratios are
     * averaged without a log. There is no NaN guard, so N = m-1 returns NaN.
     */
    static double calculateSamplePhi(ArrayList<Double> array, int m, double tol) {
        double result = 0;
        int systemLength = array.size();
        if (systemLength == 0) return 0;
        double[] intermediateValues = new double[m];

        for (int j = 0; j <= systemLength - m; j++) {
            int count = 0;

            for (int k = 0; k <= systemLength - m; k++) {
                if (j != k) {
                    for (int l = 0; l < m; l++) {
                        intermediateValues[l] = Math.abs(array.get(j + l) - array.get(k + l));
                    }

                    if (arraymax(intermediateValues) <= tol) {
                        count += 1;
                    }
                }
            }
            result += count / (double) (systemLength - m + 1);
        }
        return result / (systemLength - m + 1);
    }

    /**
     * ApEn = Φ(2) − Φ(3), with tolerance 0.2·SDNN. Example: SDNN 50 gives tol 10 ms.
     */
    static double approximateEntropy(double[] array, double SDNN) {
        double Tolerance = 0.2 * SDNN;
        int m1 = 2;
        double val1 = calculateApproximatePhi(array, m1, Tolerance);

        int m2 = m1 + 1;
        double val2 = calculateApproximatePhi(array, m2, Tolerance);

        double val = val1 - val2;
        if (Double.isNaN(val)) val = 0.0;
        return val;
    }

    /**
     * List overload used by findHrvMetrics, with the same m values and tolerance.
     */
    static double approximateEntropy(ArrayList<Double> array, double SDNN) {
        double Tolerance = 0.2 * SDNN;
        int m1 = 2;
        double val1 = calculateApproximatePhi(array, m1, Tolerance);

        int m2 = m1 + 1;
        double val2 = calculateApproximatePhi(array, m2, Tolerance);
        double val = val1 - val2;
        if (Double.isNaN(val)) val = 0.0;
        return val;
    }

    /**
     * Returns ln(Φ₂/Φ₃) from the self-excluding counts, or 0 when no length-3 matches exist. A NaN
     * from very short series (for instance N=2, where Φ₃ is 0/0) also ends as 0 via the check
     * below.
     */
    static double sampleEntropy(ArrayList<Double> array, double SDNN) {
        double Tolerance = 0.2 * SDNN;
        double val1, val;
        try {
            val1 = calculateSamplePhi(array, 3, Tolerance);
            if (val1 != 0)
                val = Math.log(calculateSamplePhi(array, 2, Tolerance) / val1);
            else
                val = 0;
        } catch (Exception ignored) {
            val = 0;
        }
        if (Double.isNaN(val)) val = 0.0;
        return val;
    }

    /**
     * Recurrence rate in percent: counts ordered pairs (i, j), i == j included, whose
     * m-dimensional Euclidean distance is within SDNN·√m, out of maxRange². Vectors are built from
     * consecutive values, so time_delay only shortens maxRange. With m 10 and delay 1, a series of
     * 9 values gives 0/0 = NaN, which roundOff later maps to 0.
     */
    static double recurrencePlotAnalysis(ArrayList<Double> array, int time_delay, int m, double SDNN) {
        double threshold = SDNN * Math.sqrt(m);
        int count = 0;
        int systemLength = array.size();
        if (systemLength == 0) return 0;

        int maxRange = systemLength - time_delay * (m - 1);

        for (int i = 0; i < maxRange; i++) {
            for (int j = 0; j < maxRange; j++) {
                double distance = 0;
                for (int k = 0; k < m; k++) {
                    distance += Math.pow(array.get(i + k) - array.get(j + k), 2);
                }
                count += Math.sqrt(distance) <= threshold ? 1 : 0;
            }
        }
        return count * 100 / (Math.pow(maxRange, 2));
    }

    /**
     * Ordinary least squares: slope = Sxy/Sxx and intercept = meanY − slope·meanX. Example: x
     * {0,1,2}, y {1,3,5} gives Sxy 4, Sxx 2, slope 2, intercept 1. Constant x gives slope 0 and
     * intercept meanY.
     */
    static double[] leastSquareRegression(double[] lx, double[] ly) {
        double meanX = calculateMean(lx);
        double meanY = calculateMean(ly);
        int length = lx.length;

        double ssxy = 0;
        double ssxx = 0;

        for (int i = 0; i < length; i++) {
            ssxy += (lx[i] - meanX) * (ly[i] - meanY);
            ssxx += (lx[i] - meanX) * (lx[i] - meanX);
        }

        double slope = (ssxx > 0) ? ssxy / ssxx : 0;
        double C = meanY - slope * meanX;
        return new double[]{slope, C};
    }

    /**
     * Rounds half-up at the given number of decimal places. Example: 1.23456 with 4 places becomes
     * 12345.6 → 12346 → 1.2346. Math.round maps NaN to 0, so NaN metrics are stored as 0.0.
     */
    static double roundOff(double value, int places){
        double scale = Math.pow(10.0, places);
        return Math.round(value * scale) / scale;
    }

    /**
     * Nearest integer, returned boxed; callers take intValue.
     */
    static Integer roundOff(double value){
        return (int) Math.round(value);
    }

    /**
     * Detrended fluctuation analysis. The profile is the running sum of deviations from meannn,
     * recomputed from the start for each i, which is quadratic. For each box size n from 4 to 64
     * the profile is cut into consecutive windows, with the last one shorter. Each window of two
     * or more points gets a fitted line, and F[n] is the RMS of all residuals. The results are the
     * log10-log10 slopes over n 4–12 (alpha 1) and 13–64 (alpha 2).
     */
    static double[] dfa(ArrayList<Double> rr_intervals, double meannn) {
        double[] dfa_result = new double[2];
        int length = rr_intervals.size();
        if (length == 0) return dfa_result;

        double[] cumulative_sum = new double[length];

        for (int i = 0; i < length; i++) {
            double sum = 0;
            for (int j = 0; j <= i; j++) {
                sum += (rr_intervals.get(j) - meannn);
            }
            cumulative_sum[i] = sum;
        }

        double[] F = new double[65];
        for (int i = 4; i < 65; i++) {
            double fserror = 0;
            for (int j = 0; j < length; j+=i) {
                double[] x, y;
                // A window that would run past the end is cut down to the remaining points. A box
                // larger than the series becomes a single window.
                if (j + i < length) {
                    x = new double[i];
                    y = new double[i];
                } else {
                    x = new double[length - j];
                    y = new double[length - j];
                }

                for (int k = 0; k < x.length; k++) {
                    x[k] = j + k;
                    y[k] = cumulative_sum[j + k];
                }

                if (x.length > 1) {
                    double[] result = leastSquareRegression(x, y);
                    double slope = result[0];
                    double C = result[1];

                    for (int k = 0; k < x.length; k++) {
                        double regression_value = slope * (j + k) + C;
                        fserror += Math.pow(cumulative_sum[j + k] - regression_value, 2);
                    }
                }
            }
            // Entries F[0..3] stay 0 and are never read. A zero F[n] would turn into −Infinity in
            // the log10 below.
            F[i] = Math.sqrt(fserror / length);
        }

        double[] small_trend_F = new double[9];
        double[] small_trend_n = new double[9];
        for (int i = 4; i < 13; i++) {
            small_trend_F[i - 4] = Math.log10(F[i]);
            small_trend_n[i - 4] = Math.log10(i);
        }

        double[] result = leastSquareRegression(small_trend_n, small_trend_F);
        double slope_small_trend = result[0];

        double[] large_trend_F = new double[52];
        double[] large_trend_n = new double[52];
        for (int i = 13; i < 65; i++) {
            large_trend_F[i - 13] = Math.log10(F[i]);
            large_trend_n[i - 13] = Math.log10(i);
        }

        double[] result2 = leastSquareRegression(large_trend_n, large_trend_F);
        double slope_large_trend = result2[0];

        dfa_result[0] = slope_small_trend;
        dfa_result[1] = slope_large_trend;

        return dfa_result;
    }

    /**
     * Higuchi-style fractal dimension. The series is copied to 1-based positions (index 0 stays
     * 0). For each scale k and offset m, it sums absolute differences of points k apart, scales
     * each sum by (N−1)/(N−m), divides by k, and adds the results over the offsets. The inner
     * bound keeps m+(i+1)k ≤ N, inside the copied array.
     */
    static double findHFD(ArrayList<Double> rr_intervals, int kmax) {
        int N = rr_intervals.size();

        if (N<=0)return 0;

        double[] time_series = new double[N + 1];
        for (int i = 0; i < N; i++) {
            time_series[i + 1] = rr_intervals.get(i);
        }

        double[] lnk = new double[kmax];
        double[] lnLk = new double[kmax];

        for (int k = 1; k < kmax + 1; k++) {
            double Lm = 0;
            for (int m = 1; m < k + 1; m++) {
                double sum = 0;
                for (int i = 1; i < ((N - m) / (k)); i++) {
                    sum += Math.abs(time_series[m + i * k] - time_series[m + (i + 1) * k]);
                }
                double norm = (double) (N - 1) / (((N - m) / (double) k) * k);
                Lm += (sum / k) * norm;
            }
            lnk[k - 1] = Math.log(Lm / k);
            lnLk[k - 1] = Math.log(1.0 / k);
        }

        // lnk holds ln(Lm / k) and lnLk holds ln(1 / k). The slope returned is that of lnk
        // against lnLk.
        double[] result = leastSquareRegression(lnLk, lnk);
        // Returns the slope only; the intercept is unused.
        return result[0];
    }

    /**
     * Replaces, rather than removes, values outside [Q1 − 1.5·IQR, Q3 + 1.5·IQR] with the median,
     * so the output length equals the input length. The variable IQR already holds 1.5 times the
     * range. Example: [800, 810, 820, 830, 2000] gives Q1 810 and Q3 830, so the bounds are
     * 780–860 and 2000 becomes 820.
     */
    public static ArrayList<Double> outlierIQRMethod(ArrayList<Double> numArray) {
        ArrayList<Double> filteredArray = new ArrayList<>();

        double median = calculateMedian(numArray);
        double firstQuartile = calculatePercentile(numArray, 0.25);
        double thirdQuartile = calculatePercentile(numArray, 0.75);
        double IQR = 1.5 * (thirdQuartile - firstQuartile);
        double higherThreshold = thirdQuartile + IQR;
        double lowerThreshold = firstQuartile - IQR;

        for (double item : numArray) {
            if (item > higherThreshold || item < lowerThreshold) {
                filteredArray.add(median);
            } else {
                filteredArray.add(item);
            }
        }
        return filteredArray;
    }

    /**
     * Linear interpolation between order statistics at 0-based rank p·(n−1). Example: [10, 20, 30,
     * 40] at 0.25 gives rank 0.75 and 10 + 0.75·10 = 17.5. Lists of 0 or 1 elements give 0.
     */
    static double calculatePercentile(ArrayList<Double> numArray, double percentile) {
        int size = numArray.size();
        if (size <= 1) return 0;

        ArrayList<Double> sortedArray = new ArrayList<>(numArray);
        Collections.sort(sortedArray);

        double idxD = percentile * (size - 1) + 1;

        double floorValue = Math.floor(idxD) - 1;
        double fraction = idxD - Math.floor(idxD);

        double lower = sortedArray.get((int) floorValue);
        double upper = sortedArray.get((int) Math.ceil(idxD - 1));
        return lower + (fraction * (upper - lower));
    }

    /**
     * Unlike the double[] overload, an even-length list averages the two middle values. Example:
     * [1, 2, 3, 4] gives 2.5. The sort is done on a copy.
     */
    static double calculateMedian(ArrayList<Double> numArray) {
        int size = numArray.size();
        if (size == 0) return 0;

        ArrayList<Double> sortedArray = new ArrayList<>(numArray);
        Collections.sort(sortedArray);
        int middlePoint = size / 2;

        if (size % 2 != 0) {
            return sortedArray.get(middlePoint);
        } else {
            return (sortedArray.get(middlePoint - 1) + sortedArray.get(middlePoint)) / 2.0;
        }
    }
    /**
     * One worker thread shared by every caller, so computations and saves run one at a time in
     * submission order.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /*Method to find HRV metrics, wrap them in an HRVEntity and save it.*/
    public static void calculateHRVAndSave(Context context, String deviceSerialID, RingMeasurementType type, ArrayList<Double> rrInterval, Date timestamp){
        // rrInterval is not copied before the task runs, so its contents are read later on the
        // worker thread. The caller should not change the list after the call.
        executor.execute(() -> {
            final HRVModel hrvModel = findHrvMetrics(rrInterval);
            // A null model (too little or degenerate data, or an exception) means nothing is
            // stored.
            if (hrvModel == null) return;
            // Each save gets a fresh random id, so repeated calls with the same data create
            // separate rows unless the repository matches on other fields.
            HRVEntity hrvEntity = new HRVEntity(UUID.randomUUID().toString(), deviceSerialID, hrvModel.RMSSD, hrvModel.SDNN, type, timestamp);
            hrvEntity.frequencyDomainFeatures = new HRVEntity.FrequencyDomainFeatures(hrvModel);
            hrvEntity.timeDomainFeatures = new HRVEntity.TimeDomainFeatures(hrvModel);
            VitalsRoomRepository.getInstance(context).upsertHRVEntityInSync(hrvEntity);
        });
    }

    /**
     * Find HRV metrices - Time domain features, Frequency domain features and Non linear features.
     * */
    public static HRVModel findHrvMetrics(ArrayList<Double> rrInterval){
        // The model is filled field by field. Any early return or caught exception discards it, so
        // callers get either a complete result or null.
        HRVModel hrv = new HRVModel();
        double[] rr_intervals_diff;
        double[] F, positiveHalf;
        Complex[] fftHRT;
        double VLF, LF, HF;
        // Band limits in Hz; the spectrum below uses 1 Hz resampling, so bin i sits at i/N Hz.
        double LF_low_limit = 0.04, LF_upper_limit = 0.15, HF_low_limit = 0.15, HF_upper_limit = 0.40, VLF_lower_limit = 0.0033, VLF_upper = 0.04;
        ArrayList<Integer> VLF_indices, LF_indices, HF_indices, TOTAL_INDICES;

        double RMSSD;
        Complex[] complexSignal;
        try{
            if (rrInterval.isEmpty()) return null;
            // At this point the list is still the same length as the input, with IQR outliers
            // replaced by the median.
            ArrayList<Double> RRList = outlierIQRMethod(rrInterval);

            ArrayList<Double> notNullRRList = new ArrayList<>(RRList);
            int count = notNullRRList.size();
            for (int i = 0; i < count; i++) {
                Double value = notNullRRList.get(i);
                // Values outside 333–1500 ms are nulled and then linearly filled by
                // removeNullValues, except at the ends, where they are dropped. Null entries in
                // the input would throw here on unboxing.
                if (value > 1500 || value < 333) {
                    notNullRRList.set(i, null);
                }
            }
            removeNullValues(notNullRRList);
            ArrayList<Double> linearRRIntervals = removeEctopticBeats(notNullRRList);

            // Fills the nulls left by ectopic rejection by interpolating between the neighbouring
            // accepted beats.
            removeNullValues(linearRRIntervals);
            int noOfRRIntervals = linearRRIntervals.size();
            // At least two intervals are needed to form any successive difference.
            if (noOfRRIntervals <= 1) return null;
            rr_intervals_diff = new double[noOfRRIntervals - 1];
            for (int i = 1; i < noOfRRIntervals; i++) {
                rr_intervals_diff[i - 1] = linearRRIntervals.get(i) - linearRRIntervals.get(i - 1);
            }
            // Instantaneous heart rate in beats per minute.
            int[] HR = new int[noOfRRIntervals];
            // Example: 857 ms gives 60000/857 ≈ 70.01, truncated to 70.
            for (int i = 0; i < noOfRRIntervals; i++) {
                if (linearRRIntervals.get(i) > 0.0) {
                    HR[i] = (int) (60000.0 / linearRRIntervals.get(i));
                }
            }
            double MEAN_NN;
            double MxDMn, SDNN_UNBIASED;
            double SD1, SD2, SD1_DIV_SD2;
            double unbiased_SD;
            double LFHF = 0.0, LFnorm, HFnorm, VLFRel, LFRel, HFRel;
            double HRNN_INDEX;
            double SDRR_RMSSD_REL_RR;
            double[] relative_rr, delta_relative_rr;
            double SDNN_REL_RR, RMSSD_REL_RR;
            int k;

            // SD of the raw, uncleaned input with ddof 0; it is used only for CVRR here and is
            // reassigned later for the Poincaré measures.
            unbiased_SD = calculateSD(rrInterval, 0);
            SDNN_UNBIASED = calculateSD(linearRRIntervals, 0);
            // A flat series would make entropy tolerances and spectral measures meaningless, so
            // the whole result is rejected.
            if (SDNN_UNBIASED <= 0.0) return null;
            hrv.SDNN = roundOff(SDNN_UNBIASED, 4);
            Log.e("HRV_data", "SDNN " + SDNN_UNBIASED);
            // RMSSD is the RMS of successive differences, as computed in rmsValue.
            RMSSD = rmsValue(rr_intervals_diff);
            if (RMSSD <= 0.0) return null;
            hrv.RMSSD = roundOff(RMSSD, 4);
            hrv.SDSD = roundOff(calculateSD(rr_intervals_diff, 0), 4);
            MEAN_NN = calculateMean(linearRRIntervals);
            hrv.MEAN_NN = roundOff(MEAN_NN, 4);
            // CVRR uses the raw input: its SD over its mean, as a percentage. Example: SD 50 and
            // mean 800 give 6.25.
            double meanRR = calculateMean(rrInterval);
            double cvRR = meanRR > 0 ? (unbiased_SD * 100) / meanRR : 0;
            hrv.CVRR = roundOff(cvRR, 4);
            hrv.PNN20 = roundOff(calculatePNN(rr_intervals_diff, 20.0), 4);
            hrv.PNN25 = roundOff(calculatePNN(rr_intervals_diff, 25.0), 4);
            hrv.PNN50 = roundOff(calculatePNN(rr_intervals_diff, 50.0), 4);
            // Both heart-rate figures come from truncated integer helpers, so they hold whole
            // numbers.
            hrv.MEANHR = roundOff(calculateMean(HR)).intValue();
            hrv.STDHR = roundOff(calculateSD(HR, 0)).intValue();

            // HRV triangular index: number of intervals divided by the height of the tallest 7.8
            // ms bin. Example: 60 intervals with a peak bin of 12 give 5.0.
            int[] hist = createHistogram(linearRRIntervals, 333.0, 1507.8F, 7.8F);
            double histMax = arraymax(hist);
            if (histMax > 0)
                HRNN_INDEX = (double) noOfRRIntervals / histMax;
            else HRNN_INDEX = 0.0;
            hrv.HRV_INDEX = roundOff(HRNN_INDEX, 4);
            MxDMn = arraymax(linearRRIntervals) - arraymin(linearRRIntervals);
            hrv.MxDMn = roundOff(MxDMn,3);
            // 50 ms bins starting at the minimum. The +50 makes the bin count floor(range/50)+1,
            // so even the maximum lands inside without wrapping. Example: min 700 and max 920 give
            // 5 bins, and 920 falls in bin 4.
            int[] histMXDMN = createHistogram(linearRRIntervals, arraymin(linearRRIntervals), arraymax(linearRRIntervals)+50, 50);
            int histMaxMXDMN = arraymax(histMXDMN);
            Integer index_max = findIndexOfValue(histMXDMN, histMaxMXDMN);
            double mo;
            // mo is the centre of the first fullest bin, whose index is index_max.
            if (index_max!=null)mo = arraymin(linearRRIntervals) + (index_max + 0.5) * 50;
            else mo = 0.0;
            hrv.Mo = roundOff(mo,3);
            Log.e("HRV_data", "Mo " + mo);
            // AMo is the share of intervals in the fullest bin, in percent. Example: 15 of 60
            // gives 25.0.
            double a_mxdmn = histMaxMXDMN * 100.0F / noOfRRIntervals;
            hrv.AMo = roundOff(a_mxdmn,3);
            // Stress index = AMo·10⁶ / (2·Mo·MxDMn). Example: AMo 25, Mo 825, MxDMn 220 give
            // 25·10⁶/363000 ≈ 68.87. A zero denominator gives 0.
            hrv.SI = roundOff((mo * (MxDMn)) > 0.0 ? a_mxdmn * 1000 * 1000 / (2 * mo * (MxDMn)) : 0,3);
            // TINN is computed on the same 333/7.8 ms histogram grid as HRV_INDEX.
            hrv.TINN = roundOff(findTINN(linearRRIntervals),3);

            // Relative RR is the successive difference over the mean of the pair. Example: 800 →
            // 840 gives 80/820 ≈ 0.0488. With only two intervals, delta_relative_rr is empty, and
            // its RMS and SD come out 0.
            relative_rr = new double[noOfRRIntervals - 1];
            delta_relative_rr = new double[noOfRRIntervals - 2];
            for (k = 0; k < noOfRRIntervals - 1; k++)
                relative_rr[k] = (2 * (linearRRIntervals.get(k + 1) - linearRRIntervals.get(k))) / (linearRRIntervals.get(k + 1) + linearRRIntervals.get(k));
            for (k = 0; k < noOfRRIntervals - 2; k++)
                delta_relative_rr[k] = relative_rr[k + 1] - relative_rr[k];
            hrv.MEAN_REL_RR = roundOff(calculateMean(relative_rr), 4);
            hrv.MEDIAN_REL_RR = roundOff(calculateMedian(relative_rr), 4);
            SDNN_REL_RR = calculateSD(relative_rr, 0);
            hrv.SDRR_REL_RR = roundOff(SDNN_REL_RR, 4);
            RMSSD_REL_RR = rmsValue(delta_relative_rr);
            hrv.RMSSD_REL_RR = roundOff(RMSSD_REL_RR, 4);
            hrv.SDSD_REL_RR = roundOff(calculateSD(delta_relative_rr, 0), 4);
            SDRR_RMSSD_REL_RR = RMSSD_REL_RR > 0 ? SDNN_REL_RR / RMSSD_REL_RR : 0;
            hrv.SDRR_RMSSD_REL = roundOff(SDRR_RMSSD_REL_RR, 4);
            hrv.SKEW_REL_RR = roundOff(calculateSkewness(relative_rr), 4);
            hrv.KURT_REL_RR = roundOff(calculateKurtosis(relative_rr), 4);
            hrv.SKEW = roundOff(calculateSkewness(linearRRIntervals), 4);
            hrv.KURT = roundOff(calculateKurtosis(linearRRIntervals), 4);

            // Uses scales k = 1..10.
            hrv.HFD = roundOff(findHFD(linearRRIntervals, 10), 4);

            double[] RRTime = new double[noOfRRIntervals];
            double RRcum_sum = 0;
            // Beat times in seconds relative to the first beat, using intervals rounded to 0.01
            // ms, so RRTime[0] is 0. Example: 800, 900, 850 give 0, 0.9, 1.75.
            for (int i = 0; i < noOfRRIntervals; i++) {
                RRcum_sum += Math.round(linearRRIntervals.get(i) * 100) / 100.0;
                RRTime[i] = RRcum_sum / 1000 - linearRRIntervals.get(0) / 1000;
            }
            // Resamples at 1 Hz. The points stop strictly before the last beat time, which keeps j
            // within the list during the segment walk below.
            double[] interpolatedTime = interpolate(RRTime[0], RRTime[noOfRRIntervals - 1], 1);
            int noOfInterpolatedPoints = interpolatedTime.length;
            double lower = RRTime[0], upper = RRTime[1];
            double[] interpolatedRR = new double[noOfInterpolatedPoints];
            int j = 1;

            // For each resample time, j advances until the time falls between RRTime[j-1] and
            // RRTime[j], then the RR value is interpolated linearly. Example: t = 1 between 0.9
            // (900 ms) and 1.75 (850 ms) gives 900 − 58.82·0.1 ≈ 894.12. Because the sample times
            // increase, j only moves forward.
            for (int i = 0; i < noOfInterpolatedPoints; i++) {
                for (int k1 = j - 1; k1 < noOfRRIntervals; k1++) {
                    if (interpolatedTime[i] > upper) {
                        j += 1;
                        lower = upper;
                        upper = RRTime[j];
                    } else break;
                }
                double slope = (linearRRIntervals.get(j) - linearRRIntervals.get(j - 1)) / (upper - lower);
                interpolatedRR[i] = linearRRIntervals.get(j - 1) + slope * (interpolatedTime[i] - lower);
            }

            // Subtracting the mean keeps the zero-frequency bin from dominating the spectrum.
            double[] meanSubtractedRR = new double[noOfInterpolatedPoints];
            double hrtMean = calculateMean(interpolatedRR);

            for (int i = 0; i < noOfInterpolatedPoints; i++) {
                meanSubtractedRR[i] = interpolatedRR[i] - hrtMean;
            }

            complexSignal = new Complex[noOfInterpolatedPoints];
            for (int i = 0; i < noOfInterpolatedPoints; i++) {
                complexSignal[i] = new Complex(meanSubtractedRR[i], 0.0);
            }
            // Bin i of the result is read below as frequency i/N Hz.
            fftHRT = MathUtils.dft(complexSignal);
            F = new double[noOfInterpolatedPoints];

            // With 1 Hz sampling, 1/N is both the power scale and the frequency spacing. Example:
            // N = 300 puts bin 1 at 0.0033 Hz (VLF) and bin 12 at 0.04 Hz (LF).
            double scaling_factor = 1.0/(1.0*noOfInterpolatedPoints);
            Log.e("HRV_data", "scale " + scaling_factor);
            // Only the first ceil(N/2) bins are kept. Power is |X|²/N, and the second branch
            // doubles it for a one-sided spectrum.
            int N_over2 = (int) Math.ceil(1.0 * noOfInterpolatedPoints / 2);
            positiveHalf = new double[N_over2];

            VLF_indices = new ArrayList<>();
            LF_indices = new ArrayList<>();
            HF_indices = new ArrayList<>();
            TOTAL_INDICES = new ArrayList<>();
            double freq;

            for (int i = 0; i < N_over2; i++) {
                if (i==noOfInterpolatedPoints-1 && noOfInterpolatedPoints%2==0){
                    F[i] = fftHRT[i].magnitudeSquared()*scaling_factor;
                }else {
                    F[i] = fftHRT[i].magnitudeSquared() * scaling_factor * 2;
                }
                freq = i * scaling_factor;
                positiveHalf[i] = freq;
                // Bands are half-open and each bin joins at most one band. TOTAL spans 0.0033–0.40
                // Hz, so it also includes the trapezoids that cross band edges and can exceed
                // VLF+LF+HF.
                if (freq >= VLF_lower_limit && freq < VLF_upper) VLF_indices.add(i);
                else if (freq >= LF_low_limit && freq < LF_upper_limit) LF_indices.add(i);
                else if (freq >= HF_low_limit && freq < HF_upper_limit) HF_indices.add(i);
                if (positiveHalf[i] >= VLF_lower_limit && positiveHalf[i] < HF_upper_limit)
                    TOTAL_INDICES.add(i);
            }
            // Same value as scaling_factor; it serves as the trapezoid width, i.e. the spacing
            // between frequency bins.
            double sampling_freq = 1.0/(1.0*noOfInterpolatedPoints);
            Log.d(TAG, "findHrvMetrics: scale - "+scaling_factor);
            // A band that covers a single bin integrates to 0, since a trapezoid needs two points.
            VLF = trapezoidalIntegrationWith(VLF_indices, F, sampling_freq);
            hrv.ABSOLUTE_POWER_VLF = roundOff(VLF, 4);
            LF = trapezoidalIntegrationWith(LF_indices, F, sampling_freq);
            hrv.ABSOLUTE_POWER_LF = roundOff(LF, 4);
            HF = trapezoidalIntegrationWith(HF_indices, F, sampling_freq);
            hrv.ABSOLUTE_POWER_HF = roundOff(HF, 4);
            double Total_power = trapezoidalIntegrationWith(TOTAL_INDICES, F, sampling_freq);
            hrv.TOTAL_POWER = roundOff(Total_power, 4);
            Log.e("HRV_data", "TOTAl_POWER " + Total_power);

            try {
                if (!VLF_indices.isEmpty() && !LF_indices.isEmpty()) {
                    // VLF peak: the search runs from the first VLF bin up to, but not including,
                    // the first LF bin. The maximum is then located by value in all of F, so an
                    // equal value at an earlier bin would report that bin's frequency. A failing
                    // lookup discards the whole result.
                    double[] VLF_spectrum = Arrays.copyOfRange(F, VLF_indices.get(0), LF_indices.get(0));
                    hrv.VLF_PEAK_FREQ = roundOff(positiveHalf[findIndexOfValue(F, arraymax(VLF_spectrum))],4);
                }
            } catch (Exception e) {
                return null;
            }

            try {
                if (!LF_indices.isEmpty() && !HF_indices.isEmpty()) {
                    // The LF search range runs up to the first HF bin.
                    double[] lf_norm_eqn = Arrays.copyOfRange(F, LF_indices.get(0), HF_indices.get(0));
                    double lf_norm_eqn_max = arraymax(lf_norm_eqn);
                    double LF_peak_freq = positiveHalf[findIndexOfValue(F, lf_norm_eqn_max)];
                    hrv.LF_PEAK_FREQ = roundOff(LF_peak_freq,4);
                }
            } catch (Exception e) {
                return null;
            }

            try {
                if (!HF_indices.isEmpty()) {
                    // The HF range includes its last bin. If HF_indices is empty the peak stays
                    // 0.0.
                    double[] hf_norm_eqn = Arrays.copyOfRange(F, HF_indices.get(0), HF_indices.get(HF_indices.size() - 1) + 1);
                    double hf_norm_eqn_max = arraymax(hf_norm_eqn);
                    double HF_peak_freq = positiveHalf[findIndexOfValue(F, hf_norm_eqn_max)];
                    hrv.HF_PEAK_FREQ = roundOff(HF_peak_freq,4);
                }
            } catch (Exception e) {
                return null;
            }

            // LF/HF stays 0 when there is no HF power.
            if (HF > 0) LFHF = LF / HF;
            hrv.LF_DIV_HF = roundOff(LFHF,4);

            // LF+HF is taken as total minus VLF, which includes any trapezoids that cross band
            // edges.
            double totalLF_HF = Total_power - VLF;

            LFnorm = totalLF_HF > 0 ? LF * 100 / totalLF_HF : 0;
            LFnorm = roundOff(LFnorm, 4);
            hrv.NORMALIZED_POWER_LF = LFnorm;
            HFnorm = totalLF_HF > 0 ? HF * 100 / totalLF_HF : 0;
            HFnorm = roundOff(HFnorm, 4);
            hrv.NORMALIZED_POWER_HF = HFnorm;
            VLFRel = Total_power > 0 ? VLF * 100 / Total_power : 0;
            VLFRel = roundOff(VLFRel, 4);
            hrv.RELATIVE_POWER_VLF = VLFRel;
            LFRel = Total_power > 0 ? LF * 100 / Total_power : 0;
            LFRel = roundOff(LFRel, 4);
            hrv.RELATIVE_POWER_LF = LFRel;
            HFRel = Total_power > 0 ? HF * 100 / Total_power : 0;
            HFRel = roundOff(HFRel, 4);
            hrv.RELATIVE_POWER_HF = HFRel;
            // Poincaré measures use sample SDs (ddof 1). SD1 = SDSD/√2 and SD2 = √(2·SDNN² −
            // ½·SDSD²). Example: SDSD 40 and SDNN 60 give SD1 ≈ 28.28, SD2 = 80 and S = π·SD1·SD2
            // ≈ 7108.6. A negative radicand makes SD2 NaN, which roundOff stores as 0.
            double SD_RR_intervals = calculateSD(rr_intervals_diff, 1);
            unbiased_SD = calculateSD(linearRRIntervals, 1);
            SD1 = SD_RR_intervals / Math.sqrt(2);
            hrv.SD1 = roundOff(SD1,3);
            SD2 = Math.sqrt(2 * unbiased_SD * unbiased_SD - 0.5 * SD_RR_intervals * SD_RR_intervals);
            hrv.SD2 = roundOff(SD2,3);
            double S = SD1 * SD2 * Math.PI;
            hrv.S = roundOff(S,3);
            SD1_DIV_SD2 = SD1 / SD2;
            hrv.SD1_DIV_SD2 = roundOff(SD1_DIV_SD2,3);
            // Entropy and recurrence tolerances use the population SDNN (ddof 0) computed earlier,
            // not the ddof-1 value above.
            double ApEn = approximateEntropy(linearRRIntervals, SDNN_UNBIASED);
            hrv.ApEn = roundOff(ApEn,3);
            double SampEn = sampleEntropy(linearRRIntervals, SDNN_UNBIASED);
            hrv.SampEn = roundOff(SampEn,3);
            // Embedding dimension 10 with delay 1, so series of fewer than 10 values end as 0
            // after rounding.
            double REC = recurrencePlotAnalysis(linearRRIntervals, 1, 10, SDNN_UNBIASED);
            hrv.REC = roundOff(REC,3);

            // The unrounded mean NN is passed so that the profile is not biased by rounding.
            double[] dfa = dfa(linearRRIntervals, MEAN_NN);
            hrv.DFA_alpha_1 = roundOff(dfa[0],3);

            hrv.DFA_alpha_2 = roundOff(dfa[1],3);

        }catch (Exception exception){
            // Any runtime failure along the pipeline, such as an index or unboxing error on
            // unusual data, is logged and turned into a null result.
            Log.e("HRV_data", exception.toString());
            return null;
        }
        return hrv;
    }

    /**
     * Reads every declared field of the model by reflection and logs them as "name: value" lines
     * in one debug message. All fields are public, so field.get succeeds; an access error would be
     * printed and that line left with only its name.
     */
    public static void printAllFields(HRVModel hrvModel){
        if (hrvModel == null) return;

        Field[] fields = hrvModel.getClass().getDeclaredFields();
        String newLine = System.getProperty("line.separator");

        StringBuilder result = new StringBuilder();
        for (Field field : fields ) {
            result.append("  ");
            try {
                result.append( field.getName() );
                result.append(": ");
                result.append( field.get(hrvModel) );
            } catch ( IllegalAccessException ex ) {
                System.out.println(ex);
            }
            result.append(newLine);
        }
        result.append("}");
        Log.d(TAG, "printAllFields: "+result);
    }

    /**
     * Mutable holder filled by findHrvMetrics and handed to the HRVEntity feature constructors.
     * Fields that are never assigned, such as peak frequencies of empty bands, stay 0.0.
     */
    public static class HRVModel{
        // Time domain features.
        public double MEAN_NN;
        /**
         * Population SD of the cleaned intervals in ms, rounded to 4 places.
         */
        public double SDNN;
        public double RMSSD;
        public double SDSD;
        public double CVRR;
        public double PNN20;
        public double PNN25;
        public double PNN50;
        /**
         * Interval count over the height of the tallest 7.8 ms histogram bin.
         */
        public double HRV_INDEX;
        public double MxDMn;
        public double Mo;
        public double AMo;
        public double SI;
        /**
         * Width in ms of the best-fitting histogram triangle, or 0 when no fit is found.
         */
        public double TINN;
        public double MEAN_REL_RR;
        public double MEDIAN_REL_RR;
        public double SDRR_REL_RR;
        public double RMSSD_REL_RR;
        public double SDSD_REL_RR;
        public double SDRR_RMSSD_REL;
        public double SKEW_REL_RR;
        public double KURT_REL_RR;
        public double SKEW;
        public double KURT;
        public double HFD;
        /**
         * Holds a whole number: the truncated mean of the truncated per-beat heart rates.
         */
        public double MEANHR;
        public double STDHR;

        // Frequency domain features.
        public double ABSOLUTE_POWER_VLF;
        public double ABSOLUTE_POWER_LF;
        public double ABSOLUTE_POWER_HF;
        public double TOTAL_POWER;
        /**
         * In Hz, read from the bin grid i/N of the 1 Hz resampled series.
         */
        public double VLF_PEAK_FREQ;
        public double LF_PEAK_FREQ;
        public double HF_PEAK_FREQ;
        public double LF_DIV_HF;
        /**
         * Percent of (total − VLF) power.
         */
        public double NORMALIZED_POWER_LF;
        public double NORMALIZED_POWER_HF;
        public double RELATIVE_POWER_VLF;
        public double RELATIVE_POWER_LF;
        public double RELATIVE_POWER_HF;

        // Non Linear features
        public double SD1;
        public double SD2;
        public double S;
        public double SD1_DIV_SD2;
        public double ApEn;
        public double SampEn;
        public double REC;
        /**
         * Slope over box sizes 4–12; DFA_alpha_2 covers box sizes 13–64.
         */
        public double DFA_alpha_1;
        public double DFA_alpha_2;
    }
}
