/*
 * Declares the binding type for the activity_test layout. A subclass receives the three views
 * through the protected constructor and implements setActivity, while getActivity reads back the
 * stored value. The static inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which call inflateInternal with the layout id.
 * bind works the same way, through the superclass bind and a cast.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.TestActivity;

/**
 * Binding for activity_test. The back row is wired by the Impl to the TestActivity variable.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @Bindable
  protected TestActivity mActivity;

  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTest, LinearLayout llGoBack, ConstraintLayout llTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTest = ivTest;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
  }

  public abstract void setActivity(@Nullable TestActivity activity);

  /**
   * Returns null until setActivity has stored an activity.
   */
  @Nullable
  public TestActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: it passes no parent and false for attachToRoot through the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params of the root are not resolved against a container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_test layout, or the cast fails.
   */
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
