/*
 * Holds the two id-located views of fragment_my_profile_third_party and a bindable fragment slot
 * that the concrete subclass reads when a bound row is clicked. Instances come from the static
 * inflate and bind factories, which pass this layout's id to the data binding library. The setter
 * is abstract so the subclass can flag the change and request a rebind, while the getter just
 * returns the field.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.MyProfileThirdPartyFragment;

/**
 * Binding for the third-party apps screen of the profile: the Health Connect status text and the
 * overlay behind its sheet, and the fragment that receives the clicks.
 */
public abstract class FragmentMyProfileThirdPartyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View whiteOverlay;

  /**
   * Set only through setFragment. Null is allowed, and then the bound clicks do nothing.
   */
  @Bindable
  protected MyProfileThirdPartyFragment mFragment;

  /**
   * Receives views already cast by the subclass, which passes 0 observable fields.
   */
  protected FragmentMyProfileThirdPartyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStatus, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable MyProfileThirdPartyFragment fragment);

  @Nullable
  public MyProfileThirdPartyFragment getFragment() {
    return mFragment;
  }

  /**
   * Preferred factory: uses the default component, and attachToRoot decides whether the inflated
   * root is added to root.
   */
  @NonNull
  public static FragmentMyProfileThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_my_profile_third_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_my_profile_third_party, null, false, component);
  }

  public static FragmentMyProfileThirdPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result. The view must be the root of this layout.
    return (FragmentMyProfileThirdPartyBinding)bind(component, view, R.layout.fragment_my_profile_third_party);
  }
}
