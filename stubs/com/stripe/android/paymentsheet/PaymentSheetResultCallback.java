// Stand-in for com.stripe.android.paymentsheet.PaymentSheetResultCallback of Stripe's Android SDK
// (stripe-android), whose payment sheet no served package tree can run here (README). Only the
// members the app calls.
package com.stripe.android.paymentsheet;

import androidx.annotation.NonNull;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(@NonNull PaymentSheetResult paymentSheetResult);
}
