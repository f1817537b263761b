package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of goal insights from fetchGtagGoalInsights. data and its list stay null when the body
 * has none.
 */
public class FetchGtagGoalInsightModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<GtagGoalInsightsModel> gtagGoalInsightLogs;

        public List<GtagGoalInsightsModel> getGtagGoalInsightLogs() {
            return gtagGoalInsightLogs;
        }
    }
}
