/*
 * Looks up the six views of the setup-complete layout once and keeps the fragment reference, but
 * binds nothing to those views: no listeners or values are set. mapBindings fills a 7-slot array,
 * with the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 6. The dirty-flag
 * cycle still runs: invalidateAll sets a bit and executeBindings clears it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.privanix.musewatch.R;

public class FragmentAppNotificationSetupCompleteBindingImpl extends FragmentAppNotificationSetupCompleteBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the casts in the private constructor; for example,
    // R.id.imageView at slot 2 becomes the ImageView argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView8, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.textView17, 3);
    sViewsWithIds.put(R.id.tv_info_text, 4);
    sViewsWithIds.put(R.id.tv_button_submit, 5);
    sViewsWithIds.put(R.id.will_do_it_later, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAppNotificationSetupCompleteBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAppNotificationSetupCompleteBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was located by its tag, which is cleared once the reference is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      // Variable id 28 is routed to setFragment; any other id returns false.
      if (28 == variableId) {
        setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.AppNotificationSetupCompleteFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.notification.AppNotificationSetupCompleteFragment Fragment) {
    // Only stores the reference: no dirty bit, property notification or rebind follows, so
    // hasPendingBindings is unaffected.
    this.mFragment = Fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, because no view here takes a value from the binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
    flag mapping end*/
}
