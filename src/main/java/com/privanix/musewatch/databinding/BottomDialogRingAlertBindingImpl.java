/*
 * Concrete binding for bottom_dialog_ring_alert that wires btCancel to dismiss the bound Dialog.
 * The constructor maps four views, creates one click callback and calls invalidateAll. The first
 * executeBindings then installs that callback on btCancel. setDialog only stores the dialog and
 * sets a dirty bit. A click later reads mDialog at that moment, so replacing the dialog needs no
 * listener change. A shared flag word, guarded by the binding's lock, records what changed between
 * passes.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class BottomDialogRingAlertBindingImpl extends BottomDialogRingAlertBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views without binding logic are mapped by id; clParent fills slot 0 and
        // btCancel fills slot 1 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_on_title, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    /**
     * Bit 0x1 marks a dialog change and bit 0x2 marks full invalidation; the initial -1 has both
     * set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mCallback1;

    public BottomDialogRingAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: btCancel is slot 1, clParent 0,
        // tvMessage 3 and tvServiceOnTitle 2, matching the id map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.btCancel.setTag(null);
        this.clParent.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the listener already exists when the first
        // executeBindings installs it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x2, which is the bit executeBindings checks before
                // setting the click listener.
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
        // 21 is the only id this binding accepts; any other id returns false and leaves mDialog
        // unchanged.
        if (21 == variableId) {
            setDialog((Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets 0x1 without clearing 0x2, so a pending full invalidation still installs the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of that property learn the
        // dialog changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dialog dialog = mDialog;
        // After construction the flags are 0x2, so the first pass installs mCallback1. A later
        // setDialog sets only 0x1, which skips this step, and the installed listener reads the new
        // dialog when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btCancel.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Dialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;



        // The flag is true when a dialog is set; with no dialog, a click on btCancel does nothing.
        // Reading mDialog once into a local means the check and dismiss use the same reference.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always returns false.
        return false;
    }
}
