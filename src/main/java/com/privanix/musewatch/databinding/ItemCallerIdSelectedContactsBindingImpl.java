/*
 * Binds one selected-contact item. It maps the inflated layout's views into fields and keeps a
 * click listener, a position and a contact model set through the setters or setVariable. When the
 * ImageView in slot 1 is clicked, it passes the current model and position to the listener. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind; executeBindings later takes and clears those bits. Only the full-invalidate bit 0x8
 * leads to view work, which attaches the single click callback, so the three values change no view
 * and are read only when a click arrives.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class ItemCallerIdSelectedContactsBindingImpl extends ItemCallerIdSelectedContactsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have only an id go to fixed slots of the five-slot bindings array: 2 is the
        // card holder, 3 the image and 4 the text view. The constructor's casts show that slots 0
        // and 1 hold the root layout and the clickable ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_image_holder, 2);
        sViewsWithIds.put(R.id.contact_image, 3);
        sViewsWithIds.put(R.id.tv_profile_image, 4);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    // View Listeners
    private final android.view.View.OnClickListener mCallback385;

    // runtime properties
    @NonNull
    private long mDirtyFlags = -1L;

    public ItemCallerIdSelectedContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must be one more than the highest slot used, which is 4, for every cast in
        // the private constructor to find its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCallerIdSelectedContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The mapped views have their tags reset to null, and setRootTag ties the root view to
        // this binding.
        this.clSelectedContact.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback385 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only bit 0x8 pending, so the first executeBindings attaches the
        // click callback even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces whatever is pending, including the starting
                // -1, with the one bit that makes executeBindings attach the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, because the field starts at -1 and invalidateAll
            // leaves 0x8. It turns false only after executeBindings clears the field and no setter
            // has run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id returns false
        // without touching any field.
        if (13 == variableId) {
            setClickListener((com.privanix.musewatch.utils.listeners.ContactClickListener) variable);
        }
        else if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setContactModel((com.privanix.musewatch.models.ContactsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.privanix.musewatch.utils.listeners.ContactClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps bits that other setters have already left pending. The bit is set under the
            // same lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setContactModel(@Nullable com.privanix.musewatch.models.ContactsListItemModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (its local field count is 0), so this never
        // reports a change and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while bindings execute
            // marks its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.utils.listeners.ContactClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.privanix.musewatch.models.ContactsListItemModel contactModel = mContactModel;
        // Setter bits 0x1 to 0x4 reach this method but change no view; only the full-invalidate
        // bit attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback385);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.privanix.musewatch.utils.listeners.ContactClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // contactModel
        com.privanix.musewatch.models.ContactsListItemModel contactModel = mContactModel;

        // The fields are read at click time, so the listener gets the latest model and position,
        // and either may be null. If no listener is set, the click does nothing.
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(contactModel, position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): Position
        flag 2 (0x4L): ContactModel
        flag 3 (0x8L): null
    flag mapping end*/
}
