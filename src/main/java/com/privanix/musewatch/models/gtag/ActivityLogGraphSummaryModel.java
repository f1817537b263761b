/*
 * Sorts glucose readings into six bands and reports each band's share of a total that is fixed in
 * the constructor. The caller feeds readings one at a time through setGlucoseValue and then asks
 * for percentages. The denominator is the constructor count, not the number of readings fed in, so
 * the shares add up to 100% only when the two match.
 */
package com.privanix.musewatch.models.gtag;

import java.util.Locale;

public class ActivityLogGraphSummaryModel {
    public float COUNT_MORE_120 = 0,COUNT_110_120 = 0,COUNT_100_110 = 0,COUNT_90_100 = 0,COUNT_80_90 = 0,COUNT_LESS_80 = 0,TOTAL_VALUES;
    public ActivityLogGraphSummaryModel(int TOTAL_VALUES) {
        this.TOTAL_VALUES = (float) TOTAL_VALUES;
    }

    /**
     * Each band includes its lower bound: 110 counts in COUNT_110_120 and 120 counts in
     * COUNT_MORE_120.
     */
    public void setGlucoseValue(float value){
        if (value >= 120) {
            COUNT_MORE_120++;
        } else if (value >= 110) {
            COUNT_110_120++;
        } else if (value >= 100) {
            COUNT_100_110++;
        } else if (value >= 90) {
            COUNT_90_100++;
        } else if (value >= 80) {
            COUNT_80_90++;
        } else {
            COUNT_LESS_80++;
        }
    }
    /**
     * The level chooses a band with the same thresholds, so 95 reads COUNT_90_100. With 3 of 8
     * readings there, the result is "37.5%". A total of zero returns "0%" and avoids dividing by
     * zero.
     */
    public String getPercentageString(int level){
        if(TOTAL_VALUES == 0){
            return "0%";
        }
        if(level >= 120){
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_MORE_120 /TOTAL_VALUES)*100)) + "%";
        }else if(level >= 110){
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_110_120 /TOTAL_VALUES)*100)) + "%";
        }else if(level >= 100){
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_100_110 /TOTAL_VALUES)*100)) + "%";
        }else if(level >= 90){
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_90_100 /TOTAL_VALUES)*100)) + "%";
        }else if(level >= 80){
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_80_90 /TOTAL_VALUES)*100)) + "%";
        }else{
            return String.format(Locale.ENGLISH,"%.1f",((COUNT_LESS_80 /TOTAL_VALUES)*100)) + "%";
        }
    }
    public float getPercentage(int level){
        if(TOTAL_VALUES == 0){
            return 0;
        }
        float s;
        if(level >= 120){
            s=(COUNT_MORE_120 /TOTAL_VALUES)*100;
        }else if(level >= 110){
            s=(COUNT_110_120 /TOTAL_VALUES)*100;
        }else if(level >= 100){
            s=(COUNT_100_110 /TOTAL_VALUES)*100;
        }else if(level >= 90){
            s=(COUNT_90_100 /TOTAL_VALUES)*100;
        }else if(level >= 80){
            s=(COUNT_80_90 /TOTAL_VALUES)*100;
        }else{
            s=(COUNT_LESS_80 /TOTAL_VALUES)*100;
        }
        return s;
    }
    /**
     * Rounds the percentage to two decimals, so 33.3333 becomes 33.33.
     */
    public double getRpbProgress(int level){
        return Math.round(getPercentage(level ) * 100d) / 100d;
    }

    /**
     * The range is 80 up to but not including 120: the four middle bands. Note that the zero case
     * returns text with a trailing space.
     */
    public String getRangePercentageString() {
        float a=COUNT_110_120+COUNT_100_110+COUNT_90_100+COUNT_80_90;
        if(TOTAL_VALUES == 0){
            return "0% in the range ";
        }else {
            return String.format(Locale.ENGLISH,"%.1f",((a /TOTAL_VALUES)*100)) + "% in the range";
        }
    }
}
