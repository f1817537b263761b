/*
 * Gives typed access to the four text fields of the activity_seitsm layout and holds the
 * SEITSMActivity that the layout's click handlers call into. Callers get an instance from the
 * static inflate or bind factories, all of which resolve through ViewDataBinding with
 * R.layout.activity_seitsm. They then pass the activity to setActivity, which the concrete
 * subclass implements.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.ring.pay.SEITSMActivity;

public abstract class ActivitySeitsmBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApdu;

  @NonNull
  public final EditText etApduResponse;

  @NonNull
  public final EditText etServerCmd;

  @NonNull
  public final EditText etSocketUrl;

  /**
   * The subclass reads this at click time. It stays null until setActivity runs, and getActivity
   * returns it as is.
   */
  @Bindable
  protected SEITSMActivity mActivity;

  /**
   * The four EditText parameters follow the alphabetical order of their field names, so a subclass
   * must pass the views in that order. Swapping two of them still compiles, but each field would
   * then hold the wrong view.
   */
  protected ActivitySeitsmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etApdu, EditText etApduResponse, EditText etServerCmd, EditText etSocketUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApdu = etApdu;
    this.etApduResponse = etApduResponse;
    this.etServerCmd = etServerCmd;
    this.etSocketUrl = etSocketUrl;
  }

  public abstract void setActivity(@Nullable SEITSMActivity activity);

  @Nullable
  public SEITSMActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySeitsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeitsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeitsmBinding>inflateInternal(inflater, R.layout.activity_seitsm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeitsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeitsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is attached nowhere, so the caller must place
    // the root itself.
    return ViewDataBinding.<ActivitySeitsmBinding>inflateInternal(inflater, R.layout.activity_seitsm, null, false, component);
  }

  public static ActivitySeitsmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeitsmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ActivitySeitsmBinding)bind(component, view, R.layout.activity_seitsm);
  }
}
