/*
 * Gives typed access to the views of the bottom_dialog_watch_modes_button_preset layout and
 * creates them by inflating or binding that layout. Each inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.bottom_dialog_watch_modes_button_preset. The overloads
 * that take a component do the work, and the others pass DataBindingUtil.getDefaultComponent() to
 * them. The view fields are filled once, by the protected constructor, from views a subclass has
 * already located, so callers read them straight after inflate or bind returns.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Abstract because the library helpers return a concrete subclass. Views are exposed as public
 * final fields, so the references never change for the life of a binding.
 */
public abstract class BottomDialogWatchModesButtonPresetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btNext;
    @NonNull
    public final ImageView llBottomButtonDoublePressIcon;
    @NonNull
    public final ImageView llBottomButtonLongPressIcon;
    @NonNull
    public final ImageView llBottomButtonSinglePressIcon;
    /**
     * Root of the layout: the subclass supplies bindings[0], the slot the mapping step reserves
     * for the root view.
     */
    @NonNull
    public final ConstraintLayout llDialogParent;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final LinearLayout llPresetActions;
    @NonNull
    public final LinearLayout llTopButtonDoublePress;
    @NonNull
    public final ImageView llTopButtonDoublePressIcon;
    @NonNull
    public final LinearLayout llTopButtonLongPress;
    @NonNull
    public final ImageView llTopButtonLongPressIcon;
    @NonNull
    public final LinearLayout llTopButtonSinglePress;
    @NonNull
    public final ImageView llTopButtonSinglePressIcon;
    @NonNull
    public final TextView reminderSummary;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final LinearLayout topButtonHolder;
    @NonNull
    public final TextView tvAddLater2;

    protected BottomDialogWatchModesButtonPresetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btNext, ImageView llBottomButtonDoublePressIcon,
            ImageView llBottomButtonLongPressIcon, ImageView llBottomButtonSinglePressIcon,
            ConstraintLayout llDialogParent, LinearLayout llGoBack, LinearLayout llPresetActions,
            LinearLayout llTopButtonDoublePress, ImageView llTopButtonDoublePressIcon,
            LinearLayout llTopButtonLongPress, ImageView llTopButtonLongPressIcon,
            LinearLayout llTopButtonSinglePress, ImageView llTopButtonSinglePressIcon,
            TextView reminderSummary, Spinner spinner, TextView textView63, TextView textView64,
            LinearLayout topButtonHolder, TextView tvAddLater2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.llBottomButtonDoublePressIcon = llBottomButtonDoublePressIcon;
        this.llBottomButtonLongPressIcon = llBottomButtonLongPressIcon;
        this.llBottomButtonSinglePressIcon = llBottomButtonSinglePressIcon;
        this.llDialogParent = llDialogParent;
        this.llGoBack = llGoBack;
        this.llPresetActions = llPresetActions;
        this.llTopButtonDoublePress = llTopButtonDoublePress;
        this.llTopButtonDoublePressIcon = llTopButtonDoublePressIcon;
        this.llTopButtonLongPress = llTopButtonLongPress;
        this.llTopButtonLongPressIcon = llTopButtonLongPressIcon;
        this.llTopButtonSinglePress = llTopButtonSinglePress;
        this.llTopButtonSinglePressIcon = llTopButtonSinglePressIcon;
        this.reminderSummary = reminderSummary;
        this.spinner = spinner;
        this.textView63 = textView63;
        this.textView64 = textView64;
        this.topButtonHolder = topButtonHolder;
        this.tvAddLater2 = tvAddLater2;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
     * layout parameters, and the returned view is unattached.
     */
    @NonNull
    public static BottomDialogWatchModesButtonPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesButtonPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding created for its
        // root view. The explicit type argument fixes the return type without a cast.
        return ViewDataBinding.<BottomDialogWatchModesButtonPresetBinding>inflateInternal(inflater, R.layout.bottom_dialog_watch_modes_button_preset, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container until the caller adds the view.
     */
    @NonNull
    public static BottomDialogWatchModesButtonPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesButtonPresetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false flag mean the view comes back detached.
        return ViewDataBinding.<BottomDialogWatchModesButtonPresetBinding>inflateInternal(inflater, R.layout.bottom_dialog_watch_modes_button_preset, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one, and uses the default
     * component.
     */
    @NonNull
    public static BottomDialogWatchModesButtonPresetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomDialogWatchModesButtonPresetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of this layout, so the binding made for it has this
        // type.
        return (BottomDialogWatchModesButtonPresetBinding)bind(component, view, R.layout.bottom_dialog_watch_modes_button_preset);
    }
}
