/*
 * Connects the measurement-type bottom sheet's views to a Dialog and fills in the blood-pressure
 * option's text. The constructor maps the view tree into a nine-slot array and hands eight views
 * to the superclass in its parameter order. It keeps the LinearLayout root, creates two click
 * listeners that call back here and calls invalidateAll. On a full rebind, executeBindings
 * attaches the listeners to the root and close image and loads tvBloodPressure's text from a
 * string resource. A click on either view dismisses whatever dialog is set at that moment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class BottomSheetRingVitalMeasureTypeBindingImpl extends BottomSheetRingVitalMeasureTypeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView84, 3);
        sViewsWithIds.put(R.id.tv_heart_rate, 4);
        sViewsWithIds.put(R.id.tv_spo2, 5);
        sViewsWithIds.put(R.id.tv_respiratory_rate, 6);
        sViewsWithIds.put(R.id.tv_temperature, 7);
        // The header and five option texts are found by id into slots 3 to 8; e.g. tv_hrv goes to
        // slot 8, which the constructor passes as tvHrv.
        sViewsWithIds.put(R.id.tv_hrv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback332;
    private final android.view.View.OnClickListener mCallback331;
    /**
     * Bit 0x1 marks a new dialog and bit 0x2 a full rebind, which invalidateAll sets.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetRingVitalMeasureTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 come from binding tags on the root, close image and blood-pressure
        // text, and 3 to 8 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetRingVitalMeasureTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not array order: slot 2 is
        // tvBloodPressure, and slot 4 is tvHeartRate after textView84 at slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.ivMeasureClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBloodPressure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback332 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback331 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 21 is accepted; other ids return false, and a non-Dialog value fails the cast.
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
            // On its own this bit triggers no view work, since 0x1 & 0x2 is 0; the handlers read
            // mDialog at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setDialog re-marks its bit rather
        // than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Dialog dialog = mDialog;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMeasureClose.setOnClickListener(mCallback332);
            this.mboundView0.setOnClickListener(mCallback331);
            // The text is loaded only on a full rebind, so it is set once after construction and
            // again after each invalidateAll, but not on setDialog.
            com.privanix.musewatch.utils.CustomBindingUtils.loadHtmlText(this.tvBloodPressure, tvBloodPressure.getResources().getString(R.string.ring_bp_measure_item_beta), true);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids read mDialog once into a local, null-check it and dismiss it; with no dialog
        // set, a click does nothing.
        switch(sourceId) {
            case 1: {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so nothing can change here.
        return false;
    }
}
