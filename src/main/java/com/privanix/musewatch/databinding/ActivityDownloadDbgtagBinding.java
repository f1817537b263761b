/*
 * Gives typed access to three text views of the download layout and an activity variable, and
 * offers ways to create the binding by inflating that layout or by attaching to a view that
 * already exists. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those select
 * R.layout.activity_download_dbgtag.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.gtag.DownloadDBGtagActivity;

public abstract class ActivityDownloadDbgtagBinding extends ViewDataBinding {
  public final TextView textView89;

  public final TextView tvPercentage;

  public final TextView tvSize;

  /**
   * Holds the last activity passed to setActivity in a subclass; getActivity returns it and is
   * null until that call.
   */
  @Bindable
  protected DownloadDBGtagActivity mActivity;

  protected ActivityDownloadDbgtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView89, TextView tvPercentage, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView89 = textView89;
    this.tvPercentage = tvPercentage;
    this.tvSize = tvSize;
  }

  /**
   * Subclasses store the activity and schedule a rebind, since only they know which views depend
   * on it.
   */
  public abstract void setActivity(@Nullable DownloadDBGtagActivity activity);

  @Nullable
  public DownloadDBGtagActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityDownloadDbgtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadDbgtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityDownloadDbgtagBinding>inflateInternal(inflater, R.layout.activity_download_dbgtag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadDbgtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadDbgtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller must add binding.getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityDownloadDbgtagBinding>inflateInternal(inflater, R.layout.activity_download_dbgtag, null, false, component);
  }

  public static ActivityDownloadDbgtagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadDbgtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_download_dbgtag; the result is cast to this type.
    return (ActivityDownloadDbgtagBinding)bind(component, view, R.layout.activity_download_dbgtag);
  }
}
