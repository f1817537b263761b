/*
 * Gives typed access to the views of the item_ring_home_sync_loader layout: a card container, a
 * constraint layout, a loading image, an inner linear layout and a status text. The static inflate
 * overloads build the view tree from that layout and return a binding. The bind overloads wrap a
 * view tree that was already inflated from the same layout. Both paths end in ViewDataBinding,
 * which returns the concrete subclass for the layout id. The class declares no bindable variables,
 * so callers set text, images and visibility through the public view fields themselves.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemRingHomeSyncLoaderBinding extends ViewDataBinding {

  public final LinearLayout cardSyncLoader;

  public final ConstraintLayout clSyncLoader;

  public final ImageView ivSyncLoading;

  public final LinearLayout llSyncContainer;

  public final TextView tvSyncStatus;

  /**
   * The view fields are final and are filled once here from views the subclass has already
   * located. _localFieldCount tells ViewDataBinding how many observable fields the subclass
   * watches.
   */
  protected ItemRingHomeSyncLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardSyncLoader, ConstraintLayout clSyncLoader,
      ImageView ivSyncLoading, LinearLayout llSyncContainer, TextView tvSyncStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSyncLoader = cardSyncLoader;
    this.clSyncLoader = clSyncLoader;
    this.ivSyncLoading = ivSyncLoading;
    this.llSyncContainer = llSyncContainer;
    this.tvSyncStatus = tvSyncStatus;
  }

  @NonNull
  public static ItemRingHomeSyncLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSyncLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSyncLoaderBinding>inflateInternal(inflater, R.layout.item_ring_home_sync_loader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSyncLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSyncLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSyncLoaderBinding>inflateInternal(inflater, R.layout.item_ring_home_sync_loader, null, false, component);
  }

  public static ItemRingHomeSyncLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSyncLoaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the lookup and the
    // cast both go by this layout id.
    return (ItemRingHomeSyncLoaderBinding)bind(component, view, R.layout.item_ring_home_sync_loader);
  }
}
