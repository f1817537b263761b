/*
 * Typed view holder for the activity_ring_one_airplane_mode layout, giving direct references to
 * its top bar, back button area, scroll view, switch, text views and overlay. It also declares one
 * bindable variable, the RingOneAirplaneModeActivity, whose setter the subclass supplies and whose
 * getter reads the protected field. The static inflate and bind overloads call ViewDataBinding
 * with this layout id, with the shorter forms using DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingOneAirplaneModeActivity;

/**
 * Concrete work such as storing the activity and applying bindings is left to the subclass.
 */
public abstract class ActivityRingOneAirplaneModeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final ConstraintLayout llTopBar;
    @NonNull
    public final NestedScrollView nestedScrollView5;
    @NonNull
    public final Switch switch2;
    @NonNull
    public final TextView textView129;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv7;
    @NonNull
    public final TextView tvTitle;
    /**
     * The overlay is a plain View, so it is only reachable here for direct show, hide or styling
     * calls.
     */
    @NonNull
    public final View whiteOverlay;

    @Bindable
    protected RingOneAirplaneModeActivity mActivity;

    /**
     * All eleven views arrive in a fixed order that the subclass must match when it casts its
     * bindings array entries.
     */
    protected ActivityRingOneAirplaneModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, @NonNull ConstraintLayout clParent,
            @NonNull LinearLayout llGoBack, @NonNull ConstraintLayout llTopBar,
            @NonNull NestedScrollView nestedScrollView5, @NonNull Switch switch2,
            @NonNull TextView textView129, @NonNull TextView textView130, @NonNull TextView tv2,
            @NonNull TextView tv7, @NonNull TextView tvTitle, @NonNull View whiteOverlay) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.nestedScrollView5 = nestedScrollView5;
        this.switch2 = switch2;
        this.textView129 = textView129;
        this.textView130 = textView130;
        this.tv2 = tv2;
        this.tv7 = tv7;
        this.tvTitle = tvTitle;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Abstract so that the subclass decides whether setting the activity should also mark flags or
     * request a rebind.
     */
    public abstract void setActivity(@Nullable RingOneAirplaneModeActivity activity);

    @Nullable
    public RingOneAirplaneModeActivity getActivity() {
        // Returns whatever setActivity last stored, or null if it was never called.
        return mActivity;
    }

    @NonNull
    public static ActivityRingOneAirplaneModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingOneAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ActivityRingOneAirplaneModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_one_airplane_mode, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRingOneAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the caller's parent and attach choice on with the default component.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingOneAirplaneModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the inflated root is added to root during inflation.
        return (ActivityRingOneAirplaneModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ring_one_airplane_mode, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityRingOneAirplaneModeBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRingOneAirplaneModeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
            // Returns the binding associated with a view inflated from
            // activity_ring_one_airplane_mode.
            return (ActivityRingOneAirplaneModeBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ring_one_airplane_mode);
    }

}
