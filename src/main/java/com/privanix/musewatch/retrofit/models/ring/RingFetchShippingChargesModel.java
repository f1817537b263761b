package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.ring.CouponCodeStatus;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

/**
 * Cost of the cart with shipping. Amounts are in hundredths of the currency, like the order
 * entity that stores them.
 */
public class RingFetchShippingChargesModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public Cost cost;
    }

    /**
     * couponCode says whether the coupon sent with the request was applied; discountAmount is
     * what it takes off.
     */
    public static class Cost {
        public int totalItemCost;
        public int actualAmount;
        public int totalShippingCost;
        public int discountAmount;
        public String currency;
        public CouponCodeStatus couponCode;
    }
}
