/*
 * Binds the discover layout to its view model by observing the model's LiveData that holds a
 * RecyclerView adapter, and puts the current value on the RecyclerView. Setting the view model
 * sets a dirty bit and requests a rebind. executeBindings then re-registers observation slot 0 on
 * that model's LiveData and sets the adapter. When the LiveData changes, onFieldChange marks its
 * bit, so the next rebind sets the new adapter. The fragment variable is only stored, because
 * nothing here reads it.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll parent (slot 2) and the profile image (slot 3) have an id and no tag;
        // the root and the RecyclerView are in slots 0 and 1.
        sViewsWithIds.put(R.id.ns_parent, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: slot 0 is the adapter LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside the 0xd mask, so a full invalidation re-reads the LiveData and
                // resets the adapter.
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
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.home.DiscoverFragment) variable);
        }
        else if (66 == variableId) {
            setViewmodel((com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.home.DiscoverFragment Fragment) {
        // Sets no dirty bit and requests no rebind: executeBindings never reads mFragment, so
        // there is nothing to update.
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass look up the new model's LiveData and move the
            // observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter> ViewmodelHomeDiscoverRecyclerViewAdapterMutableLiveData, int fieldId) {
        // Only notifications that the whole object changed mark the adapter bit; returning true
        // tells ViewDataBinding that the binding is dirty.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter> viewmodelHomeDiscoverRecyclerViewAdapter = null;
        com.privanix.musewatch.viewmodels.watch.home.DiscoverViewModel viewmodel = mViewmodel;
        com.privanix.musewatch.adapter.watch.home.HomeDiscoverRecyclerViewAdapter viewmodelHomeDiscoverRecyclerViewAdapterGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after the LiveData emits, the flags are 0x1, and
        // 0x1 & 0xd is 1, so the adapter is read again.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.homeDiscoverRecyclerViewAdapter
                    viewmodelHomeDiscoverRecyclerViewAdapter = viewmodel.getHomeDiscoverRecyclerViewAdapterMutableLiveData();
                }
                // This runs even when the model is null, so registering null stops observing the
                // previous LiveData.
                updateLiveDataRegistration(0, viewmodelHomeDiscoverRecyclerViewAdapter);

                if (viewmodelHomeDiscoverRecyclerViewAdapter != null) {
                    // read viewmodel.homeDiscoverRecyclerViewAdapter.getValue()
                    viewmodelHomeDiscoverRecyclerViewAdapterGetValue = viewmodelHomeDiscoverRecyclerViewAdapter.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model, a null LiveData, or a LiveData holding no value all result in a null
            // adapter, which leaves the list empty.
            this.recyclerView.setAdapter(viewmodelHomeDiscoverRecyclerViewAdapterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.homeDiscoverRecyclerViewAdapter
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
