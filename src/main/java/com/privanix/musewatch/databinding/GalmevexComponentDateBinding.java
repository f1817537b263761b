package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_date. It pairs a DatePicker with a TextView.
 */
public abstract class GalmevexComponentDateBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow alphabetical id order: datePicker first, then textView. Both are assigned
   * once and stay non-null.
   */
  protected GalmevexComponentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.textView = textView;
  }

  @NonNull
  public static GalmevexComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<GalmevexComponentDateBinding>inflateInternal(inflater, R.layout.galmevex_component_date, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are missing until the caller
    // adds the view.
    return ViewDataBinding.<GalmevexComponentDateBinding>inflateInternal(inflater, R.layout.galmevex_component_date, null, false, component);
  }

  public static GalmevexComponentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a galmevex_component_date layout for this cast to hold.
    return (GalmevexComponentDateBinding)bind(component, view, R.layout.galmevex_component_date);
  }
}
