/*
 * Holds typed references to the views of the fragment_ring_welcome layout, plus a nullable
 * RingWelcomeFragment variable. Its static factories either inflate that layout or wrap a view
 * that was already inflated from it. Subclasses supply setFragment, which stores the fragment so
 * that getFragment can return it.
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
import com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment;

public abstract class FragmentRingWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatButton appCompatButton2;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Null until setFragment stores a value, and getFragment returns this same reference; the
   * subclass reads it when a click arrives.
   */
  @Bindable
  protected RingWelcomeFragment mFragment;

  /**
   * Only assigns the views it receives; the first three arguments go unchanged to ViewDataBinding.
   */
  protected FragmentRingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView ivProduct,
      LinearLayout llGoBack, ConstraintLayout llTopBar, TextView tv1, TextView tv2,
      TextView tvContactSupport, TextView tvTitle, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton = appCompatButton;
    this.appCompatButton2 = appCompatButton2;
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContactSupport = tvContactSupport;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implementations store the value in mFragment and mark the binding dirty, so a later rebind
   * sees it.
   */
  public abstract void setFragment(@Nullable RingWelcomeFragment fragment);

  @Nullable
  public RingWelcomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component and defers to the
   * four-argument variant.
   */
  @NonNull
  public static FragmentRingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_ring_welcome and passes root and attachToRoot on unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentRingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ring_welcome, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent; it ends in the null-root overload below.
   */
  @NonNull
  public static FragmentRingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attaching, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentRingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingWelcomeBinding>inflateInternal(inflater, R.layout.fragment_ring_welcome, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_ring_welcome, using the default
   * component.
   */
  public static FragmentRingWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the shared bind call is keyed by this layout id.
    return (FragmentRingWelcomeBinding)bind(component, view, R.layout.fragment_ring_welcome);
  }
}
