/*
 * Declares the meal-row binding: three text views for food name, time and meal type, plus two
 * bindable inputs, a joined food-log/fuel-score model and a single-day flag. The getters simply
 * return the stored values. The setters are abstract, so the concrete subclass decides how a new
 * value marks views dirty and triggers a rebind. The static inflate and bind overloads all resolve
 * to R.layout.item_muse_gtag_fuel_meal, using DataBindingUtil's default component unless one is
 * supplied.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;

public abstract class ItemMuseGtagFuelMealBinding extends ViewDataBinding {
    @NonNull
    public final TextView meal;
    @NonNull
    public final TextView mealTime;
    @NonNull
    public final TextView mealType;
    /**
     * Kept protected so the subclass's executeBindings can read it directly when it refreshes the
     * row.
     */
    @Bindable
    protected FoodLogSimpleFuelScoreJoined mModel;
    /**
     * A boxed Boolean that may be null. The subclass unboxes it, so null is treated like false.
     */
    @Bindable
    protected Boolean mIsSingleDay;

    /**
     * Receives the three views already located by the subclass from the mapped layout.
     */
    protected ItemMuseGtagFuelMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView meal, TextView mealTime, TextView mealType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meal = meal;
        this.mealTime = mealTime;
        this.mealType = mealType;
    }

    @Nullable
    public FoodLogSimpleFuelScoreJoined getModel() {
        return mModel;
    }

    /**
     * Implementations must store the model and request a rebind. Assigning the field alone would
     * leave the row's texts stale.
     */
    public abstract void setModel(@Nullable FoodLogSimpleFuelScoreJoined model);

    @Nullable
    public Boolean getIsSingleDay() {
        return mIsSingleDay;
    }

    public abstract void setIsSingleDay(@Nullable Boolean isSingleDay);

    @NonNull
    public static ItemMuseGtagFuelMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMuseGtagFuelMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMuseGtagFuelMealBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_meal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMuseGtagFuelMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemMuseGtagFuelMealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, for callers that add the view themselves.
        return ViewDataBinding.<ItemMuseGtagFuelMealBinding>inflateInternal(inflater, R.layout.item_muse_gtag_fuel_meal, null, false, component);
    }

    @NonNull
    public static ItemMuseGtagFuelMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMuseGtagFuelMealBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from item_muse_gtag_fuel_meal.
        return (ItemMuseGtagFuelMealBinding)bind(component, view, R.layout.item_muse_gtag_fuel_meal);
    }
}
