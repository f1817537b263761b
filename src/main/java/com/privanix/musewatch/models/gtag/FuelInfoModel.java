/*
 * Holds one meal entry for the fuel list: meal type, foods, macros, four scores and log time. It
 * is built either with explicit values or from a joined log-and-score record, and it can later be
 * refreshed through setFuelItem. Null halves of the join are skipped, which leaves those fields
 * unset. The getters format the time and the total score, join the food names, and convert the
 * sub-scores through FuelScoreModel.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.room.entity.gtag.FoodLogItems;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.utils.GTagUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FuelInfoModel {
    public MealTypes foodType;
    public List<FoodLogItems> foods;
    public List<FuelMacro> macros;
    public int totalScore,timingScore,primingScore,stabilityScore;
    SimpleDateFormat sdfHm;
    public Date logTime;

    public FuelInfoModel(MealTypes foodType, List<FoodLogItems> foods, List<FuelMacro> macros, int totalScore, int timingScore, int primingScore, int stabilityScore, Date logTime) {
        this.foodType = foodType;
        this.foods = foods;
        this.macros = macros;
        this.totalScore = totalScore;
        this.timingScore = timingScore;
        this.primingScore = primingScore;
        this.stabilityScore = stabilityScore;
        this.logTime = logTime;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    public String getFormattedMealType() {
        return GTagUtils.getFoodTypeString(foodType);

    }
    /**
     * When the join has no foodLogSimple, foodType and logTime stay null. When it has no
     * fuelScoreLog, all scores stay 0. Foods and macros always start as empty lists.
     */
    public FuelInfoModel(FoodLogSimpleFuelScoreJoined foodLogSimple) {
        if(foodLogSimple.foodLogSimple != null) {
            this.foodType = foodLogSimple.foodLogSimple.mealType;
            logTime = foodLogSimple.foodLogSimple.logTime;
        }
        this.foods = new ArrayList<>();

        macros = new ArrayList<>();

        if(foodLogSimple.fuelScoreLog != null) {
            totalScore = foodLogSimple.fuelScoreLog.totalScore;
            timingScore = foodLogSimple.fuelScoreLog.timingScore;
            primingScore = foodLogSimple.fuelScoreLog.primingScore;
            stabilityScore = foodLogSimple.fuelScoreLog.stabilityScore;
        }

        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    public String fuelTime() {
        return sdfHm.format(logTime);
    }

    /**
     * A zero or negative total shows "NA", so a join without a score log displays "NA".
     */
    public String fuelScore(){
        return (totalScore > 0) ? totalScore+"":"NA";
    }
    /**
     * Names are joined with " + ", so Rice, Dal and Curd give "Rice + Dal + Curd". An empty or
     * null list gives "".
     */
    public String foodNames() {
        if(foods == null || foods.isEmpty()){
            return "";
        }
        if(foods.size() == 1){
            return foods.get(0).name;
        }
        String a =foods.get(0).name;
        for(int i=1;i<foods.size();i++){
            a += " + " + foods.get(i).name;
        }
        return a;
    }

    public String eventStatus() {
        return "Finished";
    }

    /**
     * Unlike the constructor, this leaves foodType untouched, always empties foods, and keeps the
     * previous scores when fuelScoreLog is null.
     */
    public void setFuelItem(FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined) {
        if(foodLogSimpleFuelScoreJoined.foodLogSimple != null) {
            logTime = foodLogSimpleFuelScoreJoined.foodLogSimple.logTime;
        }
        this.foods = new ArrayList<>();

        // fixed placeholder macro values
        macros = new ArrayList<>();
        macros.add(new FuelMacro(54, "fr"));
        macros.add(new FuelMacro(65, "mg"));
        macros.add(new FuelMacro(23, "p"));
        macros.add(new FuelMacro(29, "kl"));

        if(foodLogSimpleFuelScoreJoined.fuelScoreLog != null) {
            timingScore = foodLogSimpleFuelScoreJoined.fuelScoreLog.timingScore;
            primingScore = foodLogSimpleFuelScoreJoined.fuelScoreLog.primingScore;
            stabilityScore = foodLogSimpleFuelScoreJoined.fuelScoreLog.stabilityScore;
            totalScore = foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore;
        }
    }

    /**
     * The raw sub-scores go through FuelScoreModel's conversions before being shown as text.
     */
    public String getTimingScoreForDisplay() {
        return String.valueOf(FuelScoreModel.getTimingScoreForDisplay(timingScore));
    }
    public String getStabilityScoreForDisplay() {
        return String.valueOf(FuelScoreModel.getStabilityScoreForDisplay(stabilityScore));
    }
    public String getPrimingScoreForDisplay() {
        return String.valueOf(FuelScoreModel.getPrimingScoreForDisplay(primingScore));
    }
}
