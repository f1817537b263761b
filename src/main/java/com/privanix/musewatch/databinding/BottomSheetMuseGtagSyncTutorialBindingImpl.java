/*
 * Binds the sync tutorial sheet. mapBindings returns 21 slots, with the root in slot 0, a
 * tag-bound LinearLayout in slot 1 and nineteen views with ids in slots 2 to 20, and the
 * constructor passes them to the parent's fields. It builds two click callbacks with source ids 1
 * and 2, which the first binding pass attaches to the root and to llCancel. Both route to
 * _internalCallbackOnClick, which dismisses the dialog stored by setDialog if there is one.
 * mDirtyFlags, locked on this, is shared by the setters and executeBindings: 0x1 marks a dialog
 * change, and 0x2 triggers attaching the listeners.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Clicking the root or the cancel row dismisses the dialog that is current when the click
 * happens. The sync states are switched by the caller.
 */
public class BottomSheetMuseGtagSyncTutorialBindingImpl extends BottomSheetMuseGtagSyncTutorialBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activated_text, 2);
        sViewsWithIds.put(R.id.bt_ok, 3);
        sViewsWithIds.put(R.id.bt_retry, 4);
        sViewsWithIds.put(R.id.img_sync_hint, 5);
        sViewsWithIds.put(R.id.iv_glucose_trend, 6);
        sViewsWithIds.put(R.id.iv_score_trend, 7);
        sViewsWithIds.put(R.id.linearLayout19, 8);
        sViewsWithIds.put(R.id.ll_first_fail, 9);
        sViewsWithIds.put(R.id.ll_glucose_container, 10);
        sViewsWithIds.put(R.id.ll_score_info, 11);
        sViewsWithIds.put(R.id.ll_sync_failed, 12);
        sViewsWithIds.put(R.id.ll_syncing, 13);
        sViewsWithIds.put(R.id.lottie_animation, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.tv_glucose, 16);
        sViewsWithIds.put(R.id.tv_head, 17);
        sViewsWithIds.put(R.id.tv_hint, 18);
        sViewsWithIds.put(R.id.tv_metabolic_score, 19);
        // Slots 0 and 1 are not listed because the root and the tag-bound LinearLayout passed as
        // bindings[1] fill them.
        sViewsWithIds.put(R.id.tv_score_change, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback956;
    @Nullable
    private final android.view.View.OnClickListener mCallback957;

    public BottomSheetMuseGtagSyncTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one past the highest slot, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetMuseGtagSyncTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // llCancel, like the root, was located by its binding tag, which is cleared once mapped.
        this.llCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback956 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 select the case in _internalCallbackOnClick, and both cases do the
        // same thing.
        mCallback957 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but executeBindings ignores that bit, so nothing
                // is lost.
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
        // Any id other than 21 returns false without storing anything, and a non-Dialog value for
        // 21 throws ClassCastException.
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
            // Example: the constructor leaves 0x2, and setDialog before the first pass makes 0x3,
            // so that pass still attaches both listeners. After the pass, setDialog gives 0x1,
            // which changes no view, since the clicks read mDialog themselves.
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
            // Copy and clear under the lock so that a setter running during the pass schedules a
            // new one instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        if ((dirtyFlags & 0x2L) != 0) {

            this.llCancel.setOnClickListener(mCallback957);
            // With a listener on the root, taps that land on the sheet background and are not
            // taken by a clickable child also dismiss the sheet.
            this.mboundView0.setOnClickListener(mCallback956);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case, so the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // Each case reads mDialog at click time, so the dismissed dialog is the latest one
                // set, and a click with no dialog set does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismiss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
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
