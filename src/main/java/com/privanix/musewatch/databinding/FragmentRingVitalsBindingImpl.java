/*
 * Connects the vitals screen layout to a RingVitalViewModel and a RingVitalsFragment. It observes
 * seven LiveData fields of the view model: a notification string, a data-available flag and five
 * LatestVitalModel readings. Their values become texts, text colors, visibilities and seven-dot
 * tint rows on views fixed at construction. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes a snapshot
 * of those bits, recomputes only the sections whose mask they hit, and writes those results to the
 * views. Five click targets forward numbered callbacks to _internalCallbackOnClick, which reads
 * the current fragment when the click happens.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.health.LatestVitalModel;
import com.privanix.musewatch.ui.fragment.ring.home.RingVitalsFragment;
import com.privanix.musewatch.viewmodels.ring.home.RingVitalViewModel;

public class FragmentRingVitalsBindingImpl extends FragmentRingVitalsBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings receives null here and creates no nested bindings for
     * sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slot in the bindings array that mapBindings fills; filled once
     * in the static block and only read afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 69 to 89, after the bound views in slots 0 to 68. The private
        // constructor reads these slots back by number, so moving an entry here means changing the
        // matching cast there. For example, blur_no_data is put at 84, and bindings[84] is cast to
        // BlurView as the first view argument. The size 90 passed to mapBindings is the highest
        // slot, 89, plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_main, 69);
        sViewsWithIds.put(R.id.cl_gradient_container, 70);
        sViewsWithIds.put(R.id.progress_bar_circular, 71);
        sViewsWithIds.put(R.id.linearLayout29, 72);
        sViewsWithIds.put(R.id.cl_standard_mode, 73);
        sViewsWithIds.put(R.id.ll_top_summary_standard, 74);
        sViewsWithIds.put(R.id.tv_title_glucose_standard, 75);
        sViewsWithIds.put(R.id.ll_rhr_calibration_status, 76);
        sViewsWithIds.put(R.id.ll_temp_calibration_status, 77);
        sViewsWithIds.put(R.id.ll_mid_summary_standard, 78);
        sViewsWithIds.put(R.id.ll_hrv_calibration_status, 79);
        sViewsWithIds.put(R.id.ll_rr_calibration_status, 80);
        sViewsWithIds.put(R.id.ll_spo2_calibration_status, 81);
        sViewsWithIds.put(R.id.tv_blood_pressure_standard, 82);
        sViewsWithIds.put(R.id.tv_bp_description_standard, 83);
        sViewsWithIds.put(R.id.blur_no_data, 84);
        sViewsWithIds.put(R.id.scroll_head, 85);
        sViewsWithIds.put(R.id.sc_header, 86);
        sViewsWithIds.put(R.id.cl_head_scroll_bg, 87);
        sViewsWithIds.put(R.id.constraintLayout15, 88);
        sViewsWithIds.put(R.id.white_overlay, 89);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Heart-rate calibration row: visible while the heart-rate calibrationDays is below 7,
     * INVISIBLE from 7 on, so it keeps its layout space.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * First of seven heart-rate step dots, mboundView12 to mboundView18. Dot k is tinted with
     * ring_action_color once calibrationDays reaches k, and with ring_settings_not_connected_icon
     * before that.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Temperature value row: GONE while the temperature calibrationDays is below 7, VISIBLE
     * afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Temperature calibration row: shown while calibrating, INVISIBLE once calibrationDays reaches
     * 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * First of seven temperature step dots, mboundView24 to mboundView30, tinted by the same day
     * rule as the heart-rate dots.
     */
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Shows the text returned by the view model's getVitalScore; it gets an empty text when no
     * view model is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView30;
    /**
     * HRV value row: GONE while the HRV calibrationDays is below 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * HRV calibration row: VISIBLE while calibrating, INVISIBLE afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * First of seven HRV step dots, mboundView36 to mboundView42.
     */
    @NonNull
    private final android.widget.ImageView mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    @NonNull
    private final android.widget.ImageView mboundView38;
    @NonNull
    private final android.widget.ImageView mboundView39;
    /**
     * Container of the notification text. It is GONE only when the notification is an empty
     * string; a null notification leaves it VISIBLE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.ImageView mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    /**
     * Respiratory-rate value row, hidden with GONE while the rr calibrationDays is below 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    /**
     * Respiratory-rate calibration row, INVISIBLE once calibrationDays reaches 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView47;
    /**
     * First of seven respiratory-rate step dots, mboundView48 to mboundView54.
     */
    @NonNull
    private final android.widget.ImageView mboundView48;
    @NonNull
    private final android.widget.ImageView mboundView49;
    @NonNull
    private final android.widget.ImageView mboundView50;
    @NonNull
    private final android.widget.ImageView mboundView51;
    @NonNull
    private final android.widget.ImageView mboundView52;
    @NonNull
    private final android.widget.ImageView mboundView53;
    @NonNull
    private final android.widget.ImageView mboundView54;
    /**
     * SpO2 value row, GONE while the spo2 calibrationDays is below 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView55;
    /**
     * SpO2 calibration row, VISIBLE while calibrating and INVISIBLE afterwards.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView57;
    /**
     * First of seven SpO2 step dots, mboundView58 to mboundView64.
     */
    @NonNull
    private final android.widget.ImageView mboundView58;
    @NonNull
    private final android.widget.ImageView mboundView59;
    @NonNull
    private final android.widget.ImageView mboundView60;
    @NonNull
    private final android.widget.ImageView mboundView61;
    @NonNull
    private final android.widget.ImageView mboundView62;
    @NonNull
    private final android.widget.ImageView mboundView63;
    @NonNull
    private final android.widget.ImageView mboundView64;
    /**
     * Heart-rate value row: GONE while the heart-rate calibrationDays is below 7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback452;
    /**
     * These click callbacks are built once in the constructor and never replaced. mCallback452 to
     * mCallback456 carry source ids 1, 4, 5, 2 and 3 in declaration order, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback455;
    @Nullable
    private final android.view.View.OnClickListener mCallback456;
    @Nullable
    private final android.view.View.OnClickListener mCallback453;
    @Nullable
    private final android.view.View.OnClickListener mCallback454;

    /**
     * mapBindings walks the root view tree once and fills a 90-slot array. Bound views are placed
     * by the tags the layout gives them, and id-only views by sViewsWithIds. The filled array then
     * goes to the private constructor, which casts each slot to its view type.
     */
    public FragmentRingVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 7, the number of observed fields. That count matches local field ids
     * 0 to 6, used by onFieldChange and updateLiveDataRegistration; adding a new observed LiveData
     * means raising it. The superclass also receives the views it exposes as named fields. The
     * other bound views are kept below in mboundView fields, whose number matches their slot.
     */
    private FragmentRingVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (eightbitlab.com.blurview.BlurView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[74]
            , (me.sudodios.stepprogressbar.StepProgressBar) bindings[71]
            , (android.widget.ScrollView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.core.widget.NestedScrollView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[89]
            );
        // mapBindings found the bound views through tags set in the layout. Clearing each tag
        // here, and in every setTag(null) below, leaves the view's tag free once the binding holds
        // a direct reference.
        this.llBpTrends.setTag(null);
        this.llGoBack.setTag(null);
        this.llMeasure.setTag(null);
        // Slot 0 holds the layout root, a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.ImageView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.widget.LinearLayout) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.ImageView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.ImageView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.ImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.ImageView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.ImageView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.ImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.ImageView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (android.widget.LinearLayout) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (android.widget.LinearLayout) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (android.widget.ImageView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.ImageView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (android.widget.ImageView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.ImageView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.ImageView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.ImageView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.ImageView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView88.setTag(null);
        this.tvHeartRateDescriptionStandard.setTag(null);
        this.tvHeartRateStandard.setTag(null);
        this.tvHrUnitStandard.setTag(null);
        this.tvHrvDescriptionStandard.setTag(null);
        this.tvHrvStandard.setTag(null);
        this.tvHrvUnitStandard.setTag(null);
        this.tvNoData.setTag(null);
        this.tvNotification.setTag(null);
        this.tvRespiratoryRateStandard.setTag(null);
        this.tvRrDescriptionStandard.setTag(null);
        this.tvRrUnitStandard.setTag(null);
        this.tvSpo2DescriptionStandard.setTag(null);
        this.tvTemperatureDescriptionStandard.setTag(null);
        this.tvTemperatureStandard.setTag(null);
        this.tvTemperatureUnitStandard.setTag(null);
        this.tvVitalDescription.setTag(null);
        this.tvVitalHead.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback452 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Each listener passes this binding and its source id; a click calls
        // _internalCallbackOnClick with that id. Ids 1 to 5 are attached to llMeasure,
        // tvVitalHead, llBpTrends, llGoBack and textView88 in executeBindings.
        mCallback455 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback456 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback453 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback454 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        // Sets only bit 0x200, but every section mask in executeBindings includes it, so the first
        // pass computes and applies every section. The block guarded by 0x200 alone also attaches
        // the click listeners; it runs only after a full invalidation.
        invalidateAll();
    }

    /**
     * Replaces both flag words instead of OR-ing into them, because bit 0x200 already forces every
     * section, so pending single bits add nothing. requestRebind is called outside the lock and
     * schedules an executeBindings pass rather than binding right away.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true if either flag word still has any bit set. This includes the fragment-only bit
     * 0x80, which no section mask in executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 28 routes to setFragment and 65 to setViewModel, the same ids those setters pass to
     * notifyPropertyChanged. An unknown id returns false so the caller can tell this layout lacks
     * that variable. A value of the wrong type fails with ClassCastException at the cast, while
     * null passes the cast and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.ring.home.RingVitalsFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.home.RingVitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which no section mask in executeBindings tests, so a new fragment triggers
     * no view updates. Click handling reads mFragment when each click happens, so a replaced or
     * cleared fragment takes effect from the next click. notifyPropertyChanged(28) informs
     * callbacks registered on this binding as an observable.
     */
    @Override
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.RingVitalsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which is part of every section mask, so the next pass re-reads and
     * re-registers all seven LiveData fields against the new model. Passing null unregisters them
     * all and binds defaults. The notification container becomes visible with empty text, every
     * calibration row shows grey dots, the no-data text appears and the vital score is empty.
     */
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.RingVitalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered through updateLiveDataRegistration emits. localFieldId is
     * the slot it was registered under: 0 notification, 1 temperature, 2 heart rate, 3
     * data-available, 4 respiratory rate, 5 HRV, 6 SpO2. A true return tells the base class to
     * schedule a rebind; slots outside 0 to 6 return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts match the type each slot was registered with in executeBindings;
                // registering a different LiveData type under a slot would fail here.
                return onChangeViewModelVitalNotification((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTempLatest((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel>) object, fieldId);
            case 2 :
                return onChangeViewModelHeartRateLatest((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDataAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRrLatest((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel>) object, fieldId);
            case 5 :
                return onChangeViewModelHrvLatest((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSpo2Latest((androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the notification string. fieldId 0 is the whole-value change a LiveData
     * observer reports; any other id leaves the flags alone and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelVitalNotification(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVitalNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the temperature reading, using bit 0x2, which selects the temperature
     * section and the vital score.
     */
    private boolean onChangeViewModelTempLatest(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel> ViewModelTempLatest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Heart-rate reading, bit 0x4.
     */
    private boolean onChangeViewModelHeartRateLatest(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel> ViewModelHeartRateLatest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Data-available flag, bit 0x8. Only the no-data text depends on it, since its mask 0x308 is
     * used for nothing else.
     */
    private boolean onChangeViewModelIsDataAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Respiratory-rate reading, bit 0x10.
     */
    private boolean onChangeViewModelRrLatest(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel> ViewModelRrLatest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * HRV reading, bit 0x20.
     */
    private boolean onChangeViewModelHrvLatest(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel> ViewModelHrvLatest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * SpO2 reading, bit 0x40.
     */
    private boolean onChangeViewModelSpo2Latest(androidx.lifecycle.MutableLiveData<com.privanix.musewatch.models.ring.health.LatestVitalModel> ViewModelSpo2Latest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout of mDirtyFlags: bits 0x1 to 0x40 follow the local field ids 0 to 6, 0x80 is the
     * fragment, 0x100 the view model, 0x200 a full invalidation. Each section is guarded by its
     * field bit OR 0x300. Values are computed and then applied under the same mask, so a section
     * skipped in one phase is skipped in the other. Example: only temperature changed gives 0x2,
     * so the 0x376 and 0x302 blocks compute, and only the temperature views and the score text are
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being written then sets a fresh bit and schedules another pass, instead of
        // being wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        RingVitalsFragment fragment = mFragment;
        RingVitalViewModel viewModel = mViewModel;
        // Every visibility and color below is reassigned inside its section before use. Only the
        // texts can stay null, when the view model or a reading is absent; TextView.setText(null)
        // then shows empty text.
        String vitalNotification = null;
        int vitalNotificationVisibility = 0;
        String vitalScore = null;
        String vitalScoreDescription = null;
        int noDataVisibility = 0;

        String tempBaselineText = null;
        String tempValueString = null;
        int tempValueColor = 0;
        int tempUnitVisibility = 0;
        int tempValueRowVisibility = 0;
        int tempCalibrationVisibility = 0;
        int tempStep1Color = 0;
        int tempStep2Color = 0;
        int tempStep3Color = 0;
        int tempStep4Color = 0;
        int tempStep5Color = 0;
        int tempStep6Color = 0;
        int tempStep7Color = 0;

        String heartRateBaselineText = null;
        String heartRateValueString = null;
        int heartRateValueColor = 0;
        int heartRateUnitVisibility = 0;
        int heartRateValueRowVisibility = 0;
        int heartRateCalibrationVisibility = 0;
        int heartRateStep1Color = 0;
        int heartRateStep2Color = 0;
        int heartRateStep3Color = 0;
        int heartRateStep4Color = 0;
        int heartRateStep5Color = 0;
        int heartRateStep6Color = 0;
        int heartRateStep7Color = 0;

        String rrBaselineText = null;
        String rrValueString = null;
        int rrValueColor = 0;
        int rrUnitVisibility = 0;
        int rrValueRowVisibility = 0;
        int rrCalibrationVisibility = 0;
        int rrStep1Color = 0;
        int rrStep2Color = 0;
        int rrStep3Color = 0;
        int rrStep4Color = 0;
        int rrStep5Color = 0;
        int rrStep6Color = 0;
        int rrStep7Color = 0;

        String hrvBaselineText = null;
        String hrvValueString = null;
        int hrvValueColor = 0;
        int hrvUnitVisibility = 0;
        int hrvValueRowVisibility = 0;
        int hrvCalibrationVisibility = 0;
        int hrvStep1Color = 0;
        int hrvStep2Color = 0;
        int hrvStep3Color = 0;
        int hrvStep4Color = 0;
        int hrvStep5Color = 0;
        int hrvStep6Color = 0;
        int hrvStep7Color = 0;

        String spo2BaselineText = null;
        int spo2ValueRowVisibility = 0;
        int spo2CalibrationVisibility = 0;
        int spo2Step1Color = 0;
        int spo2Step2Color = 0;
        int spo2Step3Color = 0;
        int spo2Step4Color = 0;
        int spo2Step5Color = 0;
        int spo2Step6Color = 0;
        int spo2Step7Color = 0;

        // 0x37f covers every field bit plus 0x100 and 0x200, but not 0x80. A fragment-only change
        // therefore computes nothing and leaves all views untouched.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Runs for a notification change (0x1), a new view model or a full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {
                    MutableLiveData<String> vitalNotificationLiveData = null;

                    if (viewModel != null) {
                        // read viewModel.vitalNotification
                        vitalNotificationLiveData = viewModel.vitalNotification;
                    }
                    // Registering slot 0 with the current LiveData, or with null, replaces
                    // whatever was observed in that slot before. After a view model swap, the old
                    // model's notification no longer triggers rebinds.
                    updateLiveDataRegistration(0, vitalNotificationLiveData);


                    // Worked cases for the visibility below: "" gives isEmpty() true, so the
                    // container is GONE. Any non-empty string makes it VISIBLE. A null value, or
                    // no view model at all, makes vitalNotificationEmpty false, so the container
                    // is VISIBLE with empty text.
                    if (vitalNotificationLiveData != null) {
                        // read viewModel.vitalNotification.getValue()
                        vitalNotification = vitalNotificationLiveData.getValue();
                    }


                    // read viewModel.vitalNotification.getValue().isEmpty()
                    boolean vitalNotificationEmpty = (vitalNotification != null) ? vitalNotification.isEmpty() : false;
                // Records in the local dirtyFlags copy which branch the emptiness test took;
                // mDirtyFlags itself is not touched. The same pattern repeats for each condition
                // below.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vitalNotificationEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewModel.vitalNotification.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    vitalNotificationVisibility = (vitalNotificationEmpty) ? View.GONE : View.VISIBLE;
            }
            // The five readings are handled together because getVitalScore needs all of them. A
            // change to any one reading (mask 0x376 covers 0x2, 0x4, 0x10, 0x20 and 0x40) re-reads
            // and re-registers all five, even though each reading's own view section below still
            // runs only for its bit.
            if ((dirtyFlags & 0x376L) != 0) {
                    MutableLiveData<LatestVitalModel> tempLatestLiveData = null;
                    MutableLiveData<LatestVitalModel> heartRateLatestLiveData = null;
                    MutableLiveData<LatestVitalModel> rrLatestLiveData = null;
                    MutableLiveData<LatestVitalModel> hrvLatestLiveData = null;
                    MutableLiveData<LatestVitalModel> spo2LatestLiveData = null;
                    LatestVitalModel tempLatest = null;
                    LatestVitalModel heartRateLatest = null;
                    LatestVitalModel rrLatest = null;
                    LatestVitalModel hrvLatest = null;
                    LatestVitalModel spo2Latest = null;


                    // With no view model, all five LiveData locals stay null, so the registrations
                    // below clear their slots and every reading is treated as absent.
                    if (viewModel != null) {
                        // read viewModel.tempLatest
                        tempLatestLiveData = viewModel.tempLatest;
                        // read viewModel.heartRateLatest
                        heartRateLatestLiveData = viewModel.heartRateLatest;
                        // read viewModel.rrLatest
                        rrLatestLiveData = viewModel.rrLatest;
                        // read viewModel.hrvLatest
                        hrvLatestLiveData = viewModel.hrvLatest;
                        // read viewModel.spo2Latest
                        spo2LatestLiveData = viewModel.spo2Latest;
                    }
                    // Slots 1, 2, 4, 5 and 6 must match the cases in onFieldChange. Slot 3 belongs
                    // to isDataAvailable and is registered in its own section.
                    updateLiveDataRegistration(1, tempLatestLiveData);
                    updateLiveDataRegistration(2, heartRateLatestLiveData);
                    updateLiveDataRegistration(4, rrLatestLiveData);
                    updateLiveDataRegistration(5, hrvLatestLiveData);
                    updateLiveDataRegistration(6, spo2LatestLiveData);


                    // getValue() can return null before the view model has posted a reading; each
                    // section below treats a null model as no data.
                    if (tempLatestLiveData != null) {
                        // read viewModel.tempLatest.getValue()
                        tempLatest = tempLatestLiveData.getValue();
                    }
                    if (heartRateLatestLiveData != null) {
                        // read viewModel.heartRateLatest.getValue()
                        heartRateLatest = heartRateLatestLiveData.getValue();
                    }
                    if (rrLatestLiveData != null) {
                        // read viewModel.rrLatest.getValue()
                        rrLatest = rrLatestLiveData.getValue();
                    }
                    if (hrvLatestLiveData != null) {
                        // read viewModel.hrvLatest.getValue()
                        hrvLatest = hrvLatestLiveData.getValue();
                    }
                    if (spo2LatestLiveData != null) {
                        // read viewModel.spo2Latest.getValue()
                        spo2Latest = spo2LatestLiveData.getValue();
                    }


                // Temperature section: runs for bit 0x2, a new view model or a full invalidation.
                // It fills every temperature local applied in the 0x302 block further down.
                if ((dirtyFlags & 0x302L) != 0) {
                        boolean tempDataAvailable = false;
                        int tempValueColorRes = 0;
                        int tempCalibrationDays = 0;

                        // A null model leaves the texts null, calibrationDays 0, the color
                        // resource 0 and data-available false. The row then shows calibration with
                        // seven grey dots, the unit is hidden and the texts are empty.
                        if (tempLatest != null) {
                            // read viewModel.tempLatest.getValue().baselineText
                            tempBaselineText = tempLatest.getBaselineText();
                            // read viewModel.tempLatest.getValue().isDataAvailable
                            tempDataAvailable = tempLatest.isDataAvailable;
                            // read viewModel.tempLatest.getValue().valueString
                            tempValueString = tempLatest.getValueString();
                            // read viewModel.tempLatest.getValue().valueColor
                            tempValueColorRes = tempLatest.getValueColor();
                            // read viewModel.tempLatest.getValue().calibrationDays
                            tempCalibrationDays = tempLatest.getCalibrationDays();
                        }


                        // read viewModel.tempLatest.getValue().isDataAvailable ? View.VISIBLE : View.GONE
                        tempUnitVisibility = (tempDataAvailable) ? View.VISIBLE : View.GONE;
                        // getValueColor returns a color resource id that is resolved through the
                        // root view's context. A resource id of 0 is kept as the color int 0,
                        // which setTextColor renders fully transparent, so value and unit text
                        // disappear.
                        tempValueColor = (tempValueColorRes != 0) ? getRoot().getContext().getColor(tempValueColorRes) : 0;
                        // Fewer than 7 calibration days means calibrating. Step k gets
                        // ring_action_color when calibrationDays > k-1. With 3 days, steps 1 to 3
                        // are lit, 4 to 7 use ring_settings_not_connected_icon, the value row is
                        // GONE and the calibration row VISIBLE. With 7 or more, all seven are lit,
                        // the value row is VISIBLE and the calibration row INVISIBLE. Negative
                        // days light nothing.
                        boolean tempCalibrating = tempCalibrationDays < 7;
                    if((dirtyFlags & 0x302L) != 0) {
                        if(tempCalibrationDays > 0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(tempCalibrationDays > 1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(tempCalibrationDays > 2) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(tempCalibrating) {
                                dirtyFlags |= 0x800000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(tempCalibrationDays > 4) {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                    }
                        // read viewModel.tempLatest.getValue().calibrationDays > 5 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep6Color = ((tempCalibrationDays > 5) ? (getColorFromResource(mboundView29, R.color.ring_action_color)) : (getColorFromResource(mboundView29, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays > 0 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep1Color = ((tempCalibrationDays > 0) ? (getColorFromResource(mboundView24, R.color.ring_action_color)) : (getColorFromResource(mboundView24, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays > 6 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep7Color = ((tempCalibrationDays > 6) ? (getColorFromResource(mboundView30, R.color.ring_action_color)) : (getColorFromResource(mboundView30, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays > 1 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep2Color = ((tempCalibrationDays > 1) ? (getColorFromResource(mboundView25, R.color.ring_action_color)) : (getColorFromResource(mboundView25, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays > 2 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep3Color = ((tempCalibrationDays > 2) ? (getColorFromResource(mboundView26, R.color.ring_action_color)) : (getColorFromResource(mboundView26, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays > 3 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep4Color = ((tempCalibrationDays > 3) ? (getColorFromResource(mboundView27, R.color.ring_action_color)) : (getColorFromResource(mboundView27, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.tempLatest.getValue().calibrationDays < 7 ? View.GONE : View.VISIBLE
                        tempValueRowVisibility = ((tempCalibrating) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.tempLatest.getValue().calibrationDays < 7 ? View.VISIBLE : View.INVISIBLE
                        tempCalibrationVisibility = ((tempCalibrating) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.tempLatest.getValue().calibrationDays > 4 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        tempStep5Color = ((tempCalibrationDays > 4) ? (getColorFromResource(mboundView28, R.color.ring_action_color)) : (getColorFromResource(mboundView28, R.color.ring_settings_not_connected_icon)));
                }

                // Heart-rate section, mask 0x304. It follows the same 7-day rule and step colors
                // as temperature. Its rows are mboundView9 (value) and mboundView11 (calibration),
                // and its dots are mboundView12 to mboundView18.
                if ((dirtyFlags & 0x304L) != 0) {
                        boolean heartRateDataAvailable = false;
                        int heartRateCalibrationDays = 0;
                        int heartRateValueColorRes = 0;

                        // Without a heart-rate model, calibrationDays stays 0. The section then
                        // shows the calibration row with all dots grey and hides the unit.
                        if (heartRateLatest != null) {
                            // read viewModel.heartRateLatest.getValue().baselineText
                            heartRateBaselineText = heartRateLatest.getBaselineText();
                            // read viewModel.heartRateLatest.getValue().calibrationDays
                            heartRateCalibrationDays = heartRateLatest.getCalibrationDays();
                            // read viewModel.heartRateLatest.getValue().valueColor
                            heartRateValueColorRes = heartRateLatest.getValueColor();
                            // read viewModel.heartRateLatest.getValue().valueString
                            heartRateValueString = heartRateLatest.getValueString();
                            // read viewModel.heartRateLatest.getValue().isDataAvailable
                            heartRateDataAvailable = heartRateLatest.isDataAvailable;
                        }


                        // Example: 6 days makes this true, so the heart-rate value row is GONE and
                        // six of the seven dots use ring_action_color. The next day, at 7, it
                        // turns false and the value row appears.
                        boolean heartRateCalibrating = heartRateCalibrationDays < 7;
                        // The value text and the unit share this color. A model with valueColor 0
                        // hides both by drawing them transparent.
                        heartRateValueColor = (heartRateValueColorRes != 0) ? getRoot().getContext().getColor(heartRateValueColorRes) : 0;
                        // read viewModel.heartRateLatest.getValue().isDataAvailable ? View.VISIBLE : View.GONE
                        heartRateUnitVisibility = (heartRateDataAvailable) ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrationDays > 2) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrationDays > 6) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrationDays > 5) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrationDays > 0) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrating) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x304L) != 0) {
                        if(heartRateCalibrationDays > 4) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 2 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep3Color = ((heartRateCalibrationDays > 2) ? (getColorFromResource(mboundView14, R.color.ring_action_color)) : (getColorFromResource(mboundView14, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 6 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep7Color = ((heartRateCalibrationDays > 6) ? (getColorFromResource(mboundView18, R.color.ring_action_color)) : (getColorFromResource(mboundView18, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 1 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep2Color = ((heartRateCalibrationDays > 1) ? (getColorFromResource(mboundView13, R.color.ring_action_color)) : (getColorFromResource(mboundView13, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 5 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep6Color = ((heartRateCalibrationDays > 5) ? (getColorFromResource(mboundView17, R.color.ring_action_color)) : (getColorFromResource(mboundView17, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 0 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep1Color = ((heartRateCalibrationDays > 0) ? (getColorFromResource(mboundView12, R.color.ring_action_color)) : (getColorFromResource(mboundView12, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 3 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep4Color = ((heartRateCalibrationDays > 3) ? (getColorFromResource(mboundView15, R.color.ring_action_color)) : (getColorFromResource(mboundView15, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.heartRateLatest.getValue().calibrationDays < 7 ? View.GONE : View.VISIBLE
                        heartRateValueRowVisibility = ((heartRateCalibrating) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.heartRateLatest.getValue().calibrationDays < 7 ? View.VISIBLE : View.INVISIBLE
                        heartRateCalibrationVisibility = ((heartRateCalibrating) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.heartRateLatest.getValue().calibrationDays > 4 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        heartRateStep5Color = ((heartRateCalibrationDays > 4) ? (getColorFromResource(mboundView16, R.color.ring_action_color)) : (getColorFromResource(mboundView16, R.color.ring_settings_not_connected_icon)));
                }

                // Respiratory-rate section, mask 0x310. It uses the same 7-day rule, with rows
                // mboundView45 and mboundView47 and dots mboundView48 to mboundView54.
                if ((dirtyFlags & 0x310L) != 0) {
                        boolean rrDataAvailable = false;
                        int rrCalibrationDays = 0;
                        int rrValueColorRes = 0;

                        // A null rr model leaves isDataAvailable false, so the unit text is GONE,
                        // and both texts are empty.
                        if (rrLatest != null) {
                            // read viewModel.rrLatest.getValue().isDataAvailable
                            rrDataAvailable = rrLatest.isDataAvailable;
                            // read viewModel.rrLatest.getValue().baselineText
                            rrBaselineText = rrLatest.getBaselineText();
                            // read viewModel.rrLatest.getValue().valueString
                            rrValueString = rrLatest.getValueString();
                            // read viewModel.rrLatest.getValue().calibrationDays
                            rrCalibrationDays = rrLatest.getCalibrationDays();
                            // read viewModel.rrLatest.getValue().valueColor
                            rrValueColorRes = rrLatest.getValueColor();
                        }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrDataAvailable) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                        // read viewModel.rrLatest.getValue().isDataAvailable ? View.VISIBLE : View.GONE
                        rrUnitVisibility = (rrDataAvailable) ? View.VISIBLE : View.GONE;


                        // calibrationDays 7 turns this false: the value row becomes VISIBLE and
                        // the calibration row INVISIBLE.
                        boolean rrCalibrating = rrCalibrationDays < 7;
                        // A color resource of 0 gives the int 0, a transparent text color, for
                        // both the respiratory value and its unit.
                        rrValueColor = (rrValueColorRes != 0) ? getRoot().getContext().getColor(rrValueColorRes) : 0;
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrCalibrating) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrCalibrationDays > 3) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrCalibrationDays > 4) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrCalibrationDays > 5) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                        if(rrCalibrationDays > 1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.rrLatest.getValue().calibrationDays < 7 ? View.GONE : View.VISIBLE
                        rrValueRowVisibility = ((rrCalibrating) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.rrLatest.getValue().calibrationDays < 7 ? View.VISIBLE : View.INVISIBLE
                        rrCalibrationVisibility = ((rrCalibrating) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.rrLatest.getValue().calibrationDays > 2 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep3Color = ((rrCalibrationDays > 2) ? (getColorFromResource(mboundView50, R.color.ring_action_color)) : (getColorFromResource(mboundView50, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 3 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep4Color = ((rrCalibrationDays > 3) ? (getColorFromResource(mboundView51, R.color.ring_action_color)) : (getColorFromResource(mboundView51, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 4 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep5Color = ((rrCalibrationDays > 4) ? (getColorFromResource(mboundView52, R.color.ring_action_color)) : (getColorFromResource(mboundView52, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 5 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep6Color = ((rrCalibrationDays > 5) ? (getColorFromResource(mboundView53, R.color.ring_action_color)) : (getColorFromResource(mboundView53, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 0 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep1Color = ((rrCalibrationDays > 0) ? (getColorFromResource(mboundView48, R.color.ring_action_color)) : (getColorFromResource(mboundView48, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 6 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep7Color = ((rrCalibrationDays > 6) ? (getColorFromResource(mboundView54, R.color.ring_action_color)) : (getColorFromResource(mboundView54, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.rrLatest.getValue().calibrationDays > 1 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        rrStep2Color = ((rrCalibrationDays > 1) ? (getColorFromResource(mboundView49, R.color.ring_action_color)) : (getColorFromResource(mboundView49, R.color.ring_settings_not_connected_icon)));
                }

                // HRV section, mask 0x320. It uses the same 7-day rule, with rows mboundView33 and
                // mboundView35 and dots mboundView36 to mboundView42.
                if ((dirtyFlags & 0x320L) != 0) {
                        int hrvCalibrationDays = 0;
                        int hrvValueColorRes = 0;
                        boolean hrvDataAvailable = false;

                        // A missing HRV model leaves calibrationDays 0 and both texts null, so the
                        // section shows the grey calibration row.
                        if (hrvLatest != null) {
                            // read viewModel.hrvLatest.getValue().calibrationDays
                            hrvCalibrationDays = hrvLatest.getCalibrationDays();
                            // read viewModel.hrvLatest.getValue().valueColor
                            hrvValueColorRes = hrvLatest.getValueColor();
                            // read viewModel.hrvLatest.getValue().isDataAvailable
                            hrvDataAvailable = hrvLatest.isDataAvailable;
                            // read viewModel.hrvLatest.getValue().valueString
                            hrvValueString = hrvLatest.getValueString();
                            // read viewModel.hrvLatest.getValue().baselineText
                            hrvBaselineText = hrvLatest.getBaselineText();
                        }


                        // Example: 2 days lights dots 1 and 2 and keeps the HRV value row GONE.
                        boolean hrvCalibrating = hrvCalibrationDays < 7;
                        hrvValueColor = (hrvValueColorRes != 0) ? getRoot().getContext().getColor(hrvValueColorRes) : 0;
                        // read viewModel.hrvLatest.getValue().isDataAvailable ? View.VISIBLE : View.GONE
                        hrvUnitVisibility = (hrvDataAvailable) ? View.VISIBLE : View.GONE;
                    if((dirtyFlags & 0x320L) != 0) {
                        if(hrvCalibrationDays > 0) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(hrvCalibrationDays > 2) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                        if(hrvCalibrating) {
                                dirtyFlags |= 0x200000020000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000010000000L;
                        }
                    }
                        // read viewModel.hrvLatest.getValue().calibrationDays > 1 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep2Color = ((hrvCalibrationDays > 1) ? (getColorFromResource(mboundView37, R.color.ring_action_color)) : (getColorFromResource(mboundView37, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 6 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep7Color = ((hrvCalibrationDays > 6) ? (getColorFromResource(mboundView42, R.color.ring_action_color)) : (getColorFromResource(mboundView42, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 0 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep1Color = ((hrvCalibrationDays > 0) ? (getColorFromResource(mboundView36, R.color.ring_action_color)) : (getColorFromResource(mboundView36, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 2 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep3Color = ((hrvCalibrationDays > 2) ? (getColorFromResource(mboundView38, R.color.ring_action_color)) : (getColorFromResource(mboundView38, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 3 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep4Color = ((hrvCalibrationDays > 3) ? (getColorFromResource(mboundView39, R.color.ring_action_color)) : (getColorFromResource(mboundView39, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 5 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep6Color = ((hrvCalibrationDays > 5) ? (getColorFromResource(mboundView41, R.color.ring_action_color)) : (getColorFromResource(mboundView41, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.hrvLatest.getValue().calibrationDays < 7 ? View.GONE : View.VISIBLE
                        hrvValueRowVisibility = ((hrvCalibrating) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.hrvLatest.getValue().calibrationDays < 7 ? View.VISIBLE : View.INVISIBLE
                        hrvCalibrationVisibility = ((hrvCalibrating) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.hrvLatest.getValue().calibrationDays > 4 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        hrvStep5Color = ((hrvCalibrationDays > 4) ? (getColorFromResource(mboundView40, R.color.ring_action_color)) : (getColorFromResource(mboundView40, R.color.ring_settings_not_connected_icon)));
                }

                // SpO2 section, mask 0x340. Only calibrationDays and the baseline text are read;
                // this class binds no SpO2 value text or color. Rows are mboundView55 and
                // mboundView57, and dots are mboundView58 to mboundView64.
                if ((dirtyFlags & 0x340L) != 0) {
                        int spo2CalibrationDays = 0;

                        if (spo2Latest != null) {
                            // read viewModel.spo2Latest.getValue().calibrationDays
                            spo2CalibrationDays = spo2Latest.getCalibrationDays();
                            // read viewModel.spo2Latest.getValue().baselineText
                            spo2BaselineText = spo2Latest.getBaselineText();
                        }


                        // Example: 4 days lights dots 1 to 4 and keeps the SpO2 value row GONE.
                        boolean spo2Calibrating = spo2CalibrationDays < 7;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(spo2CalibrationDays > 5) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(spo2CalibrationDays > 3) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(spo2CalibrationDays > 2) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(spo2CalibrationDays > 1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                        // read viewModel.spo2Latest.getValue().calibrationDays > 5 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step6Color = ((spo2CalibrationDays > 5) ? (getColorFromResource(mboundView63, R.color.ring_action_color)) : (getColorFromResource(mboundView63, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 4 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step5Color = ((spo2CalibrationDays > 4) ? (getColorFromResource(mboundView62, R.color.ring_action_color)) : (getColorFromResource(mboundView62, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 3 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step4Color = ((spo2CalibrationDays > 3) ? (getColorFromResource(mboundView61, R.color.ring_action_color)) : (getColorFromResource(mboundView61, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 2 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step3Color = ((spo2CalibrationDays > 2) ? (getColorFromResource(mboundView60, R.color.ring_action_color)) : (getColorFromResource(mboundView60, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays < 7 ? View.GONE : View.VISIBLE
                        spo2ValueRowVisibility = ((spo2Calibrating) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.spo2Latest.getValue().calibrationDays < 7 ? View.VISIBLE : View.INVISIBLE
                        spo2CalibrationVisibility = ((spo2Calibrating) ? (View.VISIBLE) : (View.INVISIBLE));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 1 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step2Color = ((spo2CalibrationDays > 1) ? (getColorFromResource(mboundView59, R.color.ring_action_color)) : (getColorFromResource(mboundView59, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 6 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step7Color = ((spo2CalibrationDays > 6) ? (getColorFromResource(mboundView64, R.color.ring_action_color)) : (getColorFromResource(mboundView64, R.color.ring_settings_not_connected_icon)));
                        // read viewModel.spo2Latest.getValue().calibrationDays > 0 ? @color/ring_action_color : @color/ring_settings_not_connected_icon
                        spo2Step1Color = ((spo2CalibrationDays > 0) ? (getColorFromResource(mboundView58, R.color.ring_action_color)) : (getColorFromResource(mboundView58, R.color.ring_settings_not_connected_icon)));
                }

                    // Runs whenever the five-reading block runs, even if only one reading changed.
                    // Any of the five arguments may be null, and the view model's methods decide
                    // the resulting texts. Without a view model, both texts stay null and the
                    // score views are cleared.
                    if (viewModel != null) {
                        // read viewModel.getVitalScore(heartRate, spo2, hrv, rr, temp)
                        vitalScore = viewModel.getVitalScore(heartRateLatest, spo2Latest, hrvLatest, rrLatest, tempLatest);
                        // read viewModel.getVitalScoreDescription(heartRate, spo2, hrv, rr, temp)
                        vitalScoreDescription = viewModel.getVitalScoreDescription(heartRateLatest, spo2Latest, hrvLatest, rrLatest, tempLatest);
                    }
            }
            // Data-available section, mask 0x308. It drives only the no-data text and is
            // independent of the five readings.
            if ((dirtyFlags & 0x308L) != 0) {
                    MutableLiveData<Boolean> isDataAvailableLiveData = null;
                    Boolean isDataAvailableValue = null;

                    // Without a view model the LiveData stays null, so slot 3 is unregistered and
                    // the value below stays null.
                    if (viewModel != null) {
                        // read viewModel.isDataAvailable
                        isDataAvailableLiveData = viewModel.isDataAvailable;
                    }
                    updateLiveDataRegistration(3, isDataAvailableLiveData);


                // The value may be null until the view model first sets it.
                if (isDataAvailableLiveData != null) {
                    // read viewModel.isDataAvailable.getValue()
                    isDataAvailableValue = isDataAvailableLiveData.getValue();
                }


                    // read ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue())
                    boolean dataAvailable = ViewDataBinding.safeUnbox(isDataAvailableValue);
                // safeUnbox turns a null Boolean into false. Null or false therefore shows the
                // no-data text, and only true hides it with GONE.
                if((dirtyFlags & 0x308L) != 0) {
                    if(dataAvailable) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(viewModel.isDataAvailable.getValue()) ? View.GONE : View.VISIBLE
                    noDataVisibility = (dataAvailable) ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are attached only when bit 0x200 is set, which happens after invalidateAll.
        // The callbacks never change and look up the fragment when clicked, so later passes have
        // no need to reattach them.
        if ((0x200L & dirtyFlags) != 0) {

            this.llBpTrends.setOnClickListener(mCallback454);
            this.llGoBack.setOnClickListener(mCallback455);
            this.llMeasure.setOnClickListener(mCallback452);
            this.textView88.setOnClickListener(mCallback456);
            this.tvVitalHead.setOnClickListener(mCallback453);
        }
        // Applies the heart-rate values computed under the same 0x304 mask, so the locals written
        // here always come from this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView11.setVisibility(heartRateCalibrationVisibility);
            this.mboundView9.setVisibility(heartRateValueRowVisibility);
            TextViewBindingAdapter.setText(this.tvHeartRateDescriptionStandard, heartRateBaselineText);
            this.tvHeartRateStandard.setTextColor(heartRateValueColor);
            TextViewBindingAdapter.setText(this.tvHeartRateStandard, heartRateValueString);
            this.tvHrUnitStandard.setTextColor(heartRateValueColor);
            this.tvHrUnitStandard.setVisibility(heartRateUnitVisibility);
            // setBackgroundTintList is available from API 21. On older devices the step dots keep
            // the tint from the layout, while texts, colors and visibilities above still update.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView12.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep1Color));
                this.mboundView13.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep2Color));
                this.mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep3Color));
                this.mboundView15.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep4Color));
                this.mboundView16.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep5Color));
                this.mboundView17.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep6Color));
                this.mboundView18.setBackgroundTintList(Converters.convertColorToColorStateList(heartRateStep7Color));
            }
        }
        // Applies the temperature values from the 0x302 section.
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView21.setVisibility(tempValueRowVisibility);
            this.mboundView23.setVisibility(tempCalibrationVisibility);
            TextViewBindingAdapter.setText(this.tvTemperatureDescriptionStandard, tempBaselineText);
            this.tvTemperatureStandard.setTextColor(tempValueColor);
            TextViewBindingAdapter.setText(this.tvTemperatureStandard, tempValueString);
            this.tvTemperatureUnitStandard.setTextColor(tempValueColor);
            this.tvTemperatureUnitStandard.setVisibility(tempUnitVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView24.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep1Color));
                this.mboundView25.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep2Color));
                this.mboundView26.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep3Color));
                this.mboundView27.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep4Color));
                this.mboundView28.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep5Color));
                this.mboundView29.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep6Color));
                this.mboundView30.setBackgroundTintList(Converters.convertColorToColorStateList(tempStep7Color));
            }
        }
        // Uses the same mask as the five-reading block, so the score text is rewritten whenever
        // any reading, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x376L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vitalScore);
            TextViewBindingAdapter.setText(this.tvVitalDescription, vitalScoreDescription);
        }
        // Applies the HRV values from the 0x320 section.
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView33.setVisibility(hrvValueRowVisibility);
            this.mboundView35.setVisibility(hrvCalibrationVisibility);
            TextViewBindingAdapter.setText(this.tvHrvDescriptionStandard, hrvBaselineText);
            this.tvHrvStandard.setTextColor(hrvValueColor);
            TextViewBindingAdapter.setText(this.tvHrvStandard, hrvValueString);
            this.tvHrvUnitStandard.setTextColor(hrvValueColor);
            this.tvHrvUnitStandard.setVisibility(hrvUnitVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView36.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep1Color));
                this.mboundView37.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep2Color));
                this.mboundView38.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep3Color));
                this.mboundView39.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep4Color));
                this.mboundView40.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep5Color));
                this.mboundView41.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep6Color));
                this.mboundView42.setBackgroundTintList(Converters.convertColorToColorStateList(hrvStep7Color));
            }
        }
        // Writes the notification container's visibility and text. A null notification leaves the
        // container visible with empty text.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView4.setVisibility(vitalNotificationVisibility);
            TextViewBindingAdapter.setText(this.tvNotification, vitalNotification);
        }
        // Applies the respiratory-rate values from the 0x310 section.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView45.setVisibility(rrValueRowVisibility);
            this.mboundView47.setVisibility(rrCalibrationVisibility);
            this.tvRespiratoryRateStandard.setTextColor(rrValueColor);
            TextViewBindingAdapter.setText(this.tvRespiratoryRateStandard, rrValueString);
            TextViewBindingAdapter.setText(this.tvRrDescriptionStandard, rrBaselineText);
            this.tvRrUnitStandard.setTextColor(rrValueColor);
            this.tvRrUnitStandard.setVisibility(rrUnitVisibility);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView48.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep1Color));
                this.mboundView49.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep2Color));
                this.mboundView50.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep3Color));
                this.mboundView51.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep4Color));
                this.mboundView52.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep5Color));
                this.mboundView53.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep6Color));
                this.mboundView54.setBackgroundTintList(Converters.convertColorToColorStateList(rrStep7Color));
            }
        }
        // Applies the SpO2 rows, baseline text and dot tints from the 0x340 section.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView55.setVisibility(spo2ValueRowVisibility);
            this.mboundView57.setVisibility(spo2CalibrationVisibility);
            TextViewBindingAdapter.setText(this.tvSpo2DescriptionStandard, spo2BaselineText);
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.mboundView58.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step1Color));
                this.mboundView59.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step2Color));
                this.mboundView60.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step3Color));
                this.mboundView61.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step4Color));
                this.mboundView62.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step5Color));
                this.mboundView63.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step6Color));
                this.mboundView64.setBackgroundTintList(Converters.convertColorToColorStateList(spo2Step7Color));
            }
        }
        // Only the no-data text depends on the data-available flag; its visibility is GONE when
        // data is available and VISIBLE otherwise.
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvNoData.setVisibility(noDataVisibility);
        }
    }
    /**
     * Called by the callback listeners with their source id. mFragment is read when the click
     * happens, so a click before setFragment, or after setting null, does nothing. Ids with no
     * case fall through the switch silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.privanix.musewatch.ui.fragment.ring.home.RingVitalsFragment fragment = mFragment;



        switch(sourceId) {
            // Id 1, attached to llMeasure, opens the fragment's vital types dialog.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showVitalTypesDialog();
                }
                break;
            }
            // Id 2, attached to tvVitalHead, opens the night info dialog.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showNightInfoDialog();
                }
                break;
            }
            // Id 3, attached to llBpTrends, calls clickBpTrends.
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.clickBpTrends();
                }
                break;
            }
            // Id 4, attached to llGoBack, calls the fragment's backPressed.
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.backPressed();
                }
                break;
            }
            // Id 5, attached to textView88, opens the info dialog.
            case 5: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.showInfoDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second flag word. Like mDirtyFlags it starts with all bits set, though the constructor's
     * invalidateAll resets both before any binding runs. invalidateAll and executeBindings clear
     * it, and hasPendingBindings reports any bit still set in it.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
