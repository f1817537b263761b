/*
 * Describes a response whose data wrapper holds the exercise event sync records, in addition to
 * whatever DefaultResponseModel already carries.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ExerciseEventSyncModel;

import java.util.List;

public class FetchExerciseEventResponse extends DefaultResponseModel {
    public static class Data {
        public List<ExerciseEventSyncModel> exerciseEventDataSyncLogs;
    }

    public Data data;
}
