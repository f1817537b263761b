/*
 * Holds the sleep card's scores and flags and turns them into the card state, zero-padded score
 * labels, a status word and the journal prompt visibility. Calibration is checked before data
 * presence, and a score below zero is treated as unknown.
 */
package com.privanix.musewatch.models.ring.home;

import android.view.View;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class SleepCardState {
    public int  efficiencyScore, sufficiencyScore, consistencyScore, sleepScore;
    public Date dataDate;

    public DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;

    public boolean isSleepScheduleAdded = true, hasData = false;
    public RingSleepEventEntity lastSleepEvent;

    /**
     * Calibration wins over data: an uncalibrated card reports CALIBRATING even when hasData is
     * true.
     */
    public CardState getState() {
        if ( calibrationStatus != DataCalibrationStatus.CALIBRATED ) {
            return CardState.CALIBRATING;
        }
        if ( !hasData ) {
            return CardState.NO_DATA;
        }
        return CardState.HAS_DATA;
    }

    /**
     * if -1 don't show
     * */
    public Integer getSleepJournalVisibility() {
        // Returns an Android View visibility constant; the prompt shows only when there is data
        // dated today, no feedback is recorded (event null or feedback -1), and the sleep score is
        // known and below 61.
        if ( !hasData || dataDate==null ) {
            return View.GONE;
        }
        if ( lastSleepEvent == null || lastSleepEvent.feedback == -1 ) {
            if ( TimeUtils.isToday( dataDate ) ) {
                if ( sleepScore != -1 && sleepScore < 61 ) {
                    return View.VISIBLE;
                }
            }
        }
        return View.GONE;
    }

    public String getSleepScoreStatus() {
        if ( calibrationStatus != DataCalibrationStatus.CALIBRATED ) {
            return "Calibrating";
        }
        // Bands: 80 and up is Good, 60 to 79 Moderate, anything lower Needs Attention.
        if ( sleepScore > 79 ) {
            return "Good";
        }
        else if ( sleepScore > 59 ) {
            return "Moderate";
        }
        else{
            return "Needs Attention";
        }
    }

    public String getSleepScoreString() {
        if ( hasData && sleepScore >= 0 ) {
            // Pads single digits with a leading zero, so 7 becomes "07"; the other score getters
            // follow the same rule.
            return ( sleepScore < 10 ? "0" : "" ) + sleepScore;
        }
        // Used when there is no data or the score is negative.
        return RingUtils.EMPTY_SCORE;
    }

    public String getSufficiencyScoreString() {
        if ( hasData && sufficiencyScore >= 0 ) {
            return ( sufficiencyScore < 10 ? "0" : "" ) + sufficiencyScore;
        }
        return RingUtils.EMPTY_SCORE;
    }

    public String getEfficiencyScoreString() {
        if ( hasData && efficiencyScore >= 0 ) {
            return ( efficiencyScore < 10 ? "0" : "" ) + efficiencyScore;
        }
        return RingUtils.EMPTY_SCORE;
    }

    public String getConsistencyScoreString() {
        if ( hasData && consistencyScore >= 0 ) {
            return ( consistencyScore < 10 ? "0" : "" ) + consistencyScore;
        }
        return RingUtils.EMPTY_SCORE;
    }
}
