/*
 * Connects the time home layout to TimeHomeViewModel, showing the current hour, minute and AM/PM
 * text from three LiveData fields. Setting the view model or a LiveData change sets a bit in
 * mDirtyFlags. executeBindings then re-reads, re-registers and writes only the fields whose masks
 * match. The other eleven views are located and stored but get no values here.
 */
package com.privanix.musewatch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public class FragmentTimeHomeBindingImpl extends FragmentTimeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 4 to 14. Slot 0 is the root and slots 1 to 3 are the hour,
        // minute and AM views, which get text from the view model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_go_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.imageView20, 6);
        sViewsWithIds.put(R.id.iv_hour_hand, 7);
        sViewsWithIds.put(R.id.iv_min_hand, 8);
        sViewsWithIds.put(R.id.iv_time_zone_toggle, 9);
        sViewsWithIds.put(R.id.reminder_summary, 10);
        sViewsWithIds.put(R.id.tv_time_head, 11);
        sViewsWithIds.put(R.id.tv_time_dot, 12);
        sViewsWithIds.put(R.id.ll_sos_setup, 13);
        sViewsWithIds.put(R.id.bt_calibrate_watch, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTimeHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTimeHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields (slots 0 to 2). In the parent's parameter
        // order, tvTimeAm takes bindings[3], tvTimeHour bindings[1] and tvTimeMinute bindings[2].
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeAm.setTag(null);
        this.tvTimeHour.setTag(null);
        this.tvTimeMinute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x10. That bit is part of masks 0x19,
                // 0x1a and 0x1c, so all three texts get set on the next pass.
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
        // Only variable id 65 is accepted; any other id returns false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.mywatch.TimeHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every text mask, so a new view model re-reads and re-registers
            // all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is currentAm, 1 is currentHour and 2 is currentMinute, matching the
        // updateLiveDataRegistration calls. An unknown slot returns false.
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
        // Only fieldId 0 sets a bit; other ids return false. Bit 0x1 matches only mask 0x19, so
        // only tvTimeAm is refreshed.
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
                    // Bit 0x2 matches only mask 0x1a, so only tvTimeHour is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x1c, so only tvTimeMinute is refreshed.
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
            // Taking and clearing the flags under one lock keeps a change that arrives during
            // binding for the next pass.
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

        // 0x1f joins every bit. If no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAm
                        viewModelCurrentAm = viewModel.currentAm;
                    }
                    // With no view model, null is registered for slot 0, so the previous view
                    // model's currentAm no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelCurrentAm);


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
                    updateLiveDataRegistration(2, viewModelCurrentMinute);


                    if (viewModelCurrentMinute != null) {
                        // read viewModel.currentMinute.getValue()
                        viewModelCurrentMinuteGetValue = viewModelCurrentMinute.getValue();
                    }
            }
        }
        // Each text is set only under its own mask. A minute change gives flags 0x4, so 0x4 & 0x1c
        // = 0x4 updates tvTimeMinute, while 0x19 and 0x1a give 0 and the other two texts are left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model, LiveData or value reaches setText as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAm, viewModelCurrentAmGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour, viewModelCurrentHourGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute, viewModelCurrentMinuteGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
