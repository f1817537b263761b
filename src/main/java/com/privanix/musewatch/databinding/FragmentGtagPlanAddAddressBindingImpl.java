/*
 * Connects the add-address form layout to a fragment and an AddAddressGtagViewModel. The
 * constructor pulls the views out of the inflated root, creates three click callbacks keyed by ids
 * 1 to 3, then calls invalidateAll to schedule the first bind. Setters and the address LiveData
 * callback OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, copies the view model's current address into six EditTexts, points the text watchers and
 * the radio group listener at view model methods, and attaches click listeners on the first pass.
 * Clicks reach the fragment's changeState, addAddress or back through _internalCallbackOnClick,
 * and nothing happens while no fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGtagPlanAddAddressBindingImpl extends FragmentGtagPlanAddAddressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that is found only by id to its slot in the bindings
        // array. The array has 21 slots: these take 11 to 20, and slots 0 to 10 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_add_address, 11);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_state, 12);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_down, 13);
        sViewsWithIds.put(com.privanix.musewatch.R.id.rb_home, 14);
        sViewsWithIds.put(com.privanix.musewatch.R.id.rb_office, 15);
        sViewsWithIds.put(com.privanix.musewatch.R.id.rb_other, 16);
        sViewsWithIds.put(com.privanix.musewatch.R.id.bt_join, 17);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_view_container, 18);
        sViewsWithIds.put(com.privanix.musewatch.R.id.imageView9, 19);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout addAddressLayout;
    @NonNull
    private final android.widget.EditText etAddressLine2;
    @NonNull
    private final android.widget.EditText etLandmark;
    @NonNull
    private final android.widget.EditText etPincode;
    @NonNull
    private final android.widget.EditText etCity;
    @NonNull
    private final android.widget.LinearLayout stateSelector;
    @NonNull
    private final android.widget.RadioGroup rgAddressType;
    // OnClickListener
    private final android.view.View.OnClickListener changeStateClickListener;
    private final android.view.View.OnClickListener addAddressClickListener;
    private final android.view.View.OnClickListener backClickListener;
    // OnTextChanges
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl4 addressNameWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl5 buildingWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl3 areaWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl1 landmarkWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl pincodeWatcher;
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl2 cityWatcher;
    // OnCheckChanges
    private com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnCheckedChangeListenerImpl addressTypeListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8. Bit
     * 0x1 means the address value changed, 0x2 the fragment, 0x4 the view model and 0x8 a full
     * first bind. It is read and written only under synchronized(this), because setters and
     * LiveData callbacks can run apart from the bind pass.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentGtagPlanAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 21-slot array from the root: tagged views go to slots 0 to 10, and ids listed in
        // sViewsWithIds go to slots 11 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentGtagPlanAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the only one is the address LiveData, registered
        // under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that were used to locate these views, so the views no longer carry them.
        this.etAddressName.setTag(null);
        this.etFoodName.setTag(null);
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addAddressLayout = (android.widget.LinearLayout) bindings[10];
        this.addAddressLayout.setTag(null);
        this.etAddressLine2 = (android.widget.EditText) bindings[3];
        this.etAddressLine2.setTag(null);
        this.etLandmark = (android.widget.EditText) bindings[4];
        this.etLandmark.setTag(null);
        this.etPincode = (android.widget.EditText) bindings[5];
        this.etPincode.setTag(null);
        this.etCity = (android.widget.EditText) bindings[6];
        this.etCity.setTag(null);
        this.stateSelector = (android.widget.LinearLayout) bindings[7];
        this.stateSelector.setTag(null);
        this.rgAddressType = (android.widget.RadioGroup) bindings[8];
        this.rgAddressType.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        changeStateClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        addAddressClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        backClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets the first-bind flag and schedules executeBindings. Until then the views show no
        // view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in, yet nothing is skipped. 0x8 & 0xd, 0x8 &
                // 0xc and 0x8 & 0x8 are all nonzero, so the next pass runs every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 28 and 65, so the caller can tell that the variable
        // does not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in none of the masks 0xd, 0xc or 0x8, so a new fragment reruns no block
            // by itself. The click callbacks read mFragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the fragment property changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd and 0x4 & 0xc are nonzero, so a new view model refreshes both the texts
            // and the listeners. The click block, which needs 0x8, stays untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the address LiveData registered by updateLiveDataRegistration(0, ...).
        // Changes from any other id are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> ViewModelAddress, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, marks the binding dirty;
        // returning true reports that it did.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xd is nonzero, so the six texts are refreshed. 0x1 & 0xc is zero, so
                    // the watchers and the radio listener are left in place.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressAddressLine2 = null;
        java.lang.String viewModelAddressAddressLine1 = null;
        java.lang.String viewModelAddressLandmark = null;
        java.lang.String viewModelAddressAddressName = null;
        com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressCity = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl4 viewModelOnAddressNameChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl2 viewModelOnCityChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl viewModelOnPincodeChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;
        com.privanix.musewatch.room.entity.gtag.SavedShippingAddress viewModelAddressGetValue = null;
        java.lang.String viewModelAddressPinCode = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl1 viewModelOnLandmarkChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl5 viewModelOnBuildingChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnCheckedChangeListenerImpl viewModelOnRadioButtonChangedAndroidxDatabindingAdapterRadioGroupBindingAdapterOnCheckedChangedSource = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> viewModelAddress = null;
        com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl3 viewModelOnAreaChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = null;

        // 0xd combines address (0x1), view model (0x4) and first bind (0x8), the three reasons the
        // address text may differ.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc covers only a view model change or the first bind. Each listener holder is
            // created once and reused, and setValue points it at the current view model. When the
            // view model is null, all seven locals stay null and null is passed to the adapters
            // below.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onPincodeChange
                    viewModelOnPincodeChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((pincodeWatcher == null) ? (pincodeWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl()) : pincodeWatcher).setValue(viewModel));
                    // read viewModel::onLandmarkChange
                    viewModelOnLandmarkChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((landmarkWatcher == null) ? (landmarkWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl1()) : landmarkWatcher).setValue(viewModel));
                    // read viewModel::onCityChange
                    viewModelOnCityChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((cityWatcher == null) ? (cityWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl2()) : cityWatcher).setValue(viewModel));
                    // read viewModel::onAreaChange
                    viewModelOnAreaChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((areaWatcher == null) ? (areaWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl3()) : areaWatcher).setValue(viewModel));
                    // read viewModel::onAddressNameChange
                    viewModelOnAddressNameChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((addressNameWatcher == null) ? (addressNameWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl4()) : addressNameWatcher).setValue(viewModel));
                    // read viewModel::onRadioButtonChanged
                    viewModelOnRadioButtonChangedAndroidxDatabindingAdapterRadioGroupBindingAdapterOnCheckedChangedSource = (((addressTypeListener == null) ? (addressTypeListener = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnCheckedChangeListenerImpl()) : addressTypeListener).setValue(viewModel));
                    // read viewModel::onBuildingChange
                    viewModelOnBuildingChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource = (((buildingWatcher == null) ? (buildingWatcher = new com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl5()) : buildingWatcher).setValue(viewModel));
                }
            }


                // This runs even when only the address bit is set, because the LiveData must be
                // read again to pick up its new value.
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
            // Moves the observation at local id 0 to the current view model's LiveData, or to none
            // when it is null. This keeps onFieldChange case 0 tied to the right object after the
            // view model is replaced.
            updateLiveDataRegistration(0, viewModelAddress);


            if (viewModelAddress != null) {
                // read viewModel.address.getValue()
                viewModelAddressGetValue = viewModelAddress.getValue();
            }


            // When the LiveData holds null, all six strings stay null and every field is given
            // null text.
            if (viewModelAddressGetValue != null) {
                // read viewModel.address.getValue().addressLine2
                viewModelAddressAddressLine2 = viewModelAddressGetValue.addressLine2;
                // read viewModel.address.getValue().addressLine1
                viewModelAddressAddressLine1 = viewModelAddressGetValue.addressLine1;
                // read viewModel.address.getValue().landmark
                viewModelAddressLandmark = viewModelAddressGetValue.landmark;
                // read viewModel.address.getValue().addressName
                viewModelAddressAddressName = viewModelAddressGetValue.addressName;
                // read viewModel.address.getValue().city
                viewModelAddressCity = viewModelAddressGetValue.city;
                // read viewModel.address.getValue().pinCode
                viewModelAddressPinCode = viewModelAddressGetValue.pinCode;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // etAddressName shows addressName and etFoodName shows addressLine1. The other four
            // fields show addressLine2, landmark, pinCode and city in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressName, viewModelAddressAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFoodName, viewModelAddressAddressLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressLine2, viewModelAddressAddressLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLandmark, viewModelAddressLandmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewModelAddressPinCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelAddressCity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the onTextChanged slot is filled; the before and after callbacks and the
            // inverse listener are null, so typed text reaches the view model only through these
            // handlers. The wiring is: etAddressName to onAddressNameChange, etFoodName to
            // onBuildingChange, etAddressLine2 to onAreaChange, then landmark, pincode and city to
            // their own handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnAddressNameChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFoodName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnBuildingChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressLine2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnAreaChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLandmark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnLandmarkChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnPincodeChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnCityChangeAndroidxDatabindingAdapterTextViewBindingAdapterOnTextChangedSource, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Check changes in the radio group go to onRadioButtonChanged. With no inverse
            // listener, the checked id is reported only through that call.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgAddressType, viewModelOnRadioButtonChangedAndroidxDatabindingAdapterRadioGroupBindingAdapterOnCheckedChangedSource, (androidx.databinding.InverseBindingListener)null);
        }
        // Only invalidateAll sets 0x8, so the click listeners are attached once. They look up
        // mFragment each time they fire, which is why a later setFragment needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addAddressLayout.setOnClickListener(addAddressClickListener);
            this.llGoBack.setOnClickListener(backClickListener);
            this.stateSelector.setOnClickListener(changeStateClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the callback was created: 2 is the state selector, 3 is
        // the add-address layout and 1 is llGoBack.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The field is copied to a local before the check, so a setFragment(null) on
                // another thread cannot clear it between the check and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // A click on the state selector with no fragment set is dropped.
                    fragment.changeState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from the add-address layout. As in the other cases, it uses the
                    // local copy of mFragment.
                    fragment.addAddress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.buyplan.PlanAddAddressGtagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from llGoBack. With no fragment set, the click does nothing.
                    fragment.back();
                }
                break;
            }
        }
    }
    /**
     * Adapts the view model's onAddressNameChange to the OnTextChanged interface. One instance is
     * kept in addressNameWatcher and reused across bind passes.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl4 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no handler instead of one
            // with nothing to call. The six holders below use the same pattern.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Forwards the arguments of TextWatcher.onTextChanged unchanged: the new text, the
            // start of the change, the number of characters replaced and the number added.
            value.onAddressNameChange(p0, p1, p2, p3);
        }
    }
    /**
     * Holder bound to etFoodName; it forwards text changes to onBuildingChange.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl5 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onBuildingChange(p0, p1, p2, p3);
        }
    }
    /**
     * Holder bound to etAddressLine2; it forwards text changes to onAreaChange.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl3 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onAreaChange(p0, p1, p2, p3);
        }
    }
    /**
     * Holder bound to etLandmark; it forwards text changes to onLandmarkChange.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl1 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onLandmarkChange(p0, p1, p2, p3);
        }
    }
    /**
     * Holder bound to etPincode; it forwards text changes to onPincodeChange.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onPincodeChange(p0, p1, p2, p3);
        }
    }
    /**
     * Holder bound to etCity; it forwards text changes to onCityChange.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnTextChangedImpl2 setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            value.onCityChange(p0, p1, p2, p3);
        }
    }
    /**
     * Adapts the view model's onRadioButtonChanged to RadioGroup.OnCheckedChangeListener for
     * rgAddressType.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value;
        public com.privanix.musewatch.databinding.FragmentGtagPlanAddAddressBindingImpl.OnCheckedChangeListenerImpl setValue(com.privanix.musewatch.viewmodels.gtag.buyplan.AddAddressGtagViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup p0, int p1) {
            // p1 is the id of the newly checked button, or -1 when the group's check is cleared.
            value.onRadioButtonChanged(p0, p1);
        }
    }
}
