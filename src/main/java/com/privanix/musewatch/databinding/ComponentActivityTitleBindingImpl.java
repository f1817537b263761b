/*
 * Wraps a layout whose only view is a root TextView with no bound expressions, so binding it
 * amounts to dirty-flag bookkeeping. The constructor maps that single view, clears its tag and
 * marks the binding dirty. The later executeBindings pass resets the flags without touching the
 * view.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.components.models.ActivityInactiveTimeModel;

public class ComponentActivityTitleBindingImpl extends ComponentActivityTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x2; hasPendingBindings then reports true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ComponentActivityTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ComponentActivityTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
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
        // Only variable id 3 is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows this layout does not take that variable.
        if (3 == variableId) {
            setActivityInactiveTime((ActivityInactiveTimeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityInactiveTime(@Nullable ActivityInactiveTimeModel ActivityInactiveTime) {
        // Stores the model only: no dirty bit is set and no rebind is requested, because no view
        // here reads from it.
        this.mActivityInactiveTime = ActivityInactiveTime;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
