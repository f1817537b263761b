/*
 * Holds typed references to the twelve views of the score calculation bottom dialog, built from
 * bottom_dialog_activity_score_calculating. There are no bindable variables and no setters, so the
 * code holding the binding sets content and visibility on these fields directly. The public
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones that carry
 * the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Each field is final and assigned once by the constructor below.
 */
public abstract class BottomDialogActivityScoreCalculatingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivCalculating;

  @NonNull
  public final ImageView ivScoreCompare;

  @NonNull
  public final LinearLayout llScoreCalculated;

  @NonNull
  public final LinearLayout llScoreCalculating;

  @NonNull
  public final ConstraintLayout llScoreContainer;

  @NonNull
  public final TextView tvCalculateHint;

  @NonNull
  public final TextView tvCalculatingHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreComapre;

  /**
   * The parameter order fixes which view lands in which field; the subclass must pass its casts in
   * exactly this order.
   */
  protected BottomDialogActivityScoreCalculatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivCalculating,
      ImageView ivScoreCompare, LinearLayout llScoreCalculated, LinearLayout llScoreCalculating,
      ConstraintLayout llScoreContainer, TextView tvCalculateHint, TextView tvCalculatingHead,
      TextView tvCancel, TextView tvGotIt, TextView tvScore, TextView tvScoreComapre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCalculating = ivCalculating;
    this.ivScoreCompare = ivScoreCompare;
    this.llScoreCalculated = llScoreCalculated;
    this.llScoreCalculating = llScoreCalculating;
    this.llScoreContainer = llScoreContainer;
    this.tvCalculateHint = tvCalculateHint;
    this.tvCalculatingHead = tvCalculatingHead;
    this.tvCancel = tvCancel;
    this.tvGotIt = tvGotIt;
    this.tvScore = tvScore;
    this.tvScoreComapre = tvScoreComapre;
  }

  @NonNull
  public static BottomDialogActivityScoreCalculatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the dialog content is
    // added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogActivityScoreCalculatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogActivityScoreCalculatingBinding>inflateInternal(inflater, R.layout.bottom_dialog_activity_score_calculating, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogActivityScoreCalculatingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The usual path when the dialog builds its own content view: the tree is inflated detached
    // and handed to the dialog by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogActivityScoreCalculatingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogActivityScoreCalculatingBinding>inflateInternal(inflater, R.layout.bottom_dialog_activity_score_calculating, null, false, component);
  }

  public static BottomDialogActivityScoreCalculatingBinding bind(@NonNull View view) {
    // Binds an existing view tree; it must come from bottom_dialog_activity_score_calculating or
    // the cast in the overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogActivityScoreCalculatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomDialogActivityScoreCalculatingBinding)bind(component, view, R.layout.bottom_dialog_activity_score_calculating);
  }
}
