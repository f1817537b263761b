/*
 * Holds the current and previous scores and formats the current value and its change since the
 * previous one.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.RingUtils;

public class RingScoreData {
    public int currentScore;
    public int prevScore;
    public boolean currentScoreAvailable;
    public boolean prevScoreAvailable;
    public boolean isScoreImproved = false;

    public String getCurrentScoreString() {
        if (!currentScoreAvailable) {
            return RingUtils.EMPTY_SCORE;
        }
        // Pads single digits, so a score of 7 shows as "07".
        return (currentScore < 10 ? "0" + currentScore : currentScore + "");
    }

    public String getPrevScoreString() {
        if (!prevScoreAvailable)
            return "";

        int diff = currentScore - prevScore;
        // isScoreImproved is refreshed only here, so read it after calling this method; for
        // example, 72 against a previous 80 gives "-8" and false.
        isScoreImproved = diff >= 0;
        if (diff == 0)
            return "00";
        if (diff > 0)
            return "+" + diff;
        return diff + "";
    }
}
