/*
 * Takes a Gtag plan and shipping address from the launching intent, asks the backend to start an
 * order, opens Razorpay Checkout with the returned ID, then reports the Checkout result back to
 * the backend before showing a status overlay. buyNow branches on plan type to one of two
 * start-order requests; each successful response stores the server's logID and hands off through
 * choosePlan to startPayment. Razorpay then calls onPaymentSuccess or onPaymentError, which send
 * SUCCESS or FAILED with that same logID, so a start-order response must arrive before any
 * completion request. The overlay moves from a looping loader to either a celebration that closes
 * the screen after two seconds or a failure message that leaves it open.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieDrawable;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityGtagPlanCheckoutBinding;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.GtagOneTimePaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.SavedShippingAddressModel;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.buyplan.PlanCheckoutGtagViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.Objects;

import org.json.JSONObject;

public class GtagPlanCheckoutActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    ActivityGtagPlanCheckoutBinding binding;
    Checkout checkout;
    PlanCheckoutGtagViewModel viewModel;
    RetrofitRepository retrofitRepository;
    GtagPlanModel selectedPlan;
    SavedShippingAddress address;
    /**
     * Set from the latest start-order response and sent back unchanged in every completion
     * request; it stays null until a start-order call succeeds.
     */
    String logID;
    /**
     * Prefill values for Checkout are read once in onCreate; a missing preference becomes an empty
     * string.
     */
    String RAZORPAY_KEY_ID, UserMobile, UserEmail;
    SharedPreferences userPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gtag_plan_checkout);
        viewModel = new ViewModelProvider(this).get(PlanCheckoutGtagViewModel.class);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        retrofitRepository = RetrofitRepository.getInstance();
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen leaves at once and returns before the checkout, plan and
        // address are set up, so every later method assumes the extras were present.
        if (bundle == null) {
            onBackPressed();
            return;
        }

        // Preloading lets the later open in startPayment start with Checkout's resources already
        // prepared.
        Checkout.preload(this);
        checkout = new Checkout();

        selectedPlan = bundle.getParcelable("plan");
        address = bundle.getParcelable("address");

        // The layout reads plan and address through the view model, while the payment methods use
        // the fields above.
        viewModel.selectedPlan.postValue(selectedPlan);
        viewModel.address.postValue(address);

        userPreferences = getSharedPreferences("UserPreference", MODE_PRIVATE);
        UserMobile = userPreferences.getString("UserPhoneNumber", "");
        UserEmail = userPreferences.getString("UserEmail", "");

        RAZORPAY_KEY_ID = getString(R.string.razor_key);
        // The key must be set before any open call, so it is applied here rather than per payment.
        checkout.setKeyID(RAZORPAY_KEY_ID);
    }

    /**
     * Entry point for the purchase; the activity is handed to the binding so the layout can reach
     * it. Only ONE_TIME takes the order path, and every other type is treated as a subscription.
     */
    public void buyNow() {
        if (selectedPlan.planType == GtagPlanType.ONE_TIME) {
            buyOneTimePlan();
        } else {
            buySubscriptionPlan();
        }
    }

    private void choosePlan(String order_Id, GtagPlanType planType, String planId, int amount) {
        startPayment(order_Id, amount, planId, UserMobile, UserEmail, planType);
    }

    /**
     * Any exception while building the options or opening Checkout is only logged, so the user
     * sees no message and no completion request is sent.
     */
    private void startPayment(String Id, int amount, String planId, String Phone, String Email, GtagPlanType planType) {
        checkout.setImage(R.mipmap.ic_launcher_default);
        try {
            JSONObject obj = new JSONObject();
            obj.put("name", getString(R.string.app_name));
            obj.put("description", planId);
            // One-time plans pay against an order, subscriptions against a subscription
            obj.put(planType.equals(GtagPlanType.ONE_TIME) ? "order_id" : "subscription_id", Id);
            obj.put("theme.color", "#1c1c1e");
            obj.put("currency", "INR");
            // Checkout takes the amount in paise as a string: a planPrice of 499 becomes "49900".
            obj.put("amount", "" + amount * 100);
            obj.put("prefill.email", Email);
            obj.put("prefill.contact", Phone);
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", true);
            retryObj.put("max_count", 4);
            obj.put("retry", retryObj);
            checkout.open(this, obj);
        } catch (Exception e) {
            Log.e("RAZOR", "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * The backend gets the price in paise (planPrice × 100), the plan and a serialized copy of the
     * shipping address; its response supplies the order ID and logID for Checkout.
     */
    void buyOneTimePlan() {
        Gson gson = new Gson();
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("amount", selectedPlan.planPrice * 100);
        requestBody.addProperty("currency", "INR");
        requestBody.addProperty("planID", selectedPlan.planID);
        requestBody.addProperty("planType", "ONE_TIME");
        requestBody.add("address", gson.toJsonTree(new SavedShippingAddressModel(address), SavedShippingAddressModel.class));

        retrofitRepository.startOneTimeOrder(requestBody).observe(this, _response -> {
            // A response counts only with code "0000" and non-null data; anything else shows a
            // generic message and no payment is opened.
            if (_response == null || !Objects.equals(_response.getCode(), "0000") || _response.getData() == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }

            GtagOneTimePaymentStartOrderModel.Data response = _response.getData();

            logID = response.logID;

            if (logID == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }

            // startPayment multiplies planPrice by 100 again, so Checkout's amount matches the one
            // sent in this request.
            choosePlan(response.orderID, GtagPlanType.ONE_TIME, selectedPlan.planID, selectedPlan.planPrice);
        });
    }


    /**
     * The subscription request sends only plan ID and type, with no price or address; Checkout
     * later opens against the returned subscriptionID.
     */
    void buySubscriptionPlan() {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("planID", selectedPlan.planID);
        requestBody.addProperty("planType", "SUBSCRIPTION");

        retrofitRepository.startSubscriptionOrder(requestBody).observe(this, _response -> {
            if (_response == null || !"0000".equals(_response.getCode()) || _response.getData() == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }

            GtagSubscriptionPaymentStartOrderModel.Data response = _response.getData();
            logID = response.logID;
            if (logID == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }

            choosePlan(response.subscriptionID, GtagPlanType.SUBSCRIPTION, selectedPlan.planID, selectedPlan.planPrice);

        });
    }

    /**
     * The delay lets the celebration play before the screen closes; the Handler runs on the main
     * thread because it is created from a LiveData observer callback.
     */
    private void autoFinish() {
        new Handler().postDelayed(this::finish, 2000);
    }

    /**
     * The failure overlay keeps the screen open and hides the animation, including a loader
     * started by paymentSuccessLoading.
     */
    void paymentFailed() {
        binding.clPaymentStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("Payment failed");
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setTextColor(getColor(R.color.gtag_red_text));
        binding.lottieAnimation.setVisibility(View.GONE);
        binding.tvStatusDescription.setVisibility(View.GONE);
    }

    void paymentSuccess() {
        binding.clPaymentStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("Payment successful");
        binding.tvStatus.setTextColor(getColor(R.color.white));
        binding.tvStatus.setVisibility(View.VISIBLE);
        binding.lottieAnimation.setVisibility(View.VISIBLE);
        binding.tvStatusDescription.setVisibility(View.VISIBLE);
        binding.lottieAnimation.setAnimation(R.raw.watch_setup_completed_celebration_orange);
        // A repeat count of 0 plays the celebration once, unlike the looping loader.
        binding.lottieAnimation.setRepeatCount(0);
        binding.lottieAnimation.playAnimation();
        autoFinish();
    }

    /**
     * Shown while the completion request is in flight; it loops until paymentSuccess replaces the
     * animation or paymentFailed hides it.
     */
    void paymentSuccessLoading() {
        binding.clPaymentStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setVisibility(View.GONE);
        binding.tvStatusDescription.setVisibility(View.GONE);
        binding.lottieAnimation.setVisibility(View.VISIBLE);
        binding.lottieAnimation.setAnimation(R.raw.muse_gtag_loader);
        binding.lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieAnimation.playAnimation();
    }

    /**
     * The payment ID and signature from Checkout go to the backend with the stored logID. Only
     * code "0000" shows success; a null response or any other code shows failure even though
     * Checkout reported success.
     */
    void oneTimePaymentSuccess(PaymentData paymentData) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("logID", logID);
        requestBody.addProperty("paymentID", paymentData.getPaymentId());
        requestBody.addProperty("signature", paymentData.getSignature());
        requestBody.addProperty("paymentStatus", "SUCCESS");

        retrofitRepository.completeOneTimeOrder(requestBody).observe(this, _response -> {
            if (_response == null || !Objects.equals(_response.getCode(), "0000")) {
                paymentFailed();
                return;
            }
            paymentSuccess();
        });
    }


    /**
     * Same report as the one-time case, sent to the subscription completion endpoint.
     */
    void subscriptionPaymentSuccess(PaymentData paymentData) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("logID", logID);
        requestBody.addProperty("paymentID", paymentData.getPaymentId());
        requestBody.addProperty("signature", paymentData.getSignature());
        requestBody.addProperty("paymentStatus", "SUCCESS");

        retrofitRepository.completeSubscriptionOrder(requestBody).observe(this, _response -> {
            if (_response == null || !Objects.equals(_response.getCode(), "0000")) {
                paymentFailed();
                return;
            }
            paymentSuccess();
        });
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        PixelUtils.sendEvent(this, "payment_success");
        paymentSuccessLoading();
        // Only SUBSCRIPTION uses the subscription endpoints here; any other type is reported as
        // one-time.
        if (selectedPlan.planType == GtagPlanType.SUBSCRIPTION) {
            subscriptionPaymentSuccess(paymentData);
        } else {
            oneTimePaymentSuccess(paymentData);
        }
    }

    void oneTimePaymentFailed(PaymentData paymentData) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("paymentID", paymentData.getPaymentId());
        requestBody.addProperty("logID", logID);
        requestBody.addProperty("signature", paymentData.getSignature());
        requestBody.addProperty("paymentStatus", "FAILED");
        // The backend's reply is not inspected: whatever comes back, the failure overlay is shown.
        retrofitRepository.completeOneTimeOrder(requestBody).observe(this, _response -> paymentFailed());
    }

    void subscriptionPaymentFailed(PaymentData paymentData) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("paymentID", paymentData.getPaymentId());
        requestBody.addProperty("logID", logID);
        requestBody.addProperty("signature", paymentData.getSignature());
        requestBody.addProperty("paymentStatus", "FAILED");
        retrofitRepository.completeSubscriptionOrder(requestBody).observe(this, _response -> paymentFailed());
    }

    /**
     * Razorpay's error code is not used; only the message is logged before FAILED is reported
     * under the stored logID.
     */
    @Override
    public void onPaymentError(int code, String error, PaymentData paymentData) {
        PixelUtils.sendEvent(this, "payment_failed");
        Log.d("RAZOR", "onPaymentError: " + error);
        if (selectedPlan.planType == GtagPlanType.SUBSCRIPTION) {
            subscriptionPaymentFailed(paymentData);
        } else {
            oneTimePaymentFailed(paymentData);
        }
    }
}
