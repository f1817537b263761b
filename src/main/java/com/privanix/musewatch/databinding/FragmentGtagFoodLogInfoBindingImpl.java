/*
 * Binds a food-log detail layout to a view model's LiveData of a FoodLogInfoModel, and to a
 * hosting fragment that handles three clicks. The constructor maps the inflated views into a
 * 21-slot array, clears their tags, creates the click callbacks and calls invalidateAll to
 * schedule the first pass. Setters and LiveData change notifications OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads the model's display
 * strings and writes them into seven TextViews. An included nudges binding is invalidated,
 * refreshed and given the lifecycle owner along with this one, and clicks come back through
 * _internalCallbackOnClick by source id.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentGtagFoodLogInfoBindingImpl extends FragmentGtagFoodLogInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the nudges layout, and its binding is placed in slot 11 of
        // the bindings array; the 21 is the same array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"custom_notification_gtag_nudges"},
            new int[] {11},
            new int[] {R.layout.custom_notification_gtag_nudges});
        // Views that have ids but no bound expressions are mapped to slots 12 to 20 so mapBindings
        // can place them; slots 0 to 10 hold the root and the views that expressions or listeners
        // use.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 12);
        sViewsWithIds.put(R.id.textView88, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.scrollView4, 15);
        sViewsWithIds.put(R.id.macros_holder, 16);
        sViewsWithIds.put(R.id.graph, 17);
        sViewsWithIds.put(R.id.line_chart, 18);
        sViewsWithIds.put(R.id.message, 19);
        sViewsWithIds.put(R.id.white_overlay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView stabilityScoreView;
    @NonNull
    private final android.widget.TextView mealTypeView;
    @NonNull
    private final android.widget.TextView foodNamesView;
    @NonNull
    private final android.widget.TextView fuelTimeView;
    @NonNull
    private final android.widget.TextView scoreInfoView;
    @NonNull
    private final android.widget.TextView timingScoreView;
    @NonNull
    private final android.widget.TextView primingScoreView;
    /**
     * Each callback is created once in the constructor and is attached only on a full pass (flag
     * 0x10). Its id picks the fragment method in _internalCallbackOnClick: 1 is back, 2 is edit
     * and 3 is showScoreInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mEditCallback;
    @Nullable
    private final android.view.View.OnClickListener mShowScoreInfoCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    /**
     * mapBindings walks the inflated view tree once and fills the array that the private
     * constructor casts from.
     */
    public FragmentGtagFoodLogInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentGtagFoodLogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Field 0 is the included nudges binding and
        // field 1 is the view model's fuelModel LiveData, which matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding) bindings[11]
            , (com.privanix.charts.charts.LineChart) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            );
        setContainedBinding(this.includedLayout);
        // Clearing the tags removes the markers the layout used to locate bound views, which
        // leaves each view's tag free for other use.
        this.llEdit.setTag(null);
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stabilityScoreView = (android.widget.TextView) bindings[10];
        this.stabilityScoreView.setTag(null);
        this.mealTypeView = (android.widget.TextView) bindings[3];
        this.mealTypeView.setTag(null);
        this.foodNamesView = (android.widget.TextView) bindings[4];
        this.foodNamesView.setTag(null);
        this.fuelTimeView = (android.widget.TextView) bindings[5];
        this.fuelTimeView.setTag(null);
        this.scoreInfoView = (android.widget.TextView) bindings[7];
        this.scoreInfoView.setTag(null);
        this.timingScoreView = (android.widget.TextView) bindings[8];
        this.timingScoreView.setTag(null);
        this.primingScoreView = (android.widget.TextView) bindings[9];
        this.primingScoreView.setTag(null);
        this.textView90.setTag(null);
        // Associates the root view with this binding, so a later binding lookup on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mEditCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mShowScoreInfoCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mBackCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // The flags start as all ones; invalidateAll narrows them to the full-pass bit 0x10, which
        // passes both masks in executeBindings, so the first pass attaches the listeners and
        // writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x10 already satisfies both tests in
                // executeBindings, so any bits it overwrites would not add work.
                mDirtyFlags = 0x10L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if this binding has flags set or if the nested nudges binding
        // has its own pending work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 are the same values the setters pass to notifyPropertyChanged. Any other
        // id leaves the state unchanged and returns false, which tells callers the variable does
        // not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogInfoGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogInfoGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit is outside both masks of executeBindings (0x4 & 0x1a = 0), so a new
            // fragment changes no text. The click handler reads mFragment at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x8 & 0x1a = 0x8, so the next pass rereads fuelModel from the new view
            // model and rewrites all seven texts, while 0x8 & 0x10 = 0 leaves the listeners as
            // they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its LiveData-based expressions observe under
        // the same lifecycle; LiveData registrations only deliver changes while an owner is set.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given at registration: 0 is the nested binding and 1 is the
        // LiveData registered by updateLiveDataRegistration(1, ...). Returning true marks a change
        // that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFuelModel((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FoodLogInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.privanix.musewatch.databinding.CustomNotificationGtagNudgesBinding IncludedLayout, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFuelModel(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FoodLogInfoModel> ViewModelFuelModel, int fieldId) {
        // A LiveData value change arrives here with field id 0 and sets 0x2. That bit is inside
        // the 0x1a mask, so the texts are rewritten on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change that
            // arrives while the views are being written sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuelModelPrimingScore = null;
        com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogInfoGtagFragment fragment = mFragment;
        java.lang.String viewModelFuelModelStabilityScore = null;
        java.lang.String viewModelFuelModelTimingScore = null;
        java.lang.String viewModelFuelModelFuelTime = null;
        java.lang.String viewModelFuelModelTotalScore = null;
        com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelFuelModelFoodNames = null;
        java.lang.String viewModelFuelModelMealType = null;
        com.privanix.musewatch.models.gtag.FoodLogInfoModel viewModelFuelModelValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FoodLogInfoModel> viewModelFuelModel = null;

        // 0x1a is 0x10 | 0x8 | 0x2: a full pass, a new view model, or a new LiveData value. The
        // included-layout bit 0x1 or the fragment bit 0x4 alone skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fuelModel
                    viewModelFuelModel = viewModel.fuelModel;
                }
                // This runs on every such pass, even when viewModel is null, so local field 1
                // always follows whichever LiveData the current view model holds.
                updateLiveDataRegistration(1, viewModelFuelModel);


                // getValue returns whatever value is current and can be null if no value has been
                // set yet.
                if (viewModelFuelModel != null) {
                    // read viewModel.fuelModel.getValue()
                    viewModelFuelModelValue = viewModelFuelModel.getValue();
                }


                // If the view model, its LiveData or the value is null, every string stays null,
                // and null is what the second block writes to all seven views.
                if (viewModelFuelModelValue != null) {
                    // read viewModel.fuelModel.value.priming_score_for_display
                    viewModelFuelModelPrimingScore = viewModelFuelModelValue.getPrimingScoreForDisplay();
                    // read viewModel.fuelModel.value.fuelTime()
                    viewModelFuelModelFuelTime = viewModelFuelModelValue.fuelTime();
                    // read viewModel.fuelModel.value.timing_score_for_display
                    viewModelFuelModelTimingScore = viewModelFuelModelValue.getTimingScoreForDisplay();
                    // read viewModel.fuelModel.value.formatted_meal_type
                    viewModelFuelModelMealType = viewModelFuelModelValue.getFormattedMealType();
                    // read viewModel.fuelModel.value.stability_score_for_display
                    viewModelFuelModelStabilityScore = viewModelFuelModelValue.getStabilityScoreForDisplay();
                    // read viewModel.fuelModel.value.foodNames()
                    viewModelFuelModelFoodNames = viewModelFuelModelValue.foodNames();
                    // read viewModel.fuelModel.value.total_score_for_display
                    viewModelFuelModelTotalScore = viewModelFuelModelValue.getTotalScoreForDisplay();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full pass; setters and LiveData changes never
            // reattach them.
            this.llEdit.setOnClickListener(mEditCallback);
            this.llGoBack.setOnClickListener(mBackCallback);
            this.scoreInfoView.setOnClickListener(mShowScoreInfoCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                // The same 0x1a test as above ensures the strings computed there are the ones
                // written here; the total score goes to textView90 from the base class.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stabilityScoreView, viewModelFuelModelStabilityScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealTypeView, viewModelFuelModelMealType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodNamesView, viewModelFuelModelFoodNames);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTimeView, viewModelFuelModelFuelTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timingScoreView, viewModelFuelModelTimingScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primingScoreView, viewModelFuelModelPrimingScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, viewModelFuelModelTotalScore);
        }
        // The nested binding's pending work runs on every pass, after this binding's own views,
        // whether or not any of this binding's flags were set.
        executeBindingsOn(includedLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so a click while no fragment is set does
        // nothing.
        com.privanix.musewatch.ui.fragment.gtag.foodlog.FoodLogInfoGtagFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // Source ids come from the OnClickListener instances made in the constructor; an id other
        // than 1, 2 or 3 falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.edit();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.back();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showScoreInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): viewModel.fuelModel
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
