/*
 * Response body whose data.latestData holds a single RingLostModeModel; the nested Data also has a
 * setter, so that entry can be replaced after the response is built.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FetchRingLostModeModel extends DefaultResponseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data{
        public RingLostModeModel latestData;

        public RingLostModeModel getLatestData() {
            return latestData;
        }

        public void setLatestData(RingLostModeModel latestData) {
            this.latestData = latestData;
        }
    }
}
