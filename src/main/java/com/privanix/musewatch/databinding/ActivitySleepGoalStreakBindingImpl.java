/*
 * Binds the sleep goal streak screen's views to an activity and a view model. The static id table
 * and mapBindings fill a 35-slot view array, and the private constructor passes that array to the
 * superclass. Setting the activity or view model, or a change in one of three observed LiveData
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the texts whose bits are set, attaching click
 * listeners on a full rebind. Clicks come back through _internalCallbackOnClick by source id and
 * are forwarded to whichever of the activity or view model is set.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.BR;
import com.privanix.musewatch.R;

/**
 * Implements the click Listener so that the three OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick with the source id each was given.
 */
public class ActivitySleepGoalStreakBindingImpl extends ActivitySleepGoalStreakBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Each value is a fixed slot in the bindings array, so tv_title becomes bindings[9]. This
        // table covers slots 8 to 34. Slots 0 to 7 hold the root and the seven views whose tags
        // the constructor clears, which gives the 35 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout10, 8);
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
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackPrevWeek;
    /**
     * Each callback is created once in the constructor with a fixed source id: back is 1, previous
     * week is 2 and next week is 3. Views receive them only when the invalidateAll bit 0x20 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackNextWeek;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;

    /**
     * mapBindings walks the root hierarchy and returns the 35-slot array that the private
     * constructor unpacks by index.
     */
    public ActivitySleepGoalStreakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySleepGoalStreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields and matches ids 0 to 2 in onFieldChange.
        // The casts must follow the superclass constructor's parameter order, or views land in the
        // wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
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
        // Clears the tags on the views that carry binding expressions and on the root container,
        // before setRootTag ties this binding to the root view.
        this.avgGoalReached.setTag(null);
        this.goalStreak.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.llGoBack.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvCurrentWeekBottom.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPrevWeek = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallbackNextWeek = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with the full-rebind bit, so the first
        // executeBindings writes every text and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them, because 0x20 alone is enough. Every mask tested in
     * executeBindings (0x37, 0x31, 0x32, 0x34, 0x20) contains 0x20, so 0x20 & 0x31 = 0x20 is
     * non-zero and each section runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or field change marks a bit until executeBindings
     * clears the flags. No nested bindings need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 sets the activity and id 65 sets the view model. Any other id returns false
     * and changes nothing. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, but no mask in executeBindings includes 0x8, so a new activity changes no
     * view. It is read only when the back click arrives.
     */
    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the masks 0x31, 0x32 and 0x34, so a new view model makes all three LiveData
     * fields be re-read and re-registered.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the goal streak, 1 is
     * the average and 2 is the week state. The method returns true only when it marked a bit
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentGoalStreak((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvgGoalReached((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSleepGoalStreakStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1. Any other field id returns false and requests nothing.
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
    private boolean onChangeViewModelAvgGoalReached(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvgGoalReached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSleepGoalStreakStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> ViewModelSleepGoalStreakStateMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock. A change that lands during this pass then sets
     * fresh bits for the next pass instead of being wiped afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentGoalStreakGetValue = null;
        java.lang.String viewModelAvgGoalReachedGetValue = null;
        com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity activity = mActivity;
        java.lang.String stringValueOfViewModelSleepGoalStreakStateMutableLiveDataGetValueGetWeekString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentGoalStreak = null;
        com.privanix.musewatch.models.state.fragments.health.GoalStreakState viewModelSleepGoalStreakStateMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvgGoalReached = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.GoalStreakState> viewModelSleepGoalStreakStateMutableLiveData = null;
        com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel viewModel = mViewModel;

        // 0x37 is the union of the bits that feed the three LiveData reads: 0x1, 0x2, 0x4, 0x10
        // and 0x20.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the goal streak LiveData, the view model or a full rebind changed. A
            // change to avgGoalReached alone sets 0x2, and 0x2 & 0x31 = 0, so goalStreak is
            // neither re-read nor re-set.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.currentGoalStreak
                        viewModelCurrentGoalStreak = viewModel.currentGoalStreak;
                    }
                    // Runs even when the view model is null, so slot 0 is re-pointed at whatever
                    // LiveData is current, null included.
                    updateLiveDataRegistration(0, viewModelCurrentGoalStreak);


                    if (viewModelCurrentGoalStreak != null) {
                        // read ViewModel.currentGoalStreak.getValue()
                        viewModelCurrentGoalStreakGetValue = viewModelCurrentGoalStreak.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.avgGoalReached
                        viewModelAvgGoalReached = viewModel.avgGoalReached;
                    }
                    updateLiveDataRegistration(1, viewModelAvgGoalReached);


                    if (viewModelAvgGoalReached != null) {
                        // read ViewModel.avgGoalReached.getValue()
                        viewModelAvgGoalReachedGetValue = viewModelAvgGoalReached.getValue();
                    }
            }
            // Runs for 0x4, 0x10 or 0x20. If the LiveData or its value is null, the week string
            // stays null and both week labels receive null.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.sleepGoalStreakStateMutableLiveData
                        viewModelSleepGoalStreakStateMutableLiveData = viewModel.sleepGoalStreakStateMutableLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelSleepGoalStreakStateMutableLiveData);


                    if (viewModelSleepGoalStreakStateMutableLiveData != null) {
                        // read ViewModel.sleepGoalStreakStateMutableLiveData.getValue()
                        viewModelSleepGoalStreakStateMutableLiveDataGetValue = viewModelSleepGoalStreakStateMutableLiveData.getValue();
                    }


                    // Despite the variable's name, the result of getWeekString is stored as is,
                    // with no String.valueOf conversion.
                    if (viewModelSleepGoalStreakStateMutableLiveDataGetValue != null) {
                        // read ViewModel.sleepGoalStreakStateMutableLiveData.getValue().getWeekString()
                        stringValueOfViewModelSleepGoalStreakStateMutableLiveDataGetValueGetWeekString = viewModelSleepGoalStreakStateMutableLiveDataGetValue.getWeekString();
                    }
            }
        }
        // Uses the same masks as the reads above, so a text is only written in passes where its
        // value was actually fetched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgGoalReached, viewModelAvgGoalReachedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalStreak, viewModelCurrentGoalStreakGetValue);
        }
        // The callbacks are final and never change, so the listeners are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallbackNextWeek);
            this.ivPrevWeek.setOnClickListener(mCallbackPrevWeek);
            this.llGoBack.setOnClickListener(mCallbackBack);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The top and bottom week labels always receive the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, stringValueOfViewModelSleepGoalStreakStateMutableLiveDataGetValueGetWeekString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeekBottom, stringValueOfViewModelSleepGoalStreakStateMutableLiveDataGetValueGetWeekString);
        }
    }
    /**
     * The source ids are the ones given to the callbacks in the constructor. An id outside 1 to 3
     * matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.watch.health.SleepGoalStreakActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // When no activity has been set, the back click is ignored.
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Previous-week click. It is ignored while no view model is set. Any resulting
                    // change in the week state reaches the labels through slot 2.
                    viewModel.prevWeek();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.SleepGoalStreakFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Next-week click, guarded the same way as the previous-week case.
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
        flag 2 (0x4L): viewModel.sleepGoalStreakStateMutableLiveData
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
