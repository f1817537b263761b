/*
 * Gives typed access to the views of the fragment_find_phone_home layout: a text button, an icon,
 * a go-back row, two text views and an overlay view. The static inflate methods build a new view
 * tree from that layout and wrap it. The bind methods wrap a tree that already exists. Each
 * shorter overload fills in DataBindingUtil's default component and calls a longer one. The
 * binding declares no variables, so callers reach the views only through the public final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentFindPhoneHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTryDemo;

  @NonNull
  public final ImageView ivTimezoneIcon;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * Each view argument is kept in a final field so it can be read without a lookup.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentFindPhoneHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTryDemo, ImageView ivTimezoneIcon, LinearLayout llGoBack, TextView reminderSummary,
      TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTryDemo = btTryDemo;
    this.ivTimezoneIcon = ivTimezoneIcon;
    this.llGoBack = llGoBack;
    this.reminderSummary = reminderSummary;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentFindPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFindPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // supplies layout parameters and the returned tree stays detached.
    return ViewDataBinding.<FragmentFindPhoneHomeBinding>inflateInternal(inflater, R.layout.fragment_find_phone_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFindPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentFindPhoneHomeBinding>inflateInternal(inflater, R.layout.fragment_find_phone_home, null, false, component);
  }

  public static FragmentFindPhoneHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPhoneHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for this view, and the result
    // is cast to this type.
    return (FragmentFindPhoneHomeBinding)bind(component, view, R.layout.fragment_find_phone_home);
  }
}
