/*
 * Callback receiving the RingHomeYourDayModel of a clicked home event.
 */
package com.privanix.musewatch.utils.listeners.ring;

import com.privanix.musewatch.models.ring.home.RingHomeYourDayModel;

public interface RingEventClickListener {
    void onClick(RingHomeYourDayModel ringSleepEventModel);
}
