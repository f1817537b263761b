/*
 * Classifies a range of fetched insight values into a display mode and computes averages and
 * percentages over them.
 */
package com.privanix.musewatch.utils;

import java.util.Date;
import java.util.List;

public class RingInsightUtils {

    public enum MODE {TODAY, BREAKS, FULL}

    /**
     * Returns FULL when the number of values equals daysAfterFetch. Otherwise it returns TODAY
     * when dateFrom is zero days from now by TimeUtils and exactly one value exists, and BREAKS in
     * every other case.
     */
    public static MODE getWeekMode(List<Integer> dates, Date dateFrom, Date dateTo, int daysAfterFetch) {
        if (daysAfterFetch == dates.size()) return MODE.FULL;
        if (TimeUtils.getDifferenceInDays(dateFrom, new Date()) == 0 && dates.size() == 1)
            return MODE.TODAY;
        return MODE.BREAKS;
    }

    /**
     * Uses double division, so an empty list gives NaN rather than throwing.
     */
    public static double getAverage(List<Integer> scoreData) {
        double total = 0;
        for (int i = 0; i < scoreData.size(); i++) total += scoreData.get(i);
        return total / scoreData.size();
    }

    public static MODE getWeekModeDouble(List<Double> dates, Date dateFrom, Date dateTo, int daysAfterFetch) {
        if (daysAfterFetch == dates.size()) return MODE.FULL;
        if (TimeUtils.getDifferenceInDays(dateFrom, new Date()) == 0 && dates.size() == 1)
            return MODE.TODAY;
        return MODE.BREAKS;
    }

    public static double getAverageDouble(List<Double> scoreData) {
        double total = 0;
        for (int i = 0; i < scoreData.size(); i++) total += scoreData.get(i);
        return total / scoreData.size();
    }

    /**
     * True only when every entry is at least 2; an empty array gives true.
     */
    public static boolean isAllDayHave2Values(int[] data) {
        for (int day : data)
            if (day < 2) return false;
        return true;
    }

    /**
     * For example, achieved 30 and target 40 give 75, and the inverse gives 25. A target of 0
     * gives infinity or NaN.
     */
    public static double getPercentage(double achieved, double target) {
        return (achieved / target) * 100;
    }

    public static double getPercentageInverse(double achieved, double target) {
        return ((target - achieved) / target) * 100;
    }

}
