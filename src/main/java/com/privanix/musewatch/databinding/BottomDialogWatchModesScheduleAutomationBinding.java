/*
 * Gives typed access to the six views of the bottom_dialog_watch_modes_schedule_automation layout:
 * a done button, three linear layouts, a root and a plain overlay View. The static factories
 * either inflate that layout or attach to an existing root. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those forms
 * call inflateInternal or bind with the layout id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * The fields are final and set only by the constructor, so a binding always points at the views it
 * was built with.
 */
public abstract class BottomDialogWatchModesScheduleAutomationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btDone;
    @NonNull
    public final LinearLayout llAutomationTime;
    @NonNull
    public final LinearLayout llDialogParent;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final LinearLayout llScheduleOrAutomation;
    /**
     * Typed as View, not a widget subclass, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View whiteOverlay;

    /**
     * Stores each view exactly as passed, in declaration order. The base constructor runs first
     * with the component, root and observable-field count.
     */
    protected BottomDialogWatchModesScheduleAutomationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btDone, LinearLayout llAutomationTime,
            LinearLayout llDialogParent, LinearLayout llGoBack, LinearLayout llScheduleOrAutomation,
            View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDone = btDone;
        this.llAutomationTime = llAutomationTime;
        this.llDialogParent = llDialogParent;
        this.llGoBack = llGoBack;
        this.llScheduleOrAutomation = llScheduleOrAutomation;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Delegates to the four-argument form. attachToRoot decides whether the new tree is added to
     * root or only takes its layout parameters.
     */
    @NonNull
    public static BottomDialogWatchModesScheduleAutomationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesScheduleAutomationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding made for the root, typed
        // by the explicit type argument.
        return ViewDataBinding.<BottomDialogWatchModesScheduleAutomationBinding>inflateInternal(inflater, R.layout.bottom_dialog_watch_modes_schedule_automation, root, attachToRoot, component);
    }

    /**
     * Single-argument convenience form that neither attaches the view nor gives it a parent.
     */
    @NonNull
    public static BottomDialogWatchModesScheduleAutomationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesScheduleAutomationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached tree whose root layout parameters are not yet
        // resolved.
        return ViewDataBinding.<BottomDialogWatchModesScheduleAutomationBinding>inflateInternal(inflater, R.layout.bottom_dialog_watch_modes_schedule_automation, null, false, component);
    }

    /**
     * Builds the binding for a view that was inflated elsewhere, using the default component.
     */
    @NonNull
    public static BottomDialogWatchModesScheduleAutomationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesScheduleAutomationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the base result. The view must be the root of the schedule-automation layout for
        // the cast to hold.
        return (BottomDialogWatchModesScheduleAutomationBinding)bind(component, view, R.layout.bottom_dialog_watch_modes_schedule_automation);
    }
}
