/*
 * Concrete binding for the diagnostics home layout. The constructor maps the inflated views into
 * fields and builds two click listeners, and executeBindings attaches them whenever bit 0x2 of
 * mDirtyFlags is set. Each listener carries a source id. _internalCallbackOnClick switches on that
 * id to call either back or proceedToDiagnosticPrep on whatever fragment mFragment holds at click
 * time. setFragment therefore only stores the fragment, marks bit 0x1 and requests a rebind, since
 * no view property depends on it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentWatchDiagnosticsHomeBindingImpl extends FragmentWatchDiagnosticsHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 3 is the top bar, index 4 the watch image and index 5 the facing-issue text.
        // Indices 0 to 2 (the root, the back row and the unnamed text view) have no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.watch_icon, 4);
        sViewsWithIds.put(R.id.tv_facing_issue, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The unnamed text view at index 2. Taps on it lead to proceedToDiagnosticPrep.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public FragmentWatchDiagnosticsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWatchDiagnosticsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not index order, so bindings[5] lands
        // in tvFacingIssue and bindings[4] in watchIcon.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback140 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last, so both listeners exist before the first executeBindings attaches them.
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
            // Also true right after construction, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled. It is the same id setFragment passes to notifyPropertyChanged.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setFragment call made during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            this.llGoBack.setOnClickListener(mCallback140);
            this.mboundView2.setOnClickListener(mCallback141);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the back row fires mCallback140, which was built with id 1, so case 1
        // runs and calls back. If mFragment is null, neither case does anything.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics.WatchDiagnosticsHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.proceedToDiagnosticPrep();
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
