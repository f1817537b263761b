/*
 * Declares the typed handle for the select-language layout. Public final fields expose the
 * identified views, and a bindable field holds the screen's view model, set through an abstract
 * setter that the concrete binding supplies. The static inflate overloads create the view tree
 * from the layout resource and return its binding, while the bind overloads wrap a view tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.app.signin.details.SelectLanguageFragmentViewModel;

public abstract class FragmentSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView headerImage;

  @NonNull
  public final LinearLayout llLanguageEnglish;

  @NonNull
  public final RecyclerView rvLanguageList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView61;

  /**
   * Read back through getSelectLanguageFragment and written by the subclass's
   * setSelectLanguageFragment.
   */
  @Bindable
  protected SelectLanguageFragmentViewModel mSelectLanguageFragment;

  /**
   * Called by the concrete binding with views already cast from its slot array, so each field is
   * fixed for the binding's lifetime.
   */
  protected FragmentSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView headerImage, LinearLayout llLanguageEnglish,
      RecyclerView rvLanguageList, TextView textView15, TextView textView3, TextView textView61) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.llLanguageEnglish = llLanguageEnglish;
    this.rvLanguageList = rvLanguageList;
    this.textView15 = textView15;
    this.textView3 = textView3;
    this.textView61 = textView61;
  }

  public abstract void setSelectLanguageFragment(
      @Nullable SelectLanguageFragmentViewModel selectLanguageFragment);

  @Nullable
  public SelectLanguageFragmentViewModel getSelectLanguageFragment() {
    return mSelectLanguageFragment;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to anything and
    // gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.fragment_select_language, null, false, component);
  }

  public static FragmentSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the views already present under the given view instead of inflating a new tree.
    return (FragmentSelectLanguageBinding)bind(component, view, R.layout.fragment_select_language);
  }
}
