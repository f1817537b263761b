/*
 * Abstract binding for the item_custom_weight_slider layout, holding a card, a LinearLayout and
 * one bindable Boolean, Selected, whose setter a subclass supplies. The static inflate and bind
 * overloads are how callers get an instance. The overloads without a component use
 * DataBindingUtil's default component, and all of them reach ViewDataBinding's inflateInternal or
 * bind for this layout.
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

public abstract class ItemCustomWeightSliderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardBars;
    @NonNull
    public final android.widget.LinearLayout llSliderItem;
    /**
     * This starts null and getSelected returns it unchanged, so callers see null and false as
     * different values.
     */
    @Bindable
    protected Boolean mSelected;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * subclass can track.
     */
    protected ItemCustomWeightSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardBars, android.widget.LinearLayout llSliderItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBars = cardBars;
        this.llSliderItem = llSliderItem;
    }
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ItemCustomWeightSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomWeightSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root at once; false leaves adding it to the
        // caller, and root only supplies layout parameters.
        return ViewDataBinding.<ItemCustomWeightSliderBinding>inflateInternal(inflater, R.layout.item_custom_weight_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomWeightSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomWeightSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent's layout parameters are applied to the inflated root.
        return ViewDataBinding.<ItemCustomWeightSliderBinding>inflateInternal(inflater, R.layout.item_custom_weight_slider, null, false, component);
    }
    public static ItemCustomWeightSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomWeightSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_custom_weight_slider.
        return (ItemCustomWeightSliderBinding)bind(component, view, R.layout.item_custom_weight_slider);
    }
}
