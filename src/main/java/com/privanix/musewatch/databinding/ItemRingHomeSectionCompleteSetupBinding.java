/*
 * Holds the views of the complete-setup section layout as public final fields and offers static
 * factories that either inflate that layout or bind an existing view of it. Forms without a
 * component argument fetch DataBindingUtil's default component and forward to the forms that take
 * one. Those pass the layout resource to inflateInternal or bind and cast the result to this type.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingHomeSectionCompleteSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ConstraintLayout llStress;

  @NonNull
  public final AppCompatButton tvButton;

  protected ItemRingHomeSectionCompleteSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHead, ConstraintLayout llStress,
      AppCompatButton tvButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llHead = llHead;
    this.llStress = llStress;
    this.tvButton = tvButton;
  }

  @NonNull
  public static ItemRingHomeSectionCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given; when true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionCompleteSetupBinding>inflateInternal(inflater, R.layout.item_ring_home_section_complete_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionCompleteSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCompleteSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, so any parent layout
    // params must be set by the caller.
    return ViewDataBinding.<ItemRingHomeSectionCompleteSetupBinding>inflateInternal(inflater, R.layout.item_ring_home_section_complete_setup, null, false, component);
  }

  public static ItemRingHomeSectionCompleteSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionCompleteSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of this layout, since bind looks it up under this layout resource
    // before the cast.
    return (ItemRingHomeSectionCompleteSetupBinding)bind(component, view, R.layout.item_ring_home_section_complete_setup);
  }
}
