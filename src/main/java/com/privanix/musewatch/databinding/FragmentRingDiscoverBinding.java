/*
 * Holds typed references to the profile image, bouncy scroll container and recycler view of the
 * fragment_ring_discover layout. It also holds the DiscoverViewModel and RingDiscoverFragment
 * variables its bindings can read. Instances come from the static inflate overloads, which inflate
 * that layout, or from bind on a view already inflated from it. The subclass looks up the views
 * and fills these final fields through the constructor.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingDiscoverFragment;
import com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel;
import com.factor.bouncy.BouncyNestedScrollView;

public abstract class FragmentRingDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final BouncyNestedScrollView nsParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the last view model given to setViewmodel and stays null until one is set. Its adapter
   * LiveData feeds recyclerView in the subclass.
   */
  @Bindable
  protected DiscoverViewModel mViewmodel;

  @Bindable
  protected RingDiscoverFragment mFragment;

  /**
   * Stores the views the subclass found; _localFieldCount tells ViewDataBinding how many LiveData
   * slots to track.
   */
  protected FragmentRingDiscoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProfile, BouncyNestedScrollView nsParent,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.nsParent = nsParent;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewmodel(@Nullable DiscoverViewModel viewmodel);

  @Nullable
  public DiscoverViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable RingDiscoverFragment fragment);

  @Nullable
  public RingDiscoverFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with root as parent for its layout parameters, and attaches only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentRingDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingDiscoverBinding>inflateInternal(inflater, R.layout.fragment_ring_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRingDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingDiscoverBinding>inflateInternal(inflater, R.layout.fragment_ring_discover, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_ring_discover, using the default component,
   * and casts the result to this type.
   */
  public static FragmentRingDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingDiscoverBinding)bind(component, view, R.layout.fragment_ring_discover);
  }
}
