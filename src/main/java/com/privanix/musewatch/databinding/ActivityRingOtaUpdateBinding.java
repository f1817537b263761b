/*
 * Gives typed access to the activity_ring_ota_update layout. It holds final references to nineteen
 * views: constraint and linear layouts, an image view, a progress bar, a LottieAnimationView, a
 * RecyclerView, ten TextViews and a plain View. It also declares two bindable variables, an
 * OtaViewModel and the case update activity. The inflate and bind factories all resolve to that
 * layout id. The setters are abstract, so the concrete binding decides how a new value triggers
 * rebinding, while the getters return the stored fields, which are null until set.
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
import com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity;
import com.privanix.musewatch.viewmodels.watch.OtaViewModel;

public abstract class ActivityRingOtaUpdateBinding extends ViewDataBinding {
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
  public final TextView tvOtaInfo;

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

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected OtaViewModel mViewModel;

  /**
   * Null until setActivity runs; getActivity returns it unchanged.
   */
  @Bindable
  protected RingCaseOtaUpdateActivity mActivity;

  /**
   * The nineteen view parameters must stay in this order to match the subclass's arguments and the
   * assignments below. Ten of them are TextViews, so putting two in the wrong order compiles and
   * silently binds the wrong views.
   */
  protected ActivityRingOtaUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLoadingParent, ConstraintLayout clOtaHappening,
      ImageView ivWatchImage2, LinearLayout linearLayout15, LinearLayout llCancel,
      LottieAnimationView lottieAnimation3, ProgressBar pbLoading, RecyclerView recyWhatsNew,
      TextView tvButtonUpdate, TextView tvButtonUpdate2, TextView tvHeading2,
      TextView tvLoadingContent, TextView tvNotNow, TextView tvOtaInfo, TextView tvServiceOnTitle2,
      TextView tvServiceOnTitle3, TextView tvServiceOnTitle4, TextView tvTitle, View whiteOverlay) {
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
    this.tvOtaInfo = tvOtaInfo;
    this.tvServiceOnTitle2 = tvServiceOnTitle2;
    this.tvServiceOnTitle3 = tvServiceOnTitle3;
    this.tvServiceOnTitle4 = tvServiceOnTitle4;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Abstract so the implementation can flag the view model change and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OtaViewModel viewModel);

  @Nullable
  public OtaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason, applied to the activity variable.
   */
  public abstract void setActivity(@Nullable RingCaseOtaUpdateActivity activity);

  @Nullable
  public RingCaseOtaUpdateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRingOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ring_ota_update and maps its views into this binding in one call.
    return ViewDataBinding.<ActivityRingOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ring_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRingOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRingOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityRingOtaUpdateBinding>inflateInternal(inflater, R.layout.activity_ring_ota_update, null, false, component);
  }

  public static ActivityRingOtaUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of activity_ring_ota_update.
    return (ActivityRingOtaUpdateBinding)bind(component, view, R.layout.activity_ring_ota_update);
  }
}
