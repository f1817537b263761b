/*
 * Connects the steps goal streak layout to its view model and keeps it current: the goal streak
 * text, the average goal text and the current week label come from three LiveData fields of
 * StepsGoalStreakFragmentViewModel. Each setter or LiveData change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits and updates only the views
 * whose masks match. The previous and next week buttons get listeners that call prevWeek or
 * nextWeek on whichever view model is set when the click happens.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Implements the click Listener so the two listeners built in the constructor can pass this
 * binding as their target; the source id each one carries picks the branch in
 * _internalCallbackOnClick.
 */
public class FragmentStepsGoalStreakBindingImpl extends FragmentStepsGoalStreakBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slot indexes 6 to 34 in the bindings array. Slots 0 to 5 are not in
        // this map; they hold the root and the views this class writes text to or sets listeners
        // on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 6);
        sViewsWithIds.put(R.id.ll_go_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_steps_goal_streak_holder, 9);
        sViewsWithIds.put(R.id.progress_bar_circular_monday, 10);
        sViewsWithIds.put(R.id.progress_text_monday, 11);
        sViewsWithIds.put(R.id.monday, 12);
        sViewsWithIds.put(R.id.progress_bar_circular_tuesday, 13);
        sViewsWithIds.put(R.id.progress_text_tuesday, 14);
        sViewsWithIds.put(R.id.tuesday, 15);
        sViewsWithIds.put(R.id.progress_bar_circular_wednesday, 16);
        sViewsWithIds.put(R.id.progress_text_wednesday, 17);
        sViewsWithIds.put(R.id.wednesday, 18);
        sViewsWithIds.put(R.id.progress_bar_circular_thursday, 19);
        sViewsWithIds.put(R.id.progress_text_thursday, 20);
        sViewsWithIds.put(R.id.thursday, 21);
        sViewsWithIds.put(R.id.progress_bar_circular_friday, 22);
        sViewsWithIds.put(R.id.progress_text_friday, 23);
        sViewsWithIds.put(R.id.friday, 24);
        sViewsWithIds.put(R.id.progress_bar_circular_saturday, 25);
        sViewsWithIds.put(R.id.progress_text_saturday, 26);
        sViewsWithIds.put(R.id.saturday, 27);
        sViewsWithIds.put(R.id.progress_bar_circular_sunday, 28);
        sViewsWithIds.put(R.id.progress_text_sunday, 29);
        sViewsWithIds.put(R.id.sunday, 30);
        sViewsWithIds.put(R.id.goal_streak_holder, 31);
        sViewsWithIds.put(R.id.tv_current_week_bottom, 32);
        sViewsWithIds.put(R.id.goal_streak_title, 33);
        sViewsWithIds.put(R.id.avg_goal_reached_holder, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback564;
    @Nullable
    private final android.view.View.OnClickListener mCallback565;

    public FragmentStepsGoalStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, the highest slot (34) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentStepsGoalStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching the local ids 0, 1 and 2 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[22]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[10]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[25]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[28]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[19]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[13]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the views held in slots 0 to 5 once mapBindings has located them.
        this.avgGoalReached.setTag(null);
        this.goalStreak.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback564 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback565 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits already set. 0x20 is part of every
                // mask in executeBindings, so this one bit makes the next pass set all three texts
                // and both click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setActivity and 65 to setViewModel; any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model makes all three LiveData
     * fields be re-read and re-registered on the next pass. notifyPropertyChanged(65) uses the
     * same id that setVariable maps to this setter.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the goal streak, 1
        // the average and 2 the streak state. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentGoalStreak((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvgGoalReached((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStepsGoalStreakStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentGoalStreak(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentGoalStreak, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and the change is ignored. Bit
        // 0x1 matches only mask 0x31, so this change refreshes the goalStreak text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgGoalReached(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgGoalReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x32, so this change refreshes the avgGoalReached
                    // text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsGoalStreakStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> ViewModelStepsGoalStreakStateMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x34, so this change refreshes the tvCurrentWeek
                    // text alone.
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
            // Reads and clears the flags inside one lock. A change that arrives while the views
            // are being set adds a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentGoalStreakGetValue = null;
        com.privanix.musewatch.models.state.fragments.health.GoalStreakState viewModelStepsGoalStreakStateMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentGoalStreak = null;
        java.lang.String viewModelAvgGoalReachedGetValue = null;
        java.lang.String viewModelStepsGoalStreakStateMutableLiveDataWeekString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgGoalReached = null;
        // Reads mViewModel once, so the whole pass works on the same instance even if setViewModel
        // runs meanwhile.
        com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> viewModelStepsGoalStreakStateMutableLiveData = null;

        // 0x37 joins the three group masks below. When none of their bits is set, no LiveData is
        // read and no observer is touched.
        if ((dirtyFlags & 0x37L) != 0) {


            // Enters on a goal streak change (0x1), a new view model (0x10) or a full invalidate
            // (0x20). For example, flags 0x10 give 0x10 & 0x31 = 0x10, which is not zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentGoalStreak
                        viewModelCurrentGoalStreak = viewModel.currentGoalStreak;
                    }
                    // Re-registers slot 0 on the LiveData that is current now. When there is no
                    // view model, null is passed, so the old view model's field no longer marks
                    // this binding dirty.
                    updateLiveDataRegistration(0, viewModelCurrentGoalStreak);


                    if (viewModelCurrentGoalStreak != null) {
                        // read viewModel.currentGoalStreak.getValue()
                        viewModelCurrentGoalStreakGetValue = viewModelCurrentGoalStreak.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgGoalReached
                        viewModelAvgGoalReached = viewModel.avgGoalReached;
                    }
                    updateLiveDataRegistration(1, viewModelAvgGoalReached);


                    if (viewModelAvgGoalReached != null) {
                        // read viewModel.avgGoalReached.getValue()
                        viewModelAvgGoalReachedGetValue = viewModelAvgGoalReached.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepsGoalStreakStateMutableLiveData
                        viewModelStepsGoalStreakStateMutableLiveData = viewModel.stepsGoalStreakStateMutableLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelStepsGoalStreakStateMutableLiveData);


                    if (viewModelStepsGoalStreakStateMutableLiveData != null) {
                        // read viewModel.stepsGoalStreakStateMutableLiveData.getValue()
                        viewModelStepsGoalStreakStateMutableLiveDataGetValue = viewModelStepsGoalStreakStateMutableLiveData.getValue();
                    }


                    // If the view model, the LiveData or its value is null, the week string stays
                    // null and tvCurrentWeek receives null text.
                    if (viewModelStepsGoalStreakStateMutableLiveDataGetValue != null) {
                        // read viewModel.stepsGoalStreakStateMutableLiveData.getValue().weekString
                        viewModelStepsGoalStreakStateMutableLiveDataWeekString = viewModelStepsGoalStreakStateMutableLiveDataGetValue.getWeekString();
                    }
            }
        }
        // Each view is set only when its own mask matches. Flags 0x2 alone update avgGoalReached
        // and skip goalStreak and tvCurrentWeek.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgGoalReached, viewModelAvgGoalReachedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalStreak, viewModelCurrentGoalStreakGetValue);
        }
        // Listeners are attached only on a full invalidate (0x20). A new view model (0x10) needs
        // no reattach, because the click handler reads mViewModel at the moment of the click.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback565);
            this.ivPrevWeek.setOnClickListener(mCallback564);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStepsGoalStreakStateMutableLiveDataWeekString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 calls prevWeek and case 2 calls nextWeek. When no view model is set the click
        // does nothing, and an unknown sourceId matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.prevWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = false;



                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    viewModel.nextWeek();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
