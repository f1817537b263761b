/*
 * Adds order details (ids, entity, amount, receipt, status, attempt count) under a data field on
 * top of DefaultResponseModel's fields.
 */
package com.privanix.musewatch.retrofit.models;

public class GtagOneTimePaymentStartOrderModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        public String orderID;
        public String logID;
        public String entity;
        /**
         * amount and attempts are primitive ints, so an unset value reads as 0 and cannot be told
         * apart from a real zero.
         */
        public int amount;
        public String receipt;
        public String status;
        public int attempts;

        public Data(String orderID, String logID, String entity, int amount, String receipt, String status, int attempts) {
            this.orderID = orderID;
            this.logID = logID;
            this.entity = entity;
            this.amount = amount;
            this.receipt = receipt;
            this.status = status;
            this.attempts = attempts;
        }
    }
}
