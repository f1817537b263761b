/*
 * Describes a response whose data wrapper holds a list of sleep event sync records, extending
 * DefaultResponseModel.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepEventSyncModel;

import java.util.List;

public class FetchSleepEventResponse extends DefaultResponseModel {
    public static class Data {
        public List<SleepEventSyncModel> sleepEventsDataSyncLogs;
    }

    public Data data;
}
