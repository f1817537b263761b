/*
 * Gives typed access to the views of the app-center assign-apps bottom sheet and holds two bound
 * variables, an AppCenterHomeFragment and a Dialog. Callers get an instance from an inflate
 * overload or from bind, and every one of them resolves to the bottom_sheet_app_center_assign_apps
 * layout. The view fields are fixed once at construction. The fragment and dialog are set
 * afterwards through the abstract setters and read back through the plain getters.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.customviews.CenteringTabLayout;
import com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment;

public abstract class BottomSheetAppCenterAssignAppsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addMoreApps;
    @NonNull
    public final TextView btDone;
    @NonNull
    public final ImageView ivAppCenterChronoBg;
    @NonNull
    public final ImageView ivAppCenterChronoHand;
    @NonNull
    public final LinearLayout llCancel;
    @NonNull
    public final RecyclerView rvAppsContainer;
    @NonNull
    public final CenteringTabLayout tlAppType;
    /**
     * Protected so the concrete binding's setter can store into it; it stays null until
     * setFragment is called, and the same holds for mDialog below.
     */
    @Bindable
    protected AppCenterHomeFragment mFragment;
    @Bindable
    protected Dialog mDialog;

    /**
     * Receives views the subclass has already located and pins them in final fields;
     * _localFieldCount goes straight to ViewDataBinding, and the concrete binding passes 0 because
     * it observes no observable fields.
     */
    protected BottomSheetAppCenterAssignAppsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addMoreApps, TextView btDone,
            ImageView ivAppCenterChronoBg, ImageView ivAppCenterChronoHand,
            LinearLayout llCancel, RecyclerView rvAppsContainer, CenteringTabLayout tlAppType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoreApps = addMoreApps;
        this.btDone = btDone;
        this.ivAppCenterChronoBg = ivAppCenterChronoBg;
        this.ivAppCenterChronoHand = ivAppCenterChronoHand;
        this.llCancel = llCancel;
        this.rvAppsContainer = rvAppsContainer;
        this.tlAppType = tlAppType;
    }

    /**
     * Abstract so the concrete binding can mark the value dirty and schedule a rebind in the same
     * call that stores it.
     */
    public abstract void setFragment(@Nullable AppCenterHomeFragment fragment);

    @Nullable
    public AppCenterHomeFragment getFragment() {
        return mFragment;
    }

    public abstract void setDialog(@Nullable Dialog dialog);

    @Nullable
    public Dialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static BottomSheetAppCenterAssignAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component so callers need not pass one; with
        // attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAppCenterAssignAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BottomSheetAppCenterAssignAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_app_center_assign_apps, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetAppCenterAssignAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a container or dialog itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetAppCenterAssignAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BottomSheetAppCenterAssignAppsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_app_center_assign_apps, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static BottomSheetAppCenterAssignAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAppCenterAssignAppsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BottomSheetAppCenterAssignAppsBinding)bind(component, view, R.layout.bottom_sheet_app_center_assign_apps);
    }
}
