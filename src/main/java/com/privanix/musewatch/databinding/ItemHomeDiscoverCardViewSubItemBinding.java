/*
 * Declares the typed binding for the discover card item layout. It exposes the two image views
 * that screen code reaches directly and holds two bindable values, a click listener and a tutorial
 * child, which a concrete subclass stores and applies. Every static inflate and bind method ends
 * in a ViewDataBinding call with R.layout.item_home_discover_card_view_sub_item, so the object
 * returned is the subclass built for that layout. The setters are abstract because the subclass
 * must mark its dirty flags and request a rebind. The getters only read the protected fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

/**
 * Binding for item_home_discover_card_view_sub_item: one card of a discover section, with its
 * background, icon, title and subtitle.
 */
public abstract class ItemHomeDiscoverCardViewSubItemBinding extends ViewDataBinding {
  /**
   * Public and final so screen code can set the background image itself; no value from the
   * layout's variables is bound to it.
   */
  @NonNull
  public final ImageView ivCardViewBackground;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The subclass reads this at click time rather than at bind time, so a new listener takes effect
   * on the next click.
   */
  @Bindable
  protected HomeDiscoverChildClickListener mClickListener;

  @Bindable
  protected FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild mTutorialChildModel;

  protected ItemHomeDiscoverCardViewSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardViewBackground,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardViewBackground = ivCardViewBackground;
    this.ivIcon = ivIcon;
  }

  public abstract void setClickListener(@Nullable HomeDiscoverChildClickListener clickListener);

  @Nullable
  public HomeDiscoverChildClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTutorialChildModel(@Nullable FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild tutorialChildModel);

  @Nullable
  public FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild getTutorialChildModel() {
    return mTutorialChildModel;
  }

  @NonNull
  public static ItemHomeDiscoverCardViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCardViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned without a parent.
    return ViewDataBinding.<ItemHomeDiscoverCardViewSubItemBinding>inflateInternal(inflater, R.layout.item_home_discover_card_view_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverCardViewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCardViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemHomeDiscoverCardViewSubItemBinding>inflateInternal(inflater, R.layout.item_home_discover_card_view_sub_item, null, false, component);
  }

  @NonNull
  public static ItemHomeDiscoverCardViewSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverCardViewSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view through ViewDataBinding.bind with this
    // layout's id, then narrows the result to this type.
    return (ItemHomeDiscoverCardViewSubItemBinding)bind(component, view, R.layout.item_home_discover_card_view_sub_item);
  }
}
