/*
 * Holds checkout state as four observable values: the chosen plan and address, which start null,
 * and a coupon code and discount, which start as an empty string and 0.
 */
package com.privanix.musewatch.viewmodels.gtag.buyplan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.retrofit.models.GtagPlanModel;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;

public class PlanCheckoutGtagViewModel extends AndroidViewModel {
    public MutableLiveData<GtagPlanModel> selectedPlan = new MutableLiveData<>(null);
    public MutableLiveData<SavedShippingAddress> address = new MutableLiveData<>(null);
    /**
     * These two start non-null, so observers can read them before anything is set.
     */
    public MutableLiveData<String> couponCode = new MutableLiveData<>("");
    public MutableLiveData<Integer> couponDiscount = new MutableLiveData<>(0);

    public PlanCheckoutGtagViewModel(@NonNull Application application) {
        super(application);
    }
}
