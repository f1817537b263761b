package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of activity summaries from fetchActivityLogs. data and its list stay null when the body
 * has none.
 */
public class FetchActivityLogsModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<ActivityDataModel> activitySummary;

        public List<ActivityDataModel> getActivitySummary() {
            return activitySummary;
        }
    }
}
