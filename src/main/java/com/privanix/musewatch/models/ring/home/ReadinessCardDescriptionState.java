/*
 * Builds the description sentence for the readiness card, choosing its text from selectedIndex.
 * Index 0 describes sleep, index 1 describes recovery, and any other value describes vitals. The
 * scores come from ReadinessCardState. The durations and per-vital summaries come from the sleep
 * summary entity, which may be null.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.utils.MuseUtils;

public class ReadinessCardDescriptionState {
    public int selectedIndex = 0;
    public String[] readinessScoreDescription = new String[3];

    /**
     * A negative sub-score for the selected section returns a "not available" sentence. The empty
     * string is returned only in the recovery case, when the score is above 100.
     */
    public String getScoreDescription(ReadinessCardState cardState, RingSleepSummaryEntity sleepEntity, BaselineData baselineHRV, BaselineData baselineHR){
        switch (selectedIndex){
            case 0:
                // SLEEP
                if (cardState.sleepPerformanceScore < 0) return "Sleep Performance score not available";
                // Restorative sleep is REM plus deep duration. It is added only when the entity
                // and its REM summary exist, and the deep summary is then expected to be present
                // as well; otherwise 0 is formatted into the sentence.
                int restorativeSleepDuration = 0;
                if(sleepEntity!=null && sleepEntity.remSleepSummary !=null ){
                    restorativeSleepDuration += sleepEntity.remSleepSummary.duration;
                    restorativeSleepDuration += sleepEntity.deepSleepSummary.duration;
                }
                // Score bands: above 79 is great, 60 to 79 is moderate, and anything lower is
                // limited. So 80 gives the first sentence and 79 gives the second.
                if (cardState.sleepPerformanceScore > 79) return "You achieved great restorative sleep last night, totaling " + MuseUtils.formatDurationForUI(restorativeSleepDuration, true) + "to support optimal recovery.";
                if (cardState.sleepPerformanceScore > 59) return "You had moderate restorative sleep last night, totaling " + MuseUtils.formatDurationForUI(restorativeSleepDuration, true) + "to meet basic recovery needs.";
                    return "Your restorative sleep was limited last night, totaling " + MuseUtils.formatDurationForUI(restorativeSleepDuration, true) + ", which may affect your recovery.";

            case 1:
                // RECOVERY

                if (cardState.recoveryScore < 0) return "Recovery score not available";
                // The HRV average is duration-weighted when durationWeightedTotal is positive. For
                // example, 3000 over 60 in-range plus 40 off-range seconds gives 30. Otherwise it
                // falls back to total divided by the in-range plus off-range count.
                double sampleHrvWoDip = 0;
                int durationHrvWoDip = 0;

                if(sleepEntity!=null && sleepEntity.shortHRV !=null ){
                    if(sleepEntity.shortHRV.durationWeightedTotal>0){
                        sampleHrvWoDip = sleepEntity.shortHRV.durationWeightedTotal / (sleepEntity.shortHRV.durationInRange +sleepEntity.shortHRV.durationOffRange);
                        durationHrvWoDip = sleepEntity.shortHRV.durationInRange + sleepEntity.shortHRV.durationOffRange;
                    }
                    else{
                        sampleHrvWoDip = sleepEntity.shortHRV.total / (sleepEntity.shortHRV.countInRange + sleepEntity.shortHRV.countOffRange);
                    }

                    // Whenever the sleep entity carries short HRV data, baselineHRV must be
                    // non-null, because its average is read here.
                    double baselineWoDipHrv = baselineHRV.average;
                }

                // The cutoffs are checked in ascending steps of 10, so the first band that fits
                // wins. For example, 35 fails the 30 check and returns the "High stress" sentence
                // at 40. Scores above 100 match none of the checks and break out to the final
                // return.
                if(cardState.recoveryScore <= 10) return "Severe stress, strong recovery focus required.";
                if(cardState.recoveryScore <= 20) return "Very high stress, prolonged recovery needed.";
                if(cardState.recoveryScore <= 30) return "Significant stress, body requires more rest.";
                if(cardState.recoveryScore <= 40) return "High stress, recovery required.";
                if(cardState.recoveryScore <= 50) return "Increased stress, consider rest before strenuous activity.";
                if(cardState.recoveryScore <= 60) return "Mild stress, notable deviation, recovery needed.";
                if(cardState.recoveryScore <= 70) return "Moderate recovery, increased effort from the body.";
                if(cardState.recoveryScore <= 80) return "Good recovery, mild stress.";
                if(cardState.recoveryScore <= 90) return "Very good recovery, minor deviation, minimal stress.";
                if(cardState.recoveryScore <= 100) return "Optimal recovery, body is functioning efficiently.";
                break;
            default:
                // VITALS
                int vitalInOptimalRange = 0;
                // SpO2, skin temperature and respiratory rate each count only if their summary
                // exists and holds at least one data point. A counted vital is treated as in range
                // when its avgInRange flag is set.
                int vitalCounts = 0;
                if(sleepEntity!=null && sleepEntity.spo2!=null){
                    if(sleepEntity.spo2.countInRange + sleepEntity.spo2.countOffRange>0){
                        vitalCounts+=1;
                        if(sleepEntity.spo2.avgInRange) vitalInOptimalRange+=1;
                    }
                }
                if(sleepEntity!=null && sleepEntity.skinTemperature!=null){
                    if(sleepEntity.skinTemperature.countInRange + sleepEntity.skinTemperature.countOffRange>0){
                        vitalCounts+=1;
                        if(sleepEntity.skinTemperature.avgInRange) vitalInOptimalRange+=1;
                    }
                }
                if(sleepEntity!=null && sleepEntity.respiratoryRate!=null){
                    if(sleepEntity.respiratoryRate.countInRange + sleepEntity.respiratoryRate.countOffRange>0){
                        vitalCounts+=1;
                        if(sleepEntity.respiratoryRate.avgInRange)  vitalInOptimalRange+=1;
                    }
                }
                // When no vitals are counted, 0 equals 0, so this sentence is also returned. With
                // 3 counted and 1 in range, 2 are out, which gives "2 vitals were out of
                // range...".
                if(vitalCounts==vitalInOptimalRange) return "All vitals were in range";
                int vitalOutOfRange = vitalCounts-vitalInOptimalRange;
                return (vitalOutOfRange==1) ? vitalOutOfRange+" vital was out of range. Check your vitals card for more insights":vitalOutOfRange+" vitals were out of range. Check your vitals card for more insights";

        }
        // Reached only from the recovery case, when the score is greater than 100.
        return "";
    }
}
