/*
 * Wraps the bottom_dialog_permission_warning_alarm layout, holding its root ConstraintLayout, one
 * LinearLayout and four TextViews as public final fields. Instances are obtained through the
 * inflate and bind factories, each of which resolves to a ViewDataBinding call with this layout
 * id. The overloads that lack a component use DataBindingUtil.getDefaultComponent(). The fields
 * and factories match those of BottomDialogPermissionWarningBinding and
 * BottomDialogPermissionWarningSpecialBinding; only the layout id differs.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomDialogPermissionWarningAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as LinearLayout, not TextView, so only LinearLayout methods are available through this
   * field.
   */
  @NonNull
  public final LinearLayout textView38;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView tvGivePermission;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvPermissionName;

  /**
   * Views are assigned in parameter order, so a subclass that passes them in another order would
   * swap fields of the same type, such as tvGivePermission and tvLearnMore.
   */
  protected BottomDialogPermissionWarningAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LinearLayout textView38,
      TextView textView68, TextView tvGivePermission, TextView tvLearnMore,
      TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView38 = textView38;
    this.textView68 = textView68;
    this.tvGivePermission = tvGivePermission;
    this.tvLearnMore = tvLearnMore;
    this.tvPermissionName = tvPermissionName;
  }

  @NonNull
  public static BottomDialogPermissionWarningAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the
    // inflated tree or only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogPermissionWarningAlarmBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root
    // itself.
    return ViewDataBinding.<BottomDialogPermissionWarningAlarmBinding>inflateInternal(inflater, R.layout.bottom_dialog_permission_warning_alarm, null, false, component);
  }

  @NonNull
  public static BottomDialogPermissionWarningAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogPermissionWarningAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so the view must come from bottom_dialog_permission_warning_alarm.
    return (BottomDialogPermissionWarningAlarmBinding)bind(component, view, R.layout.bottom_dialog_permission_warning_alarm);
  }
}
