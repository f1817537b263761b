/*
 * Connects the calibration complete layout to its view model and fragment. Three LiveData strings
 * from the view model fill the hour, minute and am text. A click on the back row calls the
 * fragment's onBackPress, and a click on textView19 calls its moveToActivityGoal. Each input owns
 * one dirty bit, as the flag mapping lists; setters and LiveData change callbacks set bits and
 * request a rebind. executeBindings takes the mask under the lock and updates only views whose
 * masks overlap it, re-registering LiveData slots 0 to 2 so a new view model swaps the observed
 * objects.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentWatchCalibrationCompleteBindingImpl extends FragmentWatchCalibrationCompleteBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5, the back row and the four bound text views, are not listed; mapBindings
        // finds them by binding tag, and the constructor clears those tags.
        sViewsWithIds.put(R.id.textView18, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.iv_hour_hand, 9);
        sViewsWithIds.put(R.id.iv_min_hand, 10);
        sViewsWithIds.put(R.id.linearLayout13, 11);
        sViewsWithIds.put(R.id.tv_time_dot, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a fragment and reused afterward, so a fragment change
     * only retargets it.
     */
    private OnClickListenerImpl mFragmentMoveToActivityGoalAndroidViewViewOnClickListener;
    /**
     * Built once in the constructor with source id 1; it routes back-row clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback118;

    public FragmentWatchCalibrationCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five tagged views and the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWatchCalibrationCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.tvTimeAm.setTag(null);
        this.tvTimeHour.setTag(null);
        this.tvTimeMinute.setTag(null);
        setRootTag(root);
        mCallback118 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x20 set, which is part of every mask tested in executeBindings, so the
        // first pass attaches both listeners and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a LiveData change not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 28 and 65 yield false, so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 28: fragment variable id, 65: viewModel variable id
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.WatchCalibrationCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 only overlaps the 0x28 mask, so the next pass rebuilds the textView19
            // listener and leaves the time text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.WatchCalibrationCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three text masks, so each LiveData is re-read from the new view
            // model and re-registered; for example 0x10 & 0x32 is 0x10, so the hour text is
            // rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; slots 0, 1 and 2 are
        // registered here only with the view model's am, hour and minute LiveData, which is what
        // each cast relies on.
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
        // Only fieldId 0 counts as a change; it sets bit 0x1 so the next pass updates just the am
        // text, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentHour(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentHour, int fieldId) {
        // Same pattern as the am case, with bit 0x2 selecting the hour text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMinute(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentMinute, int fieldId) {
        // Same pattern again, with bit 0x4 selecting the minute text.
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
        java.lang.String viewModelCurrentAmGetValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentHourGetValue = null;
        // Fields are copied into locals once so all branches of this pass see the same view model
        // and fragment.
        com.privanix.musewatch.viewmodels.watch.watchSetup.calibration.WatchCalibrationCompleteViewModel viewModel = mViewModel;
        com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment fragment = mFragment;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentMinute = null;
        java.lang.String viewModelCurrentMinuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentAm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentHour = null;
        OnClickListenerImpl fragmentMoveToActivityGoalAndroidViewViewOnClickListener = null;

        // 0x37 is the union of the three text masks; a fragment-only pass gives 0x8 & 0x37 = 0, so
        // no LiveData is read.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 combines the am bit 0x1, the view model bit 0x10 and the initial bit 0x20; the
            // hour (0x32) and minute (0x34) blocks follow the same shape with their own bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentAm
                        viewModelCurrentAm = viewModel.currentAm;
                    }
                // Runs even when viewModel is null, and a null value removes the observer from
                // slot 0, so a cleared view model stops updates from its old LiveData.
                updateLiveDataRegistration(0, viewModelCurrentAm);

                // getValue can be null before the LiveData is first set; that null is passed on to
                // setText unchanged.
                if (viewModelCurrentAm != null) {
                    // read viewModel.currentAm.getValue()
                    viewModelCurrentAmGetValue = viewModelCurrentAm.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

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
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on the initial 0x20 pass; the listener object never changes because it
            // resolves the fragment at click time.
            this.llGoBack.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null fragment the local listener stays null, so textView19's click listener
            // is cleared.
            if (fragment != null) {
                // read fragment::moveToActivityGoal
                fragmentMoveToActivityGoalAndroidViewViewOnClickListener = (((mFragmentMoveToActivityGoalAndroidViewViewOnClickListener == null) ? (mFragmentMoveToActivityGoalAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentMoveToActivityGoalAndroidViewViewOnClickListener).setValue(fragment));
            }
            this.textView19.setOnClickListener(fragmentMoveToActivityGoalAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs only when the am, view model or initial bit is set, so an hour-only change
            // leaves this view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAm, viewModelCurrentAmGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour, viewModelCurrentHourGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute, viewModelCurrentMinuteGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment fragment = mFragment;

        // mFragment is read at click time, so a click before a fragment is set does nothing;
        // sourceId is not checked since this class creates only the callback with id 1.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onBackPress();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentAm
        flag 1 (0x2L): viewModel.currentHour
        flag 2 (0x4L): viewModel.currentMinute
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts the fragment's moveToActivityGoal to a click listener; setValue retargets the shared
     * instance and returns null for a null fragment so the caller installs no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment value;
        public OnClickListenerImpl setValue(com.privanix.musewatch.ui.fragment.watch.watchSetup.calibration.WatchCalibrationCompleteFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding the instance is installed only after setValue with a non-null
            // fragment, so value is set by the time a click arrives.
            this.value.moveToActivityGoal(arg0); 
        }
    }
}
