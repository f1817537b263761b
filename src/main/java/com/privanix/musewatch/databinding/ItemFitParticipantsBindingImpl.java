/*
 * Writes a participant's full name into tvName whenever the contact changes or a full refresh is
 * requested. setContact stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the flags for zero under the lock. If either
 * bit was set, it reads getFullName from the contact, or uses null when there is none, and passes
 * it to TextViewBindingAdapter.setText.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemFitParticipantsBindingImpl extends ItemFitParticipantsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image has an id but no binding expression, so it is located by id and placed in slot
        // 2 of the three-slot array.
        sViewsWithIds.put(R.id.iv_image, 2);
    }

    public ItemFitParticipantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFitParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the name TextView and slot 2 the image. The
        // local field count is zero because no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llMain.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every pending bit is replaced with 0x2, which executeBindings honours like 0x1
                // because it tests mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the "contact" variable
        if (16 == variableId) {
            setContact((com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel.Data.ExistingUser) variable);
        }
        else {
            // An unknown id leaves state untouched and reports false, so the caller knows this
            // layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel.Data.ExistingUser Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is scheduled. The TextView itself
        // updates later, in executeBindings.
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel.Data.ExistingUser contact = mContact;
        java.lang.String contactFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setContact(null) sets 0x1 but this check fails, so contactFullName
                // stays null and tvName gets null text.
                if (contact != null) {
                    // read contact.fullName
                    contactFullName = contact.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactFullName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
