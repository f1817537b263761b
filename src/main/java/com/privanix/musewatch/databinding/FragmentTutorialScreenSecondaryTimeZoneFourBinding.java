/*
 * Declares the typed handle for fragment_tutorial_screen_secondary_time_zone_four; it exposes no
 * views as fields, so its only state is the fragment it calls back into. Static factories inflate
 * the layout or attach to an existing root through the library with this layout id and cast the
 * result to this type. The abstract setFragment leaves storing and rebinding to the subclass,
 * which reads the fragment when its button is clicked.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZoneFourFragment;

/**
 * Binding for fragment_tutorial_screen_secondary_time_zone_four: the last page of the secondary
 * time zone tutorial, which opens the secondary time zone screen.
 */
public abstract class FragmentTutorialScreenSecondaryTimeZoneFourBinding extends ViewDataBinding {
  /**
   * Null until setFragment is called; a click that arrives before then does nothing.
   */
  @Bindable
  protected TutorialScreenSecondaryTimeZoneFourFragment mFragment;

  /**
   * Takes no view arguments, matching the absence of view fields.
   */
  protected FragmentTutorialScreenSecondaryTimeZoneFourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable TutorialScreenSecondaryTimeZoneFourFragment fragment);

  @Nullable
  public TutorialScreenSecondaryTimeZoneFourFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialScreenSecondaryTimeZoneFourBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen_secondary_time_zone_four, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout parameters from a container.
   */
  @NonNull
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialScreenSecondaryTimeZoneFourBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen_secondary_time_zone_four, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the result is cast to this type.
   */
  @NonNull
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenSecondaryTimeZoneFourBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialScreenSecondaryTimeZoneFourBinding)bind(component, view, R.layout.fragment_tutorial_screen_secondary_time_zone_four);
  }
}
