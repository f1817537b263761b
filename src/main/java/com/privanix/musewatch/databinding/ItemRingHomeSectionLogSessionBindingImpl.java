/*
 * Turns an inflated log-session view tree into a binding. A static table gives each view id a slot
 * number, mapBindings fills a 26-entry array in that order, and the private constructor hands the
 * slots to the parent's fields by position. The layout has no variables or expressions, so
 * mDirtyFlags only records that a pass is pending. executeBindings clears it and writes to no
 * view.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemRingHomeSectionLogSessionBindingImpl extends ItemRingHomeSectionLogSessionBinding {

    /**
     * Null because the layout includes no other layouts whose bindings would need to be nested
     * here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in the table. It holds llLogSession, which the constructor treats as the
        // root, so the listed numbers run from 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_counting, 1);
        sViewsWithIds.put(R.id.tv_counting, 2);
        sViewsWithIds.put(R.id.ll_loading, 3);
        sViewsWithIds.put(R.id.iv_loading, 4);
        sViewsWithIds.put(R.id.tv_stopped, 5);
        sViewsWithIds.put(R.id.ll_stopping, 6);
        sViewsWithIds.put(R.id.tv_stopping, 7);
        sViewsWithIds.put(R.id.ll_stop_error, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.ll_live_card, 10);
        sViewsWithIds.put(R.id.bottom_text_8, 11);
        sViewsWithIds.put(R.id.tv_live_duration, 12);
        sViewsWithIds.put(R.id.textView136, 13);
        sViewsWithIds.put(R.id.imageView51, 14);
        sViewsWithIds.put(R.id.tv_live_heart_rate, 15);
        sViewsWithIds.put(R.id.ll_buttons, 16);
        sViewsWithIds.put(R.id.ll_button_stop, 17);
        sViewsWithIds.put(R.id.iv_log_stop, 18);
        sViewsWithIds.put(R.id.tv_stop_text, 19);
        sViewsWithIds.put(R.id.ll_button_pause, 20);
        sViewsWithIds.put(R.id.iv_pause, 21);
        sViewsWithIds.put(R.id.tv_pause_text, 22);
        sViewsWithIds.put(R.id.linearLayout31, 23);
        sViewsWithIds.put(R.id.iv_session, 24);
        sViewsWithIds.put(R.id.tv_session, 25);
    }

    public ItemRingHomeSectionLogSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must stay one more than the highest slot in sViewsWithIds (25); otherwise mapBindings
        // has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemRingHomeSectionLogSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each cast picks the slot set in the static
        // table: for example, bottomText8 comes from slot 11 because R.id.bottom_text_8 was put at
        // 11. Changing one side without the other pairs a field with the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag now that mapping has used it, leaving the tag free for other code.
        this.llLogSession.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Sets the pending flag and schedules a pass. With no expressions, that pass only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses. Any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a
        // concurrent reset is not half-seen.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change notice ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
