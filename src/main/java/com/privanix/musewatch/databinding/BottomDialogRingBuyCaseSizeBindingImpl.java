/*
 * Places the inflated views of the case-size dialog into fields and makes a tap on the root view
 * or on tvClose dismiss the current dialog. No view shows data from a model. setDialog stores the
 * dialog, sets bit 0x1 and requests a rebind. The listeners are attached once, when
 * executeBindings processes bit 0x2 from invalidateAll. The callbacks read mDialog at click time,
 * so a dialog set after binding is still the one that gets dismissed.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that each OnClickListener built in the constructor can call
 * _internalCallbackOnClick with its source id.
 */
public class BottomDialogRingBuyCaseSizeBindingImpl extends BottomDialogRingBuyCaseSizeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 2 to 7 of the bindings array by view id. Slots 0 and 1, the root container
        // and tvClose, are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_container, 2);
        sViewsWithIds.put(R.id.ll_addon_info, 3);
        sViewsWithIds.put(R.id.tv_addon_name, 4);
        sViewsWithIds.put(R.id.tv_addon_description, 5);
        sViewsWithIds.put(R.id.recy_case_sizes, 6);
        sViewsWithIds.put(R.id.bt_buy_addon, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback580;
    @Nullable
    private final View.OnClickListener mCallback581;

    public BottomDialogRingBuyCaseSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, matching indices 0 to 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomDialogRingBuyCaseSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type in the superclass constructor's parameter order: for
        // example, slot 7 becomes btBuyAddon and slot 1 becomes tvClose. A count of 0 local fields
        // means nothing is observed.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Keeps the root container so the first listener can be attached to it, and resets its tag
        // and the tag of tvClose to null.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        // Associates this binding with the root view so that a later bind on it can find it.
        setRootTag(root);
        // listeners
        mCallback580 = new OnClickListener(this, 1);
        // Source id 1 belongs to the root-view listener and id 2 to the tvClose listener.
        mCallback581 = new OnClickListener(this, 2);
        // Queues the first binding pass, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which replaces the initial all-ones value. executeBindings
                // attaches the listeners only when this bit is present.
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
        // Accepts only id 21, the id that setDialog passes to notifyPropertyChanged; any other id
        // returns false.
        if (21 == variableId) {
            setDialog((Dialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable Dialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 alone attaches nothing in executeBindings. The existing listeners stay in
            // place and see the new dialog when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing reacts and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so bits set during this pass lead to
            // another pass.
            mDirtyFlags = 0;
        }
        Dialog dialog = mDialog;

        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback580);
            this.tvClose.setOnClickListener(mCallback581);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both source ids dismiss the dialog, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                Dialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                // Copies mDialog to a local before the null check, so the check and dismiss see
                // one reference. A click with no dialog set does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.dismiss();
                }
                break;
            }
            // Same handling as case 1, for the tvClose listener.
            case 2: {
                // localize variables for thread safety
                // dialog
                Dialog dialog = mDialog;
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
