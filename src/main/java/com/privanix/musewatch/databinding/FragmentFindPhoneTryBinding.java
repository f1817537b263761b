/*
 * Gives typed access to the views of the fragment_find_phone_try layout: a text button, a Lottie
 * animation view, a summary text and a title text. The inflate overloads create the tree from the
 * layout, and the bind overloads wrap an existing tree. The shorter overloads supply
 * DataBindingUtil's default component and pass everything on to the longer ones. No binding
 * variables exist, so the fields are the whole interface.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class FragmentFindPhoneTryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGotIt;

  /**
   * A LottieAnimationView is held here rather than a plain image, so callers can drive its
   * animation through this field.
   */
  @NonNull
  public final LottieAnimationView ivTimezoneIcon;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Stores each view once in a final field. The local field count goes to ViewDataBinding as
   * given.
   */
  protected FragmentFindPhoneTryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGotIt, LottieAnimationView ivTimezoneIcon, TextView reminderSummary,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGotIt = btGotIt;
    this.ivTimezoneIcon = ivTimezoneIcon;
    this.reminderSummary = reminderSummary;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static FragmentFindPhoneTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFindPhoneTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, as LayoutInflater does.
    return ViewDataBinding.<FragmentFindPhoneTryBinding>inflateInternal(inflater, R.layout.fragment_find_phone_try, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPhoneTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFindPhoneTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back with no parent, ready for the caller to attach.
    return ViewDataBinding.<FragmentFindPhoneTryBinding>inflateInternal(inflater, R.layout.fragment_find_phone_try, null, false, component);
  }

  public static FragmentFindPhoneTryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPhoneTryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view using the layout id and casts it to this type.
    return (FragmentFindPhoneTryBinding)bind(component, view, R.layout.fragment_find_phone_try);
  }
}
