/*
 * Binds a weight-log history screen's views to a fragment and a view model, keeping text and
 * visibility in step with eleven LiveData values held by the view model. Setters and LiveData
 * change handlers only OR bits into the shared mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose bits are set,
 * re-registers their observers and pushes the results into the views. Four click callbacks made in
 * the constructor route back through _internalCallbackOnClick, which reads the current fragment or
 * view model at the moment of the click. The constructor must map every view before invalidateAll
 * schedules the first full pass.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implements the click Listener so each callback object built in the constructor can hand its
 * source id back to _internalCallbackOnClick on this instance.
 */
public class FragmentGtagWeightLogHistoryBindingImpl extends FragmentGtagWeightLogHistoryBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Views found by id rather than by tag go into slots 17 to 23; the constructor casts each
        // of them straight into a superclass field, and none of them receives a bound value here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card_log_weight, 17);
        sViewsWithIds.put(R.id.ll_card_goal_info, 18);
        sViewsWithIds.put(R.id.ll_time_picker, 19);
        sViewsWithIds.put(R.id.np_reminder_hour, 20);
        sViewsWithIds.put(R.id.np_reminder_minute, 21);
        sViewsWithIds.put(R.id.np_reminder_am, 22);
        sViewsWithIds.put(R.id.line_chart, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentGtagWeightLogHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the slot array, covering every slot index 0 to 23 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentGtagWeightLogHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count: one observer slot for each LiveData id 0 to 10 handled in
        // onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.privanix.charts.charts.LineChart) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.NumberPicker) bindings[22]
            , (android.widget.NumberPicker) bindings[20]
            , (android.widget.NumberPicker) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Each mapped view's tag is cleared once the view sits in its slot, so the tag no longer
        // carries lookup data.
        this.ivNextWeek2.setTag(null);
        this.ivPrevWeek2.setTag(null);
        this.llGoBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView104.setTag(null);
        this.textView81.setTag(null);
        this.tvCurrentWeek2.setTag(null);
        this.tvPercentage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field is assigned before a rebind can be scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2000 is in every
                // mask executeBindings tests, so the next pass recomputes every value and installs
                // the click listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the fragment bit, which no mask in
            // executeBindings acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 and 65 are the same ids passed to notifyPropertyChanged by the two setters; any other
        // id returns false so the caller can tell the variable does not belong to this layout.
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x800 is not part of any mask tested in executeBindings, so a rebind after
            // setFragment changes no view; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every per-value mask, so swapping the view model makes the next pass
            // re-read and re-register all eleven LiveData values.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and each handler
        // sets bit 1 shifted by that id; e.g. slot 8, weightChangeText, sets 0x100. Unknown ids
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGraphTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoalCardMetricPercentage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoalCurrentWeight((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog>) object, fieldId);
            case 4 :
                return onChangeViewModelLogDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGoalCardHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoalCurrentWeightVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDayHeadState((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState>) object, fieldId);
            case 8 :
                return onChangeViewModelWeightChangeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGoalCardMetricValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGoalCardDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGraphTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGraphTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty and returns true; any other
        // fieldId returns false, so no rebind follows. The ten handlers below keep the same rule
        // for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCardMetricPercentage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoalCardMetricPercentage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCurrentWeight(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog> ViewModelGoalCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCardHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCurrentWeightVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoalCurrentWeightVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayHeadState(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> ViewModelDayHeadState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightChangeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWeightChangeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCardMetricValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardMetricValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCardDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCardDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means a change that lands while this
            // pass runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWeightChangeTextGetValue = null;
        com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment fragment = mFragment;
        java.lang.String viewModelGoalCardMetricValueGetValue = null;
        com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel viewModel = mViewModel;
        java.lang.String viewModelGraphTitleGetValue = null;
        java.lang.String viewModelLogDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoalCardMetricPercentage = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.room.entity.gtag.WeightLog> viewModelGoalCurrentWeight = null;
        int viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE = 0;
        com.privanix.musewatch.models.state.fragments.health.StepsHomeState viewModelDayHeadStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        int viewModelGoalCurrentWeightVisibilityViewVISIBLEViewINVISIBLE = 0;
        com.privanix.musewatch.room.entity.gtag.WeightLog viewModelGoalCurrentWeightGetValue = null;
        java.lang.String viewModelGoalCardHeadGetValue = null;
        java.lang.String viewModelGoalCardDescriptionGetValue = null;
        java.lang.Boolean viewModelGoalCardMetricPercentageGetValue = null;
        int viewModelGoalCardMetricPercentageViewModelGoalCardMetricPercentageGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoalCurrentWeightVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardHead = null;
        java.lang.Boolean viewModelGoalCurrentWeightVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> viewModelDayHeadState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWeightChangeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardMetricValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGraphTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalCardDescription = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        java.lang.String viewModelGoalCurrentWeightLastLoggedDateViewModelLogYourWeightToGetInsights = null;
        java.lang.String viewModelGoalCurrentWeightLastLoggedDate = null;
        java.lang.String viewModelDayHeadStateRangeString = null;
        java.lang.String viewModelGoalCurrentWeightWeightString = null;

        // 0x37ff covers the eleven LiveData bits, the view model bit 0x1000 and the full-rebind
        // bit 0x2000, but not the fragment bit 0x800.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each block below runs when its own LiveData bit, 0x1000 or 0x2000 is set. With a
            // null view model the LiveData stays null, the null is passed to the registration, and
            // the view later receives null text.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graphTitle
                        viewModelGraphTitle = viewModel.graphTitle;
                    }
                    // Ties the observer in slot 0 to whatever LiveData is current, so later
                    // changes come back as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelGraphTitle);


                    if (viewModelGraphTitle != null) {
                        // read viewModel.graphTitle.getValue()
                        viewModelGraphTitleGetValue = viewModelGraphTitle.getValue();
                    }
            }
            // tvPercentage is shown only when goalCardMetricPercentage holds true; a null LiveData
            // or null value unboxes to false and hides it as GONE, which also frees its layout
            // space.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardMetricPercentage
                        viewModelGoalCardMetricPercentage = viewModel.goalCardMetricPercentage;
                    }
                    updateLiveDataRegistration(1, viewModelGoalCardMetricPercentage);


                    if (viewModelGoalCardMetricPercentage != null) {
                        // read viewModel.goalCardMetricPercentage.getValue()
                        viewModelGoalCardMetricPercentageGetValue = viewModelGoalCardMetricPercentage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCardMetricPercentage.getValue())
                    viewModelGoalCardMetricPercentageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalCardMetricPercentageGetValue);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelGoalCardMetricPercentageGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCardMetricPercentage.getValue()) ? View.GONE : View.VISIBLE
                    viewModelGoalCardMetricPercentageViewModelGoalCardMetricPercentageGetValueViewGONEViewVISIBLE = ((!viewModelGoalCardMetricPercentageGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.screenTitle;
                    }
                    updateLiveDataRegistration(2, viewModelScreenTitle);


                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
            // mboundView4 shows the WeightLog's weightString.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCurrentWeight
                        viewModelGoalCurrentWeight = viewModel.goalCurrentWeight;
                    }
                    updateLiveDataRegistration(3, viewModelGoalCurrentWeight);


                    if (viewModelGoalCurrentWeight != null) {
                        // read viewModel.goalCurrentWeight.getValue()
                        viewModelGoalCurrentWeightGetValue = viewModelGoalCurrentWeight.getValue();
                    }


                    // weightString is called only on a non-null WeightLog; without one mboundView4
                    // receives null text.
                    if (viewModelGoalCurrentWeightGetValue != null) {
                        // read viewModel.goalCurrentWeight.getValue().weightString()
                        viewModelGoalCurrentWeightWeightString = viewModelGoalCurrentWeightGetValue.weightString();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logDescription
                        viewModelLogDescription = viewModel.logDescription;
                    }
                    updateLiveDataRegistration(4, viewModelLogDescription);


                    if (viewModelLogDescription != null) {
                        // read viewModel.logDescription.getValue()
                        viewModelLogDescriptionGetValue = viewModelLogDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardHead
                        viewModelGoalCardHead = viewModel.goalCardHead;
                    }
                    updateLiveDataRegistration(5, viewModelGoalCardHead);


                    if (viewModelGoalCardHead != null) {
                        // read viewModel.goalCardHead.getValue()
                        viewModelGoalCardHeadGetValue = viewModelGoalCardHead.getValue();
                    }
            }
            // The mask includes 0x8 as well as 0x40 because mboundView6's text combines this
            // visibility flag with the WeightLog's lastLoggedDate, so a new WeightLog alone also
            // recomputes it.
            if ((dirtyFlags & 0x3048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCurrentWeightVisibility
                        viewModelGoalCurrentWeightVisibility = viewModel.goalCurrentWeightVisibility;
                    }
                    updateLiveDataRegistration(6, viewModelGoalCurrentWeightVisibility);


                    if (viewModelGoalCurrentWeightVisibility != null) {
                        // read viewModel.goalCurrentWeightVisibility.getValue()
                        viewModelGoalCurrentWeightVisibilityGetValue = viewModelGoalCurrentWeightVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCurrentWeightVisibility.getValue())
                    viewModelGoalCurrentWeightVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalCurrentWeightVisibilityGetValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelGoalCurrentWeightVisibilityGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The local bit 0x80000 is set only when the visibility value is true, and it
                // gates the lastLoggedDate read below, so the date is fetched only on passes where
                // mboundView6 will show it.
                if((dirtyFlags & 0x3048L) != 0) {
                    if(viewModelGoalCurrentWeightVisibilityGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCurrentWeightVisibility.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelGoalCurrentWeightVisibilityViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalCurrentWeightVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCurrentWeightVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoalCurrentWeightVisibilityGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // tvCurrentWeek2 shows the state's range string, or null text when the LiveData or its
            // value is null.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayHeadState
                        viewModelDayHeadState = viewModel.dayHeadState;
                    }
                    updateLiveDataRegistration(7, viewModelDayHeadState);


                    if (viewModelDayHeadState != null) {
                        // read viewModel.dayHeadState.getValue()
                        viewModelDayHeadStateGetValue = viewModelDayHeadState.getValue();
                    }


                    if (viewModelDayHeadStateGetValue != null) {
                        // read viewModel.dayHeadState.getValue().getRangeString()
                        viewModelDayHeadStateRangeString = viewModelDayHeadStateGetValue.getRangeString();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightChangeText
                        viewModelWeightChangeText = viewModel.weightChangeText;
                    }
                    updateLiveDataRegistration(8, viewModelWeightChangeText);


                    if (viewModelWeightChangeText != null) {
                        // read viewModel.weightChangeText.getValue()
                        viewModelWeightChangeTextGetValue = viewModelWeightChangeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardMetricValue
                        viewModelGoalCardMetricValue = viewModel.goalCardMetricValue;
                    }
                    updateLiveDataRegistration(9, viewModelGoalCardMetricValue);


                    if (viewModelGoalCardMetricValue != null) {
                        // read viewModel.goalCardMetricValue.getValue()
                        viewModelGoalCardMetricValueGetValue = viewModelGoalCardMetricValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalCardDescription
                        viewModelGoalCardDescription = viewModel.goalCardDescription;
                    }
                    updateLiveDataRegistration(10, viewModelGoalCardDescription);


                    if (viewModelGoalCardDescription != null) {
                        // read viewModel.goalCardDescription.getValue()
                        viewModelGoalCardDescriptionGetValue = viewModelGoalCardDescription.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {

                // Reads goalCurrentWeight again because its own block needs 0x8; e.g. when only
                // the visibility bit 0x40 changed, that block was skipped and the WeightLog local
                // would still be null here.
                if (viewModel != null) {
                    // read viewModel.goalCurrentWeight
                    viewModelGoalCurrentWeight = viewModel.goalCurrentWeight;
                }
                updateLiveDataRegistration(3, viewModelGoalCurrentWeight);


                if (viewModelGoalCurrentWeight != null) {
                    // read viewModel.goalCurrentWeight.getValue()
                    viewModelGoalCurrentWeightGetValue = viewModelGoalCurrentWeight.getValue();
                }


                // A null WeightLog leaves the date null, so with visibility true mboundView6 is
                // given null text.
                if (viewModelGoalCurrentWeightGetValue != null) {
                    // read viewModel.goalCurrentWeight.getValue().lastLoggedDate()
                    viewModelGoalCurrentWeightLastLoggedDate = viewModelGoalCurrentWeightGetValue.lastLoggedDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3048L) != 0) {

            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.goalCurrentWeightVisibility.getValue()) ? "Log your weight to get insights" : viewModel.goalCurrentWeight.getValue().lastLoggedDate()
            viewModelGoalCurrentWeightLastLoggedDateViewModelLogYourWeightToGetInsights = ((!viewModelGoalCurrentWeightVisibilityGetValue) ? "Log your weight to get insights" : viewModelGoalCurrentWeightLastLoggedDate);
        }

        // Listeners are set only on the full-rebind pass; each callback reads mFragment or
        // mViewModel when clicked, so a later setter needs no new listener.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivNextWeek2.setOnClickListener(mCallback76);
            this.ivPrevWeek2.setOnClickListener(mCallback75);
            this.llGoBack.setOnClickListener(mCallback73);
            this.mboundView7.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGoalCardDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGraphTitleGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWeightChangeTextGetValue);
        }
        // The mask omits 0x8, so a WeightLog change alone leaves visibility untouched. When the
        // value is false, mboundView3 turns INVISIBLE and keeps its space, while mboundView4 and
        // mboundView5 turn GONE and collapse.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView3.setVisibility(viewModelGoalCurrentWeightVisibilityViewVISIBLEViewINVISIBLE);
            this.mboundView4.setVisibility(viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelGoalCurrentWeightVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGoalCurrentWeightWeightString);
        }
        if ((dirtyFlags & 0x3048L) != 0) {

            // E.g. visibility false or null gives the fixed prompt string; true gives the
            // WeightLog's lastLoggedDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoalCurrentWeightLastLoggedDateViewModelLogYourWeightToGetInsights);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoalCardHeadGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGoalCardMetricValueGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView104, viewModelLogDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView81, viewModelScreenTitleGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek2, viewModelDayHeadStateRangeString);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.tvPercentage.setVisibility(viewModelGoalCardMetricPercentageViewModelGoalCardMetricPercentageGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to clicks as set in the constructor: 1 llGoBack calls back, 2 mboundView7 calls
        // logWeight, 3 ivPrevWeek2 calls prevWeek, 4 ivNextWeek2 calls nextWeek.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment fragment = mFragment;



                // The field is copied once into a local before the null test, so a setter running
                // at the same moment cannot null it between the check and the call; with no
                // fragment set, the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.logWeight();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel viewModel = mViewModel;



                // Same pattern for the view model: a click that arrives before setViewModel does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextWeek();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.prevWeek();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.privanix.musewatch.ui.fragment.gtag.weightlog.WeightLogHistoryGtagFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L - 0x400L: viewModel live data fields, in onFieldChange order
        0x800L: fragment
        0x1000L: viewModel
        0x2000L: initial binding
        0x4000L, 0x10000L: goalCurrentWeightVisibility false (visibility values)
        0x8000L, 0x20000L: goalCurrentWeightVisibility true (visibility values)
        0x40000L / 0x80000L: goalCurrentWeightVisibility false / true (mboundView6 text)
        0x100000L / 0x200000L: goalCardMetricPercentage false / true
    flag mapping end*/
}
