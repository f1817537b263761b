/*
 * Holds sleep stage durations for an event, with a rounded percentage for each stage used for
 * progress values and labels. The percentages are computed only in the four-argument constructor,
 * so the no-argument constructor leaves every value at zero.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.TimeUtils;

public class RingEventSleepStageState {
    public Integer totalDuration = 0;
    public Integer awakeDuration = 0;
    public Integer remDuration = 0;
    public Integer lightDuration = 0;
    public Integer deepDuration = 0;
    /**
     * These package-private percentages are set only in the four-argument constructor, so
     * assigning the public durations afterwards does not recompute them.
     */
    int remPercentage = 0, lightPercentage = 0, deepPercentage = 0, awakePercentage = 0;

    public RingEventSleepStageState(){
        totalDuration = 0;
        awakeDuration = 0;
        remDuration = 0;
        lightDuration = 0;
        deepDuration = 0;
    }

    public RingEventSleepStageState(int awakeDuration, int remDuration, int lightDuration, int deepDuration){
        totalDuration = awakeDuration + remDuration + lightDuration + deepDuration;
        this.awakeDuration = awakeDuration;
        this.remDuration = remDuration;
        this.lightDuration = lightDuration;
        this.deepDuration = deepDuration;
        this.remPercentage = (totalDuration>0) ? ((int)Math.round((remDuration * 100.0) / totalDuration)) : 0;
        this.awakePercentage = (totalDuration>0) ? ((int)Math.round((awakeDuration * 100.0) / totalDuration)) : 0;
        this.deepPercentage = (totalDuration>0) ? ((int)Math.round((deepDuration * 100.0) / totalDuration)) : 0;
        // Light takes the remainder so the four stages add up to 100. With awake 1, REM 1, light 1
        // and deep 0, the total is 3: REM and awake round to 33 each, deep is 0, and light is 100
        // - 66 = 34. If rounding pushes the other three above 100, the remainder is clamped to 0.
        this.lightPercentage = (totalDuration>0) ? (Math.max(100 - (remPercentage+awakePercentage+deepPercentage), 0)) : 0;
    }

    public int getAwakeProgress(){
        return awakePercentage;
    }

    public int getRemProgress(){
        return remPercentage;
    }

    public int getLightProgress(){
        return lightPercentage;
    }

    public int getDeepProgress(){
        return deepPercentage;
    }

    public String getAwakeText(){
        // A zero duration shows the fixed text "00 min (0%)" instead of formatting the duration;
        // the other stage texts below follow the same rule.
        return (awakeDuration==0) ? "00 min (0%)" : (TimeUtils.formatDurationForTextView(awakeDuration) +" ("+awakePercentage+"%)");
    }

    public String getRemText() {
        return (remDuration==0) ? "00 min (0%)" : (TimeUtils.formatDurationForTextView(remDuration) +" ("+remPercentage+"%)");
    }

    public String getLightText(){
        return (lightDuration==0) ? "00 min (0%)" : (TimeUtils.formatDurationForTextView(lightDuration) +" ("+lightPercentage+"%)");
    }

    public String getDeepText(){
        return (deepDuration==0) ? "00 min (0%)" : (TimeUtils.formatDurationForTextView(deepDuration) +" ("+deepPercentage+"%)");
    }
}
