/*
 * Connects the timer screen's Start text and back row to a fragment, with no values bound into
 * views. On the first pass after invalidateAll, executeBindings attaches two fixed listeners. A
 * tap sends id 1 (back row) or 2 (Start) to _internalCallbackOnClick, which calls onBackPressed or
 * start on the current fragment. The picker values and recent timer list are not touched here.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingCaseTimerHomeBindingImpl extends FragmentRingCaseTimerHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 are views looked up by id. Slot 0 is clParent (the root), slot 1 the back
        // row and slot 2 the Start text, which are found by their tags.
        sViewsWithIds.put(R.id.ll_top_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.nestedScrollView5, 5);
        sViewsWithIds.put(R.id.np_timer_hour, 6);
        sViewsWithIds.put(R.id.np_timer_minute, 7);
        sViewsWithIds.put(R.id.np_timer_second, 8);
        sViewsWithIds.put(R.id.recy_recent_timers, 9);
        sViewsWithIds.put(R.id.white_overlay, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback758;
    @Nullable
    private final android.view.View.OnClickListener mCallback757;

    private long mDirtyFlags = -1L;
    public FragmentRingCaseTimerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRingCaseTimerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.btStart.setTag(null);
        this.clParent.setTag(null);
        this.llGoBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback758 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback757 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests the full pass that attaches listeners; 0x1 only records a fragment
                // change.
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
        // Variable id 28 is the fragment; any other id is rejected with false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so the rebind changes no view; the new
            // fragment is read only on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment fragment = mFragment;
        // The listeners are fixed objects, so one attachment on a full refresh lasts for the life
        // of the binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btStart.setOnClickListener(mCallback758);
            this.llGoBack.setOnClickListener(mCallback757);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Without a fragment, taps on either view do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Back row, listener id 1.
                    fragment.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Start text, listener id 2.
                    fragment.start();
                }
                break;
            }
        }
    }
}
