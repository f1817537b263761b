/*
 * Binds the secondary time zones tutorial layout to its views. A static table maps two layout ids
 * to binding slots, and the constructor resolves those views and hands them to the parent. A
 * dirty-flag mask records whether a rebind is pending. The layout has no expressions, so
 * executeBindings only clears the mask, and the fragment variable is stored but not read here.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentTutorialScreenSecondaryTimezonesOneBindingImpl extends FragmentTutorialScreenSecondaryTimezonesOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root scroll view; these two ids fill slots 1 and 2, which the constructor
        // casts to an ImageView and a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_image2, 1);
        sViewsWithIds.put(R.id.press_top_button_head, 2);
    }
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;

    public FragmentTutorialScreenSecondaryTimezonesOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialScreenSecondaryTimezonesOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no LiveData or observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll replaces that with the
        // single flag 0x2, which is enough to keep hasPendingBindings true until the first pass
        // runs.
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
        // Any id other than 28 yields false, so the caller learns the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 28: fragment variable id
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZonesOneFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.tutorial.TutorialScreenSecondaryTimeZonesOneFragment Fragment) {
        // Only stores the fragment: no flag is set and no rebind is requested, because nothing in
        // this layout reads it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
