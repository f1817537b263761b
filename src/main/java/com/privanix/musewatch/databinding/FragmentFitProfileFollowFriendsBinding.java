/*
 * Declares the binding for the follow-friends layout. Public final fields hold the views found at
 * bind time, and mFragment holds the bindable fragment. Static inflate and bind methods build an
 * instance for fragment_fit_profile_follow_friends. The concrete subclass supplies setFragment and
 * the binding logic.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowFriendsFragment;

public abstract class FragmentFitProfileFollowFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLoader;

  @NonNull
  public final RecyclerView gridInterest;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ConstraintLayout titleHolder;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSkip;

  /**
   * Read by the subclass when a button is clicked; it stays null until setFragment is called.
   */
  @Bindable
  protected FitProfileFollowFriendsFragment mFragment;

  /**
   * Views arrive already found and cast by the subclass constructor; _localFieldCount is the
   * number of observed fields and is passed on to ViewDataBinding.
   */
  protected FragmentFitProfileFollowFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLoader, RecyclerView gridInterest, TextView heading,
      ConstraintLayout titleHolder, TextView tvInvite, TextView tvSelectAll, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoader = btLoader;
    this.gridInterest = gridInterest;
    this.heading = heading;
    this.titleHolder = titleHolder;
    this.tvInvite = tvInvite;
    this.tvSelectAll = tvSelectAll;
    this.tvSkip = tvSkip;
  }

  public abstract void setFragment(@Nullable FitProfileFollowFriendsFragment fragment);

  @Nullable
  public FitProfileFollowFriendsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentFitProfileFollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_follow_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentFitProfileFollowFriendsBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_follow_friends, null, false, component);
  }

  public static FragmentFitProfileFollowFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileFollowFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentFitProfileFollowFriendsBinding)bind(component, view, R.layout.fragment_fit_profile_follow_friends);
  }
}
