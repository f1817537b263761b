package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of Gtag activity logs from fetchGtagActivityLog. data and its list stay null when the
 * body has none.
 */
public class FetchGtagActivityLogModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<GtagActivityLogModel> activityData;

        public List<GtagActivityLogModel> getActivityData() {
            return activityData;
        }
    }
}
