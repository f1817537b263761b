/*
 * Gives typed access to the bottom_dialog_watchmode_automation_types layout: two LinearLayout
 * actions and a title under a LinearLayout root. It supplies inflate and bind factories keyed by
 * that layout id. The forms without a component add DataBindingUtil.getDefaultComponent() and pass
 * through to the component-taking forms. Those forms reach inflateInternal or the base bind, which
 * construct the concrete binding whose constructor fills the four final fields.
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
 * Abstract so the library can return a concrete subclass. Callers use only the public view fields
 * and static factories.
 */
public abstract class BottomDialogWatchmodeAutomationTypesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llActionCallCancel;
    @NonNull
    public final LinearLayout llActionCallSnooze;
    /**
     * The layout's root view. A concrete subclass supplies it from the slot reserved for the root.
     */
    @NonNull
    public final LinearLayout llDialogParent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The fields are assigned once and never reassigned, with no null check on the arguments.
     */
    protected BottomDialogWatchmodeAutomationTypesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llActionCallCancel, LinearLayout llActionCallSnooze,
            LinearLayout llDialogParent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llActionCallCancel = llActionCallCancel;
        this.llActionCallSnooze = llActionCallSnooze;
        this.llDialogParent = llDialogParent;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the tree to root. Otherwise root only provides layout parameters.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationTypesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationTypesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates by layout id and returns the binding created for the root, typed through the
        // explicit type argument.
        return ViewDataBinding.<BottomDialogWatchmodeAutomationTypesBinding>inflateInternal(inflater, R.layout.bottom_dialog_watchmode_automation_types, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationTypesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationTypesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns the tree detached.
        return ViewDataBinding.<BottomDialogWatchmodeAutomationTypesBinding>inflateInternal(inflater, R.layout.bottom_dialog_watchmode_automation_types, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationTypesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationTypesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only when view is the root of
        // bottom_dialog_watchmode_automation_types.
        return (BottomDialogWatchmodeAutomationTypesBinding)bind(component, view, R.layout.bottom_dialog_watchmode_automation_types);
    }
}
