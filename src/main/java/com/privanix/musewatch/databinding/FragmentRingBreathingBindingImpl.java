/*
 * Wires the breathing screen's two clickable views to the fragment variable and tracks pending
 * work in a bit set of dirty flags. The constructor maps the inflated views into slots, builds one
 * callback per clickable view and marks the binding invalid. executeBindings then attaches those
 * callbacks. Each click reads mFragment at that moment and calls into it, so replacing the
 * fragment later needs no rebind, while the view model is stored and announced but drives no view.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The back icon calls fragment.backPressed() and the end button fragment.showLogStopDialog().
 * The texts, the animation and the footer are set by the fragment; the viewModel variable is
 * only held.
 */
public class FragmentRingBreathingBindingImpl extends FragmentRingBreathingBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are found by these ids; slots 0 to 2, the root and the two clickable views,
        // are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_breathing_image, 3);
        sViewsWithIds.put(R.id.ll_session_footer, 4);
        sViewsWithIds.put(R.id.tv_breath_mode, 5);
        sViewsWithIds.put(R.id.tv_breath_seconds, 6);
        sViewsWithIds.put(R.id.tv_timer, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1114;
    @Nullable
    private final android.view.View.OnClickListener mCallback1115;

    public FragmentRingBreathingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRingBreathingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the views by the layout once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1114 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback1115 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just 0x4, the only
                // bit executeBindings tests.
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
        // Ids other than 28 and 65 return false, telling the caller this layout has no such
        // variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so the rebind this triggers attaches nothing;
            // clicks simply see the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.log.RingWorkoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is likewise never tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observed field exists and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means flags set while this pass runs are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment fragment = mFragment;

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll and reuses the callback objects built in the
            // constructor.
            this.mboundView1.setOnClickListener(mCallback1114);
            this.mboundView2.setOnClickListener(mCallback1115);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, or after it was set to null, a click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.log.RingBreathingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The same null rule holds for source id 2; an unknown source id matches no case
                // and does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showLogStopDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
