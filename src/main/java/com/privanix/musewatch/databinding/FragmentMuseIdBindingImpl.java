/*
 * Concrete binding for fragment_muse_id that maps the view tree into a nineteen-slot array, gives
 * slots 1 to 18 to the parent's fields, and tags the root with this binding. Construction ends by
 * marking everything dirty. Setting the view model or invalidating only sets a dirty bit and
 * requests a rebind, and executeBindings then clears the bits.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Binds the MuseID layout. No view reads the view model, so every view is found by its id.
 */
public class FragmentMuseIdBindingImpl extends FragmentMuseIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is the root, so these ids fill
     * slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_login_muse_id, 1);
        sViewsWithIds.put(R.id.et_login_password, 2);
        sViewsWithIds.put(R.id.et_signup_confirm_password, 3);
        sViewsWithIds.put(R.id.et_signup_muse_id, 4);
        sViewsWithIds.put(R.id.et_signup_password, 5);
        sViewsWithIds.put(R.id.header_image, 6);
        sViewsWithIds.put(R.id.iv_login_proceed, 7);
        sViewsWithIds.put(R.id.iv_signup_proceed, 8);
        sViewsWithIds.put(R.id.ll_id_already_found, 9);
        sViewsWithIds.put(R.id.ll_login_holder, 10);
        sViewsWithIds.put(R.id.ll_sign_up_holder, 11);
        sViewsWithIds.put(R.id.rv_old_account_list, 12);
        sViewsWithIds.put(R.id.tv_existing_account_create_new_account, 13);
        sViewsWithIds.put(R.id.tv_login_forgot_password, 14);
        sViewsWithIds.put(R.id.tv_login_into_existing_account, 15);
        sViewsWithIds.put(R.id.tv_login_login, 16);
        sViewsWithIds.put(R.id.tv_signup_submit, 17);
        sViewsWithIds.put(R.id.white_overlay, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMuseIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 19 slots, the root plus the 18 registered ids. The count must stay one above
        // the highest slot number, or the mapper would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMuseIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the number given to that id above. For example, header_image
        // was given 6, so bindings[6] is cast to LottieAnimationView for headerImage. A mismatch
        // throws ClassCastException or wires the wrong view. The 0 means no observable fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.privanix.musewatch.utils.widgets.ArrowLoaderButton) bindings[7]
            , (com.privanix.musewatch.utils.widgets.ArrowLoaderButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapper used to recognise the root of this layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Leaves only the 0x2 bit set, so the first scheduled pass counts as a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 rather than ORing, because in the flag
                // mapping 0x2 stands for everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view model bit 0x1, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted, the same id setMuseIDFragmentViewModel reports through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not part of this layout. A value of the wrong type for 40 fails the cast with
        // ClassCastException.
        if (40 == variableId) {
            setMuseIDFragmentViewModel((com.privanix.musewatch.viewmodels.app.signin.MuseIDFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMuseIDFragmentViewModel(@Nullable com.privanix.musewatch.viewmodels.app.signin.MuseIDFragmentViewModel MuseIDFragmentViewModel) {
        this.mMuseIDFragmentViewModel = MuseIDFragmentViewModel;
        synchronized(this) {
            // ORs in bit 0x1, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before asking for a rebind, so observers learn of the new
        // value even though binding it changes no view.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): museIDFragmentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
