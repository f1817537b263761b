/*
 * Abstract binding for the ring hand-selection screen that exposes fourteen typed views, including
 * left and right hand buttons and five finger buttons, and two bindable references, a
 * HandSelectionViewModel and a RingOneHandSelectionFragment. Subclasses supply both setters and
 * decide how each one triggers a rebind. The static inflate and bind methods all target the same
 * layout resource. The overloads without a component pass the default component and then delegate
 * to the overload that takes one.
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
import com.privanix.musewatch.ui.fragment.ring.ringone.RingOneHandSelectionFragment;
import com.privanix.musewatch.viewmodels.ring.setup.HandSelectionViewModel;

public abstract class FragmentRingoneHandSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButton7;

  @NonNull
  public final AppCompatButton btFinger1;

  @NonNull
  public final AppCompatButton btFinger2;

  @NonNull
  public final AppCompatButton btFinger3;

  @NonNull
  public final AppCompatButton btFinger4;

  @NonNull
  public final AppCompatButton btFinger5;

  @NonNull
  public final AppCompatButton btLeftHand;

  @NonNull
  public final AppCompatButton btRightHand;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected HandSelectionViewModel mViewModel;

  @Bindable
  protected RingOneHandSelectionFragment mFragment;

  protected FragmentRingoneHandSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appCompatButton7, AppCompatButton btFinger1,
      AppCompatButton btFinger2, AppCompatButton btFinger3, AppCompatButton btFinger4,
      AppCompatButton btFinger5, AppCompatButton btLeftHand, AppCompatButton btRightHand,
      ImageView ivHand, LinearLayout linearLayout23, LinearLayout llGoBack, TextView tv1,
      ConstraintLayout watchInfo, View whiteOverlay) {
    // Every view argument is stored unchanged in its final field, so the views are fixed for the
    // life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatButton7 = appCompatButton7;
    this.btFinger1 = btFinger1;
    this.btFinger2 = btFinger2;
    this.btFinger3 = btFinger3;
    this.btFinger4 = btFinger4;
    this.btFinger5 = btFinger5;
    this.btLeftHand = btLeftHand;
    this.btRightHand = btRightHand;
    this.ivHand = ivHand;
    this.linearLayout23 = linearLayout23;
    this.llGoBack = llGoBack;
    this.tv1 = tv1;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setViewModel(@Nullable HandSelectionViewModel ViewModel);

  @Nullable
  public HandSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable RingOneHandSelectionFragment Fragment);

  @Nullable
  public RingOneHandSelectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingoneHandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneHandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules; passing true adds the inflated tree to
    // root.
    return ViewDataBinding.<FragmentRingoneHandSelectionBinding>inflateInternal(inflater, R.layout.fragment_ringone_hand_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingoneHandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingoneHandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the new root gets no layout params from a parent.
    return ViewDataBinding.<FragmentRingoneHandSelectionBinding>inflateInternal(inflater, R.layout.fragment_ringone_hand_selection, null, false, component);
  }

  public static FragmentRingoneHandSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingoneHandSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this same layout resource.
    return (FragmentRingoneHandSelectionBinding)bind(component, view, R.layout.fragment_ringone_hand_selection);
  }
}
