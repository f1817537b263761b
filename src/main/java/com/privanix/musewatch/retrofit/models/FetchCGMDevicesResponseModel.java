package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of the user's Gtag sensors from fetchAllCGMDevices. data and its list stay null when
 * the body has none.
 */
public class FetchCGMDevicesResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<CGMData> devices;

        public List<CGMData> getDevices() {
            return devices;
        }
    }
}
