/*
 * Declares the binding for the follow-people layout. Public fields expose the finish button, the
 * heading, the RecyclerView, the title holder and the skip view. mFragment and mViewModel hold the
 * two bindable variables. Static inflate and bind methods create an instance for
 * fragment_fit_profile_follow_people, and the abstract setters are left to a subclass.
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
import com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel;

public abstract class FragmentFitProfileFollowPeopleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFinish;

  @NonNull
  public final TextView heading;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final ConstraintLayout titleHolder;

  @NonNull
  public final TextView tvSkip;

  @Bindable
  protected FitProfileFollowPeopleFragment mFragment;

  /**
   * Held alongside the fragment; both stay null until their setters run.
   */
  @Bindable
  protected FitProfileFollowPeopleViewModel mViewModel;

  /**
   * The subclass passes the views already found and cast, and this constructor only stores them in
   * the final fields.
   */
  protected FragmentFitProfileFollowPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btFinish, TextView heading, RecyclerView rvInterest,
      ConstraintLayout titleHolder, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.heading = heading;
    this.rvInterest = rvInterest;
    this.titleHolder = titleHolder;
    this.tvSkip = tvSkip;
  }

  public abstract void setFragment(@Nullable FitProfileFollowPeopleFragment fragment);

  @Nullable
  public FitProfileFollowPeopleFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FitProfileFollowPeopleViewModel viewModel);

  @Nullable
  public FitProfileFollowPeopleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFitProfileFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FragmentFitProfileFollowPeopleBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_follow_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFitProfileFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFitProfileFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFitProfileFollowPeopleBinding>inflateInternal(inflater, R.layout.fragment_fit_profile_follow_people, null, false, component);
  }

  public static FragmentFitProfileFollowPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFitProfileFollowPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view that is already inflated; the cast assumes it was inflated from this layout.
    return (FragmentFitProfileFollowPeopleBinding)bind(component, view, R.layout.fragment_fit_profile_follow_people);
  }
}
