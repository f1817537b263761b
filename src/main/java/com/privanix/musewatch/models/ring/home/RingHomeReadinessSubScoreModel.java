/*
 * Carries one readiness sub-score as text for display, alongside its int value, a title and a
 * description.
 */
package com.privanix.musewatch.models.ring.home;

public class RingHomeReadinessSubScoreModel {
    public String title;
    public String score;
    public String description;
    public int scoreVal;

    public RingHomeReadinessSubScoreModel(String title, String score, String description, int scoreVal) {
        this.title = title;
        this.score = score;
        this.description = description;
        this.scoreVal = scoreVal;
    }
}
