/*
 * Keeps two text views on the alarm edit screen in step with the selectedTime and
 * selectedRepeatType LiveData values of EditAlarmViewModel. Each LiveData is registered as a local
 * field, 0 and 1. A change to one of them sets that field's dirty bit through onFieldChange.
 * setViewModel sets bit 0x4, and invalidateAll sets bit 0x8. executeBindings uses these bits to
 * re-read and re-set only the text whose inputs changed. Each pass also registers the observer
 * again, so a replaced view model or LiveData is followed from then on.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentAlarmEditBindingImpl extends FragmentAlarmEditBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 are found by view id. Slot 0 (the root) and slots 1 and 2 (the two bound text
     * views) are found by tag, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cancel, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.np_reminder_hour, 5);
        sViewsWithIds.put(R.id.np_reminder_minute, 6);
        sViewsWithIds.put(R.id.np_reminder_am, 7);
        sViewsWithIds.put(R.id.tv_alarm_label, 8);
        sViewsWithIds.put(R.id.bt_save, 9);
        sViewsWithIds.put(R.id.bt_remove, 10);
        sViewsWithIds.put(R.id.white_overlay, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlarmEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAlarmEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for the two observed LiveData values.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // The root is kept privately because no public field exposes it. Its tag is cleared like
        // the other tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReminderNewTime.setTag(null);
        this.tvReminderRepeat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which falls inside both the 0xd and 0xe masks, so the next pass
                // refreshes both texts.
                mDirtyFlags = 0x8L;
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
        // Only variable id 65 is accepted, the id setViewModel announces. Other ids return false.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.alarms.EditAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.alarms.EditAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks. Replacing the view model rebinds both texts and moves
            // the LiveData observers to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: 0 for selectedTime
        // and 1 for selectedRepeatType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedRepeatType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedTime, int fieldId) {
        // LiveData changes are reported with field id 0. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedRepeatType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedRepeatType, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or a LiveData is null, so the matching text
        // view is set to null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedTime = null;
        com.privanix.musewatch.viewmodels.watch.watchSetup.alarms.EditAlarmViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedTimeGetValue = null;
        java.lang.String viewModelSelectedRepeatTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedRepeatType = null;

        // 0xf covers all four bits. This is the outer check before either text is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, meaning selectedTime changed, the view model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedTime
                        viewModelSelectedTime = viewModel.selectedTime;
                    }
                    // Registers, or swaps, the observer in slot 0. When the LiveData is null, the
                    // old observer is dropped and none replaces it.
                    updateLiveDataRegistration(0, viewModelSelectedTime);


                    if (viewModelSelectedTime != null) {
                        // read viewModel.selectedTime.getValue()
                        viewModelSelectedTimeGetValue = viewModelSelectedTime.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, meaning selectedRepeatType changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRepeatType
                        viewModelSelectedRepeatType = viewModel.selectedRepeatType;
                    }
                    // Same as slot 0, but this observer follows selectedRepeatType.
                    updateLiveDataRegistration(1, viewModelSelectedRepeatType);


                    if (viewModelSelectedRepeatType != null) {
                        // read viewModel.selectedRepeatType.getValue()
                        viewModelSelectedRepeatTypeGetValue = viewModelSelectedRepeatType.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the text is set only when its value was read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderNewTime, viewModelSelectedTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderRepeat, viewModelSelectedRepeatTypeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedTime
        flag 1 (0x2L): viewModel.selectedRepeatType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
