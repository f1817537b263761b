package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of sleep summaries from fetchSleepLogs. data and its list stay null when the body has
 * none.
 */
public class FetchSleepDataLogsResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<SleepDataModel> sleepSummary;

        public List<SleepDataModel> getSleepSummary() {
            return sleepSummary;
        }
    }
}
