/*
 * Binding for the secondary-timezone screen. Three observer slots follow currentAm, currentHour
 * and currentMinute on TimeHomeViewModel, and each slot owns one dirty bit. Bit 0x8 marks a new
 * view model and 0x10 a full invalidate. executeBindings tests a per-text mask, so a posted value
 * re-reads and rewrites only its own text, while a new view model or invalidateAll refreshes all
 * three. The other seventeen views with ids are only captured for the superclass.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Binds the hour, minute and am/pm texts of the watch face to TimeHomeViewModel, as on the time
 * screen. Each LiveData is observed, so a posted time updates only its own text. The rest of the
 * screen is driven by the fragment.
 */
public class FragmentSecondaryTimezoneHomeBindingImpl extends FragmentSecondaryTimezoneHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 20; slot 0 is the root and slots 1 to 3 are the three
        // bound texts, so 21 slots in all.
        sViewsWithIds.put(R.id.add_secondary_time_zone, 4);
        sViewsWithIds.put(R.id.imageView20, 5);
        sViewsWithIds.put(R.id.iv_hour_hand, 6);
        sViewsWithIds.put(R.id.iv_min_hand, 7);
        sViewsWithIds.put(R.id.iv_time_zone_toggle, 8);
        sViewsWithIds.put(R.id.ll_add_time_zone, 9);
        sViewsWithIds.put(R.id.ll_go_back, 10);
        sViewsWithIds.put(R.id.ll_selected_time_zone, 11);
        sViewsWithIds.put(R.id.reminder_summary5, 12);
        sViewsWithIds.put(R.id.textView58, 13);
        sViewsWithIds.put(R.id.tv_change_timezone, 14);
        sViewsWithIds.put(R.id.tv_time_dot, 15);
        sViewsWithIds.put(R.id.tv_time_head, 16);
        sViewsWithIds.put(R.id.tv_time_location, 17);
        sViewsWithIds.put(R.id.tv_timezone_coutry, 18);
        sViewsWithIds.put(R.id.tv_timezone_gmt, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSecondaryTimezoneHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSecondaryTimezoneHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0 to 2, the same slots used by updateLiveDataRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three are the only views this binding writes to.
        this.tvTimeAm.setTag(null);
        this.tvTimeHour.setTag(null);
        this.tvTimeMinute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so a full
                // invalidate rewrites all three texts.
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
        // 65 is the same id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new view model makes each LiveData be read
            // again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is currentAm, 1
        // currentHour and 2 currentMinute.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentAm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentHour((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentAm, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; returning true tells the base class
        // the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a value posted mid-pass from being lost,
            // because its bit is set again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentAmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentMinute = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentHour = null;
        java.lang.String viewModelCurrentHourGetValue = null;
        java.lang.String viewModelCurrentMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAm = null;
        com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. Example: currentHour posts and sets only 0x2, so this
            // block is skipped and only the 0x1a block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAm
                        viewModelCurrentAm = viewModel.currentAm;
                    }
                    // Runs even when viewModel is null: registering null in slot 0 drops the
                    // observer on an earlier LiveData, so an old view model stops dirtying this
                    // binding.
                    updateLiveDataRegistration(0, viewModelCurrentAm);


                    // A null LiveData or a null value leaves the string null, and it is still
                    // passed to setText below.
                    if (viewModelCurrentAm != null) {
                        // read viewModel.currentAm.getValue()
                        viewModelCurrentAmGetValue = viewModelCurrentAm.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentHour
                        viewModelCurrentHour = viewModel.currentHour;
                    }
                    // Slot 1 pairs with bit 0x2 through onChangeViewModelCurrentHour.
                    updateLiveDataRegistration(1, viewModelCurrentHour);


                    if (viewModelCurrentHour != null) {
                        // read viewModel.currentHour.getValue()
                        viewModelCurrentHourGetValue = viewModelCurrentHour.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMinute
                        viewModelCurrentMinute = viewModel.currentMinute;
                    }
                    // Slot 2 pairs with bit 0x4 through onChangeViewModelCurrentMinute.
                    updateLiveDataRegistration(2, viewModelCurrentMinute);


                    if (viewModelCurrentMinute != null) {
                        // read viewModel.currentMinute.getValue()
                        viewModelCurrentMinuteGetValue = viewModelCurrentMinute.getValue();
                    }
            }
        }
        // The same masks as the reads, so a text is written only in a pass that read its value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAm, viewModelCurrentAmGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets the string read in the 0x1a block, or null when there was no view model or no
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour, viewModelCurrentHourGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute, viewModelCurrentMinuteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentAm
        flag 1 (0x2L): viewModel.currentHour
        flag 2 (0x4L): viewModel.currentMinute
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
