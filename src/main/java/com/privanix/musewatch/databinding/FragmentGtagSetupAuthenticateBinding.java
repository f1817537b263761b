/*
 * Declares the view fields of the fragment_gtag_setup_authenticate layout, including a search box,
 * a submit text, a Lottie animation and an authenticating panel. It also declares two bindable
 * variables: an AuthenticateGtagFragment and a loader-visible flag. A concrete subclass implements
 * both setters. The static inflate and bind methods create an instance for this layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed to the
 * deprecated overloads.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setup.AuthenticateGtagFragment;

public abstract class FragmentGtagSetupAuthenticateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAuthenticating;
    @NonNull
    public final EditText etSearchBox;
    @NonNull
    public final LottieAnimationView lottieAnimation4;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView textView85;
    @NonNull
    public final TextView textView86;
    @NonNull
    public final View whiteOverlay;
    @Bindable
    protected AuthenticateGtagFragment mFragment;
    /**
     * A primitive, so it reads false until setLoaderVisible is called, unlike mFragment, which
     * starts null.
     */
    @Bindable
    protected boolean mLoaderVisible;

    /**
     * Each view argument is stored as is into its final field, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FragmentGtagSetupAuthenticateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clAuthenticating, EditText etSearchBox,
        LottieAnimationView lottieAnimation4, TextView submit, TextView textView85, TextView textView86,
        View whiteOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAuthenticating = clAuthenticating;
        this.etSearchBox = etSearchBox;
        this.lottieAnimation4 = lottieAnimation4;
        this.submit = submit;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.whiteOverlay = whiteOverlay;
    }

    public abstract void setFragment(@Nullable AuthenticateGtagFragment Fragment);

    @Nullable
    public AuthenticateGtagFragment getFragment() {
        return mFragment;
    }

    /**
     * Only declared here; how the flag reaches views such as clAuthenticating or lottieAnimation4
     * is up to the implementing subclass.
     */
    public abstract void setLoaderVisible(boolean LoaderVisible);

    public boolean getLoaderVisible() {
        return mLoaderVisible;
    }

    /**
     * Delegates with the default component and inflates the layout, adding it to root only if
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentGtagSetupAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGtagSetupAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagSetupAuthenticateBinding>inflateInternal(inflater, R.layout.fragment_gtag_setup_authenticate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGtagSetupAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static FragmentGtagSetupAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGtagSetupAuthenticateBinding>inflateInternal(inflater, R.layout.fragment_gtag_setup_authenticate, null, false, component);
    }

    @NonNull
    public static FragmentGtagSetupAuthenticateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout instead of inflating one, and the cast requires the
     * view to belong to fragment_gtag_setup_authenticate.
     */
    @NonNull
    @Deprecated
    public static FragmentGtagSetupAuthenticateBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentGtagSetupAuthenticateBinding)bind(component, view, R.layout.fragment_gtag_setup_authenticate);
    }
}
