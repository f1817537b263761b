/*
 * Declares the view references and the bindable activity variable for the tutorial timezone
 * layout, along with static factories that either inflate that layout or attach to a root that is
 * already inflated. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_tutorial_timezone, and uses DataBindingUtil's default component
 * unless a component is passed in.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.tutorial.TutorialTimezoneActivity;

public abstract class ActivityTutorialTimezoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final LinearLayout pageIndicatorHolder;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Holds the activity last passed to setActivity and stays null until then; the concrete binding
   * reads it when updating views and handling clicks.
   */
  @Bindable
  protected TutorialTimezoneActivity mActivity;

  /**
   * Each view argument is stored once in a final field; _localFieldCount tells ViewDataBinding how
   * many observable slots the concrete binding may register.
   */
  protected ActivityTutorialTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoBack, ConstraintLayout llTopBar, LinearLayout pageIndicatorHolder,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.pageIndicatorHolder = pageIndicatorHolder;
    this.viewpager2 = viewpager2;
  }

  /**
   * Implemented by the concrete binding, which stores the activity and schedules a rebind.
   */
  public abstract void setActivity(@Nullable TutorialTimezoneActivity activity);

  @Nullable
  public TutorialTimezoneActivity getActivity() {
    return mActivity;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; the default component fills
   * the missing argument.
   */
  @NonNull
  public static ActivityTutorialTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial_timezone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityTutorialTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialTimezoneBinding>inflateInternal(inflater, R.layout.activity_tutorial_timezone, null, false, component);
  }

  /**
   * The view is expected to be the root of the tutorial timezone layout, and the result is cast to
   * this type.
   */
  public static ActivityTutorialTimezoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialTimezoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTutorialTimezoneBinding)bind(component, view, R.layout.activity_tutorial_timezone);
  }
}
