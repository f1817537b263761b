// Stand-in for com.stripe.android.PaymentConfiguration of Stripe's Android SDK (stripe-android), whose
// payment sheet needs a package tree that no registry here serves at versions that go together
// (README). Only the members the app calls.
package com.stripe.android;

import android.content.Context;

/**
 * Keeps the publishable key that the payment sheet would use with Stripe's servers.
 */
public final class PaymentConfiguration {

    private static PaymentConfiguration instance;

    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        if (publishableKey == null || !publishableKey.startsWith("pk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: " + publishableKey);
        }
        instance = new PaymentConfiguration(publishableKey);
    }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
        }
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
