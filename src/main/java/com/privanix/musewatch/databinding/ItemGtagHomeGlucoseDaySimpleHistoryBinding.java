/*
 * Holds the views of a simpler glucose-day history row together with a nullable bindable model of
 * type GlucoseDayHistoryItems. Concrete subclasses implement setModel and do the actual view
 * updates. The static inflate and bind methods are the entry points. Each one either inflates the
 * row layout or binds an existing view, and they differ only in parent, attach flag and binding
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
 * Each public view field is set once in the constructor and never reassigned, so callers can hold
 * on to the references.
 */
public abstract class ItemGtagHomeGlucoseDaySimpleHistoryBinding extends ViewDataBinding {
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
     * Only the subclass writes this field, through setModel. getModel returns whatever was last
     * stored, including null.
     */
    @Bindable
    protected com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems mModel;
    /**
     * The local field count is passed straight through to the base class. The six views arrive in
     * a fixed parameter order that subclasses must follow when they cast their bindings array.
     */
    protected ItemGtagHomeGlucoseDaySimpleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    /**
     * Implementations are expected to store the model and mark it dirty, so the views update on
     * the next binding pass.
     */
    public abstract void setModel(@Nullable com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems Model);
    @Nullable
    public com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems getModel() {
        return mModel;
    }
    @NonNull
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil. When attachToRoot is
        // true, root must be a non-null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout
        // resource.
        return (ItemGtagHomeGlucoseDaySimpleHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_home_glucose_day_simple_history, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // wherever it is needed.
        return (ItemGtagHomeGlucoseDaySimpleHistoryBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_home_glucose_day_simple_history, null, false, component);
    }
    @NonNull
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagHomeGlucoseDaySimpleHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The view must come from this same layout, or the cast to
        // this type fails.
        return (ItemGtagHomeGlucoseDaySimpleHistoryBinding)bind(component, view, com.privanix.musewatch.R.layout.item_gtag_home_glucose_day_simple_history);
    }
}
