package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

/**
 * Blood pressure worked out by the server from a PPG signal: sp systolic, dp diastolic, in mmHg.
 */
public class BloodPressureResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public double sp;
        public double dp;
    }
}
