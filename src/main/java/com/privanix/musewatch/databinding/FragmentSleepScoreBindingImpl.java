/*
 * Binds the sleep-score screen to a view model that exposes sixteen LiveData fields. These fields
 * feed three progress bars (progress value and tint color), their score and description texts, the
 * visibility of three description views, and the current-week label. Each LiveData change sets one
 * bit in a shared dirty mask while holding this object's monitor. executeBindings takes and clears
 * the mask, re-reads only the fields whose bits are set, refreshes their observer registrations,
 * and then writes only the matching views. Bit 16 (new view model) and bit 17 (invalidate all) are
 * part of every field's test, so either one forces a full re-read. Two click callbacks, with
 * source ids 1 and 2, send the previous-week and next-week arrows to the view model.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;

import com.privanix.musewatch.R;

/**
 * Implements the callback listener so the two OnClickListener objects built in the constructor can
 * report clicks back into _internalCallbackOnClick with their source id.
 */
public class FragmentSleepScoreBindingImpl extends FragmentSleepScoreBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null and looks for nothing beyond
     * this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 26 of the bindings array for views that have an id but no
        // bound expression; slots 0 to 15 hold the root and the views written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 16);
        sViewsWithIds.put(R.id.ll_go_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 19);
        sViewsWithIds.put(R.id.ll_items, 20);
        sViewsWithIds.put(R.id.active_time_holder, 21);
        sViewsWithIds.put(R.id.iv_expand_1, 22);
        sViewsWithIds.put(R.id.inactive_time_holder, 23);
        sViewsWithIds.put(R.id.iv_expand_2, 24);
        sViewsWithIds.put(R.id.goal_reaching_score_holder, 25);
        sViewsWithIds.put(R.id.iv_expand_3, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Both listeners are created once and kept for the life of the binding; mCallback49 carries
     * source id 1 and mCallback50 carries source id 2, and that id alone tells the click handler
     * which arrow fired.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    /**
     * 27 is the size of the bindings array, covering slots 0 to 26; it must stay above the highest
     * slot used in sViewsWithIds or in the casts below.
     */
    public FragmentSleepScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to super is the number of local observable slots (ids 0 to 15) that
     * updateLiveDataRegistration and onFieldChange use. The casts pick views out of the mapped
     * array by slot and must follow the parameter order of the superclass constructor; a wrong
     * slot gives a ClassCastException or wires the wrong view.
     */
    private FragmentSleepScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.privanix.charts.charts.BarChart) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that were used to locate the bound views, so the views carry no leftover
        // tag once mapping is done.
        this.activeTimeProgress.setTag(null);
        this.activeTimeScore.setTag(null);
        this.goalReachingProgress.setTag(null);
        this.goalReachingProgressText.setTag(null);
        this.goalReachingScore.setTag(null);
        this.inactiveTimeProgress.setTag(null);
        this.inactiveTimeScore.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        // Slot 0 is the root LinearLayout, kept as a field here because the superclass constructor
        // does not take it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sleepConsistencyProgressText.setTag(null);
        this.sleepSufficiencyProgressText.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvDescription1.setTag(null);
        this.tvDescription2.setTag(null);
        this.tvDescription3.setTag(null);
        // Ties this binding object to the root view so that the binding can later be found again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which reads every field and installs the click listeners;
        // until it runs, the views show whatever the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. No pending bits are lost, because every test in
                // executeBindings also accepts bit 17, so this single bit makes every block run.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked, since the layout has no included child
            // bindings whose pending state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the variable id this layout handles; notifyPropertyChanged in setViewModel reports
        // the same id. Any other id is left unset and returns false so the caller knows the
        // variable does not belong here.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel ViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by the bit already
        // sees the new model. A null model is accepted: the next pass then reads no fields,
        // showing null texts, progress 0 and visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every field's mask (0x10000 inside 0x30001 through 0x38000). The
            // next pass therefore re-reads all sixteen LiveData from the new model and moves each
            // observer registration to it.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anyone observing this binding that the view model property (id 65) has changed,
        // before the rebind is requested.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and slot n sets bit 1 << n. For example, slot 9 sets 0x200. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSufficiencyScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEfficiencyScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSufficiencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEfficiencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVisibility3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelConsistencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSleepScore((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScoreState>) object, fieldId);
            case 8 :
                return onChangeViewModelConsistencyScoreString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEfficiencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelConsistencyScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVisibility2((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSufficiencyScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEfficiencyScoreDescriptionString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelSufficiencyScoreValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelConsistencyScoreColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 15 are never registered by this class, so they cause no rebind.
        return false;
    }
    private boolean onChangeViewModelSufficiencyScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSufficiencyScoreColor, int fieldId) {
        // fieldId 0 is the notice that the whole LiveData value changed; any other fieldId is
        // ignored. Bit 0 makes the next pass re-tint the goal-reaching progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEfficiencyScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEfficiencyScoreColor, int fieldId) {
        // Bit 1 re-tints the inactive-time progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSufficiencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSufficiencyScoreString, int fieldId) {
        // Bit 2 refreshes the goal-reaching score text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility1(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility1, int fieldId) {
        // Bit 3 refreshes the visibility of the first description view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEfficiencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEfficiencyScoreString, int fieldId) {
        // Bit 4 refreshes the inactive-time score text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility3(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility3, int fieldId) {
        // Bit 5 refreshes the visibility of the third description view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreValue, int fieldId) {
        // Bit 6 causes only the active-time progress value to be rewritten. For example, a change
        // from 40 to 70 sets 0x40, which matches the test 0x30040 and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepScore(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScoreState> ViewModelSleepScore, int fieldId) {
        // Bit 7 is raised only when the LiveData dispatches a new state object; the week label is
        // then read from that state's getWeekString.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreString, int fieldId) {
        // Bit 8 refreshes the active-time score text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEfficiencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEfficiencyScoreValue, int fieldId) {
        // Bit 9 refreshes the inactive-time progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsistencyScoreDescriptionString, int fieldId) {
        // Bit 10 refreshes the sleep-consistency description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility2(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility2, int fieldId) {
        // Bit 11 refreshes the visibility of the second description view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSufficiencyScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSufficiencyScoreDescriptionString, int fieldId) {
        // Bit 12 refreshes the goal-reaching description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEfficiencyScoreDescriptionString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEfficiencyScoreDescriptionString, int fieldId) {
        // Bit 13 refreshes the text of the sleepSufficiencyProgressText view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSufficiencyScoreValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSufficiencyScoreValue, int fieldId) {
        // Bit 14 refreshes the goal-reaching progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsistencyScoreColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelConsistencyScoreColor, int fieldId) {
        // Bit 15 re-tints the active-time progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A LiveData change that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being wiped out. The
        // locals below start as null or 0, and those defaults are what a view receives when the
        // model or a field is missing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSufficiencyScoreColor = null;
        java.lang.Integer viewModelSufficiencyScoreColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEfficiencyScoreColor = null;
        java.lang.Integer viewModelEfficiencyScoreColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSufficiencyScoreString = null;
        java.lang.String viewModelSufficiencyScoreStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility1 = null;
        java.lang.Integer viewModelVisibility1GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEfficiencyScoreString = null;
        java.lang.String viewModelEfficiencyScoreStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility3 = null;
        java.lang.Integer viewModelVisibility3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreValue = null;
        int viewModelConsistencyScoreValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepScoreState> viewModelSleepScore = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSleepScoreGetWeekString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreString = null;
        java.lang.String viewModelConsistencyScoreStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEfficiencyScoreValue = null;
        int viewModelEfficiencyScoreValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConsistencyScoreDescriptionString = null;
        java.lang.String viewModelConsistencyScoreDescriptionStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVisibility2 = null;
        java.lang.Integer viewModelVisibility2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSufficiencyScoreDescriptionString = null;
        java.lang.String viewModelSufficiencyScoreDescriptionStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEfficiencyScoreDescriptionString = null;
        java.lang.String viewModelEfficiencyScoreDescriptionStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSufficiencyScoreValue = null;
        int viewModelSufficiencyScoreValueGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelConsistencyScoreColor = null;
        java.lang.Integer viewModelConsistencyScoreColorGetValue = null;

        // 0x3ffff covers bits 0 to 17, so when nothing is dirty every read is skipped; for
        // example, a pass with only bit 17 set still enters here.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x30001 combines bit 0 with bits 16 and 17, so this field is re-read when it changed
            // itself, when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sufficiencyScoreColor
                        viewModelSufficiencyScoreColor = viewModel.sufficiencyScoreColor;
                    }
                    // Called even when the field is null, so an observer left on a previous
                    // model's LiveData is dropped and slot 0 points at the current one. Without
                    // this, changes to the new LiveData would never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelSufficiencyScoreColor);


                    // getValue can be null when the LiveData has not been set; the color then
                    // stays null and is handed on to the tint step as is.
                    if (viewModelSufficiencyScoreColor != null) {
                        // read ViewModel.sufficiencyScoreColor.getValue()
                        viewModelSufficiencyScoreColorGetValue = viewModelSufficiencyScoreColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.efficiencyScoreColor
                        viewModelEfficiencyScoreColor = viewModel.efficiencyScoreColor;
                    }
                    updateLiveDataRegistration(1, viewModelEfficiencyScoreColor);


                    if (viewModelEfficiencyScoreColor != null) {
                        // read ViewModel.efficiencyScoreColor.getValue()
                        viewModelEfficiencyScoreColorGetValue = viewModelEfficiencyScoreColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sufficiencyScoreString
                        viewModelSufficiencyScoreString = viewModel.sufficiencyScoreString;
                    }
                    updateLiveDataRegistration(2, viewModelSufficiencyScoreString);


                    if (viewModelSufficiencyScoreString != null) {
                        // read ViewModel.sufficiencyScoreString.getValue()
                        viewModelSufficiencyScoreStringGetValue = viewModelSufficiencyScoreString.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibility1
                        viewModelVisibility1 = viewModel.visibility1;
                    }
                    updateLiveDataRegistration(3, viewModelVisibility1);


                    if (viewModelVisibility1 != null) {
                        // read ViewModel.visibility1.getValue()
                        viewModelVisibility1GetValue = viewModelVisibility1.getValue();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.efficiencyScoreString
                        viewModelEfficiencyScoreString = viewModel.efficiencyScoreString;
                    }
                    updateLiveDataRegistration(4, viewModelEfficiencyScoreString);


                    if (viewModelEfficiencyScoreString != null) {
                        // read ViewModel.efficiencyScoreString.getValue()
                        viewModelEfficiencyScoreStringGetValue = viewModelEfficiencyScoreString.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibility3
                        viewModelVisibility3 = viewModel.visibility3;
                    }
                    // Slot 5 is registered for visibility3 here; onFieldChange maps the same slot
                    // back to bit 0x20.
                    updateLiveDataRegistration(5, viewModelVisibility3);


                    if (viewModelVisibility3 != null) {
                        // read ViewModel.visibility3.getValue()
                        viewModelVisibility3GetValue = viewModelVisibility3.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.consistencyScoreValue
                        viewModelConsistencyScoreValue = viewModel.consistencyScoreValue;
                    }
                    updateLiveDataRegistration(6, viewModelConsistencyScoreValue);


                    // safeUnbox turns a null Integer into 0, so an unset score shows an empty
                    // progress bar instead of throwing when it is unboxed.
                    if (viewModelConsistencyScoreValue != null) {
                        // read ViewModel.consistencyScoreValue.getValue()
                        viewModelConsistencyScoreValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConsistencyScoreValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sleepScore
                        viewModelSleepScore = viewModel.sleepScore;
                    }
                    updateLiveDataRegistration(7, viewModelSleepScore);


                    // The week string is read through two null checks. It stays null when either
                    // the LiveData or the state it holds is null, which leaves the week label
                    // blank.
                    if (viewModelSleepScore != null) {
                        // read ViewModel.sleepScore.getValue()
                        com.privanix.musewatch.models.state.fragments.health.sleep.SleepScoreState viewModelSleepScoreGetValue = viewModelSleepScore.getValue();


                        if (viewModelSleepScoreGetValue != null) {
                            // read ViewModel.sleepScore.getValue().weekString
                            viewModelSleepScoreGetWeekString = viewModelSleepScoreGetValue.getWeekString();
                        }
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.consistencyScoreString
                        viewModelConsistencyScoreString = viewModel.consistencyScoreString;
                    }
                    updateLiveDataRegistration(8, viewModelConsistencyScoreString);


                    if (viewModelConsistencyScoreString != null) {
                        // read ViewModel.consistencyScoreString.getValue()
                        viewModelConsistencyScoreStringGetValue = viewModelConsistencyScoreString.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.efficiencyScoreValue
                        viewModelEfficiencyScoreValue = viewModel.efficiencyScoreValue;
                    }
                    updateLiveDataRegistration(9, viewModelEfficiencyScoreValue);


                    if (viewModelEfficiencyScoreValue != null) {
                        // read ViewModel.efficiencyScoreValue.getValue()
                        viewModelEfficiencyScoreValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEfficiencyScoreValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.consistencyScoreDescriptionString
                        viewModelConsistencyScoreDescriptionString = viewModel.consistencyScoreDescriptionString;
                    }
                    // Registrations use slots 10 to 15 in the same order as the bits, so slot
                    // number and bit position always match in this class.
                    updateLiveDataRegistration(10, viewModelConsistencyScoreDescriptionString);


                    if (viewModelConsistencyScoreDescriptionString != null) {
                        // read ViewModel.consistencyScoreDescriptionString.getValue()
                        viewModelConsistencyScoreDescriptionStringGetValue = viewModelConsistencyScoreDescriptionString.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibility2
                        viewModelVisibility2 = viewModel.visibility2;
                    }
                    updateLiveDataRegistration(11, viewModelVisibility2);


                    if (viewModelVisibility2 != null) {
                        // read ViewModel.visibility2.getValue()
                        viewModelVisibility2GetValue = viewModelVisibility2.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sufficiencyScoreDescriptionString
                        viewModelSufficiencyScoreDescriptionString = viewModel.sufficiencyScoreDescriptionString;
                    }
                    updateLiveDataRegistration(12, viewModelSufficiencyScoreDescriptionString);


                    if (viewModelSufficiencyScoreDescriptionString != null) {
                        // read ViewModel.sufficiencyScoreDescriptionString.getValue()
                        viewModelSufficiencyScoreDescriptionStringGetValue = viewModelSufficiencyScoreDescriptionString.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.efficiencyScoreDescriptionString
                        viewModelEfficiencyScoreDescriptionString = viewModel.efficiencyScoreDescriptionString;
                    }
                    updateLiveDataRegistration(13, viewModelEfficiencyScoreDescriptionString);


                    if (viewModelEfficiencyScoreDescriptionString != null) {
                        // read ViewModel.efficiencyScoreDescriptionString.getValue()
                        viewModelEfficiencyScoreDescriptionStringGetValue = viewModelEfficiencyScoreDescriptionString.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.sufficiencyScoreValue
                        viewModelSufficiencyScoreValue = viewModel.sufficiencyScoreValue;
                    }
                    updateLiveDataRegistration(14, viewModelSufficiencyScoreValue);


                    if (viewModelSufficiencyScoreValue != null) {
                        // read ViewModel.sufficiencyScoreValue.getValue()
                        viewModelSufficiencyScoreValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSufficiencyScoreValue.getValue());
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.consistencyScoreColor
                        viewModelConsistencyScoreColor = viewModel.consistencyScoreColor;
                    }
                    updateLiveDataRegistration(15, viewModelConsistencyScoreColor);


                    if (viewModelConsistencyScoreColor != null) {
                        // read ViewModel.consistencyScoreColor.getValue()
                        viewModelConsistencyScoreColorGetValue = viewModelConsistencyScoreColor.getValue();
                    }
            }
        }
        // Each view write uses exactly the same mask as the read that fills its local. Without
        // that match, a view whose source was not re-read would be overwritten with the local's
        // default of 0 or null.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.activeTimeProgress.setProgress(viewModelConsistencyScoreValueGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // setProgressTintList exists only from API 21, so on older builds the tint is left as
            // the layout set it and only the progress value changes.
            if (getBuildSdkInt() >= 21) {
                this.activeTimeProgress.setProgressTintList(Converters.convertColorToColorStateList(viewModelConsistencyScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The active-time score text comes from consistencyScoreString, which was read under
            // bit 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activeTimeScore, viewModelConsistencyScoreStringGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // goalReachingProgress is driven by sufficiencyScoreValue, and its tint below by
            // sufficiencyScoreColor.
            this.goalReachingProgress.setProgress(viewModelSufficiencyScoreValueGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.goalReachingProgress.setProgressTintList(Converters.convertColorToColorStateList(viewModelSufficiencyScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachingProgressText, viewModelSufficiencyScoreDescriptionStringGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReachingScore, viewModelSufficiencyScoreStringGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // inactiveTimeProgress is driven by efficiencyScoreValue, and its tint below by
            // efficiencyScoreColor.
            this.inactiveTimeProgress.setProgress(viewModelEfficiencyScoreValueGetValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.inactiveTimeProgress.setProgressTintList(Converters.convertColorToColorStateList(viewModelEfficiencyScoreColorGetValue));
            }
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inactiveTimeScore, viewModelEfficiencyScoreStringGetValue);
        }
        // Only bit 17 installs the listeners, so they are attached on the first pass and not again
        // on setViewModel. They need no reinstall because each click reads mViewModel when it
        // happens.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback50);
            this.ivPrevWeek.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepConsistencyProgressText, viewModelConsistencyScoreDescriptionStringGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // This view's text comes from efficiencyScoreDescriptionString, read under bit 13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sleepSufficiencyProgressText, viewModelEfficiencyScoreDescriptionStringGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // A null week string, from a missing model, LiveData or state, sets the label's text
            // to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelSleepScoreGetWeekString);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so a visibility LiveData
            // with no value shows its description view.
            this.tvDescription1.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility1GetValue));
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            this.tvDescription2.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility2GetValue));
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.tvDescription3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility3GetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback49 on the previous-week arrow and sourceId 2 from
        // mCallback50 on the next-week arrow. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound, a click on the previous-week arrow is silently
                // ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.prevWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The next-week arrow follows the same rule: no view model means no call.
                if (viewModelJavaLangObjectNull) {




                    viewModel.nextWeek();
                }
                break;
            }
        }
    }
    // declare initialize dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sufficiencyScoreColor
        flag 1 (0x2L): viewModel.efficiencyScoreColor
        flag 2 (0x4L): viewModel.sufficiencyScoreString
        flag 3 (0x8L): viewModel.visibility1
        flag 4 (0x10L): viewModel.efficiencyScoreString
        flag 5 (0x20L): viewModel.visibility3
        flag 6 (0x40L): viewModel.consistencyScoreValue
        flag 7 (0x80L): viewModel.sleepScore
        flag 8 (0x100L): viewModel.consistencyScoreString
        flag 9 (0x200L): viewModel.efficiencyScoreValue
        flag 10 (0x400L): viewModel.consistencyScoreDescriptionString
        flag 11 (0x800L): viewModel.visibility2
        flag 12 (0x1000L): viewModel.sufficiencyScoreDescriptionString
        flag 13 (0x2000L): viewModel.efficiencyScoreDescriptionString
        flag 14 (0x4000L): viewModel.sufficiencyScoreValue
        flag 15 (0x8000L): viewModel.consistencyScoreColor
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
