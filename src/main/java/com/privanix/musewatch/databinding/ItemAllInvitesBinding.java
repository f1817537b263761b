/*
 * Exposes the two text views of the invite row layout, one for the date and one for the mail, and
 * offers static ways to inflate that layout or bind an existing view to it. No binding variables
 * are declared, so callers fill the views directly through these fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemAllInvitesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReferDate;

  @NonNull
  public final TextView tvReferMail;

  protected ItemAllInvitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvReferDate, @NonNull TextView tvReferMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReferDate = tvReferDate;
    this.tvReferMail = tvReferMail;
  }

  @NonNull
  public static ItemAllInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads accept an explicit
    // one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllInvitesBinding>inflateInternal(inflater, R.layout.item_all_invites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllInvitesBinding>inflateInternal(inflater, R.layout.item_all_invites, null, false, component);
  }

  public static ItemAllInvitesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllInvitesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_all_invites; the cast assumes the
    // result belongs to that layout.
    return (ItemAllInvitesBinding)bind(component, view, R.layout.item_all_invites);
  }
}
