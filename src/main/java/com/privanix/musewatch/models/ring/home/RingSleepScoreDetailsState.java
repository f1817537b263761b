/*
 * Holds the three sleep sub-scores and a data flag, turns each score into two-digit text or the
 * empty-score marker, and maps a score to a progress colour.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.RingUtils;

public class RingSleepScoreDetailsState {

    public int sleepSufficiencyScore;
    public int sleepConsistencyScore;
    public int sleepEfficiencyScore;
    /**
     * When false, all three score texts show EMPTY_SCORE whatever their values.
     */
    public boolean hasData;


    public Integer getProgressColor(Context context, int score) {
        // Above 79 is green, 60 to 79 orange and 1 to 59 red, while zero or below is grey.
        if (score > 0) {
            if (score > 79) {
                return context.getColor(R.color.ring_progress_bar_green);
            } else if (score > 59) {
                return context.getColor(R.color.ring_progress_bar_orange);
            } else {
                return context.getColor(R.color.ring_progress_bar_red);
            }
        } else {
            return context.getColor(R.color.ring_text_dark_grey);
        }
    }

    public String getSufficiencyScoreText() {
        // Zero counts as a real score here and shows "00"; only a negative value or missing data
        // gives EMPTY_SCORE.
        if (hasData && sleepSufficiencyScore >= 0)
            return (sleepSufficiencyScore < 10 ? "0" : "") + sleepSufficiencyScore;
        return RingUtils.EMPTY_SCORE;
    }

    public String getConsistencyScoreText() {
        if (hasData && sleepConsistencyScore >= 0)
            return (sleepConsistencyScore < 10 ? "0" : "") + sleepConsistencyScore;
        return RingUtils.EMPTY_SCORE;
    }

    public String getEfficiencyScoreText() {
        if (hasData && sleepEfficiencyScore >= 0)
            return (sleepEfficiencyScore < 10 ? "0" : "") + sleepEfficiencyScore;
        return RingUtils.EMPTY_SCORE;
    }
}
