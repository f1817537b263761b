/*
 * Describes a response whose data wrapper lists ring summary session sync records, reusing the
 * sync model types for fetched data.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.RingSummarySessionSyncModel;

import java.util.List;

public class FetchRingSessionSummaryResponse extends DefaultResponseModel {
    public static class Data {
        public List<RingSummarySessionSyncModel> summarySessionDataSyncLogs;
    }

    public Data data;
}
