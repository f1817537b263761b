/*
 * Declares the typed view holder for the fragment_ring_log_workout layout, with seven views as
 * final fields and a fragment and a RingWorkoutViewModel as bindable variables. Its static inflate
 * and bind methods pass that layout id to the data binding library and return a concrete subclass,
 * which implements both setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A subclass must pass every view in the order this constructor lists them and must implement
 * setFragment and setViewModel.
 */
public abstract class FragmentRingLogWorkoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final eightbitlab.com.blurview.BlurView blurView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;
    @NonNull
    public final android.widget.LinearLayout llGoBack;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView4;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View whiteOverlay;
    @Bindable
    protected com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment mFragment;
    @Bindable
    protected com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches. The views are stored exactly as given.
     */
    protected FragmentRingLogWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount, eightbitlab.com.blurview.BlurView blurView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout15, android.widget.LinearLayout llGoBack, androidx.core.widget.NestedScrollView scrollView4, android.widget.TextView textView88, android.view.View viewLine, android.view.View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.constraintLayout15 = constraintLayout15;
        this.llGoBack = llGoBack;
        this.scrollView4 = scrollView4;
        this.textView88 = textView88;
        this.viewLine = viewLine;
        this.whiteOverlay = whiteOverlay;
    }
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment Fragment);
    @Nullable
    public com.privanix.musewatch.ui.fragment.ring.log.RingLogWorkoutFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel);
    @Nullable
    public com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentRingLogWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true the new views are added to
        // root; when it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingLogWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRingLogWorkoutBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_log_workout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRingLogWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingLogWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRingLogWorkoutBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_log_workout, null, false, component);
    }
    /**
     * Wraps views already inflated from fragment_ring_log_workout instead of inflating new ones,
     * and the cast expects the binding made for that layout.
     */
    public static FragmentRingLogWorkoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingLogWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRingLogWorkoutBinding)bind(component, view, com.privanix.musewatch.R.layout.fragment_ring_log_workout);
    }
}
