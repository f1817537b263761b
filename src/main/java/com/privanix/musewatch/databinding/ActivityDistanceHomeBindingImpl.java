/*
 * Binds a view model's LiveData values to the views of a distance screen and sends taps on its
 * Day, Week, Month, previous and next controls back to that view model. A 13-bit dirty mask in
 * mDirtyFlags records what changed: bits 0 to 10 stand for the eleven LiveData fields, bit 11 for
 * a new view model, and bit 12 for a full refresh. setViewModel, invalidateAll and the onChange
 * handlers only set bits and ask for a rebind. executeBindings later takes the mask, re-reads and
 * re-observes each dirty LiveData, and then writes only the views whose bits are set. All five
 * click listeners route into _internalCallbackOnClick, which reads mViewModel at the moment of the
 * tap.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class ActivityDistanceHomeBindingImpl extends ActivityDistanceHomeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for that part of its lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 12 through 20 of the bindings array; slots 0 to 11
        // hold the root and the other views read by index in the private constructor, so each
        // index must stay consistent with the casts there.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mNextWeekClickListener;
    /**
     * Each listener is created once in the constructor with a fixed source id; on a tap it calls
     * _internalCallbackOnClick with that id, so the ids must match the cases of the switch there.
     */
    private final android.view.View.OnClickListener mDayClickListener;
    private final android.view.View.OnClickListener mWeekClickListener;
    private final android.view.View.OnClickListener mMonthClickListener;
    private final android.view.View.OnClickListener mPrevWeekClickListener;

    public ActivityDistanceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot index 20 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDistanceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots, which are the local field ids 0 to 10 handled in
        // onFieldChange and passed to updateLiveDataRegistration.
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
        // Links this binding object to the root view, so a later lookup of the binding for that
        // root returns this instance.
        setRootTag(root);
        // listeners
        mNextWeekClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mDayClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mWeekClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mMonthClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mPrevWeekClickListener = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        // Runs last in the constructor, so the first binding pass happens only after every view
        // field and listener is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 12 alone is enough because every mask tested in
                // executeBindings includes 0x1000, so the next pass re-reads all LiveData and also
                // attaches the click listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed the changes; it reads
            // and clears the mask under this same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the only variable id this binding accepts. Any other id leaves nothing changed and
        // returns false, so the caller can tell that the variable was not used.
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the pass triggered below reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) appears in all eleven read masks, such as 0x1801 and 0x1c00. A new
            // view model therefore makes every LiveData be fetched again from it and observed
            // again, and the old ones are replaced in their slots.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts to the
        // LiveData type stored in that slot; slot n sets dirty bit 1 << n. A true result tells the
        // base binding the change must be rebound.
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
                return onChangeViewModelDistanceHomeStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState>) object, fieldId);
            case 6 :
                return onChangeViewModelHeadWeekButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelCaloriesBurned((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHeadWeekButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelHeadDayButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHeadMonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Ids outside 0 to 10 are not tracked by this binding, so they cause no rebind.
        return false;
    }
    private boolean onChangeViewModelTotalSteps(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalSteps, int fieldId) {
        // Field id 0 is the whole-value change of the observed LiveData. Other field ids return
        // false and mark nothing dirty; each handler below follows the same pattern with its own
        // bit.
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
    /**
     * Slot 4 sets bit 0x10. In executeBindings this matches mask 0x1810, which re-reads
     * goalPercentage and rewrites only goalReached.
     */
    private boolean onChangeViewModelGoalPercentage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceHomeStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> ViewModelDistanceHomeStateMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadWeekButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaloriesBurned(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaloriesBurned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadWeekButtonColor, int fieldId) {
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
    /**
     * Slot 10 is the highest LiveData slot; its bit 0x400 pairs with mask 0x1c00, which drives the
     * background of the Month control.
     */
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
        // Copying the mask and clearing it in one locked step means a change that arrives during
        // this pass sets fresh bits, so it is bound again on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelHeadMonthButtonColorGetValue = null;
        com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalSteps1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadMonthButtonColor = null;
        android.graphics.drawable.Drawable viewModelHeadDayButtonBgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDistance = null;
        android.graphics.drawable.Drawable viewModelHeadWeekButtonBgGetValue = null;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.StepsHomeState> viewModelDistanceHomeStateMutableLiveData = null;
        com.privanix.musewatch.models.state.fragments.health.StepsHomeState viewModelDistanceHomeStateMutableLiveDataGetValue = null;
        java.lang.String viewModelDistanceHomeStateMutableLiveDataGetValueGetRangeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaloriesBurned = null;
        java.lang.String viewModelCaloriesBurnedGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadDayButtonBg = null;
        java.lang.Integer viewModelHeadWeekButtonColorGetValue = null;
        java.lang.String viewModelDistanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadDayButtonColor = null;
        java.lang.Integer viewModelHeadDayButtonColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoalPercentage = null;
        int viewModelHeadDayButtonColorGetValueUnboxViewModelHeadDayButtonColorGetValue = 0;
        android.graphics.drawable.Drawable viewModelHeadMonthButtonBgGetValue = null;
        java.lang.String viewModelGoalPercentageGetValue = null;
        int viewModelHeadWeekButtonColorGetValueUnboxViewModelHeadWeekButtonColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadWeekButtonBg = null;
        java.lang.String viewModelTotalStepsGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadMonthButtonBg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadWeekButtonColor = null;
        int viewModelHeadMonthButtonColorGetValue1UnboxViewModelHeadMonthButtonColorGetValue1 = 0;

        // 0x1fff covers all 13 bits in use, bits 0 to 12. The read phase is skipped when none are
        // set, and every local then stays null or 0.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask combines bit 12 (full refresh), bit 11 (new view model) and the field's
            // own bit. Example: 0x1801 is 0x1000 + 0x800 + 0x1, so totalSteps is re-read on a full
            // refresh, a view model change, or its own change.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel != null ? viewModel.totalSteps : null
                    viewModelTotalSteps1 = (viewModel != null) ? viewModel.totalSteps : null;

                    // Observes the current totalSteps LiveData in slot 0, so its later updates
                    // reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelTotalSteps1);


                    // A null view model or a null LiveData leaves the value null, and the bound
                    // view then receives null.
                    if (viewModelTotalSteps1 != null) {
                        // read viewModel.totalSteps.getValue()
                        viewModelTotalStepsGetValue = viewModelTotalSteps1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel != null ? viewModel.headMonthButtonColor : null
                    viewModelHeadMonthButtonColor = (viewModel != null) ? viewModel.headMonthButtonColor : null;

                    updateLiveDataRegistration(1, viewModelHeadMonthButtonColor);


                    if (viewModelHeadMonthButtonColor != null) {
                        // read viewModel.headMonthButtonColor.getValue()
                        viewModelHeadMonthButtonColorGetValue = viewModelHeadMonthButtonColor.getValue();
                    }


                    // read safeUnbox(viewModel.headMonthButtonColor.getValue())
                    viewModelHeadMonthButtonColorGetValue1UnboxViewModelHeadMonthButtonColorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadMonthButtonColorGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel != null ? viewModel.headDayButtonBg : null
                    viewModelHeadDayButtonBg = (viewModel != null) ? viewModel.headDayButtonBg : null;

                    updateLiveDataRegistration(2, viewModelHeadDayButtonBg);


                    if (viewModelHeadDayButtonBg != null) {
                        // read viewModel.headDayButtonBg.getValue()
                        viewModelHeadDayButtonBgGetValue = viewModelHeadDayButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel != null ? viewModel.distance : null
                    viewModelDistance = (viewModel != null) ? viewModel.distance : null;

                    updateLiveDataRegistration(3, viewModelDistance);


                    if (viewModelDistance != null) {
                        // read viewModel.distance.getValue()
                        viewModelDistanceGetValue = viewModelDistance.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel != null ? viewModel.goalPercentage : null
                    viewModelGoalPercentage = (viewModel != null) ? viewModel.goalPercentage : null;

                    updateLiveDataRegistration(4, viewModelGoalPercentage);


                    if (viewModelGoalPercentage != null) {
                        // read viewModel.goalPercentage.getValue()
                        viewModelGoalPercentageGetValue = viewModelGoalPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel != null ? viewModel.distanceHomeStateMutableLiveData : null
                    viewModelDistanceHomeStateMutableLiveData = (viewModel != null) ? viewModel.distanceHomeStateMutableLiveData : null;

                    // The state LiveData is observed in slot 5, while only the range string from
                    // its value reaches the views.
                    updateLiveDataRegistration(5, viewModelDistanceHomeStateMutableLiveData);

                if (viewModelDistanceHomeStateMutableLiveData != null) {
                    // read viewModel.distanceHomeStateMutableLiveData.getValue()
                    viewModelDistanceHomeStateMutableLiveDataGetValue = viewModelDistanceHomeStateMutableLiveData.getValue();
                }


                // If the LiveData holds no state, the range string stays null and both text views
                // it feeds receive null.
                if (viewModelDistanceHomeStateMutableLiveDataGetValue != null) {
                    // read viewModel.distanceHomeStateMutableLiveData.getValue().getRangeString()
                    viewModelDistanceHomeStateMutableLiveDataGetValueGetRangeString = viewModelDistanceHomeStateMutableLiveDataGetValue.getRangeString();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel != null ? viewModel.headWeekButtonBg : null
                    viewModelHeadWeekButtonBg = (viewModel != null) ? viewModel.headWeekButtonBg : null;

                    updateLiveDataRegistration(6, viewModelHeadWeekButtonBg);


                    if (viewModelHeadWeekButtonBg != null) {
                        // read viewModel.headWeekButtonBg.getValue()
                        viewModelHeadWeekButtonBgGetValue = viewModelHeadWeekButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel != null ? viewModel.caloriesBurned : null
                    viewModelCaloriesBurned = (viewModel != null) ? viewModel.caloriesBurned : null;

                    updateLiveDataRegistration(7, viewModelCaloriesBurned);


                    if (viewModelCaloriesBurned != null) {
                        // read viewModel.caloriesBurned.getValue()
                        viewModelCaloriesBurnedGetValue = viewModelCaloriesBurned.getValue();
                    }
            }
            // Mask 0x1900 is 0x1000 + 0x800 + 0x100, matching the bit that
            // onChangeViewModelHeadWeekButtonColor sets.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel != null ? viewModel.headWeekButtonColor : null
                    viewModelHeadWeekButtonColor = (viewModel != null) ? viewModel.headWeekButtonColor : null;

                    updateLiveDataRegistration(8, viewModelHeadWeekButtonColor);


                    if (viewModelHeadWeekButtonColor != null) {
                        // read viewModel.headWeekButtonColor.getValue()
                        viewModelHeadWeekButtonColorGetValue = viewModelHeadWeekButtonColor.getValue();
                    }


                    // read safeUnbox(viewModel.headWeekButtonColor.getValue())
                    viewModelHeadWeekButtonColorGetValueUnboxViewModelHeadWeekButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadWeekButtonColorGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel != null ? viewModel.headDayButtonColor : null
                    viewModelHeadDayButtonColor = (viewModel != null) ? viewModel.headDayButtonColor : null;

                    updateLiveDataRegistration(9, viewModelHeadDayButtonColor);


                    if (viewModelHeadDayButtonColor != null) {
                        // read viewModel.headDayButtonColor.getValue()
                        viewModelHeadDayButtonColorGetValue = viewModelHeadDayButtonColor.getValue();
                    }


                    // read safeUnbox(viewModel.headDayButtonColor.getValue())
                    viewModelHeadDayButtonColorGetValueUnboxViewModelHeadDayButtonColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeadDayButtonColorGetValue);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel != null ? viewModel.headMonthButtonBg : null
                    viewModelHeadMonthButtonBg = (viewModel != null) ? viewModel.headMonthButtonBg : null;

                    updateLiveDataRegistration(10, viewModelHeadMonthButtonBg);


                    if (viewModelHeadMonthButtonBg != null) {
                        // read viewModel.headMonthButtonBg.getValue()
                        viewModelHeadMonthButtonBgGetValue = viewModelHeadMonthButtonBg.getValue();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is written only in a pass where its
        // source value was re-read above.
        if ((dirtyFlags & 0x1808L) != 0) {

            // avgBedTime shows the view model's distance value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgBedTime, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesBurnt, viewModelCaloriesBurnedGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // distanceCovered shows the totalSteps value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceCovered, viewModelTotalStepsGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalReached, viewModelGoalPercentageGetValue);
        }
        // Listeners are attached only on a full refresh (bit 12). A later setViewModel does not
        // attach them again, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivNextWeek.setOnClickListener(mNextWeekClickListener);
            this.ivPrevWeek.setOnClickListener(mPrevWeekClickListener);
            this.mboundView1.setOnClickListener(mDayClickListener);
            this.mboundView2.setOnClickListener(mWeekClickListener);
            this.mboundView3.setOnClickListener(mMonthClickListener);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The Day control's background and text color have separate bits (0x4 and 0x200), so
            // either one can change without rewriting the other.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelHeadDayButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView1.setTextColor(viewModelHeadDayButtonColorGetValueUnboxViewModelHeadDayButtonColorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelHeadWeekButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView2.setTextColor(viewModelHeadWeekButtonColorGetValueUnboxViewModelHeadWeekButtonColorGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelHeadMonthButtonBgGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Uses the value already unboxed in the read phase, which is 0 when the Month color
            // LiveData or its value is null.
            this.mboundView3.setTextColor(viewModelHeadMonthButtonColorGetValue1UnboxViewModelHeadMonthButtonColorGetValue1);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // tvCurrentWeek and tvTodayText both receive the same range string from the state
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelDistanceHomeStateMutableLiveDataGetValueGetRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayText, viewModelDistanceHomeStateMutableLiveDataGetValueGetRangeString);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // sourceId comes from the OnClickListener that was created with that id in the
        // constructor; an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // A tap while no view model is set is ignored. The null check was taken once from
                // a local copy of mViewModel, so a concurrent setViewModel cannot change the
                // object between the check and the call.
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Day);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Week);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectGraphHead(com.privanix.musewatch.enums.ActivityGraphViewMode.Month);
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {


                    // Id 4 belongs to ivPrevWeek and id 5 to ivNextWeek, as attached in
                    // executeBindings.
                    viewModel.clickPrev();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {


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
        flag 5 (0x20L): viewModel.distanceHomeStateMutableLiveData
        flag 6 (0x40L): viewModel.headWeekButtonBg
        flag 7 (0x80L): viewModel.caloriesBurned
        flag 8 (0x100L): viewModel.headWeekButtonColor
        flag 9 (0x200L): viewModel.headDayButtonColor
        flag 10 (0x400L): viewModel.headMonthButtonBg
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
