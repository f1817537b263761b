package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

/**
 * Binding for R.layout.galmevex_component_paymentcard. It holds number, month, year and CVV fields,
 * a scan icon, and a loading container with a Lottie animation. linearLayout28 is exposed under
 * its layout id as it stands.
 */
public abstract class GalmevexComponentPaymentcardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etYear;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LottieAnimationView pbLoading;

  /**
   * Parameters run in alphabetical id order, not the order on screen, so a subclass passing views
   * by position must keep this sequence. Each view is assigned once and is never null afterwards.
   */
  protected GalmevexComponentPaymentcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoading, EditText etCvv, EditText etMonth,
      EditText etNumber, EditText etYear, ImageView ivScan, LinearLayout linearLayout28,
      LottieAnimationView pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.etCvv = etCvv;
    this.etMonth = etMonth;
    this.etNumber = etNumber;
    this.etYear = etYear;
    this.ivScan = ivScan;
    this.linearLayout28 = linearLayout28;
    this.pbLoading = pbLoading;
  }

  @NonNull
  public static GalmevexComponentPaymentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentPaymentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card form is added to root. When it is false, root
    // only supplies layout params.
    return ViewDataBinding.<GalmevexComponentPaymentcardBinding>inflateInternal(inflater, R.layout.galmevex_component_paymentcard, root, attachToRoot, component);
  }

  @NonNull
  public static GalmevexComponentPaymentcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GalmevexComponentPaymentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout params are absent until the caller adds the view.
    return ViewDataBinding.<GalmevexComponentPaymentcardBinding>inflateInternal(inflater, R.layout.galmevex_component_paymentcard, null, false, component);
  }

  public static GalmevexComponentPaymentcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GalmevexComponentPaymentcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a galmevex_component_paymentcard layout.
    return (GalmevexComponentPaymentcardBinding)bind(component, view, R.layout.galmevex_component_paymentcard);
  }
}
