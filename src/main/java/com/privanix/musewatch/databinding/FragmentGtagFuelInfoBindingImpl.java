/*
 * Binds a fuel-info layout to a view model's LiveData of a FuelInfoModel, and to a fragment that
 * handles a single back click. The constructor maps 14 view slots, clears their tags, creates one
 * click callback and calls invalidateAll to schedule the first pass. setFragment, setViewModel and
 * LiveData change notifications set bits in mDirtyFlags. executeBindings takes and clears those
 * bits, reads seven display strings from the model and writes them to seven TextViews. No layout
 * is included, so the only observed local field is the view model's LiveData.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentGtagFuelInfoBindingImpl extends FragmentGtagFuelInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids but no expressions take slots 9 to 13, and
        // slots 0 to 8 hold the root and the bound views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView88, 9);
        sViewsWithIds.put(R.id.macros_holder, 10);
        sViewsWithIds.put(R.id.graph, 11);
        sViewsWithIds.put(R.id.line_chart, 12);
        sViewsWithIds.put(R.id.message, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView mealTypeView;
    @NonNull
    private final android.widget.TextView foodNamesView;
    @NonNull
    private final android.widget.TextView fuelTimeView;
    @NonNull
    private final android.widget.TextView timingScoreView;
    @NonNull
    private final android.widget.TextView primingScoreView;
    @NonNull
    private final android.widget.TextView stabilityScoreView;
    /**
     * This is the only click callback. It is attached only on a full pass (flag 0x8) and is
     * created with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    public FragmentGtagFuelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGtagFuelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: the view model's fuelModel LiveData,
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (com.privanix.musewatch.widget.GlucoseLinechart) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers the layout used to locate bound views.
        this.llGoBack.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.mealTypeView = (android.widget.TextView) bindings[2];
        this.mealTypeView.setTag(null);
        this.foodNamesView = (android.widget.TextView) bindings[3];
        this.foodNamesView.setTag(null);
        this.fuelTimeView = (android.widget.TextView) bindings[4];
        this.fuelTimeView.setTag(null);
        this.timingScoreView = (android.widget.TextView) bindings[6];
        this.timingScoreView.setTag(null);
        this.primingScoreView = (android.widget.TextView) bindings[7];
        this.primingScoreView.setTag(null);
        this.stabilityScoreView = (android.widget.TextView) bindings[8];
        this.stabilityScoreView.setTag(null);
        this.textView90.setTag(null);
        setRootTag(root);
        // listeners
        mBackCallback = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-pass bit 0x8, which passes both masks,
        // so the first pass attaches the back listener and writes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested binding, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.fuel.FuelInfoGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.fuel.FuelInfoGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.fuel.FuelInfoGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 & 0xd = 0, so a new fragment rewrites nothing; back() is looked up on mFragment
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.fuel.FuelInfoGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: 0x4 & 0xd = 0x4, so the texts are reread from the new view model, while 0x4
            // & 0x8 = 0 leaves the listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFuelModel((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FuelInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFuelModel(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FuelInfoModel> ViewModelFuelModel, int fieldId) {
        // A LiveData value change arrives with field id 0 and sets 0x1, which is inside the 0xd
        // mask used for the texts.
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
            // Copying and clearing under the setters' lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuelModelPrimingScore = null;
        com.privanix.musewatch.ui.fragment.gtag.fuel.FuelInfoGtagFragment fragment = mFragment;
        java.lang.String viewModelFuelModelFuelTime = null;
        java.lang.String viewModelFuelModelStabilityScore = null;
        java.lang.String viewModelFuelModelFuelScore = null;
        java.lang.String viewModelFuelModelTimingScore = null;
        java.lang.String viewModelFuelModelMealType = null;
        com.privanix.musewatch.models.gtag.FuelInfoModel viewModelFuelModelValue = null;
        com.privanix.musewatch.viewmodels.gtag.fuel.FuelInfoGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelFuelModelFoodNames = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.FuelInfoModel> viewModelFuelModel = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full pass, a new view model, or a new LiveData value. The
        // fragment bit 0x2 alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fuelModel
                    viewModelFuelModel = viewModel.fuelModel;
                }
                // Each such pass points local field 0 at the current view model's LiveData, even
                // when that is null.
                updateLiveDataRegistration(0, viewModelFuelModel);


                if (viewModelFuelModel != null) {
                    // read viewModel.fuelModel.getValue()
                    viewModelFuelModelValue = viewModelFuelModel.getValue();
                }


                // A null view model, LiveData or value leaves all seven strings null, and those
                // nulls are what get written below.
                if (viewModelFuelModelValue != null) {
                    // read viewModel.fuelModel.value.priming_score_for_display
                    viewModelFuelModelPrimingScore = viewModelFuelModelValue.getPrimingScoreForDisplay();
                    // read viewModel.fuelModel.value.fuelTime()
                    viewModelFuelModelFuelTime = viewModelFuelModelValue.fuelTime();
                    // read viewModel.fuelModel.value.foodNames()
                    viewModelFuelModelFoodNames = viewModelFuelModelValue.foodNames();
                    // read viewModel.fuelModel.value.fuelScore()
                    viewModelFuelModelFuelScore = viewModelFuelModelValue.fuelScore();
                    // read viewModel.fuelModel.value.timing_score_for_display
                    viewModelFuelModelTimingScore = viewModelFuelModelValue.getTimingScoreForDisplay();
                    // read viewModel.fuelModel.value.formatted_meal_type
                    viewModelFuelModelMealType = viewModelFuelModelValue.getFormattedMealType();
                    // read viewModel.fuelModel.value.stability_score_for_display
                    viewModelFuelModelStabilityScore = viewModelFuelModelValue.getStabilityScoreForDisplay();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The back listener is attached only on a full pass.
            this.llGoBack.setOnClickListener(mBackCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {



                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealTypeView, viewModelFuelModelMealType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foodNamesView, viewModelFuelModelFoodNames);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelTimeView, viewModelFuelModelFuelTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timingScoreView, viewModelFuelModelTimingScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primingScoreView, viewModelFuelModelPrimingScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stabilityScoreView, viewModelFuelModelStabilityScore);
                // textView90 from the base class gets fuelScore(), the one value read here through
                // a method instead of a display getter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, viewModelFuelModelFuelScore);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked; any click routed here calls back() as long as a fragment is
        // set.
        com.privanix.musewatch.ui.fragment.gtag.fuel.FuelInfoGtagFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fuelModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
