/*
 * Connects a steps screen layout to a StepsHomeFragmentViewModel. Eleven MutableLiveData fields of
 * the view model feed the text, backgrounds and text colors of views, and five views send clicks
 * back to it. setViewModel and onFieldChange only set bits in mDirtyFlags. executeBindings later
 * takes and clears those bits, then re-reads and re-applies just the values whose own bit, the
 * view-model bit 0x800 or the invalidate-all bit 0x1000 is set. Click listeners are built once in
 * the constructor and attached only on an invalidate-all pass. Every read and write of mDirtyFlags
 * after construction happens under the instance lock.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityStepsHomeBindingImpl extends ActivityStepsHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; this null is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 12 to 20 of the bindings array, which is how the constructor
     * finds views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the bindings[] indexes cast in the private constructor.
        // For example, R.id.bar_chart_view goes to slot 16, which is passed up as the BarChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 12);
        sViewsWithIds.put(R.id.ll_go_back, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.filters, 15);
        sViewsWithIds.put(R.id.bar_chart_view, 16);
        sViewsWithIds.put(R.id.today_steps_holder, 17);
        sViewsWithIds.put(R.id.goal_reached_holder, 18);
        sViewsWithIds.put(R.id.additional_data, 19);
        sViewsWithIds.put(R.id.tv_today, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, 2 and 3 take the day, week and month background and text color respectively.
     * Clicking them selects Day, Week and Month.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener carries an id that matches one case of _internalCallbackOnClick: 426 uses 1,
     * 427 uses 2, 428 uses 3, 429 uses 4 and 430 uses 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback427;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback426;
    @Nullable
    private final android.view.View.OnClickListener mCallback430;

    /**
     * mapBindings walks the root view tree and fills a 21-entry array, slots 0 to 20. Slots 12 to
     * 20 come from sViewsWithIds and the rest come from the layout's binding tags.
     */
    public ActivityStepsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityStepsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 11 reserves observer slots 0 to 10, the same ids that
        // onFieldChange switches on and updateLiveDataRegistration uses.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.privanix.charts.charts.BarChart) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tag of each
        // view is free again once the views are found.
        this.avgBedTime.setTag(null);
        this.caloriesBurnt.setTag(null);
        this.distanceCovered.setTag(null);
        this.goalReached.setTag(null);
        this.ivNextWeek.setTag(null);
        this.ivPrevWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCurrentWeek.setTag(null);
        this.tvTodayText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback427 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback428 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback429 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback426 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback430 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Runs last, so that every view field and callback is already assigned when the first
        // binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just bit 12.
                // Every mask tested in executeBindings contains 0x1000, so this one bit makes
                // every read and every view write run.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether invalidate-all, view model or a single LiveData slot, counts as
            // a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false, telling the caller that
        // the variable is not part of this layout.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is part of every mask in executeBindings, so a new view model re-registers
            // and re-reads all eleven LiveData fields. It does not re-attach the click listeners,
            // which test 0x1000 only; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are notified under the same id that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and case n sets bit 1<<n.
        // For example, slot 8 (stepsHomeStateMutableLiveData) sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalSteps((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHeadMonthButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadDayButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoalPercentage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadWeekButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelCaloriesBurned((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHeadWeekButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelStepsHomeStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState>) object, fieldId);
            case 9 :
                return onChangeViewModelHeadDayButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHeadMonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }
    /**
     * Worked case: totalSteps gets a new value, the observer in slot 0 lands here and bit 0x1 is
     * set. Returning true lets the base class schedule a pass in which only the 0x1801 blocks do
     * work, and only avgBedTime is rewritten.
     */
    private boolean onChangeViewModelTotalSteps(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSteps, int fieldId) {
        // Only change notifications with field id 0 mark the slot dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadMonthButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadMonthButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadDayButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadDayButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadWeekButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesBurned(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaloriesBurned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadWeekButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepsHomeStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> ViewModelStepsHomeStateMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadDayButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadDayButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadMonthButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadMonthButtonBg, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These primitive colors stay 0 unless their block runs, and safeUnbox also gives 0 for a
        // null Integer.
        int viewModelHeadMonthButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadMonthButtonColor = 0;
        int viewModelHeadDayButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadDayButtonColor = 0;
        int viewModelHeadWeekButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadWeekButtonColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalSteps = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadMonthButtonColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadDayButtonBg = null;
        java.lang.String viewModelTotalStepsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalPercentage = null;
        java.lang.String viewModelDistanceGetValue = null;
        java.lang.Integer viewModelHeadMonthButtonColorGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadWeekButtonBg = null;
        java.lang.String viewModelGoalPercentageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaloriesBurned = null;
        java.lang.String viewModelCaloriesBurnedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadWeekButtonColor = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> viewModelStepsHomeStateMutableLiveData = null;
        com.privanix.musewatch.models.state.fragments.health.StepsHomeState viewModelStepsHomeStateMutableLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadDayButtonColor = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadMonthButtonBg = null;
        java.lang.Integer viewModelHeadWeekButtonColorGetValue = null;
        java.lang.String viewModelStepsHomeStateMutableLiveDataMRangeString = null;
        java.lang.Integer viewModelHeadDayButtonColorGetValue = null;
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs on another thread meanwhile.
        com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelHeadDayButtonBgGetValue = null;
        android.graphics.drawable.Drawable viewModelHeadMonthButtonBgGetValue = null;
        android.graphics.drawable.Drawable viewModelHeadWeekButtonBgGetValue = null;

        // 0x1801 combines invalidate-all (0x1000), the view model (0x800) and totalSteps (0x1).
        // Each read block below uses the same pattern with its own slot bit.
        if ((dirtyFlags & 0x1801L) != 0) {


                // With no view model the LiveData reference stays null, and so does its value.
                if (viewModel != null) {
                    // read viewModel.totalSteps
                    viewModelTotalSteps = viewModel.totalSteps;
                }
                // Registration runs even with a null LiveData, so slot 0 follows the current view
                // model's field rather than one from an earlier view model.
                updateLiveDataRegistration(0, viewModelTotalSteps);


                if (viewModelTotalSteps != null) {
                    // read viewModel.totalSteps.getValue()
                    viewModelTotalStepsGetValue = viewModelTotalSteps.getValue();
                }
        }
        // For the three color slots (1, 7, 9), safeUnbox turns a null or unset value into 0, which
        // is then used directly as the text color.
        if ((dirtyFlags & 0x1802L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headMonthButtonColor
                    viewModelHeadMonthButtonColor = viewModel.headMonthButtonColor;
                }
                updateLiveDataRegistration(1, viewModelHeadMonthButtonColor);


                if (viewModelHeadMonthButtonColor != null) {
                    // read viewModel.headMonthButtonColor.getValue()
                    viewModelHeadMonthButtonColorGetValue = viewModelHeadMonthButtonColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headMonthButtonColor.getValue())
                viewModelHeadMonthButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadMonthButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadMonthButtonColorGetValue);
        }
        // Background drawables are passed on as read, so a null value reaches the view as null.
        if ((dirtyFlags & 0x1804L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headDayButtonBg
                    viewModelHeadDayButtonBg = viewModel.headDayButtonBg;
                }
                updateLiveDataRegistration(2, viewModelHeadDayButtonBg);


                if (viewModelHeadDayButtonBg != null) {
                    // read viewModel.headDayButtonBg.getValue()
                    viewModelHeadDayButtonBgGetValue = viewModelHeadDayButtonBg.getValue();
                }
        }
        if ((dirtyFlags & 0x1808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.distance;
                }
                updateLiveDataRegistration(3, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.getValue()
                    viewModelDistanceGetValue = viewModelDistance.getValue();
                }
        }
        if ((dirtyFlags & 0x1810L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goalPercentage
                    viewModelGoalPercentage = viewModel.goalPercentage;
                }
                updateLiveDataRegistration(4, viewModelGoalPercentage);


                if (viewModelGoalPercentage != null) {
                    // read viewModel.goalPercentage.getValue()
                    viewModelGoalPercentageGetValue = viewModelGoalPercentage.getValue();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headWeekButtonBg
                    viewModelHeadWeekButtonBg = viewModel.headWeekButtonBg;
                }
                updateLiveDataRegistration(5, viewModelHeadWeekButtonBg);


                if (viewModelHeadWeekButtonBg != null) {
                    // read viewModel.headWeekButtonBg.getValue()
                    viewModelHeadWeekButtonBgGetValue = viewModelHeadWeekButtonBg.getValue();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {


                if (viewModel != null) {
                    // read viewModel.caloriesBurned
                    viewModelCaloriesBurned = viewModel.caloriesBurned;
                }
                updateLiveDataRegistration(6, viewModelCaloriesBurned);


                if (viewModelCaloriesBurned != null) {
                    // read viewModel.caloriesBurned.getValue()
                    viewModelCaloriesBurnedGetValue = viewModelCaloriesBurned.getValue();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headWeekButtonColor
                    viewModelHeadWeekButtonColor = viewModel.headWeekButtonColor;
                }
                updateLiveDataRegistration(7, viewModelHeadWeekButtonColor);


                if (viewModelHeadWeekButtonColor != null) {
                    // read viewModel.headWeekButtonColor.getValue()
                    viewModelHeadWeekButtonColorGetValue = viewModelHeadWeekButtonColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headWeekButtonColor.getValue())
                viewModelHeadWeekButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadWeekButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadWeekButtonColorGetValue);
        }
        // 0x1900 combines invalidate-all, the view model and slot 8, the state LiveData.
        if ((dirtyFlags & 0x1900L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stepsHomeStateMutableLiveData
                    viewModelStepsHomeStateMutableLiveData = viewModel.stepsHomeStateMutableLiveData;
                }
                updateLiveDataRegistration(8, viewModelStepsHomeStateMutableLiveData);


                if (viewModelStepsHomeStateMutableLiveData != null) {
                    // read viewModel.stepsHomeStateMutableLiveData.getValue()
                    viewModelStepsHomeStateMutableLiveDataGetValue = viewModelStepsHomeStateMutableLiveData.getValue();
                }


                // The range string stays null when the state LiveData holds no value yet.
                if (viewModelStepsHomeStateMutableLiveDataGetValue != null) {
                    // read viewModel.stepsHomeStateMutableLiveData.getValue().getRangeString()
                    viewModelStepsHomeStateMutableLiveDataMRangeString = viewModelStepsHomeStateMutableLiveDataGetValue.getRangeString();
                }
        }
        // 0x1a00 combines invalidate-all, the view model and slot 9, the day color.
        if ((dirtyFlags & 0x1a00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headDayButtonColor
                    viewModelHeadDayButtonColor = viewModel.headDayButtonColor;
                }
                updateLiveDataRegistration(9, viewModelHeadDayButtonColor);


                if (viewModelHeadDayButtonColor != null) {
                    // read viewModel.headDayButtonColor.getValue()
                    viewModelHeadDayButtonColorGetValue = viewModelHeadDayButtonColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.headDayButtonColor.getValue())
                viewModelHeadDayButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadDayButtonColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadDayButtonColorGetValue);
        }
        // 0x1c00 combines invalidate-all, the view model and slot 10, the month background.
        if ((dirtyFlags & 0x1c00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.headMonthButtonBg
                    viewModelHeadMonthButtonBg = viewModel.headMonthButtonBg;
                }
                updateLiveDataRegistration(10, viewModelHeadMonthButtonBg);


                if (viewModelHeadMonthButtonBg != null) {
                    // read viewModel.headMonthButtonBg.getValue()
                    viewModelHeadMonthButtonBgGetValue = viewModelHeadMonthButtonBg.getValue();
                }
        }
        // Write phase. Each view update is guarded by the same mask as the read that produced its
        // value, so a view is touched only when one of its inputs may have changed.
        if ((dirtyFlags & 0x1801L) != 0) {

            // avgBedTime is the view that receives the totalSteps text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgBedTime, viewModelTotalStepsGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesBurnt, viewModelCaloriesBurnedGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceCovered, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReached, viewModelGoalPercentageGetValue);
        }
        // Only the invalidate-all bit re-attaches the listeners. A new view model needs no new
        // listeners, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback430);
            this.ivPrevWeek.setOnClickListener(mCallback429);
            this.mboundView1.setOnClickListener(mCallback426);
            this.mboundView2.setOnClickListener(mCallback427);
            this.mboundView3.setOnClickListener(mCallback428);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The day header's background and text color come from separate slots (2 and 9), so
            // each can change without rewriting the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelHeadDayButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView1.setTextColor(viewModelHeadDayButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadDayButtonColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelHeadWeekButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The week header's color comes from slot 7 and its background from slot 5.
            this.mboundView2.setTextColor(viewModelHeadWeekButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadWeekButtonColor);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelHeadMonthButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The month header's color comes from slot 1 and its background from slot 10.
            this.mboundView3.setTextColor(viewModelHeadMonthButtonColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelHeadMonthButtonColor);
        }
        // Both tvCurrentWeek and tvTodayText show the same range string from the current state.
        // Both are set to null when there is no state.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStepsHomeStateMutableLiveDataMRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayText, viewModelStepsHomeStateMutableLiveDataMRangeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1, 2 and 3 select Day, Week
        // and Month, and 4 and 5 step back and forward.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;



                // A local copy is null-checked, so a view model that is cleared concurrently
                // cannot be dereferenced after the check. A click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sent by mboundView2.
                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Week);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sent by mboundView3.
                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Month);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sent by ivPrevWeek.
                    viewModel.clickPrev();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Sent by mboundView1.
                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Day);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Sent by ivNextWeek.
                    viewModel.clickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalSteps
        flag 1 (0x2L): viewModel.headMonthButtonColor
        flag 2 (0x4L): viewModel.headDayButtonBg
        flag 3 (0x8L): viewModel.distance
        flag 4 (0x10L): viewModel.goalPercentage
        flag 5 (0x20L): viewModel.headWeekButtonBg
        flag 6 (0x40L): viewModel.caloriesBurned
        flag 7 (0x80L): viewModel.headWeekButtonColor
        flag 8 (0x100L): viewModel.stepsHomeStateMutableLiveData
        flag 9 (0x200L): viewModel.headDayButtonColor
        flag 10 (0x400L): viewModel.headMonthButtonBg
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
