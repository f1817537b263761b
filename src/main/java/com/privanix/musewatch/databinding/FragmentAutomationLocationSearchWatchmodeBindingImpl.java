/*
 * Finds the five views of the location-search layout once at construction and performs no binding
 * afterwards. mapBindings fills a 5-slot array: slot 0 is the root, which is passed as
 * llDialogParent, and slots 1 to 4 are the views listed in sViewsWithIds. The dirty-flag cycle
 * still runs: invalidateAll sets 0x1 and executeBindings clears it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privanix.musewatch.R;

public class FragmentAutomationLocationSearchWatchmodeBindingImpl extends FragmentAutomationLocationSearchWatchmodeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_cancel, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.et_location_search, 3);
    sViewsWithIds.put(R.id.rv_location_results, 4);
  }

  public FragmentAutomationLocationSearchWatchmodeBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: R.id.et_location_search maps to slot 3, which the private constructor casts to
    // EditText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAutomationLocationSearchWatchmodeBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // The root was located by its tag, which is cleared once the reference is held.
    this.llDialogParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, because no view takes a value from this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
