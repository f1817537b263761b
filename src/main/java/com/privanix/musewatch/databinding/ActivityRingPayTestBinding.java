/*
 * Holds nine typed views of activity_ring_pay_test: four TextViews, two EditTexts, two
 * LinearLayouts and a RecyclerView. It also offers static inflate and bind helpers tied to that
 * layout id. No bindable variable is declared, so binding adds nothing beyond access to the views.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Every view field is final and assigned only by the constructor.
 */
public abstract class ActivityRingPayTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btCustomInstall;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final EditText etAppId;

  @NonNull
  public final EditText etServiceId;

  @NonNull
  public final LinearLayout llCustomDetails;

  @NonNull
  public final LinearLayout llUiLayout;

  @NonNull
  public final RecyclerView recyGalmevexList;

  @NonNull
  public final TextView tvCin;

  /**
   * The parameter order must match the order in which the subclass casts its bindings array.
   * Swapping two views of the same type, such as etAppId and etServiceId, would still compile but
   * bind the wrong views.
   */
  protected ActivityRingPayTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btCustomInstall, TextView btTest, EditText etAppId,
      EditText etServiceId, LinearLayout llCustomDetails, LinearLayout llUiLayout,
      RecyclerView recyGalmevexList, TextView tvCin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btCustomInstall = btCustomInstall;
    this.btTest = btTest;
    this.etAppId = etAppId;
    this.etServiceId = etServiceId;
    this.llCustomDetails = llCustomDetails;
    this.llUiLayout = llUiLayout;
    this.recyGalmevexList = recyGalmevexList;
    this.tvCin = tvCin;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); attachToRoot decides whether the
   * inflated views join root.
   */
  @NonNull
  public static ActivityRingPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRingPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRingPayTestBinding>inflateInternal(inflater, R.layout.activity_ring_pay_test, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityRingPayTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component; the non-deprecated ones pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityRingPayTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRingPayTestBinding>inflateInternal(inflater, R.layout.activity_ring_pay_test, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from activity_ring_pay_test, using the default
   * component.
   */
  public static ActivityRingPayTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRingPayTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRingPayTestBinding)bind(component, view, R.layout.activity_ring_pay_test);
  }
}
