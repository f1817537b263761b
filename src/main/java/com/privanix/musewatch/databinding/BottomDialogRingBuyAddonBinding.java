/*
 * Declares the binding for the bottom_dialog_ring_buy_addon layout. It holds the layout's views as
 * public final fields and keeps three bindable variables: the dialog, the add-on order model and
 * the add-on type. Static factories either inflate the layout or wrap a view that was already
 * inflated. The factories without a component argument supply the default data binding component
 * and defer to the overloads that take one, and those hand the layout id to ViewDataBinding. The
 * setters are abstract so that a subclass decides how a changed variable reaches the views; the
 * getters return the stored fields.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingAddonType;
import com.privanix.musewatch.models.ring.RingOrderAddonModel;

/**
 * Instances come only from inflate or bind. The protected constructor is for subclasses, which
 * pass in views they have already looked up from the layout.
 */
public abstract class BottomDialogRingBuyAddonBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned once in the constructor, so callers can
   * use it directly after inflate or bind with no further lookup.
   */
  @NonNull
  public final AppCompatButton btAddonSelectPlan;

  @NonNull
  public final AppCompatButton btBuyAddon;

  @NonNull
  public final AppCompatButton btBuyAddonPlan;

  @NonNull
  public final AppCompatButton btBuyAddonSize;

  @NonNull
  public final AppCompatButton btBuyAddonVariant;

  @NonNull
  public final AppCompatButton btLeftHand;

  @NonNull
  public final AppCompatButton btRightHand;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView ivAddon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout llAddonInfo;

  @NonNull
  public final LinearLayout llAddonPlans;

  @NonNull
  public final LinearLayout llAddonSizes;

  @NonNull
  public final LinearLayout llDialogContainer;

  @NonNull
  public final LinearLayout llWatchVariants;

  @NonNull
  public final RecyclerView recyColors;

  @NonNull
  public final RecyclerView recyPlans;

  @NonNull
  public final RecyclerView recySizes;

  @NonNull
  public final Spinner spVariant;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddonDescription;

  @NonNull
  public final TextView tvAddonDescription2;

  @NonNull
  public final TextView tvAddonDescription3;

  @NonNull
  public final TextView tvAddonName;

  @NonNull
  public final TextView tvAddonName2;

  @NonNull
  public final TextView tvAddonName3;

  @NonNull
  public final TextView tvAddonPlanMore;

  @NonNull
  public final TextView tvAddonPrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPreview;

  /**
   * Backing field for the dialog variable. It is null until setDialog stores a dialog, and
   * getDialog returns it as it stands.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Order model whose values a subclass copies into the views. It is null until setModel is
   * called.
   */
  @Bindable
  protected RingOrderAddonModel mModel;

  /**
   * getAddonType returns whatever setAddonType last stored here.
   */
  @Bindable
  protected RingAddonType mAddonType;

  /**
   * The view arguments must arrive in the same order as the fields they fill. The component, root
   * and local field count go on to ViewDataBinding unchanged.
   */
  protected BottomDialogRingBuyAddonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAddonSelectPlan, AppCompatButton btBuyAddon,
      AppCompatButton btBuyAddonPlan, AppCompatButton btBuyAddonSize,
      AppCompatButton btBuyAddonVariant, AppCompatButton btLeftHand, AppCompatButton btRightHand,
      ImageView imageView46, ImageView ivAddon, ImageView ivPreview, LinearLayout linearLayout23,
      LinearLayout llAddonInfo, LinearLayout llAddonPlans, LinearLayout llAddonSizes,
      LinearLayout llDialogContainer, LinearLayout llWatchVariants, RecyclerView recyColors,
      RecyclerView recyPlans, RecyclerView recySizes, Spinner spVariant, TextView tv1, TextView tv2,
      TextView tvAddonDescription, TextView tvAddonDescription2, TextView tvAddonDescription3,
      TextView tvAddonName, TextView tvAddonName2, TextView tvAddonName3, TextView tvAddonPlanMore,
      TextView tvAddonPrice, TextView tvClose, TextView tvDialogTitle, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddonSelectPlan = btAddonSelectPlan;
    this.btBuyAddon = btBuyAddon;
    this.btBuyAddonPlan = btBuyAddonPlan;
    this.btBuyAddonSize = btBuyAddonSize;
    this.btBuyAddonVariant = btBuyAddonVariant;
    this.btLeftHand = btLeftHand;
    this.btRightHand = btRightHand;
    this.imageView46 = imageView46;
    this.ivAddon = ivAddon;
    this.ivPreview = ivPreview;
    this.linearLayout23 = linearLayout23;
    this.llAddonInfo = llAddonInfo;
    this.llAddonPlans = llAddonPlans;
    this.llAddonSizes = llAddonSizes;
    this.llDialogContainer = llDialogContainer;
    this.llWatchVariants = llWatchVariants;
    this.recyColors = recyColors;
    this.recyPlans = recyPlans;
    this.recySizes = recySizes;
    this.spVariant = spVariant;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddonDescription = tvAddonDescription;
    this.tvAddonDescription2 = tvAddonDescription2;
    this.tvAddonDescription3 = tvAddonDescription3;
    this.tvAddonName = tvAddonName;
    this.tvAddonName2 = tvAddonName2;
    this.tvAddonName3 = tvAddonName3;
    this.tvAddonPlanMore = tvAddonPlanMore;
    this.tvAddonPrice = tvAddonPrice;
    this.tvClose = tvClose;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPreview = tvPreview;
  }

  /**
   * Implementations store the dialog and decide whether the views must be bound again.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  public abstract void setModel(@Nullable RingOrderAddonModel model);

  @Nullable
  public RingOrderAddonModel getModel() {
    return mModel;
  }

  public abstract void setAddonType(@Nullable RingAddonType addonType);

  @Nullable
  public RingAddonType getAddonType() {
    return mAddonType;
  }

  /**
   * Fills in the default component and defers to the four-argument overload.
   */
  @NonNull
  public static BottomDialogRingBuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.bottom_dialog_ring_buy_addon through inflateInternal and passes root,
   * attachToRoot and the component through unchanged.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingBuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingBuyAddonBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_buy_addon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a container or dialog itself.
   */
  @NonNull
  public static BottomDialogRingBuyAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingBuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingBuyAddonBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_buy_addon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static BottomDialogRingBuyAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static BottomDialogRingBuyAddonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDialogRingBuyAddonBinding)bind(component, view, R.layout.bottom_dialog_ring_buy_addon);
  }
}
