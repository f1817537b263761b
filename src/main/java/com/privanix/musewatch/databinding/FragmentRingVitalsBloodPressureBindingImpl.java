/*
 * Binds the blood-pressure vitals screen to a fragment and a HeartRateViewModel, keeping the week
 * range label, the next-arrow icon and three click handlers in step with them. Each setter, and
 * the observed state LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and re-reads only what the set bits touch. Clicks arrive
 * through the OnClickListener objects built in the constructor, which call back into
 * _internalCallbackOnClick with ids 1 to 3. The bits are 0x1 for a state value change, 0x2 for a
 * new fragment, 0x4 for a new view model and 0x8 for full invalidation.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Concrete binding for the blood-pressure layout; it implements the click-listener callback so all
 * three view listeners route into one switch keyed on their source id.
 */
public class FragmentRingVitalsBloodPressureBindingImpl extends FragmentRingVitalsBloodPressureBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings gets no
     * included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array; these 18 views (slots 5 to 22)
        // are only looked up and handed to the base constructor, and executeBindings never updates
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.filters, 7);
        sViewsWithIds.put(R.id.tl_tabs, 8);
        sViewsWithIds.put(R.id.tab_day, 9);
        sViewsWithIds.put(R.id.tab_week, 10);
        sViewsWithIds.put(R.id.tab_month, 11);
        sViewsWithIds.put(R.id.tv_graph_unit, 12);
        sViewsWithIds.put(R.id.line_chart, 13);
        sViewsWithIds.put(R.id.ll_avg_bp, 14);
        sViewsWithIds.put(R.id.tv_walk_section_3, 15);
        sViewsWithIds.put(R.id.tv_sys_avg, 16);
        sViewsWithIds.put(R.id.tv_walk_section_3_unit, 17);
        sViewsWithIds.put(R.id.tv_walk_section_4, 18);
        sViewsWithIds.put(R.id.tv_dia_avg, 19);
        sViewsWithIds.put(R.id.tv_walk_section_4_unit, 20);
        sViewsWithIds.put(R.id.textView149, 21);
        sViewsWithIds.put(R.id.rv_bp_list, 22);
    }
    /**
     * The root view has no field in the base class, so it is kept here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached only when bit 0x8 is set. mCallback62 carries id
     * 3 (next), mCallback60 id 1 (back) and mCallback61 id 2 (previous).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback62;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentRingVitalsBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 23 slots: slot 0 is the root, slots 1 to 4 are
        // the views with bound expressions or listeners, and slots 5 to 22 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is only the state LiveData at local field
        // 0; each cast takes a view from its slot in the order the base constructor declares its
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.privanix.charts.charts.LineChart) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing these tags removes the layout markers mapBindings used to find the bound views.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback62 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist, because the first pass attaches them under bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs; 0x8 alone is enough because both masks tested in
        // executeBindings, 0xd and 0x8, contain it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including one set by a LiveData change that has not
        // been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 28 sets the fragment and 65 sets the view model. Any
     * other id returns false, telling the caller this layout has no such variable. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodPressureFragment) variable);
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
     * No view reads the fragment, so no mask in executeBindings tests 0x2. Example: setFragment
     * leaves 0x2, and 0x2 & 0xd is 0, so nothing is redrawn; the new fragment is first used at the
     * next back click.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodPressureFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside 0xd, so the next pass re-reads state, re-registers its observer and
     * refreshes the label and icon. Because 0x4 & 0x8 is 0, the listeners are not attached again.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed LiveData; any other index returns false, meaning no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> ViewModelState, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports. Setting 0x1 and returning true
        // makes the base class schedule a rebind that refreshes the label and icon.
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
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRangeString = null;
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodPressureFragment fragment = mFragment;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetArrowIconViewModelStateValue = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: a state change, a new view model or a full
        // invalidation each require state to be read again, but a fragment change alone does not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registers the current LiveData at local field 0 in place of any earlier one;
                // when the view model or its state is null, null is passed and the earlier
                // LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                if (viewModelStateValue != null) {
                    // read viewModel.state.getValue().getRangeString()
                    viewModelRangeString = viewModelStateValue.getRangeString();
                }
            // Uses the same mask as the enclosing block, so getArrowIcon runs whenever a view
            // model exists, even when the state value is null, and it then receives that null.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.getArrowIcon(viewModel.state.getValue())
                    viewModelGetArrowIconViewModelStateValue = viewModel.getArrowIcon(viewModelStateValue);
                }
            }
        }
        // Listeners are attached only on full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback62);
            this.ivPrevWeek.setOnClickListener(mCallback61);
            this.llGoBack.setOnClickListener(mCallback60);
        }
        // With a null view model or state value, both values stay null, so the next arrow loses
        // its drawable and the range label is cleared.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIconViewModelStateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelRangeString);
        }
    }
    /**
     * Dispatches clicks by id: 1 goes back through the fragment, 2 goes to the previous range and
     * 3 to the next range through the view model. Each case reads its field once into a local and
     * skips the call when that local is null.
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



                // clickNext runs only when the view model, its state and the state value all exist
                // and nextDisabled is false. Example: a value with nextDisabled true gives !true =
                // false, so the flag stays false and nothing happens; a null value leaves the flag
                // at its initial false.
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
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodPressureFragment fragment = mFragment;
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
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;



                // A null view model makes the previous click do nothing; unlike next, no state
                // value or disabled flag gates this call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // viewModel.clickPrev()
                    viewModel.clickPrev();
                }
                break;
            }
        }
    }
}
