package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;

/**
 * Preferences, activity score and sleep score from a single query row, each embedded without a
 * prefix.
 */
public class ScoreDisplayLogJoined {

    @Embedded
    public MuseHybridPreferences museHybridPreferences;

    @Embedded
    public ActivityScoreLogModel activityScoreLogModel;

    @Embedded
    public SleepScoreLogModel sleepScoreLogModel;

}
