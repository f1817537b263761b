/*
 * Maps one query row onto a post-meal workout record and an activity log with its score. The
 * workout's columns carry the prefix "postMeal_", which keeps them apart from the activity log's
 * columns in the same row.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;

public class PostMealWorkoutJoined {

    @Embedded(prefix = "postMeal_")
    public PostMealWorkOut postMealWorkOut;

    @Embedded
    public ActivityScoreActivityLogJoined activityScoreActivityLogJoined;

    public PostMealWorkoutJoined(PostMealWorkOut postMealWorkOut, ActivityScoreActivityLogJoined activityScoreActivityLogJoined) {
        this.postMealWorkOut = postMealWorkOut;
        this.activityScoreActivityLogJoined = activityScoreActivityLogJoined;
    }
}
