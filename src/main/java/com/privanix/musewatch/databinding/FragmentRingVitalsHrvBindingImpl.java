/*
 * Keeps the HRV layout's views in step with a heart-rate view model and a fragment. It locates the
 * views, wires three click listeners, and mirrors three LiveData fields onto a range label, an
 * arrow icon, a description and a unit label. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then recomputes only the groups whose bits are set. The bits are 0x1 isDataAvailable, 0x2
 * state, 0x4 baselineDescription, 0x8 fragment, 0x10 view model and 0x20 full rebind. Each click
 * wrapper reports a source id to _internalCallbackOnClick, which reads the current fragment or
 * view model at the moment of the click.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHRVFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;

/**
 * Implements OnClickListener.Listener so that the three click wrappers created in the constructor
 * route back into _internalCallbackOnClick.
 */
public class FragmentRingVitalsHrvBindingImpl extends FragmentRingVitalsHrvBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 7 to 18. Slots 0 to 6 hold the root and the views located through
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.filters, 9);
        sViewsWithIds.put(R.id.tl_tabs, 10);
        sViewsWithIds.put(R.id.tab_day, 11);
        sViewsWithIds.put(R.id.tab_week, 12);
        sViewsWithIds.put(R.id.tab_month, 13);
        sViewsWithIds.put(R.id.chart_candle, 14);
        sViewsWithIds.put(R.id.textView149, 15);
        sViewsWithIds.put(R.id.textView139, 16);
        sViewsWithIds.put(R.id.textView146, 17);
        sViewsWithIds.put(R.id.recy_ranges, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback461;
    /**
     * The wrappers are created once in the constructor and attached only on a full rebind, so each
     * view keeps the same listener instance for the life of this binding.
     */
    private final android.view.View.OnClickListener mCallback460;
    private final android.view.View.OnClickListener mCallback462;

    /**
     * mapBindings walks the view tree and fills a 19-slot array, using layout tags for slots 0 to
     * 6 and sViewsWithIds for the rest.
     */
    public FragmentRingVitalsHrvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsHrvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2, which onFieldChange dispatches on. The
        // slot-to-view mapping is: 4 is the next arrow, 3 the previous arrow, 1 the back row, 2
        // the current-range text, 6 the description and 5 the unit label.
        super(bindingComponent, root, 3
            , (com.privanix.charts.charts.RoundedCombinedChart) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, which leaves the tag
        // free for other use.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGraphUnit.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback461 = new OnClickListener(this, 2);
        mCallback460 = new OnClickListener(this, 1);
        mCallback462 = new OnClickListener(this, 3);
        // Makes the first executeBindings run with the full-rebind bit set, so that it attaches
        // the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because each data mask in executeBindings (0x37,
                // 0x31, 0x32, 0x34) includes 0x20, so every group is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any bit remains set; executeBindings resets the bits
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves this binding untouched.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHRVFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RingHRVFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 is in none of the executeBindings masks, so a new fragment refreshes no
            // view. It only changes which fragment a back click reaches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HeartRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. A new view model therefore re-reads all
            // three LiveData fields and moves every observer over to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Returning true
        // tells the base class to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState>) object, fieldId);
            case 2 :
                return onChangeViewModelBaselineDescription((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that case marks this field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaselineDescription(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelBaselineDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside one lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateRangeString = null;
        int viewModelIsDataAvailableViewVISIBLEViewINVISIBLE = 0;
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHRVFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelBaselineDescriptionGetValue = null;
        android.graphics.drawable.Drawable viewModelGetArrowIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelBaselineDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataAvailable = null;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;
        java.lang.Boolean viewModelIsDataAvailableGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;

        // Skips all reads when only the fragment bit is set, for example when mDirtyFlags is 0x8.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    viewModelIsDataAvailable = (viewModel != null) ? viewModel.isDataAvailable : null;
                    // This moves the slot 0 observer onto the current LiveData, or removes it when
                    // the value is null. A replaced view model therefore stops driving this label.
                    updateLiveDataRegistration(0, viewModelIsDataAvailable);


                    // read ViewModel.isDataAvailable.getValue()
                    viewModelIsDataAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataAvailable != null ? viewModelIsDataAvailable.getValue() : null);

                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsDataAvailableGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read ViewModel.isDataAvailable.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDataAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsDataAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel != null
                    viewModelState = (viewModel != null) ? viewModel.state : null;
                    // Slot 1 follows state. The range text and the arrow icon both derive from it,
                    // so one state change updates both views.
                    updateLiveDataRegistration(1, viewModelState);


                    // read ViewModel.state.getValue()
                    viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);

                    // With a null state value the range string stays null. getArrowIcon is still
                    // called and receives null.
                    if (viewModelStateGetValue != null) {
                        // read ViewModel.state.getValue().getRangeString()
                        viewModelStateRangeString = viewModelStateGetValue.getRangeString();
                    }

                    // read viewModel.getArrowIcon(ViewModel.state.getValue())
                    viewModelGetArrowIcon = (viewModel != null) ? viewModel.getArrowIcon(viewModelStateGetValue) : null;

            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel != null
                    viewModelBaselineDescription = (viewModel != null) ? viewModel.baselineDescription : null;
                    // Slot 2 follows baselineDescription. Its value passes straight to the
                    // description text, including null.
                    updateLiveDataRegistration(2, viewModelBaselineDescription);


                    // read ViewModel.baselineDescription.getValue()
                    viewModelBaselineDescriptionGetValue = (viewModelBaselineDescription != null) ? viewModelBaselineDescription.getValue() : null;

            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when the full-rebind bit is set. That happens from
            // invalidateAll, so normally it happens once.
            this.ivNextWeek.setOnClickListener(mCallback462);
            this.ivPrevWeek.setOnClickListener(mCallback461);
            this.llGoBack.setOnClickListener(mCallback460);
        }
        // Runs when the state or the view model changed. Note that the next-arrow image is driven
        // by state, while its click behaviour is checked separately on each click.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStateRangeString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelBaselineDescriptionGetValue);
        }
        // Runs only for the isDataAvailable or view model bits, so a state change alone leaves the
        // unit label's visibility as it is.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvGraphUnit.setVisibility(viewModelIsDataAvailableViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id each wrapper was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHRVFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A back click made before setFragment, or after the fragment is set to null, does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.backPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The previous click checks only that a view model exists; it does not consult
                // state.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.clickPrev();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModelNextDisabled
                boolean viewModelNextDisabled = false;
                // viewModel.state.getValue()
                com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;



                // clickNext runs only when the view model, its state LiveData and the state value
                // are all non-null, and getNextDisabled() returns false. For example, a null state
                // value leaves the flag false, so the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStateJavaLangObjectNull = (viewModel.state) != (null);
                    if (viewModelStateJavaLangObjectNull) {


                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModel.state.getValue();

                        viewModelNextDisabled = (viewModelStateGetValue) != (null);
                        if (viewModelNextDisabled) {

                            // The flag is negated here, so a state whose getNextDisabled() is true
                            // blocks clickNext.
                            viewModelNextDisabled = !((viewModelStateGetValue.getNextDisabled()));
                        }
                    }
                }
                if (viewModelNextDisabled) {



                    viewModel.clickNext();
                }
                break;
            }
        }
    }
}
