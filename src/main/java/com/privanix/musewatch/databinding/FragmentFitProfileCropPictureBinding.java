/*
 * Declares the typed binding for the crop-picture layout: seven view fields, among them a
 * CropImageView from the com.canhub.cropper library, and a @Bindable fragment. The static inflate
 * and bind overloads all resolve to R.layout.fragment_fit_profile_crop_picture. When no component
 * is passed they use DataBindingUtil.getDefaultComponent(). The fragment is changed only through
 * the abstract setFragment that the implementation class supplies.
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

import com.canhub.cropper.CropImageView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCropPictureFragment;

public abstract class FragmentFitProfileCropPictureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvVertical;

  /**
   * Null until setFragment stores one; getFragment returns it unchanged.
   */
  @Bindable
  protected FitProfileCropPictureFragment mFragment;

  /**
   * The implementation casts each view out of its bindings array and must pass them in exactly
   * this parameter order. Swapping the two LinearLayouts or the two TextViews would still compile
   * but bind the wrong views.
   */
  protected FragmentFitProfileCropPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout16, CropImageView cropView,
      ImageView ivClose, LinearLayout linearLayout22, LinearLayout llOption, TextView tvHorizontal,
      TextView tvVertical) {
    // The fields are final, so each is set once here. _localFieldCount tells the base class how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout16 = constraintLayout16;
    this.cropView = cropView;
    this.ivClose = ivClose;
    this.linearLayout22 = linearLayout22;
    this.llOption = llOption;
    this.tvHorizontal = tvHorizontal;
    this.tvVertical = tvVertical;
  }

  public abstract void setFragment(@Nullable FitProfileCropPictureFragment fragment);

  @Nullable
  public FitProfileCropPictureFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfileCropPictureBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_crop_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFitProfileCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentFitProfileCropPictureBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_crop_picture, null, false, component);
  }

  public static FragmentFitProfileCropPictureBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFitProfileCropPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's type.
    return (FragmentFitProfileCropPictureBinding)bind(component, view, R.layout.fragment_fit_profile_crop_picture);
  }
}
