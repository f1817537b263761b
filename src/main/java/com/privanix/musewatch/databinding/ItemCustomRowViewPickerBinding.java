/*
 * Abstract binding for the item_custom_row_view_picker layout. It exposes a top and a bottom
 * TextView and one bindable Boolean, Selecetd, whose setter a subclass must implement. Callers
 * create it through the inflate or bind overloads, which all reach ViewDataBinding's
 * inflateInternal or bind, using either the given component or the default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemCustomRowViewPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView topText;
    /**
     * This is null until set, and getSelecetd returns it unchanged, so callers must allow for null
     * and not treat it as false.
     */
    @Bindable
    protected Boolean mSelecetd;

    protected ItemCustomRowViewPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bottomText, TextView topText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.topText = topText;
    }
    /**
     * The shown subclass stores the value in mSelecetd and schedules a rebind, which keeps
     * getSelecetd and the views in step.
     */
    public abstract void setSelecetd(@Nullable Boolean Selecetd);
    @Nullable
    public Boolean getSelecetd() {
        return mSelecetd;
    }
    @NonNull
    public static ItemCustomRowViewPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomRowViewPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root at once; false only uses root's layout
        // parameters.
        return ViewDataBinding.<ItemCustomRowViewPickerBinding>inflateInternal(inflater, R.layout.item_custom_row_view_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCustomRowViewPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCustomRowViewPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCustomRowViewPickerBinding>inflateInternal(inflater, R.layout.item_custom_row_view_picker, null, false, component);
    }
    public static ItemCustomRowViewPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCustomRowViewPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_custom_row_view_picker.
        return (ItemCustomRowViewPickerBinding)bind(component, view, R.layout.item_custom_row_view_picker);
    }
}
