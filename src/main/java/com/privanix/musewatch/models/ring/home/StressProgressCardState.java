/*
 * Splits a progress value into three bands: 30 or below, 31 to 60, and above 60; exactly one check
 * is true for any value.
 */
package com.privanix.musewatch.models.ring.home;

public class StressProgressCardState {
    public int progress;

    public StressProgressCardState(int progress) {
        this.progress = progress;
    }

    public boolean isStressWonderful(){
        return progress <= 30;
    }
    /**
     * <= 60
     * */
    public boolean isStressFine(){
        return progress > 30 && progress <= 60;
    }
    public boolean isStressCritical(){
        return progress > 60;
    }
}
