/*
 * Binds the sleep bed-time layout to a SleepBedTimeFragmentViewModel. It keeps the three header
 * buttons (mboundView1 to mboundView3) and three range-text views in step with seven LiveData
 * fields of the model, and sends five clicks back into the model. setViewModel and onFieldChange
 * only OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, then reads and writes only what they mark. Bit 0x100 from
 * invalidateAll forces every view and all listeners to be reapplied, and bit 0x80 marks a new view
 * model so every LiveData is read again.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

public class FragmentSleepBedTimeBindingImpl extends FragmentSleepBedTimeBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 9 to 25 of the 26-entry bindings array, and those views are
     * found by id. Slots 0 to 8 hold the root, the header buttons, the week arrows and the three
     * range-text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_bar, 9);
        sViewsWithIds.put(R.id.ll_go_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.filters, 12);
        sViewsWithIds.put(R.id.sleep_time_bar_chart_view, 13);
        sViewsWithIds.put(R.id.sleep_schedule_single, 14);
        sViewsWithIds.put(R.id.avg_bed_time_holder, 15);
        sViewsWithIds.put(R.id.avg_bed_time_title, 16);
        sViewsWithIds.put(R.id.avg_bed_time, 17);
        sViewsWithIds.put(R.id.bed_time_holder, 18);
        sViewsWithIds.put(R.id.bed_time_title, 19);
        sViewsWithIds.put(R.id.bed_time, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.deep_sleep, 22);
        sViewsWithIds.put(R.id.mild_sleep, 23);
        sViewsWithIds.put(R.id.awake, 24);
        sViewsWithIds.put(R.id.disturbed_sleep, 25);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the header buttons. Each takes a background and a text colour
     * from its own pair of LiveData fields and has one click callback.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * All five listeners call back into this object and differ only by the source id passed to
     * _internalCallbackOnClick. The field suffixes do not follow that id, so mCallback17 carries
     * id 4 and mCallback14 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentSleepBedTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots is the highest index used, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSleepBedTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed LiveData slots, local field ids 0 to 6, used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view actually at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.CheckBox) bindings[14]
            , (com.privanix.charts.charts.CombinedChart) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on each view held in slots 0 to 8. The views looked up through
        // sViewsWithIds are left as they are.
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
        this.tvCurrentWeekBottom.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        // Runs last, so the first binding pass sees every view and listener field assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, with 0x100. Every mask in executeBindings
     * contains that bit, so the next pass re-reads all seven values and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings zeroes the flags, and again whenever
     * a change bit is set.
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
     * Accepts only variable id 65, the id setViewModel also announces. Any other id leaves state
     * untouched and returns false so the caller knows it was not handled here. A value of another
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80, which every per-field mask (0x181 to 0x1c0) contains, so all seven fields are
     * read from the new model and re-registered. The listeners are not reattached, because clicks
     * read mViewModel when they happen. With a null model every slot registers null and the views
     * get colour 0, null backgrounds and null text.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Slots 0 to 6 set bits 0x1 to
     * 0x40 in the same order, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadMonthButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHead6MonthButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadWeekButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadWeekButtonColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelStepsHomeStateMutableLiveData((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadMonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelHead6MonthButtonBg((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the observed value itself, sets the bit and returns true so a
     * rebind follows. Any other fieldId is ignored, and the six handlers below follow the same
     * rule.
     */
    private boolean onChangeViewModelHeadMonthButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadMonthButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead6MonthButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHead6MonthButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadWeekButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadWeekButtonColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHeadWeekButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the three range-text views together.
     */
    private boolean onChangeViewModelStepsHomeStateMutableLiveData(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState> ViewModelStepsHomeStateMutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadMonthButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHeadMonthButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead6MonthButtonBg(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelHead6MonthButtonBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A change that lands mid-pass then sets a
     * fresh bit and schedules another pass instead of being lost. All dirty values are read first,
     * then the views are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeadMonthButtonColorGetValue = 0;
        int viewModelHead6MonthButtonColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadWeekButtonBg = null;
        android.graphics.drawable.Drawable viewModelHeadWeekButtonBgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadWeekButtonColor = null;
        int viewModelHeadWeekButtonColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState> viewModelStepsHomeStateMutableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHeadMonthButtonColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHead6MonthButtonColor = null;
        java.lang.String viewModelStepsHomeStateMutableLiveDataRangeString = null;
        com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState viewModelStepsHomeStateMutableLiveDataGetValue = null;
        android.graphics.drawable.Drawable viewModelHeadMonthButtonBgGetValue = null;
        android.graphics.drawable.Drawable viewModelHead6MonthButtonBgGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHead6MonthButtonBg = null;
        com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelHeadMonthButtonBg = null;

        // 0x1ff is the union of all nine bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x180 (invalidate or new model) ORed with one field's bit. For example,
            // a new headMonthButtonColor value sets 0x1, and 0x1 & 0x181 is non-zero. Only this
            // read and the mboundView2 text-colour write below then run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headMonthButtonColor
                        viewModelHeadMonthButtonColor = viewModel.headMonthButtonColor;
                    }
                    // Registering on each read keeps slot 0 observing whatever LiveData the
                    // current model holds, or nothing when the model is null.
                    updateLiveDataRegistration(0, viewModelHeadMonthButtonColor);


                    // read viewModel.headMonthButtonColor.getValue(), null unboxed to 0
                    viewModelHeadMonthButtonColorGetValue = safeUnbox(viewModelHeadMonthButtonColor != null ? viewModelHeadMonthButtonColor.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head6MonthButtonColor
                        viewModelHead6MonthButtonColor = viewModel.head6MonthButtonColor;
                    }
                    updateLiveDataRegistration(1, viewModelHead6MonthButtonColor);


                    // read viewModel.head6MonthButtonColor.getValue(), null unboxed to 0
                    viewModelHead6MonthButtonColorGetValue = safeUnbox(viewModelHead6MonthButtonColor != null ? viewModelHead6MonthButtonColor.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headWeekButtonBg
                        viewModelHeadWeekButtonBg = viewModel.headWeekButtonBg;
                    }
                    updateLiveDataRegistration(2, viewModelHeadWeekButtonBg);


                    // The background stays null when the LiveData or its value is absent, and is
                    // applied as null below.
                    if (viewModelHeadWeekButtonBg != null) {
                        // read viewModel.headWeekButtonBg.getValue()
                        viewModelHeadWeekButtonBgGetValue = viewModelHeadWeekButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headWeekButtonColor
                        viewModelHeadWeekButtonColor = viewModel.headWeekButtonColor;
                    }
                    updateLiveDataRegistration(3, viewModelHeadWeekButtonColor);


                    // read viewModel.headWeekButtonColor.getValue(), null unboxed to 0
                    viewModelHeadWeekButtonColorGetValue = safeUnbox(viewModelHeadWeekButtonColor != null ? viewModelHeadWeekButtonColor.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stepsHomeStateMutableLiveData
                        viewModelStepsHomeStateMutableLiveData = viewModel.stepsHomeStateMutableLiveData;
                    }
                    updateLiveDataRegistration(4, viewModelStepsHomeStateMutableLiveData);


                    // The range string stays null if the model, its LiveData or the current state
                    // is null. getRangeString is called only on a non-null state.
                    if (viewModelStepsHomeStateMutableLiveData != null) {
                        // read viewModel.stepsHomeStateMutableLiveData.getValue()
                        viewModelStepsHomeStateMutableLiveDataGetValue = viewModelStepsHomeStateMutableLiveData.getValue();
                    }


                    if (viewModelStepsHomeStateMutableLiveDataGetValue != null) {
                        // read viewModel.stepsHomeStateMutableLiveData.getValue().getRangeString()
                        viewModelStepsHomeStateMutableLiveDataRangeString = viewModelStepsHomeStateMutableLiveDataGetValue.getRangeString();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headMonthButtonBg
                        viewModelHeadMonthButtonBg = viewModel.headMonthButtonBg;
                    }
                    updateLiveDataRegistration(5, viewModelHeadMonthButtonBg);


                    if (viewModelHeadMonthButtonBg != null) {
                        // read viewModel.headMonthButtonBg.getValue()
                        viewModelHeadMonthButtonBgGetValue = viewModelHeadMonthButtonBg.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head6MonthButtonBg
                        viewModelHead6MonthButtonBg = viewModel.head6MonthButtonBg;
                    }
                    updateLiveDataRegistration(6, viewModelHead6MonthButtonBg);


                    if (viewModelHead6MonthButtonBg != null) {
                        // read viewModel.head6MonthButtonBg.getValue()
                        viewModelHead6MonthButtonBgGetValue = viewModelHead6MonthButtonBg.getValue();
                    }
            }
        }
        // Only an invalidateAll pass attaches the click listeners.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivNextWeek.setOnClickListener(mCallback18);
            this.ivPrevWeek.setOnClickListener(mCallback17);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
        }
        // Each write uses the same mask as its read above, so a view is written only with a value
        // read in this pass, never with the default 0 or null.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewModelHeadWeekButtonBgGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView1.setTextColor(viewModelHeadWeekButtonColorGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelHeadMonthButtonBgGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView2.setTextColor(viewModelHeadMonthButtonColorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelHead6MonthButtonBgGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView3.setTextColor(viewModelHead6MonthButtonColorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // All three text views receive the same range string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeek, viewModelStepsHomeStateMutableLiveDataRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentWeekBottom, viewModelStepsHomeStateMutableLiveDataRangeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToday, viewModelStepsHomeStateMutableLiveDataRangeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener setup: 1 is mboundView1, 2 is mboundView2, 3 is
        // mboundView3, 4 is ivPrevWeek and 5 is ivNextWeek. Each case reads mViewModel at click
        // time, and a click with no model does nothing.
        switch(sourceId) {
            case 1: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // mboundView1 (the headWeek colours) passes 2. mboundView2 passes 3 and
                    // mboundView3 passes 1, so the argument does not follow button order.
                    viewModel.selectGraphHead(2);
                }
                break;
            }
            case 2: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGraphHead(3);
                }
                break;
            }
            case 3: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectGraphHead(1);
                }
                break;
            }
            case 4: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from ivPrevWeek.
                    viewModel.clickPrev();
                }
                break;
            }
            case 5: {
                com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from ivNextWeek.
                    viewModel.clickNext();
                }
                break;
            }
        }
    }
}
