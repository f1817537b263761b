/*
 * Base class for the binding of the activity_vital_measurement layout. It holds final public
 * references to the layout's views, all passed once through the constructor, and two bindable
 * variables, the activity and the view model. Their setters are abstract and left to the concrete
 * binding. The static inflate and bind methods either inflate that layout or attach to a view that
 * already exists, and return the binding as this type. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.livechart.LiveChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity;
import com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class ActivityVitalMeasurementBinding extends ViewDataBinding {
  @NonNull
  public final LiveChart chartLive1;

  @NonNull
  public final LiveChart chartLive2;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final LinearLayout clMeasuring;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final LinearLayout llSpo2Boxes;

  @NonNull
  public final LinearLayout llStartMeasure;

  @NonNull
  public final LottieAnimationView lottieMeasurement;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ArcProgress pbMeasure;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView141;

  @NonNull
  public final EditText textbox1;

  @NonNull
  public final EditText textbox2;

  @NonNull
  public final EditText textbox3;

  @NonNull
  public final EditText textbox4;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMeasureHead;

  @NonNull
  public final TextView tvMeasureSeconds;

  @NonNull
  public final TextView tvMeasuredUnit;

  @NonNull
  public final TextView tvMeasuredValue;

  @NonNull
  public final TextView tvMeasuringHint;

  /**
   * Protected so that the concrete binding can store the value in its setter and read it in its
   * binding and click code; null until setActivity is called.
   */
  @Bindable
  protected VitalMeasurementActivity mActivity;

  /**
   * Protected for the same reason as mActivity; null until setViewModel is called.
   */
  @Bindable
  protected VitalMeasurementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, and it goes
   * straight to ViewDataBinding; the view arguments are stored once in final fields, so each field
   * points to the same view for the whole life of the binding.
   */
  protected ActivityVitalMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LiveChart chartLive1, LiveChart chartLive2,
      ConstraintLayout clError, LinearLayout clMeasuring, ImageView imageView58,
      ImageView ivMeasureClose, LinearLayout llSpo2Boxes, LinearLayout llStartMeasure,
      LottieAnimationView lottieMeasurement, ConstraintLayout main, ArcProgress pbMeasure,
      TextView textView140, TextView textView141, EditText textbox1, EditText textbox2,
      EditText textbox3, EditText textbox4, TextView tvEnd, TextView tvErrorMessage,
      TextView tvMeasureHead, TextView tvMeasureSeconds, TextView tvMeasuredUnit,
      TextView tvMeasuredValue, TextView tvMeasuringHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLive1 = chartLive1;
    this.chartLive2 = chartLive2;
    this.clError = clError;
    this.clMeasuring = clMeasuring;
    this.imageView58 = imageView58;
    this.ivMeasureClose = ivMeasureClose;
    this.llSpo2Boxes = llSpo2Boxes;
    this.llStartMeasure = llStartMeasure;
    this.lottieMeasurement = lottieMeasurement;
    this.main = main;
    this.pbMeasure = pbMeasure;
    this.textView140 = textView140;
    this.textView141 = textView141;
    this.textbox1 = textbox1;
    this.textbox2 = textbox2;
    this.textbox3 = textbox3;
    this.textbox4 = textbox4;
    this.tvEnd = tvEnd;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMeasureHead = tvMeasureHead;
    this.tvMeasureSeconds = tvMeasureSeconds;
    this.tvMeasuredUnit = tvMeasuredUnit;
    this.tvMeasuredValue = tvMeasuredValue;
    this.tvMeasuringHint = tvMeasuringHint;
  }

  /**
   * The concrete binding implements this, which lets this class keep the binding and update steps
   * out of its public API.
   */
  public abstract void setActivity(@Nullable VitalMeasurementActivity Activity);

  @Nullable
  public VitalMeasurementActivity getActivity() {
    // Returns the last activity passed to setActivity, or null if none was set.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable VitalMeasurementViewModel ViewModel);

  @Nullable
  public VitalMeasurementViewModel getViewModel() {
    // Returns the last view model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityVitalMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers who have no DataBindingComponent of their own can
    // still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVitalMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vital_measurement, adds it to root only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ActivityVitalMeasurementBinding>inflateInternal(inflater, R.layout.activity_vital_measurement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVitalMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVitalMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view hierarchy is created without a
    // parent and the caller must add it somewhere.
    return ViewDataBinding.<ActivityVitalMeasurementBinding>inflateInternal(inflater, R.layout.activity_vital_measurement, null, false, component);
  }

  @NonNull
  public static ActivityVitalMeasurementBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated instead of creating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @Deprecated
  @NonNull
  public static ActivityVitalMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for this view, and the result is cast
    // to this abstract type.
    return (ActivityVitalMeasurementBinding)bind(component, view, R.layout.activity_vital_measurement);
  }
}
