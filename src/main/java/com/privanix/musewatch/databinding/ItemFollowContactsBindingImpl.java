/*
 * Shows a contact's full name and a tick that is visible only while the contact is selected.
 * setContact stores the contact, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears these bits under the lock. When either bit is present, it
 * reads isSelected and getFullName, then applies the visibility to ivTick and the text to tvName
 * in one pass.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ItemFollowContactsBindingImpl extends ItemFollowContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_image has only an id, so it fills slot 3, after the three tagged views.
        sViewsWithIds.put(R.id.iv_image, 3);
    }

    public ItemFollowContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFollowContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, 1 the tick, 2 the name and 3 the image. The image is the only
        // view whose tag is not cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTick.setTag(null);
        this.llMain.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh uses its own bit, 0x2, yet executeBindings treats it the same as
                // a contact change.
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
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel.Data.ExistingUser Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false. Changing isSelected
        // on the same contact object therefore shows nothing until setContact or invalidateAll
        // sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and then cleared, so a setContact arriving mid-pass
            // triggers a further rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contactIsSelected = false;
        com.privanix.musewatch.retrofit.models.fit.FitAddContactsResponseModel.Data.ExistingUser contact = mContact;
        java.lang.String contactFullName = null;
        int ivTickAndroidVisibilityGoneIvTickAndroidVisibilityF = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a contact, contactIsSelected stays false and contactFullName stays null,
                // so the tick is hidden and the name is cleared.
                if (contact != null) {
                    // read contact.isSelected
                    contactIsSelected = contact.isSelected;
                    // read contact.fullName
                    contactFullName = contact.getFullName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contactIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read contact.isSelected ? View.VISIBLE : View.GONE
                ivTickAndroidVisibilityGoneIvTickAndroidVisibilityF = ((contactIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a contact with isSelected true gives View.VISIBLE. Setting it to false and
        // calling setContact again gives View.GONE, which also removes the tick from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTick.setVisibility(ivTickAndroidVisibilityGoneIvTickAndroidVisibilityF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contactFullName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
