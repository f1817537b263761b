/*
 * Holds typed references to the eight views of the bottom_dialog_data_and_privacy_policy layout,
 * from the root ConstraintLayout down to the Lottie animation in imageView5, plus one nullable
 * view-model variable. Callers obtain an instance from the static inflate and bind factories,
 * which pass this layout id to ViewDataBinding. A subclass supplies the setter and the binding
 * work. Overloads without a component argument forward to the ones that take DataBindingUtil's
 * default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.app.signin.details.DataAndPrivacyPolicyFragmentViewModel;

public abstract class BottomDialogDataAndPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imageView5;

  @NonNull
  public final ConstraintLayout llDialogParent;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final View whiteOverlay;

  /**
   * The subclass's setter writes this field and the getter reads it back. It stays null until a
   * view model is set.
   */
  @Bindable
  protected DataAndPrivacyPolicyFragmentViewModel mDataAndPrivacyFragmentViewModel;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy. The fields
   * are final, so these references stay fixed for the life of the binding.
   */
  protected BottomDialogDataAndPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imageView5, ConstraintLayout llDialogParent,
      LinearLayout llGoBack, TextView textView9, TextView tvContinue, TextView tvLearnMore,
      TextView tvPrivacyPolicy, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.llDialogParent = llDialogParent;
    this.llGoBack = llGoBack;
    this.textView9 = textView9;
    this.tvContinue = tvContinue;
    this.tvLearnMore = tvLearnMore;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass implements this; the getter below returns only what that implementation stored.
   */
  public abstract void setDataAndPrivacyFragmentViewModel(
      @Nullable DataAndPrivacyPolicyFragmentViewModel dataAndPrivacyFragmentViewModel);

  @Nullable
  public DataAndPrivacyPolicyFragmentViewModel getDataAndPrivacyFragmentViewModel() {
    return mDataAndPrivacyFragmentViewModel;
  }

  @NonNull
  public static BottomDialogDataAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root. Root may be null when nothing is
    // to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogDataAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogDataAndPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_dialog_data_and_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogDataAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogDataAndPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no parent layout
    // params.
    return ViewDataBinding.<BottomDialogDataAndPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_dialog_data_and_privacy_policy, null, false, component);
  }

  public static BottomDialogDataAndPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogDataAndPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast relies on the layout id selecting
    // this binding class.
    return (BottomDialogDataAndPrivacyPolicyBinding)bind(component, view, R.layout.bottom_dialog_data_and_privacy_policy);
  }
}
