// Stand-in for com.stripe.android.paymentsheet.PaymentSheet of Stripe's Android SDK (stripe-android):
// its payment sheet is a billing service that needs Stripe's servers and a package tree that no
// registry here serves at versions that go together (README). Only the members the app calls.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.stripe.android.PaymentConfiguration;

import java.io.IOException;

/**
 * The payment sheet of a fragment. Presented with a payment intent, the real sheet loads the intent
 * from Stripe's servers and takes the payment there; no Stripe server can be reached from here, so
 * the sheet answers the fragment's callback Failed (unpaid), as the real one does when it can't
 * load the intent. It answers on the main thread after present returns, as the sheet's activity
 * result comes. Nothing here answers Completed.
 */
public class PaymentSheet {

    private static final String TAG = "PaymentSheet";

    private final Fragment fragment;
    private final PaymentSheetResultCallback callback;

    public PaymentSheet(Fragment fragment, PaymentSheetResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        String publishableKey = PaymentConfiguration.getInstance(fragment.requireContext()).getPublishableKey();
        Log.i(TAG, "payment intent " + paymentIntentClientSecret + " for " + configuration.merchantDisplayName
                + " (key " + publishableKey + "): no Stripe server to load it from");
        PaymentSheetResult result = new PaymentSheetResult.Failed(
                new IOException("Stripe's servers can't be reached: payment intent " + paymentIntentClientSecret + " not loaded"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) callback.onPaymentSheetResult(result);
        });
    }

    /** What the sheet shows. The customer's saved methods and delayed methods need Stripe's servers. */
    public static class Configuration {
        final String merchantDisplayName;

        Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }

        public static class Builder {
            private final String merchantDisplayName;

            public Builder(String merchantDisplayName) {
                this.merchantDisplayName = merchantDisplayName;
            }

            public Builder customer(CustomerConfiguration customer) {
                return this;
            }

            public Builder allowsDelayedPaymentMethods(boolean allowsDelayedPaymentMethods) {
                return this;
            }

            public Configuration build() {
                return new Configuration(merchantDisplayName);
            }
        }
    }

    /** A Stripe customer and the ephemeral key for its saved payment methods. */
    public static class CustomerConfiguration {
        public CustomerConfiguration(String id, String ephemeralKeySecret) {
        }
    }
}
