/*
 * Declares the view references and the bindable fragment and view-model slots for the
 * sleep-journal layout, leaving both setters to a subclass. The static inflate and bind methods
 * end in the library's inflateInternal or bind with R.layout.fragment_ring_sleep_journal. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingSleepJournalFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentRingSleepJournalBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final NestedScrollView scrollView4;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View whiteOverlay;

  /**
   * Set through the abstract setFragment; getFragment returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected RingSleepJournalFragment mFragment;

  /**
   * The view model slot works like mFragment, through setViewModel and getViewModel.
   */
  @Bindable
  protected RingHomeSleepJournalViewModel mViewModel;

  protected FragmentRingSleepJournalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, ConstraintLayout constraintLayout15,
      LinearLayout llGoBack, NestedScrollView scrollView4, TextView textView88, View viewLine,
      View whiteOverlay) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // views are then kept in final fields for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.constraintLayout15 = constraintLayout15;
    this.llGoBack = llGoBack;
    this.scrollView4 = scrollView4;
    this.textView88 = textView88;
    this.viewLine = viewLine;
    this.whiteOverlay = whiteOverlay;
  }

  public abstract void setFragment(@Nullable RingSleepJournalFragment Fragment);

  @Nullable
  public RingSleepJournalFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RingHomeSleepJournalViewModel ViewModel);

  @Nullable
  public RingHomeSleepJournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingSleepJournalBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSleepJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<FragmentRingSleepJournalBinding>inflateInternal(inflater, R.layout.fragment_ring_sleep_journal, null, false, component);
  }

  public static FragmentRingSleepJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingSleepJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ring_sleep_journal instead of inflating a new
    // one, and casts the result to this type.
    return (FragmentRingSleepJournalBinding)bind(component, view, R.layout.fragment_ring_sleep_journal);
  }
}
