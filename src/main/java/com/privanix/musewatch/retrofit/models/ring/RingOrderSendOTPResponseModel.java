package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

/**
 * Reply to sending the order-lookup OTP to an email; logID goes back with the OTP to verify it.
 */
public class RingOrderSendOTPResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String logID;

        public String getLogID() {
            return logID;
        }
    }
}
