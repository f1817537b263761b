/*
 * Gives typed access to the views of the fit profile view layout and to two bindable variables,
 * the fragment and a FitProfileFollowPeopleViewModel. The inflate methods build the tree from
 * R.layout.fragment_fit_profile_view, and the bind methods wrap a tree that already exists. Each
 * path returns the concrete subclass that passes the twelve view fields in through the
 * constructor. The setters are abstract, so storing a variable and scheduling a rebind are left to
 * that subclass, and the getters return whatever was stored last.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileViewFragment;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel;

public abstract class FragmentFitProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivProfile;

  /**
   * rvBadges and rvInterest are exposed as plain views, and this class sets no adapter on either
   * of them.
   */
  @NonNull
  public final RecyclerView rvBadges;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final ConstraintLayout titleHolder;

  /**
   * Both variables are null until their setters run, and each one is set independently of the
   * other.
   */
  @Bindable
  protected FitProfileViewFragment mFragment;

  @Bindable
  protected FitProfileFollowPeopleViewModel mViewModel;

  protected FragmentFitProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clImage, TextView heading2,
      ImageView imageView37, ImageView imageView39, ImageView ivProfile, RecyclerView rvBadges,
      RecyclerView rvInterest, TextView textView110, TextView textView111, TextView textView112,
      ConstraintLayout titleHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clImage = clImage;
    this.heading2 = heading2;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.ivProfile = ivProfile;
    this.rvBadges = rvBadges;
    this.rvInterest = rvInterest;
    this.textView110 = textView110;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.titleHolder = titleHolder;
  }

  public abstract void setFragment(@Nullable FitProfileViewFragment fragment);

  @Nullable
  public FitProfileViewFragment getFragment() {
    return mFragment;
  }

  /**
   * This is separate from setFragment, so a binding can hold a view model without a fragment, or a
   * fragment without a view model.
   */
  public abstract void setViewModel(@Nullable FitProfileFollowPeopleViewModel viewModel);

  @Nullable
  public FitProfileFollowPeopleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFitProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFitProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFitProfileViewBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_view, null, false, component);
  }

  public static FragmentFitProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view should be the root of a tree inflated
    // from fragment_fit_profile_view.
    return (FragmentFitProfileViewBinding)bind(component, view, R.layout.fragment_fit_profile_view);
  }
}
