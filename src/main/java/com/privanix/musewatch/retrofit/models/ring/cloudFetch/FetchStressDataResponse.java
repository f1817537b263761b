/*
 * Describes a response with a data wrapper containing a list of stress sync records, extending
 * DefaultResponseModel.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.StressSyncModel;

import java.util.List;

public class FetchStressDataResponse extends DefaultResponseModel {
    public static class Data {
        public List<StressSyncModel> stressDataSyncLogs;
    }

    public Data data;
}
