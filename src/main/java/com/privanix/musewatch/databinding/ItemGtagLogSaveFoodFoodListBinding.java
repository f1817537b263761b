/*
 * Declares the views and bindable variables of the saved-food list item layout and leaves the
 * variable setters abstract for a concrete binding to implement. The constructor fills the final
 * view fields once; the five variables are written by those setters and read back through the
 * getters. The static inflate methods build the view tree from item_gtag_log_save_food_food_list
 * and return its binding. The bind methods attach a binding to a view already inflated from that
 * layout.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.foodlog.GtagFoodLogSaveFoodListAdapter;
import com.privanix.musewatch.models.gtag.FoodLogSaveListModel;

public abstract class ItemGtagLogSaveFoodFoodListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextTextPersonName2;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final Spinner spUnits;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvTotalCal;

  @NonNull
  public final View view2;

  /**
   * These variables are protected so the concrete binding can assign them in its setters. Each
   * getter returns whatever the last setter stored, or null or false before any call.
   */
  @Bindable
  protected FoodLogSaveListModel mFoodListSaveModel;

  @Bindable
  protected GtagFoodLogSaveFoodListAdapter mAdapter;

  @Bindable
  protected GtagFoodLogSaveFoodListAdapter.MyHolder mViewHolder;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected GtagFoodLogSaveFoodListAdapter.RemoveItemClicker mCloseClickListener;

  protected ItemGtagLogSaveFoodFoodListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextTextPersonName2, ImageView ivRemoveItem,
      LinearLayout llItemContainer, Spinner spUnits, TextView tvName, TextView tvName2,
      TextView tvName3, TextView tvTotalCal, View view2) {
    // _localFieldCount is the number of observable fields the subclass tracks; the view arguments
    // arrive already cast from the mapped bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.ivRemoveItem = ivRemoveItem;
    this.llItemContainer = llItemContainer;
    this.spUnits = spUnits;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTotalCal = tvTotalCal;
    this.view2 = view2;
  }

  public abstract void setFoodListSaveModel(@Nullable FoodLogSaveListModel foodListSaveModel);

  @Nullable
  public FoodLogSaveListModel getFoodListSaveModel() {
    return mFoodListSaveModel;
  }

  public abstract void setAdapter(@Nullable GtagFoodLogSaveFoodListAdapter adapter);

  @Nullable
  public GtagFoodLogSaveFoodListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewHolder(@Nullable GtagFoodLogSaveFoodListAdapter.MyHolder viewHolder);

  @Nullable
  public GtagFoodLogSaveFoodListAdapter.MyHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * The getter reports the stored flag, which the concrete setter can change without scheduling
   * any view update.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setCloseClickListener(
      @Nullable GtagFoodLogSaveFoodListAdapter.RemoveItemClicker closeClickListener);

  @Nullable
  public GtagFoodLogSaveFoodListAdapter.RemoveItemClicker getCloseClickListener() {
    return mCloseClickListener;
  }

  @NonNull
  public static ItemGtagLogSaveFoodFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself; the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagLogSaveFoodFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGtagLogSaveFoodFoodListBinding>inflateInternal(inflater, R.layout.item_gtag_log_save_food_food_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGtagLogSaveFoodFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagLogSaveFoodFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ItemGtagLogSaveFoodFoodListBinding>inflateInternal(inflater, R.layout.item_gtag_log_save_food_food_list, null, false, component);
  }

  public static ItemGtagLogSaveFoodFoodListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagLogSaveFoodFoodListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should have been inflated from this same layout, since that layout id is passed to
    // the lookup and the result is cast to this type.
    return (ItemGtagLogSaveFoodFoodListBinding)bind(component, view, R.layout.item_gtag_log_save_food_food_list);
  }
}
