/*
 * Exposes the four views of item_watch_modes (an image, a linear layout container and two text
 * views) together with one bindable WatchModeEntity held in mViewModel. The subclass implements
 * setViewModel and decides which views the entity updates. getViewModel only returns what the
 * setter stored. The static factories inflate or bind this layout, using the default component
 * when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;

public abstract class ItemWatchModesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivModeImage;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvStatus;

  /**
   * This field is written only through setViewModel. It is protected so the implementation can
   * store the value before scheduling a rebind.
   */
  @Bindable
  protected WatchModeEntity mViewModel;

  protected ItemWatchModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivModeImage, LinearLayout lyContainer, TextView tvModeName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivModeImage = ivModeImage;
    this.lyContainer = lyContainer;
    this.tvModeName = tvModeName;
    this.tvStatus = tvStatus;
  }

  /**
   * Implementations must store the value in mViewModel, or getViewModel will keep returning the
   * old one.
   */
  public abstract void setViewModel(@Nullable WatchModeEntity viewModel);

  @Nullable
  public WatchModeEntity getViewModel() {
    // This returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ItemWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflater uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWatchModesBinding>inflateInternal(inflater, R.layout.item_watch_modes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so it gets no parent layout parameters.
    return ViewDataBinding.<ItemWatchModesBinding>inflateInternal(inflater, R.layout.item_watch_modes, null, false, component);
  }

  public static ItemWatchModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchModesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding resolving to this layout's binding type.
    return (ItemWatchModesBinding)bind(component, view, R.layout.item_watch_modes);
  }
}
