/*
 * Holds typed references to the views of the reverse lifestyle goal layout, together with two
 * bindable variables: the fragment that handles navigation clicks and the view model whose state
 * drives the option backgrounds. The concrete subclass fills the final view fields through the
 * protected constructor and implements both setters, while the getters here return whatever was
 * last stored. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component along, so every entry point resolves to the same layout resource.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.reverse.GoalReverseLifeStyleGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.setgoal.ReverseLifeStyleGtagViewModel;

public abstract class FragmentGtagGoalReverseLifestyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout etWeightHolder;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final TextView tvWaitlistNumber2;

  @NonNull
  public final TextView tvWeightHead;

  /**
   * Fragment that receives the navigation clicks. It is null until setFragment is called.
   */
  @Bindable
  protected GoalReverseLifeStyleGtagFragment mFragment;

  /**
   * View model that supplies the selected option and receives option clicks. Null is allowed: the
   * subclass then treats the selection as position 0 and ignores option clicks.
   */
  @Bindable
  protected ReverseLifeStyleGtagViewModel mViewModel;

  /**
   * Receives the views already located by the subclass. _localFieldCount is the number of
   * observable fields watched, passed straight to ViewDataBinding.
   */
  protected FragmentGtagGoalReverseLifestyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout etWeightHolder, LinearLayout linearLayout21,
      LinearLayout llGoBack, ConstraintLayout llTopBar, TextView tvWaitlistNumber2,
      TextView tvWeightHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWeightHolder = etWeightHolder;
    this.linearLayout21 = linearLayout21;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tvWaitlistNumber2 = tvWaitlistNumber2;
    this.tvWeightHead = tvWeightHead;
  }

  /**
   * Implementations store the fragment, set its dirty bit and request a rebind.
   */
  public abstract void setFragment(@Nullable GoalReverseLifeStyleGtagFragment Fragment);

  @Nullable
  public GoalReverseLifeStyleGtagFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model, set its dirty bit and request a rebind. The next pass
   * then re-reads the selection and observes the new model's LiveData.
   */
  public abstract void setViewModel(@Nullable ReverseLifeStyleGtagViewModel ViewModel);

  @Nullable
  public ReverseLifeStyleGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGtagGoalReverseLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root. Root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalReverseLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalReverseLifestyleBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_reverse_lifestyle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagGoalReverseLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGtagGoalReverseLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagGoalReverseLifestyleBinding>inflateInternal(inflater, R.layout.fragment_gtag_goal_reverse_lifestyle, null, false, component);
  }

  public static FragmentGtagGoalReverseLifestyleBinding bind(@NonNull View view) {
    // The view should be the root of the reverse lifestyle layout, because the lookup uses that
    // layout's resource id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGtagGoalReverseLifestyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGtagGoalReverseLifestyleBinding)bind(component, view, R.layout.fragment_gtag_goal_reverse_lifestyle);
  }
}
