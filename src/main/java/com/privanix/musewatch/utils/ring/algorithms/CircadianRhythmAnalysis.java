/*
 * Models a circadian rhythm from a device's stored activity and sleep records. getMetrics spreads
 * step counts and activity periods over 144 ten-minute bins of an average day. metric2light maps
 * active bins to a fixed lux schedule offset by the mean wake time, and lux2alpha turns lux into
 * light drive. That profile is repeated for 60 days and integrated by ode4, a fourth-order
 * Runge-Kutta stepper that calls computeDerivatives, starting from random initial conditions. The
 * final stretch is resampled to one point per minute over the requested span. calculate runs this
 * chain on the shared single-thread executor.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.content.Context;
import android.util.ArraySet;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.models.ring.health.CircadianResult;
import com.privanix.musewatch.models.ring.health.LightStruct;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CircadianRhythmAnalysis {
    /**
     * Set lazily by getMetrics on its first call.
     */
    static RoomRepository roomRepository;
    static String TAG = "CircadianRhythmAnalysis_MUSE";
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Returns 0.16 times (lux / 9500) to the power 0.6: 9500 lux gives 0.16, 1000 lux about 0.041,
     * 500 lux about 0.027, 50 lux about 0.0069 and 0 lux gives 0.
     */
    public static double lux2alpha(double lux) {
        int k = 9500;
        double A = 0.16;
        double g = 0.6;
        return A * Math.pow(lux, g) / Math.pow(k, g);
    }

    // Function to get light exposure metric based on light (lux) levels in the room
    public static double[] metric2light(double[] metric, double timeOfWake, double dt) {
        // Bin i stands for clock hour (i*dt + timeOfWake)/3600 mod 24, so bin 0 starts at the wake
        // time. With dt 600 and wake 21600, bin 0 is hour 6 (50 lux) and bin 30 is hour 11 (1000
        // lux).
        int binsPerDay = metric.length;
        double[] lightExposure = new double[binsPerDay];
        for (int i = 0; i < binsPerDay; i++) {
            double time = (i * dt + timeOfWake) / 3600;
            time = time % 24;
            double lux;

            // Set light intensity depending on time of day
            if (time > 10 && time < 16) {
                lux = 1000;
            } else {
                lux = 500;
            }
            // Runs after the daytime test, so hours before 7 or after 22 always end at 50 lux;
            // hours 10 and 16 themselves fall in the 500 band.
            if (time < 7 || time > 22) {
                lux = 50;
            }
            if (metric[i] < 20) { // Step metric immediately set to one or zero
                metric[i] = 0;
            }
            // The caller's metric array was just changed in place so that bins below 20, negatives
            // included, are 0; signum then gives 1 or 0, and each bin gets its scheduled lux or
            // none.
            lightExposure[i] = lux * Math.signum(metric[i]);
        }
        return lightExposure;
    }

    /**
     * Each step size is the gap between consecutive tRange entries. The derivative is sampled at
     * the start, twice at the midpoint and at the end, and the increment step*(k1 + 2k2 + 2k3 +
     * k4)/6 is rounded to 8 decimals before it is added. Row 0 is a copy of initialConditions, so
     * tRange must hold at least one entry.
     */
    public static double[][] ode4(double[] tRange, double[] initialConditions, LightStruct lightStruct, double dt) {
        int numVars = initialConditions.length;
        int numSteps = tRange.length;
        double[][] y = new double[numSteps][numVars];
        y[0] = initialConditions.clone();

        for (int i = 1; i < numSteps; i++) {
            double tNow = tRange[i];
            double tPrev = tRange[i - 1];
            double dt1 = tNow - tPrev;
            double[] yNow = y[i - 1].clone();

            double[] k1 = computeDerivatives(tPrev, yNow, lightStruct);
            double[] yTemp = new double[numVars];
            for (int j = 0; j < numVars; j++) {
                yTemp[j] = yNow[j] + 0.5 * dt1 * k1[j];
            }

            double[] k2 = computeDerivatives(tPrev + 0.5 * dt1, yTemp, lightStruct);
            for (int j = 0; j < numVars; j++) {
                yTemp[j] = yNow[j] + 0.5 * dt1 * k2[j];
            }

            double[] k3 = computeDerivatives(tPrev + 0.5 * dt1, yTemp, lightStruct);
            for (int j = 0; j < numVars; j++) {
                yTemp[j] = yNow[j] + dt1 * k3[j];
            }

            double[] k4 = computeDerivatives(tPrev + dt1, yTemp, lightStruct);
            for (int j = 0; j < numVars; j++) {
                yNow[j] = yNow[j] + Math.round((dt1 / 6) * (k1[j] + 2 * k2[j] + 2 * k3[j] + k4[j]) * 100000000) / 100000000d;
            }

            y[i] = yNow.clone();
        }

        return y;
    }

    // Function to calculate the 24-hr circadian rhythm and return an Nx3 array y, consisting of the following variables:
    // x(1) = x = Fundamental Circadian Oscillator (FCO)
    // x(2) = xc = Light Oscillator exhibiting 24 hour oscillations
    // x(3) = n = active to inactive neurons ratio
    public static CircadianResult circadianModel(LightStruct lightStruct, double xmin, double dt) {
        // The starting state is random, so the same light input gives a different trajectory on
        // each call. The grid 0, dt, 2dt, ... stays below xmin and is built by repeated addition;
        // xmin 1440 with dt 0.1 gives about 14400 points.
        double[] initCond = randomInitialConditions();
        List<Double> tList = new ArrayList<>();
        for (double t = 0; t < xmin; t += dt) {
            tList.add(t);
        }
        double[] tRange = new double[tList.size()];
        for (int i = 0; i < tList.size(); i++) {
            tRange[i] = tList.get(i);
        }
        double[][] y = ode4(tRange, initCond, lightStruct, dt);
        return new CircadianResult(y, tRange);
    }

    public static double[] randomInitialConditions() {
        // A new unseeded Random on each call gives each run its own starting draws.
        Random random = new Random();
        double[] initCond = new double[3];
        initCond[0] = 2 * random.nextDouble() - 1; // random double between -1 and 1
        initCond[1] = 2 * random.nextDouble() - 1; // random double between -1 and 1
        initCond[2] = random.nextDouble();         // random double between 0 and 1
        return initCond;
    }

    public static double[] computeDerivatives(double t, double[] y, LightStruct lightStruct) {

        double x = y[0];
        double xc = y[1];
        double n = y[2];
        double[] tLight = lightStruct.time;
        double[] alpha = lightStruct.light;
        double Bhat, B, D, I;

        B = 0.013;
        I = 0;

        // Light level of the last sample before t
        for (int i = 0; i < tLight.length; i++) {
            if (tLight[i] < t) {
                I = alpha[i];
            } else {
                break;
            }
        }
        // The drive shrinks as n nears 1 and as x or xc nears 2.5, where the matching (1 -
        // 0.4*...) factor reaches zero.
        Bhat = 19.875 * (1 - n) * I * (1 - 0.4 * x) * (1 - 0.4 * xc);

        D = Math.pow(0.9950290834563231, 2);

        // Equations of Motion to be Integrated
        double[] dydt = new double[3];
        dydt[0] = (xc + Bhat) * 0.2617993877991494;
        dydt[1] = 0.2617993877991494 * ((xc - Math.pow(xc, 3) * 4 / 3) * 0.23 - x * (D + Bhat * 0.55));
        dydt[2] = (I * (1 - n) - (B * n)) * 60;
        dydt[0] = Math.round(dydt[0] * 100000000) / 100000000d;
        dydt[1] = Math.round(dydt[1] * 100000000) / 100000000d;
        dydt[2] = Math.round(dydt[2] * 100000000d) / 100000000d;
        return dydt;
    }

    /**
     * Averages wakeTime with integer division over sleep summaries running from the start of the
     * day five days before startDate through endDate; wake times 25200 and 27000 give 26100. With
     * no summaries it returns 21600, which metric2light reads as hour 6.
     */
    public static int getStartTimeForAverageDay(Context context, String deviceSerialNumber, Date startDate, Date endDate) {
        Date newStartDate = TimeUtils.getUTCDateForScore(TimeUtils.addDaysToDateAndGetStartOrEndOfDate(startDate, -5, true));
        List<RingSleepSummaryEntity> ringSleepSummaryEntities = SleepRoomRepository.getInstance(context).fetchRingSleepSummaryEntityListAsPojo(deviceSerialNumber, newStartDate, endDate);
        if (!ringSleepSummaryEntities.isEmpty()) {
            int sumSeconds = 0;
            for (RingSleepSummaryEntity ringSleepSummaryEntity : ringSleepSummaryEntities) {
                sumSeconds += ringSleepSummaryEntity.wakeTime;
            }
            return sumSeconds / ringSleepSummaryEntities.size();
        } else {
            return 21600;
        }
    }

    /**
     * Each bin gets the walk and run step totals of sessions that start in it, plus 100 for each
     * activity period that covers it. The sums are then divided by the number of distinct days
     * that contributed. Entries whose bin falls outside 0..binsPerDay-1 are skipped and add no
     * day.
     */
    public static double[] getMetrics(Context context, String deviceSerialNumber, Date startDate, Date endDate, int binsPerDay, double dt) {
        if (roomRepository == null) {
            roomRepository = RoomRepository.getInstance();
        }
        SleepRoomRepository.getInstance(context).fetchRingSleepSummaryEntityListAsPojo(deviceSerialNumber, startDate, endDate);
        double[] walking = new double[binsPerDay];
        List<RingActivityEntity> ringActivityEntities = EventsRoomRepository.getInstance(context).fetchRingActivityListEntityAsPojo(deviceSerialNumber, startDate, endDate);
        List<RingSummarySessionMetricsJoined> metricsJoined = EventsRoomRepository.getInstance(context).fetchRingSummarySessionMetricsListAsPojo(deviceSerialNumber, startDate, endDate);
        Gson gson = new Gson();
        Set<Date> uniqueDays = new ArraySet<>();
        for (RingSummarySessionMetricsJoined ringSummarySessionMetricsJoined : metricsJoined) {
            if (ringSummarySessionMetricsJoined == null || ringSummarySessionMetricsJoined.summarySessionEntity == null) continue;
            // The bin is the seconds value from TimeUtils divided by dt and truncated: with dt
            // 600, 5100 seconds falls in bin 8.
            int i = (int) (TimeUtils.getDifferenceInSecondsFromStartOfDate(ringSummarySessionMetricsJoined.summarySessionEntity.sessionTimeStamp) / dt);
            if (i < binsPerDay && i >= 0) {
                for (RingSummarySessionMetricsEntity ringSummarySessionMetricsEntity : ringSummarySessionMetricsJoined.metricsEntities) {
                    if (ringSummarySessionMetricsEntity.activityType == ActivityTypes.WALK) {
                        ActivitySpecificData.Walking walking1 = gson.fromJson(ringSummarySessionMetricsEntity.metrics, ActivitySpecificData.Walking.class);
                        walking[i] += walking1.totalSteps;
                    } else if (ringSummarySessionMetricsEntity.activityType == ActivityTypes.RUN) {
                        ActivitySpecificData.Running run = gson.fromJson(ringSummarySessionMetricsEntity.metrics, ActivitySpecificData.Running.class);
                        walking[i] += run.totalSteps;
                    }
                }
                uniqueDays.add(TimeUtils.getStartOfDate(ringSummarySessionMetricsJoined.summarySessionEntity.sessionTimeStamp));
            }
        }
        for (RingActivityEntity ringActivityEntity : ringActivityEntities) {
            Date startDateMid = TimeUtils.getStartOfDate(ringActivityEntity.startTime);
            int start = (int) (TimeUtils.getDifferenceInSeconds(ringActivityEntity.startTime, startDateMid) / dt);
            // end is reduced modulo binsPerDay. When end is not after start, the period is taken
            // to cross midnight and fills start..binsPerDay-1 and 0..end-1. For example, start 140
            // with end 3 fills bins 140-143 and 0-2, and equal start and end fill every bin.
            int end = (int) (TimeUtils.getDifferenceInSeconds(ringActivityEntity.endTime, startDateMid) / dt) % binsPerDay;
            if (start < binsPerDay && start >= 0 && end < binsPerDay && end >= 0) {
                if (end > start) {
                    for (int i = start; i < end; i++) {
                        walking[i] += 100;
                    }
                } else {
                    for (int i = 0; i < end; i++) {
                        walking[i] += 100;
                    }
                    for (int i = start; i < binsPerDay; i++) {
                        walking[i] += 100;
                    }
                }
                uniqueDays.add(startDateMid);
            }
        }
        // With no contributing day nd is 0, and every bin becomes 0/0, which is NaN.
        double nd = uniqueDays.size();
        for (int i = 0; i < binsPerDay; i++) {
            walking[i] /= nd;
        }
        return walking;
    }

    // Function to interpolate between two double values
    static double[] interpolate(double a, double b, int numSteps) {
        if (numSteps <= 0) {
            return new double[0];
        }

        double[] result = new double[numSteps];
        double step = (b - a) / numSteps;

        for (int i = 0; i < numSteps; i++) {
            result[i] = a + i * step;
        }

        return result;
    }

    /**
     * Returns dur+1 per-minute model values that end near endDate's minute of day, or null when
     * endDate is before startDate.
     */
    public static CircadianResult calculateCircadianRhythm(Context context, String deviceSerialNumber, Date startDate, Date endDate) {
        int dur = TimeUtils.getDifferenceInMinutes(endDate, startDate); // Recording length (mins)
        if (dur < 0) {
            return null;
        }
        // Set size of each bin in seconds
        int sbin = 60 * 10;
        // Convert one day into number of bins
        int binsPerDay = 3600 * 24 / sbin;
        // Mean wake time in seconds, which metric2light treats as the clock time of profile bin 0.
        int t_wake = getStartTimeForAverageDay(context, deviceSerialNumber, startDate, endDate);
        // Step count metric per bin of the day
        double[] metric = getMetrics(context, deviceSerialNumber, startDate, endDate, binsPerDay, sbin);
        double[] lightExposureProfile = metric2light(metric, t_wake, sbin);
        for (int i = 0; i < lightExposureProfile.length; i++) {
            lightExposureProfile[i] = lux2alpha(lightExposureProfile[i]);
        }
        int numDays = 60;
        double[] tLExposure = new double[binsPerDay * numDays];
        double[] tLight = new double[binsPerDay * numDays];

        // Repeat the daily light profile over all days
        for (int d = 0; d < numDays; d++) {
            System.arraycopy(lightExposureProfile, 0, tLExposure, d * binsPerDay, binsPerDay);
        }
        int endMins = TimeUtils.getDifferenceInMinutes(endDate, TimeUtils.getStartOfDate(endDate));
        int sTime = endMins - 86400;

        // Sample points to be used by ode45
        int idx = 0;
        // endMins minus sTime is always 86400, so this writes m/60 for m = 10, 20, ..., 86400.
        // That is 8640 light times from 1/6 to 1440 hours, one per 10-minute bin across 60 days,
        // which fills tLight exactly.
        for (int m = 10; m <= endMins - sTime; m += 10) {
            tLight[idx] = (double) (m) / 60;
            idx++;
        }
        // xfinal is 1440, so the model runs from 0 to just under 1440 hours in 0.1-hour steps.
        double xfinal = tLight[tLight.length-1];
        CircadianResult circadianResult = circadianModel(new LightStruct(
                tLight, tLExposure
        ), xfinal, 0.1);
        double[][] y = circadianResult.y;
        double[] tRange = circadianResult.timeArray;
        for (int i = 0; i < tRange.length; i++) {
            // Converts model hours to minutes and shifts them by sTime. The last grid point, near
            // 1439.9 hours, becomes about 86394 + endMins - 86400, that is about endMins - 6.
            tRange[i] = (tRange[i] * 60 + sTime) * 10000;
            tRange[i] = Math.round(tRange[i]) / 10000d;
        }
        double[][] outY = new double[dur + 1][3];
        double[] outT = new double[dur + 1];
        // Model points are 0.1 hour, or 6 minutes, apart. total is dur/6 + 1 model steps, and the
        // loops below stop once the output index falls below 0.
        double inter = 60 * 0.1;
        int total = (int) (dur / inter + 1);
        int idxT = dur;
        // Fills outT backwards: each step writes a model time and then 5 interpolated minutes
        // toward the previous model time. Model times 1434 and 1428 give 1434, 1433, ..., 1429,
        // and the next step writes 1428, so the output has one point per minute.
        for (int i = 0; i < total && idxT >= 0; i++) {
            outT[idxT] = tRange[tRange.length - 1 - i];
            idxT--;
            double[] valuesT = interpolate(outT[idxT + 1], tRange[tRange.length - 2 - i], (int) inter);
            for (int j = 1; j < valuesT.length && idxT >= 0; j++, idxT--) {
                outT[idxT] = valuesT[j];
            }
        }
        // Does the same backward fill for x, xc and n, rounding each model value to 4 decimals
        // before the interpolated minutes are added.
        for (int tri = 0; tri < 3; tri++) {
            int idxY = dur;
            int next;
            for (int i = 0; i < total && idxY >= 0; i++, idxY = next) {
                outY[idxY][tri] = Math.round(y[y.length - 1 - i][tri] * 10000) / 10000d;
                next = idxY - 1;
                double[] values = interpolate(outY[idxY][tri], y[y.length - 2 - i][tri], (int) inter);
                for (int j = 1; j < values.length && next >= 0; j++, next--) {
                    outY[next][tri] = values[j];
                }
            }
        }
        for (int i = 0; i < outY.length; i++) {
            outY[i][0] = Math.round(outY[i][0] * 10000) / 10000d;
            outY[i][1] = Math.round(outY[i][1] * 10000) / 10000d;
            outY[i][2] = Math.round(outY[i][2] * 10000) / 10000d;
        }
        return new CircadianResult(outY, outT);
    }

    /**
     * Queued on the single worker, so calculations never overlap and run in call order. The
     * returned Future gives the caller the result, null when endDate precedes startDate.
     */
    public static Future<CircadianResult> calculate(Context context, String deviceSerialNumber, Date startDate, Date endDate) {
        // submit wraps any exception thrown by the calculation in the Future, and get() reports it
        // as an ExecutionException.
        return executor.submit(()-> {
            return calculateCircadianRhythm(context, deviceSerialNumber, startDate, endDate);
        });
    }

}
