/*
 * Declares the binding type for the activity_sleep_stats layout: it holds the two views found
 * there and two bindable variables, and leaves the variable setters to a subclass. The static
 * inflate and bind helpers obtain the concrete binding from ViewDataBinding for
 * R.layout.activity_sleep_stats and cast it to this type. They use DataBindingUtil's default
 * component unless one is passed.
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

public abstract class ActivitySleepStatsBinding extends ViewDataBinding {

    /**
     * Both view references are assigned once in the constructor and never change.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clActivityParent;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragmentSleepGoalSetup;


    /**
     * mViewModel and mActivity are written only by the subclass setters; the getters return the
     * last stored value, null until set.
     */
    @Bindable
    protected com.privanix.musewatch.viewmodels.watch.health.sleep.SleepStatsViewModel mViewModel;
    @Bindable
    protected com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity mActivity;

    /**
     * _localFieldCount is the number of observable slots the base class reserves; the subclass
     * shown passes 0.
     */
    protected ActivitySleepStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clActivityParent
        , androidx.fragment.app.FragmentContainerView navHostFragmentSleepGoalSetup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clActivityParent = clActivityParent;
        this.navHostFragmentSleepGoalSetup = navHostFragmentSleepGoalSetup;
    }
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepStatsViewModel viewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.watch.health.sleep.SleepStatsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity Activity);
    @Nullable
    public com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity getActivity() {
        return mActivity;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivitySleepStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overloads take an explicit binding component; the others pass the default one.
     */
    @NonNull
    @Deprecated
    public static ActivitySleepStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySleepStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_stats, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root view has no parent.
     */
    @NonNull
    public static ActivitySleepStatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySleepStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySleepStatsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sleep_stats, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_sleep_stats instead of inflating a new one.
     */
    @NonNull
    public static ActivitySleepStatsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySleepStatsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySleepStatsBinding)bind(component, view, R.layout.activity_sleep_stats);
    }
}
