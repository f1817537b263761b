package com.privanix.musewatch.models.ring.score_calculating;

/**
 * One page of the calculated-score pager: a contributor's title, its value as text and the story
 * that explains it.
 */
public class RingScoreModel {

    public String title;
    public String value;
    public String description;

    public RingScoreModel(String title, String value, String description) {
        this.title = title;
        this.value = value;
        this.description = description;
    }
}
