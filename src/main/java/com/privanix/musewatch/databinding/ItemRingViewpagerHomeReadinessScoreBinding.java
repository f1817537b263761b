/*
 * Declares the binding type for the home readiness-score item layout, which has no data variables
 * and exposes one TextView, tvScore, for code to fill directly. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Those pass R.layout.item_ring_viewpager_home_readiness_score to inflateInternal or bind.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingViewpagerHomeReadinessScoreBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the subclass that found the view, so it refers to
     * the same view for the binding's whole life.
     */
    @NonNull
    public final TextView tvScore;
    /**
     * Passes the local field count on to ViewDataBinding and keeps the view handed in by the
     * subclass.
     */
    protected ItemRingViewpagerHomeReadinessScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScore = tvScore;
    }
    @NonNull
    public static ItemRingViewpagerHomeReadinessScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeReadinessScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and receives the inflated view only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemRingViewpagerHomeReadinessScoreBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_home_readiness_score, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRingViewpagerHomeReadinessScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeReadinessScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned view is detached until the caller adds it.
        return ViewDataBinding.<ItemRingViewpagerHomeReadinessScoreBinding>inflateInternal(inflater, R.layout.item_ring_viewpager_home_readiness_score, null, false, component);
    }
    @NonNull
    public static ItemRingViewpagerHomeReadinessScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRingViewpagerHomeReadinessScoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from this readiness-score layout.
        return (ItemRingViewpagerHomeReadinessScoreBinding)bind(component, view, R.layout.item_ring_viewpager_home_readiness_score);
    }
}
