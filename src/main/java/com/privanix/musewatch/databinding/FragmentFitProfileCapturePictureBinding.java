/*
 * Describes the binding for the fragment_fit_profile_capture_picture layout, which shows a CameraX
 * preview surface with a capture card, a camera-switch icon and a cancel icon. It also declares
 * one bindable FitProfileCapturePictureFragment variable. The concrete subclass stores that
 * variable and handles binding through the abstract setFragment, while getFragment returns what
 * was stored. The static inflate overloads create the tree from the layout, and bind wraps an
 * existing tree. The shorter overloads fill in DataBindingUtil's default component and delegate to
 * the longer ones.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileCapturePictureFragment;

public abstract class FragmentFitProfileCapturePictureBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvClickImage;

  @NonNull
  public final ImageView icBackCam;

  @NonNull
  public final ImageView icCancel;

  /**
   * The CameraX preview surface. Frames appear only after a camera Preview use case is given this
   * view's surface provider, which this binding does not do.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The fragment the layout can call into. It stays null until setFragment runs, and getFragment
   * returns it as stored.
   */
  @Bindable
  protected FitProfileCapturePictureFragment mFragment;

  /**
   * The four views from the subclass are kept in final fields. The local field count is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentFitProfileCapturePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvClickImage, ImageView icBackCam, ImageView icCancel,
      PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClickImage = cvClickImage;
    this.icBackCam = icBackCam;
    this.icCancel = icCancel;
    this.previewView = previewView;
  }

  /**
   * Implementations record the fragment and schedule a rebind. null is accepted.
   */
  public abstract void setFragment(@Nullable FitProfileCapturePictureFragment Fragment);

  @Nullable
  public FitProfileCapturePictureFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileCapturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitProfileCapturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned tree is not
    // yet in any hierarchy.
    return ViewDataBinding.<FragmentFitProfileCapturePictureBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_capture_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileCapturePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFitProfileCapturePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentFitProfileCapturePictureBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_capture_picture, null, false, component);
  }

  public static FragmentFitProfileCapturePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileCapturePictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view via the layout id and casts it to this type.
    return (FragmentFitProfileCapturePictureBinding)bind(component, view, R.layout.fragment_fit_profile_capture_picture);
  }
}
