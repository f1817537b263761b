/*
 * Gives typed access to the views of the activity_ota_update layout and to two bindable variables,
 * a view model and the screen's activity, so callers reach views without looking them up. The
 * static inflate methods build the view tree through ViewDataBinding.inflateInternal with that
 * layout id. bind instead wraps a view tree that has already been inflated. The overloads without
 * a component pass DataBindingUtil's default component. The setters are abstract, so a subclass
 * decides how a new variable leads to a rebind, while the getters return the protected fields that
 * subclass writes.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity;
import com.privanix.musewatch.viewmodels.watch.OtaViewModel;

/**
 * A subclass hands every view to the constructor, so each public view field is set once and keeps
 * the same view for the life of the binding.
 */
public abstract class ActivityOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadingParent;

  @NonNull
  public final ConstraintLayout clOtaHappening;

  @NonNull
  public final ImageView ivWatchImage2;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LottieAnimationView lottieAnimation3;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyWhatsNew;

  @NonNull
  public final TextView tvButtonUpdate;

  @NonNull
  public final TextView tvButtonUpdate2;

  @NonNull
  public final TextView tvHeading2;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvServiceOnTitle2;

  @NonNull
  public final TextView tvServiceOnTitle3;

  @NonNull
  public final TextView tvServiceOnTitle4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected OtaViewModel mViewModel;

  @Bindable
  protected OtaUpdateActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks; the
   * view arguments arrive in field order and are stored unchanged.
   */
  protected ActivityOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoadingParent, ConstraintLayout clOtaHappening, ImageView ivWatchImage2,
      LinearLayout linearLayout15, LinearLayout llCancel, LottieAnimationView lottieAnimation3,
      ProgressBar pbLoading, RecyclerView recyWhatsNew, TextView tvButtonUpdate,
      TextView tvButtonUpdate2, TextView tvHeading2, TextView tvLoadingContent, TextView tvNotNow,
      TextView tvServiceOnTitle2, TextView tvServiceOnTitle3, TextView tvServiceOnTitle4,
      TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadingParent = clLoadingParent;
    this.clOtaHappening = clOtaHappening;
    this.ivWatchImage2 = ivWatchImage2;
    this.linearLayout15 = linearLayout15;
    this.llCancel = llCancel;
    this.lottieAnimation3 = lottieAnimation3;
    this.pbLoading = pbLoading;
    this.recyWhatsNew = recyWhatsNew;
    this.tvButtonUpdate = tvButtonUpdate;
    this.tvButtonUpdate2 = tvButtonUpdate2;
    this.tvHeading2 = tvHeading2;
    this.tvLoadingContent = tvLoadingContent;
    this.tvNotNow = tvNotNow;
    this.tvServiceOnTitle2 = tvServiceOnTitle2;
    this.tvServiceOnTitle3 = tvServiceOnTitle3;
    this.tvServiceOnTitle4 = tvServiceOnTitle4;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the implementation can mark its state dirty and schedule a rebind when the model
   * changes; null is accepted.
   */
  public abstract void setViewModel(@Nullable OtaViewModel viewModel);

  @Nullable
  public OtaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable OtaUpdateActivity activity);

  @Nullable
  public OtaUpdateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // returns the binding tied to the new views.
    return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ota_update, null, false, component);
  }

  public static ActivityOtaUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id; the cast holds only when view is
    // the root of this layout.
    return (ActivityOtaUpdateBinding)bind(component, view, R.layout.activity_ota_update);
  }
}
