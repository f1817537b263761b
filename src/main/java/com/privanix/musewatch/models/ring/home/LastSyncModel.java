/*
 * Holds three sync and log timestamps, each null until something assigns it.
 */
package com.privanix.musewatch.models.ring.home;

import java.util.Date;

public class LastSyncModel {
    public Date periodicHeartRateSyncedAt = null;
    public Date activitySyncedAt = null;
    public Date exerciseLoggedAt = null;
}
