/*
 * Drives the timer layout from a RingTimerViewModel. It observes the hours, minutes, seconds and
 * timeText LiveData, turns them into two-digit text and show-or-hide states, and sends clicks on
 * btFindDevice to the fragment's onEnd. Setters, LiveData callbacks and invalidateAll only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8
 * mark the four LiveData, 0x10 the fragment, 0x20 the view model and 0x40 a full refresh; higher
 * bits are set only inside executeBindings to record which side of each comparison was taken.
 */
package com.privanix.musewatch.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.generated.callback.OnClickListener;

public class FragmentRingCaseTimerSetBindingImpl extends FragmentRingCaseTimerSetBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 13 of the bindings array so mapBindings can place those
        // views by id. Slots 0 to 7 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 8);
        sViewsWithIds.put(R.id.ll_go_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_2, 11);
        sViewsWithIds.put(R.id.pb_timer, 12);
        sViewsWithIds.put(R.id.white_overlay, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This is the only click listener, used for btFindDevice; the 1 is the source id handed back
     * to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback333;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-refresh bit 0x40 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRingCaseTimerSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the size of the bindings array, one slot for each view index used below, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRingCaseTimerSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots and matches cases 0 to 3 in
        // onFieldChange. The array indexes here must agree with sViewsWithIds and with the
        // layout's tags.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the tagged views.
        this.btFindDevice.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTitle6.setTag(null);
        this.watchInfo.setTag(null);
        // Stores this binding on the root view so that binding lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback333 = new OnClickListener(this, 1);
        // Schedules the first bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x40, so this one bit re-runs every binding.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 28 and 65 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false to tell the caller this layout has no such variable, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerSetFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerSetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so a new fragment refreshes no
            // view. The click callback reads mFragment at the moment of the click instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingTimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the four LiveData masks, so all of them are re-read and
            // re-registered against the new view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for hours, 1 for
                // seconds, 2 for timeText and 3 for minutes. Each cast matches the LiveData that
                // executeBindings registered in that slot.
                return onChangeViewModelHours((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHours(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHours, int fieldId) {
        // fieldId 0 means the observed value itself changed; returning true makes the library
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinutes, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerSetFragment fragment = mFragment;
        com.privanix.musewatch.viewmodels.ring.home.RingTimerViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHoursLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSecondsLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeTextLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinutesLiveData = null;
        java.lang.Integer viewModelHours = null;
        java.lang.Integer viewModelSeconds = null;
        java.lang.Integer viewModelMinutes = null;
        java.lang.String viewModelTimeText = null;
        int viewModelHoursGetValue0 = 0;
        int viewModelSecondsValue1 = 0;
        int viewModelMinutesValue2 = 0;
        boolean viewModelHoursGreaterThanEqual10 = false;
        boolean viewModelHoursGreaterThan0 = false;
        boolean viewModelSecondsValueGreaterThanEqual10 = false;
        boolean viewModelMinutesValue2GreaterThan0 = false;
        boolean viewModelMinutesValue2GreaterThanEqual10 = false;
        int viewModelHoursVisibility = 0;
        int viewModelMinutesVisibility = 0;
        java.lang.String stringValueOfViewModelHours = null;
        java.lang.String stringValueOfViewModelHours2 = null;
        java.lang.String stringValueOfViewModelSeconds = null;
        java.lang.String stringValueOfViewModelSeconds2 = null;
        java.lang.String stringValueOfViewModelMinutes = null;
        java.lang.String stringValueOfViewModelMinutes2 = null;
        java.lang.String viewModelHoursString = null;
        java.lang.String viewModelSecondsString = null;
        java.lang.String viewModelMinutesString = null;
        java.lang.String timeSetText = null;

        // 0x6f covers the four LiveData bits, the view model and a full refresh, so a new fragment
        // alone (0x10) skips this whole block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when hours changed (0x1), the view model changed (0x20) or on a full refresh
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hours
                        viewModelHoursLiveData = viewModel.hours;
                    }
                    // Moves the slot 0 observer from any earlier hours LiveData to this one, or
                    // drops it when the view model is null. Updates arrive only while a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelHoursLiveData);

                    if (viewModelHoursLiveData != null) {
                        // read viewModel.hours.value
                        viewModelHours = viewModelHoursLiveData.getValue();
                    }
                    // read safeUnbox(viewModel.hours.value)
                    viewModelHoursGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHours);


                    // read safeUnbox(viewModel.hours.value) >= 10
                    viewModelHoursGreaterThanEqual10 = (viewModelHoursGetValue0) >= (10);
                    // read safeUnbox(viewModel.hours.value) > 0
                    viewModelHoursGreaterThan0 = (viewModelHoursGetValue0) > (0);
                // These bits record which string to build after this block: 0x4000 for hours of 10
                // or more and 0x2000 otherwise. 0x1000 and 0x800 likewise record whether hours is
                // above zero.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHoursGreaterThanEqual10) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelHoursGreaterThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }



                    // read safeUnbox(viewModel.hours.value) > 0 ? View.VISIBLE : View.GONE
                    viewModelHoursVisibility = ((viewModelHoursGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Seconds path, run on bit 0x2, 0x20 or 0x40. Here 0x400 marks seconds of 10 or more,
            // and 0x200 marks the case that needs a leading zero.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seconds
                        viewModelSecondsLiveData = viewModel.seconds;
                    }
                    updateLiveDataRegistration(1, viewModelSecondsLiveData);

                    if (viewModelSecondsLiveData != null) {
                        // read viewModel.seconds.value
                        viewModelSeconds = viewModelSecondsLiveData.getValue();
                    }
                    // read safeUnbox(viewModel.seconds.value)
                    viewModelSecondsValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeconds);


                    // read safeUnbox(viewModel.seconds.value) >= 10
                    viewModelSecondsValueGreaterThanEqual10 = (viewModelSecondsValue1) >= (10);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelSecondsValueGreaterThanEqual10) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // timeText uses slot 2; its value is appended after the fixed prefix with no padding.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeTextLiveData = viewModel.timeText;
                    }
                    updateLiveDataRegistration(2, viewModelTimeTextLiveData);

                    if (viewModelTimeTextLiveData != null) {
                        // read viewModel.timeText.value
                        viewModelTimeText = viewModelTimeTextLiveData.getValue();
                    }


                    // read ("Time set : ") + (viewModel.timeText.value)
                    timeSetText = ("Time set : ") + (viewModelTimeText);
            }
            // Minutes path: 0x100 or 0x80 records whether minutes is above zero, and 0x10000 or
            // 0x8000 records whether it is 10 or more.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.minutes
                        viewModelMinutesLiveData = viewModel.minutes;
                    }
                    updateLiveDataRegistration(3, viewModelMinutesLiveData);

                    if (viewModelMinutesLiveData != null) {
                        // read viewModel.minutes.value
                        viewModelMinutes = viewModelMinutesLiveData.getValue();
                    }
                    // read safeUnbox(viewModel.minutes.value)
                    viewModelMinutesValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinutes);


                    // read safeUnbox(viewModel.minutes.value) > 0
                    viewModelMinutesValue2GreaterThan0 = (viewModelMinutesValue2) > (0);
                    // read safeUnbox(viewModel.minutes.value) >= 10
                    viewModelMinutesValue2GreaterThanEqual10 = (viewModelMinutesValue2) >= (10);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMinutesValue2GreaterThan0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelMinutesValue2GreaterThanEqual10) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read safeUnbox(viewModel.minutes.value) > 0 ? View.VISIBLE : View.GONE
                    viewModelMinutesVisibility = ((viewModelMinutesValue2GreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Only the string for the branch chosen above is built. For example, hours 12 sets 0x4000
        // and gives 12, while hours 7 sets 0x2000 and gives 07.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read ("") + (viewModel.hours.value)
                stringValueOfViewModelHours = ("") + (viewModelHours);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read ("") + (viewModel.minutes.value)
                stringValueOfViewModelMinutes = ("") + (viewModelMinutes);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read ("0") + (viewModel.minutes.value)
                stringValueOfViewModelMinutes2 = ("0") + (viewModelMinutes);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read ("0") + (viewModel.seconds.value)
                stringValueOfViewModelSeconds2 = ("0") + (viewModelSeconds);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // read ("") + (viewModel.seconds.value)
                stringValueOfViewModelSeconds = ("") + (viewModelSeconds);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read ("0") + (viewModel.hours.value)
                stringValueOfViewModelHours2 = ("0") + (viewModelHours);
        }

        // Picks the string built for the branch taken, so seconds 5 gives 05 and seconds 42 gives
        // 42.
        if ((dirtyFlags & 0x62L) != 0) {
            // read safeUnbox(viewModel.seconds.value) >= 10 ? ("") + (viewModel.seconds.value) : ("0") + (viewModel.seconds.value)
            viewModelSecondsString = ((viewModelSecondsValueGreaterThanEqual10) ? (stringValueOfViewModelSeconds) : (stringValueOfViewModelSeconds2));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // read safeUnbox(viewModel.hours.value) >= 10 ? ("") + (viewModel.hours.value) : ("0") + (viewModel.hours.value)
            viewModelHoursString = ((viewModelHoursGreaterThanEqual10) ? (stringValueOfViewModelHours) : (stringValueOfViewModelHours2));
        }
        // Minutes 9 gives 09, and minutes 30 gives 30.
        if ((dirtyFlags & 0x68L) != 0) {
            // read safeUnbox(viewModel.minutes.value) >= 10 ? ("") + (viewModel.minutes.value) : ("0") + (viewModel.minutes.value)
            viewModelMinutesString = ((viewModelMinutesValue2GreaterThanEqual10) ? (stringValueOfViewModelMinutes) : (stringValueOfViewModelMinutes2));
        }
        // The listener is attached only on a full refresh, since mCallback333 never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btFindDevice.setOnClickListener(mCallback333);
        }
        // Sets the hours text and a visibility that mboundView3 and mboundView4 share. Hours 0,
        // including a null value that safeUnbox turns into 0, hides both with GONE so they take no
        // space.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHoursString);
            this.mboundView3.setVisibility(viewModelHoursVisibility);
            this.mboundView4.setVisibility(viewModelHoursVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMinutesString);
        }
        // mboundView5 and mboundView6 share the minutes visibility, so minutes 0 hides both.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView5.setVisibility(viewModelMinutesVisibility);
            this.mboundView6.setVisibility(viewModelMinutesVisibility);
        }
        // Seconds text has no visibility rule, unlike hours and minutes, so it stays shown even at
        // 00.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSecondsString);
        }
        // tvTitle6 shows the fixed prefix followed by the timeText value.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle6, timeSetText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fragment when the click happens, so the latest setFragment value applies
        // without a rebind. sourceId is not checked, because mCallback333 is the only callback.
        com.privanix.musewatch.ui.fragment.ring.home.timer.RingCaseTimerSetFragment fragment = mFragment;


        boolean fragmentNotNull = false;



        fragmentNotNull = (fragment) != (null);
        // If no fragment has been set, the click does nothing.
        if (fragmentNotNull) {




            fragment.onEnd();
        }
    }
}
