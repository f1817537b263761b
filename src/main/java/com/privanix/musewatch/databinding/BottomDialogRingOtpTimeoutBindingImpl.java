/*
 * Builds the OTP timeout binding from its inflated layout. The constructor maps five views, keeps
 * the root and the icon in private fields, creates one click callback and queues a first rebind.
 * The first executeBindings, driven by the full-rebind bit, attaches that callback to the icon.
 * setDialog only records the dialog, and the callback reads it when a click arrives.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The close icon dismisses the dialog that is set when the click happens; the caller sets the
 * message and the two buttons.
 */
public class BottomDialogRingOtpTimeoutBindingImpl extends BottomDialogRingOtpTimeoutBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the views with ids. Slot 1, the icon, is placed by mapBindings without
        // an entry here. With the root in slot 0, the array needs 5 entries.
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.bt_try_again, 3);
        sViewsWithIds.put(R.id.bt_contact_customer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2400;

    public BottomDialogRingOtpTimeoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingOtpTimeoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot numbers: slot 4
        // (bt_contact_customer) becomes btContactCustomer, slot 3 becomes btTryAgain and slot 2
        // becomes tvMessage.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2400 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Called after the callback is created, so the first pass finds mCallback2400 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just 0x2, the only bit that executeBindings acts on.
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
        // 21 is the id that setDialog reports through notifyPropertyChanged. Any other id returns
        // false without changing anything.
        if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // The dialog bit 0x1 does not reattach the listener. It does not need to, because the
            // callback reads mDialog at click time.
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
            // The flags are copied and zeroed under one lock, so a bit set during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        // Example: right after construction the flags are 0x2, so the listener is attached. After
        // a later setDialog alone they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2400);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not examined, because only the callback numbered 1 exists. The local copy
        // keeps the check and the dismiss on one reference.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



            // Dismisses the dialog stored at click time, not any dialog set when the listener was
            // attached.
            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
