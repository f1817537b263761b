/*
 * Value holder for a goal's title, whether its lock is open, and its progress. The accessors
 * simply return the public fields.
 */
package com.privanix.musewatch.models.gtag.glucose;

public class GoalLockModel {

    public String title;
    public boolean lockUnlocked;
    public int lockProgress;

    public GoalLockModel(String title, boolean lockUnlocked, int lockProgress) {
        this.title = title;
        this.lockUnlocked = lockUnlocked;
        this.lockProgress = lockProgress;
    }

    public boolean isUnLocked() {
        return lockUnlocked;
    }

    public int lockProgress() {
        return lockProgress;
    }

}
