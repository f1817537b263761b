/*
 * Connects the welcome layout's views to a RingWelcomeFragment through four click listeners, each
 * calling one fragment method: deleteOrderDetails, setupRing, completeOrder or supportEmail. A
 * dirty-flag word records what changed. invalidateAll and setFragment set bits in it and request a
 * rebind, and executeBindings later consumes the bits and attaches the listeners. The listeners
 * read mFragment at click time, so replacing or clearing the fragment takes effect without
 * reattaching them. A click that arrives while no fragment is set does nothing.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingWelcomeBindingImpl extends FragmentRingWelcomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.ll_go_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.iv_product, 9);
        sViewsWithIds.put(R.id.white_overlay, 10);
    }
    /**
     * Each listener carries a fixed source id from 1 to 4, which _internalCallbackOnClick switches
     * on. They are built once here and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback235;

    /**
     * 11 is the slot count, covering indices 0 to 10, the highest index used in sViewsWithIds.
     */
    public FragmentRingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            );
        // Clears the lookup tags on the bound views and the root container; setRootTag then tags
        // the root with this binding.
        this.appCompatButton.setTag(null);
        this.appCompatButton2.setTag(null);
        this.tv1.setTag(null);
        this.tvContactSupport.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        // Pairings: id 1 is tv1, id 2 is appCompatButton2, id 3 is appCompatButton and id 4 is
        // tvContactSupport. The numbers in the field names do not match these ids.
        mCallback238 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback236 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback237 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback235 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after setFragment alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 28, the same id setFragment reports through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not taken. A value of another type throws ClassCastException at the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment Fragment) {
        // The fragment is stored before the flag is set, so a rebind triggered here already sees
        // the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 28, then schedules a rebind; that rebind rewires listeners only
        // if 0x2 is also set.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0, so no
        // field change ever dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during the rebind survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment fragment = mFragment;
        // Example: after construction and setFragment the flags are 0x3, so this branch attaches
        // all four listeners. A later setFragment alone gives 0x1 and skips the branch, which
        // still works because clicks reread mFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appCompatButton.setOnClickListener(mCallback237);
            this.appCompatButton2.setOnClickListener(mCallback236);
            this.tv1.setOnClickListener(mCallback235);
            this.tvContactSupport.setOnClickListener(mCallback238);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the clicked listener was built with; any id outside 1 to 4 falls
        // through without action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.deleteOrderDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.setupRing();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.completeOrder();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.supportEmail();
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
