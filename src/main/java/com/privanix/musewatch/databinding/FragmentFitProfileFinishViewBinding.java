/*
 * Declares the view fields and two bindable variables for the fragment_fit_profile_finish_view
 * layout: a FitProfileFinishViewFragment and the same FitProfileFinishViewModel type the profile
 * form binding uses. Static inflate and bind factories create or attach the binding through
 * ViewDataBinding with that layout id. The two setters are abstract and left to an implementing
 * class; the getters only read mFragment and mViewModel, which stay null until written.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFinishViewFragment;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFinishViewModel;

public abstract class FragmentFitProfileFinishViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btLoader;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clImage;
    @NonNull
    public final TextView heading2;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final TextView textView110;
    @NonNull
    public final TextView textView111;
    @NonNull
    public final TextView textView112;
    @NonNull
    public final ConstraintLayout titleHolder;
    @Bindable
    protected FitProfileFinishViewFragment mFragment;
    @Bindable
    protected FitProfileFinishViewModel mViewModel;

    /**
     * Stores the view references exactly as passed, and the caller decides which inflated view
     * fills each argument. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentFitProfileFinishViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btLoader, CardView cardView,
        ConstraintLayout clImage, TextView heading2, ImageView ivProfile, TextView textView110,
        TextView textView111, TextView textView112, ConstraintLayout titleHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLoader = btLoader;
        this.cardView = cardView;
        this.clImage = clImage;
        this.heading2 = heading2;
        this.ivProfile = ivProfile;
        this.textView110 = textView110;
        this.textView111 = textView111;
        this.textView112 = textView112;
        this.titleHolder = titleHolder;
    }

    public abstract void setFragment(@Nullable FitProfileFinishViewFragment fragment);

    @Nullable
    public FitProfileFinishViewFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable FitProfileFinishViewModel viewModel);

    @Nullable
    public FitProfileFinishViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFitProfileFinishViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for fragment_fit_profile_finish_view; with attachToRoot true, the
        // root view is added to root.
        return ViewDataBinding.<FragmentFitProfileFinishViewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_finish_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFitProfileFinishViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params from a container are not applied and the caller
        // must attach the view itself.
        return ViewDataBinding.<FragmentFitProfileFinishViewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_finish_view, null, false, component);
    }

    @NonNull
    public static FragmentFitProfileFinishViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFitProfileFinishViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating another copy.
        return (FragmentFitProfileFinishViewBinding)bind(component, view, R.layout.fragment_fit_profile_finish_view);
    }
}
