/*
 * Gives typed access to the views of the interest selection layout and to the fragment that its
 * click handlers call. The inflate methods build the tree from
 * R.layout.fragment_fit_profile_select_interests, and the bind methods wrap a tree that already
 * exists. Both paths return the concrete subclass that fills the final view fields. setFragment
 * must be called before clicks on the skip and next controls reach a fragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileSelectInterestsFragment;

public abstract class FragmentFitProfileSelectInterestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLoader;

  /**
   * Nothing in this binding sets an adapter or a layout manager on gridInterest; that is left to
   * the code that holds the binding.
   */
  @NonNull
  public final RecyclerView gridInterest;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSkip;

  /**
   * This is null until setFragment runs. The click handlers read it at click time and ignore the
   * click while it is null.
   */
  @Bindable
  protected FitProfileSelectInterestsFragment mFragment;

  protected FragmentFitProfileSelectInterestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLoader, RecyclerView gridInterest, TextView heading,
      ImageView ivBack, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoader = btLoader;
    this.gridInterest = gridInterest;
    this.heading = heading;
    this.ivBack = ivBack;
    this.tvSkip = tvSkip;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind instead of updating
   * views during this call.
   */
  public abstract void setFragment(@Nullable FitProfileSelectInterestsFragment fragment);

  @Nullable
  public FitProfileSelectInterestsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentFitProfileSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfileSelectInterestsBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_select_interests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileSelectInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileSelectInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentFitProfileSelectInterestsBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_select_interests, null, false, component);
  }

  public static FragmentFitProfileSelectInterestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileSelectInterestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a tree inflated
    // from fragment_fit_profile_select_interests.
    return (FragmentFitProfileSelectInterestsBinding)bind(component, view, R.layout.fragment_fit_profile_select_interests);
  }
}
