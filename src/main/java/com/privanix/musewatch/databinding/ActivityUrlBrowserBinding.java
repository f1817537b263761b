/*
 * Declares the back button, progress bar, overlay and web view of the URL browser layout along
 * with a bindable activity variable, and offers static factories that inflate
 * R.layout.activity_url_browser or bind an existing root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.app.UrlBrowserActivity;

public abstract class ActivityUrlBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final View whiteOverlay;

  @NonNull
  public final WebView wvBrowser;

  /**
   * Null until setActivity is called; the concrete binding reads it when the back button is
   * clicked.
   */
  @Bindable
  protected UrlBrowserActivity mActivity;

  /**
   * Each view reference is assigned once, and _localFieldCount is passed up to ViewDataBinding
   * unchanged.
   */
  protected ActivityUrlBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoBack, ProgressBar pbProgress, View whiteOverlay, WebView wvBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.pbProgress = pbProgress;
    this.whiteOverlay = whiteOverlay;
    this.wvBrowser = wvBrowser;
  }

  public abstract void setActivity(@Nullable UrlBrowserActivity activity);

  @Nullable
  public UrlBrowserActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_url_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back detached and without any container
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityUrlBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUrlBrowserBinding>inflateInternal(inflater, R.layout.activity_url_browser, null, false, component);
  }

  public static ActivityUrlBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of the URL browser layout, and the result of the base bind
   * is cast to this class.
   */
  @Deprecated
  public static ActivityUrlBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUrlBrowserBinding)bind(component, view, R.layout.activity_url_browser);
  }
}
