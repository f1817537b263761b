/*
 * Carries the timing, priming, stability and total fuel scores. They are built from explicit
 * numbers, from one joined food-log and score record, or as an average over many such records.
 * Static helpers turn a raw component score into a display percentage.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;

import java.util.Date;
import java.util.List;

public class FuelScoreModel {

    public int timingScore;
    public int primingScore;
    public int stabilityScore;
    public int totalScore;
    public Date loggedAt;

    public FuelScoreModel(){}

    /**
     * The parameter order differs from the field order (priming, stability, timing, total), so
     * callers must pass values in this order.
     */
    public FuelScoreModel(int primingScore, int stabilityScore, int timingScore, int totalScore) {
        this.primingScore = primingScore;
        this.stabilityScore = stabilityScore;
        this.timingScore = timingScore;
        this.totalScore = totalScore;
    }

    public FuelScoreModel(FoodLogSimpleFuelScoreJoined fuelScoreJoined) {
        // If the record or either side of the join is null, every score stays 0 and loggedAt stays
        // null.
        if(fuelScoreJoined != null && fuelScoreJoined.fuelScoreLog != null && fuelScoreJoined.foodLogSimple != null) {
            this.loggedAt = fuelScoreJoined.foodLogSimple.logTime;
            this.timingScore = fuelScoreJoined.fuelScoreLog.timingScore;
            this.primingScore = fuelScoreJoined.fuelScoreLog.primingScore;
            this.stabilityScore = fuelScoreJoined.fuelScoreLog.stabilityScore;
            this.totalScore = fuelScoreJoined.fuelScoreLog.totalScore;
        }
    }

    /**
     * The list must not be null. Items whose fuelScoreLog is null are skipped; foodLogSimple is
     * not checked here, and loggedAt is never set on the result.
     */
    public static FuelScoreModel summarizeAndCreateFuelScoreModel(List<FoodLogSimpleFuelScoreJoined> fuelScoreJoinedList) {
        int totalScore = 0;
        int timingScore = 0;
        int primingScore = 0;
        int stabilityScore = 0;
        int scoresAvailableCount = 0;
        for(FoodLogSimpleFuelScoreJoined item: fuelScoreJoinedList) {
            if(item!=null && item.fuelScoreLog!=null ) {
                scoresAvailableCount++;
                 timingScore += item.fuelScoreLog.timingScore;
                 stabilityScore += item.fuelScoreLog.stabilityScore;
                 primingScore += item.fuelScoreLog.primingScore;
            }
        }
        // Integer division truncates, so timing scores 10 and 15 average to 12. The total is 100
        // minus the three averages, not the average of the stored totals. With no usable items all
        // four scores stay 0, not 100.
        if(scoresAvailableCount > 0) {
            timingScore = timingScore/scoresAvailableCount;
            stabilityScore = stabilityScore/scoresAvailableCount;
            primingScore = primingScore/scoresAvailableCount;
            totalScore = 100 - (timingScore+stabilityScore+primingScore);
        }
       return new FuelScoreModel(primingScore, stabilityScore, timingScore, totalScore);
    }

    /**
     * Gives the distance from 30 as a percentage of 30: 12 gives 18*100/30 = 60, 30 gives 0, and
     * 60 also gives 100 because of the absolute value.
     */
    public static int getTimingScoreForDisplay(int timingScore) {
        return Math.abs(30-timingScore) * 100 / 30;
    }

    /**
     * Uses the same scheme with 40 as the reference: 10 gives 30*100/40 = 75.
     */
    public static int getStabilityScoreForDisplay(int stabilityScore) {
        return Math.abs(40-stabilityScore) * 100 / 40;
    }

    public static int getPrimingScoreForDisplay(int primingScore) {
        return Math.abs(40-primingScore) * 100 / 40;
    }
}
