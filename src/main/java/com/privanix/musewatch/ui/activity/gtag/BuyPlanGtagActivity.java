/*
 * Lets the user pick a glucose-tag plan and pay for it through the Razorpay Checkout SDK. onCreate
 * fetches all plans and sorts them by price. Tab 0 lists subscriptions and tab 1 lists one-time
 * plans. buyNow asks the backend to start an order or subscription, stores its logID, and opens
 * checkout with the returned id. The checkout callbacks then report the result back with that
 * logID and show a status panel. currentTab, selectedPlan and logID are shared across these steps,
 * and currentTab at callback time decides which report path runs.
 */
package com.privanix.musewatch.ui.activity.gtag;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter;
import com.privanix.musewatch.databinding.ActivityBuyPlanGtagBinding;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.GtagOneTimePaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagOneTimePlanModel;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPaymentStartOrderModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPlanModel;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class BuyPlanGtagActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    Context context;
    ActivityBuyPlanGtagBinding binding;
    List<GtagPlanModel> plans;
    List<GtagOneTimePlanModel> oneTimePlans;
    List<GtagSubscriptionPlanModel> subscriptionPlans;
    GtagLandingPlansAdapter adapter;

    /**
     * The plan last tapped in the list. buyNow refuses to continue while this is null.
     */
    GtagPlanModel selectedPlan= null;
    RetrofitRepository retrofitRepository;
    Checkout checkout;
    /**
     * logID is set from each start-order response, overwriting the previous one, and is sent back
     * in the completion request.
     */
    String RAZORPAY_KEY_ID, UserMobile, UserEmail, logID;
    SharedPreferences userPreferences;
    LoaderButton btJoin;
    /**
     * Tab index: 0 means subscription plans and 1 means one-time plans. It is read by loadPlans,
     * buyNow and both payment callbacks.
     */
    int currentTab=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_plan_gtag);
        binding.setActivity(this);

        retrofitRepository = RetrofitRepository.getInstance();
        context = this;
        // Preloads checkout resources up front so that opening checkout later is quicker.
        Checkout.preload(this);
        checkout = new Checkout();
        userPreferences = context.getSharedPreferences("UserPreference", MODE_PRIVATE);
        // Missing preferences fall back to empty strings, which are then sent as the checkout
        // prefill values.
        UserMobile = userPreferences.getString("UserPhoneNumber", "");
        UserEmail = userPreferences.getString("UserEmail", "");
        // The tab is selected before the listener is added, so no onTabSelected fires here. The
        // first list is drawn by the fetch callback below.
        binding.tlTabs.selectTab(binding.tlTabs.getTabAt(currentTab));
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                loadPlans(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        btJoin = new LoaderButton(this, binding.btJoin);
        RAZORPAY_KEY_ID = "";
        checkout.setKeyID(RAZORPAY_KEY_ID);
        retrofitRepository.fetchAllPlans().observe(this, model -> {
            // Only code "0000" with non-null data counts as success. Otherwise the connectivity
            // check decides which message is shown.
            if (model == null || !"0000".equals(model.getCode()) || model.getData() == null) {
                if(!NetworkUtil.isInternetConnected(this)){
                    MuseBar.showMessage(binding.getRoot(), "No Internet access");
                    return;
                }
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }
            oneTimePlans = model.getData().getOneTimePlanModels();
            // Sorts in place by ascending planPrice, for example prices 499 and 199 end up as 199,
            // 499.
            Collections.sort(oneTimePlans, (o1, o2) -> o1.planPrice - o2.planPrice);
            subscriptionPlans = model.getData().getSubscriptionPlanModels();
            Collections.sort(subscriptionPlans, (o1, o2) -> o1.planPrice - o2.planPrice);
            // Uses currentTab at the time the response arrives, so a tab switched while the fetch
            // was pending still shows its own list.
            loadPlans(currentTab);
        });

    }

    /**
     * The plan id is passed through as the checkout description.
     */
    private void choosePlan(String order_Id, GtagPlanType planType, String planId, int amount) {
        startPayment(order_Id, amount, planId, UserMobile, UserEmail, planType);
    }

    private void startPayment(String id,int amount, String description, String mobile, String email, GtagPlanType planType) {
        if(btJoin != null) btJoin.stop();
        checkout.setImage(R.mipmap.ic_launcher_default);
        final Activity activity = this;
        try {
            JSONObject option = new JSONObject();

            option.put("name", getString(R.string.app_name));
            option.put("description", description);
            // One-time payments use "order_id" and subscriptions use "subscription_id". Both take
            // the id issued by the backend's start call.
            option.put(planType.equals(GtagPlanType.ONE_TIME) ? "order_id" : "subscription_id", id);
            option.put("theme.color", "#1c1c1e");
            option.put("currency", "INR");
            // Converts rupees to paise as a string, for example 499 becomes "49900".
            option.put("amount", amount*100 + "");
            option.put("prefill.email", email);
            option.put("prefill.contact", mobile);

            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", true);
            retryObj.put("max_count", 4);
            option.put("retry", retryObj);

            checkout.open(activity, option);

        } catch (Exception e) {
            // Any JSON or checkout failure is only logged, and no message reaches the user.
            Log.e("RAZOR", "Error in starting Razorpay Checkout", e);
        }
    }

    // Plan Selection
    private void loadPlans(int tabPos) {
        plans = getPlans(tabPos);
        // Toggles the previous plan off, then the tapped plan on. For example, with A selected,
        // tapping B gives A false and B true. Tapping A again flips A twice, so it stays selected.
        adapter = new GtagLandingPlansAdapter(selectedPlan -> {
            if(this.selectedPlan != null)  this.selectedPlan.isSelected = !this.selectedPlan.isSelected;
            selectedPlan.isSelected = !selectedPlan.isSelected;
            this.selectedPlan = selectedPlan;
            adapter.submitList(plans);
        });
        // Each tab change builds a new adapter and a new layout manager for the same RecyclerView.
        binding.recyGtagPlans.setLayoutManager(new LinearLayoutManager(context));
        binding.recyGtagPlans.setAdapter(adapter);
        adapter.submitList(plans);
    }

    public void buyNow() {
        if(this.selectedPlan == null) {
            MuseBar.showMessage(binding.getRoot(), "Please choose a plan");
            return;
        }
        // Tab 1 goes to the one-time flow, and any other tab goes to the subscription flow,
        // matching getPlans.
        if(currentTab == 1){
            buyOneTimePlan();
        } else {
            buySubscriptionPlan();
        }
    }

    // One Time Plans
    void buyOneTimePlan(){
        JsonObject json = new JsonObject();
        // The backend also receives the amount in paise, for example 199 becomes 19900.
        json.addProperty("amount", selectedPlan.planPrice*100);
        json.addProperty("currency", "INR");
        json.addProperty("planID", selectedPlan.planID);
        json.addProperty("planType", "ONE_TIME");
        retrofitRepository.startOneTimeOrder(json).observe(this, model -> {
            if (model == null || !Objects.equals(model.getCode(), "0000") || model.getData() == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }

            GtagOneTimePaymentStartOrderModel.Data data  = model.getData();
            logID = data.logID;
            // Checkout is not opened without a logID, because the completion report depends on it.
            if(logID == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }
            // Opens checkout with the backend-issued order id and the plan's rupee price.
            choosePlan(data.orderID, GtagPlanType.ONE_TIME, selectedPlan.planID, selectedPlan.planPrice);
        });
    }

    // Subscription Plans
    void buySubscriptionPlan(){
        JsonObject json = new JsonObject();
        json.addProperty("planID", selectedPlan.planID);
        json.addProperty("planType", "SUBSCRIPTION");
        retrofitRepository.startSubscriptionOrder(json).observe(this, model -> {
            if (model == null || !"0000".equals(model.getCode()) || model.getData() == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }
            GtagSubscriptionPaymentStartOrderModel.Data data = model.getData();
            logID = data.logID;
            if(logID == null) {
                MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                return;
            }
            // Opens checkout with the backend-issued subscription id instead of an order id.
            choosePlan(data.subscriptionID, GtagPlanType.SUBSCRIPTION, selectedPlan.planID, selectedPlan.planPrice);
        });
    }
    /**
     * Returns a new list, which is empty if the plans have not been fetched yet. Later changes to
     * it do not reorder the stored lists.
     */
    private List<GtagPlanModel> getPlans(int tabPos) {
        List<GtagPlanModel> plans = new ArrayList<>();
        if (tabPos == 0) {
            if (subscriptionPlans != null)
                plans.addAll(subscriptionPlans);
        } else {
            if(oneTimePlans != null)
                plans.addAll(oneTimePlans);
        }
        return plans;
    }

    // Auto Close
    private void autoFinish(){
        final Activity activity = this;
        Handler handler = new Handler();
        // Finishes the activity 2000 ms after a successful payment, leaving the success panel
        // visible briefly.
        handler.postDelayed(() ->
                activity.finish(), 2000);
    }



    // error
    void paymentFailed(){
        // Shows the status panel in its failed state, with a retry button and a pulsing icon.
        binding.clPaymentStatus.setVisibility(View.VISIBLE);
        binding.tvStatus.setText("Payment Failed");
        binding.ivStatus.setImageResource(R.drawable.ic_cancel_red);
        binding.btRetry.setVisibility(View.VISIBLE);
        zoomLoop(binding.ivStatus);
    }

    /**
     * Reports the success to the backend with the stored logID, payment id and signature. The
     * success panel is shown only if the reply is non-null with code "0000". Otherwise the failure
     * panel is shown.
     */
    void oneTimePaymentSuccess(PaymentData data){
        JsonObject json = new JsonObject();
        json.addProperty("logID", logID);
        json.addProperty("paymentID", data.getPaymentId());
        json.addProperty("signature", data.getSignature());
        json.addProperty("paymentStatus", "SUCCESS");
        retrofitRepository.completeOneTimeOrder(json).observe(this, model -> {
            if (model == null || !Objects.equals(model.getCode(), "0000")) {
                paymentFailed();
                return;
            }
            binding.clPaymentStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("Payment Success");
            binding.ivStatus.setImageResource(R.drawable.ic_check_mark_green);
            binding.btRetry.setVisibility(View.GONE);
            binding.ivStatus.clearAnimation();
            autoFinish();

        });
    }

    /**
     * Sends the same success report fields as the one-time path and follows the same success or
     * failure display rules.
     */
    void subscriptionPaymentSuccess(PaymentData data){
        JsonObject json = new JsonObject();
        json.addProperty("logID", logID);
        json.addProperty("paymentID", data.getPaymentId());
        json.addProperty("signature", data.getSignature());
        json.addProperty("paymentStatus", "SUCCESS");
        retrofitRepository.completeOneTimeOrder(json).observe(this, model -> {
            if (model == null || !Objects.equals(model.getCode(), "0000")) {
                paymentFailed();
                return;
            }
            binding.clPaymentStatus.setVisibility(View.VISIBLE);
            binding.tvStatus.setText("Payment Success");
            binding.ivStatus.setImageResource(R.drawable.ic_check_mark_green);
            binding.btRetry.setVisibility(View.GONE);
            binding.ivStatus.clearAnimation();
            autoFinish();

        });

    }

    // Success
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Tab 0 takes the subscription path, matching the flow that buyNow chose from the same tab
        // index.
        if(currentTab==0){
            subscriptionPaymentSuccess(paymentData);
        } else{
            oneTimePaymentSuccess(paymentData);
        }
    }
    /**
     * Fades the status panel out over SHORT_DURATION, then hides it and restores alpha 1 so it is
     * opaque the next time it is shown. It also stops the icon pulse.
     */
    public void retryPlans(){
        binding.clPaymentStatus.animate().alpha(0.0f).setDuration(AnimationUtils.SHORT_DURATION).setListener(AnimationUtils.onEnd(() -> {
            binding.clPaymentStatus.setVisibility(View.GONE);
            binding.clPaymentStatus.setAlpha(1);
        })).start();
        binding.ivStatus.clearAnimation();
    }

    // Failure
    void oneTimePaymentFailed(PaymentData paymentData){
        JsonObject json = new JsonObject();
        json.addProperty("paymentID", paymentData.getPaymentId());
        json.addProperty("logID", this.logID);
        json.addProperty("signature", paymentData.getSignature());
        json.addProperty("paymentStatus", "FAILED");

        // The failure panel is shown whatever the backend replies, including a null reply.
        retrofitRepository.completeOneTimeOrder(json).observe(this, model -> paymentFailed());
    }

    void subscriptionPaymentFailed(PaymentData paymentData){
        JsonObject json = new JsonObject();
        json.addProperty("paymentID", paymentData.getPaymentId());
        json.addProperty("logID", this.logID);
        json.addProperty("signature", paymentData.getSignature());
        json.addProperty("paymentStatus", "FAILED");

        retrofitRepository.completeOneTimeOrder(json).observe(this, model -> paymentFailed());
    }

    // Error
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Checkout error callback. currentTab picks which failure report is sent.
        Log.d("RAZOR", "onPaymentError: " + s);
        if(currentTab==0){
            subscriptionPaymentFailed(paymentData);
        } else{
            oneTimePaymentFailed(paymentData);
        }
    }

    private void zoomLoop(View view){
        int duration= 800;
        // Scales from 1 to 0.9 around the view's centre, reversing each 800 ms and repeating
        // forever, which gives a pulse.
        ScaleAnimation animation= new ScaleAnimation(1,0.9f,1,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
