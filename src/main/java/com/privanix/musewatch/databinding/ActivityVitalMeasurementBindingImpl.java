/*
 * Binds the vital-measurement screen layout to an activity and a view model. The constructor maps
 * the view tree into a 27-slot array, hands the named views to the base class, clears their tags,
 * builds four click callbacks and marks everything dirty. The setters and the LiveData change
 * hooks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * reads only the view-model values whose bits are set, re-registers their LiveData observers and
 * writes the results into the views. Clicks are sent through _internalCallbackOnClick by source id
 * to whatever activity is set at click time. Every read or write of mDirtyFlags holds the lock on
 * this.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Implements the callback listener interface so that each wrapped click comes back here with its
 * source id.
 */
public class ActivityVitalMeasurementBindingImpl extends ActivityVitalMeasurementBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array.
     * mapBindings fills slots 11 to 26 from this map and finds the lower slots without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id: 210 uses 1, 211 uses 2, 212 uses 3 and
     * 213 uses 4. That id selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    static {
        // Filled once when the class loads, before any constructor can pass it to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main, 11);
        sViewsWithIds.put(R.id.textbox_1, 12);
        sViewsWithIds.put(R.id.textbox_2, 13);
        sViewsWithIds.put(R.id.textbox_3, 14);
        sViewsWithIds.put(R.id.textbox_4, 15);
        sViewsWithIds.put(R.id.chart_live_1, 16);
        sViewsWithIds.put(R.id.chart_live_2, 17);
        sViewsWithIds.put(R.id.pb_measure, 18);
        sViewsWithIds.put(R.id.ll_start_measure, 19);
        sViewsWithIds.put(R.id.textView141, 20);
        sViewsWithIds.put(R.id.tv_measure_seconds, 21);
        sViewsWithIds.put(R.id.cl_measuring, 22);
        sViewsWithIds.put(R.id.tv_measuring_hint, 23);
        sViewsWithIds.put(R.id.cl_error, 24);
        sViewsWithIds.put(R.id.tv_error_message, 25);
        sViewsWithIds.put(R.id.textView140, 26);
    }
    /**
     * mboundView9 and mboundView10 are held only here. They get the click listeners with ids 3 and
     * 4 during the first full bind.
     */
    @Nullable
    private final android.widget.ImageView mboundView9;
    @Nullable
    private final android.widget.TextView mboundView10;

    /**
     * 27 is the array size, so it covers indices 0 to 26, and 26 is the highest slot used.
     */
    public ActivityVitalMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityVitalMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        // The casts must follow the base constructor's parameter order, or a view lands in the
        // wrong field or the cast fails.
        super(bindingComponent, root, 5
                , (com.privanix.livechart.LiveChart) bindings[16]
                , (com.privanix.livechart.LiveChart) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[18]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[23]
        );
        // Clears the tag on each view that carries a binding expression once mapping has read it.
        this.imageView58.setTag(null);
        this.ivMeasureClose.setTag(null);
        this.llSpo2Boxes.setTag(null);
        this.lottieMeasurement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEnd.setTag(null);
        this.tvMeasureHead.setTag(null);
        this.tvMeasuredUnit.setTag(null);
        this.tvMeasuredValue.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback213 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback210 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        mCallback211 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * 0x80 appears in every mask that executeBindings tests, so this refreshes every view. It is
     * also the only bit that attaches the click listeners. Assigning instead of OR-ing drops
     * earlier bits, which 0x80 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this binding has no child bindings to
     * ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 sets the activity and 65 sets the view model. Any other id returns false so
     * the caller knows this layout lacks it. An object of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in none of the masks tested by executeBindings, so a new activity updates no
     * view. The click handler reads mActivity when a click happens.
     */
    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0). A new view model
     * therefore re-reads all five LiveData fields plus measureAnimation and moves the observers to
     * the new instances.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true asks
     * for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTextBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. That bit reruns just the 0xc1 block, which reloads the image
     * drawable.
     */
    private boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the llSpo2Boxes visibility block.
     */
    private boolean onChangeViewModelShowTextBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTextBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 drives the tvEnd visibility and enabled state and the measured-value text.
     */
    private boolean onChangeViewModelReading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the unit text.
     */
    private boolean onChangeViewModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the head text.
     */
    private boolean onChangeViewModelHead(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. A change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost. The first phase computes values
     * and the second writes them into views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep a single activity and view-model pair for the whole pass even if a
        // setter runs at the same time.
        com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.ring.vitals.VitalMeasurementViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelBackground = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackground = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTextBox = null;
        java.lang.Integer viewModelBackgroundGetValue = null;
        Drawable viewModelBackgroundDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReading = null;
        java.lang.String viewModelUnitValue = null;
        java.lang.Integer viewModelMeasureAnimation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBox = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBoxViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUnit = null;
        boolean viewModelReadingValueEqualsDouble0x2Dx20x2D0x1 = false;
        java.lang.String viewModelHeadValue = null;
        java.lang.Boolean viewModelShowTextBoxGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHead = null;
        boolean viewModelReadingValueEqualsDouble0x2Dx20x2D = false;
        int viewModelReadingValueEqualsDouble0x2Dx20x2D0x2 = 0;
        java.lang.String viewModelReadingValue = null;

        // 0xdf covers bits 0 to 4, 6 and 7. A change to the activity alone (0x20) skips all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a background change sets 0x1 and a new view model sets 0x40; either one
            // runs this block.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    // Registers slot 0 on the current LiveData so its later changes come back
                    // through onFieldChange case 0. This runs even when the view model is null, so
                    // the old observer is dropped.
                    updateLiveDataRegistration(0, viewModelBackground);


                    // A null LiveData or a null value leaves viewModelBackgroundGetValue null, and
                    // safeUnbox turns that into 0.
                    if (viewModelBackground != null) {
                        // read viewModel.background.getValue()
                        viewModelBackgroundGetValue = viewModelBackground.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.background.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundGetValue);
                    // read getRoot().getContext().getDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.background.getValue()))
                    viewModelBackgroundDrawable = getRoot().getContext().getDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelBackground);
            }
            // A null showTextBox unboxes to false, which gives View.GONE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTextBox
                        viewModelShowTextBox = viewModel.showTextBox;
                    }
                    updateLiveDataRegistration(1, viewModelShowTextBox);


                    if (viewModelShowTextBox != null) {
                        // read viewModel.showTextBox.getValue()
                        viewModelShowTextBoxGetValue = viewModelShowTextBox.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTextBox.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTextBoxGetValue);
                // Records the branch taken in the local copy, 0x2000 for true and 0x1000 for
                // false. These bits last only for this pass.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTextBox.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBoxViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The "--" test is null-safe, so a null reading counts as not "--". Example: "--"
            // makes tvEnd GONE and disabled, while "98" makes it VISIBLE and enabled.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reading
                        viewModelReading = viewModel.reading;
                    }
                    // Slot 2 observes the reading LiveData.
                    updateLiveDataRegistration(2, viewModelReading);


                    if (viewModelReading != null) {
                        // read viewModel.reading.getValue()
                        viewModelReadingValue = viewModelReading.getValue();
                    }


                    // read viewModel.reading.getValue().equals("--")
                    viewModelReadingValueEqualsDouble0x2Dx20x2D = viewModelReadingValue != null && viewModelReadingValue.equals("--");
                // 0xa00 sets both "is true" bits (0x800 and 0x200), and 0x500 sets both "is false"
                // bits (0x400 and 0x100).
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelReadingValueEqualsDouble0x2Dx20x2D) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read viewModel.reading.getValue().equals("--") ? View.GONE : View.VISIBLE
                    viewModelReadingValueEqualsDouble0x2Dx20x2D0x2 = viewModelReadingValueEqualsDouble0x2Dx20x2D ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read !viewModel.reading.getValue().equals("--")
                    viewModelReadingValueEqualsDouble0x2Dx20x2D0x1 = !viewModelReadingValueEqualsDouble0x2Dx20x2D;
            }
            // The unit value is used as-is; a null LiveData leaves it null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unit
                        viewModelUnit = viewModel.unit;
                    }
                    // Slot 3 observes the unit LiveData.
                    updateLiveDataRegistration(3, viewModelUnit);


                    if (viewModelUnit != null) {
                        // read viewModel.unit.getValue()
                        viewModelUnitValue = viewModelUnit.getValue();
                    }
            }
            // measureAnimation is a plain field, not LiveData, and is read only under mask 0xc0.
            // Reassigning it on the same view model shows nothing until setViewModel or
            // invalidateAll runs.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.measureAnimation
                    if (viewModel != null) {
                        viewModelMeasureAnimation = viewModel.measureAnimation;
                    }
            }
            // Mask 0xd0 combines the head bit 0x10 with the view-model and full-refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head
                        viewModelHead = viewModel.head;
                    }
                    // Slot 4 observes the head LiveData.
                    updateLiveDataRegistration(4, viewModelHead);


                    if (viewModelHead != null) {
                        // read viewModel.head.getValue()
                        viewModelHeadValue = viewModelHead.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView58, viewModelBackgroundDrawable);
        }
        // The callback objects never change, so the listeners are attached only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.ivMeasureClose.setOnClickListener(mCallback210);
            // ivMeasureClose uses id 1 (cancel), tvEnd id 2 (onClickAndClose), mboundView9 id 3
            // (cancel) and mboundView10 id 4 (onContactUs).
            this.mboundView10.setOnClickListener(mCallback213);
            this.mboundView9.setOnClickListener(mCallback212);
            this.tvEnd.setOnClickListener(mCallback211);
        }
        // Uses the VISIBLE or GONE value computed from showTextBox above.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.llSpo2Boxes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowTextBoxViewVISIBLEViewGONE);
        }
        // Passes measureAnimation as read, which is null when no view model is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            com.privanix.musewatch.widget.ViewVisibleAnims.setRawFile(this.lottieMeasurement, viewModelMeasureAnimation);
        }
        // tvEnd's visibility and enabled state and the measured text all come from the same
        // reading snapshot.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            this.tvEnd.setVisibility(viewModelReadingValueEqualsDouble0x2Dx20x2D0x2);
            // Enabled is the negation of the "--" test, so tvEnd accepts clicks only when a
            // reading other than "--" is shown.
            this.tvEnd.setEnabled(viewModelReadingValueEqualsDouble0x2Dx20x2D0x1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasuredValue, viewModelReadingValue);
        }
        // Runs when the head LiveData changes, the view model is replaced or a full refresh is
        // requested.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasureHead, viewModelHeadValue);
        }
        // Runs when the unit LiveData changes, the view model is replaced or a full refresh is
        // requested.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasuredUnit, viewModelUnitValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.privanix.musewatch.ui.activity.ring.vitals.VitalMeasurementActivity activity = mActivity;

        // Each case checks the activity snapshot and does nothing when it is null, so a click
        // before setActivity has no effect. Ids 1 and 3 both call cancel.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // activity.cancel()
                    activity.cancel();
                }
                break;
            }
            // Source id 4 belongs to mboundView10.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // activity.onContactUs()
                    activity.onContactUs();
                }
                break;
            }
            // Source id 2 belongs to tvEnd, which can be clicked only while it is enabled.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // activity.onClickAndClose()
                    activity.onClickAndClose();
                }
                break;
            }
            // Source id 3 belongs to mboundView9 and does the same as id 1.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // activity.cancel()
                    activity.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.showTextBox
        flag 2 (0x4L): viewModel.reading
        flag 3 (0x8L): viewModel.unit
        flag 4 (0x10L): viewModel.head
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.reading.getValue().equals("--") is false
        flag 9 (0x200L): viewModel.reading.getValue().equals("--") is true
        flag 10 (0x400L): viewModel.reading.getValue().equals("--") is false
        flag 11 (0x800L): viewModel.reading.getValue().equals("--") is true
        flag 12 (0x1000L): viewModel.showTextBox is false
        flag 13 (0x2000L): viewModel.showTextBox is true
    flag mapping end*/
}
