/*
 * Exposes the views of the watch reset screen and carries the WatchResetActivity bound as its
 * activity variable. The views are a product image, a back row, two text views, the root
 * constraint layout and an overlay view. Writes go through the abstract setActivity, which the
 * subclass implements by recording the change and scheduling a rebind. getActivity reads the value
 * back, and every inflate and bind overload ends at the activity_watch_reset layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.reset.WatchResetActivity;

public abstract class ActivityWatchResetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected WatchResetActivity mActivity;

  protected ActivityWatchResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, LinearLayout llGoBack, TextView tv1, TextView tvStatus,
      ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.tv1 = tv1;
    this.tvStatus = tvStatus;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations must store the value in mActivity, since getActivity reads only that field.
   * Passing null is allowed and clears the binding's target.
   */
  public abstract void setActivity(@Nullable WatchResetActivity activity);

  @Nullable
  public WatchResetActivity getActivity() {
    // Returns null before setActivity is first called and after it is called with null.
    return mActivity;
  }

  @NonNull
  public static ActivityWatchResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same path with the default component; the view tree is created but no activity is set
    // yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchResetBinding>inflateInternal(inflater, R.layout.activity_watch_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root and then calls setActivity.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchResetBinding>inflateInternal(inflater, R.layout.activity_watch_reset, null, false, component);
  }

  public static ActivityWatchResetBinding bind(@NonNull View view) {
    // Binds an existing view; the activity still has to be supplied afterwards.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchResetBinding)bind(component, view, R.layout.activity_watch_reset);
  }
}
