/*
 * Abstract binding for the item_custom_slider layout. It exposes a card, a LinearLayout and a time
 * TextView, plus three bindable values, Time, Selected and Position, each with a getter here and
 * an abstract setter for a subclass. The subclass decides how the values reach the views. This
 * class holds the values and provides the inflate and bind entry points, which pass either a given
 * component or DataBindingUtil's default one to ViewDataBinding.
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

public abstract class ItemCustomSliderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardBars;
    @NonNull
    public final android.widget.LinearLayout llSliderItem;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * All three values start null and the getters return them unchanged; the subclass setters
     * write them.
     */
    @Bindable
    protected String mTime;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected Integer mPosition;

    /**
     * The view arguments arrive already cast from the subclass's bindings array, so their order
     * must match the layout slots.
     */
    protected ItemCustomSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardBars, android.widget.LinearLayout llSliderItem
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBars = cardBars;
        this.llSliderItem = llSliderItem;
        this.tvTime = tvTime;
    }
    public abstract void setTime(@Nullable String Time);
    @Nullable
    public String getTime() {
        return mTime;
    }

    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Position is boxed and may be null, so the subclass has to decide what a missing position
     * means.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemCustomSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_custom_slider and returns the binding already attached to
        // its views.
        return ViewDataBinding.<ItemCustomSliderBinding>inflateInternal(inflater, R.layout.item_custom_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomSliderBinding>inflateInternal(inflater, R.layout.item_custom_slider, null, false, component);
    }
    public static ItemCustomSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_custom_slider.
        return (ItemCustomSliderBinding)bind(component, view, R.layout.item_custom_slider);
    }
}
