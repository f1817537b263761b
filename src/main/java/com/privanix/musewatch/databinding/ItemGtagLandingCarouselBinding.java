/*
 * Holds the image and two text views of a landing carousel card, together with a nullable bindable
 * achievement model. The concrete subclass implements setModel and pushes the model's values into
 * these views. The static inflate and bind methods create a binding either by inflating this
 * card's layout or by attaching to a view already inflated from it.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each view reference is final and set once in the constructor, so it stays valid for the life of
 * the binding.
 */
public abstract class ItemGtagLandingCarouselBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView24;
    @NonNull
    public final android.widget.TextView textView82;
    @NonNull
    public final android.widget.TextView textView84;
    /**
     * Only the subclass assigns this field, through setModel, and it may be null.
     */
    @Bindable
    protected com.privanix.musewatch.models.GtagAchievement mModel;
    /**
     * The three views must be passed in this order. Subclasses cast their bindings array slots to
     * match it.
     */
    protected ItemGtagLandingCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView24
        , android.widget.TextView textView82
        , android.widget.TextView textView84
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView24 = imageView24;
        this.textView82 = textView82;
        this.textView84 = textView84;
    }
    /**
     * Implementations store the model and schedule a rebind, so the views change on the next pass
     * rather than immediately.
     */
    public abstract void setModel(@Nullable com.privanix.musewatch.models.GtagAchievement Model);
    @Nullable
    public com.privanix.musewatch.models.GtagAchievement getModel() {
        return mModel;
    }
    @NonNull
    public static ItemGtagLandingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. If attachToRoot is true, root must be a non-null
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLandingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because inflateInternal builds the binding type tied to this layout
        // resource.
        return (ItemGtagLandingCarouselBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_landing_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGtagLandingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLandingCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        return (ItemGtagLandingCarouselBinding)ViewDataBinding.inflateInternal(inflater, com.privanix.musewatch.R.layout.item_gtag_landing_carousel, null, false, component);
    }
    @NonNull
    public static ItemGtagLandingCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGtagLandingCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must have been inflated from this same card layout, or the cast fails.
        return (ItemGtagLandingCarouselBinding)bind(component, view, com.privanix.musewatch.R.layout.item_gtag_landing_carousel);
    }
}
