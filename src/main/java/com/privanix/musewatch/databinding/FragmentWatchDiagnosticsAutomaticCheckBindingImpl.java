/*
 * Concrete binding for the automatic-check layout. It maps the inflated views into fields, tracks
 * pending work in mDirtyFlags, and attaches one click listener to cancel. The listener is built
 * once in the constructor and forwards taps to _internalCallbackOnClick, which reads mFragment at
 * click time and calls back on it. For that reason setFragment only marks bit 0x1 and requests a
 * rebind, while executeBindings acts only on bit 0x2, which invalidateAll sets.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentWatchDiagnosticsAutomaticCheckBindingImpl extends FragmentWatchDiagnosticsAutomaticCheckBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: current_sensor goes to index 2 and
        // watch_icon to index 3. Index 0 is the root and index 1 is cancel, and neither has an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_sensor, 2);
        sViewsWithIds.put(R.id.watch_icon, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback419;

    public FragmentWatchDiagnosticsAutomaticCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching indices 0 to 3 read by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWatchDiagnosticsAutomaticCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags on cancel and on the root layout once both have been mapped.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback419 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces every pending bit with just the
                // listener bit 0x2, including the all-ones start value.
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
        // Accepts only variable id 28, the same id setFragment reports to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsAutomaticCheckFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsAutomaticCheckFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsAutomaticCheckFragment fragment = mFragment;
        // Worked case: after setFragment alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listener is not reattached. It does not need to be, because the click handler reads
        // mFragment live.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback419);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsAutomaticCheckFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A tap before setFragment, or after it was set to null, is ignored.
        if (fragmentJavaLangObjectNull) {


            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
