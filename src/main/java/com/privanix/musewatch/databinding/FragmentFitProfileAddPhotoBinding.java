/*
 * Describes the binding for the fragment_fit_profile_add_photo layout: an image, a pick-image
 * container and a skip text. It also declares one bindable FitProfileAddPhotoFragment variable
 * that the layout's click handlers call. The concrete subclass implements setFragment and the
 * binding logic, while getFragment here returns the stored value. The inflate overloads build the
 * tree from the layout, and the bind overloads wrap an existing one. The shorter overloads supply
 * the default component before delegating.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileAddPhotoFragment;

public abstract class FragmentFitProfileAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icImage;

  /**
   * The tappable area that starts picking an image. The subclass attaches its click listener.
   */
  @NonNull
  public final RelativeLayout rlPickImage;

  /**
   * Tapping this text lets the user skip the step. Its listener is also attached by the subclass.
   */
  @NonNull
  public final TextView tvSkip;

  /**
   * The fragment the click handlers call into. It is null until setFragment runs, and getFragment
   * returns it unchanged, including null.
   */
  @Bindable
  protected FitProfileAddPhotoFragment mFragment;

  /**
   * Keeps the three views passed by the subclass in final fields. The local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentFitProfileAddPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icImage, RelativeLayout rlPickImage, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icImage = icImage;
    this.rlPickImage = rlPickImage;
    this.tvSkip = tvSkip;
  }

  /**
   * Implementations store the fragment and request a rebind. A null fragment makes both click
   * handlers do nothing.
   */
  public abstract void setFragment(@Nullable FitProfileAddPhotoFragment Fragment);

  @Nullable
  public FitProfileAddPhotoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<FragmentFitProfileAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitProfileAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFitProfileAddPhotoBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_add_photo, null, false, component);
  }

  public static FragmentFitProfileAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileAddPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to get the binding for an existing view, and casts it to this type.
    return (FragmentFitProfileAddPhotoBinding)bind(component, view, R.layout.fragment_fit_profile_add_photo);
  }
}
