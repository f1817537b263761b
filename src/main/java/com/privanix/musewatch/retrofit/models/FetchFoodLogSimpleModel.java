package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of food logs from fetchFoodLogSimple. data and its list stay null when the body has
 * none.
 */
public class FetchFoodLogSimpleModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<FoodLogSimpleModel> foodLogs;

        public List<FoodLogSimpleModel> getFoodLogs() {
            return foodLogs;
        }
    }
}
