/*
 * Makes the guided-breathing sheet dismiss its bound Dialog when either the root layout or the
 * close icon is tapped. The constructor maps the layout's views into an index array, hands them to
 * the parent, builds two click callbacks tagged 1 and 2, and calls invalidateAll. That sets dirty
 * bit 0x2, so the next executeBindings attaches both callbacks. setDialog only sets bit 0x1, which
 * executeBindings clears without touching any view, because the callbacks read mDialog when a
 * click arrives. All reads and writes of mDirtyFlags happen under synchronized(this).
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomSheetRingGuideGuidedBreathingBindingImpl extends BottomSheetRingGuideGuidedBreathingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 2 to 5 hold views found by id; index 0 is the root layout and index 1 the close
        // icon, which mapBindings finds through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView84, 2);
        sViewsWithIds.put(R.id.vp_steps, 3);
        sViewsWithIds.put(R.id.tab_scores_indicator, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback484;
    @Nullable
    private final android.view.View.OnClickListener mCallback483;

    public BottomSheetRingGuideGuidedBreathingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the close icon and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetRingGuideGuidedBreathingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clearing the tag leaves the view with a null tag once the binding has used it to find
        // the view.
        this.ivMeasureClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback484 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback483 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; executeBindings does
                // not test that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because mDirtyFlags
            // starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted, the same id setDialog passes to notifyPropertyChanged;
        // other ids return false, and a non-Dialog value fails the cast with ClassCastException.
        if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Schedules a rebind, although the click handlers would see the new mDialog without
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        // Example: after the constructor the flags are 0x2, so both listeners are attached; a
        // later setDialog leaves only 0x1, which fails this test and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMeasureClose.setOnClickListener(mCallback484);
            this.mboundView0.setOnClickListener(mCallback483);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                android.app.Dialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                // A tap before setDialog, or after setDialog(null), does nothing.
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
            case 1: {
                // dialog
                android.app.Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
