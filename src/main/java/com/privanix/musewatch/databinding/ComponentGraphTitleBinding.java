/*
 * Abstract binding for component_graph_title that exposes its ivInfo image view and tvTitle text
 * view as final fields and declares no variables. The inflate overloads end in inflateInternal
 * with this layout id, and the bind overloads end in the base bind. The default component is used
 * when the caller passes none.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for component_graph_title: the title of a graph card with its info icon.
 */
public abstract class ComponentGraphTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvTitle;

  protected ComponentGraphTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo,
      TextView tvTitle) {
    // ComponentGraphTitleBindingImpl passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ComponentGraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentGraphTitleBinding>inflateInternal(inflater, R.layout.component_graph_title, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGraphTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<ComponentGraphTitleBinding>inflateInternal(inflater, R.layout.component_graph_title, null, false, component);
  }

  @NonNull
  public static ComponentGraphTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGraphTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the view must be this layout's
    // root for the cast to hold.
    return (ComponentGraphTitleBinding)bind(component, view, R.layout.component_graph_title);
  }
}
