package com.privanix.musewatch.models.ring.health;

/**
 * Running aggregates over a set of vital data points. The mean is total divided by (countInRange +
 * countOffRange). totalSquare allows the variance to be derived without keeping the points.
 */
public class VitalSummary {
    public boolean hasData;

    public double max;
    public double min;
    public int countInRange; // total number of data points that are within range
    public int countOffRange; // total number of data points that are out of range
    public double total; // total sum of all the data points
    public double totalSquare; // total sum of square of all the data points

    public boolean avgInRange; // if the avg falls within the baseline
    public boolean isDefaultBaseline;

    /**
     * Duration-weighted counterparts of the count fields. Example: durationWeightedTotal 600 over
     * durations 30 + 30 gives an average of 10.
     */
    public int durationInRange;
    public int durationOffRange;
    public double durationWeightedTotal;
    public double durationWeightedTotalSquare;

    public VitalSummary(boolean hasData, double max, double min, int countInRange, int countOffRange, double total, double totalSquare,
                        boolean avgInRange, boolean isDefaultBaseline,

                        int durationInRange, int durationOffRange, double durationWeightedTotal, double durationWeightedTotalSquare) {
        this.hasData = hasData;
        this.max = max;
        this.min = min;
        this.countInRange = countInRange;
        this.countOffRange = countOffRange;
        this.total = total;
        this.totalSquare = totalSquare;
        this.avgInRange = avgInRange;
        this.isDefaultBaseline = isDefaultBaseline;

        this.durationInRange = durationInRange;
        this.durationOffRange = durationOffRange;
        this.durationWeightedTotal = durationWeightedTotal;
        this.durationWeightedTotalSquare = durationWeightedTotalSquare;
    }

    /**
     * Max starts at Integer.MIN_VALUE and min at Integer.MAX_VALUE, so the first real point
     * replaces both. Sums and counts start at 0, and hasData is false.
     */
    public static VitalSummary getDefaultValues(){
        return new VitalSummary(
                false,
                Integer.MIN_VALUE,
                Integer.MAX_VALUE,
                0,
                0,
                0,
                0,
                true,
                true,
                0,
                0,
                0,
                0);
    }



}
