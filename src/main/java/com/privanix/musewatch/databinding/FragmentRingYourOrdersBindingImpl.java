/*
 * Wires the your-orders layout to a RingYourOrdersFragment through four click listeners.
 * appCompatButton4 calls changeEmail, appCompatButton2 calls buyRing, btBuyMore calls buyMore and
 * tvContactSupport calls supportEmail. Each click goes from a listener carrying a source id into
 * _internalCallbackOnClick, which reads mFragment at that moment and ignores the click when it is
 * null. Changes are kept as bits in mDirtyFlags: invalidateAll and setFragment set them and
 * request a rebind, and executeBindings clears them, attaching listeners only for the 0x2 bit.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingYourOrdersBindingImpl extends FragmentRingYourOrdersBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 12 hold views found by id, including tv1 at 8 and recyOrders at 12. Slots 0
        // to 4 are the root and the four clickable views, which the layout tags instead.
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.ll_go_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.ll_empty_orders, 9);
        sViewsWithIds.put(R.id.imageView40, 10);
        sViewsWithIds.put(R.id.tv_, 11);
        sViewsWithIds.put(R.id.recy_orders, 12);
    }
    /**
     * Listener fields are final and built once. The numbers in their names do not match their
     * source ids: mCallback245 has id 1 and mCallback248 has id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback247;
    @Nullable
    private final android.view.View.OnClickListener mCallback248;
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;

    public FragmentRingYourOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRingYourOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order pairs slots with the parent constructor's parameters; for example, slot 2
        // becomes appCompatButton2 and slot 1 becomes appCompatButton4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags on the four clickable views and the root container; setRootTag
        // then marks the root with this binding.
        this.appCompatButton2.setTag(null);
        this.appCompatButton4.setTag(null);
        this.btBuyMore.setTag(null);
        this.tvContactSupport.setTag(null);
        this.watchInfo.setTag(null);
        setRootTag(root);
        mCallback247 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback248 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback245 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Marks bit 0x2, so the first rebind attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2; a pending 0x1 is lost, but executeBindings never
                // tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero flag, such as 0x1 after setFragment or 0x2
            // after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted, matching notifyPropertyChanged(28) in setFragment. For
        // any other id nothing is stored and false is returned.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag updates happen under the binding's lock, the same lock executeBindings uses to
            // read and clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Schedules a rebind; with only 0x1 set, that rebind changes nothing on the views.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-reset under the lock, so bits set while listeners are being attached
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment fragment = mFragment;
        // Trace: the constructor leaves 0x2, setFragment makes it 0x3, and the first pass sees 0x2
        // and attaches all four listeners. A later setFragment yields 0x1 and this block is
        // skipped, which still works because each click rereads mFragment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appCompatButton2.setOnClickListener(mCallback246);
            this.appCompatButton4.setOnClickListener(mCallback245);
            this.btBuyMore.setOnClickListener(mCallback247);
            this.tvContactSupport.setOnClickListener(mCallback248);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // One case per source id. A null fragment makes every case a no-op, and unknown ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.changeEmail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.buyRing();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.buyMore();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.ring.buy.RingYourOrdersFragment fragment = mFragment;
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
