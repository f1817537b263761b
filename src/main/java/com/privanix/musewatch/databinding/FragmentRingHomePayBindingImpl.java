/*
 * Connects the ring pay layout to its views and routes six text-view clicks to methods of the
 * bound fragment. Six views found by id take slots 7–12. The root scroll view and five text views
 * in slots 0 and 2–6 are kept as private fields, and tvUrl is in slot 1. Each listener carries a
 * source id from 1 to 6 and calls _internalCallbackOnClick, which reads mFragment at click time
 * and calls one method on it; with no fragment set, a click does nothing. Listeners are attached
 * only when bit 0x2 is dirty, so setting the fragment later needs no reattachment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Acts as the listener target for its own click callbacks, which pass back a source id.
 */
public class FragmentRingHomePayBindingImpl extends FragmentRingHomePayBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7–12 hold views that are only found by id, while slots 0–6 hold views that are
        // tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_picture, 7);
        sViewsWithIds.put(R.id.tv_connection_status, 8);
        sViewsWithIds.put(R.id.et_mac_id, 9);
        sViewsWithIds.put(R.id.et_cin_number, 10);
        sViewsWithIds.put(R.id.et_apdu, 11);
        sViewsWithIds.put(R.id.et_apdu_response, 12);
    }
    // views
    @NonNull
    private final com.factor.bouncy.BouncyNestedScrollView mboundView0;
    /**
     * The root and five text views are private because only this class attaches listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback731;
    /**
     * One listener per clickable view, created once in the constructor and reused on every binding
     * pass.
     */
    private final android.view.View.OnClickListener mCallback730;
    private final android.view.View.OnClickListener mCallback728;
    private final android.view.View.OnClickListener mCallback729;
    private final android.view.View.OnClickListener mCallback726;
    private final android.view.View.OnClickListener mCallback727;

    public FragmentRingHomePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0–12, the highest being et_apdu_response at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRingHomePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.factor.bouncy.BouncyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUrl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback731 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id passed back on click: 1 is tvUrl, and 2–6 are
        // mboundView2 to mboundView6, following the assignments in executeBindings.
        mCallback730 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback728 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback729 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback726 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback727 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Runs after every listener exists, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings uses to attach the click listeners.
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
            setFragment((com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment Fragment) {
        // The field is written before the rebind is requested, so later clicks call methods on the
        // new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. executeBindings does nothing for this bit
            // alone beyond reading mFragment.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same variable id that setVariable accepts for the fragment; observers of this
        // binding are told it changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding marks the flags dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;

        // Bit 0x2 is set only by invalidateAll. After construction the flags are 0x2 and the
        // listeners are attached; after setFragment alone the flags are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback727);
            this.mboundView3.setOnClickListener(mCallback728);
            this.mboundView4.setOnClickListener(mCallback729);
            this.mboundView5.setOnClickListener(mCallback730);
            this.mboundView6.setOnClickListener(mCallback731);
            this.tvUrl.setOnClickListener(mCallback726);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a click on mboundView4 goes through mCallback729 with source id 4 and calls
        // getCinNumber. Each case reads mFragment at that moment and calls nothing if it is null.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.changeUrl();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openSecoraChannelDevice();
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.runBatching();
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.getCinNumber();
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.goToServiceDelivery();
                }
                break;
            }
            case 6: {
                com.privanix.musewatch.ui.fragment.ring.pay.RingHomePayFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.sendApduCommands();
                }
                break;
            }
            // Unknown source ids are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
