/*
 * Binds the follow-people screen to its fragment and view model. The view model's anySelected
 * LiveData decides whether mboundView2 is shown and whether tvSkip is visible and enabled. Clicks
 * on btFinish and tvSkip go to the fragment's finish and skip. Setters and the LiveData observer
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. Bit 0x1 marks an
 * anySelected change, 0x2 a new fragment, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentFitProfileFollowPeopleBindingImpl extends FragmentFitProfileFollowPeopleBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at these fixed indices of
        // the bindings array. Indices 0 to 3 are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_holder, 4);
        sViewsWithIds.put(R.id.heading, 5);
        sViewsWithIds.put(R.id.rv_interest, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback520;
    private final android.view.View.OnClickListener mCallback519;

    public FragmentFitProfileFollowPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6, the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFitProfileFollowPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the anySelected LiveData, which executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btFinish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSkip.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback520 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback519 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the full-invalidation bit, so listeners are attached and
        // visibility is computed.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x8 alone makes executeBindings run every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 and 65 are the same ids that setFragment and setViewModel pass to notifyPropertyChanged.
     * Any other id is ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2, which is outside the 0xd mask, so a new fragment updates no view. The
     * click callbacks read mFragment at click time instead.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xd mask, so a new view model makes executeBindings re-read
     * anySelected and move the observer.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Slot 0 is the anySelected LiveData registered in executeBindings. Any other slot is not
     * handled and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1 and returns true so a
     * rebind follows.
     */
    private boolean onChangeViewModelAnySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means changes that arrive during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.app.profile.FitProfileFollowPeopleViewModel viewModel = mViewModel;

        int viewModelAnySelectedViewVISIBLEViewGONE = 0;
        int viewModelAnySelectedTvSkipAndroidVisibilityVISIBLETvSkipAndroidVisibilityINVISIBLE = 0;
        boolean viewModelAnySelectedJavaLangObjectNotNull = false;

        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.anySelected
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnySelected1 = viewModel != null ? viewModel.anySelected : null;
                    // Points slot 0 at the current view model's LiveData, or drops the observation
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewModelAnySelected1);

                    // a missing value counts as false
                    boolean viewModelAnySelected = ViewDataBinding.safeUnbox(viewModelAnySelected1 != null ? viewModelAnySelected1.getValue() : null);
                    dirtyFlags |= viewModelAnySelected ? 0x2a0L : 0x150L;

                    // Example: when anySelected is true, mboundView2 is shown and tvSkip becomes
                    // disabled and INVISIBLE. When it is false or missing, mboundView2 is GONE and
                    // tvSkip is enabled and VISIBLE.
                    viewModelAnySelectedViewVISIBLEViewGONE = viewModelAnySelected ? View.VISIBLE : View.GONE;
                    viewModelAnySelectedJavaLangObjectNotNull = !viewModelAnySelected;
                    viewModelAnySelectedTvSkipAndroidVisibilityVISIBLETvSkipAndroidVisibilityINVISIBLE = viewModelAnySelected ? View.INVISIBLE : View.VISIBLE;
            }
        // The callback objects are final, so they are attached only on a full invalidation such as
        // the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btFinish.setOnClickListener(mCallback520);
            this.tvSkip.setOnClickListener(mCallback519);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setVisibility(viewModelAnySelectedViewVISIBLEViewGONE);
            this.tvSkip.setEnabled(viewModelAnySelectedJavaLangObjectNotNull);
            this.tvSkip.setVisibility(viewModelAnySelectedTvSkipAndroidVisibilityVISIBLETvSkipAndroidVisibilityINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local before the null check, so a click while no
        // fragment is set does nothing.
        switch(sourceId) {
            case 2: {
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    Fragment.finish();
                }
                break;
            }
            case 1: {
                com.privanix.musewatch.ui.fragment.app.profile.fit.FitProfileFollowPeopleFragment Fragment = mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {
                    Fragment.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
