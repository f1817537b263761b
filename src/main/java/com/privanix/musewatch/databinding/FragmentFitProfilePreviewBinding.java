/*
 * Gives typed access to the views of the fit profile preview layout and to the fragment variable
 * that its expressions read. The static inflate methods build the view tree from
 * R.layout.fragment_fit_profile_preview, and the bind methods wrap a tree that already exists.
 * Both paths end in ViewDataBinding, which returns the concrete subclass that fills these final
 * fields. Clicks and the selection styling reach a fragment only after setFragment has been
 * called.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfilePreviewFragment;

public abstract class FragmentFitProfilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLoader;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView preview;

  /**
   * The subclass reads this during each rebind and again each time a view is clicked. It is null
   * until setFragment runs, and while it is null the click handlers do nothing.
   */
  @Bindable
  protected FitProfilePreviewFragment mFragment;

  protected FragmentFitProfilePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLoader, ConstraintLayout constraintLayout16,
      ImageView ivClose, ImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoader = btLoader;
    this.constraintLayout16 = constraintLayout16;
    this.ivClose = ivClose;
    this.preview = preview;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind, so the views are not
   * updated during this call.
   */
  public abstract void setFragment(@Nullable FitProfilePreviewFragment fragment);

  @Nullable
  public FitProfilePreviewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfilePreviewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFitProfilePreviewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_preview, null, false, component);
  }

  public static FragmentFitProfilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfilePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a tree inflated
    // from fragment_fit_profile_preview.
    return (FragmentFitProfilePreviewBinding)bind(component, view, R.layout.fragment_fit_profile_preview);
  }
}
