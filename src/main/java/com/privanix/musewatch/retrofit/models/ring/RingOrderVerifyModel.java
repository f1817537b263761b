package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.retrofit.models.DefaultResponseModel;
import com.privanix.musewatch.retrofit.models.RingOrderDetailsModel;

import java.util.List;

/**
 * Ring orders found for a verified email, an order ID list or the signed-in user.
 */
public class RingOrderVerifyModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<RingOrderDetailsModel> orderDetails;

        public List<RingOrderDetailsModel> getOrderDetails() {
            return orderDetails;
        }
    }
}
