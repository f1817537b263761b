/*
 * Holds typed references to the same eight views as the beeping binding, here for the
 * fragment_ring_find_device layout, plus one bindable RingFindDeviceFragment variable. A concrete
 * subclass supplies the views through the constructor and implements setFragment. Instances come
 * from the inflate overloads or from bind, which pass R.layout.fragment_ring_find_device to
 * ViewDataBinding, using the default binding component unless one is given.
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
import com.privanix.musewatch.ui.fragment.ring.home.findmycase.RingFindDeviceFragment;

public abstract class FragmentRingFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFindDevice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Nothing in this class writes mFragment. getFragment returns what the subclass's setFragment
   * stored, or null.
   */
  @Bindable
  protected RingFindDeviceFragment mFragment;

  /**
   * Each argument is assigned to the field of the same name, so the order matters. Swapping two
   * views of the same type compiles but binds the wrong widgets.
   */
  protected FragmentRingFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btFindDevice, ImageView ivProduct, LinearLayout llGoBack,
      ConstraintLayout llTopBar, TextView tv2, TextView tvTitle, ConstraintLayout watchInfo,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFindDevice = btFindDevice;
    this.ivProduct = ivProduct;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingFindDeviceFragment Fragment);

  @Nullable
  public RingFindDeviceFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default binding component and hands off to the four-argument overload.
   */
  @NonNull
  public static FragmentRingFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_ring_find_device. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRingFindDeviceBinding>inflateInternal(inflater, R.layout.fragment_ring_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingFindDeviceBinding>inflateInternal(inflater, R.layout.fragment_ring_find_device, null, false, component);
  }

  /**
   * Binds a view tree of this layout that already exists, using the default component.
   */
  public static FragmentRingFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingFindDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingFindDeviceBinding)bind(component, view, R.layout.fragment_ring_find_device);
  }
}
