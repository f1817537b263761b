/*
 * Pairs a simple food log with the fuel score log whose foodLogID equals its logID, and exposes
 * the score as text, as a number and as a colour. Each accessor shows a score only when the food
 * log has glucose data and a score row exists; otherwise it falls back to a placeholder.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;

public class FoodLogSimpleFuelScoreJoined {

    @Embedded
    public FoodLogSimple foodLogSimple;

    @Relation(
            parentColumn = "logID",
            entityColumn = "foodLogID"
    )
    public FuelScoreLog fuelScoreLog;

    public FoodLogSimpleFuelScoreJoined(FoodLogSimple foodLogSimple, FuelScoreLog fuelScoreLog) {
        this.foodLogSimple = foodLogSimple;
        this.fuelScoreLog = fuelScoreLog;
    }

    public String getScore(){
        if(foodLogSimple.hasGlucoseData && fuelScoreLog!=null){
            return ""+fuelScoreLog.totalScore;
        }
        return "--";
    }

    /**
     * Same condition as getScore, with -1 in place of "--".
     */
    public Integer getScoreColorRange(){
        if(foodLogSimple.hasGlucoseData && fuelScoreLog!=null){
            return fuelScoreLog.totalScore;
        }
        return -1;
    }

    /**
     * Bands are strict: 61 and above gives colorHigh, 31 to 60 gives colorMedium, and 30 and below
     * gives colorLow. Without glucose data or a score row, the result is defColor.
     */
    public Integer getScoreColor(int colorHigh, int colorMedium, int colorLow, int defColor){
        if(foodLogSimple.hasGlucoseData && fuelScoreLog!=null){
            if(fuelScoreLog.totalScore>60){
                return colorHigh;
            }else if(fuelScoreLog.totalScore>30){
                return colorMedium;
            }
            return colorLow;
        }
        return defColor;
    }
}
