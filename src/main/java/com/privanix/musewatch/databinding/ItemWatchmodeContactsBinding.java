/*
 * Exposes the views of item_watchmode_contacts: a check mark image, a shapeable contact image, a
 * name text and a text view for the profile image. It carries two bindable variables, a
 * WatchModeContactClickListener and a ContactsListItemModel. The subclass implements both setters
 * and chooses which views they affect. The getters return what the setters stored. The static
 * factories inflate or bind this layout, using the default component when none is passed.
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
import com.privanix.musewatch.models.ContactsListItemModel;
import com.privanix.musewatch.utils.listeners.WatchModeContactClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemWatchmodeContactsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeableImageView singleContactImage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvSingleProfileImage;

  /**
   * This field is set only by setClickListener. It is protected so the implementation can store
   * it.
   */
  @Bindable
  protected WatchModeContactClickListener mClickListener;

  /**
   * This field is set only by setContactModel. It is protected so the implementation can store it.
   */
  @Bindable
  protected ContactsListItemModel mContactModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  protected ItemWatchmodeContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked, ShapeableImageView singleContactImage,
      TextView tvAppName, TextView tvSingleProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.singleContactImage = singleContactImage;
    this.tvAppName = tvAppName;
    this.tvSingleProfileImage = tvSingleProfileImage;
  }

  /**
   * Implementations must store the value in mClickListener, or getClickListener will return stale
   * data.
   */
  public abstract void setClickListener(@Nullable WatchModeContactClickListener clickListener);

  @Nullable
  public WatchModeContactClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations must store the value in mContactModel, or getContactModel will return stale
   * data.
   */
  public abstract void setContactModel(@Nullable ContactsListItemModel contactModel);

  @Nullable
  public ContactsListItemModel getContactModel() {
    // This returns null until setContactModel has been called.
    return mContactModel;
  }

  @NonNull
  public static ItemWatchmodeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchmodeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the inflater uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemWatchmodeContactsBinding>inflateInternal(inflater, R.layout.item_watchmode_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchmodeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchmodeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemWatchmodeContactsBinding>inflateInternal(inflater, R.layout.item_watchmode_contacts, null, false, component);
  }

  public static ItemWatchmodeContactsBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchmodeContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding resolving to this layout's binding type.
    return (ItemWatchmodeContactsBinding)bind(component, view, R.layout.item_watchmode_contacts);
  }
}
