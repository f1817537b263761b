/*
 * Holds typed references to the views of the activity_scan_device layout, including the camera
 * PreviewView, the mask images and the guidelines. It also holds two bindable variables, a
 * ScanDeviceViewModel and the ScanDeviceActivity. A concrete subclass implements the two setters
 * and moves their data into the views. Callers create an instance through the static inflate or
 * bind factories, which pass the layout id to ViewDataBinding and cast the result; overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanDeviceActivity;
import com.privanix.musewatch.viewmodels.watch.ScanDeviceViewModel;

public abstract class ActivityScanDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvScan;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgFillMask1Bottom;

  @NonNull
  public final ImageView imgFillMaskTop;

  @NonNull
  public final ImageView imgMask;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final PreviewView pvCameraPreview;

  @NonNull
  public final TextView qrHelp;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View whiteOverlay;

  /**
   * Set through setViewModel and null until then; getViewModel returns it unchanged.
   */
  @Bindable
  protected ScanDeviceViewModel mViewModel;

  /**
   * Set through setActivity and null until then; getActivity returns it unchanged.
   */
  @Bindable
  protected ScanDeviceActivity mActivity;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument fills the field of
   * the same name once, so every view field can be read as soon as the binding exists.
   */
  protected ActivityScanDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvScan, Guideline guideline1, Guideline guideline2, ImageView imgFillMask1Bottom,
      ImageView imgFillMaskTop, ImageView imgMask, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LinearLayout llGoBack, PreviewView pvCameraPreview,
      TextView qrHelp, TextView textView45, TextView tv2, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvScan = cvScan;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgFillMask1Bottom = imgFillMask1Bottom;
    this.imgFillMaskTop = imgFillMaskTop;
    this.imgMask = imgMask;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.llGoBack = llGoBack;
    this.pvCameraPreview = pvCameraPreview;
    this.qrHelp = qrHelp;
    this.textView45 = textView45;
    this.tv2 = tv2;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass implements this and decides when the new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable ScanDeviceViewModel viewModel);

  @Nullable
  public ScanDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ScanDeviceActivity activity);

  @Nullable
  public ScanDeviceActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching; the caller places the returned root view, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanDeviceBinding>inflateInternal(inflater, R.layout.activity_scan_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_scan_device; the cast assumes the binding found
   * for that view is of this type.
   */
  public static ActivityScanDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanDeviceBinding)bind(component, view, R.layout.activity_scan_device);
  }
}
