package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of glucose readings from fetchGlucoseData. data and its list stay null when the body
 * has none.
 */
public class FetchGlucoseDataResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<GlucoseDataModel> glucoseData;

        public List<GlucoseDataModel> getGlucoseData() {
            return glucoseData;
        }
    }
}
