/*
 * Callback receiving the RingSleepEventModel of a clicked sleep event.
 */
package com.privanix.musewatch.utils.listeners.ring;

import com.privanix.musewatch.models.ring.home.RingSleepEventModel;

public interface SleepEventClickListener {
    void onClick(RingSleepEventModel ringSleepEventModel);
}
