/*
 * Fills the plan checkout screen from a PlanCheckoutGtagViewModel and routes three clicks to a
 * GtagPlanCheckoutActivity. Setters and LiveData change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-registers observers on the view model's four LiveData fields, and rewrites only the views
 * whose bits are set. The constructor calls invalidateAll, so the first pass attaches the
 * listeners and writes every view. Click listeners carry a source id that _internalCallbackOnClick
 * maps to an activity method, reading the activity at click time.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityGtagPlanCheckoutBindingImpl extends ActivityGtagPlanCheckoutBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to their slot in the
        // bindings array. Slots 14 to 20 follow the bound views at 0 to 13, which is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_single_linked_device, 14);
        sViewsWithIds.put(R.id.shimmer_view_container, 15);
        sViewsWithIds.put(R.id.imageView9, 16);
        sViewsWithIds.put(R.id.cl_payment_status, 17);
        sViewsWithIds.put(R.id.lottie_animation, 18);
        sViewsWithIds.put(R.id.tv_status, 19);
        sViewsWithIds.put(R.id.tv_status_description, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ActivityGtagPlanCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-entry array. Each index must match both
        // sViewsWithIds and the casts in the private constructor, or a cast fails or a field gets
        // the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGtagPlanCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The views go to the base constructor in
        // the order it declares them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags by which mapBindings found these bound views, so the views keep no
        // binding marker as their tag.
        this.btJoin.setTag(null);
        this.etFoodName.setTag(null);
        this.llClose.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, replacing the all-ones start value, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x40 is part of every mask tested in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x6f), so this one bit makes every branch run and every
                // view be written.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 1 and 65 are the binding ids for activity and viewModel. Any other id leaves state
        // untouched and returns false, so the caller learns the variable is not used here. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.buyplan.PlanCheckoutGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so a new activity rewrites no view. The
            // click cases read mActivity when the click happens, so the change takes effect on the
            // next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.buyplan.PlanCheckoutGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks of all four LiveData branches, so the next pass re-reads
            // and re-registers every LiveData field of the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 selectedPlan, 1
        // couponDiscount, 2 couponCode, 3 address. A true result means a dirty bit was set and a
        // rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPlan((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponDiscount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with field id 0, meaning the whole value changed; that sets bit
     * 0x1, so the next pass rewrites only the plan views. Any other id is ignored. The three
     * handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelSelectedPlan(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel> ViewModelSelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDiscount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCouponDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCouponCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change arriving during this pass sets
        // fresh bits and triggers another rebind, instead of being lost or cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressAddressLine1 = null;
        java.lang.String viewModelAddressAddressName = null;
        java.lang.String addressLine1Text = null;
        java.lang.String addressNameText = null;
        java.lang.String viewModelSelectedPlanTitle = null;
        java.lang.String planPriceText = null;
        java.lang.String couponDiscountText = null;
        boolean viewModelAddressNotNull = false;
        boolean viewModelSelectedPlanNotNull = false;
        com.privanix.musewatch.retrofit.models.GtagPlanModel viewModelSelectedPlanValue = null;
        java.lang.String viewModelSelectedPlanFormatCGMData = null;
        java.lang.Integer viewModelCouponDiscountValue = null;
        java.lang.String viewModelCouponCodeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCouponCode = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.SavedShippingAddress> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.retrofit.models.GtagPlanModel> viewModelSelectedPlan = null;
        // The view model is read once, so every branch of this pass uses the same instance.
        com.privanix.musewatch.viewmodels.gtag.buyplan.PlanCheckoutGtagViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCouponDiscount = null;
        com.privanix.musewatch.room.entity.gtag.SavedShippingAddress viewModelAddressValue = null;

        // Mask 0x6f joins the four LiveData bits, the view model bit and the full-rebind bit. When
        // only the activity bit 0x10 is set, no LiveData is read and no text changes.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedPlan
                        viewModelSelectedPlan = viewModel.selectedPlan;
                    }
                    // Points observer slot 0 at the LiveData the current view model holds, so
                    // after a view model swap, changes come from the new object rather than the
                    // old one.
                    updateLiveDataRegistration(0, viewModelSelectedPlan);

                    if (viewModelSelectedPlan != null) {
                        // read ViewModel.selectedPlan.getValue()
                        viewModelSelectedPlanValue = viewModelSelectedPlan.getValue();
                    }

                    // read ViewModel.selectedPlan.getValue() != null
                    viewModelSelectedPlanNotNull = viewModelSelectedPlanValue != null;
                // A present plan adds bits 0x100, 0x400 and 0x4000, which gate the formatCGMData,
                // price and title reads below, so those reads run only on a non-null plan. The
                // bits are added to the local copy only, not to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSelectedPlanNotNull) {
                            dirtyFlags |= 0x100L | 0x400L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x200L | 0x2000L;
                    }
                }
            }
            // The discount text is the value joined to " off": 15 gives "15 off". A missing view
            // model, LiveData or value yields "null off", since string concatenation prints null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.couponDiscount
                        viewModelCouponDiscount = viewModel.couponDiscount;
                    }
                    updateLiveDataRegistration(1, viewModelCouponDiscount);

                    if (viewModelCouponDiscount != null) {
                        // read ViewModel.couponDiscount.getValue()
                        viewModelCouponDiscountValue = viewModelCouponDiscount.getValue();
                    }

                        // read (ViewModel.couponDiscount.getValue()) + (" off")
                        couponDiscountText = (viewModelCouponDiscountValue) + (" off");
            }
            // The coupon code is only read here; it is written to etFoodName further down under
            // the same 0x64 mask.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.couponCode
                        viewModelCouponCode = viewModel.couponCode;
                    }
                    updateLiveDataRegistration(2, viewModelCouponCode);

                    if (viewModelCouponCode != null) {
                        // read ViewModel.couponCode.getValue()
                        viewModelCouponCodeValue = viewModelCouponCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateLiveDataRegistration(3, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read ViewModel.address.getValue()
                        viewModelAddressValue = viewModelAddress.getValue();
                    }

                    // read ViewModel.address.getValue() != null
                    viewModelAddressNotNull = viewModelAddressValue != null;
                // A present address adds bits 0x1000 and 0x10000, which gate the addressName and
                // addressLine1 reads below.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelAddressNotNull) {
                            dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
            }
        }
        // This bit is set only when the address was non-null in this pass, so the inner check
        // repeats that guard.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModelAddressValue != null) {
                    // read ViewModel.address.getValue().addressLine1
                    viewModelAddressAddressLine1 = viewModelAddressValue.addressLine1;
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModelSelectedPlanValue != null) {
                    // read ViewModel.selectedPlan.getValue().title
                    viewModelSelectedPlanTitle = viewModelSelectedPlanValue.title;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModelSelectedPlanValue != null) {
                    // read ViewModel.selectedPlan.getValue().formatCGMData()
                    viewModelSelectedPlanFormatCGMData = viewModelSelectedPlanValue.formatCGMData();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModelAddressValue != null) {
                    // read ViewModel.address.getValue().addressName
                    viewModelAddressAddressName = viewModelAddressValue.addressName;
                }
        }
        // The price text is the rupee sign joined to planPrice; a planPrice of 499 gives "₹499".
        if ((dirtyFlags & 0x400L) != 0) {

                // read ("₹") + (ViewModel.selectedPlan.getValue().planPrice)
                planPriceText = ("₹") + (viewModelSelectedPlanValue != null ? viewModelSelectedPlanValue.planPrice : 0);
        }

        // With a plan mask set, a null plan turns title, price and formatted data into empty
        // strings, so the views are cleared instead of keeping an old plan's text. Outside the
        // mask the locals go null, but the plan views below are not written.
        if ((dirtyFlags & 0x61L) != 0) {
            viewModelSelectedPlanFormatCGMData = viewModelSelectedPlanNotNull ? viewModelSelectedPlanFormatCGMData : "";
            planPriceText = viewModelSelectedPlanNotNull ? planPriceText : "";
            viewModelSelectedPlanTitle = viewModelSelectedPlanNotNull ? viewModelSelectedPlanTitle : "";
        }
        else {
            planPriceText = null;
            viewModelSelectedPlanTitle = null;
            viewModelSelectedPlanFormatCGMData = null;
        }
        // Follows the same rule for the address: a null address empties both address views. With
        // the mask unset, these locals stay null and are not written.
        if ((dirtyFlags & 0x68L) != 0) {
            addressLine1Text = viewModelAddressNotNull ? viewModelAddressAddressLine1 : "";
            addressNameText = viewModelAddressNotNull ? viewModelAddressAddressName : "";
        }
        // Listeners are attached only on a full rebind, because the three callback objects are
        // final and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btJoin.setOnClickListener(mCallback67);
            this.llClose.setOnClickListener(mCallback68);
            this.llGoBack.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFoodName, viewModelCouponCodeValue);
        }
        // One price string feeds four views (10, 11, 3 and 8), so they show the same value after
        // each pass.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, planPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, planPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedPlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, planPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSelectedPlanFormatCGMData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, planPriceText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, addressLine1Text);
        }
        // Only a discount, view model or full-rebind change rewrites the discount view.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponDiscountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the listener was built in the constructor. Each case
        // copies mActivity into a local and ignores the click when no activity is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 2, attached to btJoin.
                    activity.buyNow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 3, attached to llClose.
                    activity.finish();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                com.privanix.musewatch.ui.activity.gtag.GtagPlanCheckoutActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 1, attached to llGoBack.
                    activity.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.selectedPlan
        0x2L: viewModel.couponDiscount
        0x4L: viewModel.couponCode
        0x8L: viewModel.address
        0x10L: activity
        0x20L: viewModel
        0x40L: full rebind
        0x100L, 0x400L, 0x4000L: viewModel.selectedPlan.getValue() != null
        0x80L, 0x200L, 0x2000L: viewModel.selectedPlan.getValue() == null
        0x1000L, 0x10000L: viewModel.address.getValue() != null
        0x800L, 0x8000L: viewModel.address.getValue() == null
    flag mapping end*/
}
