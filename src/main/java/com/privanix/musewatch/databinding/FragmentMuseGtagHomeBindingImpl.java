/*
 * Binds the glucose-tag home layout to a MuseGTagHomeFragment and a GlucoseHomeFragmentViewModel
 * through the androidx data binding library. The constructor maps the inflated view tree into 17
 * slots, passes the named views to the superclass and creates four click callbacks. Setters set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits,
 * attaches the listeners and shows or hides ibFloating from the view model's
 * dataSyncToolTipVisibility LiveData. Clicks come back through _internalCallbackOnClick, which
 * calls the fragment that is set at click time. The included nudges layout is invalidated, rebound
 * and given the lifecycle owner together with this binding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagHomeBindingImpl extends FragmentMuseGtagHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, includes the custom_notification_gtag_nudges layout, and that layout's
     * binding is stored in slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is only reached by id to its slot, 6 to 16; slots 0 to 5 hold the root,
     * the views with bindings and the included layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 17 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"custom_notification_gtag_nudges"},
            new int[] {5},
            new int[] {R.layout.custom_notification_gtag_nudges});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 6);
        sViewsWithIds.put(R.id.shimmer_view_container, 7);
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.iv_linked_devices, 9);
        sViewsWithIds.put(R.id.iv_profile, 10);
        sViewsWithIds.put(R.id.days_rv, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_days_remaining, 13);
        sViewsWithIds.put(R.id.tl_tabs, 14);
        sViewsWithIds.put(R.id.vp_tabs, 15);
        sViewsWithIds.put(R.id.white_overlay, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field, so only this binding reaches it; clicking it calls the
     * fragment's testScores.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3; clicking it calls the fragment's startTest.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMuseGtagHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 2 gives slot 0 to the included layout binding and slot 1 to the
     * dataSyncToolTipVisibility LiveData, which matches the two cases in onFieldChange.
     */
    private FragmentMuseGtagHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.factor.bouncy.BouncyNestedScrollView) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
                , (android.view.View) bindings[16]
                );
        this.ibFloating.setTag(null);
        // Makes this binding the container of the nudges binding, so rebind requests from that
        // child go through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBuyNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback386 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback388 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback387 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback389 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks exist, because it schedules the first executeBindings pass,
        // which attaches them.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10, the full-refresh bit; 0x10 falls inside the 0x1a mask,
     * so the next pass both attaches the listeners and recomputes visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while any bit is set here or while the included layout still has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 28 goes to setFragment and id 65 to setViewModel. Any other id returns false so the
     * caller knows the variable was not taken. An object of the wrong type for 28 or 65 fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests. The click handlers read mFragment when
     * a click happens, so a new fragment applies to the next click without any view update.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside the 0x1a mask, so the next pass reads dataSyncToolTipVisibility from the
     * new view model and registers an observer on it.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding; the library observes LiveData only while a
     * lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true marks the binding dirty and leads to a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataSyncToolTipVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * No mask in executeBindings contains bit 0x1, so this only triggers a pass; the included
     * layout is refreshed by executeBindingsOn on every pass anyway.
     */
    private boolean onChangeIncludedLayout(com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is inside 0x1a, so the visibility of ibFloating is recomputed from the LiveData's
     * new value.
     */
    private boolean onChangeViewModelDataSyncToolTipVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDataSyncToolTipVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 included layout, 0x2 tooltip LiveData, 0x4 fragment, 0x8 view
     * model, 0x10 full refresh. The flags are copied and cleared under the lock, so a bit that a
     * setter on another thread sets after the copy waits for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataSyncToolTipVisibility = null;
        boolean safeUnboxViewModelDataSyncToolTipVisibilityGetValue = false;
        int viewModelDataSyncToolTipVisibilityViewVISIBLEViewGONE = 0;
        com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment fragment = mFragment;
        java.lang.Boolean viewModelDataSyncToolTipVisibilityGetValue = null;
        com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel viewModel = mViewModel;

        // 0x1a = 0x2 | 0x8 | 0x10, so visibility is recomputed when the LiveData changes, the view
        // model is replaced, or everything is invalidated. Example: a view model whose LiveData
        // holds true gives VISIBLE. A null view model leaves the value null, safeUnbox turns that
        // into false, and the button becomes GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataSyncToolTipVisibility
                    viewModelDataSyncToolTipVisibility = viewModel.dataSyncToolTipVisibility;
                }
                // Called even with null so that an observer left on a previous view model's
                // LiveData is dropped; the registration in slot 1 is what routes later value
                // changes to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelDataSyncToolTipVisibility);

                if (viewModelDataSyncToolTipVisibility != null) {
                    // read viewModel.dataSyncToolTipVisibility.getValue()
                    viewModelDataSyncToolTipVisibilityGetValue = viewModelDataSyncToolTipVisibility.getValue();
                }

                safeUnboxViewModelDataSyncToolTipVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataSyncToolTipVisibilityGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(safeUnboxViewModelDataSyncToolTipVisibilityGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                viewModelDataSyncToolTipVisibilityViewVISIBLEViewGONE = safeUnboxViewModelDataSyncToolTipVisibilityGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listener objects never change, so they are attached only on a full refresh and not
        // on every pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibFloating.setOnClickListener(mCallback386);
            this.mboundView2.setOnClickListener(mCallback387);
            this.mboundView3.setOnClickListener(mCallback388);
            this.tvBuyNow.setOnClickListener(mCallback389);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.ibFloating.setVisibility(viewModelDataSyncToolTipVisibilityViewVISIBLEViewGONE);
        }
        // Runs the included layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(includedLayout);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback386;
    private final android.view.View.OnClickListener mCallback388;
    private final android.view.View.OnClickListener mCallback387;
    private final android.view.View.OnClickListener mCallback389;
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 ibFloating calls
        // syncNow, 2 mboundView2 calls testScores, 3 mboundView3 calls startTest, 4 tvBuyNow calls
        // buyNow. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // mFragment is read once into a local, so the null check and the call use the same
                // reference; a click before setFragment, or after the fragment is set to null, is
                // ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.syncNow();
                }
                break;
            }
            case 2: {

                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.testScores();
                }
                break;
            }
            case 3: {

                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.startTest();
                }
                break;
            }
            case 4: {

                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.MuseGTagHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.buyNow();
                }
                break;
            }
        }
    }
}
