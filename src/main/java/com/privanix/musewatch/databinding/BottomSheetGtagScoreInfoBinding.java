/*
 * Defines the binding type for the score-info bottom sheet layout: three TextView references, a
 * bindable Dialog, and static factories that either inflate that layout or bind a view that is
 * already inflated. Each factory without a component argument delegates to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). The inflate variants end in inflateInternal with
 * the layout id. Subclasses implement setDialog, and getDialog only returns the stored field.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetGtagScoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonSubmit;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setDialog and may be null; the subclass click handlers check for
     * null before using it.
     */
    @Bindable
    protected Dialog mDialog;

    /**
     * The views are taken in the order buttonSubmit, tvDescription, tvTitle. All three share the
     * TextView type, so a caller that swaps them still compiles but wires the wrong views.
     */
    protected BottomSheetGtagScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView buttonSubmit, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setDialog(@Nullable Dialog Dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static BottomSheetGtagScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Uses the default binding component, so callers that pass none get the same one the
        // deprecated overload would receive.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGtagScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetGtagScoreInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_score_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetGtagScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGtagScoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any ViewGroup.
        return ViewDataBinding.<BottomSheetGtagScoreInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_score_info, null, false, component);
    }

    public static BottomSheetGtagScoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetGtagScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the score-info layout id and casts the result to this type.
        return (BottomSheetGtagScoreInfoBinding) bind(component, view, R.layout.bottom_sheet_gtag_score_info);
    }
}
