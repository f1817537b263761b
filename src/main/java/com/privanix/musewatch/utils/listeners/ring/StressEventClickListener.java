/*
 * Callback receiving the RingStressSessionModel of a clicked stress session entry.
 */
package com.privanix.musewatch.utils.listeners.ring;

import com.privanix.musewatch.models.ring.home.RingStressSessionModel;

public interface StressEventClickListener {
    void onClick(RingStressSessionModel ringSleepEventModel);
}
