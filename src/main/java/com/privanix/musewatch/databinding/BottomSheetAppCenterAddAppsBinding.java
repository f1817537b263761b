/*
 * Declares the binding type for the bottom_sheet_app_center_add_apps layout, exposing its save
 * view, app list and title as final fields plus one bindable Dialog variable. The static inflate
 * and bind methods resolve that layout through ViewDataBinding and DataBindingUtil, and a subclass
 * supplies setDialog and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class BottomSheetAppCenterAddAppsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btSave;
    @NonNull
    public final RecyclerView rvAllApps;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the subclass setter can write it; getDialog returns whatever was last set, or
     * null before any call.
     */
    @Bindable
    protected Dialog mDialog;
    /**
     * The subclass passes views already located by mapBindings. _localFieldCount is how many
     * observable slots the subclass tracks.
     */
    protected BottomSheetAppCenterAddAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btSave, RecyclerView rvAllApps, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.rvAllApps = rvAllApps;
        this.tvTitle = tvTitle;
    }
    public abstract void setDialog(@Nullable Dialog Dialog);
    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }
    /**
     * The overloads without a component argument use DataBindingUtil.getDefaultComponent(), and
     * attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static BottomSheetAppCenterAddAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetAppCenterAddAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAppCenterAddAppsBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_center_add_apps, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetAppCenterAddAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static BottomSheetAppCenterAddAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetAppCenterAddAppsBinding>inflateInternal(inflater, R.layout.bottom_sheet_app_center_add_apps, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static BottomSheetAppCenterAddAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetAppCenterAddAppsBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetAppCenterAddAppsBinding)bind(component, view, R.layout.bottom_sheet_app_center_add_apps);
    }
}
