/*
 * Binds the set-goal layout to a SetGoalGtagFragment. The constructor stores the views from
 * mapBindings in the parent's fields and in two private ones, then calls invalidateAll. The first
 * executeBindings pass then attaches click listeners to the back row and to a TextView the parent
 * does not expose. Clicks return to _internalCallbackOnClick with source id 1 or 2, which calls
 * back() or proceed() on the fragment stored at that moment. setFragment flags bit 0x1, which
 * executeBindings ignores, so a fragment change alone does not reattach listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.setgoal.SetGoalGtagFragment;

public class FragmentGtagSetGoalBindingImpl extends FragmentGtagSetGoalBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 come from view ids. Slots 0 to 2 (the root, the back row and the clickable
        // TextView) are not listed, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.tv_waitlist_number, 3);
        sViewsWithIds.put(R.id.textView89, 4);
        sViewsWithIds.put(R.id.textView90, 5);
        sViewsWithIds.put(R.id.rv_goals, 6);
        sViewsWithIds.put(R.id.linearLayout21, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 2 has no public field in the parent class; here it is used only to
     * receive the proceed listener.
     */
    @NonNull
    private final TextView mboundView2;
    private final View.OnClickListener mCallback876;
    private final View.OnClickListener mCallback875;

    public FragmentGtagSetGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGtagSetGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 2 leads to proceed() and id 1 to back(). executeBindings gives mCallback875 to
        // llGoBack and mCallback876 to mboundView2.
        mCallback876 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback875 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Leaves the flags at 0x2, so the first binding pass attaches the listeners.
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
        // Id 28 is the only variable this layout takes. Other ids return false without touching
        // state, and a value that is not a SetGoalGtagFragment throws ClassCastException on the
        // cast.
        if (28 == variableId) {
            setFragment((SetGoalGtagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable SetGoalGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // The flags are copied and cleared together under the lock. A setFragment call that
            // lands during this pass therefore sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.gtag.setgoal.SetGoalGtagFragment fragment = mFragment;

        if ((dirtyFlags & 0x2L) != 0) {
            this.llGoBack.setOnClickListener(mCallback875);
            this.mboundView2.setOnClickListener(mCallback876);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.setgoal.SetGoalGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A click with no fragment set, or with a null fragment, is ignored rather than
                // throwing.
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.setgoal.SetGoalGtagFragment fragment = mFragment;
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
}
