/*
 * Concrete binding for the relaxation index sheet. The constructor maps the root, the close icon
 * and the heading, creates two click callbacks and requests a first binding pass, which attaches
 * the callbacks to the root and the icon. A tap then lands in _internalCallbackOnClick, which
 * dismisses whatever dialog is stored at that moment. setDialog only stores and flags the dialog,
 * because no binding expression reads it, so the dialog can be set before or after inflation.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomSheetRelaxationIndexBindingImpl extends BottomSheetRelaxationIndexBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the heading needs an id entry (slot 2); mapBindings finds the root (slot 0) and the
        // close icon (slot 1) by their binding tags, which fills the three slots the public
        // constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_head, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1109;
    @Nullable
    private final android.view.View.OnClickListener mCallback1110;

    public BottomSheetRelaxationIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetRelaxationIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMeasureClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1109 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the root's callback and 2 the close icon's; _internalCallbackOnClick
        // switches on these ids.
        mCallback1110 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-rebind bit and the only one
                // executeBindings tests, so dropping a pending 0x1 dialog bit changes nothing.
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
        // 21 is the only variable id accepted; any other id returns false. A value that is not a
        // Dialog makes the cast throw.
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
            // Example: setDialog before the first pass gives 0x2 | 0x1 = 0x3 and the listeners are
            // still attached; setDialog afterwards gives 0x1, 0x1 & 0x2 is 0, so nothing is
            // rebound, and nothing needs to be.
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
            // The flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;

        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMeasureClose.setOnClickListener(mCallback1110);
            this.mboundView0.setOnClickListener(mCallback1109);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                android.app.Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // mDialog is read once into a local so the null check and the dismiss act on the
                // same object; with no dialog set, the tap does nothing.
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
