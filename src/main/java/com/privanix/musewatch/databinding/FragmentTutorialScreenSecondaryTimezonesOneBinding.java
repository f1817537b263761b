/*
 * Declares the typed handle for fragment_tutorial_screen_secondary_timezones_one, exposing an
 * image and a heading view and holding the fragment the layout can reference. Its static factories
 * inflate the layout or bind an existing root through the library with this layout id and cast the
 * result to this type. setFragment is abstract, so storing the fragment and rebinding are left to
 * the subclass.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZonesOneFragment;

/**
 * Binding for the first secondary time zone tutorial page.
 */
public abstract class FragmentTutorialScreenSecondaryTimezonesOneBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they always point at the views
   * found when the layout was mapped.
   */
  @NonNull
  public final ImageView centerImage2;

  @NonNull
  public final TextView pressTopButtonHead;

  @Bindable
  protected TutorialScreenSecondaryTimeZonesOneFragment mFragment;

  /**
   * Views arrive in alphabetical field order and are stored unchanged, so two views of one type
   * must not be swapped.
   */
  protected FragmentTutorialScreenSecondaryTimezonesOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerImage2, TextView pressTopButtonHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerImage2 = centerImage2;
    this.pressTopButtonHead = pressTopButtonHead;
  }

  /**
   * Assigning mFragment directly instead would skip whatever rebind the subclass performs.
   */
  public abstract void setFragment(@Nullable TutorialScreenSecondaryTimeZonesOneFragment fragment);

  @Nullable
  public TutorialScreenSecondaryTimeZonesOneFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the returned
   * root.
   */
  @NonNull
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialScreenSecondaryTimezonesOneBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen_secondary_timezones_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialScreenSecondaryTimezonesOneBinding>inflateInternal(inflater, R.layout.fragment_tutorial_screen_secondary_timezones_one, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tutorial_screen_secondary_timezones_one layout, or the cast fails.
   */
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialScreenSecondaryTimezonesOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library's bind returns for this layout id to this type.
    return (FragmentTutorialScreenSecondaryTimezonesOneBinding)bind(component, view, R.layout.fragment_tutorial_screen_secondary_timezones_one);
  }
}
