/*
 * Holds the readiness score, its three sub-scores, a calibration status and a data flag. Getters
 * turn these into zero-padded score strings, a status word, and a card state. Wherever calibration
 * is checked, it takes precedence over the data flag.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.utils.RingUtils;

public class ReadinessCardState {
    public DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;
    public int readinessScore, sleepPerformanceScore, vitalScore, recoveryScore;
    public boolean hasData = false;

    public String getReadinessScoreString(){
        // Single digits are padded with a zero, so 7 becomes "07". Without data the result is an
        // empty string.
        if(hasData) return ( (readinessScore<10) ? "0" : "" )+readinessScore;
        return "";
    }

    public String getReadinessScoreStatus(){
        String statusValue = "";

        // Any status other than CALIBRATED returns "Calibrating" whatever the score. Otherwise
        // above 79 is Good, 60 to 79 is Moderate, and lower is Needs Attention; hasData is not
        // consulted.
        if(calibrationStatus!=DataCalibrationStatus.CALIBRATED) return "Calibrating";
        // calibrated here

        if(readinessScore > 79 ) statusValue = "Good";
        else if(readinessScore > 59 ) statusValue = "Moderate";
        else statusValue = "Needs Attention";

        return statusValue;
    }

    public CardState getState(){
        // Calibration is checked before hasData, so an uncalibrated card that has data still
        // reports CALIBRATING.
        if(calibrationStatus!=DataCalibrationStatus.CALIBRATED) return CardState.CALIBRATING;
        if(!hasData) return CardState.NO_DATA;
        else return CardState.HAS_DATA;
    }

    public String getSleepPerformanceString() {

        // Returns RingUtils.EMPTY_SCORE when there is no data or the score is negative; otherwise
        // single digits are padded, so 5 becomes "05". The recovery and vitals getters below
        // follow the same rule.
        return (hasData && sleepPerformanceScore >= 0) ? ((sleepPerformanceScore < 10) ? "0" : "") + sleepPerformanceScore : RingUtils.EMPTY_SCORE;
    }

    public String getRecoveryScoreString(){

        return (hasData && recoveryScore >= 0) ? ((recoveryScore < 10) ? "0" : "") + recoveryScore : RingUtils.EMPTY_SCORE;
    }

    public String getVitalsScoreString(){

        return (hasData && vitalScore >= 0) ? ((vitalScore < 10) ? "0" : "") + vitalScore : RingUtils.EMPTY_SCORE;
    }
}
