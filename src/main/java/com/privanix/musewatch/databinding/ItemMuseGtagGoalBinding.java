/*
 * Declares the goal-item row binding: a background image, a holder layout and a selector image,
 * plus one bindable goal-item model. The getter returns the stored model, and the abstract setter
 * leaves it to the subclass to decide what storing it does. The static inflate and bind overloads
 * resolve to R.layout.item_muse_gtag_goal, using DataBindingUtil's default component when none is
 * given.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.MuseGTagGoalItemModel;

public abstract class ItemMuseGtagGoalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final LinearLayout holder;
    @NonNull
    public final ImageView ivSelector;
    /**
     * Protected so the concrete subclass can write it from its setter.
     */
    @Bindable
    protected MuseGTagGoalItemModel mGoalItem;

    /**
     * Views arrive already located by the subclass, in the order background, holder, selector.
     */
    protected ItemMuseGtagGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, LinearLayout holder, ImageView ivSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.holder = holder;
        this.ivSelector = ivSelector;
    }

    @Nullable
    public MuseGTagGoalItemModel getGoalItem() {
        return mGoalItem;
    }

    /**
     * The concrete subclass defines what setting this does to the row. See
     * ItemMuseGtagGoalBindingImpl.
     */
    public abstract void setGoalItem(@Nullable MuseGTagGoalItemModel goalItem);

    @NonNull
    public static ItemMuseGtagGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot controls whether the row joins root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMuseGtagGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMuseGtagGoalBinding>inflateInternal(inflater, R.layout.item_muse_gtag_goal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMuseGtagGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ItemMuseGtagGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with a null parent, so the caller supplies the layout params when
        // adding it.
        return ViewDataBinding.<ItemMuseGtagGoalBinding>inflateInternal(inflater, R.layout.item_muse_gtag_goal, null, false, component);
    }

    @NonNull
    public static ItemMuseGtagGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMuseGtagGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_muse_gtag_goal.
        return (ItemMuseGtagGoalBinding)bind(component, view, R.layout.item_muse_gtag_goal);
    }
}
