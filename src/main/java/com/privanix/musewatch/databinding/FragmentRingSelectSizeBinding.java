/*
 * Abstract data-binding class for the ring size selection layout. It holds final, non-null
 * references to the layout's views, assigned once by the constructor from the subclass's bindings
 * array, plus one bindable fragment variable. All the static inflate and bind factories resolve to
 * the fragment_ring_select_size layout. The two-argument and three-argument forms fill in
 * DataBindingUtil's default component. The concrete subclass implements setFragment, which stores
 * the fragment in mFragment.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.buy.RingSelectSizeFragment;

/**
 * Exposes the views as public fields, so callers reach views through these fields rather than
 * through findViewById.
 */
public abstract class FragmentRingSelectSizeBinding extends ViewDataBinding {
  @NonNull
  public final View blackOverlay;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView ivExpand1;

  @NonNull
  public final ImageView ivFaq1;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llEmptyOrders;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView recyColors;

  @NonNull
  public final RecyclerView recyOrders;

  @NonNull
  public final TextView sleepConsistencyProgressText;

  @NonNull
  public final TextView sleepConsistencyProgressText2;

  @NonNull
  public final Spinner spVariant;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvContactSupport;

  @NonNull
  public final TextView tvFaqAnswer1;

  @NonNull
  public final TextView tvFaqAnswer2;

  @NonNull
  public final TextView tvFaqAnswer3;

  @NonNull
  public final TextView tvFaqAnswer4;

  @NonNull
  public final TextView tvFaqAnswer5;

  @NonNull
  public final TextView tvFaqAnswer6;

  @NonNull
  public final TextView tvFaqAnswer7;

  @NonNull
  public final TextView tvFaqAnswer8;

  @NonNull
  public final TextView tvFaqAnswer9;

  @NonNull
  public final TextView tvOtpResend3;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout watchInfo;

  /**
   * Holds the fragment given to setFragment; getFragment returns it as is and returns null until
   * one is set.
   */
  @Bindable
  protected RingSelectSizeFragment mFragment;

  protected FragmentRingSelectSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackOverlay, AppCompatButton btConfirm, ImageView imageView46, ImageView ivExpand1,
      ImageView ivFaq1, ImageView ivPreview, LinearLayout llEmptyOrders, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView recyColors, RecyclerView recyOrders,
      TextView sleepConsistencyProgressText, TextView sleepConsistencyProgressText2, Spinner spVariant,
      TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tvContactSupport,
      TextView tvFaqAnswer1, TextView tvFaqAnswer2, TextView tvFaqAnswer3, TextView tvFaqAnswer4,
      TextView tvFaqAnswer5, TextView tvFaqAnswer6, TextView tvFaqAnswer7, TextView tvFaqAnswer8,
      TextView tvFaqAnswer9, TextView tvOtpResend3, TextView tvPreview, TextView tvTitle,
      ConstraintLayout watchInfo) {
    // _localFieldCount sizes the base class's table of observed fields; every view parameter is
    // then stored in its field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackOverlay = blackOverlay;
    this.btConfirm = btConfirm;
    this.imageView46 = imageView46;
    this.ivExpand1 = ivExpand1;
    this.ivFaq1 = ivFaq1;
    this.ivPreview = ivPreview;
    this.llEmptyOrders = llEmptyOrders;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.recyColors = recyColors;
    this.recyOrders = recyOrders;
    this.sleepConsistencyProgressText = sleepConsistencyProgressText;
    this.sleepConsistencyProgressText2 = sleepConsistencyProgressText2;
    this.spVariant = spVariant;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvContactSupport = tvContactSupport;
    this.tvFaqAnswer1 = tvFaqAnswer1;
    this.tvFaqAnswer2 = tvFaqAnswer2;
    this.tvFaqAnswer3 = tvFaqAnswer3;
    this.tvFaqAnswer4 = tvFaqAnswer4;
    this.tvFaqAnswer5 = tvFaqAnswer5;
    this.tvFaqAnswer6 = tvFaqAnswer6;
    this.tvFaqAnswer7 = tvFaqAnswer7;
    this.tvFaqAnswer8 = tvFaqAnswer8;
    this.tvFaqAnswer9 = tvFaqAnswer9;
    this.tvOtpResend3 = tvOtpResend3;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
    this.watchInfo = watchInfo;
  }

  /**
   * Left to the subclass, which stores the fragment and schedules the rebind of the expressions
   * that use it.
   */
  public abstract void setFragment(@Nullable RingSelectSizeFragment fragment);

  @Nullable
  public RingSelectSizeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ring_select_size and returns the binding that the base class builds for
    // it.
    return ViewDataBinding.<FragmentRingSelectSizeBinding>inflateInternal(inflater, R.layout.fragment_ring_select_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentRingSelectSizeBinding>inflateInternal(inflater, R.layout.fragment_ring_select_size, null, false, component);
  }

  @NonNull
  public static FragmentRingSelectSizeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingSelectSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id, and its result is cast to this type.
    return (FragmentRingSelectSizeBinding)bind(component, view, R.layout.fragment_ring_select_size);
  }
}
