/*
 * Builds the text under the sleep card for one of three sub-scores, chosen by selectedIndex, from
 * a SleepCardState and an optional sleep summary. Index 0 covers efficiency, 1 sufficiency and any
 * other value consistency. Each score is banded by thresholds, and a non-null entry in
 * sleepScoreDescription at that index replaces the built sentence, while a negative score yields
 * its not-available message first.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class SleepCardDescriptionState {
    /**
     * Three slots, one per sub-score index; a null slot means the generated sentence is used.
     */
    public String[ ] sleepScoreDescription;
    public int selectedIndex = 0;

    public SleepCardDescriptionState() {
        sleepScoreDescription = new String[ 3 ];
    }

    public String getScoreDescription( SleepCardState state, RingSleepSummaryEntity summary ) {
        if ( selectedIndex == 0 ) {
            // The negative check runs before the override slot is read, so a custom description
            // never shows for a missing score.
            if ( state.efficiencyScore < 0 ) {
                return "Sleep efficiency score not available";
            }
            // Stays 0 when the summary or its awake part is missing, so the sentence still renders
            // with a zero duration.
            int duration = 0;
            if ( summary!=null && summary.awakeSummary!=null ) {
                duration = summary.awakeSummary.duration;
            }
            // Strict greater-than checks: 80 and above is the first band, 60 to 79 the second, and
            // below 60 the third, so 79 lands in the middle band.
            if ( state.efficiencyScore  > 79 ) {
                return sleepScoreDescription[ 0 ]==null ? "You only woke up a few times and were awake for a total of " + MuseUtils.formatDurationForUI( duration, true ) + "last night." : sleepScoreDescription[ 0 ];
            }
            else if ( state.efficiencyScore > 59 ) {
                return sleepScoreDescription[ 0 ]==null ? "You had a moderately disturbed sleep and were awake for " + MuseUtils.formatDurationForUI( duration, true ) + "last night." : sleepScoreDescription[ 0 ];
            }
            else{
                return sleepScoreDescription[ 0 ]==null ? "You had a very disturbed sleep and were awake for " + MuseUtils.formatDurationForUI( duration, true ) + "last night." : sleepScoreDescription[ 0 ];
            }
        }
        else if ( selectedIndex == 1 ) {
            if ( state.sufficiencyScore < 0 ) {
                return "Sleep sufficiency score not available";
            }
            int totalSleepDuration = 0;
            if ( summary!=null && summary.totalSleepSummary !=null ) {
                totalSleepDuration = summary.totalSleepSummary.duration;
            }
            // Sufficiency has four bands: 100 and above, 80 to 99, 60 to 79, and below 60; for
            // example 85 gives the very-close sentence.
            if ( state.sufficiencyScore > 99 ) {
                return sleepScoreDescription[ 1 ]==null ? "You met your sleep goal, getting " + MuseUtils.formatDurationForUI( totalSleepDuration, true ) + "of rest last night." : sleepScoreDescription[ 1 ];
            }
            else if ( state.sufficiencyScore > 79 ) {
                return sleepScoreDescription[ 1 ]==null ? "You were very close to your sleep goal, getting " + MuseUtils.formatDurationForUI( totalSleepDuration, true ) + "of rest last night." : sleepScoreDescription[ 1 ];
            }
            else if ( state.sufficiencyScore > 59 ) {
                return sleepScoreDescription[ 1 ]==null ? "You were somewhat short of your sleep goal, getting " + MuseUtils.formatDurationForUI( totalSleepDuration, true ) + "of rest last night." : sleepScoreDescription[ 1 ];
            }
            else{
                return sleepScoreDescription[ 1 ]==null ? "You didn't meet your sleep goal, getting only " + MuseUtils.formatDurationForUI( totalSleepDuration, true ) + "of rest last night." : sleepScoreDescription[ 1 ];
            }
        }
        else {
            if ( state.consistencyScore < 0 ) {
                return "Sleep consistency will be available after two nights of sleep.";
            }
            // Without a summary both times stay at the epoch, Date(0); otherwise bedTime and
            // wakeTime are second offsets added to the start of today, so a bedTime of 82800
            // points to 23:00 today.
            Date bedTime = new Date( 0 );
            Date wakeTime = new Date( 0 );
            if ( summary!=null ) {
                bedTime = TimeUtils.addFieldToDate( TimeUtils.getCurrentStartOfDate(), Calendar.SECOND, summary.bedTime );
                wakeTime = TimeUtils.addFieldToDate( TimeUtils.getCurrentStartOfDate(), Calendar.SECOND, summary.wakeTime );
            }
            // Same three bands as efficiency: above 79, above 59, and the rest.
            if ( state.consistencyScore > 79 ) {
                return sleepScoreDescription[ 2 ]==null ? "Your sleep schedule was consistent, falling asleep around " + TimeUtils.formatHourForGraphDate( bedTime ) + " and waking up at " + TimeUtils.formatHourForGraphDate( wakeTime ) : sleepScoreDescription[ 2 ];
            }
            else if ( state.consistencyScore > 59 ) {
                return sleepScoreDescription[ 2 ]==null ? "Your sleep schedule had some variation, falling asleep around " + TimeUtils.formatHourForGraphDate( bedTime ) + " and waking up at " + TimeUtils.formatHourForGraphDate( wakeTime ) : sleepScoreDescription[ 2 ];
            }
            else{
                return sleepScoreDescription[ 2 ]==null ? "Your sleep schedule was inconsistent, falling asleep around " + TimeUtils.formatHourForGraphDate( bedTime ) + " and waking up at " + TimeUtils.formatHourForGraphDate( wakeTime ) : sleepScoreDescription[ 2 ];
            }
        }
    }

}
