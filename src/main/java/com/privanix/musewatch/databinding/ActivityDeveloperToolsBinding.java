/*
 * Declares the typed view holder for the developer tools screen, exposing each view in that layout
 * as a final field and one bindable variable holding the hosting activity. Callers obtain an
 * instance through the static inflate or bind factories. They then supply the activity through the
 * abstract setter, which a concrete subclass implements to store it and schedule a rebind.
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
import com.privanix.musewatch.ui.activity.DeveloperToolsActivity;

public abstract class ActivityDeveloperToolsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final LinearLayout linearLayout34;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llOptionName;

    @NonNull
    public final LinearLayout llOptionPersonal;

    @NonNull
    public final LinearLayout llOptionThirdAprty;

    /**
     * Typed as a ConstraintLayout despite its linear-layout style prefix, so constraint APIs apply
     * to it.
     */
    @NonNull
    public final ConstraintLayout llTopBar;

    @NonNull
    public final TextView tvSync;

    /**
     * Written by the setter in a subclass and returned as is by getActivity, which is null until
     * the setter has run.
     */
    @Bindable
    protected DeveloperToolsActivity mActivity;

    /**
     * Views arrive in this fixed order from a subclass that casts them out of its bindings array,
     * so the parameter order must stay aligned with those casts.
     */
    protected ActivityDeveloperToolsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView11, ImageView imageView12
        , LinearLayout linearLayout34, LinearLayout llGoBack, LinearLayout llOptionName
        , LinearLayout llOptionPersonal, LinearLayout llOptionThirdAprty
        , ConstraintLayout llTopBar, TextView tvSync
    ) {
        // Final view fields are set only after the superclass constructor has registered the root
        // and binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.linearLayout34 = linearLayout34;
        this.llGoBack = llGoBack;
        this.llOptionName = llOptionName;
        this.llOptionPersonal = llOptionPersonal;
        this.llOptionThirdAprty = llOptionThirdAprty;
        this.llTopBar = llTopBar;
        this.tvSync = tvSync;
    }

    /**
     * Left abstract so that the subclass can both store the value and mark its dirty flag before
     * requesting a rebind.
     */
    public abstract void setActivity(@Nullable DeveloperToolsActivity activity);

    @Nullable
    public DeveloperToolsActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the library's default binding component and inflates the developer tools layout,
     * optionally attaching it to root.
     */
    @NonNull
    public static ActivityDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeveloperToolsBinding>inflateInternal(inflater, R.layout.activity_developer_tools, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent, so the caller must add the returned root view to a
     * hierarchy.
     */
    @NonNull
    public static ActivityDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeveloperToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDeveloperToolsBinding>inflateInternal(inflater, R.layout.activity_developer_tools, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view; the cast assumes the view was inflated from the developer tools
     * layout.
     */
    @NonNull
    public static ActivityDeveloperToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeveloperToolsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityDeveloperToolsBinding)bind(bindingComponent, view, R.layout.activity_developer_tools);
    }
}
