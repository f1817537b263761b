/*
 * Binds the temperature screen's layout to a fragment and a HeartRateViewModel, filling the
 * abstract base's view fields from a nineteen-slot bindings array. Later changes to the variables
 * or to the view model's two LiveData fields set bits in mDirtyFlags and request a rebind.
 * executeBindings then refreshes only the affected views: the range text and arrow from state, and
 * the unit label's visibility from isDataAvailable. Three click listeners share one dispatch
 * method keyed by source id, which reads the current fragment or view model when the click
 * happens.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingVitalsTemperatureBindingImpl extends FragmentRingVitalsTemperatureBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6–18 are located by view id. Slots 0–5 (root, back, range text, previous, next and
        // unit label) are located by binding tag, so the two ranges stay apart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.filters, 8);
        sViewsWithIds.put(R.id.tl_tabs, 9);
        sViewsWithIds.put(R.id.tab_day, 10);
        sViewsWithIds.put(R.id.tab_week, 11);
        sViewsWithIds.put(R.id.tab_month, 12);
        sViewsWithIds.put(R.id.chart_candle, 13);
        sViewsWithIds.put(R.id.textView148, 14);
        sViewsWithIds.put(R.id.textView149, 15);
        sViewsWithIds.put(R.id.textView139, 16);
        sViewsWithIds.put(R.id.textView146, 17);
        sViewsWithIds.put(R.id.recy_ranges, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRingVitalsTemperatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 19 covers every slot from 0 to 18 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsTemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData fields this binding observes, matching the ids 0 and 1
        // handled in onFieldChange. A view whose type differs from the cast at its slot throws
        // ClassCastException here.
        super(bindingComponent, root, 2
            , (com.privanix.charts.charts.RoundedCombinedChart) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tag-found views have their tags reset after mapping, and setRootTag links this
        // binding to root.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvGraphUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners exist, so the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x10. Because 0x10 is inside each
                // mask 0x1b, 0x19, 0x1a and 0x10, the next pass rebinds every view and listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The fragment bit 0x4 also counts here, although executeBindings never acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 28 routes to setFragment and 65 to setViewModel; any other id returns false with
        // nothing changed. Passing an object of the wrong class fails at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingTempFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingTempFragment Fragment) {
        // The 0x4 bit matches no mask in executeBindings, so a new fragment changes no view; only
        // the back click reads mFragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel) {
        // 0x8 is part of both 0x19 and 0x1a, so both LiveData fields are re-read and re-observed
        // from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is isDataAvailable and 1 is state, as registered in executeBindings. Any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        // A change to the whole LiveData value (fieldId 0) sets 0x1 and returns true to request a
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> ViewModelState, int fieldId) {
        // A state value change sets 0x2, which reaches only the arrow and range-text update.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock, so bits set while the views are being updated are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingTempFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDataAvailableGetValue = null;
        int viewModelIsDataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
        boolean viewModelIsDataAvailable1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataAvailable = null;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;
        java.lang.String viewModelStateGetRangeString = null;
        android.graphics.drawable.Drawable viewModelGetArrowIcon = null;

        // Skipped when only the fragment bit 0x4 is set, because 0x1b excludes it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a fresh view model gives flags 0x8, and 0x8 & 0x19 = 0x8, so the visibility
            // is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDataAvailable
                        viewModelIsDataAvailable = viewModel.isDataAvailable;
                    }
                    // Passing null when no view model is set unregisters local field 0, so no
                    // stale LiveData keeps triggering rebinds.
                    updateLiveDataRegistration(0, viewModelIsDataAvailable);


                    if (viewModelIsDataAvailable != null) {
                        // read viewModel.isDataAvailable.getValue()
                        viewModelIsDataAvailableGetValue = viewModelIsDataAvailable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue())
                    viewModelIsDataAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataAvailableGetValue);

                if((dirtyFlags & 0x19L) != 0) {
                    // Marks the chosen branch only in the local flag copy; mDirtyFlags stays
                    // cleared.
                    if(viewModelIsDataAvailable1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDataAvailableVisibility = ((viewModelIsDataAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a state change alone gives 0x2, and 0x2 & 0x1a = 0x2, so the text and arrow
            // refresh while visibility is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Keeps the observer on the current view model's state LiveData, or removes it
                    // when there is none.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // Without a state value the range text becomes null instead of calling
                    // getRangeString.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getRangeString()
                        viewModelStateGetRangeString = viewModelStateGetValue.getRangeString();
                    }
                // getArrowIcon is given the state value even when that value is null.
                if(viewModel != null) {
                    // read viewModel.getArrowIcon(viewModel.state.getValue())
                    viewModelGetArrowIcon = viewModel.getArrowIcon(viewModelStateGetValue);
                }
            }
        }
        // Only a full refresh attaches listeners, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback3);
            this.ivPrevWeek.setOnClickListener(mCallback1);
            this.llGoBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views come from the same state read, so the arrow on ivNextWeek and the text on
            // tvCurrentWeek stay in step.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStateGetRangeString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only when 0x19 matched, so a state-only rebind leaves the label's visibility
            // unchanged.
            this.tvGraphUnit.setVisibility(viewModelIsDataAvailableVisibility);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Previous is forwarded whenever a view model is set; no disabled flag is consulted.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel.clickPrev()
                boolean viewModelClickPrev = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelClickPrev = true;
                }
                if (viewModelClickPrev) {



                    viewModel.clickPrev();
                }
                break;
            }
            // Back reaches fragment.backPressed() only when a fragment is set; with none, the
            // click does nothing.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingTempFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.backPressed();
                }
                break;
            }
            // Next is forwarded only if the view model, its state LiveData and the current value
            // are all present and getNextDisabled() returns false. With nextDisabled true,
            // clickNext is not called.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.clickNext()
                boolean viewModelClickNext = false;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
                // viewModel.state.getValue() != null
                boolean viewModelStateGetValueJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel.state.getValue()
                com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;
                // viewModel.state.getValue().getNextDisabled()
                boolean viewModelStateGetValueNextDisabled = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelState = viewModel.state;
                    viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                    if (viewModelStateJavaLangObjectNull) {

                        viewModelStateGetValue = viewModelState.getValue();
                        viewModelStateGetValueJavaLangObjectNull = (viewModelStateGetValue) != (null);
                        if (viewModelStateGetValueJavaLangObjectNull) {

                            viewModelStateGetValueNextDisabled = viewModelStateGetValue.getNextDisabled();
                            viewModelClickNext = !viewModelStateGetValueNextDisabled;
                        }
                    }
                }

                if (viewModelClickNext) {

                    viewModel.clickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataAvailable
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
