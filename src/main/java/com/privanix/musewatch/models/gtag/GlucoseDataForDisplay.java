/*
 * Bundles the latest glucose reading, its date text, a glucose score and a rise direction angle
 * for display, plus a flag saying whether to show them at all. The fields are public and also have
 * plain getters and setters, so both access styles reach the same state.
 */
package com.privanix.musewatch.models.gtag;

public class GlucoseDataForDisplay {

    /**
     * Starts false, so nothing is shown until a caller sets it.
     */
    public boolean shouldDisplay = false;
    public int lastMeasuredGlucose;
    public String lastMeasuredGlucoseDate;
    public int glucoseScore;
    public int glucoseRiseDirectionAngle;

    public boolean isShouldDisplay() {
        return shouldDisplay;
    }

    public void setShouldDisplay(boolean shouldDisplay) {
        this.shouldDisplay = shouldDisplay;
    }

    public int getLastMeasuredGlucose() {
        return lastMeasuredGlucose;
    }

    public void setLastMeasuredGlucose(int lastMeasuredGlucose) {
        this.lastMeasuredGlucose = lastMeasuredGlucose;
    }

    public String getLastMeasuredGlucoseDate() {
        return lastMeasuredGlucoseDate;
    }

    public void setLastMeasuredGlucoseDate(String lastMeasuredGlucoseDate) {
        this.lastMeasuredGlucoseDate = lastMeasuredGlucoseDate;
    }

    public int getGlucoseScore() {
        return glucoseScore;
    }

    public void setGlucoseScore(int glucoseScore) {
        this.glucoseScore = glucoseScore;
    }

    public int getGlucoseRiseDirectionAngle() {
        return glucoseRiseDirectionAngle;
    }

    public void setGlucoseRiseDirectionAngle(int glucoseRiseDirectionAngle) {
        this.glucoseRiseDirectionAngle = glucoseRiseDirectionAngle;
    }
}
