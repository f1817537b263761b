/*
 * Binds the goal-weight target layout to a fragment and a view model, with pending work tracked as
 * bits in mDirtyFlags. Setters, invalidateAll and LiveData callbacks routed through onFieldChange
 * set those bits and request a rebind. executeBindings then takes and clears the bits under the
 * lock, reads the screen title and weight state only for the dirty bits, and pushes text, a text
 * watcher and click listeners onto the views. Clicks return through _internalCallbackOnClick by
 * source id and reach the fragment's proceed or back only when a fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentGtagGoalWeightTargetBindingImpl extends FragmentGtagGoalWeightTargetBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 6 to 11 of the bindings
        // array; slots 0 to 5 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout21, 6);
        sViewsWithIds.put(R.id.ll_top_bar, 7);
        sViewsWithIds.put(R.id.tv_weight_head, 8);
        sViewsWithIds.put(R.id.et_weight_holder, 9);
        sViewsWithIds.put(R.id.iv_up, 10);
        sViewsWithIds.put(R.id.iv_down, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private OnTextChangedImpl personalInformationOnTextChanged;
    private  long mDirtyFlags = -1L;

    public FragmentGtagGoalWeightTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalWeightTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData registration slots, 0 and 1, used by
        // executeBindings and onFieldChange. The array slots must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.etWeight.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvWaitlistNumber2.setTag(null);
        this.tvWeightUnit.setTag(null);
        // The bound views have their tags cleared after lookup, and the root receives the
        // binding's own tag.
        setRootTag(root);
        // listeners
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass attaches the click listeners and reads
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 alone forces a full rebind, because every mask tested in executeBindings
            // (0x1b, 0x19, 0x1a and 0x10) includes it.
            mDirtyFlags = 0x10L;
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
        // 28 and 65 are the binding variable ids that the setters also pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast, and any other id
        // returns false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. A new fragment still takes effect because
            // the click handler reads mFragment at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads both LiveData fields
            // and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is screenTitle and 1 is
        // personalInformationState. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelPersonalInformationState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        switch (fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks the bit; other ids
        // return false.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInformationState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState> ViewModelPersonalInformationState, int fieldId) {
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
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change made during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitleGetValue = null;
        com.privanix.musewatch.models.gtag.setgoal.WeightInformationState ViewModelPersonalInformationStateGetValue = null;
        com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState> viewModelPersonalInformationState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel viewModel = mViewModel;
        java.lang.String weightInformationStateWeightUnits = null;
        java.lang.String weightInformationStateWeightString = null;
        OnTextChangedImpl weightChangedListener = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10: screen title, weight state, view model or a full
        // invalidation.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.screenTitle;
                    }
                    // Runs even when viewModelScreenTitle is null, so a null view model drops the
                    // observer on the previous LiveData.
                    updateLiveDataRegistration(0, viewModelScreenTitle);


                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalInformationState
                        viewModelPersonalInformationState = viewModel.personalInformationState;
                    }
                    updateLiveDataRegistration(1, viewModelPersonalInformationState);


                    if (viewModelPersonalInformationState != null) {
                        // read viewModel.personalInformationState.getValue()
                        ViewModelPersonalInformationStateGetValue = viewModelPersonalInformationState.getValue();
                    }


                    // With a null state value, the listener, the units and the weight string all
                    // stay null. The views then get null text and a watcher with no onTextChanged.
                    if (ViewModelPersonalInformationStateGetValue != null) {
                        // read viewModel.personalInformationState.getValue()::onWeightChanged
                        if (personalInformationOnTextChanged == null) {
                            // One OnTextChangedImpl is reused across passes, and only its target
                            // state is swapped.
                            personalInformationOnTextChanged = new OnTextChangedImpl();
                        }
                        weightChangedListener = personalInformationOnTextChanged.setValue(ViewModelPersonalInformationStateGetValue);
                        // read viewModel.personalInformationState.getValue().weightUnits
                        weightInformationStateWeightUnits = ViewModelPersonalInformationStateGetValue.weightUnits;
                        // read viewModel.personalInformationState.getValue().getWeightString()
                        weightInformationStateWeightString = ViewModelPersonalInformationStateGetValue.getWeightString();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Mask 0x1a covers the weight state, the view model and a full invalidation, the only
            // inputs these views depend on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, weightInformationStateWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)weightChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, weightInformationStateWeightUnits);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation. The listeners never need replacing because
            // they delegate to whatever mFragment holds when clicked.
            this.llGoBack.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvWaitlistNumber2 shows the screen title, refreshed under mask 0x19 (title, view
            // model or full invalidation).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitlistNumber2, androidxDatabindingViewDataBindingSafeUnboxViewModelScreenTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and 2 from llGoBack; with no fragment set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.proceed();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightTargetGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.back();
                }
                break;
            }
        }
    }
    /**
     * Adapts the binding adapter's OnTextChanged callback to the current weight state's
     * onWeightChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value) {
            this.value = value;
            // Returns null for a null state so the caller installs no listener; executeBindings
            // only calls this with a non-null state.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Forwards the text and its start, before and count values unchanged.
            this.value.onWeightChanged(p0, p1, p2, p3);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.screenTitle
        flag 1 (0x2L): viewModel.personalInformationState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
