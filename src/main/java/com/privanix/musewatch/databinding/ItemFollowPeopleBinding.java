/*
 * Holds typed references to nine views of the item_follow_people layout and one bindable suggested
 * user, stored in mContact. setContact is left to a subclass, and getContact returns the stored
 * field, which is null before any call. Static inflate overloads create the views from
 * item_follow_people, attached or detached, and bind overloads wrap an already inflated view. The
 * non-deprecated forms pass DataBindingUtil's default component to the deprecated ones.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.retrofit.models.fit.FitSuggestedFollowListResponseModel;

public abstract class ItemFollowPeopleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardProfile;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfileImage;

  /**
   * Written by the subclass's setContact, and null until then.
   */
  @Bindable
  protected FitSuggestedFollowListResponseModel.Data.User mContact;

  /**
   * Each view argument is stored unchanged in its matching final field, so the references cannot
   * be reassigned after construction.
   */
  protected ItemFollowPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardProfile, ImageView invite, ImageView ivProfile, LinearLayout llMain,
      TextView textView35, TextView tvDesc, TextView tvInitials, TextView tvName,
      TextView tvProfileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProfile = cardProfile;
    this.invite = invite;
    this.ivProfile = ivProfile;
    this.llMain = llMain;
    this.textView35 = textView35;
    this.tvDesc = tvDesc;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvProfileImage = tvProfileImage;
  }

  /**
   * Implementations must update mContact for getContact to see the new value.
   */
  public abstract void setContact(@Nullable FitSuggestedFollowListResponseModel.Data.User contact);

  @Nullable
  public FitSuggestedFollowListResponseModel.Data.User getContact() {
    return mContact;
  }

  @NonNull
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowPeopleBinding>inflateInternal(inflater, R.layout.item_follow_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so attaching the view and giving it layout parameters are left to
    // the caller.
    return ViewDataBinding.<ItemFollowPeopleBinding>inflateInternal(inflater, R.layout.item_follow_people, null, false, component);
  }

  public static ItemFollowPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_follow_people; for any other view the cast does not
    // hold.
    return (ItemFollowPeopleBinding)bind(component, view, R.layout.item_follow_people);
  }
}
