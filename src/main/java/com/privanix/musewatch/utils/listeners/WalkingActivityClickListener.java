/*
 * Callback receiving the WalkingActivityModel of a clicked item.
 */
package com.privanix.musewatch.utils.listeners;

import com.privanix.musewatch.components.models.WalkingActivityModel;

public interface WalkingActivityClickListener {
    void onClick(WalkingActivityModel item);
}
