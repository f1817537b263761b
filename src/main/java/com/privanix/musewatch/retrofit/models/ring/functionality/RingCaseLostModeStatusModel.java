package com.privanix.musewatch.retrofit.models.ring.functionality;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

/**
 * Lost mode setting of a ring or case; triggerLostMode is true when the owner has reported it
 * lost.
 */
public class RingCaseLostModeStatusModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        boolean triggerLostMode;

        public boolean isTriggerLostMode() {
            return triggerLostMode;
        }
    }
}
