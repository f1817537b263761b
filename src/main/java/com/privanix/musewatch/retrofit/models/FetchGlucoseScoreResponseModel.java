package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of glucose scores from fetchGlucoseScore. data and its list stay null when the body has
 * none.
 */
public class FetchGlucoseScoreResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<GlucoseScoreModel> glucoseScore;

        public List<GlucoseScoreModel> getGlucoseScore() {
            return glucoseScore;
        }
    }
}
