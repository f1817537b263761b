/*
 * Declares the binding type for the glucose day-history row layout: final handles to six views,
 * one bindable FoodLogJoined model and static factories that inflate the layout or wrap an
 * existing view. Its subclass implements setModel and writes the model into the views; getModel
 * returns what was last set, or null before that.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemGtagHomeGlucoseDayHistoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final android.widget.ImageView ivExpand1;
    @NonNull
    public final android.widget.TextView textView83;
    @NonNull
    public final android.widget.TextView tvDescription1;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.view.View view2;
    /**
     * Written through setModel and protected so the implementing subclass can read it during its
     * binding pass.
     */
    @Bindable
    protected com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined mModel;

    protected ItemGtagHomeGlucoseDayHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageView24
        , android.widget.ImageView ivExpand1
        , android.widget.TextView textView83
        , android.widget.TextView tvDescription1
        , android.widget.TextView tvType
        , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView24 = imageView24;
        this.ivExpand1 = ivExpand1;
        this.textView83 = textView83;
        this.tvDescription1 = tvDescription1;
        this.tvType = tvType;
        this.view2 = view2;
    }
    public abstract void setModel(@Nullable com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined model);
    @Nullable
    public com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined getModel() {
        return mModel;
    }

    @NonNull
    public static ItemGtagHomeGlucoseDayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new row is added to root or
        // only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeGlucoseDayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGtagHomeGlucoseDayHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gtag_home_glucose_day_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGtagHomeGlucoseDayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeGlucoseDayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row with no parent, so it is not attached and gets no layout parameters from
        // a container.
        return (ItemGtagHomeGlucoseDayHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_gtag_home_glucose_day_history, null, false, component);
    }
    public static ItemGtagHomeGlucoseDayHistoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_gtag_home_glucose_day_history, such as a
        // recycled item view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGtagHomeGlucoseDayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGtagHomeGlucoseDayHistoryBinding)bind(component, view, R.layout.item_gtag_home_glucose_day_history);
    }
}
