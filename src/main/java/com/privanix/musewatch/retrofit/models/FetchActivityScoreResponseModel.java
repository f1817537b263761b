package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of activity scores from fetchActivityScoresLogs. data and its list stay null when the
 * body has none.
 */
public class FetchActivityScoreResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<ActivityScoreModel> activityScore;

        public List<ActivityScoreModel> getActivityScore() {
            return activityScore;
        }
    }
}
