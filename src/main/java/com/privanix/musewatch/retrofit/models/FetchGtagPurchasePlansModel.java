/*
 * Response carrying purchase plans, split into one-time plans and subscription plans. Each is
 * exposed as a list through getters and setters on the nested Data.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

public class FetchGtagPurchasePlansModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The lists start null, so each stays null until it is set or filled; callers iterating them
     * need a null check.
     */
    public static class Data {
        List<GtagOneTimePlanModel> oneTimePlanModels;
        List<GtagSubscriptionPlanModel> subscriptionPlanModels;

        public List<GtagOneTimePlanModel> getOneTimePlanModels() {
            return oneTimePlanModels;
        }

        public void setOneTimePlanModels(List<GtagOneTimePlanModel> oneTimePlanModels) {
            this.oneTimePlanModels = oneTimePlanModels;
        }

        public List<GtagSubscriptionPlanModel> getSubscriptionPlanModels() {
            return subscriptionPlanModels;
        }

        public void setSubscriptionPlanModels(List<GtagSubscriptionPlanModel> subscriptionPlanModels) {
            this.subscriptionPlanModels = subscriptionPlanModels;
        }
    }
}
