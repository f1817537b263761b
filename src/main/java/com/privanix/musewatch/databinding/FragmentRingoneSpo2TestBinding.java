/*
 * Declares the binding type for the fragment_ringone_spo2_test layout. Public final fields expose
 * its views, and the bindable mFragment holds the RingOneSpO2TestFragment the layout calls into.
 * Every inflate overload goes through inflateInternal, and both bind overloads go through the base
 * bind with this layout's id. A subclass supplies setFragment and the rebinding logic.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentRingoneSpo2TestBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView44;
    @NonNull
    public final android.widget.ImageView ivTested;
    @NonNull
    public final android.widget.LinearLayout llErrorInfo;
    @NonNull
    public final android.widget.LinearLayout llValue;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton tvButton;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvErrorDialog;
    @NonNull
    public final android.widget.TextView tvErrorInfo;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvValueHead;
    @NonNull
    public final android.view.View whiteOverlay;
    // variables
    @Bindable
    protected com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment mFragment;

    /**
     * The subclass passes the views in this exact parameter order. _localFieldCount is the number
     * of observable slots the subclass watches.
     */
    protected FragmentRingoneSpo2TestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView44
            , android.widget.ImageView ivTested
            , android.widget.LinearLayout llErrorInfo
            , android.widget.LinearLayout llValue
            , android.widget.TextView tv1
            , androidx.appcompat.widget.AppCompatButton tvButton
            , android.widget.TextView tvDescription
            , android.widget.TextView tvErrorDialog
            , android.widget.TextView tvErrorInfo
            , android.widget.TextView tvValue
            , android.widget.TextView tvValueHead
            , android.view.View whiteOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView44 = imageView44;
        this.ivTested = ivTested;
        this.llErrorInfo = llErrorInfo;
        this.llValue = llValue;
        this.tv1 = tv1;
        this.tvButton = tvButton;
        this.tvDescription = tvDescription;
        this.tvErrorDialog = tvErrorDialog;
        this.tvErrorInfo = tvErrorInfo;
        this.tvValue = tvValue;
        this.tvValueHead = tvValueHead;
        this.whiteOverlay = whiteOverlay;
    }

    /**
     * Implementations store the fragment and schedule a rebind. Null is accepted.
     */
    public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment Fragment);

    @Nullable
    public com.privanix.musewatch.ui.fragment.ring.ringone.RingOneSpO2TestFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentRingoneSpo2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingoneSpo2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_ringone_spo2_test and returns its binding, using the given
        // component in place of the default.
        return ViewDataBinding.<FragmentRingoneSpo2TestBinding>inflateInternal(inflater, R.layout.fragment_ringone_spo2_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRingoneSpo2TestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRingoneSpo2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRingoneSpo2TestBinding>inflateInternal(inflater, R.layout.fragment_ringone_spo2_test, null, false, component);
    }

    /**
     * view should be the root of an inflated fragment_ringone_spo2_test layout, because the lookup
     * uses that layout id and the result is cast to this type.
     */
    public static FragmentRingoneSpo2TestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRingoneSpo2TestBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRingoneSpo2TestBinding) bind(component, view, R.layout.fragment_ringone_spo2_test);
    }
}
