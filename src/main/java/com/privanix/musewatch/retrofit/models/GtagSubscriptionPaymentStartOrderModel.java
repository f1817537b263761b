/*
 * Adds subscription start details (subscription id, log id, entity, status, attempt count) under a
 * data field on top of DefaultResponseModel's fields; unlike the one-time order, it carries no
 * amount or receipt.
 */
package com.privanix.musewatch.retrofit.models;

public class GtagSubscriptionPaymentStartOrderModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String subscriptionID;
        public String logID;
        public String entity;
        public String status;
        public int attempts;

        public Data(String subscriptionID, String logID, String entity, String status, int attempts) {
            this.subscriptionID = subscriptionID;
            this.logID = logID;
            this.entity = entity;
            this.status = status;
            this.attempts = attempts;
        }
    }
}
