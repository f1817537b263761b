/*
 * Holds typed handles for the goal-weight graph layout: final references to its views that have
 * ids, among them a line chart and a top bar, plus two bindable variables, the screen's fragment
 * and a weight/lifestyle view model. Callers get an instance from an inflate or bind factory and
 * then pass the fragment and view model to the setters. The concrete subclass implements those
 * setters and pushes the changes into the views.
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

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightGraphGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel;

/**
 * Declares only the view fields, variable accessors and factories, while the subclass owns dirty
 * tracking, view updates and click dispatch.
 */
public abstract class FragmentGtagGoalWeightGraphBinding extends ViewDataBinding {

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout linearLayout21;

    @NonNull
    public final LinearLayout linearLayout22;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final TextView textView108;

    @NonNull
    public final TextView tvEndDateDescription;

    @NonNull
    public final TextView tvWaitlistNumber2;

    /**
     * Written by the subclass's setFragment and null until then; the click handlers read it at the
     * moment of each click.
     */
    @Bindable
    protected GoalWeightGraphGtagFragment mFragment;

    /**
     * Written by setViewModel; its screen title is the text shown in tvWaitlistNumber2.
     */
    @Bindable
    protected WeightLifeStyleGtagViewModel mViewModel;

    /**
     * The subclass passes views it has already resolved from the inflated hierarchy;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected FragmentGtagGoalWeightGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LineChart lineChart, LinearLayout linearLayout21, LinearLayout linearLayout22, LinearLayout llGoBack,
            ConstraintLayout llTopBar, TextView textView108, TextView tvEndDateDescription,
            TextView tvWaitlistNumber2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.linearLayout21 = linearLayout21;
        this.linearLayout22 = linearLayout22;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.textView108 = textView108;
        this.tvEndDateDescription = tvEndDateDescription;
        this.tvWaitlistNumber2 = tvWaitlistNumber2;
    }

    public abstract void setFragment(@Nullable GoalWeightGraphGtagFragment fragment);

    @Nullable
    public GoalWeightGraphGtagFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable WeightLifeStyleGtagViewModel viewModel);

    @Nullable
    public WeightLifeStyleGtagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGtagGoalWeightGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<FragmentGtagGoalWeightGraphBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_graph, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGtagGoalWeightGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagGoalWeightGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is detached until the caller places it.
        return ViewDataBinding.<FragmentGtagGoalWeightGraphBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_weight_graph, null, false, component);
    }

    /**
     * Wraps a view already inflated from the graph layout instead of creating new views.
     */
    public static FragmentGtagGoalWeightGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGtagGoalWeightGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (FragmentGtagGoalWeightGraphBinding)bind(component, view, R.layout.fragment_gtag_goal_weight_graph);
    }
}
