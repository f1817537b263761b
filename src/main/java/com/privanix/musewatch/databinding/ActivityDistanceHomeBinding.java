/*
 * Declares the binding for the distance home layout: seventeen typed view references and a
 * DistanceHomeFragmentViewModel variable. The views include the BarChart barChartView, the
 * ivPrevWeek and ivNextWeek images, and TextViews such as tvCurrentWeek and distanceCovered. A
 * subclass supplies the views to the constructor in parameter order and implements setViewModel,
 * and getViewModel returns whatever was last stored, or null. Instances come from the inflate
 * overloads, which inflate R.layout.activity_distance_home with or without a parent, or from bind
 * on a view already inflated from that layout.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ActivityDistanceHomeBinding extends ViewDataBinding {
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout additionalData;
    @NonNull
        public final TextView avgBedTime;
    @NonNull
        public final com.privanix.charts.charts.BarChart barChartView;
    @NonNull
        public final TextView caloriesBurnt;
    @NonNull
        public final TextView distanceCovered;
    @NonNull
        public final android.widget.LinearLayout filters;
    @NonNull
        public final TextView goalReached;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout goalReachedHolder;
    @NonNull
        public final android.widget.ImageView ivNextWeek;
    @NonNull
        public final android.widget.ImageView ivPrevWeek;
    @NonNull
        public final android.widget.LinearLayout llGoBack;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
    @NonNull
        public final androidx.constraintlayout.widget.ConstraintLayout todayStepsHolder;
    @NonNull
        public final TextView tvCurrentWeek;
    @NonNull
        public final TextView tvTitle;
    @NonNull
        public final TextView tvToday;
    @NonNull
        public final TextView tvTodayText;
    /**
     * Null until setViewModel stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel mViewModel;
    /**
     * All seventeen views are positional: eight are TextView and four are ConstraintLayout.
     * Swapping two views of the same type still compiles and assigns the wrong view to a field.
     */
    protected ActivityDistanceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout additionalData
        , TextView avgBedTime
        , com.privanix.charts.charts.BarChart barChartView
        , TextView caloriesBurnt
        , TextView distanceCovered
        , android.widget.LinearLayout filters
        , TextView goalReached
        , androidx.constraintlayout.widget.ConstraintLayout goalReachedHolder
        , android.widget.ImageView ivNextWeek
        , android.widget.ImageView ivPrevWeek
        , android.widget.LinearLayout llGoBack
        , androidx.constraintlayout.widget.ConstraintLayout llTopBar
        , androidx.constraintlayout.widget.ConstraintLayout todayStepsHolder
        , TextView tvCurrentWeek
        , TextView tvTitle
        , TextView tvToday
        , TextView tvTodayText
        ) {
        // _localFieldCount tells the parent how many observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalData = additionalData;
        this.avgBedTime = avgBedTime;
        this.barChartView = barChartView;
        this.caloriesBurnt = caloriesBurnt;
        this.distanceCovered = distanceCovered;
        this.filters = filters;
        this.goalReached = goalReached;
        this.goalReachedHolder = goalReachedHolder;
        this.ivNextWeek = ivNextWeek;
        this.ivPrevWeek = ivPrevWeek;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.todayStepsHolder = todayStepsHolder;
        this.tvCurrentWeek = tvCurrentWeek;
        this.tvTitle = tvTitle;
        this.tvToday = tvToday;
        this.tvTodayText = tvTodayText;
    }
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel viewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityDistanceHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component; with attachToRoot true, the inflated
        // root is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDistanceHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDistanceHomeBinding>inflateInternal(inflater, R.layout.activity_distance_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDistanceHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDistanceHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActivityDistanceHomeBinding>inflateInternal(inflater, R.layout.activity_distance_home, null, false, component);
    }
    public static ActivityDistanceHomeBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree from activity_distance_home instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDistanceHomeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this abstract type; the concrete subclass does the actual binding
        // work.
        return (ActivityDistanceHomeBinding)bind(component, view, R.layout.activity_distance_home);
    }
}
