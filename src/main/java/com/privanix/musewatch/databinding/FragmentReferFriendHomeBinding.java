/*
 * Binds the fragment_refer_friend_home layout. It holds final references to a
 * BouncyNestedScrollView, an ImageView, three LinearLayouts, nine TextViews and a plain View, all
 * set once in the constructor. It has no bindable variables, so no data flows into the views
 * through the binding itself. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the typed binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.factor.bouncy.BouncyNestedScrollView;

/**
 * The class is abstract, so instances come only from a subclass, which the inflate and bind
 * methods below return.
 */
public abstract class FragmentReferFriendHomeBinding extends ViewDataBinding {
  @NonNull
  public final BouncyNestedScrollView bouncyNestedScrollView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llInvitesSent;

  @NonNull
  public final LinearLayout llSwipeContainer;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The views are
   * assigned in the same order as the parameters.
   */
  protected FragmentReferFriendHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BouncyNestedScrollView bouncyNestedScrollView, ImageView imageView15,
      LinearLayout llGoBack, LinearLayout llInvitesSent, LinearLayout llSwipeContainer,
      TextView reminderSummary, TextView textView39, TextView textView53, TextView textView54,
      TextView textView55, TextView textView70, TextView textView71, TextView textView72,
      TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bouncyNestedScrollView = bouncyNestedScrollView;
    this.imageView15 = imageView15;
    this.llGoBack = llGoBack;
    this.llInvitesSent = llInvitesSent;
    this.llSwipeContainer = llSwipeContainer;
    this.reminderSummary = reminderSummary;
    this.textView39 = textView39;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Delegates with the default component. root supplies the layout params and, when attachToRoot
   * is true, receives the inflated view.
   */
  @NonNull
  public static FragmentReferFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other parent-taking overload passes DataBindingUtil.getDefaultComponent() into this
    // explicit-component path.
    return ViewDataBinding.<FragmentReferFriendHomeBinding>inflateInternal(inflater, R.layout.fragment_refer_friend_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferFriendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferFriendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentReferFriendHomeBinding>inflateInternal(inflater, R.layout.fragment_refer_friend_home, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_refer_friend_home.
   */
  public static FragmentReferFriendHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferFriendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from fragment_refer_friend_home, the layout id passed to
    // bind.
    return (FragmentReferFriendHomeBinding)bind(component, view, R.layout.fragment_refer_friend_home);
  }
}
