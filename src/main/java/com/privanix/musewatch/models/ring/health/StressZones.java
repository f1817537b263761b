/*
 * Splits stress readings into time spent in low, medium and high zones, then converts those
 * durations into whole percentages. Each reading is credited with up to five minutes, measured
 * back to the previous reading. Its zone comes from comparing its stress level with the RingUtils
 * thresholds.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;

public class StressZones {
    public int lowDuration ;
    public int mediumDuration ;
    public int highDuration ;

    public int lowDurationPercentage ;
    public int mediumDurationPercentage;
    public int highDurationPercentage ;

    public StressZones(int lowDuration, int mediumDuration, int highDuration) {
        this.lowDuration = lowDuration;
        this.mediumDuration = mediumDuration;
        this.highDuration = highDuration;
    }

    public static StressZones getStressZonesFromList(List<StressEntity> list){
        StressZones stressZones = new StressZones(0,0,0);
        Date now = new Date();
        Date lastTime = null;

        for(StressEntity item : list){
            // A first entry not logged today gets 5*60. A first entry from today is capped by its
            // gap to now, made non-negative. Every later entry gets the TimeUtils gap to the
            // previous entry, capped at 5*60, so list order decides the credit.
            int duration = 5*60 ;

            if(lastTime!=null){
                duration =  Math.min(TimeUtils.getDifferenceInSeconds(item.loggedAt,lastTime),5*60);
            }else if (TimeUtils.isToday(item.loggedAt)){
                duration = Math.abs(Math.min(TimeUtils.getDifferenceInSeconds(now,item.loggedAt),5*60));
            }

            // Thresholds are inclusive: stress equal to LOW_STRESS_LEVEL counts as low, and stress
            // equal to MEDIUM_STRESS_LEVEL counts as medium.
            if(item.stress<=RingUtils.LOW_STRESS_LEVEL){
                stressZones.lowDuration += duration ;
            }else if (item.stress<=RingUtils.MEDIUM_STRESS_LEVEL){
                stressZones.mediumDuration +=duration;
            }else{
                stressZones.highDuration += duration;
            }

            lastTime = item.loggedAt;
        }

        // Percentages are capped so that together they never exceed 100
        double total = (double) (stressZones.lowDuration + stressZones.mediumDuration + stressZones.highDuration);
        // For an empty list the total is 0 and each division gives NaN; Math.round(NaN) is 0, so
        // every percentage stays 0.
        double lowPercentage = (double) Math.round(stressZones.lowDuration*100.0  / total);
        double mediumPercentage = (double) Math.round(stressZones.mediumDuration*100.0 / total);
        double highPercentage = (double) Math.round(stressZones.highDuration*100.0 / total);

        stressZones.lowDurationPercentage = (int) lowPercentage;
        // Durations 1, 1 and 198 round to 1, 1 and 99, so high is cut to the remaining 98. An
        // early return leaves the later percentages at 0.
        if (stressZones.lowDurationPercentage >= 100) {
            stressZones.lowDurationPercentage = 100;
            return stressZones;
        } else {
            int remainder = Math.max(100 - stressZones.lowDurationPercentage, 0);
            stressZones.mediumDurationPercentage = (int) mediumPercentage;
            if (stressZones.mediumDurationPercentage >= remainder) {
                stressZones.mediumDurationPercentage = remainder;
                return stressZones;
            }
            remainder = Math.max(remainder - stressZones.mediumDurationPercentage, 0);
            stressZones.highDurationPercentage = (int) highPercentage;
            if (stressZones.highDurationPercentage >= remainder) {
                stressZones.highDurationPercentage = remainder;
            }
        }
        return stressZones;
    }
}
