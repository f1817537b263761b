package com.privanix.musewatch.retrofit.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of glucose spike and crash logs from fetchSpikeCrashLogs. data and its list stay null
 * when the body has none.
 */
public class FetchSpikeCrashLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Read from the spikeCrashLogs key; the field keeps the name its getter was given.
         */
        @SerializedName("spikeCrashLogs")
        List<SpikeCrashLogModel> spikeCrashLogModels;

        public List<SpikeCrashLogModel> getSpikeCrashLogModels() {
            return spikeCrashLogModels;
        }
    }
}
