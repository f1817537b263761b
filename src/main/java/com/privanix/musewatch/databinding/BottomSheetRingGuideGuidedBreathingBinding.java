/*
 * Binds the guided-breathing guide bottom-sheet layout to Java. It exposes the layout's close
 * icon, tab indicator, text view, start button and step pager as final fields, and holds a
 * bindable Dialog that the concrete subclass dismisses on taps. Callers get an instance from an
 * inflate overload, which inflates R.layout.bottom_sheet_ring_guide_guided_breathing, or from bind
 * on a view already inflated from that layout. They then pass the sheet's dialog to setDialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.google.android.material.tabs.TabLayout;

public abstract class BottomSheetRingGuideGuidedBreathingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TabLayout tabScoresIndicator;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final AppCompatButton tvStart;

  @NonNull
  public final ViewPager2 vpSteps;

  /**
   * Read at click time rather than when bindings run, so it must be set before the user taps for
   * the close actions to have any effect; null is allowed and makes taps do nothing.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Receives views the subclass has already located and cast; the subclass passes zero as
   * _localFieldCount because no observed fields exist.
   */
  protected BottomSheetRingGuideGuidedBreathingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TabLayout tabScoresIndicator,
      TextView textView84, AppCompatButton tvStart, ViewPager2 vpSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tabScoresIndicator = tabScoresIndicator;
    this.textView84 = textView84;
    this.tvStart = tvStart;
    this.vpSteps = vpSteps;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static BottomSheetRingGuideGuidedBreathingBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingGuideGuidedBreathingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingGuideGuidedBreathingBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_guide_guided_breathing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until a caller
   * attaches it somewhere.
   */
  @NonNull
  public static BottomSheetRingGuideGuidedBreathingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingGuideGuidedBreathingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingGuideGuidedBreathingBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_guide_guided_breathing, null, false, component);
  }

  public static BottomSheetRingGuideGuidedBreathingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup result to this type, so the view is expected to come from this same
   * layout.
   */
  @Deprecated
  public static BottomSheetRingGuideGuidedBreathingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingGuideGuidedBreathingBinding)bind(component, view, R.layout.bottom_sheet_ring_guide_guided_breathing);
  }
}
