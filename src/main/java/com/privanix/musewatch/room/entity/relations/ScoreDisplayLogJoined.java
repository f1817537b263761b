package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;

/**
 * Preferences, activity score and sleep score from a single query row; the two score logs share
 * column names, so their columns carry the prefixes "activity_" and "sleep_".
 */
public class ScoreDisplayLogJoined {

    @Embedded
    public MuseHybridPreferences museHybridPreferences;

    @Embedded(prefix = "activity_")
    public ActivityScoreLogModel activityScoreLogModel;

    @Embedded(prefix = "sleep_")
    public SleepScoreLogModel sleepScoreLogModel;

}
