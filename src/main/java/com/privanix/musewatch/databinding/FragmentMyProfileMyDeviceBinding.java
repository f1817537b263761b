/*
 * Declares the binding type for the my-device profile layout. It holds final references to the
 * layout's id-bearing views, protected fragment and view-model slots whose setters a subclass must
 * supply, and static inflate and bind factories. Every factory resolves to
 * R.layout.fragment_my_profile_my_device through either the default or a given binding component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileMyDeviceFragment;
import com.privanix.musewatch.viewmodels.app.profile.MyProfileMyDeviceViewModel;

/**
 * Abstract, so callers obtain a concrete instance only through the inflate and bind factories
 * below.
 */
public abstract class FragmentMyProfileMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceInfoHead;

  @NonNull
  public final ConstraintLayout deviceInfoHolder;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView factoryReset;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final ImageView ivWatchImage;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView registrationDate;

  @NonNull
  public final TextView removeDevice;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView softReset;

  @NonNull
  public final EditText watchName;

  @NonNull
  public final TextView watchNameEdit;

  @NonNull
  public final View whiteOverlay;

  /**
   * Assigned only by subclasses, since setFragment here is abstract; getFragment returns the last
   * stored value, or null before any set.
   */
  @Bindable
  protected MyProfileMyDeviceFragment mFragment;

  @Bindable
  protected MyProfileMyDeviceViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout and stores each in its field;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMyProfileMyDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceInfoHead, ConstraintLayout deviceInfoHolder, View divider1,
      View divider2, View divider3, View divider4, TextView factoryReset, TextView firmwareVersion,
      ImageView ivWatchImage, LinearLayout llGoBack, ConstraintLayout llTopBar, TextView productId,
      TextView registrationDate, TextView removeDevice, TextView serialNo, TextView softReset,
      EditText watchName, TextView watchNameEdit, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceInfoHead = deviceInfoHead;
    this.deviceInfoHolder = deviceInfoHolder;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.factoryReset = factoryReset;
    this.firmwareVersion = firmwareVersion;
    this.ivWatchImage = ivWatchImage;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.productId = productId;
    this.registrationDate = registrationDate;
    this.removeDevice = removeDevice;
    this.serialNo = serialNo;
    this.softReset = softReset;
    this.watchName = watchName;
    this.watchNameEdit = watchNameEdit;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract; each concrete binding decides how setting the fragment updates its views.
   */
  public abstract void setFragment(@Nullable MyProfileMyDeviceFragment Fragment);

  @Nullable
  public MyProfileMyDeviceFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(
      @Nullable MyProfileMyDeviceViewModel ViewModel);

  @Nullable
  public MyProfileMyDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the new view is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call, which inflates the layout and returns its binding
    // as this type.
    return ViewDataBinding.<FragmentMyProfileMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_my_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_profile_my_device, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMyProfileMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyProfileMyDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for the view, and the result
    // is cast to this type.
    return (FragmentMyProfileMyDeviceBinding)bind(component, view, R.layout.fragment_my_profile_my_device);
  }
}
