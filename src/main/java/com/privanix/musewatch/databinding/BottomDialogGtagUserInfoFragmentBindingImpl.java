/*
 * Keeps the user-info dialog's views in step with UserInfoGtagViewModel. Each of eight LiveData
 * fields owns one observation slot and one dirty bit, while setViewModel and invalidateAll set
 * bits 8 and 9 and request a rebind themselves. executeBindings later takes and clears the bits
 * under the instance lock. It re-reads and re-subscribes only the LiveData whose bit, or bit 8 or
 * 9, is set, and pushes their values into the matching views. Input flows the other way: three
 * OnTextChanged holders forward edits to the model's setters, and two click callbacks route unit
 * taps to changeWeightUnit and changeHeightUnit. Every write to mDirtyFlags holds the instance
 * lock.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;
import com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel;

public class BottomDialogGtagUserInfoFragmentBindingImpl extends BottomDialogGtagUserInfoFragmentBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have an id but no bound expression to their slots 11–23.
     * Slots 0–10 hold the views whose tags the constructor clears, with the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_close, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.linearLayout7, 15);
        sViewsWithIds.put(R.id.iv_up, 16);
        sViewsWithIds.put(R.id.iv_down, 17);
        sViewsWithIds.put(R.id.linearLayout10, 18);
        sViewsWithIds.put(R.id.ll_height_unit_ft, 19);
        sViewsWithIds.put(R.id.linearLayout6, 20);
        sViewsWithIds.put(R.id.iv_up1, 21);
        sViewsWithIds.put(R.id.iv_down1, 22);
        sViewsWithIds.put(R.id.bt_continue, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Callback with source id 2. executeBindings attaches it to llHeightUnit, and a click routes
     * back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback738;
    /**
     * Callback with source id 1, attached to llWeightUnit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback737;
    // listeners
    private OnTextChangedImpl mViewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The text-change holders are created on the first bind with a non-null model. Later rebinds
     * of bit 8 or 9 re-point them at the current model, so the same holder object is reused.
     */
    private OnTextChangedImpl2 mViewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mViewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root's tree and fills a 24-slot array (indices 0–23) from view tags
     * and sViewsWithIds.
     */
    public BottomDialogGtagUserInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomDialogGtagUserInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, one per LiveData registered in executeBindings
        // (slots 0–7, matching flags 0–7). The casts map slots to views, for example slot 23 to
        // btContinue, slot 1 to etWeight and slot 0 to lyParent.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // The tags were needed only to find these views while mapping, so they are cleared once
        // the views are held in fields.
        this.etFtHeight.setTag(null);
        this.etHeight.setTag(null);
        this.etWeight.setTag(null);
        this.llFtHeight.setTag(null);
        this.llHeightUnit.setTag(null);
        this.llWeightUnit.setTag(null);
        this.lyParent.setTag(null);
        // Slot 6 has no public field; this TextView shows heightUnitFt1 and is kept privately.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHeightUnit.setTag(null);
        this.tvWeightUnit.setTag(null);
        this.vwMargin.setTag(null);
        // Marks the root so this binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback738 = new OnClickListener(this, 2);
        mCallback737 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 9, forcing a full first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than OR-ing it in. Bit 9 is part of every mask in
                // executeBindings (for example 0x200 & 0x301 is not 0), so it alone re-runs every
                // read and view update, and any other pending bit would be redundant.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every mask except the click-listener mask (0x200). A new model therefore
            // re-reads and re-subscribes all eight LiveData fields and re-points the text
            // watchers. Setting null passes null to every updateLiveDataRegistration, dropping
            // those subscriptions. Click callbacks need no rebinding because they read mViewModel
            // at click time.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit
        // 1<<slot. For example, slot 3 (weightUnit) sets 0x8. An unknown slot returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeightFtString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeightString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeightUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeightHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeightString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHeightFtVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelHeightUnitFt1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeightFtString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightFtString, int fieldId) {
        // This helper and the seven below mark their bit and report true only for a whole-object
        // change (BR._all). Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightFtVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeightFtVisibility, int fieldId) {
        // The only Integer-typed slot; its value later becomes the visibility of two views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightUnitFt1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeightUnitFt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so changes that arrive while the
        // views are being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightFtString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightString = null;
        java.lang.String viewModelHeightStringValue = null;
        java.lang.String viewModelHeightFtStringValue = null;
        java.lang.Integer viewModelHeightFtVisibilityGetValue = null;
        int viewModelHeightFtVisibilityValue = 0;
        java.lang.String viewModelHeightUnitValue = null;
        java.lang.String viewModelWeightUnitValue = null;
        java.lang.String viewModelHeightUnitFt1Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightUnit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightHint = null;
        java.lang.String viewModelHeightHintValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeightFtVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightString = null;
        java.lang.String viewModelWeightStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeightUnitFt1 = null;
        // The model is read once, so a setViewModel during this pass can't mix two models in one
        // bind.
        com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel viewModel = mViewModel;
        OnTextChangedImpl viewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 viewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl2 viewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x3ff covers all ten flags; with none set, no value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The text-watcher holders are refreshed only under bit 8 or 9; a LiveData change
            // alone doesn't touch them. With a null model these locals stay null.
            if ((dirtyFlags & 0x300L) != 0) {
                // read viewModel::setHeightValue
                if (viewModel != null) {
                    if (mViewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mViewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    viewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                }
                // read viewModel::setWeightValue
                if (viewModel != null) {
                    if (mViewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mViewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                    }
                    viewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                }
                // read viewModel::setHeightFtValue
                if (viewModel != null) {
                    if (mViewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mViewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2();
                    }
                    viewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                }
            }

            // Each block below follows the same pattern: its mask is the slot's bit plus bits 8
            // and 9. The block reads the field, re-registers the slot (null stops observing) and
            // takes the current value, which stays null if the model or field is null. Trace:
            // heightUnit gets a new value, onChangeViewModelHeightUnit sets 0x2, only the 0x302
            // block matches, and only tvHeightUnit's text is set later.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightFtString
                    viewModelHeightFtString = viewModel.heightFtString;
                }
                updateLiveDataRegistration(0, viewModelHeightFtString);
                if (viewModelHeightFtString != null) {
                    // read viewModel.heightFtString.getValue()
                    viewModelHeightFtStringValue = viewModelHeightFtString.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightUnit
                    viewModelHeightUnit = viewModel.heightUnit;
                }
                updateLiveDataRegistration(1, viewModelHeightUnit);
                if (viewModelHeightUnit != null) {
                    // read viewModel.heightUnit.getValue()
                    viewModelHeightUnitValue = viewModelHeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightString
                    viewModelHeightString = viewModel.heightString;
                }
                updateLiveDataRegistration(2, viewModelHeightString);
                if (viewModelHeightString != null) {
                    // read viewModel.heightString.getValue()
                    viewModelHeightStringValue = viewModelHeightString.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weightUnit
                    viewModelWeightUnit = viewModel.weightUnit;
                }
                updateLiveDataRegistration(3, viewModelWeightUnit);
                if (viewModelWeightUnit != null) {
                    // read viewModel.weightUnit.getValue()
                    viewModelWeightUnitValue = viewModelWeightUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightHint
                    viewModelHeightHint = viewModel.heightHint;
                }
                updateLiveDataRegistration(4, viewModelHeightHint);
                if (viewModelHeightHint != null) {
                    // read viewModel.heightHint.getValue()
                    viewModelHeightHintValue = viewModelHeightHint.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weightString
                    viewModelWeightString = viewModel.weightString;
                }
                updateLiveDataRegistration(5, viewModelWeightString);
                if (viewModelWeightString != null) {
                    // read viewModel.weightString.getValue()
                    viewModelWeightStringValue = viewModelWeightString.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightFtVisibility
                    viewModelHeightFtVisibility = viewModel.heightFtVisibility;
                }
                updateLiveDataRegistration(6, viewModelHeightFtVisibility);
                if (viewModelHeightFtVisibility != null) {
                    // read viewModel.heightFtVisibility.getValue()
                    viewModelHeightFtVisibilityGetValue = viewModelHeightFtVisibility.getValue();
                }
                // a missing value counts as 0 (VISIBLE)
                viewModelHeightFtVisibilityValue = ViewDataBinding.safeUnbox(viewModelHeightFtVisibilityGetValue);
            }
            // Slot 7 feeds the private mboundView6.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightUnitFt1
                    viewModelHeightUnitFt1 = viewModel.heightUnitFt1;
                }
                updateLiveDataRegistration(7, viewModelHeightUnitFt1);
                if (viewModelHeightUnitFt1 != null) {
                    // read viewModel.heightUnitFt1.getValue()
                    viewModelHeightUnitFt1Value = viewModelHeightUnitFt1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // On the first bind, etFtHeight gets its text before its watcher is attached below, so
            // this initial text doesn't reach setHeightFtValue. etHeight and etWeight receive text
            // only after their watchers are attached, so their initial text can reach
            // setHeightValue and setWeightValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFtHeight, viewModelHeightFtStringValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each watcher carries only an onTextChanged handler. With a null model all four
            // arguments are null, so setTextWatcher leaves no forwarding watcher on the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelSetHeightFtValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelSetHeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelSetWeightValueAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // One visibility value drives both the feet-height row and the margin view, so they
            // always show or hide together.
            this.llFtHeight.setVisibility(viewModelHeightFtVisibilityValue);
            this.vwMargin.setVisibility(viewModelHeightFtVisibilityValue);
        }
        // Click listeners are attached only under bit 9, that is, through invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.llHeightUnit.setOnClickListener(mCallback738);
            this.llWeightUnit.setOnClickListener(mCallback737);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHeightUnitFt1Value);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeightUnit, viewModelHeightUnitValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, viewModelHeightStringValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightUnit, viewModelWeightUnitValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // A null heightHint value is passed straight through as the hint.
            this.etHeight.setHint(viewModelHeightHintValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, viewModelWeightStringValue);
        }
    }
    // source 1: weight unit click, source 2: height unit click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeWeightUnit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.privanix.musewatch.viewmodels.gtag.setup.UserInfoGtagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 comes from mCallback738 on llHeightUnit.
                    viewModel.changeHeightUnit();
                }
                break;
            }
        }
    }

        /**
         * Adapts OnTextChanged to setHeightValue on etHeight and is reused across rebinds.
         * setValue returns null for a null model, so executeBindings then passes no listener.
         */
        public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
            private UserInfoGtagViewModel value;
            public OnTextChangedImpl setValue(UserInfoGtagViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
                // Installed as a watcher only after setValue has received a non-null model, so
                // value is set whenever this runs. All four arguments are forwarded unchanged.
                this.value.setHeightValue(s, start, before, count);
            }
        }
        /**
         * Same pattern for etWeight, forwarding to setWeightValue.
         */
        public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
            private UserInfoGtagViewModel value;
            public OnTextChangedImpl1 setValue(UserInfoGtagViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
                this.value.setWeightValue(s, start, before, count);
            }
        }
        /**
         * Same pattern for etFtHeight, forwarding to setHeightFtValue.
         */
        public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
            private UserInfoGtagViewModel value;
            public OnTextChangedImpl2 setValue(UserInfoGtagViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
                this.value.setHeightFtValue(s, start, before, count);
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.heightFtString
        flag 1 (0x2L): viewModel.heightUnit
        flag 2 (0x4L): viewModel.heightString
        flag 3 (0x8L): viewModel.weightUnit
        flag 4 (0x10L): viewModel.heightHint
        flag 5 (0x20L): viewModel.weightString
        flag 6 (0x40L): viewModel.heightFtVisibility
        flag 7 (0x80L): viewModel.heightUnitFt1
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
