/*
 * Abstract binding for the item_circular_view layout that exposes its single TextView as btItem
 * and offers static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemCircularViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView btItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
     * concrete subclass can track.
     */
    protected ItemCircularViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btItem = btItem;
    }
    @NonNull
    public static ItemCircularViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircularViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ItemCircularViewBinding>inflateInternal(inflater, R.layout.item_circular_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCircularViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircularViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent's layout parameters are applied to the inflated root.
        return ViewDataBinding.<ItemCircularViewBinding>inflateInternal(inflater, R.layout.item_circular_view, null, false, component);
    }
    public static ItemCircularViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCircularViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_circular_view.
        return (ItemCircularViewBinding)bind(component, view, R.layout.item_circular_view);
    }
}
