package com.privanix.musewatch.models.ring.log;

/**
 * One page of the step-by-step instructions (guided breathing session, blood pressure measurement).
 */
public class RingBreathingSessionStepsModel {

    public String title;
    public String description;
    /**
     * Drawable resource id of the step's picture. Boxed, as the layout unboxes it.
     */
    public Integer image;

    public RingBreathingSessionStepsModel(String title, String description, Integer image) {
        this.title = title;
        this.description = description;
        this.image = image;
    }
}
