/*
 * Holds typed references to the views of the bottom_dialog_ring_permission_warning layout, and
 * offers static methods that either inflate that layout or wrap a view that is already inflated.
 * The overloads without a component argument fetch DataBindingUtil's default component and pass it
 * to the overloads that take one. Those call ViewDataBinding with this layout's resource id. The
 * class declares no bindable variables, so a caller only reads the view fields once it has an
 * instance.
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

/**
 * Abstract with a protected constructor, so outside code gets instances only from the static
 * inflate and bind methods.
 */
public abstract class BottomDialogRingPermissionWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * textView38 is a LinearLayout despite its name, so TextView methods cannot be called on it.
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
   * Takes views the caller has already located and passes the component, root and local field
   * count up to ViewDataBinding before the fields are assigned.
   */
  protected BottomDialogRingPermissionWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LinearLayout textView38, TextView textView68,
      TextView tvGivePermission, TextView tvLearnMore, TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.textView38 = textView38;
    this.textView68 = textView68;
    this.tvGivePermission = tvGivePermission;
    this.tvLearnMore = tvLearnMore;
    this.tvPermissionName = tvPermissionName;
  }

  @NonNull
  public static BottomDialogRingPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater does not add the inflated root to root and uses
    // root only for layout parameters.
    return ViewDataBinding.<BottomDialogRingPermissionWarningBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_permission_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingPermissionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingPermissionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root has no parent, and the
    // caller must add it, for example as a dialog's content view.
    return ViewDataBinding.<BottomDialogRingPermissionWarningBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_permission_warning, null, false, component);
  }

  public static BottomDialogRingPermissionWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingPermissionWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (BottomDialogRingPermissionWarningBinding)bind(component, view, R.layout.bottom_dialog_ring_permission_warning);
  }
}
