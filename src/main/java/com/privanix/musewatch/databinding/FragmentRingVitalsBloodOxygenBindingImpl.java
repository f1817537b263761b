/*
 * Keeps the blood-oxygen layout's views in step with a HeartRateViewModel and a
 * RingBloodOxygenFragment by using dirty bits. Setters and LiveData change handlers OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and clears them under
 * the lock, re-reads only the view-model LiveData whose masks are hit, and writes the week range
 * text, the arrow drawable, the description text and the graph-unit visibility. The three observed
 * LiveData fields occupy observer slots 0 to 2, matching the cases in onFieldChange. Taps on the
 * back, previous and next views all go through _internalCallbackOnClick, which reads the current
 * fragment or view model at the moment of the click.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements OnClickListener.Listener so that the three click callbacks built in the constructor
 * can route back into _internalCallbackOnClick with their source ids.
 */
public class FragmentRingVitalsBloodOxygenBindingImpl extends FragmentRingVitalsBloodOxygenBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts, so there are no child bindings
     * to map or to ask about pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 18 of the bindings array. Slots 0 to 6 do not appear here;
     * mapBindings places them without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.textView139, 16);
        sViewsWithIds.put(R.id.textView146, 17);
        sViewsWithIds.put(R.id.recy_ranges, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback376;
    /**
     * The callbacks are final and created once, with id 1 for back, 3 for next and 2 for previous.
     * They look up mFragment and mViewModel only when clicked, so they never need replacing when
     * those variables change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback378;
    @Nullable
    private final android.view.View.OnClickListener mCallback377;

    public FragmentRingVitalsBloodOxygenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, because the highest slot used is 18 (recyRanges),
        // so indices 0 through 18 must all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsBloodOxygenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: the isDataAvailable, state and baselineDescription LiveData
        // observed in slots 0, 1 and 2. Arguments follow the base constructor's parameter order,
        // not slot order; for example, ivNextWeek comes from bindings[4] and tvCurrentWeek from
        // bindings[2].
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
        // Slots 1 to 6 are exactly the views that executeBindings writes to or attaches listeners
        // to; their tags are cleared once mapBindings has placed them.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        // The root ConstraintLayout from slot 0 is kept privately and is not exposed as a field of
        // the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDescription.setTag(null);
        this.tvGraphUnit.setTag(null);
        // setRootTag links this binding to root, so that later lookups of the binding from that
        // view can find it.
        setRootTag(root);
        // listeners
        mCallback376 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback378 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback377 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first pass; until that pass runs, the bound
        // views keep whatever the layout itself set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings tests (0x37, 0x31, 0x32, 0x34
                // and the listener check), so setting it alone forces a full pass. Plain
                // assignment here also replaces the field's initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes made before it runs share a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no mask reads, and there are no
            // included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that this layout has no
        // such variable. A value of the wrong type for id 28 or 65 throws ClassCastException at
        // the cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodOxygenFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodOxygenFragment Fragment) {
        // The fragment is read only when llGoBack is clicked, so changing it alters no view before
        // then.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that the fragment property changed before the rebind
        // is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the 0x31, 0x32 and 0x34 masks. A new view model therefore re-reads
            // all three LiveData fields and moves each observer registration to the new model's
            // instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // tells the base class a rebind is needed; any other slot returns false.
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
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched,
        // and the two handlers below follow the same rule.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int viewModelIsDataAvailableViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelStateRangeString = null;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodOxygenFragment fragment = mFragment;
        boolean viewModelIsDataAvailable = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataAvailable1 = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelBaselineDescription = null;
        java.lang.CharSequence viewModelBaselineDescriptionValue = null;
        android.graphics.drawable.Drawable viewModelGetArrowIcon = null;

        // 0x37 combines the three LiveData bits, the view-model bit and the full-rebind bit, so
        // nothing is read when only the fragment bit 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // For example, a new isDataAvailable value sets 0x1. Since 0x1 & 0x31 is non-zero,
            // this block runs, while 0x1 & 0x32 and 0x1 & 0x34 are zero, so state and description
            // are not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataAvailable
                        viewModelIsDataAvailable1 = viewModel.isDataAvailable;
                    }
                    // Re-registering slot 0 on every pass moves the observer to whichever LiveData
                    // the current view model holds. With no view model it passes null, which drops
                    // the earlier observation.
                    updateLiveDataRegistration(0, viewModelIsDataAvailable1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue())
                    viewModelIsDataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataAvailable1 != null ? viewModelIsDataAvailable1.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsDataAvailable) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isDataAvailable ? View.VISIBLE : View.INVISIBLE
                    viewModelIsDataAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsDataAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Runs for a state change (0x2), a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;


                    // read viewModel.state.getValue().getRangeString()
                    viewModelStateRangeString = viewModelStateValue != null ? viewModelStateValue.getRangeString() : null;

                    // getArrowIcon receives the state value even when that value is null. With no
                    // view model, the drawable stays null and ivNextWeek is given no image.
                    if (viewModel != null) {
                        // read viewModel.getArrowIcon(viewModel.state.getValue())
                        viewModelGetArrowIcon = viewModel.getArrowIcon(viewModelStateValue);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.baselineDescription
                        viewModelBaselineDescription = viewModel.baselineDescription;
                    }
                    updateLiveDataRegistration(2, viewModelBaselineDescription);


                    // read viewModel.baselineDescription.getValue()
                    viewModelBaselineDescriptionValue = viewModelBaselineDescription != null ? viewModelBaselineDescription.getValue() : null;
            }
        }
        // Listeners are attached only on a full rebind, which includes the first pass, because the
        // callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback378);
            this.ivPrevWeek.setOnClickListener(mCallback377);
            this.llGoBack.setOnClickListener(mCallback376);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null state leaves tvCurrentWeek with null text and ivNextWeek with a null
            // drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStateRangeString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelBaselineDescriptionValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean, a null LiveData or a missing view model into false.
            // In those cases tvGraphUnit becomes INVISIBLE and keeps its layout space, unlike
            // GONE, which would free it.
            this.tvGraphUnit.setVisibility(viewModelIsDataAvailableViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with: 1 for llGoBack, 2 for ivPrevWeek and
        // 3 for ivNextWeek. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodOxygenFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // With no fragment set, a tap on llGoBack is ignored.
                    fragment.backPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
                // viewModel.state.getValue()
                com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateValue = null;
                // viewModel.state.getValue() != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.state.getValue().getNextDisabled()
                boolean viewModelStateNextDisabled = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelState = viewModel.state;

                    if (viewModelState != null) {
                        viewModelStateValue = viewModelState.getValue();
                    }

                    // Next is acted on only when the view model, its state LiveData and the
                    // current state value are all non-null and getNextDisabled() returns false;
                    // otherwise the tap does nothing.
                    viewModelJavaLangObjectNull_1 = (viewModelStateValue) != (null);
                    if (viewModelJavaLangObjectNull_1) {


                        viewModelStateNextDisabled = viewModelStateValue.getNextDisabled();


                        if (!viewModelStateNextDisabled) {
                            viewModel.clickNext();
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Previous has no state check and no disabled check: any tap made while a view
                // model is set calls clickPrev.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickPrev();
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
        flag 2 (0x4L): viewModel.baselineDescription
        flag 3 (0x8L): Fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isDataAvailable ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.isDataAvailable ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
