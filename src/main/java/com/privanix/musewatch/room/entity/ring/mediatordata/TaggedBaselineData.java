/*
 * Holds the sleep and inactivity baselines together with one shared summary day count.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

public class TaggedBaselineData {

    public int summaryDaysCount = 0;
    public BaselineData sleep;
    public BaselineData inactivity;
}
