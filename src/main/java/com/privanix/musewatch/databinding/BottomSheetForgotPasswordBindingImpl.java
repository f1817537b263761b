/*
 * Builds the forgot-password binding by mapping the layout's views into a 28-slot array and
 * handing each slot to the parent constructor. sViewsWithIds gives each view id a slot from 1 to
 * 27, and slot 0 holds the layout root. The private constructor casts the slots into the order the
 * parent expects. No variables or observables exist, so the dirty flag only records that the first
 * pass is pending, and executeBindings clears it without touching any view.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class BottomSheetForgotPasswordBindingImpl extends BottomSheetForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to array slots, and mapBindings places a view found with a listed id
        // at that slot.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tv_title lands in bindings[1], which the constructor passes as
        // the tvTitle argument.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_cancel, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.cl_enter_password, 4);
        sViewsWithIds.put(R.id.lot_password, 5);
        sViewsWithIds.put(R.id.tv_head, 6);
        sViewsWithIds.put(R.id.et_password, 7);
        sViewsWithIds.put(R.id.et_password_confirm, 8);
        sViewsWithIds.put(R.id.tv_change_password, 9);
        sViewsWithIds.put(R.id.cl_enter_otp, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        sViewsWithIds.put(R.id.otp_edit_text_1, 15);
        sViewsWithIds.put(R.id.otp_edit_text_2, 16);
        sViewsWithIds.put(R.id.otp_edit_text_3, 17);
        sViewsWithIds.put(R.id.otp_edit_text_4, 18);
        sViewsWithIds.put(R.id.otp_edit_text_5, 19);
        sViewsWithIds.put(R.id.otp_edit_text_6, 20);
        sViewsWithIds.put(R.id.tv_error, 21);
        sViewsWithIds.put(R.id.tv_countdown_timer, 22);
        sViewsWithIds.put(R.id.tv_verify_otp, 23);
        sViewsWithIds.put(R.id.tv_otp_resend, 24);
        sViewsWithIds.put(R.id.cl_successful, 25);
        // The highest slot is 27, so together with slot 0 for the root the array needs 28 entries.
        sViewsWithIds.put(R.id.changed_animation, 26);
        sViewsWithIds.put(R.id.textView79, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 must exceed every slot in sViewsWithIds, or a larger slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BottomSheetForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's alphabetical parameter order, so the index and the
        // position differ. For example, bindings[26] goes first as changedAnimation, and
        // bindings[1] goes second to last as tvTitle. A view missing from the layout leaves its
        // slot null.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 is the layout root, and clearing its tag removes the marker mapBindings used to
        // recognise it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so a later lookup on the same view can find it.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this is true until the scheduled pass runs executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
