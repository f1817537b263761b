/*
 * Describes a response carrying a data wrapper with a list of blood pressure sync records,
 * alongside the fields inherited from DefaultResponseModel.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.BloodPressureSyncModel;

import java.util.List;

public class FetchBloodPressureResponse extends DefaultResponseModel {
    public static class Data {
        public List<BloodPressureSyncModel> bloodPressureDataSyncLogs;
    }

    public Data data;
}
