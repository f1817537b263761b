/*
 * Implements the time zone selection binding: it maps the layout's four views, wires the back
 * row's click to the fragment's cancel and the search field's text changes to the view model, and
 * re-applies only what changed. Setters record a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits under the instance lock and updates the views
 * whose bits are set. The fragment is bound into no view; the click handler reads mFragment when
 * the click arrives, so replacing the fragment takes effect without any view update.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * The back button calls fragment.cancel(), and the search field hands its text to the view model.
 */
public class FragmentSecondaryTimezoneSelectBindingImpl extends FragmentSecondaryTimezoneSelectBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; only the list view is looked up by id, and the rest are found by their
     * tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 follows the three tagged views at indices 0 to 2, which is why mapBindings is
        // asked for four slots.
        sViewsWithIds.put(R.id.rv_timzones, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Cached adapter reused across rebinds; only its view model reference is replaced, so a new
     * listener object is not built each time the view model changes.
     */
    @Nullable
    private com.privanix.musewatch.databinding.FragmentSecondaryTimezoneSelectBindingImpl.OnTextChangedImpl mViewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1601;

    /**
     * mapBindings fills an array of four views, and the private constructor below casts each slot
     * to its view type.
     */
    public FragmentSecondaryTimezoneSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSecondaryTimezoneSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each bound view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1601 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting flags with 0x4, so the first executeBindings sets the
        // click listener and, with viewModel still null, installs no text callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone reaches both branches that touch
                // views, since executeBindings tests 0x4 and 0x6, and the fragment bit 0x1 drives
                // no view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the ids this binding uses for fragment and viewModel, the same ids the
        // setters announce; any other id returns false so the caller knows nothing was applied.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone.SecondaryTimeZoneSelectFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone.SecondaryTimeZoneSelectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests; the requested rebind changes no
            // view, and the click handler picks up the new fragment on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next pass rebuilds the search field's text
            // callback: with dirty 0x2, 0x2 & 0x6 = 0x2 rebinds the watcher while 0x2 & 0x4 = 0
            // leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no outside change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during binding
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.databinding.FragmentSecondaryTimezoneSelectBindingImpl.OnTextChangedImpl viewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone.SecondaryTimeZoneSelectFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the local callback null, so setTextWatcher is given no
                // text callback; otherwise the cached OnTextChangedImpl is pointed at the current
                // view model.
                if (viewModel != null) {
                    // read viewModel::onTimeZoneSearchTermChange
                    viewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.privanix.musewatch.databinding.FragmentSecondaryTimezoneSelectBindingImpl.OnTextChangedImpl()) : mViewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
        // Set only on full invalidation, because the listener object never changes and calls
        // through to whatever fragment is current.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1601);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the on-text-changed hook is used; the before, after and inverse listeners are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTimeZoneSearchTermChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.privanix.musewatch.ui.fragment.watch.mywatch.secondarytimezone.SecondaryTimeZoneSelectFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment was copied to a local first, so a setFragment(null) between the check and the
        // call cannot null it; with no fragment set the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.cancel();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Null until setValue is first called; replaced on each rebind while a view model is
         * present.
         */
        private com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.watch.mywatch.SecondaryTimeZoneSelectViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as the
            // listener, giving no callback rather than one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text and its start, before and count arguments unchanged to the view
            // model.
            this.value.onTimeZoneSearchTermChange(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
