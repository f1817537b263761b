/*
 * Gives typed access to the bottom_dialog_watchmode_automation_location layout, which holds a
 * title, a cancel area, an EditText, a setup section and a button under a LinearLayout root.
 * Callers obtain it through one of three entry points: inflate with a parent, inflate without one,
 * or bind an inflated view. Each entry point has a plain form that supplies
 * DataBindingUtil.getDefaultComponent() and a deprecated form that takes the component and does
 * the work.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * The base type callers hold. The library returns a concrete subclass whose constructor supplies
 * the located views.
 */
public abstract class BottomDialogWatchmodeAutomationLocationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCalibrateWatch;
    /**
     * The only editable view in the layout. Its text is read and written through this reference,
     * since nothing is bound to it.
     */
    @NonNull
    public final EditText etReminderTitle5;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final LinearLayout llDialogParent;
    @NonNull
    public final LinearLayout llSosSetup;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns each view once. The base constructor runs first, as Java requires, receiving the
     * component, root and observable-field count.
     */
    protected BottomDialogWatchmodeAutomationLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btCalibrateWatch, EditText etReminderTitle5,
            LinearLayout llCancel, LinearLayout llDialogParent, LinearLayout llSosSetup,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCalibrateWatch = btCalibrateWatch;
        this.etReminderTitle5 = etReminderTitle5;
        this.llCancel = llCancel;
        this.llDialogParent = llDialogParent;
        this.llSosSetup = llSosSetup;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot true adds the inflated tree to root, and false uses root only for layout
     * parameters.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates by layout id through ViewDataBinding and returns the binding for the new root,
        // typed by the type argument.
        return ViewDataBinding.<BottomDialogWatchmodeAutomationLocationBinding>inflateInternal(inflater, R.layout.bottom_dialog_watchmode_automation_location, root, attachToRoot, component);
    }

    /**
     * Returns a detached tree with no parent, so no container's layout parameters are applied.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationLocationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the parent-taking form called with null and false.
        return ViewDataBinding.<BottomDialogWatchmodeAutomationLocationBinding>inflateInternal(inflater, R.layout.bottom_dialog_watchmode_automation_location, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of creating one.
     */
    @NonNull
    public static BottomDialogWatchmodeAutomationLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchmodeAutomationLocationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of
        // bottom_dialog_watchmode_automation_location.
        return (BottomDialogWatchmodeAutomationLocationBinding)bind(component, view, R.layout.bottom_dialog_watchmode_automation_location);
    }
}
