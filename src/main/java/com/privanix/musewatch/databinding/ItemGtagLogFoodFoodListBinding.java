/*
 * Holds the views of a food-list row together with two bindable values: a nullable food-list model
 * and a selected flag. Concrete subclasses implement both setters and decide how each value shows
 * in the views. The static inflate and bind methods create the binding from this row's layout, or
 * attach it to a view already inflated from that layout, optionally with a given binding
 * component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each view field is final and filled once by the constructor, so references held by callers stay
 * valid.
 */
public abstract class ItemGtagLogFoodFoodListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView30;
    @NonNull
    public final android.widget.LinearLayout llItemContainer;
    @NonNull
    public final android.widget.TextView tvCalories;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View view2;
    /**
     * Written only by the subclass in setFoodListModel, and it may be null.
     */
    @Bindable
    protected com.privanix.musewatch.models.gtag.FoodLogListModel mFoodListModel;
    /**
     * A primitive boolean, so it starts as false until setSelected is called.
     */
    @Bindable
    protected boolean mSelected;
    /**
     * The five views arrive in this fixed order, and subclasses cast their mapped bindings to
     * match it.
     */
    protected ItemGtagLogFoodFoodListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView30
        , android.widget.LinearLayout llItemContainer
        , android.widget.TextView tvCalories
        , android.widget.TextView tvName
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView30 = imageView30;
        this.llItemContainer = llItemContainer;
        this.tvCalories = tvCalories;
        this.tvName = tvName;
        this.view2 = view2;
    }
    public abstract void setFoodListModel(@Nullable com.privanix.musewatch.models.gtag.FoodLogListModel FoodListModel);
    @Nullable
    public com.privanix.musewatch.models.gtag.FoodLogListModel getFoodListModel() {
        return mFoodListModel;
    }
    /**
     * Implementations are expected to store the flag and schedule a rebind, as with the model
     * setter.
     */
    public abstract void setSelected(boolean Selected);
    public boolean getSelected() {
        // Returns the last stored value, or false if the setter has never been called.
        return mSelected;
    }
    @NonNull
    public static ItemGtagLogFoodFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, root must be a non-null
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLogFoodFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // resource.
        return (ItemGtagLogFoodFoodListBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_log_food_food_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGtagLogFoodFoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLogFoodFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, leaving the caller to add the returned root view.
        return (ItemGtagLogFoodFoodListBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_log_food_food_list, null, false, component);
    }
    @NonNull
    public static ItemGtagLogFoodFoodListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLogFoodFoodListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from this row layout, or the cast to this type fails.
        return (ItemGtagLogFoodFoodListBinding)bind(component, view, com.privanix.musewatch.R.layout.item_gtag_log_food_food_list);
    }
}
