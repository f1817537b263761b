/*
 * Binds a Dialog to the airplane-mode-off bottom sheet so that tapping clParent, the root view,
 * dismisses it. setDialog stores the dialog, sets bit 0x1 and requests a rebind. executeBindings
 * attaches the click listener only when bit 0x2, which invalidateAll sets, is present. The click
 * handler reads mDialog when the tap happens, so the dialog can be set before or after the first
 * bind.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomDialogRingSettingsAirplaneModeOffBindingImpl extends BottomDialogRingSettingsAirplaneModeOffBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives slots 1 to 3 to views that have ids but no expressions. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.lottieAnimationView5, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback749;

    public BottomDialogRingSettingsAirplaneModeOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, index 0 to 3, match the highest index assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingSettingsAirplaneModeOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only clParent carries a binding, its click listener, so only its lookup tag needs
        // clearing.
        this.clParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback749 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment is what makes the
                // listener get attached.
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
        // 21: dialog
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
            // executeBindings never tests 0x1, so the rebind this requests writes nothing. The
            // click handler reads the new dialog directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the setters' lock keeps any bit set during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        // True only after invalidateAll, so the listener is set once per full invalidation and not
        // on each setDialog.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clParent.setOnClickListener(mCallback749);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. A null dialog makes the tap a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        android.app.Dialog dialog = mDialog;


        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);

        if (dialogJavaLangObjectNull) {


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
