// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResult of Stripe's Android SDK
// (stripe-android), whose payment sheet no served package tree can run here (README). Only the
// members the app calls.
package com.stripe.android.paymentsheet;

/**
 * How the payment sheet ended: paid, closed by the user, or failed with an error.
 */
public abstract class PaymentSheetResult {

    private PaymentSheetResult() {
    }

    public static final class Completed extends PaymentSheetResult {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    public static final class Canceled extends PaymentSheetResult {
        public static final Canceled INSTANCE = new Canceled();

        private Canceled() {
        }
    }

    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
