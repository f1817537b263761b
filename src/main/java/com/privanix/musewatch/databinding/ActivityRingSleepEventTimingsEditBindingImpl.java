/*
 * Connects the sleep event timings edit screen to an activity and a view model. Each setter or
 * LiveData change sets a bit in mDirtyFlags and requests a rebind; executeBindings then reads and
 * clears the bits and updates only the views those bits affect. The view model's
 * sleepEventStateLive is observed as local field 0, so a new state value refreshes two seek bars
 * and six text views. Seek bar progress goes back to the view model through two listener stubs,
 * and the back and save clicks reach the activity through _internalCallbackOnClick.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implementing the click callback listener lets the two OnClickListener objects built in the
 * constructor hand every click back to _internalCallbackOnClick with their source id.
 */
public class ActivityRingSleepEventTimingsEditBindingImpl extends ActivityRingSleepEventTimingsEditBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed here, each mapped to its slot in the
        // bindings array (11 and 12); the bound views in slots 0 to 10 are found by their binding
        // tags, which is why the constructor later sets those tags to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout17, 11);
        sViewsWithIds.put(R.id.iv_line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback433;
    @Nullable
    private final android.view.View.OnClickListener mCallback434;
    @Nullable
    private OnProgressChangedImpl mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    @Nullable
    private OnProgressChangedImpl1 mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    public ActivityRingSleepEventTimingsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: slot 0 for the root, slots 1 to 10 for bound views and
        // slots 11 and 12 for the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRingSleepEventTimingsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only sleepEventStateLive under local id 0.
        // Each cast slot must match the order of the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.llGoBack.setTag(null);
        // The root is kept here rather than in the superclass because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekEnd.setTag(null);
        this.seekStart.setTag(null);
        this.tvChangeMinEnd.setTag(null);
        this.tvChangeMinStart.setTag(null);
        this.tvChangeSignEnd.setTag(null);
        this.tvChangeSignStart.setTag(null);
        this.tvSave.setTag(null);
        this.tvTimeEnd.setTag(null);
        this.tvTimeStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback433 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback434 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first executeBindings pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x8. That bit is enough because
                // it sits in every mask executeBindings tests: 0x8 & 0xc = 0x8 and 0x8 & 0xd =
                // 0x8, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked because the layout has no included
            // bindings (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 65 are the same ids notifyPropertyChanged uses below for activity and
        // viewModel; any other id returns false so the caller knows the variable does not belong
        // to this layout.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new activity changes no view; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both the 0xc and 0xd masks, so a new view model rebuilds the seek bar
            // listeners and re-reads its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSleepEventStateLive((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepEventState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSleepEventStateLive(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepEventState> ViewModelSleepEventStateLive, int fieldId) {
        // Returning true asks the base class to schedule a rebind; bit 0x1 then limits that pass
        // to the blocks under the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartSignViewModelSleepEventStateLiveGetValueGetStartSign = null;
        com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity activity = mActivity;
        java.lang.String viewModelEndTimeFormattedViewModelSleepEventStateLiveGetValueGetEndTimeFormatted = null;
        java.lang.String viewModelStartMinViewModelSleepEventStateLiveGetValueGetStartMin = null;
        com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepEventState> viewModelSleepEventStateLive = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepEventState viewModelSleepEventStateLiveGetValue = null;
        int viewModelEndTimeProgressViewModelSleepEventStateLiveGetValueGetEndTimeProgress = 0;
        int viewModelStartTimeProgressViewModelSleepEventStateLiveGetValueGetStartTimeProgress = 0;
        java.lang.String viewModelEndMinViewModelSleepEventStateLiveGetValueGetEndMin = null;
        java.lang.String viewModelSleepEventStateLiveGetValueGetEndSign = null;
        java.lang.String viewModelStartTimeFormattedViewModelSleepEventStateLiveGetValueGetStartTimeFormatted = null;
        OnProgressChangedImpl viewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnProgressChangedImpl1 viewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;

        // The 0xc mask means the view model or the initial flag changed. With a null view model
        // both stub locals stay null, and the later 0xc block removes the progress listeners.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::endTimeChanged
                    viewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                    // The same stub instance is reused across passes; only its target view model
                    // is replaced.
                    mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? new OnProgressChangedImpl() : mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                    // setValue returns the stub itself here because viewModel has just been
                    // checked for null.
                    viewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::startTimeChanged
                    viewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                    mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? new OnProgressChangedImpl1() : mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
                    viewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mViewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(viewModel);
                }
        }
        // The 0xd mask means the state LiveData, the view model or the initial flag changed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.sleepEventStateLive
                    viewModelSleepEventStateLive = viewModel.sleepEventStateLive;
                }
                // This also runs when the LiveData is null, so the observation under local id 0
                // follows the current view model, including having none.
                updateLiveDataRegistration(0, viewModelSleepEventStateLive);


                if (viewModelSleepEventStateLive != null) {
                    // read viewModel.sleepEventStateLive.getValue()
                    viewModelSleepEventStateLiveGetValue = viewModelSleepEventStateLive.getValue();
                }


                // When the state value is null, both progress ints stay 0 and all six strings stay
                // null, so the seek bars reset to 0 and the text views are set to null.
                if (viewModelSleepEventStateLiveGetValue != null) {
                    // read viewModel.sleepEventStateLive.getValue().getEndTimeProgress()
                    viewModelEndTimeProgressViewModelSleepEventStateLiveGetValueGetEndTimeProgress = viewModelSleepEventStateLiveGetValue.getEndTimeProgress();
                    // read viewModel.sleepEventStateLive.getValue().getEndMin()
                    viewModelEndMinViewModelSleepEventStateLiveGetValueGetEndMin = viewModelSleepEventStateLiveGetValue.getEndMin();
                    // read viewModel.sleepEventStateLive.getValue().getStartSign()
                    viewModelStartSignViewModelSleepEventStateLiveGetValueGetStartSign = viewModelSleepEventStateLiveGetValue.getStartSign();
                    // read viewModel.sleepEventStateLive.getValue().getStartMin()
                    viewModelStartMinViewModelSleepEventStateLiveGetValueGetStartMin = viewModelSleepEventStateLiveGetValue.getStartMin();
                    // read viewModel.sleepEventStateLive.getValue().getStartTimeFormatted()
                    viewModelStartTimeFormattedViewModelSleepEventStateLiveGetValueGetStartTimeFormatted = viewModelSleepEventStateLiveGetValue.getStartTimeFormatted();
                    // read viewModel.sleepEventStateLive.getValue().getStartTimeProgress()
                    viewModelStartTimeProgressViewModelSleepEventStateLiveGetValueGetStartTimeProgress = viewModelSleepEventStateLiveGetValue.getStartTimeProgress();
                    // read viewModel.sleepEventStateLive.getValue().getEndSign()
                    viewModelSleepEventStateLiveGetValueGetEndSign = viewModelSleepEventStateLiveGetValue.getEndSign();
                    // read viewModel.sleepEventStateLive.getValue().getEndTimeFormatted()
                    viewModelEndTimeFormattedViewModelSleepEventStateLiveGetValueGetEndTimeFormatted = viewModelSleepEventStateLiveGetValue.getEndTimeFormatted();
                }
        }
        // Only the initial or invalidateAll pass sets 0x8; the callback objects never change, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llGoBack.setOnClickListener(mCallback433);
            this.tvSave.setOnClickListener(mCallback434);
        }
        // Values are written only after all reads above, using the same 0xd mask that produced
        // them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekEnd, viewModelEndTimeProgressViewModelSleepEventStateLiveGetValueGetEndTimeProgress);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekStart, viewModelStartTimeProgressViewModelSleepEventStateLiveGetValueGetStartTimeProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeMinEnd, viewModelEndMinViewModelSleepEventStateLiveGetValueGetEndMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeMinStart, viewModelStartMinViewModelSleepEventStateLiveGetValueGetStartMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeSignEnd, viewModelSleepEventStateLiveGetValueGetEndSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeSignStart, viewModelStartSignViewModelSleepEventStateLiveGetValueGetStartSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeEnd, viewModelEndTimeFormattedViewModelSleepEventStateLiveGetValueGetEndTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeStart, viewModelStartTimeFormattedViewModelSleepEventStateLiveGetValueGetStartTimeFormatted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the progress callback is passed; the start tracking, stop tracking and inverse
            // binding slots get null, so no two-way binding feeds progress back.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekEnd, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelEndTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekStart, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelStartTimeChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * Holds the view model that receives end seek bar events; setValue returns null for a null
         * view model, so a stub is only handed out with a target set.
         */
        private com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel value;
        public OnProgressChangedImpl setValue(com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0,int arg1,boolean arg2) {
            // The arguments are the seek bar, the new progress and whether the user caused the
            // change, passed unchanged to endTimeChanged.
            this.value.endTimeChanged(arg0, arg1, arg2); 
        }
    }
    /**
     * Works the same way as OnProgressChangedImpl but forwards to startTimeChanged for the start
     * seek bar.
     */
    public static class OnProgressChangedImpl1 implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        private com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel value;
        public OnProgressChangedImpl1 setValue(com.privanix.musewatch.viewmodels.ring.health.sleep.RingSleepEventEditViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0,int arg1,boolean arg2) {
            this.value.startTimeChanged(arg0, arg1, arg2); 
        }
    }
    /**
     * sourceId comes from the callbacks built in the constructor. With no activity set, a click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity activity = mActivity;
                if (activity != null) {
                    activity.saveAndExit();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sleepEventStateLive
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
