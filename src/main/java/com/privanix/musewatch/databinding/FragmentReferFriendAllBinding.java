/*
 * Binds the fragment_refer_friend_all layout. It keeps final references to a LinearLayout, a
 * RecyclerView and a TextView, and offers static inflate and bind methods that all resolve the
 * layout through ViewDataBinding. It declares no bindable variables, so callers fill the views
 * directly.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentReferFriendAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView rvAllInvites;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once here, and the references stay fixed for the life of the binding.
   */
  protected FragmentReferFriendAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llGoBack, RecyclerView rvAllInvites, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.rvAllInvites = rvAllInvites;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default binding component. When attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentReferFriendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload that takes a parent ends here, with the layout id passed to inflateInternal.
    return ViewDataBinding.<FragmentReferFriendAllBinding>inflateInternal(inflater, R.layout.fragment_refer_friend_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentReferFriendAllBinding>inflateInternal(inflater, R.layout.fragment_refer_friend_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_refer_friend_all, using the default component.
   */
  public static FragmentReferFriendAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferFriendAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferFriendAllBinding)bind(component, view, R.layout.fragment_refer_friend_all);
  }
}
