/*
 * Connects the ring pay home layout to a RingPayHomeFragment. It maps sixteen views out of the
 * inflated tree, puts seven click listeners on five cards and two header containers, and forwards
 * each click to a fragment method. Each listener is a
 * com.privanix.musewatch.generated.callback.OnClickListener built with a source id from 1 to 7,
 * and it calls back into _internalCallbackOnClick, which reads mFragment at click time.
 * mDirtyFlags, guarded by synchronized(this), is shared state: invalidateAll and setFragment set
 * bits and request a rebind, and executeBindings takes and clears them, attaching the listeners
 * only when bit 0x2 is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the Listener interface so that the shared OnClickListener objects can route every
 * click back here by its source id.
 */
public class FragmentRingPayHomeBindingImpl extends FragmentRingPayHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 15 of the bindings array are filled by looking up these view ids. The views
        // in slots 0 to 7 are found through their binding tags, which is why only those get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 8);
        sViewsWithIds.put(R.id.ll_main_container, 9);
        sViewsWithIds.put(R.id.ll_card_payment, 10);
        sViewsWithIds.put(R.id.iv_pay, 11);
        sViewsWithIds.put(R.id.tv_card_title, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.ll_seitsm, 14);
        sViewsWithIds.put(R.id.white_overlay, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * bindings[2] is kept here, like mboundView1 from bindings[1], only so that executeBindings
     * can attach a listener to it; both containers lead to goBack.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * The numeric suffixes do not follow the source ids: mCallback32 carries id 1 and mCallback38
     * carries id 7. Match listeners through the constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentRingPayHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 16-slot array. The private constructor
        // then casts each slot, so if a layout change gives a slot a different view type, the cast
        // throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRingPayHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        this.cardAddCard.setTag(null);
        this.cardDisable.setTag(null);
        this.cardEnable.setTag(null);
        this.cardRemove.setTag(null);
        this.cardSetism.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback38 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback37 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with just 0x2, the bit that makes the first
        // executeBindings attach every click listener, and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setFragment is replaced by 0x2.
                // Nothing is lost, because executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted here, and setFragment announces changes under the
        // same id. Any other id returns false so the caller knows the variable is not in this
        // layout; a value of another type under id 28 fails the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment) {
        // The field is written outside the lock, and the click handlers read it at click time, so
        // a new fragment takes effect for clicks without any rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: a fragment set before the first pass turns 0x2 into 0x3, and
            // executeBindings still attaches the listeners. A fragment set later leaves 0x1, and
            // no listener is reattached, because the existing listeners already look up mFragment.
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
            // Copying and zeroing in one locked step keeps any bit set while the bindings run for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
        // The listener objects never change, so attaching them on the invalidate bit alone is
        // enough.
        if ((dirtyFlags & 0x2L) != 0) {
                    // Wiring map: cardAddCard gets id 3, cardEnable id 4, cardDisable id 5,
                    // cardSetism id 6 and cardRemove id 7; the two containers get ids 1 and 2.
                    this.cardAddCard.setOnClickListener(mCallback34);
                    this.cardDisable.setOnClickListener(mCallback36);
                    this.cardEnable.setOnClickListener(mCallback35);
                    this.cardRemove.setOnClickListener(mCallback38);
                    this.cardSetism.setOnClickListener(mCallback37);
                    this.mboundView1.setOnClickListener(mCallback32);
                    this.mboundView2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Each case copies mFragment into a local
        // before the null check, so the check and the call see the same object. With no fragment
        // set, a click does nothing. An id outside 1 to 7 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Ids 1 and 2, the two containers, both end in goBack.
                    Fragment.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    Fragment.goBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from cardAddCard through mCallback34.
                    Fragment.onPayClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from cardEnable through mCallback35.
                    Fragment.onEnablePaymentMode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from cardDisable through mCallback36.
                    Fragment.onDisablePaymentMode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from cardSetism through mCallback37.
                    Fragment.seiTSMTesting();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Fragment
                com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;



                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {




                    // Reached from cardRemove through mCallback38.
                    Fragment.onTeslaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): Fragment.onClick(null)
    flag mapping end*/
}
