/*
 * Holds the views and bindable variables of the item_select_language layout, a row that shows one
 * language name. It has two bindable inputs, a String value and a StringClickListener. The
 * concrete subclass implements the setters and pushes the value into tvLanguageName on rebind.
 * Instances come only from the static inflate and bind factories, each of which forwards to
 * ViewDataBinding with the item_select_language resource id.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.listeners.StringClickListener;

public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSeperator;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Shown in tvLanguageName and handed to the listener on tap.
   */
  @Bindable
  protected String mValue;

  /**
   * May stay null, and a tap then does nothing.
   */
  @Bindable
  protected StringClickListener mOnClickListener;

  protected ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSeperator, TextView tvLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeperator = ivSeperator;
    this.tvLanguageName = tvLanguageName;
  }

  /**
   * The subclass implements this, marking the value dirty and requesting a rebind.
   */
  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setOnClickListener(@Nullable StringClickListener onClickListener);

  @Nullable
  public StringClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached anywhere.
   */
  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, null, false, component);
  }

  @NonNull
  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectLanguageBinding)bind(component, view, R.layout.item_select_language);
  }
}
