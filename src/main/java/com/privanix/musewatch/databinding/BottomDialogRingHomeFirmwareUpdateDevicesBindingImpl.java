/*
 * Binds a bottom-dialog layout that holds a header text, a device list and a close image, and
 * wires only the close image, so that a tap dismisses whatever Dialog the binding holds at that
 * moment. The constructor maps four views, passes them to the superclass, creates one click
 * callback and calls invalidateAll, which schedules the first executeBindings pass. That pass
 * attaches the callback. setDialog or setVariable supply the dialog, and the click handler reads
 * it when the tap happens, so the dialog may be set after the first bind.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomDialogRingHomeFirmwareUpdateDevicesBindingImpl extends BottomDialogRingHomeFirmwareUpdateDevicesBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed here, each with its slot in the
        // bindings array: the header text goes to slot 2 and the list to slot 3, while slots 0 and
        // 1 hold the root layout and the close image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_head, 2);
        sViewsWithIds.put(R.id.rv_fw_devices, 3);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public BottomDialogRingHomeFirmwareUpdateDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each mapped view, with indexes 0
        // to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingHomeFirmwareUpdateDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.clParent.setTag(null);
        this.ivMeasureClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The field initialiser has already set every dirty bit, so this call narrows them to the
        // invalidate-all bit (0x4) and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not use the
        // variable; 21 is the same id that setDialog notifies.
        if (21 == variableId) {
            setDialog((android.app.Dialog) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable android.app.Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        // The listener is attached only on the invalidate-all pass; a dialog change (0x1) alone
        // updates nothing here, because the handler reads mDialog at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivMeasureClose.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        android.app.Dialog dialog = mDialog;


        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // A tap before any dialog is set, or after it is set to null, does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
