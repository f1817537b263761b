/*
 * Concrete binding for the diagnostics prep layout. Its constructor maps the inflated views into
 * fields and builds two click listeners keyed by source ids 1 and 2. executeBindings attaches them
 * to cancel and to the unnamed text view whenever bit 0x2 of mDirtyFlags is pending. Taps arrive
 * in _internalCallbackOnClick, which reads mFragment at that moment and calls back for id 1 or
 * proceed for id 2. setFragment stores the fragment, sets bit 0x1 and requests a rebind.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentWatchDiagnosticsPrepBindingImpl extends FragmentWatchDiagnosticsPrepBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // current_sensor maps to index 3 and watch_icon to index 4. Index 0 is the root, index 1
        // is cancel and index 2 is the unnamed text view, and none of these has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_sensor, 3);
        sViewsWithIds.put(R.id.watch_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback367;
    @Nullable
    private final android.view.View.OnClickListener mCallback366;

    public FragmentWatchDiagnosticsPrepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWatchDiagnosticsPrepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on cancel, the root and the index-2 text view once they have been
        // mapped.
        this.cancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback367 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback366 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any bit 0x1 set earlier by setFragment is
                // dropped. Nothing in executeBindings reads bit 0x1 anyway.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment Fragment) {
        // Nothing is bound from the fragment, so changing it needs no listener reattachment. The
        // next tap simply reads the new value.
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
        com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment fragment = mFragment;
        // Worked case: the first pass sees dirtyFlags 0x2, because invalidateAll replaced the
        // all-ones start value, so both listeners are set. A later pass with only 0x1 skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback366);
            this.mboundView2.setOnClickListener(mCallback367);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the tap does nothing instead of failing.
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsPrepFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.proceed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
