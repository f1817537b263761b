/*
 * Holds typed references to the views of the fragment_watch_info layout, together with two
 * bindable variables: a WatchInfoViewModel and a WatchInfoFragment, each with its own getter and
 * abstract setter. inflate and bind hand that layout id to ViewDataBinding and return the concrete
 * subclass. That subclass decides how setting either variable schedules a rebind. The view fields
 * are final and set once by the constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.watchSetup.WatchInfoFragment;
import com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel;

public abstract class FragmentWatchInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btResetWatch;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Null until setViewModel is called. getViewModel returns whatever the subclass last stored.
   */
  @Bindable
  protected WatchInfoViewModel mViewModel;

  /**
   * Stored separately from the view model, so each can be set or cleared on its own.
   */
  @Bindable
  protected WatchInfoFragment mFragment;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentWatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btResetWatch, ImageView ivProduct, LinearLayout llGoBack, TextView tv1,
      TextView tv2, TextView tv3, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResetWatch = btResetWatch;
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setViewModel(@Nullable WatchInfoViewModel viewModel);

  @Nullable
  public WatchInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable WatchInfoFragment Fragment);

  @Nullable
  public WatchInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchInfoBinding>inflateInternal(inflater, R.layout.fragment_watch_info, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentWatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchInfoBinding>inflateInternal(inflater, R.layout.fragment_watch_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_watch_info instead of inflating a new one.
   */
  public static FragmentWatchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The binding component is passed to ViewDataBinding.bind along with the
   * layout id, and the result is cast to this type.
   */
  @Deprecated
  public static FragmentWatchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchInfoBinding)bind(component, view, R.layout.fragment_watch_info);
  }
}
