/*
 * Connects the discover layout's recycler view to the adapter held in a DiscoverViewModel
 * LiveData, setting the adapter again whenever the view model or that LiveData's value changes.
 * Changes only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits. If 0x1 (LiveData value), 0x4 (view model) or 0x8 (full refresh) is
 * among them, it re-observes the LiveData and calls setAdapter. The fragment variable is stored
 * but never read while binding.
 */
package com.privanix.musewatch.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingDiscoverBindingImpl extends FragmentRingDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id. Slots 0 and 1, the root layout and recyclerView, come
        // from their binding tags.
        sViewsWithIds.put(R.id.ns_parent, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRingDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the size of the bindings array, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRingDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Tracks one LiveData slot, slot 0, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd mask, so a full refresh re-runs the adapter binding.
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
        // Ids 28 and 66 select the fragment and the view model. Other ids return false, and a
        // value of the wrong type fails the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingDiscoverFragment) variable);
        }
        else if (66 == variableId) {
            setViewmodel((com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment, with no dirty bit, property change or rebind, because
     * executeBindings never reads it.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingDiscoverFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Bit 0x4 makes the next pass read the adapter LiveData from the new view model and move the
     * observer to it.
     */
    public void setViewmodel(@Nullable com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter> ViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed; returning true makes the library request a
        // rebind with bit 0x1 set.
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
        synchronized(this) {
            // Clearing the flags under the lock lets a change during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel viewmodel = mViewmodel;
        com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter> viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getHomeDiscoverRecyclerViewAdapterMutableLiveData()
                    viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData = viewmodel.getHomeDiscoverRecyclerViewAdapterMutableLiveData();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model is null. Updates arrive only while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData);


                if (viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData != null) {
                    // read viewmodel.getHomeDiscoverRecyclerViewAdapterMutableLiveData().getValue()
                    viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveDataGetValue = viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or an unset value passes null, which leaves the RecyclerView
            // without an adapter.
            this.recyclerView.setAdapter(viewmodelHomeDiscoverRecyclerViewAdapterMutableLiveDataGetValue);
        }
    }
}
