/*
 * Declares the typed binding for the caller ID home layout. Public final fields hold the views
 * that have ids, mFragment holds the bindable fragment variable, and setFragment is left to the
 * subclass. Every static inflate and bind overload ends up in ViewDataBinding with the
 * fragment_caller_id_home layout; the overloads that are not deprecated supply DataBindingUtil's
 * default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdHomeFragment;

public abstract class FragmentCallerIdHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llGoBack;
    @NonNull
    public final ConstraintLayout llTopBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View whiteOverlay;
    /**
     * Read through getFragment. Writes go through the subclass's setFragment so that dirty
     * tracking and the rebind request take place.
     */
    @Bindable
    protected CallerIdHomeFragment mFragment;

    /**
     * Only subclasses call this, after they have located the views in the inflated layout; the
     * local field count is passed to ViewDataBinding unchanged.
     */
    protected FragmentCallerIdHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivImage, LinearLayout llGoBack,
        ConstraintLayout llTopBar, TextView tvTitle, View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llGoBack = llGoBack;
        this.llTopBar = llTopBar;
        this.tvTitle = tvTitle;
        this.whiteOverlay = whiteOverlay;
    }

    public abstract void setFragment(@Nullable CallerIdHomeFragment Fragment);

    @Nullable
    public CallerIdHomeFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCallerIdHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. If attachToRoot is true the layout
        // is added to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallerIdHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallerIdHomeBinding>inflateInternal(inflater, R.layout.fragment_caller_id_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCallerIdHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the layout anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallerIdHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallerIdHomeBinding>inflateInternal(inflater, R.layout.fragment_caller_id_home, null, false, component);
    }
    @NonNull
    public static FragmentCallerIdHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCallerIdHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from fragment_caller_id_home.
        return (FragmentCallerIdHomeBinding)bind(component, view, R.layout.fragment_caller_id_home);
    }
}
