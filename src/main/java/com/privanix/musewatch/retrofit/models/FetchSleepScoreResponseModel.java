package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of sleep scores from fetchSleepScoresLogs. data and its list stay null when the body
 * has none.
 */
public class FetchSleepScoreResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<SleepScoreModel> sleepScoreData;

        public List<SleepScoreModel> getSleepScoreData() {
            return sleepScoreData;
        }
    }
}
