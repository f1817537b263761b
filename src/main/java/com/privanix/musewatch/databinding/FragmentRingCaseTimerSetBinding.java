/*
 * Holds typed references to the views of the fragment_ring_case_timer_set layout and to the two
 * bindable variables that its expressions read: a fragment and a RingTimerViewModel. Callers get
 * an instance from one of the static inflate overloads, which inflate the layout and return the
 * concrete binding that the data binding library maps to it. They can instead call bind, which
 * attaches to a view already inflated from that layout. The view fields are assigned once in the
 * constructor, and the variables change only through the abstract setters.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerSetFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingTimerViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class FragmentRingCaseTimerSetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btFindDevice;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final ArcProgress pbTimer;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final ConstraintLayout watchInfo;

  @NonNull
  public final View whiteOverlay;

  /**
   * Holds the last fragment passed to setFragment and stays null until one is set; getFragment
   * returns it as is.
   */
  @Bindable
  protected RingCaseTimerSetFragment mFragment;

  @Bindable
  protected RingTimerViewModel mViewModel;

  /**
   * Receives the views the subclass has already looked up and passes the binding component, the
   * root and the number of LiveData slots to observe on to ViewDataBinding. It then stores each
   * view.
   */
  protected FragmentRingCaseTimerSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btFindDevice, LinearLayout llGoBack,
      ConstraintLayout llTopBar, ArcProgress pbTimer, TextView tv2, TextView tvTitle,
      TextView tvTitle6, ConstraintLayout watchInfo, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFindDevice = btFindDevice;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.pbTimer = pbTimer;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTitle6 = tvTitle6;
    this.watchInfo = watchInfo;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the value, raises a property change and requests a rebind.
   */
  public abstract void setFragment(@Nullable RingCaseTimerSetFragment fragment);

  @Nullable
  public RingCaseTimerSetFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingTimerViewModel viewModel);

  @Nullable
  public RingTimerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with root as parent so the root view gets its layout parameters, and attaches it only
   * when attachToRoot is true. It uses the default binding component.
   */
  @NonNull
  public static FragmentRingCaseTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingCaseTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingCaseTimerSetBinding>inflateInternal(inflater, R.layout.fragment_ring_case_timer_set, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root view is not attached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentRingCaseTimerSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingCaseTimerSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingCaseTimerSetBinding>inflateInternal(inflater, R.layout.fragment_ring_case_timer_set, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_ring_case_timer_set; the result is cast to this type.
   */
  public static FragmentRingCaseTimerSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingCaseTimerSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRingCaseTimerSetBinding)bind(component, view, R.layout.fragment_ring_case_timer_set);
  }
}
