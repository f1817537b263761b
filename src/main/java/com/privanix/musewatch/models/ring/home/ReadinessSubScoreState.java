/*
 * Holds one selected index, set when the object is constructed.
 */
package com.privanix.musewatch.models.ring.home;

public class ReadinessSubScoreState {
    public int selectedIndex;

    public ReadinessSubScoreState(int index){
        this.selectedIndex = index;
    }
}
