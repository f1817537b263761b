/*
 * Keeps the goal weight screen's views in step with its view model and sends taps and typing back.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind: 0x1 is
 * screenTitle, 0x2 personalInformationState, 0x4 its bmiIndex, 0x8 the fragment, 0x10 the view
 * model and 0x20 a full refresh. executeBindings later takes and clears those bits, reads only the
 * values the set bits cover, and re-points the three LiveData observations. It then pushes texts,
 * hints, visibility and watchers to the views. Four click listeners route through
 * _internalCallbackOnClick by source id, and three reusable text watchers forward edits to the
 * current WeightInformationState.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implementing Listener lets each OnClickListener built with this binding and a source id call
 * _internalCallbackOnClick, so one switch handles all four clickable views.
 */
public class FragmentGtagGoalWeightCurrentBindingImpl extends FragmentGtagGoalWeightCurrentBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 13 to 26 of the bindings
        // array; slots 0 to 12 hold the bound views, which mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout21, 13);
        sViewsWithIds.put(R.id.ll_top_bar, 14);
        sViewsWithIds.put(R.id.tv_weight_head, 15);
        sViewsWithIds.put(R.id.et_weight_holder, 16);
        sViewsWithIds.put(R.id.iv_up, 17);
        sViewsWithIds.put(R.id.iv_down, 18);
        sViewsWithIds.put(R.id.tv_height_head, 19);
        sViewsWithIds.put(R.id.et_height_holder, 20);
        sViewsWithIds.put(R.id.ll_height_unit_ft, 21);
        sViewsWithIds.put(R.id.linearLayout6, 22);
        sViewsWithIds.put(R.id.iv_up1, 23);
        sViewsWithIds.put(R.id.iv_down1, 24);
        sViewsWithIds.put(R.id.tv_weight_head2, 25);
        sViewsWithIds.put(R.id.et_bmi_holder, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView5 are clickable views with neither an id nor a public field, so
     * only this class reaches them; mboundView0 is the root layout in slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The callbacks carry source ids 1 to 4 in a different order than their names suggest:
     * mCallback3 is 1, mCallback4 is 2, mCallback5 is 3 and mCallback6 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created on first use in executeBindings and then reused; each rebind only swaps the state
     * they forward to, so the same instance stays attached to its edit text.
     */
    private OnTextChangedImpl1 heightTextWatcher ;
    private OnTextChangedImpl2 heightFtTextWatcher ;
    private OnTextChangedImpl weightTextWatcher ;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentGtagGoalWeightCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering the slots 0 to 26 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGtagGoalWeightCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding observes, the local ids 0, 1 and 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed by mapBindings to locate these views; clearing them leaves
        // each view's tag free for other use.
        this.etFtHeight.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.llFtHeight.setTag(null);
        this.llGoBack.setTag(null);
        this.llHeightUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBmi.setTag(null);
        this.tvHeightUnit.setTag(null);
        this.tvWaitlistNumber2.setTag(null);
        this.tvWeightUnit.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this instance
        // rather than building a new one.
        setRootTag(root);
        // listeners
        mCallback3 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Runs last, after every view and listener field is assigned, so the first executeBindings
        // sees a complete object.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x20 alone is enough because every mask in executeBindings (0x31,
     * 0x36, 0x32 and 0x20) contains it, so all views and listeners are rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings; this layout has no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 28 and 65 are the variable ids that setFragment and setViewModel report through
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which no mask in executeBindings contains, so no view changes; the click cases
     * read mFragment at tap time instead. requestRebind still schedules a pass.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * 0x10 lies in the 0x31, 0x36 and 0x32 masks. A new view model therefore re-reads the title,
     * state and BMI and moves all three observations to its LiveData objects; null clears them and
     * sets the bound texts to null.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Each handler returns true only
     * when it marked a bit, which makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalInformationState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState>) object, fieldId);
            case 2 :
                return onChangeViewModelPersonalInformationStateBmiIndex((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // fieldId 0 means the whole value changed. For example, a new screenTitle value reaches
        // slot 0 and sets 0x1; the next pass then matches mask 0x31 and writes the title to
        // tvWaitlistNumber2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInformationState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState> ViewModelPersonalInformationState, int fieldId) {
        // Slot 1: a value posted to personalInformationState sets 0x2, which lies in both 0x36 and
        // 0x32, so every height, weight, unit and BMI view is refreshed and bmiIndex is
        // re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInformationStateBmiIndex(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPersonalInformationStateBmiIndex, int fieldId) {
        // Slot 2: a BMI change sets 0x4, which lies only in mask 0x36. The pass therefore updates
        // tvBmi but skips the 0x32 block, leaving the edit texts and their watchers alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a change that arrives during the pass
     * sets fresh bits and triggers another pass rather than being lost. Locals start null or false
     * and stay that way when the view model or state is missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelScreenTitleGetValue = null;
        java.lang.String viewModelPersonalInformationStateGetHeightString = null;
        boolean viewModelPersonalInformationStateIsHeightUnitInch = false;
        com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelPersonalInformationStateGetHeightFtString = null;
        java.lang.String viewModelPersonalInformationStateWeightUnits = null;
        java.lang.String viewModelPersonalInformationStateGetWeightString = null;
        com.privanix.musewatch.models.gtag.setgoal.WeightInformationState viewModelPersonalInformationStateGetValue = null;
        java.lang.String viewModelPersonalInformationStateBmiIndexGetValue = null;
        java.lang.String viewModelPersonalInformationStateHeightUnits = null;
        com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueWeightTextWatcher = null;
        com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl1 viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightTextWatcher = null;
        com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl2 viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightFtTextWatcher = null;
        int viewModelPersonalInformationStateIsHeightUnitIn = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.setgoal.WeightInformationState> viewModelPersonalInformationState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPersonalInformationStateBmiIndex = null;

        // 0x31 covers a title change, a new view model and a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenTitle
                    viewModelScreenTitle = viewModel.screenTitle;
                }
                // Called even with null, so that observation of a previous view model's
                // screenTitle is dropped.
                updateLiveDataRegistration(0, viewModelScreenTitle);


                if (viewModelScreenTitle != null) {
                    // read viewModel.screenTitle.getValue()
                    viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                }
        }
        // 0x36 covers a new state, a BMI change, a new view model and a full refresh; the state is
        // read in all of these because bmiIndex hangs off it.
        if ((dirtyFlags & 0x36L) != 0) {

                if (viewModel != null) {
                    // read viewModel.personalInformationState
                    viewModelPersonalInformationState = viewModel.personalInformationState;
                }
                updateLiveDataRegistration(1, viewModelPersonalInformationState);


                if (viewModelPersonalInformationState != null) {
                    // read viewModel.personalInformationState.getValue()
                    viewModelPersonalInformationStateGetValue = viewModelPersonalInformationState.getValue();
                }


                // Only a new state, a new view model or a full refresh re-reads the edit-text
                // values; a BMI-only change skips them.
                if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModelPersonalInformationStateGetValue != null) {
                        // read viewModel.personalInformationState.getValue().getHeightString()
                        viewModelPersonalInformationStateGetHeightString = viewModelPersonalInformationStateGetValue.getHeightString();

                        // read viewModel.personalInformationState.getValue().heightUnits
                        viewModelPersonalInformationStateHeightUnits = viewModelPersonalInformationStateGetValue.heightUnits;

                        // setValue points the shared watcher at this state; since the state is
                        // non-null here, the watcher itself is returned and later installed.
                        if (heightTextWatcher == null) {
                            heightTextWatcher = new OnTextChangedImpl1();
                        }
                        viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightTextWatcher = heightTextWatcher.setValue(viewModelPersonalInformationStateGetValue);

                        // read viewModel.personalInformationState.getValue().isHeightUnitInch()
                        viewModelPersonalInformationStateIsHeightUnitInch = viewModelPersonalInformationStateGetValue.isHeightUnitInch();
                        // read viewModel.personalInformationState.getValue().weightUnits
                        viewModelPersonalInformationStateWeightUnits = viewModelPersonalInformationStateGetValue.weightUnits;
                        // read viewModel.personalInformationState.getValue().getHeightFtString()
                        viewModelPersonalInformationStateGetHeightFtString = viewModelPersonalInformationStateGetValue.getHeightFtString();

                        if (heightFtTextWatcher == null) {
                            heightFtTextWatcher = new OnTextChangedImpl2();
                        }
                        viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightFtTextWatcher = heightFtTextWatcher.setValue(viewModelPersonalInformationStateGetValue);

                        if (weightTextWatcher == null) {
                            weightTextWatcher = new OnTextChangedImpl();
                        }
                        viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueWeightTextWatcher = weightTextWatcher.setValue(viewModelPersonalInformationStateGetValue);

                        // read viewModel.personalInformationState.getValue().getWeightString()
                        viewModelPersonalInformationStateGetWeightString = viewModelPersonalInformationStateGetValue.getWeightString();
                    }
                    // The feet row's visibility follows isHeightUnitInch: true gives VISIBLE, and
                    // false, which includes a null state, gives GONE.
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelPersonalInformationStateIsHeightUnitInch) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }

                    // read if (viewModel.personalInformationState.getValue().isHeightUnitInch())
                    viewModelPersonalInformationStateIsHeightUnitIn = ((viewModelPersonalInformationStateIsHeightUnitInch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // bmiIndex is LiveData inside the state, so slot 2 moves to the new state's
                // bmiIndex whenever the state is re-read and is cleared when the state is null.
                if (viewModelPersonalInformationStateGetValue != null) {
                    // read viewModel.personalInformationState.getValue().bmiIndex
                    viewModelPersonalInformationStateBmiIndex = viewModelPersonalInformationStateGetValue.bmiIndex;
                }
                updateLiveDataRegistration(2, viewModelPersonalInformationStateBmiIndex);


                if (viewModelPersonalInformationStateBmiIndex != null) {
                    // read viewModel.personalInformationState.getValue().bmiIndex.getValue()
                    viewModelPersonalInformationStateBmiIndexGetValue = viewModelPersonalInformationStateBmiIndex.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so
            // rebinding the user's own input does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFtHeight, viewModelPersonalInformationStateGetHeightFtString);
            // Replaces whatever watcher this adapter last set on etFtHeight, so at most one
            // forwards edits; a null state passes null and leaves no watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightFtTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) null);
            // The height unit text doubles as the empty field's hint.
            this.etHeight.setHint(viewModelPersonalInformationStateHeightUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelPersonalInformationStateGetHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueHeightTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelPersonalInformationStateGetWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelPersonalInformationStateAndroidxDatabindingViewDataBinderSetValueWeightTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) null);
            // Shows the feet row only in inch mode, using the value computed above.
            this.llFtHeight.setVisibility(viewModelPersonalInformationStateIsHeightUnitIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightUnit, viewModelPersonalInformationStateHeightUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, viewModelPersonalInformationStateWeightUnits);
        }
        // Only a full refresh sets click listeners, since the four callback objects are final and
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {
            // llGoBack gets id 2 (fragment.back), llHeightUnit id 4 (changeHeightUnit),
            // mboundView1 id 1 (fragment.proceed) and mboundView5 id 3 (changeWeightUnit).
            this.llGoBack.setOnClickListener(mCallback4);
            this.llHeightUnit.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // tvBmi gets null text when the view model, the state or bmiIndex is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, viewModelPersonalInformationStateBmiIndexGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title text is null when the view model or its screenTitle is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitlistNumber2, viewModelScreenTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 go to the fragment, and ids 3 and 4 go to the view model; with that variable
        // unset, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.proceed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeWeightUnit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.setgoal.weight.GoalWeightCurrentGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.back();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.setgoal.WeightCurrentGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeHeightUnit();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The state that edits are forwarded to, swapped on each rebind of the 0x32 block. It is
         * non-null while the watcher is installed, because setValue hands out the watcher only for
         * a non-null state.
         */
        private com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value;
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Passes the text, start, before and count through unchanged, so each etWeight edit
            // reaches the state's onWeightChanged.
            value.onWeightChanged(p0,  p1,  p2,  p3);

        }
        /**
         * Returns null for a null state, so the edit text ends up with no watcher; otherwise it
         * returns this, so the same instance stays attached.
         */
        public com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl setValue(com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern for etHeight, forwarding each edit to onHeightChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value;
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onHeightChanged(p0,  p1,  p2,  p3);

        }
        public com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl1 setValue(com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern for etFtHeight, forwarding each edit to onHeightFtChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value;
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onHeightFtChanged(p0,  p1,  p2,  p3);

        }
        public com.privanix.musewatch.databinding.FragmentGtagGoalWeightCurrentBindingImpl.OnTextChangedImpl2 setValue(com.privanix.musewatch.models.gtag.setgoal.WeightInformationState value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
