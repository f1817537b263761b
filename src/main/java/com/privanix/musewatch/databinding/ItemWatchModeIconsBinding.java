/*
 * Holds typed references to the three views of item_watch_mode_icons: a constraint layout holder,
 * a card view and a shapeable image view. It has no bindable variables. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout id. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemWatchModeIconsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIconHolder;

  @NonNull
  public final CardView contactImageHolder;

  @NonNull
  public final ShapeableImageView modeIcon;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected ItemWatchModeIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIconHolder, CardView contactImageHolder, ShapeableImageView modeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIconHolder = clIconHolder;
    this.contactImageHolder = contactImageHolder;
    this.modeIcon = modeIcon;
  }

  @NonNull
  public static ItemWatchModeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component so callers don't have to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchModeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflater uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWatchModeIconsBinding>inflateInternal(inflater, R.layout.item_watch_mode_icons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchModeIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchModeIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is created detached and takes no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemWatchModeIconsBinding>inflateInternal(inflater, R.layout.item_watch_mode_icons, null, false, component);
  }

  public static ItemWatchModeIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchModeIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding resolving to this layout's binding type.
    return (ItemWatchModeIconsBinding)bind(component, view, R.layout.item_watch_mode_icons);
  }
}
