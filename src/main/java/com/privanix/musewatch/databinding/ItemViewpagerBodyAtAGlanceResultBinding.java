/*
 * Declares the binding type for the body-at-a-glance result layout, a layout with no variables and
 * no view fields. Its static methods are the way in. Both inflate paths pass the layout id to the
 * library, which builds the view and its concrete binding. Both bind paths attach a binding to a
 * view that was already inflated from that layout. The methods without a component argument fill
 * in the library's default component and delegate to their deprecated twins.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for item_viewpager_body_at_a_glance_result: the last page of the body-at-a-glance pager.
 */
public abstract class ItemViewpagerBodyAtAGlanceResultBinding extends ViewDataBinding {
  /**
   * Zero is passed as the field count by the concrete subclass, since nothing here is observed.
   */
  protected ItemViewpagerBodyAtAGlanceResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemViewpagerBodyAtAGlanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need only the usual inflater arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBodyAtAGlanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemViewpagerBodyAtAGlanceResultBinding>inflateInternal(inflater, R.layout.item_viewpager_body_at_a_glance_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerBodyAtAGlanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is always unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBodyAtAGlanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag produce a view with no layout parameters from a parent.
    return ViewDataBinding.<ItemViewpagerBodyAtAGlanceResultBinding>inflateInternal(inflater, R.layout.item_viewpager_body_at_a_glance_result, null, false, component);
  }

  @NonNull
  public static ItemViewpagerBodyAtAGlanceResultBinding bind(@NonNull View view) {
    // Supplies the default component before delegating to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBodyAtAGlanceResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout id. The cast assumes the view came from
    // that layout.
    return (ItemViewpagerBodyAtAGlanceResultBinding)bind(component, view, R.layout.item_viewpager_body_at_a_glance_result);
  }
}
