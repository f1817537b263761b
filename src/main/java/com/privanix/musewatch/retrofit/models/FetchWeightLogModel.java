package com.privanix.musewatch.retrofit.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of weight logs from fetchWeightLogs. data and its list stay null when the body has
 * none.
 */
public class FetchWeightLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Read from the weightLogs key; the field keeps the name its getter was given.
         */
        @SerializedName("weightLogs")
        List<WeightLogModel> fuelScoreLogModels;

        public List<WeightLogModel> getFuelScoreLogModels() {
            return fuelScoreLogModels;
        }
    }
}
