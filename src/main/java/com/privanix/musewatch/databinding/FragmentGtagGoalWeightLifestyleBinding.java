/*
 * Holds typed handles for the weight lifestyle layout: final references to its views that have
 * ids, including a weight input holder and a top bar with a go-back row. It also holds two
 * bindable variables, the lifestyle fragment and the same view model type the graph screen uses.
 * Factories either inflate the layout or wrap an existing view, and the concrete subclass
 * implements the setters that turn variable changes into view updates.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightLifeStyleGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel;

/**
 * Abstract because the work of observing values and updating views belongs to the subclass that
 * implements the two setters.
 */
public abstract class FragmentGtagGoalWeightLifestyleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout etWeightHolder;

    @NonNull
    public final LinearLayout linearLayout21;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final TextView tvWaitlistNumber2;

    @NonNull
    public final TextView tvWeightHead;

    /**
     * Stays null until setFragment runs; getFragment hands back whatever was last stored.
     */
    @Bindable
    protected GoalWeightLifeStyleGtagFragment mFragment;

    /**
     * Set through setViewModel; the same view model type is shared with the graph screen's
     * binding.
     */
    @Bindable
    protected WeightLifeStyleGtagViewModel mViewModel;

    /**
     * The views arrive already resolved, so the constructor only stores them.
     */
    protected FragmentGtagGoalWeightLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout etWeightHolder, LinearLayout linearLayout21, LinearLayout llGoBack,
            ConstraintLayout llTopBar, TextView tvWaitlistNumber2, TextView tvWeightHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWeightHolder = etWeightHolder;
        this.linearLayout21 = linearLayout21;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.tvWaitlistNumber2 = tvWaitlistNumber2;
        this.tvWeightHead = tvWeightHead;
    }

    public abstract void setFragment(@Nullable GoalWeightLifeStyleGtagFragment fragment);

    @Nullable
    public GoalWeightLifeStyleGtagFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable WeightLifeStyleGtagViewModel viewModel);

    @Nullable
    public WeightLifeStyleGtagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGtagGoalWeightLifestyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so adapters registered there take
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightLifestyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only lends layout parameters and the caller must
        // add the view.
        return ViewDataBinding.<FragmentGtagGoalWeightLifestyleBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_lifestyle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGtagGoalWeightLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightLifestyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned hierarchy is detached.
        return ViewDataBinding.<FragmentGtagGoalWeightLifestyleBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_lifestyle, null, false, component);
    }

    public static FragmentGtagGoalWeightLifestyleBinding bind(@NonNull View view) {
        // Binds a view already inflated from the lifestyle layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGtagGoalWeightLifestyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (FragmentGtagGoalWeightLifestyleBinding)bind(component, view, R.layout.fragment_gtag_goal_weight_lifestyle);
    }
}
