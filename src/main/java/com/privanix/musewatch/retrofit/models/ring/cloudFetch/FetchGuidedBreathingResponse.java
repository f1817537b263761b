/*
 * Describes a response whose data wrapper holds a list of guided breathing sync records, on top of
 * the fields DefaultResponseModel supplies.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.GuidedBreathingSyncModel;

import java.util.List;

public class FetchGuidedBreathingResponse extends DefaultResponseModel {
    public static class Data {
        public List<GuidedBreathingSyncModel> guidedBreathingDataSyncLogs;
    }

    public Data data;
}
