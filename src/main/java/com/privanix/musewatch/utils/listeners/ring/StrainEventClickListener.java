/*
 * Callback receiving the RingStrainActivityModel of a clicked strain entry.
 */
package com.privanix.musewatch.utils.listeners.ring;

import com.privanix.musewatch.models.ring.home.RingStrainActivityModel;

public interface StrainEventClickListener {
    void onClick(RingStrainActivityModel ringSleepEventModel);
}
