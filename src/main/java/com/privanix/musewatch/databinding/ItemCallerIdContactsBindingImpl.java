/*
 * Fills a caller-ID contact row from a ContactsListItemModel: the display name and phone number go
 * to two TextViews, and the model's selected visibility goes to the selection indicator. The
 * position, model and listener setters each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and rewrites the row only when the model changed or a full
 * refresh is due. The image holder, image and profile text are found by id but receive no values
 * here. Tapping the row hands the current model and position to the ContactClickListener, read at
 * tap time.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemCallerIdContactsBindingImpl extends ItemCallerIdContactsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 4 to 7 to views that have ids but no bound value, so the superclass
     * constructor can receive them. Slot 0 is the root and slots 1 to 3 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.contact_image_holder, 5);
        sViewsWithIds.put(R.id.contact_image, 6);
        sViewsWithIds.put(R.id.tv_profile_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback775;

    /**
     * Bits: 0x1 position, 0x2 contact model, 0x4 click listener, 0x8 full refresh. The
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCallerIdContactsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCallerIdContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers: image 6,
        // holder 5, name 2, number 3, divider 4, indicator 1, profile text 7.
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                );
        this.contactName.setTag(null);
        this.contactPhoneNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback775 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks in executeBindings, so a full refresh rewrites the texts,
            // the indicator and the row listener.
            mDirtyFlags = 0x8L;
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
        // Ids not handled here return false. The three handled ids match those each setter passes
        // to notifyPropertyChanged.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setContactModel((com.privanix.musewatch.models.ContactsListItemModel) variable);
        }
        else if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.ContactClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only affects the tap callback, so this bit triggers a pass that changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setContactModel(@Nullable com.privanix.musewatch.models.ContactsListItemModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.ContactClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Like position, the listener is read only when a tap happens, so setting it changes
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so nothing outside the setters and invalidateAll marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock lets a setter that races with this pass
        // keep its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.privanix.musewatch.models.ContactsListItemModel contactModel = mContactModel;
        java.lang.String phoneNumber = null;
        // This stays 0 when the model is null, and 0 is View.VISIBLE, so a missing model leaves
        // the indicator shown.
        int selectedVisibility = 0;
        com.privanix.musewatch.utils.listeners.ContactClickListener clickListener = mClickListener;
        java.lang.String displayName = null;

        // Mask 0xa is model (0x2) plus full refresh (0x8). Example: setPosition alone gives 0x1,
        // and 0x1 & 0xa is 0, so no view is touched. setContactModel gives 0x2, so all three
        // values are read again.
        if ((dirtyFlags & 0xaL) != 0) {



                if (contactModel != null) {
                    // read contactModel.phoneNumber
                    phoneNumber = contactModel.phoneNumber;
                    // read contactModel.selectedVisibility
                    selectedVisibility = contactModel.getSelectedVisibility();
                    // read contactModel.displayName
                    displayName = contactModel.displayName;
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactPhoneNumber, phoneNumber);
            this.selectedIndicator.setVisibility(selectedVisibility);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback775);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.privanix.musewatch.utils.listeners.ContactClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // contactModel
        com.privanix.musewatch.models.ContactsListItemModel contactModel = mContactModel;



        // A null listener drops the tap, while a null model or position is passed on as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(contactModel, position);
        }
    }
}
