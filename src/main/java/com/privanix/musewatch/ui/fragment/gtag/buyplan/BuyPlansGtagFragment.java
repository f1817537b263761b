/*
 * Shows the G-tag purchase plans in a list, lets the user pick one, and passes the picked plan on
 * to the address screen. The plan list loads from the repository and is watched through LiveData
 * for the life of the view. On a successful response the one-time and subscription lists are
 * stored, tagged with their plan type and sorted by price, and the current tab's list is shown
 * again. Selection state lives both in selectedPlan and in each model's isSelected flag, and the
 * adapter's click callback keeps the two in step. buyNow needs a selection before it logs an event
 * and navigates.
 */
package com.privanix.musewatch.ui.fragment.gtag.buyplan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.landing.GtagLandingPlansAdapter;
import com.privanix.musewatch.databinding.FragmentGtagBuyPlanBinding;
import com.privanix.musewatch.enums.gtag.GtagPlanType;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.GtagOneTimePlanModel;
import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.retrofit.models.GtagSubscriptionPlanModel;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.PixelUtils;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyPlansGtagFragment extends Fragment {

    FragmentGtagBuyPlanBinding binding;
    /**
     * The plan the user last tapped, or null until the first tap; buyNow refuses to continue while
     * it is null.
     */
    GtagPlanModel selectedPlan = null;
    RetrofitRepository retrofitRepository;
    GtagLandingPlansAdapter adapter;
    NavController navController;
    SharedPreferences userPreferences;
    Context context;
    LoaderButton btJoin;

    /**
     * Tab index read by getPlans: 0 shows subscription plans, 1 or any other value shows one-time
     * plans.
     */
    int currentTab = 1;

    /**
     * The list last handed to the adapter; the click callback resubmits this same list after
     * flipping the selection flags.
     */
    List<GtagPlanModel> plans;

    /**
     * Both lists stay null until a successful fetch, and getPlans skips a null list, so the screen
     * starts empty.
     */
    List<GtagSubscriptionPlanModel> subscriptionPlans;
    List<GtagOneTimePlanModel> oneTimePlans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        retrofitRepository = RetrofitRepository.getInstance();
        context = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGtagBuyPlanBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        userPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // Runs before any data arrives, so it installs the adapter with an empty list that the
        // fetch callback later replaces.
        loadPlans(currentTab);
        btJoin = new LoaderButton(getViewLifecycleOwner(), binding.btJoin);
        // The observer lives only as long as the view, so a recreated view sets up a fresh
        // observer.
        retrofitRepository.fetchAllPlans().observe(getViewLifecycleOwner(), fetchGtagPurchasePlansModel -> {
            // Counts as success only when the response exists, its code equals the expected string
            // and it carries data; anything else goes to the error branch.
            if (fetchGtagPurchasePlansModel != null && "0000".equals(fetchGtagPurchasePlansModel.getCode()) && fetchGtagPurchasePlansModel.getData()!=null) {
                oneTimePlans = fetchGtagPurchasePlansModel.getData().getOneTimePlanModels();
                for (GtagOneTimePlanModel plan : oneTimePlans) plan.planType = GtagPlanType.ONE_TIME;
                // Sorts by price from lowest to highest, so a plan priced 100 is listed before one
                // priced 250.
                Collections.sort(oneTimePlans, (model1, model2) -> model1.planPrice - model2.planPrice);

                subscriptionPlans  = fetchGtagPurchasePlansModel.getData().getSubscriptionPlanModels();
                Collections.sort(subscriptionPlans, (model1, model2) -> model1.planPrice - model2.planPrice);
                for (GtagSubscriptionPlanModel plan : subscriptionPlans){
                    plan.planType = GtagPlanType.SUBSCRIPTION;
                }
                // Rebuilds the adapter so the stored tab now shows the fetched plans.
                loadPlans(currentTab);
            }else {
                // Failure text depends on whether the device has connectivity at the moment the
                // callback runs.
                if (!NetworkUtil.isInternetConnected(context)){
                    MuseBar.showMessage(binding.getRoot(), "No Internet access");
                }else {
                    MuseBar.showMessage(binding.getRoot(), "Something went wrong");
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Makes a new adapter on each call, so its click callback always refers to the plans list
     * built here.
     */
    private void loadPlans(int tabPos){
        plans = getPlans(tabPos);
        // Clears the old plan's flag, then sets the new one. Tapping the already selected plan A
        // flips it off and straight back on, so A stays selected.
        adapter = new GtagLandingPlansAdapter(newSelectedPlan -> {
            if (selectedPlan!= null) selectedPlan.isSelected=!selectedPlan.isSelected;
            newSelectedPlan.isSelected = ! newSelectedPlan.isSelected;
            selectedPlan = newSelectedPlan;
            adapter.submitList(plans);
        });
        binding.recyGtagPlans.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyGtagPlans.setAdapter(adapter);
        adapter.submitList(plans);
    }

    /**
     * Bound from the layout through setFragment; this is the only way forward from this screen.
     */
    public void buyNow(){

        if (selectedPlan == null) {
            MuseBar.showMessage(binding.getRoot(), "Please choose a plan");
            return;
        }

        // Logs the analytics event before navigating, so it is sent even when navigation then
        // fails.
        addFacebookPlanEvent(selectedPlan);

        Bundle bundle = new Bundle();
        // The "plan" key must match the key PlanSetAddressGtagFragment reads from its arguments.
        bundle.putParcelable("plan", selectedPlan);
        navController.navigate(R.id.action_museGTagBuyPlans_to_museGTagSetAddress, bundle);

    }

    /**
     * Any plan type other than ONE_TIME, including null, takes the subscription name. A one-time
     * plan with a count of 3 gives "buy_with_plan_3". If getCGMCount throws, the default
     * "buy_plan_exc" is sent instead.
     */
    public void addFacebookPlanEvent(GtagPlanModel plan){
        String eventName = "buy_plan_exc";
        try {
            if (plan.planType == GtagPlanType.ONE_TIME){
                eventName = "buy_with_plan_"+plan.getCGMCount();
            }else {
                eventName = "buy_with_plan_sub_"+plan.getCGMCount();
            }
        }catch (Exception ignored){

        }
        PixelUtils.sendEvent(context, eventName);
    }

    public void back(){
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Always returns a new list, so adding to the stored lists later does not change what the
     * adapter holds.
     */
    private List<GtagPlanModel> getPlans(int tabType){
        List<GtagPlanModel> plans = new ArrayList<>();
        switch (tabType){
            case 0: {
                if (subscriptionPlans!=null) plans.addAll(subscriptionPlans);
                break;
            }
            // Case 1 shares its body with default, so an unknown tab falls back to one-time plans.
            case 1:
            default: {
                if (oneTimePlans!=null) plans.addAll(oneTimePlans);
                break;
            }
        }

        return plans;
    }

}
