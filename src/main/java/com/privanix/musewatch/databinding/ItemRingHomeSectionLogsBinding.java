/*
 * Exposes the views of the item_ring_home_section_logs layout, plus the one bindable variable its
 * expressions read, a RingHomeFragmentViewModel. Callers inflate or bind through the static
 * factories and then call setViewModel. The subclass handles that call by scheduling a pass that
 * reads the model's state into the views. The view fields are final, so they point at the same
 * views for the binding's lifetime.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;

public abstract class ItemRingHomeSectionLogsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoLogs;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView tvEmptyLogTime;

  /**
   * view2 and view3 are typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  protected RingHomeFragmentViewModel mViewModel;

  /**
   * Arguments must stay in the same order as the subclass's super call, which passes views by
   * position from its mapped array.
   */
  protected ItemRingHomeSectionLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoLogs, RecyclerView rvHistory, TextView textView82,
      TextView tvEmptyLogTime, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoLogs = clNoLogs;
    this.rvHistory = rvHistory;
    this.textView82 = textView82;
    this.tvEmptyLogTime = tvEmptyLogTime;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract so the subclass can store the model and also mark its dirty bits and request a rebind
   * in the same call.
   */
  public abstract void setViewModel(@Nullable RingHomeFragmentViewModel viewModel);

  @Nullable
  public RingHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout params, and the tree is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemRingHomeSectionLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionLogsBinding>inflateInternal(inflater, R.layout.item_ring_home_section_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingHomeSectionLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root view gets layout params only once it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingHomeSectionLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingHomeSectionLogsBinding>inflateInternal(inflater, R.layout.item_ring_home_section_logs, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view is expected to be this layout's root,
   * because the lookup is keyed by the logs layout id.
   */
  public static ItemRingHomeSectionLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingHomeSectionLogsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingHomeSectionLogsBinding)bind(component, view, R.layout.item_ring_home_section_logs);
  }
}
