/*
 * Exposes the cloud sync card's views as public final fields and offers static ways to get a
 * binding for its layout. Each inflate overload either passes the default component on or calls
 * inflateInternal with R.layout.item_ring_home_section_cloud_sync, whose result is the generated
 * subclass. The fields are set once, by the subclass through the protected constructor. bind
 * attaches to a view that was inflated without this class.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for the cloud sync card of the ring home screen. The root is the card layout.
 */
public abstract class ItemRingHomeSectionCloudSyncBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardCloudSync;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView ivCloudSyncAnim;

  @NonNull
  public final View view8;

  /**
   * Arguments are stored as given, in the order received, with no null check.
   */
  protected ItemRingHomeSectionCloudSyncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardCloudSync, ImageView imageView59,
      ImageView imageView60, ImageView ivCloudSyncAnim, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCloudSync = cardCloudSync;
    this.imageView59 = imageView59;
    this.imageView60 = imageView60;
    this.ivCloudSyncAnim = ivCloudSyncAnim;
    this.view8 = view8;
  }

  @NonNull
  public static ItemRingHomeSectionCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<ItemRingHomeSectionCloudSyncBinding>inflateInternal(inflater, R.layout.item_ring_home_section_cloud_sync, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionCloudSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionCloudSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout attributes on the root are not
    // turned into layout parameters until the caller adds the view to a parent.
    return ViewDataBinding.<ItemRingHomeSectionCloudSyncBinding>inflateInternal(inflater, R.layout.item_ring_home_section_cloud_sync, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_home_section_cloud_sync layout, or the cast fails.
   */
  public static ItemRingHomeSectionCloudSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionCloudSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper builds the subclass for this layout.
    return (ItemRingHomeSectionCloudSyncBinding)bind(component, view, R.layout.item_ring_home_section_cloud_sync);
  }
}
