/*
 * Binds the heart-rate vitals screen to a fragment and a HeartRateViewModel. The week range label
 * and next-arrow icon follow the view model's state, the graph unit's visibility follows
 * isDataAvailable, and the description text follows baselineDescription. Each of the three
 * LiveData fields and each setter ORs its own bit into mDirtyFlags, and executeBindings takes and
 * clears those bits and, mask by mask, re-reads only the LiveData whose views need it. The bits
 * are 0x1 isDataAvailable, 0x2 state, 0x4 baselineDescription, 0x8 fragment, 0x10 view model and
 * 0x20 full invalidation. Clicks return through _internalCallbackOnClick with ids 1 to 3.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Concrete binding for the heart-rate layout; it implements the click callback so the three view
 * listeners share one dispatch switch.
 */
public class FragmentRingVitalsHeartRateBindingImpl extends FragmentRingVitalsHeartRateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the nine id-only views to slots 7 to 15; executeBindings never updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.filters, 9);
        sViewsWithIds.put(R.id.tl_tabs, 10);
        sViewsWithIds.put(R.id.tab_day, 11);
        sViewsWithIds.put(R.id.tab_week, 12);
        sViewsWithIds.put(R.id.tab_month, 13);
        sViewsWithIds.put(R.id.chart_candle, 14);
        sViewsWithIds.put(R.id.textView149, 15);
    }
    /**
     * The root has no field in the base class, so it is kept here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback527 carries id 1 (back, on llGoBack), mCallback528 id 2 (previous, on ivPrevWeek)
     * and mCallback529 id 3 (next, on ivNextWeek). They are built once and attached only under bit
     * 0x20.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback528;
    @NonNull
    private final android.view.View.OnClickListener mCallback527;
    @NonNull
    private final android.view.View.OnClickListener mCallback529;
    /**
     * All bits are set, so a rebind counts as pending until invalidateAll replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentRingVitalsHeartRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1 to 6 are the views with bound expressions or listeners,
        // and 7 to 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsHeartRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, isDataAvailable at 0, state at 1 and baselineDescription at 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.privanix.charts.charts.RoundedCombinedChart) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        // tvGraphUnit and tvHeartRateDescription also receive bound values, so their layout
        // markers are cleared along with the other bound views.
        this.tvGraphUnit.setTag(null);
        this.tvHeartRateDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback528 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback527 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback529 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Runs last, after the listeners exist, because the first pass attaches them under bit
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask executeBindings tests (0x37, 0x31, 0x32, 0x34 and
                // 0x20), so this single bit forces a complete pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including one set by a LiveData change, counts as pending.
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
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies outside every mask in executeBindings, since 0x37 excludes it, so the new
     * fragment is first used at the next back click.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in 0x31, 0x32 and 0x34, so a new view model causes all three LiveData to be read
     * again and each observer to be registered again.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot the LiveData was registered at in executeBindings; an unknown slot
     * returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 is a whole-value change; setting 0x1 and returning true makes the base class
     * schedule a rebind that touches only the graph unit's visibility.
     */
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which refreshes the range label and the arrow icon.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which refreshes only the description text.
     */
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
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRangeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelBaselineDescription = null;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        int tvGraphUnitVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
        java.lang.Boolean viewModelIsDataAvailableGetValue = null;
        boolean viewModelIsDataAvailableValue = false;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataAvailable = null;
        java.lang.CharSequence viewModelBaselineDescriptionValue = null;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateValue = null;
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment fragment = mFragment;
        android.graphics.drawable.Drawable viewModelGetArrowIconViewModelStateValue = null;

        // 0x37 covers every bit that can alter a view-model-derived value. A fragment-only change
        // (0x8) skips this block, and every later check fails as well.
        if ((dirtyFlags & 0x37L) != 0) {


            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel2 is the view model when one is present and null otherwise, so each
                // read below needs only a single null check.
                viewModel2 = viewModel;
            }
                // 0x31 is a change in isDataAvailable, a new view model or a full invalidation.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.isDataAvailable
                            viewModelIsDataAvailable = viewModel2.isDataAvailable;
                        }
                        // Observes the current LiveData at slot 0 in place of any earlier one;
                        // null stops observing.
                        updateLiveDataRegistration(0, viewModelIsDataAvailable);


                        // A missing LiveData and a null value both leave the Boolean null, and
                        // safeUnbox turns null into false. Example: a null value gives false, so
                        // tvGraphUnit becomes INVISIBLE, which keeps its layout space, unlike
                        // GONE.
                        if (viewModelIsDataAvailable != null) {
                            // read viewModel.isDataAvailable.getValue()
                            viewModelIsDataAvailableGetValue = viewModelIsDataAvailable.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue())
                        viewModelIsDataAvailableValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataAvailableGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIsDataAvailableValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
                    tvGraphUnitVisibility = ((viewModelIsDataAvailableValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            // 0x32 is a state change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.state
                            viewModelState = viewModel2.state;
                        }
                        // Observes the current state LiveData at slot 1, replacing any earlier
                        // one.
                        updateLiveDataRegistration(1, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateValue = viewModelState.getValue();
                        }

                        if (viewModelStateValue != null) {
                            // read viewModel.state.getValue().getRangeString()
                            viewModelRangeString = viewModelStateValue.getRangeString();
                        }
                    // getArrowIcon runs whenever a view model exists, even with a null state
                    // value, and it then receives null.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModel2 != null) {
                            // read viewModel.getArrowIcon(viewModel.state.getValue())
                            viewModelGetArrowIconViewModelStateValue = viewModel2.getArrowIcon(viewModelStateValue);
                        }
                    }
                }
            // 0x34 is a baselineDescription change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel2 != null) {
                            // read viewModel.baselineDescription
                            viewModelBaselineDescription = viewModel2.baselineDescription;
                        }
                        // Observes the current description LiveData at slot 2; null stops
                        // observing.
                        updateLiveDataRegistration(2, viewModelBaselineDescription);


                        if (viewModelBaselineDescription != null) {
                            // read viewModel.baselineDescription.getValue()
                            viewModelBaselineDescriptionValue = viewModelBaselineDescription.getValue();
                        }
                }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback529);
            this.ivPrevWeek.setOnClickListener(mCallback528);
            this.llGoBack.setOnClickListener(mCallback527);
        }
        // With a null view model or state value, the next arrow's drawable and the range label are
        // both cleared.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIconViewModelStateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelRangeString);
        }
        // The visibility is applied under the same mask it was computed with, so it is always
        // freshly computed here. With a null view model it is INVISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvGraphUnit.setVisibility(tvGraphUnitVisibility);
        }
        // A null view model, LiveData or value clears the description text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRateDescription, viewModelBaselineDescriptionValue);
        }
    }
    /**
     * Dispatches clicks by id: 1 goes back through the fragment, 2 goes to the previous range and
     * 3 to the next range. Each case reads its field once into a local and does nothing when that
     * local is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state.getValue().nextDisabled
                boolean viewModelStateGetValueNextDisabled = false;
                // viewModel.state.getValue() != null
                boolean viewModelStateGetValueJavaLangObjectNull = false;
                // viewModel.state.getValue() != null ? !viewModel.state.getValue().nextDisabled : false
                boolean viewModelStateGetValueJavaLangObjectNullNextDisabled = false;
                // viewModel.state.getValue() != null ? !viewModel.state.getValue().nextDisabled : false
                boolean viewModelStateGetValueJavaLangObjectNullNextDisabledViewModelStateGetValueJavaLangObjectNullNotViewModelStateGetValueNextDisabledViewModelstateGetValueNextDisabledViewModelstateGetValueJavaLangObjectNullViewModelstateGetValueJavaLangObjectNullNextDisabled = false;
                // viewModel.state.getValue()
                com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateValue = null;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;



                // clickNext runs only when the view model, state and state value exist and
                // nextDisabled is false. Example: nextDisabled true gives !true = false, so the
                // flag stays false and nothing happens; a null value leaves the flag at false.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelStateJavaLangObjectNull = (viewModel.state) != (null);
                    if (viewModelStateJavaLangObjectNull) {


                        // read viewModel.state
                        viewModelState = viewModel.state;


                        // read viewModel.state.getValue()
                        viewModelStateValue = viewModelState.getValue();


                        viewModelStateGetValueJavaLangObjectNull = (viewModelStateValue) != (null);
                        if (viewModelStateGetValueJavaLangObjectNull) {


                            // read viewModel.state.getValue().nextDisabled
                            viewModelStateGetValueNextDisabled = viewModelStateValue.getNextDisabled();
                        }
                        if(viewModelStateGetValueJavaLangObjectNull) {
                            viewModelStateGetValueJavaLangObjectNullNextDisabled = !viewModelStateGetValueNextDisabled;
                        }
                        if(viewModelStateGetValueJavaLangObjectNull) {
                            if(viewModelStateGetValueJavaLangObjectNullNextDisabled) {
                                viewModelStateGetValueJavaLangObjectNullNextDisabledViewModelStateGetValueJavaLangObjectNullNotViewModelStateGetValueNextDisabledViewModelstateGetValueNextDisabledViewModelstateGetValueJavaLangObjectNullViewModelstateGetValueJavaLangObjectNullNextDisabled = true;
                            } else {
                                viewModelStateGetValueJavaLangObjectNullNextDisabledViewModelStateGetValueJavaLangObjectNullNotViewModelStateGetValueNextDisabledViewModelstateGetValueNextDisabledViewModelstateGetValueJavaLangObjectNullViewModelstateGetValueJavaLangObjectNullNextDisabled = false;
                            }
                        }
                    }
                }


                if (viewModelStateGetValueJavaLangObjectNullNextDisabledViewModelStateGetValueJavaLangObjectNullNotViewModelStateGetValueNextDisabledViewModelstateGetValueNextDisabledViewModelstateGetValueJavaLangObjectNullViewModelstateGetValueJavaLangObjectNullNextDisabled) {
                    // viewModel.clickNext()
                    viewModel.clickNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;



                // A null view model makes the previous click do nothing; no state value or
                // disabled flag gates this call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.clickPrev()
                    viewModel.clickPrev();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A null fragment makes the back click do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // fragment.backPressed()
                    fragment.backPressed();
                }
                break;
            }
        }
    }
}
