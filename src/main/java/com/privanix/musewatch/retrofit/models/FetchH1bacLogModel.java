package com.privanix.musewatch.retrofit.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of HbA1c logs from fetchH1bacLogs. data and its list stay null when the body has none.
 */
public class FetchH1bacLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Read from the h1bacLogs key; the field keeps the name its getter was given.
         */
        @SerializedName("h1bacLogs")
        List<H1bacLogModel> h1bacLogModels;

        public List<H1bacLogModel> getH1bacLogModels() {
            return h1bacLogModels;
        }
    }
}
