/*
 * Binds the respiratory-rate screen's layout to a fragment and a HeartRateViewModel. The
 * constructor resolves nineteen views once. Each rebind then copies the view model's range text,
 * arrow drawable and data-available visibility into those views, and three click listeners route
 * back to the view model or the fragment. Setters, LiveData change callbacks and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the lock and refreshes only the views whose bits are set. Clicks arrive with a source id, and
 * _internalCallbackOnClick reads the current fields at click time, so a fragment or view model set
 * after construction still receives the click.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentRingVitalsRespiratoryRateBindingImpl extends FragmentRingVitalsRespiratoryRateBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 6–18 of the bindings array. Slots 0–5 hold the root and the
        // views that executeBindings updates, and mapBindings finds those through their binding
        // tags instead, so the two slot ranges do not overlap.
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
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRingVitalsRespiratoryRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one entry for each slot 0 through 18 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRingVitalsRespiratoryRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registrations
        // (ids 0 and 1) that onFieldChange dispatches on. Each slot is cast to the view type the
        // base constructor expects, so a view of another type at that slot fails here with
        // ClassCastException.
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
        // The views found by binding tag get their tags reset once their slots are filled, and
        // setRootTag then attaches this binding to root.
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvGraphUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners are created, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by 0x10.
                // 0x10 passes every mask executeBindings tests (0x1b, 0x19, 0x1a, 0x10), so
                // listeners, arrow, range text and visibility are all rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the fragment bit 0x4 that
            // executeBindings never tests, until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 28 goes to setFragment and 65 to setViewModel. Any other id
        // changes nothing and returns false. A value of the wrong class throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.vitals.RingRespiratoryRateFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingRespiratoryRateFragment Fragment) {
        // Sets bit 0x4. No mask in executeBindings includes 0x4, so this triggers no view update;
        // the fragment is read only when the back view is clicked.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel) {
        // Sets bit 0x8, which lies in both 0x19 and 0x1a. The next rebind therefore re-reads both
        // LiveData fields from the new view model and moves the observers to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateLiveDataRegistration: 0 for isDataAvailable, 1 for
        // state. A true return means a bit was set and a rebind is wanted; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        // Only fieldId 0, the change of the whole value, sets bit 0x1. That bit reaches the
        // visibility update but not the state-driven views.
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
        // Bit 0x2 reaches the arrow and range-text update but not the visibility update.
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.home.vitals.RingRespiratoryRateFragment fragment = mFragment;
        android.graphics.drawable.Drawable viewModelGetArrowIcon = null;
        java.lang.String viewModelStateGetRangeString = null;
        com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDataAvailable = null;
        int viewModelIsDataAvailableVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
        com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsDataAvailableGetValue = null;
        boolean viewModelIsDataAvailable1 = false;

        // 0x1b is 0x1|0x2|0x8|0x10; when only the fragment bit 0x4 is set, all view-model reads
        // are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers an isDataAvailable change, a new view model or a full refresh. Example:
            // if only state changed, the flags are 0x2, and 0x2 & 0x19 is 0, so visibility is left
            // as it is.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDataAvailable
                        viewModelIsDataAvailable = viewModel.isDataAvailable;
                    }
                    // Registers local field 0 even when viewModel is null, passing null in that
                    // case, so an observer left on an earlier view model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelIsDataAvailable);


                    if (viewModelIsDataAvailable != null) {
                        // read viewModel.isDataAvailable.getValue()
                        viewModelIsDataAvailableGetValue = viewModelIsDataAvailable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue())
                    viewModelIsDataAvailable1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataAvailableGetValue);

                if((dirtyFlags & 0x19L) != 0) {
                    // These bits are set only on the local copy and record which branch the
                    // visibility expression took; mDirtyFlags is not touched.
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
            // 0x1a covers a state change, a new view model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                    // getRangeString is called only for a non-null state value; otherwise
                    // tvCurrentWeek receives null text.
                    if (viewModelStateGetValue != null) {
                        // read viewModel.state.getValue().getRangeString()
                        viewModelStateGetRangeString = viewModelStateGetValue.getRangeString();
                    }
                // getArrowIcon runs whenever a view model exists, even when the state value is
                // null, so it can receive null.
                if(viewModel != null) {
                    // read viewModel.getArrowIcon(viewModel.state.getValue())
                    viewModelGetArrowIcon = viewModel.getArrowIcon(viewModelStateGetValue);
                }
            }
        }
        // Listeners are attached only on a full refresh (0x10) because the callback objects are
        // final. ivNextWeek gets source 3, ivPrevWeek gets 2 and llGoBack gets 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback2);
            this.ivPrevWeek.setOnClickListener(mCallback1);
            this.llGoBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The arrow drawable and the range text come from the same state read, so they always
            // change together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNextWeek, viewModelGetArrowIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStateGetRangeString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvGraphUnit.setVisibility(viewModelIsDataAvailableVisibility);
        }
    }
    /**
     * sourceId is the id each listener was built with in the constructor; an id with no case does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Next fires only when viewModel, its state LiveData and the current value are all
            // non-null and getNextDisabled() is false. For example, a null value or nextDisabled
            // true makes the click do nothing.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.clickNext()
                boolean viewModelClickNext = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;
                // viewModel.state != null
                boolean viewModelStateJavaLangObjectNull = false;
                // viewModel.state
                androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.home.RingHeartRateRangesState> viewModelState = null;
                // viewModel.state.getValue() != null
                boolean viewModelStateGetValueJavaLangObjectNull = false;
                // viewModel.state.getValue().getNextDisabled()
                boolean viewModelStateGetValueNextDisabled = false;
                // viewModel.state.getValue()
                com.privanix.musewatch.models.ring.home.RingHeartRateRangesState viewModelStateGetValue = null;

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
            // Back calls fragment.backPressed() only when a fragment is set; otherwise the click
            // is ignored.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.ring.home.vitals.RingRespiratoryRateFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.backPressed();
                }
                break;
            }
            // Previous needs only a non-null viewModel. No disabled flag is checked, so clickPrev
            // runs on every click once a view model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.clickPrev()
                boolean viewModelClickPrev = false;
                // viewModel
                com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelClickPrev = true;
                }
                if (viewModelClickPrev) {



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
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
