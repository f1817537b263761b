/*
 * Collects sixteen views of one layout, the root and fifteen children with ids, into typed fields
 * and binds no data to them. The public constructor hands mapBindings the id-to-slot table. The
 * private constructor then casts each slot to the type the parent expects, from a scroll container
 * in slot 1 down to a plain View in slot 15. Rebinding is driven by one dirty bit: invalidateAll
 * sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * No variables or listeners, so a rebind only clears the dirty flag. 15 views with ids are
 * looked up besides the root, and the screen code sets them itself.
 */
public class FragmentReferFriendHomeBindingImpl extends FragmentReferFriendHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 15 in the same order as the parent's constructor parameters, so each cast
        // below lines up index for index.
        sViewsWithIds.put(R.id.bouncy_nested_scroll_view, 1);
        sViewsWithIds.put(R.id.imageView15, 2);
        sViewsWithIds.put(R.id.ll_go_back, 3);
        sViewsWithIds.put(R.id.ll_invites_sent, 4);
        sViewsWithIds.put(R.id.ll_swipe_container, 5);
        sViewsWithIds.put(R.id.reminder_summary, 6);
        sViewsWithIds.put(R.id.textView39, 7);
        sViewsWithIds.put(R.id.textView53, 8);
        sViewsWithIds.put(R.id.textView54, 9);
        sViewsWithIds.put(R.id.textView55, 10);
        sViewsWithIds.put(R.id.textView70, 11);
        sViewsWithIds.put(R.id.textView71, 12);
        sViewsWithIds.put(R.id.textView72, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.white_overlay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReferFriendHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus fifteen ids; adding an id to the table means raising this count
        // to one past its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReferFriendHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine TextViews in a row take slots 6 to 14; since they share a type, a shifted index
        // would still compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled rather than run now; the flag stays set until that pass clears it.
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
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
