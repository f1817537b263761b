/*
 * Keeps a screen layout's views in step with a view model by taking views by slot index from an
 * array filled from the root view. Three LiveData sources feed four views: a reminders count
 * string, a heading string and a watch connection model that supplies two drawables. Setting the
 * view model or a change in any watched LiveData sets bits in mDirtyFlags under the object's lock
 * and leads to a rebind. executeBindings then takes and clears those bits, re-reads and
 * re-registers only the sources whose bits are set, and writes text or backgrounds. The fragment
 * variable is stored but never read during binding.
 */
package com.privanix.musewatch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyWatchBindingImpl extends FragmentMyWatchBinding {

    /**
     * Null means the layout has no included sub-layouts; it is passed as is to mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array, covering slots 5 through
        // 100. Slots 0 to 4 are absent here; they hold the root and the four views that show bound
        // values. The highest slot, 100, plus one gives the 101 used as the array size in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privanix.musewatch.R.id.sv_main, 5);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_content, 6);
        sViewsWithIds.put(com.privanix.musewatch.R.id.image_drop_down_linked_devices, 7);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_profile, 8);
        sViewsWithIds.put(com.privanix.musewatch.R.id.rl_watch_info_holder, 9);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_watch_image, 10);
        sViewsWithIds.put(com.privanix.musewatch.R.id.guideline3, 11);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_watch_mode_holder, 12);
        sViewsWithIds.put(com.privanix.musewatch.R.id.iv_watch_mode, 13);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_watch_mode, 14);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_battery_status_holder, 15);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_reminders_holder, 16);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_reminders, 17);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_add_reminder, 18);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_watch_date, 19);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_calibration_date_and_time, 20);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_stopwatch, 21);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_timer, 22);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_date_setup, 23);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_sos_container, 24);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sos_emergency, 25);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_fall_detection, 26);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_notifications_holder, 27);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_call_notifications, 28);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_app_notifications, 29);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_caller_id, 30);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_secondary_time_zone, 31);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_button_controls, 32);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_find_phone, 33);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_activity_holder, 34);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_activity, 35);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_inactivity, 36);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_sleep, 37);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_alarms_holder, 38);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_smart_alarm, 39);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_normal_alarm, 40);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_add_alarm, 41);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_not_connected_hint, 42);
        sViewsWithIds.put(com.privanix.musewatch.R.id.imageView21, 43);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView56, 44);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_setup_muse_pay, 45);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_muse_pay_text_holder, 46);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_refer_a_friend, 47);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textview11, 48);
        sViewsWithIds.put(com.privanix.musewatch.R.id.imageView17, 49);
        sViewsWithIds.put(com.privanix.musewatch.R.id.cl_shimmer, 50);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_iv_profile, 51);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_rl_watch_info_holder, 52);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_guideline3, 53);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_watch_mode_holder, 54);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_battery_status_holder, 55);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_tv_battery, 56);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_reminders_holder, 57);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_reminders, 58);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_tv_reminders_count, 59);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_add_reminder, 60);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_watch_date, 61);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_calibration_date_and_time, 62);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_stopwatch, 63);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_timer, 64);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_date_setup, 65);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_sos_container, 66);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_sos_emergency, 67);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_fall_detection, 68);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_notifications_holder, 69);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_call_notifications, 70);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_app_notifications, 71);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_caller_id, 72);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_secondary_time_zone, 73);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_button_controls, 74);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_find_phone, 75);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_activity_holder, 76);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_activity, 77);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_inactivity, 78);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_sleep, 79);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_alarms_holder, 80);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_smart_alarm, 81);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_normal_alarm, 82);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_add_alarm, 83);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_setup_muse_pay, 84);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_ll_muse_pay_text_holder, 85);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_cl_refer_a_friend, 86);
        sViewsWithIds.put(com.privanix.musewatch.R.id.shimmer_textview11, 87);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_low_battery, 88);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_message_low_battery, 89);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_action_low_battery, 90);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_device_not, 91);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_message, 92);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_action, 93);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_update_available, 94);
        sViewsWithIds.put(com.privanix.musewatch.R.id.textView52, 95);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_reconnect, 96);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_reconnect, 97);
        sViewsWithIds.put(com.privanix.musewatch.R.id.ll_bluetooth_off, 98);
        sViewsWithIds.put(com.privanix.musewatch.R.id.tv_turn_on, 99);
        sViewsWithIds.put(com.privanix.musewatch.R.id.white_overlay, 100);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the heading string from the view model; it is written only when bit 0x2, 0x10 or 0x20
     * is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Takes the battery drawable from the connection model as its background, alongside the
     * connection icon set on ivConnectionStatus.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * mapBindings walks the view tree under root and fills a 101-slot array using sViewsWithIds,
     * then the private constructor casts each slot to its view type.
     */
    public FragmentMyWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 handed to the superclass matches the three local field ids, 0 to 2, that onFieldChange
     * handles for the LiveData sources. Each following argument is a slot cast to the type the
     * superclass expects, so reordering them or changing a view's type in the layout would put the
     * wrong view in a field or throw ClassCastException.
     */
    private FragmentMyWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[87]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (com.factor.bouncy.BouncyNestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[100]
            );
        // Tags are cleared on the five views that show bound values, ivConnectionStatus, the root,
        // slots 1 and 3, and tvRemindersCount, once their slots have been read from the array.
        this.ivConnectionStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRemindersCount.setTag(null);
        // Ties the root view to this binding object so the binding can later be found from the
        // root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four bound views even
        // before any LiveData changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, replacing any earlier bits; this is enough because 0x20 falls inside
     * each of the masks 0x31, 0x32 and 0x34 tested in executeBindings, so all three sources are
     * re-read.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared by setters, LiveData callbacks and executeBindings, so every read
        // and write of it takes this same lock.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, for example after construction or after
     * setViewModel, and false only once executeBindings has cleared the bits.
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
     * Dispatches on the variable id: 28 goes to setFragment and 65 to setViewModel. Any other id
     * returns false so the caller can see the variable does not belong to this layout. A value of
     * the wrong type for 28 or 65 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.privanix.musewatch.ui.fragment.watch.home.MyWatchFragment) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.privanix.musewatch.viewmodels.watch.home.MyWatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mFragment.
     */
    public void setFragment(@Nullable com.privanix.musewatch.ui.fragment.watch.home.MyWatchFragment Fragment) {
        this.mFragment = Fragment;
    }
    /**
     * Sets bit 0x10, which every branch mask in executeBindings includes. On the next pass all
     * three LiveData sources are therefore taken from the new view model, or cleared to null when
     * it is null. notifyPropertyChanged(65) tells listeners on that same id, the one setVariable
     * maps to the view model.
     */
    public void setViewModel(@Nullable com.privanix.musewatch.viewmodels.watch.home.MyWatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        // Schedules a later executeBindings pass instead of binding at once, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for the
     * reminders count, 1 for the heading and 2 for the connection model. A true return asks for a
     * rebind, and an unknown slot returns false so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoOfRemindersToday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHead((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConnectionModel((androidx.lifecycle.LiveData<com.privanix.musewatch.models.watch.WatchConnectionModel>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed; bit 0x1 makes only the 0x31 branch
     * run, so just tvRemindersCount is rewritten.
     */
    private boolean onChangeViewModelNoOfRemindersToday(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoOfRemindersToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the 0x32 branch, so only the heading text in mboundView1 is re-read and
     * written.
     */
    private boolean onChangeViewModelHead(androidx.lifecycle.LiveData<java.lang.String> ViewModelHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x34 branch, which re-reads the connection model and resets both
     * background drawables together.
     */
    private boolean onChangeViewModelConnectionModel(androidx.lifecycle.LiveData<com.privanix.musewatch.models.watch.WatchConnectionModel> ViewModelConnectionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears mDirtyFlags in one locked step, so a change arriving while views are being
     * written sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoOfRemindersTodayGetValue = null;
        com.privanix.musewatch.viewmodels.watch.home.MyWatchViewModel viewModel = mViewModel;
        com.privanix.musewatch.models.watch.WatchConnectionModel viewModelConnectionModelValue = null;
        java.lang.String viewModelHeadValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNoOfRemindersToday = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHead = null;
        android.graphics.drawable.Drawable viewModelConnectionModelConnectionIcon = null;
        androidx.lifecycle.LiveData<com.privanix.musewatch.models.watch.WatchConnectionModel> viewModelConnectionModel = null;
        android.graphics.drawable.Drawable viewModelConnectionModelBatteryIconPercentage = null;

        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20; when none is set, no source is
        // read and the write steps below are skipped as well.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: if only the heading changed, dirtyFlags is 0x2, 0x2 & 0x31 is 0, and the
            // reminders LiveData is neither read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noOfRemindersToday
                        viewModelNoOfRemindersToday = viewModel.noOfRemindersToday;
                    }
                    // Runs even when the view model is null, passing null, so an observer on a
                    // previous view model's LiveData is dropped. Otherwise it moves to the current
                    // LiveData, whose later changes come back through onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelNoOfRemindersToday);


                    // A missing LiveData or a null value leaves the text null, which clears
                    // tvRemindersCount instead of keeping stale text.
                    if (viewModelNoOfRemindersToday != null) {
                        // read viewModel.noOfRemindersToday.getValue()
                        viewModelNoOfRemindersTodayGetValue = viewModelNoOfRemindersToday.getValue();
                    }
            }
            // Same pattern as the reminders branch, on local field slot 1, for the heading
            // LiveData reached through getHead().
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.head
                        viewModelHead = viewModel.getHead();
                    }
                    // Keeps exactly one observer on slot 1, following whichever heading LiveData
                    // the current view model returns, or none when it is null.
                    updateLiveDataRegistration(1, viewModelHead);


                    if (viewModelHead != null) {
                        // read viewModel.head.getValue()
                        viewModelHeadValue = viewModelHead.getValue();
                    }
            }
            // Both drawables come from one connection model value, so they are always recomputed
            // and written as a pair.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.connectionModel
                        viewModelConnectionModel = viewModel.connectionModel;
                    }
                    // Slot 2 observes the connection model; its changes set bit 0x4 through
                    // onChangeViewModelConnectionModel.
                    updateLiveDataRegistration(2, viewModelConnectionModel);


                    if (viewModelConnectionModel != null) {
                        // read viewModel.connectionModel.getValue()
                        viewModelConnectionModelValue = viewModelConnectionModel.getValue();
                    }


                    // Both drawables are built with the root view's context; a null model value
                    // leaves both null, which clears the two backgrounds.
                    if (viewModelConnectionModelValue != null) {
                        // read viewModel.connectionModel.getValue().getConnectionIcon(getRoot().getContext())
                        viewModelConnectionModelConnectionIcon = viewModelConnectionModelValue.getConnectionIcon(getRoot().getContext());
                        // read viewModel.connectionModel.getValue().getBatteryIconPercentage(getRoot().getContext())
                        viewModelConnectionModelBatteryIconPercentage = viewModelConnectionModelValue.getBatteryIconPercentage(getRoot().getContext());
                    }
            }
        }
        // The write steps use the same masks as the read steps, so a view is written only in a
        // pass where its source was re-read. Example: dirtyFlags 0x4 resets both backgrounds and
        // leaves both texts untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            // The connection icon goes on ivConnectionStatus (slot 2) and the battery drawable on
            // mboundView3 (slot 3).
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConnectionStatus, viewModelConnectionModelConnectionIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelConnectionModelBatteryIconPercentage);
        }
        // Writes the heading, or null when the view model or its value is missing, using the value
        // read under mask 0x32.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHeadValue);
        }
        // Writes the reminders count string read under mask 0x31 into tvRemindersCount, the slot 4
        // view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemindersCount, viewModelNoOfRemindersTodayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noOfRemindersToday
        flag 1 (0x2L): viewModel.head
        flag 2 (0x4L): viewModel.connectionModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
