/*
 * Binds the ring calibration screen's 17-slot view tree to a RingOneCalibrateFragment and routes
 * three button clicks to the fragment's calibrate, skip and next methods. The constructor maps the
 * views into an indexed array and passes the typed views to the base class. It then creates three
 * click callbacks with source ids 1 to 3 and marks the binding fully dirty. executeBindings reads
 * and clears the dirty flags under a lock, and attaches the callbacks only when the full-rebind
 * bit 0x4 is set. A click comes back through _internalCallbackOnClick, which switches on the
 * source id and does nothing while no fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingoneCalibrateBindingImpl extends FragmentRingoneCalibrateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots for views located by id; slots 0 to 3 are absent here
        // because those views are found by their layout tags, which is why the constructor clears
        // those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_start_calibrate, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_2, 6);
        sViewsWithIds.put(R.id.white_overlay, 7);
        sViewsWithIds.put(R.id.linearLayout25, 8);
        sViewsWithIds.put(R.id.imageView44, 9);
        sViewsWithIds.put(R.id.textView115, 10);
        sViewsWithIds.put(R.id.cl_wear_ring, 11);
        sViewsWithIds.put(R.id.tv_head, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.ll_preparing, 14);
        sViewsWithIds.put(R.id.pb_preparing, 15);
        sViewsWithIds.put(R.id.imageView60, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback610;
    private final android.view.View.OnClickListener mCallback611;
    private final android.view.View.OnClickListener mCallback612;

    public FragmentRingoneCalibrateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 through 16 as indexed below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRingoneCalibrateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing to react to; the
        // casts pick views by slot, for example slot 1 is appCompatButton5, slot 2 is tvSkip and
        // slot 3 is btNext.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that were used to find these views during mapping, leaving the tag free
        // for app code.
        this.appCompatButton5.setTag(null);
        this.btNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkip.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback610 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback611 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback612 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the rebind it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment sets only the full-rebind bit 0x4 and drops any pending
                // fragment bit, which executeBindings never tests anyway.
                mDirtyFlags = 0x4L;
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
        // 28 and 65 are binding variable ids; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit 0x1, but executeBindings acts only on 0x4, so a new fragment
            // does not reattach listeners; clicks read mFragment at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.WatchInfoViewModel ViewModel) {
        // Unlike setFragment, this neither marks a dirty bit nor notifies, so assigning a view
        // model schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by another thread during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment fragment = mFragment;
        // Listeners carry no fragment data, so they are attached only on a full rebind, for
        // example right after construction when the flags are 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appCompatButton5.setOnClickListener(mCallback610);
            // btNext gets callback 3 (next) while tvSkip below gets callback 2 (skip), so the
            // callback numbers do not follow slot order.
            this.btNext.setOnClickListener(mCallback612);
            this.tvSkip.setOnClickListener(mCallback611);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment fragment = mFragment;



        // Uses a single read of mFragment, so a concurrent setFragment cannot null it between
        // check and call; a click before any fragment is set is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // A source id other than 1, 2 or 3 matches no case and the click is dropped silently.
            switch(sourceId) {
                case 2: {
                    // fragment.skip()
                    ((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment) fragment).skip();
                    break;
                }
                case 3: {
                    // fragment.next()
                    ((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment) fragment).next();
                    break;
                }
                case 1: {
                    // fragment.calibrate()
                    ((com.privanix.musewatch.ui.fragment.ring.ringone.RingOneCalibrateFragment) fragment).calibrate();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
