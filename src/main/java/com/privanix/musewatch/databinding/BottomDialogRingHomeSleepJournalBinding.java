/*
 * Declares the view references and two bindable variables, a Dialog and a sleep-journal view
 * model, for the bottom_dialog_ring_home_sleep_journal layout, along with static factories that
 * inflate the layout or bind a view that already exists. The setters are abstract:
 * BottomDialogRingHomeSleepJournalBindingImpl implements them and performs every view update,
 * while the getters here only return the stored fields. Callers get a binding from inflate or bind
 * and then call setDialog and setViewModel.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;

public abstract class BottomDialogRingHomeSleepJournalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Written by the subclass setter and read when the close image is tapped; null is allowed and
   * makes that tap do nothing.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Written by the subclass setter; its sleepRating value drives the images, labels and Done
   * button.
   */
  @Bindable
  protected RingHomeSleepJournalViewModel mViewModel;

  /**
   * The subclass calls this with views already taken from the inflated layout; _localFieldCount is
   * the number of observable fields it tracks, which is 1 in the shown implementation.
   */
  protected BottomDialogRingHomeSleepJournalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clParent, ImageView ivMeasureClose, TextView tvDone,
      TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivMeasureClose = ivMeasureClose;
    this.tvDone = tvDone;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @Nullable
  public RingHomeSleepJournalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RingHomeSleepJournalViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static BottomDialogRingHomeSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingHomeSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class for this layout id, so the caller receives the
    // implementation through the abstract type.
    return ViewDataBinding.<BottomDialogRingHomeSleepJournalBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_sleep_journal, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingHomeSleepJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingHomeSleepJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container or dialog itself.
    return ViewDataBinding.<BottomDialogRingHomeSleepJournalBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_sleep_journal, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomDialogRingHomeSleepJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingHomeSleepJournalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can build the matching implementation for the
    // existing view.
    return (BottomDialogRingHomeSleepJournalBinding)bind(component, view, R.layout.bottom_dialog_ring_home_sleep_journal);
  }
}
