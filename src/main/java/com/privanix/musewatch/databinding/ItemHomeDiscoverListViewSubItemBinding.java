/*
 * Declares the typed binding for the discover list row layout. It exposes the icon, subtitle and
 * title views to screen code and holds a click listener and a tutorial child as bindable values.
 * Storing either value and requesting a rebind is left to a concrete subclass. The getters return
 * whatever was last stored, or null. The inflate and bind entry points go through ViewDataBinding
 * with R.layout.item_home_discover_list_view_sub_item and cast the result to this type.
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
import com.privanix.musewatch.components.interfaces.HomeDiscoverChildClickListener;
import com.privanix.musewatch.retrofit.models.FetchWatchTutorialResponseModel;

/**
 * Binding for one row of a discover list: icon, title and subtitle of a tutorial child, with the
 * click listener that receives the row click.
 */
public abstract class ItemHomeDiscoverListViewSubItemBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor from the views the subclass
   * found, so they stay fixed for the life of the binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected HomeDiscoverChildClickListener mClickListener;

  @Bindable
  protected FetchWatchTutorialResponseModel.Data.TutorialModel.TutorialChild mTutorialChildModel;

  protected ItemHomeDiscoverListViewSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Implementations must store the listener and schedule a rebind; null is an accepted value.
   */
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
  public static ItemHomeDiscoverListViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDiscoverListViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDiscoverListViewSubItemBinding>inflateInternal(inflater, R.layout.item_home_discover_list_view_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDiscoverListViewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoverListViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root with no parent and no layout params taken from one.
    return ViewDataBinding.<ItemHomeDiscoverListViewSubItemBinding>inflateInternal(inflater, R.layout.item_home_discover_list_view_sub_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_discover_list_view_sub_item layout, or the cast fails.
   */
  public static ItemHomeDiscoverListViewSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDiscoverListViewSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, and the base bind result is narrowed to this type.
    return (ItemHomeDiscoverListViewSubItemBinding)bind(component, view, R.layout.item_home_discover_list_view_sub_item);
  }
}
