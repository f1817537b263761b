/*
 * Binds the event-info screen to a MuseGTagEventInfoFragment and an EventInfoGtagViewModel,
 * filling labels and seek bars from the view model's eventModel LiveData. executeBindings reads
 * viewModel.eventModel, registers it as observed field 0, takes its current EventInfoModel and
 * turns its numbers into display strings such as "75%" or "110 mg/Dl" before writing them to the
 * views. When the LiveData emits, onFieldChange sets flag 0x1 and the rebind refreshes the views.
 * Setting a new view model sets 0x4, which re-reads eventModel and moves the observer. The one
 * click listener, on the go-back row, calls the fragment's back method when a fragment is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentMuseGtagEventInfoBindingImpl extends FragmentMuseGtagEventInfoBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views in slots 13 to 17 are found by id; slots 0 to 12 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView28, 13);
        sViewsWithIds.put(R.id.imageView27, 14);
        sViewsWithIds.put(R.id.graph, 15);
        sViewsWithIds.put(R.id.line_chart, 16);
        sViewsWithIds.put(R.id.message, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The views without public fields are two seek bars (slots 7 and 11) and text views in slots
     * 2, 8, 9 and 12, kept so executeBindings can set their values.
     */
    @NonNull
    private final android.widget.SeekBar mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.SeekBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback864;

    public FragmentMuseGtagEventInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indexed 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMuseGtagEventInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which holds
        // viewModel.eventModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.privanix.musewatch.widget.GlucoseLinechart) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.llGoBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.SeekBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.SeekBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.status.setTag(null);
        this.textView91.setTag(null);
        this.textView92.setTag(null);
        this.tvTimeRange.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback864 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 attaches the click listener, and because it is inside the 0xd mask, the
                // first pass also fills every event view.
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
        // Id 28 maps to the fragment and 65 to the view model; a wrong type under either id throws
        // ClassCastException, and other ids return false.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventInfoFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.event.EventInfoGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is outside the 0xd mask, so setting a fragment alone updates no view; the click
            // handler reads the fragment at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.event.EventInfoGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model makes the next pass re-read
            // eventModel and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEventModel((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.EventInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEventModel(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.EventInfoModel> ViewModelEventModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty, and returning true tells the base class a rebind
        // is needed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and 0 mean that when the view model, its eventModel or the current
        // value is null, the views still get set: progress 0, texts such as "0%", "0 mg/Dl" and
        // "0", and null for type, name, status and time.
        java.lang.String glucoseMGDlStabilityGlucose = null;
        int glucoseStability = 0;
        int performancePercentage = 0;
        java.lang.String glucoseMGDlGlucose = null;
        com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventInfoFragment fragment = mFragment;
        java.lang.String StringValueOfCrashes = null;
        com.privanix.musewatch.models.gtag.EventInfoModel eventModelGetValue = null;
        com.privanix.musewatch.viewmodels.gtag.event.EventInfoGtagViewModel viewModel = mViewModel;
        int crashes = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.gtag.EventInfoModel> viewModelEventModel = null;
        java.lang.String eventModelEventType = null;
        java.lang.String percentageRecoveryPercentage = null;
        int glucose = 0;
        java.lang.String eventModelEventName = null;
        java.lang.String percentagePerformancePercentage = null;
        int recoveryPercentage = 0;
        java.lang.String eventModelEventStatus = null;
        java.lang.String eventModelEventTime = null;

        // 0xd is 0x1 | 0x4 | 0x8, so these values are recomputed on a LiveData change, a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.eventModel
                    viewModelEventModel = viewModel.eventModel;
                }
                // Runs even when the LiveData is null, so switching to a null view model drops the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelEventModel);


                if (viewModelEventModel != null) {
                    // read viewModel.eventModel.getValue()
                    eventModelGetValue = viewModelEventModel.getValue();
                }


                // Fields are read directly, except eventTime() and eventStatus(), which are method
                // calls; for glucose 110 and glucoseStability 12 the strings become "110 mg/Dl"
                // and "12mg/Dl", since the second suffix has no space.
                if (eventModelGetValue != null) {
                    // read viewModel.eventModel.getValue().recoveryPercentage
                    recoveryPercentage = eventModelGetValue.recoveryPercentage;
                    // read viewModel.eventModel.getValue().crashes
                    crashes = eventModelGetValue.crashes;
                    // read viewModel.eventModel.getValue().eventName
                    eventModelEventName = eventModelGetValue.eventName;
                    // read viewModel.eventModel.getValue().glucose
                    glucose = eventModelGetValue.glucose;
                    // read viewModel.eventModel.getValue().eventTime()
                    eventModelEventTime = eventModelGetValue.eventTime();
                    // read viewModel.eventModel.getValue().glucoseStability
                    glucoseStability = eventModelGetValue.glucoseStability;
                    // read viewModel.eventModel.getValue().performancePercentage
                    performancePercentage = eventModelGetValue.performancePercentage;
                    // read viewModel.eventModel.getValue().eventType
                    eventModelEventType = eventModelGetValue.eventType;
                    // read viewModel.eventModel.getValue().eventStatus()
                    eventModelEventStatus = eventModelGetValue.eventStatus();
                }


                // read viewModel.eventModel.getValue().recoveryPercentage + "%"
                percentageRecoveryPercentage = (recoveryPercentage) + ("%");
                // read viewModel.eventModel.getValue().crashes + ""
                StringValueOfCrashes = crashes + "";
                // read viewModel.eventModel.getValue().glucose + " mg/Dl"
                glucoseMGDlGlucose = (glucose) + (" mg/Dl");
                // read viewModel.eventModel.getValue().glucoseStability + "mg/Dl"
                glucoseMGDlStabilityGlucose = (glucoseStability) + ("mg/Dl");
                // read viewModel.eventModel.getValue().performancePercentage + "%"
                percentagePerformancePercentage = (performancePercentage) + ("%");
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listener, so later data changes leave it
            // alone.
            this.llGoBack.setOnClickListener(mCallback864);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The seek bars get the raw integers, recovery on slot 11 and performance on slot 7,
            // while textView92 and textView91 show the same numbers with "%" added.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView11, recoveryPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, glucoseMGDlStabilityGlucose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventModelEventType);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView7, performancePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, StringValueOfCrashes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, glucoseMGDlGlucose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, eventModelEventStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView91, percentagePerformancePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, percentageRecoveryPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRange, eventModelEventTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, eventModelEventName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is copied to a local before the null check, so a concurrent
        // setFragment(null) cannot slip in between check and call; with no fragment the click does
        // nothing.
        com.privanix.musewatch.ui.fragment.gtag.event.MuseGTagEventInfoFragment fragment = mFragment;
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.eventModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
