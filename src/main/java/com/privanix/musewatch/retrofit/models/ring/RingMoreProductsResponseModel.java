/*
 * Response carrying data.products, the same RingOrderProductModel type that
 * RingPaymentIntentRequestModel splits into cart items and cases.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.models.ring.RingOrderProductModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class RingMoreProductsResponseModel extends DefaultResponseModel {
    public Data data;

    public static class Data{
        public List<RingOrderProductModel> products;
    }
}
