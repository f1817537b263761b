/*
 * Holds one day's strain and activity totals and formats each for display, returning
 * RingUtils.EMPTY_SCORE for every value while hasData is false.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;

public class RingStrainActivityData {
    public boolean hasData = false;

    public double strainGoal;
    public double totalStrain;
    public int avgHR;
    public double totalCalories;
    public int totalSteps;

    public String getTotalStrainText() {
        if (!hasData) {
            return RingUtils.EMPTY_SCORE;
        }

        // A fractional strain shows one decimal in the default locale; a whole value is padded to
        // two digits, so 7.0 gives "07" and 12.0 gives "12".
        if (MuseUtils.hasDecimalPart(totalStrain)) {
            return String.format("%.1f", totalStrain);
        } else {
            int intStrain = (int)totalStrain;
            return intStrain < 10 ? "0"+intStrain : intStrain+"";
        }
    }
    public String getStrainGoalText() {
        if (!hasData) {
            return RingUtils.EMPTY_SCORE;
        }
        if (MuseUtils.hasDecimalPart(strainGoal)) {
            return String.format("%.1f", strainGoal);
        }
        int intStrain = (int)strainGoal;
        return intStrain < 10 ? "0"+intStrain : intStrain+"";
    }
    public String getHRString() {
        // A zero or negative average is treated as no reading.
        if (!hasData || avgHR <= 0) {
            return RingUtils.EMPTY_SCORE;
        }
        return avgHR + "";
    }
    public String getCaloriesString() {
        if (!hasData) {
            return RingUtils.EMPTY_SCORE;
        }
        // Rounded to a whole number with no decimals.
        return String.format("%.0f", totalCalories);
    }
    public String getStepsString() {
        if (!hasData) {
            return RingUtils.EMPTY_SCORE;
        }

        return totalSteps + "";
    }
}
