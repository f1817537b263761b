/*
 * Connects a plan-checkout address screen's views to a fragment and a view model, and keeps them
 * in step. Setting the fragment or the view model, or a change in the view model's address or
 * selectedPlan LiveData, sets bits in one shared dirty mask and asks for a rebind. executeBindings
 * then reads the mask once and refreshes only the matching groups: address text, plan text, text
 * and radio listeners, and click listeners. Typing in the inputs flows back through small wrapper
 * listeners into the view model's change methods. Taps on four views go through numbered click
 * callbacks that call the fragment's action methods.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Serves as the listener for all four numbered click callbacks, so one switch on the source id
 * routes every tap to the fragment.
 */
public class FragmentGtagPlanSetAddressBindingImpl extends FragmentGtagPlanSetAddressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here and only looks up plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 26 of the bindings array; the constructor reads those slots
        // for views that take no binding expressions, such as the radio buttons and the recycler
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_single_linked_device, 15);
        sViewsWithIds.put(R.id.ll_add_address, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.iv_down, 18);
        sViewsWithIds.put(R.id.rb_home, 19);
        sViewsWithIds.put(R.id.rb_office, 20);
        sViewsWithIds.put(R.id.rb_other, 21);
        sViewsWithIds.put(R.id.ll_list_addresses, 22);
        sViewsWithIds.put(R.id.rv_addresses, 23);
        sViewsWithIds.put(R.id.shimmer_view_container, 24);
        sViewsWithIds.put(R.id.imageView9, 25);
        sViewsWithIds.put(R.id.white_overlay, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout addressSelector;
    @NonNull
    private final android.widget.RadioGroup addressTypeGroup;
    @NonNull
    private final android.widget.TextView addAddressText;
    @NonNull
    private final android.widget.TextView planTitle;
    @NonNull
    private final android.widget.TextView planPrice;
    @NonNull
    private final android.widget.EditText addressLine2Input;
    @NonNull
    private final android.widget.EditText landmarkInput;
    @NonNull
    private final android.widget.EditText pinCodeInput;
    @NonNull
    private final android.widget.EditText cityInput;
    // listeners
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl mCityTextWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl1 mAreaTextWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl2 mAddressNameTextWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl3 mPinCodeTextWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl4 mLandmarkTextWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnCheckedChangeListenerImpl mRadioButtonChangedListener;
    private com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl5 mBuildingTextWatcher;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Built once in the constructor and attached in the first full bind; each forwards to
     * _internalCallbackOnClick with its own source id.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    /**
     * 27 is the size of the bindings array, slots 0 to 26; mapBindings fills it by walking the
     * view tree under root.
     */
    public FragmentGtagPlanSetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentGtagPlanSetAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots; it matches local ids 0 (address) and 1
        // (selectedPlan) used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[26]
            );
        // Clearing the tags of the bound views leaves their tag slots free once mapping has used
        // them.
        this.btJoin.setTag(null);
        this.etAddressName.setTag(null);
        this.etFoodName.setTag(null);
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressSelector = (android.widget.LinearLayout) bindings[10];
        this.addressSelector.setTag(null);
        this.addressTypeGroup = (android.widget.RadioGroup) bindings[11];
        this.addressTypeGroup.setTag(null);
        this.addAddressText = (android.widget.TextView) bindings[13];
        this.addAddressText.setTag(null);
        this.planTitle = (android.widget.TextView) bindings[2];
        this.planTitle.setTag(null);
        this.planPrice = (android.widget.TextView) bindings[3];
        this.planPrice.setTag(null);
        this.addressLine2Input = (android.widget.EditText) bindings[6];
        this.addressLine2Input.setTag(null);
        this.landmarkInput = (android.widget.EditText) bindings[7];
        this.landmarkInput.setTag(null);
        this.pinCodeInput = (android.widget.EditText) bindings[8];
        this.pinCodeInput.setTag(null);
        this.cityInput = (android.widget.EditText) bindings[9];
        this.cityInput.setTag(null);
        this.tvSelectedPlan.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // root.
        setRootTag(root);
        // listeners
        mCallback24 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Source ids: 3 is addAddressText, 4 is btJoin, 1 is llGoBack and 2 is addressSelector;
        // the same numbers select the switch case in _internalCallbackOnClick.
        mCallback27 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners and text are applied even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it. 0x10 alone passes every mask tested
                // in executeBindings, so one full pass covers what the other bits would.
                mDirtyFlags = 0x10L;
        }
        // Asks for executeBindings to run later; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change after the last
            // pass cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing. A value of the wrong type for a known id fails at the
        // cast.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment Fragment) {
        // The field is written before the lock. Click handlers read mFragment at tap time, so a
        // new fragment takes effect on the next tap even though no bind step checks 0x4.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel ViewModel) {
        // Bit 0x8 falls inside masks 0x18, 0x19 and 0x1a, so a new view model reinstalls the
        // listeners, re-observes both LiveData fields and refreshes all text in one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration. 0 is the address
        // LiveData and 1 is selectedPlan. Returning true asks the base class for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPlan((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> ViewModelAddress, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Other ids return false, so they mark
        // nothing and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPlan(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel> ViewModelSelectedPlan, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedPlanTitle = null;
        java.lang.String viewModelSelectedPlanFormatCGMData = null;
        java.lang.String landmarkInputInverseBindingAdapterLandmark = null;
        java.lang.String pinCodeInputInverseBindingAdapterPinCode = null;
        java.lang.String etAddressNameInverseBindingAdapterAddressName = null;
        java.lang.String etFoodNameInverseBindingAdapterAddressLine1 = null;
        // The variables are read once into locals, so one pass works against a single view model
        // and fragment even if a setter runs meanwhile.
        com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel viewModel = mViewModel;
        com.privanix.musewatch.room.entity.gtag.SavedShippingAddress viewModelAddressValue = null;
        java.lang.String addressLine2InputInverseBindingAdapterAddressLine2 = null;
        int viewModelSelectedPlanPlanPrice = 0;
        java.lang.String viewModelSelectedPlanPlanPriceString = null;
        java.lang.String cityInputInverseBindingAdapterCity = null;
        java.lang.String viewModelSelectedPlanFormatCGMDataTvSelectedPlanAndroidStringEmptyStringViewModelSelectedPlan = null;
        java.lang.String viewModelSelectedPlanTitleEmptyStringViewModelSelectedPlanTitle = null;
        com.privanix.musewatch.retrofit.models.GtagPlanModel viewModelSelectedPlanValue = null;
        com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment fragment = mFragment;
        boolean viewModelSelectedPlanValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel> viewModelSelectedPlan = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl cityInputandroidTextAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl5 etFoodNameandroidTextAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnCheckedChangeListenerImpl addressTypeGroupAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl2 etAddressNameandroidTextAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl3 pinCodeInputandroidTextAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl4 landmarkInputandroidTextAttrChanged = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanSetAddressBindingImpl.OnTextChangedImpl1 addressLine2InputandroidTextAttrChanged = null;
        java.lang.String viewModelSelectedPlanPlanPriceStringEmptyStringViewModelSelectedPlanPlanPriceString = null;

        // 0x1b is 0x1|0x2|0x8|0x10, so this block runs on any change that needs listener setup or
        // a LiveData read. A bare fragment change (0x4) skips it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Listeners are rebuilt only when the view model is set or on a full bind (0x18). A
            // plain address or plan change leaves them alone.
            if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model every listener local stays null, and the adapters below get
            // null listeners for all seven inputs.
            if(viewModel != null) {
                // viewModel::onCityChange
                if (mCityTextWatcher == null) {
                    mCityTextWatcher = new OnTextChangedImpl();
                }
                // Each wrapper is created once and then re-pointed at the current view model.
                // setValue returns null when given null, so the adapter never gets a wrapper
                // holding a null target.
                cityInputandroidTextAttrChanged = mCityTextWatcher.setValue(viewModel);
                // viewModel::onAreaChange
                if (mAreaTextWatcher == null) {
                    mAreaTextWatcher = new OnTextChangedImpl1();
                }
                // onAreaChange sets addressLine2, which addressLine2Input shows.
                addressLine2InputandroidTextAttrChanged = mAreaTextWatcher.setValue(viewModel);
                // viewModel::onAddressNameChange
                if (mAddressNameTextWatcher == null) {
                    mAddressNameTextWatcher = new OnTextChangedImpl2();
                }
                etAddressNameandroidTextAttrChanged = mAddressNameTextWatcher.setValue(viewModel);
                // viewModel::onPincodeChange
                if (mPinCodeTextWatcher == null) {
                    mPinCodeTextWatcher = new OnTextChangedImpl3();
                }
                pinCodeInputandroidTextAttrChanged = mPinCodeTextWatcher.setValue(viewModel);
                // viewModel::onLandmarkChange
                if (mLandmarkTextWatcher == null) {
                    mLandmarkTextWatcher = new OnTextChangedImpl4();
                }
                landmarkInputandroidTextAttrChanged = mLandmarkTextWatcher.setValue(viewModel);
                // viewModel::onRadioButtonChanged
                if (mRadioButtonChangedListener == null) {
                    mRadioButtonChangedListener = new OnCheckedChangeListenerImpl();
                }
                addressTypeGroupAttrChanged = mRadioButtonChangedListener.setValue(viewModel);
                // viewModel::onBuildingChange
                if (mBuildingTextWatcher == null) {
                    mBuildingTextWatcher = new OnTextChangedImpl5();
                }
                // onBuildingChange sets addressLine1, which etFoodName shows.
                etFoodNameandroidTextAttrChanged = mBuildingTextWatcher.setValue(viewModel);
            }
            }


                // 0x19 is 0x1|0x8|0x10. An address change, a new view model or a full bind
                // refreshes the six address fields, and a plan change alone does not.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.address
                            viewModelAddress = viewModel.address;
                        }
                    // Moves the observer in slot 0 onto this LiveData, dropping any earlier one. A
                    // null argument just clears the slot, so swapping view models stops tracking
                    // the old address.
                    updateLiveDataRegistration(0, viewModelAddress);


                        if (viewModelAddress != null) {
                            // read viewModel.address.getValue()
                            viewModelAddressValue = viewModelAddress.getValue();
                        }


                        // If the LiveData or its value is null, all six strings stay null, and
                        // null is what reaches each field's setText below.
                        if (viewModelAddressValue != null) {
                            // read viewModel.address.getValue().addressLine1
                            etFoodNameInverseBindingAdapterAddressLine1 = viewModelAddressValue.addressLine1;
                            // read viewModel.address.getValue().addressName
                            etAddressNameInverseBindingAdapterAddressName = viewModelAddressValue.addressName;
                            // read viewModel.address.getValue().city
                            cityInputInverseBindingAdapterCity = viewModelAddressValue.city;
                            // read viewModel.address.getValue().addressLine2
                            addressLine2InputInverseBindingAdapterAddressLine2 = viewModelAddressValue.addressLine2;
                            // read viewModel.address.getValue().landmark
                            landmarkInputInverseBindingAdapterLandmark = viewModelAddressValue.landmark;
                            // read viewModel.address.getValue().pinCode
                            pinCodeInputInverseBindingAdapterPinCode = viewModelAddressValue.pinCode;
                        }
                }
                // 0x1a is 0x2|0x8|0x10, the plan counterpart of the address block, with observer
                // slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedPlan
                            viewModelSelectedPlan = viewModel.selectedPlan;
                        }
                    // Same slot rules as the address registration, using slot 1 for selectedPlan.
                    updateLiveDataRegistration(1, viewModelSelectedPlan);


                        if (viewModelSelectedPlan != null) {
                            // read viewModel.selectedPlan.getValue()
                            viewModelSelectedPlanValue = viewModelSelectedPlan.getValue();
                        }


                        // read viewModel.selectedPlan.getValue() != null
                        viewModelSelectedPlanValueJavaLangObjectNull = (viewModelSelectedPlanValue) != (null);
                    // This recheck repeats the enclosing condition. The non-null branch sets 0x40,
                    // 0x100 and 0x400 in the local copy only, which opens the three read blocks
                    // below for this pass.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelSelectedPlanValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }
        // Runs only when the plan was non-null. Example: a plan titled "Basic" puts "Basic" in the
        // local, and the null guard inside keeps the read from failing.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelSelectedPlanValue != null) {
                    // read viewModel.selectedPlan.getValue().title
                    viewModelSelectedPlanTitle = viewModelSelectedPlanValue.title;
                }
        }
        // Also gated by 0x100 from a non-null plan; when the block is skipped, the price string
        // stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelSelectedPlanValue != null) {
                    // read viewModel.selectedPlan.getValue().planPrice
                    viewModelSelectedPlanPlanPrice = viewModelSelectedPlanValue.planPrice;
                }


                // The int is concatenated after the escaped currency character. Example: planPrice
                // 499 gives that character followed by "499". A price of 0 still shows "0" after
                // the character.
                viewModelSelectedPlanPlanPriceString = "\u20b9" + viewModelSelectedPlanPlanPrice;
        }
        // formatCGMData is called only for a non-null plan; its result goes to tvSelectedPlan.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModelSelectedPlanValue != null) {
                    // read viewModel.selectedPlan.getValue().formatCGMData()
                    viewModelSelectedPlanFormatCGMData = viewModelSelectedPlanValue.formatCGMData();
                }
        }

        // Each of the three values becomes "" when selectedPlan has no value. Example: posting
        // null to selectedPlan sets 0x2, this block runs, and the title, price and plan text all
        // show empty strings.
        if ((dirtyFlags & 0x1aL) != 0) {

                viewModelSelectedPlanFormatCGMDataTvSelectedPlanAndroidStringEmptyStringViewModelSelectedPlan = ((viewModelSelectedPlanValueJavaLangObjectNull) ? (viewModelSelectedPlanFormatCGMData) : (""));
                viewModelSelectedPlanPlanPriceStringEmptyStringViewModelSelectedPlanPlanPriceString = ((viewModelSelectedPlanValueJavaLangObjectNull) ? (viewModelSelectedPlanPlanPriceString) : (""));
                viewModelSelectedPlanTitleEmptyStringViewModelSelectedPlanTitle = ((viewModelSelectedPlanValueJavaLangObjectNull) ? (viewModelSelectedPlanTitle) : (""));
        }
        // Only a full bind (0x10) attaches the click listeners. They are fixed objects, so later
        // passes have nothing to change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btJoin.setOnClickListener(mCallback27);
            this.llGoBack.setOnClickListener(mCallback25);
            this.addressSelector.setOnClickListener(mCallback26);
            this.addAddressText.setOnClickListener(mCallback24);
        }
        // Within one pass this text step runs before the watcher step. On the first full bind no
        // watcher is attached yet, so these initial values are not reported back to the view
        // model's change methods.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressName, etAddressNameInverseBindingAdapterAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFoodName, etFoodNameInverseBindingAdapterAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLine2Input, addressLine2InputInverseBindingAdapterAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landmarkInput, landmarkInputInverseBindingAdapterLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinCodeInput, pinCodeInputInverseBindingAdapterPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, cityInputInverseBindingAdapterCity);
        }
        // The view model's change methods are attached as OnTextChanged only; the before, after
        // and inverse-binding hooks get null. A null listener local leaves that field without a
        // view model callback.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)etAddressNameandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFoodName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)etFoodNameandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Checked-change events on the address type group go to onRadioButtonChanged. The
            // inverse-binding hook is null, so no two-way checked state is kept here.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.addressTypeGroup, (android.widget.RadioGroup.OnCheckedChangeListener)addressTypeGroupAttrChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressLine2Input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)addressLine2InputandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.landmarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)landmarkInputandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)pinCodeInputandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)cityInputandroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies the three strings built above, which are either the plan's values or empty
        // strings.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planTitle, viewModelSelectedPlanTitleEmptyStringViewModelSelectedPlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planPrice, viewModelSelectedPlanPlanPriceStringEmptyStringViewModelSelectedPlanPlanPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedPlan, viewModelSelectedPlanFormatCGMDataTvSelectedPlanAndroidStringEmptyStringViewModelSelectedPlan);
        }
    }
    /**
     * Runs on the UI thread when one of the four tagged views is tapped. Each case reads mFragment
     * once into a local and does nothing while no fragment is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The null check sits on the local copy, so the fragment cannot become null
                // between the check and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 3, the addAddressText view.
                    fragment.addAddress();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 4, the btJoin view.
                    fragment.buyNow();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 1, the llGoBack view.
                    fragment.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanSetAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Source 2, the addressSelector view.
                    fragment.changeState();
                }
                break;
            }
        }
    }
    /**
     * Forwards cityInput text changes to onCityChange. It holds the view model it was last pointed
     * at and is reused across rebinds.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller passes no listener at all, so
            // onTextChanged only ever runs with a view model set.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            // All four text-change arguments pass through unchanged, so the view model gets the
            // same start, before and count a TextWatcher would report.
            this.value.onCityChange(text, start, before, count);
        }
    }
    /**
     * Forwards addressLine2Input changes to onAreaChange, relying on the same non-null rule as the other
     * wrappers.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            this.value.onAreaChange(text, start, before, count);
        }
    }
    /**
     * Forwards etAddressName text changes to onAddressNameChange, with the same setValue rule of
     * returning null for a null view model.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl2 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            this.value.onAddressNameChange(text, start, before, count);
        }
    }
    /**
     * Forwards pinCodeInput text changes to onPincodeChange, reused across rebinds like the other
     * wrappers.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl3 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            this.value.onPincodeChange(text, start, before, count);
        }
    }
    /**
     * Forwards landmarkInput text changes to onLandmarkChange, reused across rebinds like the
     * other wrappers.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl4 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            this.value.onLandmarkChange(text, start, before, count);
        }
    }
    /**
     * Forwards checked changes from addressTypeGroup to onRadioButtonChanged, giving it the group
     * and the id of the newly checked button.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId){
            // No null check here; setValue returning null for a null view model keeps this
            // listener from being installed in that case.
            this.value.onRadioButtonChanged(group, checkedId);
        }
    }
    /**
     * Forwards etFoodName changes to onBuildingChange.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value;
        public OnTextChangedImpl5 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.SetAddressGtagViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count){
            // All four text-change arguments pass through unchanged to onBuildingChange.
            this.value.onBuildingChange(text, start, before, count);
        }
    }
}
