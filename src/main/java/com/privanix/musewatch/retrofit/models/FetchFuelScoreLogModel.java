package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of fuel scores from fetchFuelScoreLogs. data and its list stay null when the body has
 * none.
 */
public class FetchFuelScoreLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<FuelScoreLogModel> scoreLogs;

        public List<FuelScoreLogModel> getScoreLogs() {
            return scoreLogs;
        }
    }
}
