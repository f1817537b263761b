/*
 * Gives typed access to the views of the fragment_muse_gtag_food_log_search layout: a search
 * EditText, a RecyclerView of foods, a submit view, cancel controls and the llDbDownloading,
 * tvDownloadStatus and tvDownloadProgress views. It carries a GTagFoodLogSearchFragment as its
 * only bindable variable. inflate builds the tree from that layout and bind wraps an existing one,
 * both through ViewDataBinding, which fills the final fields once via the protected constructor.
 * setFragment is abstract, so a concrete subclass decides how the fragment is stored and when
 * views refresh.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.foodlog.GTagFoodLogSearchFragment;

/**
 * Unlike the save binding, it carries no model variable; getFragment is its only variable
 * accessor.
 */
public abstract class FragmentMuseGtagFoodLogSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDbDownloading;

  @NonNull
  public final LinearLayout llNextContainer;

  @NonNull
  public final LinearLayout llSetDb;

  @NonNull
  public final RecyclerView rvFoods;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadStatus;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected GTagFoodLogSearchFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches; the views
   * are stored exactly as passed.
   */
  protected FragmentMuseGtagFoodLogSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchBox, LinearLayout llCancel,
      LinearLayout llDbDownloading, LinearLayout llNextContainer, LinearLayout llSetDb,
      RecyclerView rvFoods, TextView submit, TextView textView81, TextView tvCancel,
      TextView tvDownloadProgress, TextView tvDownloadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBox = etSearchBox;
    this.llCancel = llCancel;
    this.llDbDownloading = llDbDownloading;
    this.llNextContainer = llNextContainer;
    this.llSetDb = llSetDb;
    this.rvFoods = rvFoods;
    this.submit = submit;
    this.textView81 = textView81;
    this.tvCancel = tvCancel;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadStatus = tvDownloadStatus;
  }

  /**
   * Abstract; null is accepted and clears the fragment.
   */
  public abstract void setFragment(@Nullable GTagFoodLogSearchFragment fragment);

  @Nullable
  public GTagFoodLogSearchFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in DataBindingUtil's default component, which may be null if none was registered.
   */
  @NonNull
  public static FragmentMuseGtagFoodLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_muse_gtag_food_log_search, attaches it to root only when
   * attachToRoot is true, and returns the binding for the new tree.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagFoodLogSearchBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuseGtagFoodLogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false keep the new tree detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentMuseGtagFoodLogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagFoodLogSearchBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_food_log_search, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of a
   * fragment_muse_gtag_food_log_search tree.
   */
  public static FragmentMuseGtagFoodLogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding ViewDataBinding.bind builds for view; the result is cast to
   * this type.
   */
  @Deprecated
  public static FragmentMuseGtagFoodLogSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMuseGtagFoodLogSearchBinding)bind(component, view, R.layout.fragment_muse_gtag_food_log_search);
  }
}
