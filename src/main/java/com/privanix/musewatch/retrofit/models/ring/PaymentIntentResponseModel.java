/*
 * Response to a payment-intent request: data holds customer, payment-intent, ephemeral-key and
 * publishable-key strings together with a PaymentGateway value.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.ring.PaymentGateway;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class PaymentIntentResponseModel extends DefaultResponseModel{
    public Data data;

    public static class Data{
        public String customer;
        public String paymentIntent;
        public String ephemeralKey;
        public String publishableKey;
        public PaymentGateway paymentGateway;
    }
}
