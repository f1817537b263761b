/*
 * Binds the caller ID contacts layout to a fragment and a view model. The constructor takes the
 * views out of the inflated layout, creates three click listeners and forces a full rebind. Each
 * setter sets a dirty bit and requests a rebind. executeBindings reads and clears those bits under
 * the object lock, attaches click listeners only on a full invalidation, and resets the search
 * text watcher whenever the view model or everything changed. Clicks come back through
 * _internalCallbackOnClick, which reads the current fragment at click time, so replacing the
 * fragment needs no view work.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentCallerIdContactsBindingImpl extends FragmentCallerIdContactsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places the views that have no binding tag using only
        // the id table below.
        sIncludes = null;
        // Views that have an id but no binding expression, each keyed to its slot in the bindings
        // array; slots 5 to 8 follow the root and tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.contact_image, 6);
        sViewsWithIds.put(R.id.contacts_holder, 7);
        sViewsWithIds.put(R.id.white_overlay, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Cached text-change adapter reused across rebinds, so a new view model only changes its
     * target and no new listener is allocated.
     */
    @Nullable
    private com.privanix.musewatch.databinding.FragmentCallerIdContactsBindingImpl.OnTextChangedImpl mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    // OnClickListener
    private final android.view.View.OnClickListener mCallback599;
    private final android.view.View.OnClickListener mCallback600;
    private final android.view.View.OnClickListener mCallback598;

    /**
     * The 9 passed to mapBindings is the size of the bindings array, covering slots 0 through 8
     * read by the private constructor.
     */
    public FragmentCallerIdContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCallerIdContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other use.
        this.addGroup.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchFilter.setTag(null);
        // Stores this binding on the root so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback599 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 goes
        // back, 2 adds a group, 3 opens the bottom sheet. Field numbers do not match source ids;
        // mCallback600, for example, carries id 3.
        mCallback600 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback598 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones dirty value with only the full-invalidation bit, so the
        // first executeBindings attaches listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks tested in executeBindings (0x4 and 0x6), so every
                // binding is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 28 and 65 is ignored and returns false, telling the caller
        // that this layout has no such variable.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment Fragment) {
        // Bit 0x1 matches neither mask in executeBindings, so a fragment change alone updates no
        // view; the click handlers use the new fragment the next time a view is clicked.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-run the 0x6 branches, which point the search watcher at
        // the new model, or remove the watcher when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // binding sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.databinding.FragmentCallerIdContactsBindingImpl.OnTextChangedImpl viewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the full-invalidation bit. After setViewModel alone
        // the flags are 0x2, and 0x2 & 0x6 is nonzero, so this branch runs. With a null model the
        // local stays null, and the watcher below is cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel::onContactSearchTermChange
                viewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.privanix.musewatch.databinding.FragmentCallerIdContactsBindingImpl.OnTextChangedImpl()) : mViewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
            }
        }
        // The click listeners are fixed objects, so they are attached only on a full invalidation
        // (0x4), which the constructor guarantees for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addGroup.setOnClickListener(mCallback599);
            this.llGoBack.setOnClickListener(mCallback598);
            this.mboundView4.setOnClickListener(mCallback600);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the on-text-changed callback is supplied. The before and after callbacks and
            // the inverse listener are null, so typing is forwarded to the view model with no
            // two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(com.privanix.musewatch.databinding.FragmentCallerIdContactsBindingImpl.OnTextChangedImpl) viewModelOnContactSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor; an id outside 1 to 3
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 1 comes from the go-back row. If no fragment is set, the click does nothing.
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.back();
                }
                break;
            }
            // Id 2 comes from the add-group view and calls addGroup on the current fragment.
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.addGroup();
                }
                break;
            }
            // Id 3 comes from the image in slot 4 and opens the add-group bottom sheet.
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.watch.caller_id.CallerIdContactsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.showAddGroupBottomSheet();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model that text changes are forwarded to; executeBindings sets it before the
         * adapter is installed.
         */
        private com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.caller_id.CallerIdContactsFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no watcher rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // All four TextWatcher arguments (text, start, before, count) are passed straight
            // through.
            this.value.onContactSearchTermChange(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
