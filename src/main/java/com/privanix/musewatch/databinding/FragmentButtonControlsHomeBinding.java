/*
 * Declares the binding type for the fragment_button_controls_home layout. It keeps final
 * references to that layout's views and two @Bindable variables, a
 * ButtonControlsHomeFragmentViewModel and a ButtonControlsHomeFragment. The class is abstract: a
 * subclass implements the two setters and passes the views to the constructor. Callers get an
 * instance from the static inflate methods, which hand the layout resource to
 * ViewDataBinding.inflateInternal, or from bind for a view that is already inflated.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.mywatch.buttoncontrols.ButtonControlsHomeFragment;
import com.privanix.musewatch.viewmodels.watch.mywatch.button_controls.ButtonControlsHomeFragmentViewModel;

public abstract class FragmentButtonControlsHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonHolder;

  @NonNull
  public final ImageView ivTimezoneIcon;

  @NonNull
  public final LinearLayout llBottomButtonDoublePress;

  @NonNull
  public final ImageView llBottomButtonDoublePressIcon;

  @NonNull
  public final LinearLayout llBottomButtonLongPress;

  @NonNull
  public final ImageView llBottomButtonLongPressIcon;

  @NonNull
  public final LinearLayout llBottomButtonSinglePress;

  @NonNull
  public final ImageView llBottomButtonSinglePressIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llTopButtonDoublePress;

  @NonNull
  public final ImageView llTopButtonDoublePressIcon;

  @NonNull
  public final LinearLayout llTopButtonLongPress;

  @NonNull
  public final ImageView llTopButtonLongPressIcon;

  @NonNull
  public final LinearLayout llTopButtonSinglePress;

  @NonNull
  public final ImageView llTopButtonSinglePressIcon;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final RecyclerView rvButtonPresets;

  @NonNull
  public final SwitchCompat swApplyPreset;

  @NonNull
  public final LinearLayout topButtonHolder;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvEditPreset;

  @NonNull
  public final TextView tvNewPreset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTopButton;

  /**
   * Protected so the subclass's setViewModel can write it. getViewModel returns whatever was last
   * stored, null before any set.
   */
  @Bindable
  protected ButtonControlsHomeFragmentViewModel mViewModel;

  /**
   * Written by the subclass's setFragment and returned as is by getFragment, null until set.
   */
  @Bindable
  protected ButtonControlsHomeFragment mFragment;

  protected FragmentButtonControlsHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonHolder, ImageView ivTimezoneIcon,
      LinearLayout llBottomButtonDoublePress, ImageView llBottomButtonDoublePressIcon,
      LinearLayout llBottomButtonLongPress, ImageView llBottomButtonLongPressIcon,
      LinearLayout llBottomButtonSinglePress, ImageView llBottomButtonSinglePressIcon,
      LinearLayout llGoBack, LinearLayout llTopButtonDoublePress, ImageView llTopButtonDoublePressIcon,
      LinearLayout llTopButtonLongPress, ImageView llTopButtonLongPressIcon,
      LinearLayout llTopButtonSinglePress, ImageView llTopButtonSinglePressIcon,
      TextView reminderSummary, RecyclerView rvButtonPresets, SwitchCompat swApplyPreset,
      LinearLayout topButtonHolder, TextView tvBottomButton, TextView tvEditPreset,
      TextView tvNewPreset, TextView tvTitle, TextView tvTitle3, TextView tvTopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonHolder = bottomButtonHolder;
    this.ivTimezoneIcon = ivTimezoneIcon;
    this.llBottomButtonDoublePress = llBottomButtonDoublePress;
    this.llBottomButtonDoublePressIcon = llBottomButtonDoublePressIcon;
    this.llBottomButtonLongPress = llBottomButtonLongPress;
    this.llBottomButtonLongPressIcon = llBottomButtonLongPressIcon;
    this.llBottomButtonSinglePress = llBottomButtonSinglePress;
    this.llBottomButtonSinglePressIcon = llBottomButtonSinglePressIcon;
    this.llGoBack = llGoBack;
    this.llTopButtonDoublePress = llTopButtonDoublePress;
    this.llTopButtonDoublePressIcon = llTopButtonDoublePressIcon;
    this.llTopButtonLongPress = llTopButtonLongPress;
    this.llTopButtonLongPressIcon = llTopButtonLongPressIcon;
    this.llTopButtonSinglePress = llTopButtonSinglePress;
    this.llTopButtonSinglePressIcon = llTopButtonSinglePressIcon;
    this.reminderSummary = reminderSummary;
    this.rvButtonPresets = rvButtonPresets;
    this.swApplyPreset = swApplyPreset;
    this.topButtonHolder = topButtonHolder;
    this.tvBottomButton = tvBottomButton;
    this.tvEditPreset = tvEditPreset;
    this.tvNewPreset = tvNewPreset;
    this.tvTitle = tvTitle;
    this.tvTitle3 = tvTitle3;
    this.tvTopButton = tvTopButton;
  }

  /**
   * Abstract, so the generated subclass decides how storing the view model marks the binding for
   * refresh.
   */
  public abstract void setViewModel(@Nullable ButtonControlsHomeFragmentViewModel viewModel);

  @Nullable
  public ButtonControlsHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ButtonControlsHomeFragment fragment);

  @Nullable
  public ButtonControlsHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentButtonControlsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonControlsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload inflates the same layout.
    return ViewDataBinding.<FragmentButtonControlsHomeBinding>inflateInternal(inflater, R.layout.fragment_button_controls_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentButtonControlsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which passes a null parent and false, so the returned root
    // is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentButtonControlsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentButtonControlsHomeBinding>inflateInternal(inflater, R.layout.fragment_button_controls_home, null, false, component);
  }

  /**
   * For a view already inflated from this layout. It uses the default component, like the inflate
   * overloads.
   */
  public static FragmentButtonControlsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentButtonControlsHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout's id, and its result is cast to this binding type.
    return (FragmentButtonControlsHomeBinding)bind(component, view, R.layout.fragment_button_controls_home);
  }
}
