/*
 * Binds the personal-information profile screen to a fragment and a view model: executeBindings
 * copies fields of the view model's personalInformationState value into text fields, unit labels,
 * the feet row and the save button. Setters and LiveData observers record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the groups of views whose masks they hit. Text watchers forward edits in the weight and two
 * height fields to the current state object. Four click callbacks route to back, save and the two
 * unit toggles. All value bindings come from the view model, while the fragment is read only when
 * a click arrives.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor hands its
 * numeric id back to _internalCallbackOnClick.
 */
public class FragmentMyProfilePersonalInformationBindingImpl extends FragmentMyProfilePersonalInformationBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, slots 13 to 25; slots 0 to 12 hold the views mapBindings finds through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 13);
        sViewsWithIds.put(R.id.tv_birthday_head, 14);
        sViewsWithIds.put(R.id.tv_gender_head, 15);
        sViewsWithIds.put(R.id.tv_weight_head, 16);
        sViewsWithIds.put(R.id.et_weight_holder, 17);
        sViewsWithIds.put(R.id.iv_up, 18);
        sViewsWithIds.put(R.id.iv_down, 19);
        sViewsWithIds.put(R.id.tv_height_head, 20);
        sViewsWithIds.put(R.id.et_height_holder, 21);
        sViewsWithIds.put(R.id.ll_height_unit_ft, 22);
        sViewsWithIds.put(R.id.linearLayout6, 23);
        sViewsWithIds.put(R.id.iv_up1, 24);
        sViewsWithIds.put(R.id.iv_down1, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and the slot-5 row have no id, so they are held here rather than in the
     * base class; mboundView5 carries the weight-unit click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Click listeners are created once in the constructor and attached only on a pass that has bit
     * 0x10 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback665;
    @Nullable
    private final android.view.View.OnClickListener mCallback662;
    @Nullable
    private final android.view.View.OnClickListener mCallback663;
    @Nullable
    private final android.view.View.OnClickListener mCallback664;
    // listeners
    private OnTextChangedImpl mWeightWatcher;
    /**
     * The watchers are reused from pass to pass and become null when there is no state object; see
     * setValue in the stub classes.
     */
    private OnTextChangedImpl1 mHeightWatcher;
    private OnTextChangedImpl2 mHeightFtWatcher;

    public FragmentMyProfilePersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-entry array, so the size must
        // cover the highest slot used below, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfilePersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: 0 for isDataChanged and 1 for
        // personalInformationState, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag strings that served only to locate these views during mapBindings.
        this.btSave.setTag(null);
        this.etBirthday.setTag(null);
        this.etFtHeight.setTag(null);
        this.etGender.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.llFtHeight.setTag(null);
        this.llGoBack.setTag(null);
        this.llHeightUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvHeightUnit.setTag(null);
        this.tvWeightUnit.setTag(null);
        // Links this binding to the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback665 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Each callback carries the id that _internalCallbackOnClick switches on: 1 goes back, 2
        // toggles the weight unit, 3 toggles the height unit, 4 saves; the id, not the field name,
        // picks the action.
        mCallback662 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback663 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback664 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and requests the first bind, which is also the pass that attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in both masks 0x1b and 0x1a and is the only bit
                // that attaches click listeners, so this one bit makes every block of
                // executeBindings run; it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x4 from setFragment, even though the fragment
            // only matters at click time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the variable ids for fragment and viewModel, the same ids passed to
        // notifyPropertyChanged. Any other id is ignored and reported as false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 lies outside the 0x1b, 0x1a and 0x10 masks, so a new fragment repaints
            // nothing; the click handlers read mFragment afresh on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1b and 0x1a, so a new view model re-reads its state, moves both
            // LiveData observers and refreshes every value-bound view. The click listeners are
            // left as they are because they read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the isDataChanged
        // LiveData and 1 is the state LiveData. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonalInformationStateIsDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalInformationState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInformationStateIsDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPersonalInformationStateIsDataChanged, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets bit 0x1. Since 0x1 & 0x1b =
        // 0x1 while 0x1 & 0x1a = 0, only the save button is refreshed and the text the user is
        // typing is not rewritten.
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalInformationState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState> ViewModelPersonalInformationState, int fieldId) {
        if (fieldId == com.privanix.musewatch.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in both 0x1b and 0x1a, so a new state value refreshes every text
                    // field, both unit labels, the feet row and the save button.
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
            // Taking and clearing the bits under the lock means a flag set elsewhere during this
            // pass lands in the fresh mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment fragment = mFragment;
        java.lang.String viewModelPersonalInformationStateHeightUnits = null;
        java.lang.String viewModelPersonalInformationStateWeightUnits = null;
        java.lang.String viewModelPersonalInformationStateHeightString = null;
        java.lang.String viewModelPersonalInformationStateHeightFtString = null;
        boolean viewModelIsHeightUnitInch = false;
        com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState viewModelPersonalInformationStateValue = null;
        int viewModelPersonalInformationStateIsHeightUnitInchViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPersonalInformationStateGender = null;
        java.lang.String viewModelPersonalInformationStateWeightString = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState> viewModelPersonalInformationState = null;
        java.lang.Boolean viewModelPersonalInformationStateIsDataChangedGetValue = null;
        boolean viewModelPersonalInformationStateIsDataChangedValue = false;
        java.lang.String viewModelPersonalInformationStateBirthday = null;
        int btSaveAndroidColorWhiteBtSaveAndroidColorGreyDark = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPersonalInformationStateIsDataChanged = null;
        com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel viewModel = mViewModel;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, every change that can affect the save button. The first
        // pass, with only 0x10 set, passes both this test and the 0x1a test.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.personalInformationState
                    viewModelPersonalInformationState = viewModel.personalInformationState;
                }
            // Points the slot-1 observer at the current state LiveData. Passing null when there is
            // no view model drops the old observer, so a previous state no longer triggers
            // rebinds.
            updateLiveDataRegistration(1, viewModelPersonalInformationState);


                if (viewModelPersonalInformationState != null) {
                    // read viewModel.personalInformationState.value
                    viewModelPersonalInformationStateValue = viewModelPersonalInformationState.getValue();
                }
                // 0x1a leaves out 0x1, so a change in isDataChanged alone skips all the text reads
                // below.
                if ((dirtyFlags & 0x1aL) != 0) {



                            if (viewModelPersonalInformationStateValue != null) {
                                // read viewModel.personalInformationState.getWeightString()
                                viewModelPersonalInformationStateWeightString = viewModelPersonalInformationStateValue.getWeightString();
                            }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(mWeightWatcher == null) {
                                mWeightWatcher = new OnTextChangedImpl();
                            }
                            // setValue returns null when the state is null, so the field becomes
                            // null and setTextWatcher later removes the old watcher. The next pass
                            // with a state builds a new instance.
                            mWeightWatcher = mWeightWatcher.setValue(viewModelPersonalInformationStateValue);
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(mHeightWatcher == null) {
                                mHeightWatcher = new OnTextChangedImpl1();
                            }
                            mHeightWatcher = mHeightWatcher.setValue(viewModelPersonalInformationStateValue);
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(mHeightFtWatcher == null) {
                                mHeightFtWatcher = new OnTextChangedImpl2();
                            }
                            mHeightFtWatcher = mHeightFtWatcher.setValue(viewModelPersonalInformationStateValue);
                        }

                        if ((dirtyFlags & 0x1aL) != 0) {



                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.getHeightFtString()
                                    viewModelPersonalInformationStateHeightFtString = viewModelPersonalInformationStateValue.getHeightFtString();
                                }


                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.weightUnits
                                    viewModelPersonalInformationStateWeightUnits = viewModelPersonalInformationStateValue.weightUnits;
                                }


                                // Stays false when there is no state, so llFtHeight ends up GONE;
                                // true shows it with VISIBLE.
                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.isHeightUnitInch
                                    viewModelIsHeightUnitInch = viewModelPersonalInformationStateValue.isHeightUnitInch();
                                }
                            if((dirtyFlags & 0x1aL) != 0) {
                                if(viewModelIsHeightUnitInch) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }


                                // read viewModel.personalInformationState.isHeightUnitInch ? View.VISIBLE : View.GONE
                                viewModelPersonalInformationStateIsHeightUnitInchViewVISIBLEViewGONE = viewModelIsHeightUnitInch ? View.VISIBLE : View.GONE;


                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.gender
                                    viewModelPersonalInformationStateGender = viewModelPersonalInformationStateValue.gender;
                                }


                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.heightUnits
                                    viewModelPersonalInformationStateHeightUnits = viewModelPersonalInformationStateValue.heightUnits;
                                }


                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.getHeightString()
                                    viewModelPersonalInformationStateHeightString = viewModelPersonalInformationStateValue.getHeightString();
                                }


                                if (viewModelPersonalInformationStateValue != null) {
                                    // read viewModel.personalInformationState.birthday
                                    viewModelPersonalInformationStateBirthday = viewModelPersonalInformationStateValue.birthday;
                                }
                        }
                }




                    // Read on every 0x1b pass, including one triggered only by 0x1, because the
                    // inner LiveData is reached through the current state value.
                    if (viewModelPersonalInformationStateValue != null) {
                        // read viewModel.personalInformationState.isDataChanged
                        viewModelPersonalInformationStateIsDataChanged = viewModelPersonalInformationStateValue.isDataChanged;
                    }
                // Slot 0 observes the inner LiveData itself, so toggling isDataChanged rebinds the
                // button even when the outer state LiveData keeps the same value. A null state
                // passes null and drops that observer.
                updateLiveDataRegistration(0, viewModelPersonalInformationStateIsDataChanged);


                    // safeUnbox below turns a missing state, a missing LiveData or a null value
                    // into false, which leaves the save button disabled.
                    if (viewModelPersonalInformationStateIsDataChanged != null) {
                        // read viewModel.personalInformationState.isDataChanged.getValue()
                        viewModelPersonalInformationStateIsDataChangedGetValue = viewModelPersonalInformationStateIsDataChanged.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.personalInformationState.isDataChanged.getValue())
                    viewModelPersonalInformationStateIsDataChangedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPersonalInformationStateIsDataChangedGetValue);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Example: true gives an enabled button with white text, while false or null
                    // gives a disabled button with grey_dark text. The colour is resolved through
                    // btSave's context.
                    if(viewModelPersonalInformationStateIsDataChangedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read viewModel.personalInformationState.isDataChanged.getValue() ? @color/white : @color/grey_dark
                    btSaveAndroidColorWhiteBtSaveAndroidColorGreyDark = viewModelPersonalInformationStateIsDataChangedValue ? getColorFromResource(btSave, R.color.white) : getColorFromResource(btSave, R.color.grey_dark);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Enabled state and text colour always change together, both driven by the same
            // boolean.
            this.btSave.setEnabled(viewModelPersonalInformationStateIsDataChangedValue);
            this.btSave.setTextColor(btSaveAndroidColorWhiteBtSaveAndroidColorGreyDark);
        }
        // Only bit 0x10, set by invalidateAll, attaches click listeners. They hold no data, so
        // other changes never need to attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSave.setOnClickListener(mCallback665);
            this.llGoBack.setOnClickListener(mCallback662);
            this.llHeightUnit.setOnClickListener(mCallback664);
            this.mboundView5.setOnClickListener(mCallback663);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when its content already
            // equals the new text, so a rebind with unchanged values does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBirthday, viewModelPersonalInformationStateBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFtHeight, viewModelPersonalInformationStateHeightFtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mHeightFtWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGender, viewModelPersonalInformationStateGender);
            // The height field's hint and the unit label next to it both show heightUnits.
            this.etHeight.setHint(viewModelPersonalInformationStateHeightUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelPersonalInformationStateHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mHeightWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelPersonalInformationStateWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mWeightWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.llFtHeight.setVisibility(viewModelPersonalInformationStateIsHeightUnitInchViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightUnit, viewModelPersonalInformationStateHeightUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, viewModelPersonalInformationStateWeightUnits);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The state object that edits are forwarded to. setValue replaces it on every 0x1a pass.
         */
        private com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value) {
            this.value = value;
            // Within this binding a null state yields no attached watcher, so onTextChanged is
            // reached only while value is set.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ 
            // Passes the change arguments unchanged to the state's weight handler.
            value.onWeightChanged(s,  start,  before,  count); 
        }
    }
    /**
     * Same pattern as OnTextChangedImpl, attached to etHeight and forwarding to onHeightChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ 
            value.onHeightChanged(s,  start,  before,  count); 
        }
    }
    /**
     * Same pattern again, attached to etFtHeight and forwarding to onHeightFtChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value;
        public OnTextChangedImpl2 setValue(com.privanix.musewatch.models.state.fragments.profile.MyProfilePersonalInformationState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){ 
            value.onHeightFtChanged(s,  start,  before,  count); 
        }
    }
    /**
     * Receives the id of whichever of the four callbacks fired. Each case copies the field into a
     * local once, so a setter running concurrently cannot null it between the check and the call,
     * and a missing fragment or view model turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from clicks on mboundView5.
                    viewModel.changeWeightUnit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.app.profile.MyProfilePersonalInformationViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from clicks on llHeightUnit.
                    viewModel.changeHeightUnit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.app.profile.MyProfilePersonalInformationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from btSave, which is enabled only while isDataChanged holds true.
                    fragment.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personalInformationState.isDataChanged
        flag 1 (0x2L): viewModel.personalInformationState
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.personalInformationState.isDataChanged.getValue() ? @color/white : @color/grey_dark
        flag 6 (0x40L): viewModel.personalInformationState.isDataChanged.getValue() ? @color/white : @color/grey_dark
        flag 7 (0x80L): viewModel.personalInformationState.isHeightUnitInch ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.personalInformationState.isHeightUnitInch ? View.VISIBLE : View.GONE
    flag mapping end*/
}
