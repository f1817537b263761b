/*
 * Describes a response with a data wrapper containing a list of heart rate sync models, extending
 * DefaultResponseModel.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.HeartRateSyncModel;

import java.util.List;

public class FetchHeartRateResponse extends DefaultResponseModel {
    public static class Data {
        public List<HeartRateSyncModel> heartRateSyncModels;
    }

    public Data data;
}
