/*
 * Holds one logged meal for display, with its type, name, time, four macros and four fuel scores.
 * setFoodItem fills the meal details and setFuelScore fills the scores. The display getters check
 * isScoreAvailable, so scores appear only after setFuelScore receives a non-null log. Score values
 * are converted through FuelScoreModel before display.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.utils.GTagUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FoodLogInfoModel {
    public MealTypes mealType;
    public String foodName;
    public List<FuelMacro> macros;
    public int totalScore,timingScore,primingScore,stabilityScore;

    /**
     * This flag gates every score getter. It starts false, so a newly constructed model shows "NA"
     * and "--" even when scores were passed in.
     */
    boolean isScoreAvailable = false;
    public Date logTime;
    SimpleDateFormat sdfHm;
    /**
     * The constructor leaves totalScore at 0, and it stays 0 until setFuelScore is called.
     */
    public FoodLogInfoModel(MealTypes mealType, String foodName, List<FuelMacro> macros, int timingScore, int primingScore, int stabilityScore, Date logTime) {
        this.mealType = mealType;
        this.foodName = foodName;
        this.macros = macros;
        this.timingScore = timingScore;
        this.primingScore = primingScore;
        this.stabilityScore = stabilityScore;
        this.logTime = logTime;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    public String getFormattedMealType() {
        return GTagUtils.getFoodTypeString(mealType);
    }
    public String fuelTime() {
        return sdfHm.format(logTime);
    }
    public String eventStatus() {
        return "Finished";
    }

    /**
     * The macro list is replaced with the same four fixed entries every time, not read from
     * foodLogSimple.
     */
    public void setFoodItem(FoodLogSimple foodLogSimple) {
        this.mealType = foodLogSimple.mealType;
        this.logTime = foodLogSimple.logTime;
        this.foodName = foodLogSimple.foodName;
        macros = new ArrayList<>();
        macros.add(new FuelMacro(54, "fr"));
        macros.add(new FuelMacro(65, "mg"));
        macros.add(new FuelMacro(23, "p"));
        macros.add(new FuelMacro(29, "kl"));
    }

    /**
     * A null log only clears the flag. Earlier score values stay in the fields but are hidden by
     * the display getters.
     */
    public void setFuelScore(FuelScoreLog fuelScoreLog) {
        if(fuelScoreLog == null){
            isScoreAvailable = false;
            return;
        }

        isScoreAvailable = true;
        this.totalScore = fuelScoreLog.totalScore;
        this.timingScore = fuelScoreLog.timingScore;
        this.primingScore = fuelScoreLog.primingScore;
        this.stabilityScore = fuelScoreLog.stabilityScore;
    }

    /**
     * Returns "" for both a null and an empty name.
     */
    public String foodNames() {
        return (foodName == null || foodName.isEmpty()) ? "":foodName;
    }

    /**
     * The total shows "NA" when unscored, while the three sub-scores below show "--".
     */
    public String getTotalScoreForDisplay() {
        return isScoreAvailable ? String.valueOf(totalScore) : "NA";
    }
    public String getTimingScoreForDisplay() {
        return isScoreAvailable ? String.valueOf(FuelScoreModel.getTimingScoreForDisplay(timingScore)) : "--";
    }
    public String getStabilityScoreForDisplay() {
        return isScoreAvailable ? String.valueOf(FuelScoreModel.getStabilityScoreForDisplay(stabilityScore)) : "--";
    }
    public String getPrimingScoreForDisplay() {
        return isScoreAvailable ? String.valueOf(FuelScoreModel.getPrimingScoreForDisplay(primingScore)) : "--";
    }
}
