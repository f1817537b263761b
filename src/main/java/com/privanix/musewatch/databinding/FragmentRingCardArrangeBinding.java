/*
 * Declares the typed view fields and the fragment variable for the card-arrange layout, and offers
 * static inflate and bind entry points that all resolve to R.layout.fragment_ring_card_arrange.
 * The two-argument inflate and the one-argument bind fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which do the actual inflation or binding. A concrete
 * subclass supplies the view instances through the protected constructor and implements
 * setFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.RingCardArrangeFragment;

public abstract class FragmentRingCardArrangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView recyArrange;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View whiteOverlay;

  /**
   * Holds the fragment that click handlers call into; it is written only through the subclass's
   * setFragment.
   */
  @Bindable
  protected RingCardArrangeFragment mFragment;

  /**
   * Every view must be non-null and of the declared type; the subclass passes them in fixed
   * positions from its bindings array.
   */
  protected FragmentRingCardArrangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout15, LinearLayout llGoBack,
      RecyclerView recyArrange, TextView textView88, TextView tvSave, View viewLine,
      View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout15 = constraintLayout15;
    this.llGoBack = llGoBack;
    this.recyArrange = recyArrange;
    this.textView88 = textView88;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The implementation records the fragment and schedules a rebind; getFragment returns whatever
   * was last passed, null included.
   */
  public abstract void setFragment(@Nullable RingCardArrangeFragment fragment);

  @Nullable
  public RingCardArrangeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null; the returned binding's root is still the
    // inflated layout, not the parent.
    return ViewDataBinding.<FragmentRingCardArrangeBinding>inflateInternal(inflater, R.layout.fragment_ring_card_arrange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRingCardArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingCardArrangeBinding>inflateInternal(inflater, R.layout.fragment_ring_card_arrange, null, false, component);
  }

  /**
   * Binds a view that already exists; the view must come from fragment_ring_card_arrange, or the
   * layout lookup fails.
   */
  public static FragmentRingCardArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingCardArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (FragmentRingCardArrangeBinding)bind(component, view, R.layout.fragment_ring_card_arrange);
  }
}
