/*
 * Concrete binding for the goal-streak screen. It finds every view in a single pass, marks what
 * needs refreshing with bits in mDirtyFlags, and writes text into views during executeBindings.
 * Setting the view model or activity sets a bit and requests a rebind. The rebind reads three
 * LiveData fields from the view model and registers observers on them in local slots 0–2. Later
 * LiveData changes return through onFieldChange, which sets the matching bit, so only the affected
 * TextViews are rewritten. Three click listeners share one callback and are told apart by a source
 * id. That id decides whether a click goes back through the activity or moves the view model a
 * week back or forward.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implementing Listener lets each generated OnClickListener forward its click, tagged with its
 * source id, to _internalCallbackOnClick.
 */
public class ActivityStepsGoalStreakBindingImpl extends ActivityStepsGoalStreakBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views, those with no expression or listener, to binding-array slots 8–34.
        // Slots 0–7 go to the root and the seven views found through their layout tags. Together
        // these make the 35 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_steps_goal_streak_holder, 10);
        sViewsWithIds.put(R.id.progress_bar_circular_sunday, 11);
        sViewsWithIds.put(R.id.progress_text_sunday, 12);
        sViewsWithIds.put(R.id.sunday, 13);
        sViewsWithIds.put(R.id.progress_bar_circular_monday, 14);
        sViewsWithIds.put(R.id.progress_text_monday, 15);
        sViewsWithIds.put(R.id.monday, 16);
        sViewsWithIds.put(R.id.progress_bar_circular_tuesday, 17);
        sViewsWithIds.put(R.id.progress_text_tuesday, 18);
        sViewsWithIds.put(R.id.tuesday, 19);
        sViewsWithIds.put(R.id.progress_bar_circular_wednesday, 20);
        sViewsWithIds.put(R.id.progress_text_wednesday, 21);
        sViewsWithIds.put(R.id.wednesday, 22);
        sViewsWithIds.put(R.id.progress_bar_circular_thursday, 23);
        sViewsWithIds.put(R.id.progress_text_thursday, 24);
        sViewsWithIds.put(R.id.thursday, 25);
        sViewsWithIds.put(R.id.progress_bar_circular_friday, 26);
        sViewsWithIds.put(R.id.progress_text_friday, 27);
        sViewsWithIds.put(R.id.friday, 28);
        sViewsWithIds.put(R.id.progress_bar_circular_saturday, 29);
        sViewsWithIds.put(R.id.progress_text_saturday, 30);
        sViewsWithIds.put(R.id.saturday, 31);
        sViewsWithIds.put(R.id.goal_streak_holder, 32);
        sViewsWithIds.put(R.id.goal_streak_title, 33);
        sViewsWithIds.put(R.id.avg_goal_reached_holder, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener per clickable view, created once in the constructor and attached in
     * executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallbackBack;
    @NonNull
    private final android.view.View.OnClickListener mCallbackPrevWeek;
    @NonNull
    private final android.view.View.OnClickListener mCallbackNextWeek;

    /**
     * mapBindings walks the inflated tree once and returns a 35-element array indexed by the slot
     * numbers above.
     */
    public ActivityStepsGoalStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityStepsGoalStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots 0–2 for the LiveData fields handled in onFieldChange; each
        // cast picks a view by slot, e.g. avgGoalReached is slot 7 and friday is slot 28.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[26]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[14]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[29]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[11]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[23]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[17]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the layout marker tags mapBindings used to find these views, leaving their view
        // tags free for other use.
        this.avgGoalReached.setTag(null);
        this.goalStreak.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvCurrentWeekBottom.setTag(null);
        // Stores this binding on the root view so a later bind on the same root finds it instead
        // of mapping again.
        setRootTag(root);
        // listeners
        mCallbackBack = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallbackNextWeek = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallbackPrevWeek = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set every text and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with bit 0x20.
                // Every section mask in executeBindings (0x31, 0x32, 0x34, 0x20) includes 0x20, so
                // a full invalidate refreshes all of them. Bits: 0x1 goal streak, 0x2 average, 0x4
                // week state, 0x8 activity, 0x10 view model.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writers, since setters and LiveData callbacks may touch
        // mDirtyFlags from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 65 are the BR ids for activity and viewModel; other ids return false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Bit 0x8 appears in no section mask of executeBindings. The activity is only read when a
     * click arrives, so this mainly notifies observers of property 1.
     */
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x31, 0x32 and 0x34, so a new view model re-reads all three
     * LiveData fields and moves their observer registrations.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
     * class the binding is now dirty and should be rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only BR._all counts, since a LiveData update is reported for the whole value rather than for
     * a named property.
     */
    private boolean onChangeViewModelCurrentGoalStreak(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentGoalStreak, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, marking bit 0x2 so only avgGoalReached is rewritten.
     */
    private boolean onChangeViewModelAvgGoalReached(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgGoalReached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4, which refreshes both current-week TextViews.
     */
    private boolean onChangeViewModelStepsGoalStreakStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> ViewModelStepsGoalStreakStateMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity activity = mActivity;
        java.lang.String avgGoalReachedGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> viewModelStepsGoalStreakStateMutableLiveData = null;
        java.lang.String viewModelCurrentGoalStreakGetValue = null;
        com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentGoalStreak = null;
        com.privanix.musewatch.models.state.fragments.health.GoalStreakState viewModelStepsGoalStreakStateMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgGoalReached = null;
        java.lang.String viewModelStepsGoalStreakStateMutableLiveDataGetValueWeekString = null;

        // 0x37 is the union of the three LiveData sections' bits (0x1, 0x2, 0x4, 0x10, 0x20); if
        // none is set, no LiveData is read.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a goal-streak change (0x1), a new view model (0x10) or a full invalidate
            // (0x20); e.g. setViewModel leaves 0x10, and 0x10 & 0x31 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentGoalStreak
                        viewModelCurrentGoalStreak = viewModel.currentGoalStreak;
                    }
                    // Called even with null, so a removed or replaced view model drops the
                    // observer on the old LiveData.
                    updateLiveDataRegistration(0, viewModelCurrentGoalStreak);


                    if (viewModelCurrentGoalStreak != null) {
                        // read viewModel.currentGoalStreak.getValue()
                        viewModelCurrentGoalStreakGetValue = viewModelCurrentGoalStreak.getValue();
                    }
            }
            // Mask 0x32 covers the average LiveData, a new view model and a full invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avgGoalReached
                        viewModelAvgGoalReached = viewModel.avgGoalReached;
                    }
                    updateLiveDataRegistration(1, viewModelAvgGoalReached);


                    if (viewModelAvgGoalReached != null) {
                        // read viewModel.avgGoalReached.getValue()
                        avgGoalReachedGetValue = viewModelAvgGoalReached.getValue();
                    }
            }
            // Mask 0x34 covers the week-state LiveData, a new view model and a full invalidate.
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


                    // With no view model, no state value, or a null state, the week string stays
                    // null and that null is what both TextViews receive.
                    if (viewModelStepsGoalStreakStateMutableLiveDataGetValue != null) {
                        // read viewModel.stepsGoalStreakStateMutableLiveData.getValue().getWeekString()
                        viewModelStepsGoalStreakStateMutableLiveDataGetValueWeekString = viewModelStepsGoalStreakStateMutableLiveDataGetValue.getWeekString();
                    }
            }
        }
        // The write masks repeat the read masks, so each value computed above is written only when
        // its own section ran.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgGoalReached, avgGoalReachedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalStreak, viewModelCurrentGoalStreakGetValue);
        }
        // Listeners are attached only on a full invalidate, which happens once from the
        // constructor; the listener objects never change afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallbackNextWeek);
            this.ivPrevWeek.setOnClickListener(mCallbackPrevWeek);
            this.llGoBack.setOnClickListener(mCallbackBack);
        }
        // The same week string goes to both the top and the bottom week labels.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStepsGoalStreakStateMutableLiveDataGetValueWeekString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeekBottom, viewModelStepsGoalStreakStateMutableLiveDataGetValueWeekString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.nextWeek()
        com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel = mViewModel;
        // activity
        com.privanix.musewatch.ui.activity.watch.health.StepsGoalStreakActivity activity = mActivity;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel viewModel1 = mViewModel;



        // Fields were copied to locals first, so each case sees one consistent reference. A click
        // before the activity or view model is set finds null and does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Back click: defers to the activity's own back handling.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                if (viewModel1 != null) {
                    // Previous-week click: the view model is expected to update its week state,
                    // which then reaches tvCurrentWeek through observer slot 2.
                    viewModel1.prevWeek();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Next-week click, the mirror of case 2.
                    viewModel.nextWeek();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentGoalStreak
        flag 1 (0x2L): viewModel.avgGoalReached
        flag 2 (0x4L): viewModel.stepsGoalStreakStateMutableLiveData
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
