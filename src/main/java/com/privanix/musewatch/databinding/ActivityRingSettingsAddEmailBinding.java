/*
 * Abstract binding for the add-email layout: it exposes the fragment container as a public field
 * and provides static factories. Every inflate overload resolves to inflateInternal with
 * R.layout.activity_ring_settings_add_email, and every bind overload resolves to the base bind
 * with that id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * view reference comes from the concrete subclass through the protected constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.activity_ring_settings_add_email. It holds no variables; the nav host
 * navHostFragment carries the add-email graph.
 */
public abstract class ActivityRingSettingsAddEmailBinding extends ViewDataBinding {
  /**
   * Filled once from the subclass's slot 1 and final afterwards.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityRingSettingsAddEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    // The subclass passes 0 for _localFieldCount, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: attach to root, or only borrow its layout
    // parameters.
    return ViewDataBinding.<ActivityRingSettingsAddEmailBinding>inflateInternal(inflater, R.layout.activity_ring_settings_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingSettingsAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller receives a detached view tree.
    return ViewDataBinding.<ActivityRingSettingsAddEmailBinding>inflateInternal(inflater, R.layout.activity_ring_settings_add_email, null, false, component);
  }

  public static ActivityRingSettingsAddEmailBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingSettingsAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout id and casts the result to this type.
    return (ActivityRingSettingsAddEmailBinding)bind(component, view, R.layout.activity_ring_settings_add_email);
  }
}
