package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of fasting logs from fetchFastingLogs. data and its list stay null when the body has
 * none.
 */
public class FetchFastingLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<FastingLogModel> fastingLog;

        public List<FastingLogModel> getFastingLog() {
            return fastingLog;
        }
    }
}
