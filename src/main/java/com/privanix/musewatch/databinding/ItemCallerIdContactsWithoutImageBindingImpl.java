/*
 * Writes a ContactsListItemModel's display name and phone number into a two-line contact row that
 * has no picture and no click handling. setContactModel stores the model, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the pending bits, then rewrites both texts
 * when the model changed or a full refresh (0x2) is due.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemCallerIdContactsWithoutImageBindingImpl extends ItemCallerIdContactsWithoutImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The divider and inner layout are reached by id in slots 3 and 4. Slots 1 and 2 hold the two
     * bound TextViews and slot 0 the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.ll_contacts_without_image, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 model, 0x2 full refresh. The initial -1 holds until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCallerIdContactsWithoutImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallerIdContactsWithoutImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                );
        this.contactName.setTag(null);
        this.contactPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask, so a full refresh rewrites both texts.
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
        // Any id other than the model's returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setContactModel((com.privanix.musewatch.models.ContactsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.privanix.musewatch.models.ContactsListItemModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setContactModel and invalidateAll schedule
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags in the same locked step keeps a concurrent setContactModel from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.models.ContactsListItemModel contactModel = mContactModel;
        java.lang.String phoneNumber = null;
        java.lang.String displayName = null;

        // Example: after setContactModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both
        // fields are read again. With a null model both stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contactModel != null) {
                    // read contactModel.phoneNumber
                    phoneNumber = contactModel.phoneNumber;
                    // read contactModel.displayName
                    displayName = contactModel.displayName;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneNumber, phoneNumber);
        }
    }
}
