/*
 * Binds the data-and-privacy dialog. A static table maps seven view ids to slots 1 to 7 of the
 * bindings array, and slot 0 holds the root. The constructor passes those slots to the parent in
 * its parameter order. No expression is bound here, so the view-model setter only stores the field
 * and executeBindings only clears the dirty flags.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomDialogDataAndPrivacyPolicyBindingImpl extends BottomDialogDataAndPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each index must match the cast in the private constructor. For example, slot 2 is cast to
    // LottieAnimationView for imageView5, so moving an id without moving its cast breaks
    // construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_go_back, 1);
    sViewsWithIds.put(R.id.imageView5, 2);
    sViewsWithIds.put(R.id.textView9, 3);
    sViewsWithIds.put(R.id.tv_privacy_policy, 4);
    sViewsWithIds.put(R.id.tv_continue, 5);
    sViewsWithIds.put(R.id.tv_learn_more, 6);
    sViewsWithIds.put(R.id.white_overlay, 7);
  }

  public BottomDialogDataAndPrivacyPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: one per entry in sViewsWithIds plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BottomDialogDataAndPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[7]
        );
    // Clears the layout tag that mapBindings read on the root; setRootTag then tags the root with
    // this binding.
    this.llDialogParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings clears it.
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
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    if (19 == variableId) {
      setDataAndPrivacyFragmentViewModel((com.privanix.musewatch.viewmodels.app.signin.details.DataAndPrivacyPolicyFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataAndPrivacyFragmentViewModel(@Nullable com.privanix.musewatch.viewmodels.app.signin.details.DataAndPrivacyPolicyFragmentViewModel DataAndPrivacyFragmentViewModel) {
    this.mDataAndPrivacyFragmentViewModel = DataAndPrivacyFragmentViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is written to views; clearing the flags is what ends the pending state.
        mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
