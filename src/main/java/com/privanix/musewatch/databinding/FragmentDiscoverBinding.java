/*
 * Declares the typed binding for the discover layout. Public fields expose the profile image, the
 * BouncyNestedScrollView parent and the RecyclerView, while mViewmodel and mFragment hold the two
 * bindable variables whose setters the subclass supplies. Every static inflate and bind overload
 * routes to ViewDataBinding with the fragment_discover layout; the overloads that are not
 * deprecated add DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.home.DiscoverFragment;
import com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final BouncyNestedScrollView nsParent;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The name uses a lowercase m in "viewmodel", so the accessors are getViewmodel and
     * setViewmodel, not the setViewModel spelling used by the contacts binding.
     */
    @Bindable
    protected DiscoverViewModel mViewmodel;
    @Bindable
    protected DiscoverFragment mFragment;

    /**
     * The subclass calls this with views it has already located; the local field count is passed
     * on to ViewDataBinding.
     */
    protected FragmentDiscoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivProfile, BouncyNestedScrollView nsParent,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.nsParent = nsParent;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewmodel(@Nullable DiscoverViewModel Viewmodel);

    @Nullable
    public DiscoverViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setFragment(@Nullable DiscoverFragment Fragment);

    @Nullable
    public DiscoverFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the layout anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }
    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_discover.
        return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
    }
}
