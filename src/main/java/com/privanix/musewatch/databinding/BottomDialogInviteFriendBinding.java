/*
 * Gives typed access to bottom_dialog_invite_friend: its root LinearLayout is exposed as
 * llDialogParent, and each inflate and bind overload reaches the layout through ViewDataBinding
 * with the default or a given component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_invite_friend: the invite sheet of the refer-a-friend screen.
 */
public abstract class BottomDialogInviteFriendBinding extends ViewDataBinding {
  /**
   * The root view itself, so the caller can set listeners on the whole sheet.
   */
  @NonNull
  public final LinearLayout llDialogParent;

  /**
   * Called by the implementing class with the mapped root.
   */
  protected BottomDialogInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDialogParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogParent = llDialogParent;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the default component is null
   * unless set through DataBindingUtil.
   */
  @NonNull
  public static BottomDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInviteFriendBinding>inflateInternal(inflater, R.layout.bottom_dialog_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to add the root.
   */
  @NonNull
  @Deprecated
  public static BottomDialogInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogInviteFriendBinding>inflateInternal(inflater, R.layout.bottom_dialog_invite_friend, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static BottomDialogInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogInviteFriendBinding)bind(component, view, R.layout.bottom_dialog_invite_friend);
  }
}
