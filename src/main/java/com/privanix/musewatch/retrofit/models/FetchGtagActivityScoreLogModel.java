package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of Gtag activity scores from fetchGtagActivityScoreLog. data and its list stay null
 * when the body has none.
 */
public class FetchGtagActivityScoreLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<GtagActivityScoreLogModel> scoreLogs;

        public List<GtagActivityScoreLogModel> getScoreLogs() {
            return scoreLogs;
        }
    }
}
