package com.privanix.musewatch.retrofit.models;

import java.util.List;

/**
 * One page of fuel plans from fetchFuelPlan. data and its list stay null when the body has none.
 */
public class FetchFuelPlanModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<FuelPlanLogModel> fuelPlan;

        public List<FuelPlanLogModel> getFuelPlan() {
            return fuelPlan;
        }
    }
}
