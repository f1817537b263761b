/*
 * Keeps the long-press settings views in step with two variables, an activity and a view model,
 * through one 64-bit dirty mask. Six MutableLiveData fields of the view model are observed in
 * local slots 0 to 5. When one changes, its bit is set and a rebind is requested; executeBindings
 * then snapshots and clears the mask and recomputes only the views whose bit masks overlap it.
 * Twenty-one click listeners are built once, each tagged with a source id from 1 to 21, and all
 * route into _internalCallbackOnClick. That method reads mActivity or mViewModel at tap time, so
 * swapping either variable needs no listener reattachment.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privanix.musewatch.R;

/**
 * Binds the long-press panel of a ring or case tile to the activity and
 * RingSettingsLongPressViewModel. The hand buttons and the hand image follow viewModel.hand and
 * viewModel.finger, and the running timer shows viewModel.hours, minutes, seconds and timeText.
 * Taps go to the activity (modes, descriptions, vital toggles, start timer, and saveAndExit on
 * the root) or to the view model (hand, and the five finger areas 1 to 5).
 */
public class ActivityRingSettingsTileLongPressBindingImpl extends ActivityRingSettingsTileLongPressBinding implements com.privanix.musewatch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids only take slots 26 to 74, one per entry here. Slots 1 to 25 hold views
        // that mapBindings finds by binding tag, and slot 0 holds the root.
        sViewsWithIds.put(R.id.blurMain, 26);
        sViewsWithIds.put(R.id.bt_find_device, 27);
        sViewsWithIds.put(R.id.card_map, 28);
        sViewsWithIds.put(R.id.iv_continuos_selected, 29);
        sViewsWithIds.put(R.id.iv_sleep_selected, 30);
        sViewsWithIds.put(R.id.iv_standard_selected, 31);
        sViewsWithIds.put(R.id.linearLayout23, 32);
        sViewsWithIds.put(R.id.ll_battery_info, 33);
        sViewsWithIds.put(R.id.ll_finger_info, 34);
        sViewsWithIds.put(R.id.ll_finger_selection, 35);
        sViewsWithIds.put(R.id.ll_flight_mode_info, 36);
        sViewsWithIds.put(R.id.ll_last_location, 37);
        sViewsWithIds.put(R.id.ll_last_location_info, 38);
        sViewsWithIds.put(R.id.ll_lost_mode_info, 39);
        sViewsWithIds.put(R.id.ll_rest_mode, 40);
        sViewsWithIds.put(R.id.ll_ring_mode_continuos_buttons, 41);
        sViewsWithIds.put(R.id.ll_ring_mode_sleep_container, 42);
        sViewsWithIds.put(R.id.ll_ring_modes, 43);
        sViewsWithIds.put(R.id.ll_soft_reset_info, 44);
        sViewsWithIds.put(R.id.ll_timer_running, 45);
        sViewsWithIds.put(R.id.ll_timer_settings, 46);
        sViewsWithIds.put(R.id.mv_last_location, 47);
        sViewsWithIds.put(R.id.np_timer_hour, 48);
        sViewsWithIds.put(R.id.np_timer_minute, 49);
        sViewsWithIds.put(R.id.np_timer_second, 50);
        sViewsWithIds.put(R.id.pb_timer, 51);
        sViewsWithIds.put(R.id.progressBar, 52);
        sViewsWithIds.put(R.id.recy_recent_timers, 53);
        sViewsWithIds.put(R.id.sv_modes, 54);
        sViewsWithIds.put(R.id.sv_timer, 55);
        sViewsWithIds.put(R.id.tv_2, 56);
        sViewsWithIds.put(R.id.tv_address, 57);
        sViewsWithIds.put(R.id.tv_continuos_description1, 58);
        sViewsWithIds.put(R.id.tv_continuos_description2, 59);
        sViewsWithIds.put(R.id.tv_desc_airplane, 60);
        sViewsWithIds.put(R.id.tv_desc_battery, 61);
        sViewsWithIds.put(R.id.tv_desc_finger, 62);
        sViewsWithIds.put(R.id.tv_desc_last_seen, 63);
        sViewsWithIds.put(R.id.tv_desc_lost, 64);
        sViewsWithIds.put(R.id.tv_desc_soft_reset, 65);
        sViewsWithIds.put(R.id.tv_device_name, 66);
        sViewsWithIds.put(R.id.tv_hand_text, 67);
        sViewsWithIds.put(R.id.tv_last_synced, 68);
        sViewsWithIds.put(R.id.tvSleepDescription1, 69);
        sViewsWithIds.put(R.id.tvSleepDescription2, 70);
        sViewsWithIds.put(R.id.tvStandardDescription1, 71);
        sViewsWithIds.put(R.id.tvStandardDescription2, 72);
        sViewsWithIds.put(R.id.tv_timer_head, 73);
        sViewsWithIds.put(R.id.tv_title_battery, 74);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 17 to 21 are kept as private fields. Each gets one finger-area listener, and nothing
     * else in this class reads them.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    /**
     * Slots 22 to 25 receive the formatted hours, minutes and seconds and the raw timeText.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback975;
    @Nullable
    private final android.view.View.OnClickListener mCallback976;
    @Nullable
    private final android.view.View.OnClickListener mCallback977;
    @Nullable
    private final android.view.View.OnClickListener mCallback978;
    @Nullable
    private final android.view.View.OnClickListener mCallback979;
    @Nullable
    private final android.view.View.OnClickListener mCallback980;
    @Nullable
    private final android.view.View.OnClickListener mCallback981;
    @Nullable
    private final android.view.View.OnClickListener mCallback982;
    @Nullable
    private final android.view.View.OnClickListener mCallback983;
    @Nullable
    private final android.view.View.OnClickListener mCallback984;
    @Nullable
    private final android.view.View.OnClickListener mCallback985;
    @Nullable
    private final android.view.View.OnClickListener mCallback986;
    @Nullable
    private final android.view.View.OnClickListener mCallback987;
    @Nullable
    private final android.view.View.OnClickListener mCallback988;
    @Nullable
    private final android.view.View.OnClickListener mCallback989;
    @Nullable
    private final android.view.View.OnClickListener mCallback990;
    @Nullable
    private final android.view.View.OnClickListener mCallback991;
    @Nullable
    private final android.view.View.OnClickListener mCallback992;
    @Nullable
    private final android.view.View.OnClickListener mCallback993;
    @Nullable
    private final android.view.View.OnClickListener mCallback994;
    @Nullable
    private final android.view.View.OnClickListener mCallback995;

    public ActivityRingSettingsTileLongPressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 slots: 0 is the root, 1 to 25 are tagged views and 26 to 74 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ActivityRingSettingsTileLongPressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that updateLiveDataRegistration fills and
        // onFieldChange routes.
        super(bindingComponent, root, 6
            , (eightbitlab.com.blurview.BlurView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (com.google.android.gms.maps.MapView) bindings[47]
            , (android.widget.NumberPicker) bindings[48]
            , (android.widget.NumberPicker) bindings[49]
            , (android.widget.NumberPicker) bindings[50]
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[51]
            , (android.widget.ProgressBar) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.ScrollView) bindings[54]
            , (android.widget.ScrollView) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            );
        // mapBindings found these views by their binding tags. Once the casts are done, each tag
        // is reset to null.
        this.btLeftHand.setTag(null);
        this.btRightHand.setTag(null);
        this.btStart.setTag(null);
        this.ivContinuosShow.setTag(null);
        this.ivHand.setTag(null);
        this.ivSleepShow.setTag(null);
        this.ivStandardShow.setTag(null);
        this.llRingModeContinuos.setTag(null);
        this.llRingModeSleep.setTag(null);
        this.llRingModeStandard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.swBloodOxygen.setTag(null);
        this.swBp.setTag(null);
        this.swHeartRate.setTag(null);
        this.swHrv.setTag(null);
        this.swRespiratoryRate.setTag(null);
        this.swTemperature.setTag(null);
        // Stores this binding on the root view, so a binding lookup from the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback975 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 1);
        // Source ids follow creation order, from 1 for mCallback975 up to 21. The id is all the
        // shared callback gets to tell which view was tapped.
        mCallback976 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 2);
        mCallback977 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 3);
        mCallback978 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 4);
        mCallback979 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 5);
        mCallback980 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 6);
        mCallback981 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 7);
        mCallback982 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 8);
        mCallback983 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 9);
        mCallback984 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 10);
        mCallback985 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 11);
        mCallback986 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 12);
        mCallback987 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 13);
        mCallback988 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 14);
        mCallback989 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 15);
        mCallback990 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 16);
        mCallback991 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 17);
        mCallback992 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 18);
        mCallback993 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 19);
        mCallback994 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 20);
        mCallback995 = new com.privanix.musewatch.generated.callback.OnClickListener(this, 21);
        // Runs last, after every view field and listener is assigned, so the scheduled first bind
        // finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone triggers a full bind, because every mask tested in executeBindings
                // includes 0x100; all views are set and all listeners attached. Assigning it also
                // replaces the all-ones start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone activity bit 0x40 that executeBindings
            // will clear without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 65 is the view model. A wrong object type throws
        // ClassCastException at the cast, null is accepted, and any other id returns false.
        if (1 == variableId) {
            setActivity((com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity Activity) {
        // Bit 6 (0x40) is in no mask that executeBindings tests, so a new activity updates no
        // view. The click cases read mActivity directly when tapped.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports id 1, the id setVariable maps to this setter, before the pass is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel ViewModel) {
        // Bit 7 (0x80) is in every view mask, so a new view model re-reads all six LiveData
        // fields, moves the observers to the new objects and refreshes every bound view. The
        // listeners stay as they are, since only bit 8 reattaches them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports id 65, the id setVariable uses for the view model.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 finger, 1 hand, 2
        // hours, 3 minutes, 4 seconds, 5 timeText. An unknown slot returns false and nothing is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinger((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHand((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHours((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMinutes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSeconds((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinger(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFinger, int fieldId) {
        // LiveData changes come in with field id 0. Only then is the bit set and true returned,
        // which lets the library request a rebind. Any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // The finger bit 0x1 is in mask 0x183 but not in 0x182, so a finger change
                    // redraws the hand image and leaves both hand buttons alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHand(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The hand bit 0x2 is in both 0x183 and 0x182, so a hand change redraws the
                    // image and restyles both hand buttons.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHours(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The hours bit 0x4 drives only the slot 22 text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinutes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The minutes bit 0x8 drives only the slot 23 text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeconds(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The seconds bit 0x10 drives only the slot 24 text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The timeText bit 0x20 drives only the slot 25 text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and zeroes it in one locked step. A change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every block below works with the same objects. The
        // activity local is never used in this method.
        com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
        com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
        // These defaults hold whenever the view model or a LiveData is null: null references and
        // values, false hand tests and 0 for the ints.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFinger = null;
        java.lang.Integer viewModelFingerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHand = null;
        java.lang.String viewModelHandGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHours = null;
        java.lang.Integer viewModelHoursGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMinutes = null;
        java.lang.Integer viewModelMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSeconds = null;
        java.lang.Integer viewModelSecondsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGetValue = null;
        java.lang.String viewModelHoursString = null;
        java.lang.String viewModelMinutesString = null;
        java.lang.String viewModelSecondsString = null;
        boolean viewModelHandL = false;
        boolean viewModelHandR = false;
        int ringUtilsGetRingHandFingerDrawableViewModelHandViewModelFinger = 0;
        android.graphics.drawable.Drawable btLeftHandBackground = null;
        android.graphics.drawable.Drawable btRightHandBackground = null;
        int btLeftHandTextColor = 0;
        int btRightHandTextColor = 0;

        // 0x1bf covers bits 0 to 5, 7 and 8 but not bit 6. A pass caused only by setActivity (mask
        // 0x40) therefore skips every read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Finger and hand are read together because the image needs both. The mask is finger,
            // hand, view model or full invalidation.
            if ((dirtyFlags & 0x183L) != 0) {

                    // With a null view model, both LiveData references stay null. Registering null
                    // in slots 0 and 1 then drops any observer left from an earlier view model.
                    if (viewModel != null) {
                        // read viewModel.finger
                        viewModelFinger = viewModel.finger;
                        // read viewModel.hand
                        viewModelHand = viewModel.hand;
                    }
                    // The slot numbers must match the cases in onFieldChange; if they were
                    // swapped, a change would set the wrong dirty bit.
                    updateLiveDataRegistration(0, viewModelFinger);
                    updateLiveDataRegistration(1, viewModelHand);


                    // getValue can be null before the LiveData is first set; that null flows into
                    // the unboxing and the hand tests below.
                    if (viewModelFinger != null) {
                        // read viewModel.finger.getValue()
                        viewModelFingerGetValue = viewModelFinger.getValue();
                    }
                    // After both reads, the hand string and the finger give the int passed to
                    // ivHand.setImageResource, with the finger unboxed by safeUnbox so that null
                    // becomes 0.
                    if (viewModelHand != null) {
                        // read viewModel.hand.getValue()
                        viewModelHandGetValue = viewModelHand.getValue();
                    }


                    // read RingUtils.getRingHandFingerDrawable(viewModel.hand.getValue(), safeUnbox(viewModel.finger.getValue()))
                    ringUtilsGetRingHandFingerDrawableViewModelHandViewModelFinger = com.privanix.musewatch.utils.RingUtils.getRingHandFingerDrawable(viewModelHandGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFingerGetValue));
                // Button styles are recomputed only when hand, the view model or everything is
                // dirty. Hand "L" gives the left button the action stroke and ring_action_color
                // text and the right button the grey stroke and white text. "R" mirrors that. Null
                // or any other string leaves both buttons grey with white text.
                if ((dirtyFlags & 0x182L) != 0) {

                        // read "L".equals(viewModel.hand.getValue())
                        viewModelHandL = "L".equals(viewModelHandGetValue);
                        // read "R".equals(viewModel.hand.getValue())
                        viewModelHandR = "R".equals(viewModelHandGetValue);


                        // read "L".equals(viewModel.hand.getValue()) ? @drawable/button_ring_action_button_stroke : @drawable/button_grey_button_stroke
                        btLeftHandBackground = ((viewModelHandL) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btLeftHand.getContext(), R.drawable.button_ring_action_button_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btLeftHand.getContext(), R.drawable.button_grey_button_stroke)));
                        // read "L".equals(viewModel.hand.getValue()) ? @color/ring_action_color : @color/white
                        btLeftHandTextColor = ((viewModelHandL) ? (getColorFromResource(this.btLeftHand, R.color.ring_action_color)) : (getColorFromResource(this.btLeftHand, R.color.white)));
                        // read "R".equals(viewModel.hand.getValue()) ? @drawable/button_ring_action_button_stroke : @drawable/button_grey_button_stroke
                        btRightHandBackground = ((viewModelHandR) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btRightHand.getContext(), R.drawable.button_ring_action_button_stroke)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btRightHand.getContext(), R.drawable.button_grey_button_stroke)));
                        // read "R".equals(viewModel.hand.getValue()) ? @color/ring_action_color : @color/white
                        btRightHandTextColor = ((viewModelHandR) ? (getColorFromResource(this.btRightHand, R.color.ring_action_color)) : (getColorFromResource(this.btRightHand, R.color.white)));
                }
            }
            // Hours, minutes and seconds each follow the same pattern on their own masks, 0x184,
            // 0x188 and 0x190, each combined with the view model and full bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hours
                        viewModelHours = viewModel.hours;
                    }
                    // Slot 2 observes hours.
                    updateLiveDataRegistration(2, viewModelHours);


                    // The value is formatted with %02d in Locale.ENGLISH, which pads to at least
                    // two ASCII digits whatever the device locale. Null unboxes to 0 and shows 00,
                    // 7 shows 07, and 125 stays 125 because the width is only a minimum.
                    if (viewModelHours != null) {
                        // read viewModel.hours.getValue()
                        viewModelHoursGetValue = viewModelHours.getValue();
                    }


                    // read String.format(Locale.ENGLISH, "%02d", safeUnbox(viewModel.hours.getValue()))
                    viewModelHoursString = java.lang.String.format(java.util.Locale.ENGLISH, "%02d", androidx.databinding.ViewDataBinding.safeUnbox(viewModelHoursGetValue));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minutes
                        viewModelMinutes = viewModel.minutes;
                    }
                    // Slot 3 observes minutes; the value gets the same %02d padding, so 5 becomes
                    // 05.
                    updateLiveDataRegistration(3, viewModelMinutes);


                    if (viewModelMinutes != null) {
                        // read viewModel.minutes.getValue()
                        viewModelMinutesGetValue = viewModelMinutes.getValue();
                    }


                    // read String.format(Locale.ENGLISH, "%02d", safeUnbox(viewModel.minutes.getValue()))
                    viewModelMinutesString = java.lang.String.format(java.util.Locale.ENGLISH, "%02d", androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinutesGetValue));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seconds
                        viewModelSeconds = viewModel.seconds;
                    }
                    // Slot 4 observes seconds and is padded the same way.
                    updateLiveDataRegistration(4, viewModelSeconds);


                    if (viewModelSeconds != null) {
                        // read viewModel.seconds.getValue()
                        viewModelSecondsGetValue = viewModelSeconds.getValue();
                    }


                    // read String.format(Locale.ENGLISH, "%02d", safeUnbox(viewModel.seconds.getValue()))
                    viewModelSecondsString = java.lang.String.format(java.util.Locale.ENGLISH, "%02d", androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondsGetValue));
            }
            // 0x1a0 covers timeText plus the view model and full bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.timeText;
                    }
                    // Slot 5 observes timeText, whose value is passed on unformatted.
                    updateLiveDataRegistration(5, viewModelTimeText);


                    // No formatting or unboxing is applied, so a null value goes to the text view
                    // as null.
                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextGetValue = viewModelTimeText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // Background and text color for both buttons are applied together, and always from the
            // same hand value computed above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btLeftHand, btLeftHandBackground);
            this.btLeftHand.setTextColor(btLeftHandTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btRightHand, btRightHandBackground);
            this.btRightHand.setTextColor(btRightHandTextColor);
        }
        // Listeners are attached only under bit 8, that is on the first bind and after
        // invalidateAll. A variable change needs no refresh, because each listener reads the
        // current variable when tapped.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btLeftHand.setOnClickListener(mCallback976);
            this.btRightHand.setOnClickListener(mCallback977);
            this.btStart.setOnClickListener(mCallback978);
            // The show icons map to toggleDescriptions: standard through mCallback979 gives 1,
            // continuos through 980 gives 2 and sleep through 981 gives 3. The mode rows use the
            // same numbering with toggleMode through 982 to 984.
            this.ivContinuosShow.setOnClickListener(mCallback980);
            this.ivSleepShow.setOnClickListener(mCallback981);
            this.ivStandardShow.setOnClickListener(mCallback979);
            this.llRingModeContinuos.setOnClickListener(mCallback983);
            this.llRingModeSleep.setOnClickListener(mCallback984);
            this.llRingModeStandard.setOnClickListener(mCallback982);
            // The root uses source id 1.
            this.mboundView0.setOnClickListener(mCallback975);
            // Views 17 to 21 use listeners 991 to 995, whose source ids 17 to 21 become
            // clickFinger(id − 16). For example, view 19 calls clickFinger(3).
            this.mboundView17.setOnClickListener(mCallback991);
            this.mboundView18.setOnClickListener(mCallback992);
            this.mboundView19.setOnClickListener(mCallback993);
            this.mboundView20.setOnClickListener(mCallback994);
            this.mboundView21.setOnClickListener(mCallback995);
            // Switches and their cases: heart rate 11, HRV 12, blood oxygen 13, BP 14, respiratory
            // rate 15 and temperature 16, each calling its own activity toggle.
            this.swBloodOxygen.setOnClickListener(mCallback987);
            this.swBp.setOnClickListener(mCallback988);
            this.swHeartRate.setOnClickListener(mCallback985);
            this.swHrv.setOnClickListener(mCallback986);
            this.swRespiratoryRate.setOnClickListener(mCallback989);
            this.swTemperature.setOnClickListener(mCallback990);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // With a null view model, this is whatever getRingHandFingerDrawable returns for a
            // null hand and finger 0.
            this.ivHand.setImageResource(ringUtilsGetRingHandFingerDrawableViewModelHandViewModelFinger);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Slots 22 to 25 are each set only when their own bit, the view model bit or bit 8 is
            // dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelHoursString);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelMinutesString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelSecondsString);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // timeText goes to slot 25 exactly as the LiveData holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelTimeTextGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired. Ids outside 1 to 21 match no case, and the
        // tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A null activity means the tap is dropped without a call; every case has this
                // same guard.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.saveAndExit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Left button, source 2. If setHand updates the hand LiveData, the change
                    // returns through slot 1 and restyles both buttons on the next pass.
                    viewModel.setHand("L");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Right button, source 3: the same path with "R".
                    viewModel.setHand("R");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Start button, source 4; the activity handles it alone, and no timer LiveData
                    // is read here.
                    activity.onClickstartTimer();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // ivStandardShow, source 5; cases 6 and 7 pass 2 and 3 for the continuos and
                    // sleep icons.
                    activity.toggleDescriptions(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // ivContinuosShow, source 6.
                    activity.toggleDescriptions(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // ivSleepShow, source 7.
                    activity.toggleDescriptions(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // llRingModeStandard, source 8; cases 9 and 10 pass 2 and 3 for the continuos
                    // and sleep rows.
                    activity.toggleMode(1);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // llRingModeContinuos, source 9.
                    activity.toggleMode(2);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // llRingModeSleep, source 10.
                    activity.toggleMode(3);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swHeartRate, source 11. Cases 11 to 16 each call one toggle with no
                    // argument, so only the case tells which switch fired.
                    activity.toggleHR();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swHrv, source 12.
                    activity.toggleHRV();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swBloodOxygen, source 13.
                    activity.toggleBO();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swBp, source 14.
                    activity.toggleBP();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swRespiratoryRate, source 15.
                    activity.toggleRR();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // activity
                com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileLongPressActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // swTemperature, source 16.
                    activity.toggleTemp();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView17, source 17. The finger number is the source id minus 16,
                    // running up to clickFinger(5) in case 21.
                    viewModel.clickFinger(1);
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView18, source 18, gives finger 2.
                    viewModel.clickFinger(2);
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView19, source 19, gives finger 3.
                    viewModel.clickFinger(3);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView20, source 20, gives finger 4.
                    viewModel.clickFinger(4);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.privanix.musewatch.viewmodels.ring.settings.RingSettingsLongPressViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // mboundView21, source 21, is the last case; if the view model is null at tap
                    // time, this area is ignored like the others.
                    viewModel.clickFinger(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finger
        flag 1 (0x2L): viewModel.hand
        flag 2 (0x4L): viewModel.hours
        flag 3 (0x8L): viewModel.minutes
        flag 4 (0x10L): viewModel.seconds
        flag 5 (0x20L): viewModel.timeText
        flag 6 (0x40L): activity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
