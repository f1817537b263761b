/*
 * Exposes the root ConstraintLayout, a Lottie animation view and the hurray text of the
 * bottom_dialog_gift_box_pop layout as public final fields. Static inflate and bind factories
 * create the binding from the layout id. BottomDialogGiftBoxPopBindingImpl is the concrete class
 * that finds these views and passes them to the protected constructor. Callers reach the animation
 * and text through the fields rather than by id lookups.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class BottomDialogGiftBoxPopBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final LottieAnimationView lottieAnimationView4;
    @NonNull
    public final TextView tvHurray;
    protected BottomDialogGiftBoxPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clParent, LottieAnimationView lottieAnimationView4, TextView tvHurray) {
        // The field count passed here comes from the subclass; the Impl passes 0 because nothing
        // in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.lottieAnimationView4 = lottieAnimationView4;
        this.tvHurray = tvHurray;
    }
    @NonNull
    public static BottomDialogGiftBoxPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below exists only to let a caller
        // pass a specific one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGiftBoxPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.bottom_dialog_gift_box_pop and returns the binding tied to the new
        // root view.
        return ViewDataBinding.<BottomDialogGiftBoxPopBinding>inflateInternal(inflater, R.layout.bottom_dialog_gift_box_pop, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogGiftBoxPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: the result is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogGiftBoxPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as parent means the root's own layout parameters from XML are dropped until
        // the view is added somewhere.
        return ViewDataBinding.<BottomDialogGiftBoxPopBinding>inflateInternal(inflater, R.layout.bottom_dialog_gift_box_pop, null, false, component);
    }
    public static BottomDialogGiftBoxPopBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomDialogGiftBoxPopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The general bind result is cast to this type, so it relies on the view really belonging
        // to bottom_dialog_gift_box_pop.
        return (BottomDialogGiftBoxPopBinding)bind(component, view, R.layout.bottom_dialog_gift_box_pop);
    }
}
