/*
 * Pairs a UI logic entity with a stress reading so both travel together as one value.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;

public class StressHomeScreen {
    public UILogicEntity uiLogicEntity;
    public StressEntity stressEntity;
}
